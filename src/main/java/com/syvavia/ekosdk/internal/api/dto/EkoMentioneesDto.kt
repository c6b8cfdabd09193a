package com.syvavia.ekosdk.internal.api.dto

/**
 * One mention entry of a post or comment, as the server sends it.
 */
class EkoMentioneesDto
