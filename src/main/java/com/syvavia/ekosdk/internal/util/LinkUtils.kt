package com.syvavia.ekosdk.internal.util

import com.elvivik.socialcloud.sdk.model.core.link.AmityLink
import com.syvavia.ekosdk.internal.api.dto.EkoLinkDto
import com.syvavia.ekosdk.internal.data.converter.EkoGson
import com.google.gson.JsonArray

/**
 * Links of a post or comment are stored as the JSON array the server sent.
 */
object LinkUtils {

    fun convertDtosToJsonArray(links: List<EkoLinkDto>): JsonArray =
        EkoGson.get().toJsonTree(links).asJsonArray

    /**
     * No stored array gives an empty list.
     */
    fun parseLinkData(links: JsonArray?): List<AmityLink> =
        links?.map { EkoGson.get().fromJson(it, EkoLinkDto::class.java) }
            ?.map { AmityLink(it.index, it.length, it.url, it.renderPreview, it.domain, it.title, it.imageUrl) }
            .orEmpty()
}
