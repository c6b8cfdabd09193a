package com.elvivik.socialcloud.sdk.model.core.producttag

class AmityAttachmentProductTags(private val map: Map<String, List<AmityProductTag.Media>>) {

    fun get(fileId: String) = map[fileId] ?: emptyList()

    class Builder {

        private val map = mutableMapOf<String, List<AmityProductTag.Media>>()

        fun get(fileId: String) = map[fileId] ?: emptyList()

        fun set(fileId: String, productTags: List<AmityProductTag.Media>) {
            map[fileId] = productTags
        }

        fun clear() {
            map.clear()
        }

        fun build(): AmityAttachmentProductTags {
            // Hands over a copy of the builder's map, so later set() or clear() calls
            // do not change the built result.
            return AmityAttachmentProductTags(map.toMap())
        }
    }
}
