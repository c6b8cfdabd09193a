package com.syvavia.ekosdk.internal

/**
 * A chat channel as the user database's `channel` table keeps it.
 */
class EkoChannelEntity
