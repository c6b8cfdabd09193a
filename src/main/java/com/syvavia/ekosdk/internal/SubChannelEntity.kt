package com.syvavia.ekosdk.internal

/**
 * A sub-channel of a chat channel as the user database's `sub_channel` table keeps it.
 */
class SubChannelEntity
