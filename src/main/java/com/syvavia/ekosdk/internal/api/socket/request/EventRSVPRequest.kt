/*
 * Carries a single RSVP status string, with no validation of its value.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class EventRSVPRequest(val status: String)
