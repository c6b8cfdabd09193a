package com.elvivik.socialcloud.sdk.dto.video

import com.google.gson.annotations.SerializedName

/**
 * A page of streams and the cursors of the pages beside it.
 */
class EkoStreamQueryDto(
    @SerializedName("token") val token: Token = Token(),
    @SerializedName("result") val result: Result = Result()
) {
    class Token(
        @SerializedName("next") val next: String? = null,
        @SerializedName("previous") val previous: String? = null
    )

    class Result(@SerializedName("streams") val streams: List<EkoStreamDto>? = listOf())
}
