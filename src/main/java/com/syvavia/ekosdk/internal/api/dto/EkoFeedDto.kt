/*
 * A feed as the server sends it: its type, the target it belongs to and its post count, which is 0
 * when the key is absent.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

class EkoFeedDto(
    @SerializedName("feedId") val feedId: String? = null,
    @SerializedName("feedType") val feedType: String? = null,
    @SerializedName("targetId") val targetId: String? = null,
    @SerializedName("targetType") val targetType: String? = null,
    @SerializedName("postCount") val postCount: Int = 0
) : EkoObjectDto()
