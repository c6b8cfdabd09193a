package com.syvavia.ekosdk.internal.api.dto

/**
 * The network's chat settings; nothing in them is read.
 */
class ChatSettingsDto
