/*
 * The body of a visitor registration; every field except deviceId may be null.
 */
package com.syvavia.ekosdk.internal.api.http.request

import org.joda.time.DateTime

class RegisterVisitorRequest(
    val displayName: String?,
    val deviceId: String,
    val authSignature: String?,
    val authSignatureExpiresAt: DateTime?
)
