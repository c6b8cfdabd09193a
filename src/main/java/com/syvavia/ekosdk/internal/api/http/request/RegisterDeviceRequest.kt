/*
 * The body of a device registration, which only create() can build.
 */
package com.syvavia.ekosdk.internal.api.http.request

class RegisterDeviceRequest private constructor(
    val userId: String,
    val displayName: String?,
    val deviceId: String,
    val authToken: String?
) {
    companion object {
        fun create(userId: String, displayName: String?, deviceId: String, authToken: String?): RegisterDeviceRequest {
            // Throws IllegalArgumentException for an empty or all-whitespace userId, such as "" or
            // "  "; deviceId is not checked.
            require(userId.isNotBlank()) { "userId must not be blank" }
            return RegisterDeviceRequest(userId, displayName, deviceId, authToken)
        }
    }
}
