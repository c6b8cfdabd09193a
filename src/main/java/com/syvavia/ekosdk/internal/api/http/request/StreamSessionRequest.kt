package com.syvavia.ekosdk.internal.api.http.request

/**
 * The body of a stream session report. Nothing in the SDK records stream sessions, so nothing
 * builds one yet.
 */
internal class StreamSessionRequest
