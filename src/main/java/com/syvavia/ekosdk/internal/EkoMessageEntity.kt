package com.syvavia.ekosdk.internal

/**
 * A chat message as the user database's `message` table keeps it.
 */
class EkoMessageEntity
