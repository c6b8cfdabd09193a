package com.syvavia.ekosdk.internal.api.dto

/**
 * Base of the objects the server sends.
 */
open class EkoObjectDto
