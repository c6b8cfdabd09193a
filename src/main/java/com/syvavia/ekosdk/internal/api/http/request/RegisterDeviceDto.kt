package com.syvavia.ekosdk.internal.api.http.request

import com.syvavia.ekosdk.internal.api.dto.EkoUserDto
import org.joda.time.DateTime

/**
 * The server's answer to a device registration or a token check: the session's tokens and the
 * user it belongs to.
 */
class RegisterDeviceDto(
    val accessToken: String?,
    val refreshToken: String?,
    val issuedAt: DateTime?,
    val expiresAt: DateTime?,
    val users: List<EkoUserDto>?
)
