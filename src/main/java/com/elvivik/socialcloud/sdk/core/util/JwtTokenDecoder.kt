package com.elvivik.socialcloud.sdk.core.util

import android.util.Base64
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import org.joda.time.DateTime
import org.json.JSONObject

/**
 * Utility for decoding JWT tokens without verification.
 * Extracts userId from JWT claims for local usage.
 *
 * Uses Android Base64 and org.json.
 */
object JwtTokenDecoder {

    private const val JWT_PARTS_COUNT = 3
    private const val PAYLOAD_INDEX = 1

    /**
     * Decode JWT token and extract userId with issue and expiration dates.
     *
     * @param token The JWT token string
     * @return DecodedToken containing userId, issue date and expiration date
     * @throws AmityException if token is invalid or userId is missing
     */
    fun decode(token: String): DecodedToken {
        try {
            // Trailing empty segments are kept, so "a.b." still yields three parts; the signature
            // is never checked.
            val parts = token.split(".")
            if (parts.size != JWT_PARTS_COUNT) {
                throw AmityException.create(
                    "Invalid JWT format: expected 3 parts, got ${parts.size}",
                    null,
                    AmityError.INVALID_PARAMETER
                )
            }

            val payloadJson = decodeBase64(parts[PAYLOAD_INDEX])
            val json = JSONObject(payloadJson)
            val userId = extractUserId(json)
            // iat and exp are in seconds while DateTime takes milliseconds, so 1700000000 becomes
            // 1700000000000. A non-numeric value throws and is reported as INVALID_PARAMETER.
            val issuedDate = if (json.has("iat")) DateTime(json.getLong("iat") * 1000) else null
            val expiredDate = if (json.has("exp")) DateTime(json.getLong("exp") * 1000) else null
            return DecodedToken(userId, issuedDate, expiredDate)

        } catch (e: AmityException) {
            // Rethrown unchanged so the format error keeps its own message instead of being
            // wrapped as a decode failure.
            throw e
        } catch (e: Exception) {
            throw AmityException.create(
                "Failed to decode JWT token: ${e.message}",
                e,
                AmityError.INVALID_PARAMETER
            )
        }
    }

    /**
     * Extract just the userId from JWT token.
     *
     * @param token The JWT token string
     * @return The userId extracted from the token
     * @throws AmityException if token is invalid or userId is missing
     */
    fun extractUserId(token: String): String {
        return decode(token).userId
    }

    /**
     * issuedAt and expiresAt are null when the token has no iat or exp claim.
     */
    data class DecodedToken(
        val userId: String,
        val issuedAt: DateTime?,
        val expiresAt: DateTime?
    )

    private fun extractUserId(json: JSONObject): String {
        // Priority 1: Nested user.publicUserId or user.userId
        if (json.has("user")) {
            // A "user" value that is not an object is skipped, and lookup falls through to "sub".
            val user = json.optJSONObject("user")
            if (user != null) {
                val userId = user.optString("publicUserId", "")
                if (userId.isNotEmpty()) return userId

                val privateUserId = user.optString("userId", "")
                if (privateUserId.isNotEmpty()) return privateUserId
            }
        }

        // Priority 2: Standard JWT 'sub' claim
        val sub = json.optString("sub", "")
        if (sub.isNotEmpty()) return sub

        // Priority 3: Top-level userId
        val userId = json.optString("userId", "")
        if (userId.isNotEmpty()) return userId

        throw AmityException.create(
            "JWT token missing userId claim (tried 'user.publicUserId', 'user.userId', 'sub', 'userId')",
            null,
            AmityError.INVALID_PARAMETER
        )
    }

    private fun decodeBase64(encoded: String): String {
        // Handle URL-safe base64 (replace - with +, _ with /)
        var base64 = encoded
            .replace("-", "+")
            .replace("_", "/")

        // Add padding if needed
        val padding = base64.length % 4
        // Base64url omits padding, so it is restored here: for example, 22 chars gets "==" to
        // reach 24. A remainder of 1 gets no padding and then fails to decode.
        if (padding == 2) base64 += "=="
        else if (padding == 3) base64 += "="

        val bytes = Base64.decode(base64, Base64.DEFAULT)
        return String(bytes, Charsets.UTF_8)
    }
}
