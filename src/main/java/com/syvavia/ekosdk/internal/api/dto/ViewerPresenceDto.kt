/*
 * Pairs a viewer's userId with their join time, both nullable.
 */
package com.syvavia.ekosdk.internal.api.dto

import org.joda.time.DateTime

class ViewerPresenceDto(
        val userId: String? = null,
        val joinedAt: DateTime? = null
)
