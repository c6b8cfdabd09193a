package com.syvavia.ekosdk.internal.data.converter

/**
 * Listed by the auth database for its push-config table; nothing converts through it yet.
 */
class EkoPushConfigStateConverter
