/*
 * Keeps the old RSVP status name compiling as an alias of AmityEventResponseStatus.
 */
package com.elvivik.socialcloud.sdk.model.social.event

@Deprecated(
    "Use AmityEventResponseStatus instead",
    replaceWith = ReplaceWith("AmityEventResponseStatus")
)
typealias AmityEventRSVPStatus = AmityEventResponseStatus
