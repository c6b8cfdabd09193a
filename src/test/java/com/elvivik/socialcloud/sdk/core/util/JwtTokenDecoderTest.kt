/*
 * Checks JwtTokenDecoder on hand-built tokens: which claim supplies the user id, how the iat and
 * exp seconds become millisecond dates, and that malformed tokens throw AmityException with the
 * INVALID_PARAMETER code.
 */
package com.elvivik.socialcloud.sdk.core.util

import android.util.Base64
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JwtTokenDecoderTest {

    /**
     * Builds a three-part token from an unsigned header, the given payload and a literal
     * signature, each part URL-safe Base64 without padding or line breaks; decode must accept it,
     * so the signature is not checked.
     */
    private fun token(payload: String): String {
        val flags = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        val encode = { text: String -> Base64.encodeToString(text.toByteArray(), flags) }
        return "${encode("{\"alg\":\"none\"}")}.${encode(payload)}.signature"
    }

    @Test
    fun decodesUserIdAndDatesInPriorityOrder() {
        val decoded = JwtTokenDecoder.decode(
            token("""{"user":{"publicUserId":"public","userId":"private"},"sub":"s","iat":1700000000,"exp":1700003600}""")
        )
        assertEquals("public", decoded.userId)
        // Claims are in seconds and dates in millis: 1700000000 times 1000 gives 1700000000000.
        assertEquals(1700000000000L, decoded.issuedAt!!.millis)
        assertEquals(1700003600000L, decoded.expiresAt!!.millis)

        assertEquals("private", JwtTokenDecoder.extractUserId(token("""{"user":{"userId":"private"},"sub":"s"}""")))
        // When user is not an object, sub wins over the top-level userId.
        assertEquals("s", JwtTokenDecoder.extractUserId(token("""{"user":"not-an-object","sub":"s","userId":"u"}""")))
        val topLevel = JwtTokenDecoder.decode(token("""{"userId":"u"}"""))
        assertEquals("u", topLevel.userId)
        assertNull(topLevel.issuedAt)
        assertNull(topLevel.expiresAt)
    }

    @Test
    fun rejectsMalformedTokensAsInvalidParameter() {
        // The cases are: only two parts, no user id in any claim, a non-numeric exp, and a middle
        // part that is not valid Base64.
        listOf(
            "only.two",
            token("""{"name":"no user id"}"""),
            token("""{"sub":"s","exp":"soon"}"""),
            "a.%%%.c",
        ).forEach { bad ->
            try {
                JwtTokenDecoder.decode(bad)
                fail("decoded $bad")
            } catch (e: AmityException) {
                assertEquals(AmityError.INVALID_PARAMETER.code, e.code)
            }
        }
    }
}
