package com.syvavia.ekosdk.internal.util

import com.syvavia.ekosdk.internal.api.dto.EkoPiiDto
import com.syvavia.ekosdk.internal.data.converter.EkoGson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import unnamed.AmityPII

object PIIUtils {

    /**
     * Reads the stored spans ({category, index, length}); null gives an empty list, and an
     * element without index or length is skipped.
     */
    fun parsePIIData(pii: JsonArray?): List<AmityPII> {
        return pii?.mapNotNull { element ->
            val obj = element.takeIf { it.isJsonObject }?.asJsonObject ?: return@mapNotNull null
            val index = obj.get("index")?.asInt ?: return@mapNotNull null
            val length = obj.get("length")?.asInt ?: return@mapNotNull null
            AmityPII(AmityPII.Category.enumOf(obj.get("category")?.asString), index, length)
        } ?: emptyList()
    }

    /**
     * Masks every character of the spans whose category is listed (every span when the list is
     * empty) with replaceChar. Spans reaching past the text are cut at its end.
     */
    @Suppress("UNUSED_PARAMETER")
    fun redactPIIFromText(
        text: String,
        piiList: List<AmityPII>,
        mentionJson: JsonObject?,
        piiCategories: List<AmityPII.Category>,
        replaceChar: Char
    ): String {
        val chars = text.toCharArray()
        piiList
            .filter { piiCategories.isEmpty() || it.category in piiCategories }
            .forEach { pii ->
                val start = pii.index.coerceIn(0, chars.size)
                val end = (pii.index + pii.length).coerceIn(start, chars.size)
                for (i in start until end) {
                    chars[i] = replaceChar
                }
            }
        return String(chars)
    }

    /**
     * PII spans are stored as the JSON array the server sent.
     */
    fun convertDtosToJsonArray(piiList: List<EkoPiiDto>): JsonArray =
        EkoGson.get().toJsonTree(piiList).asJsonArray
}
