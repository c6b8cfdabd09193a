/*
 * Builds an AmityChannelCreator of type COMMUNITY from settings gathered through chained Builder
 * calls. Only displayName is required, and it is fixed when the Builder is constructed. Every
 * other field starts as null and keeps that value unless its setter runs. Setters may be called in
 * any order before build(), which reads whatever the fields hold at that moment.
 */
package com.elvivik.socialcloud.sdk.api.chat.channel.create

import com.elvivik.socialcloud.sdk.model.chat.channel.ChannelCreateOption
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.google.gson.JsonObject

class AmityCommunityChannelCreator {

    class Builder(private val displayName: String) {

        private var avatarFileId: String? = null
        private var metadata: JsonObject? = null
        private var tags: AmityTags? = null
        private var userIds: List<String>? = null
        /**
         * Nullable rather than defaulting to false, so a null is passed on to ChannelCreateOption
         * when isPublic() is never called.
         */
        private var isPublic: Boolean? = null

        fun avatar(avatar: AmityImage): Builder {
            // Only the image's file id is kept, not the image itself. Calling avatar() again
            // overwrites the earlier id, as with every setter here.
            this.avatarFileId = avatar.getFileId()
            return this
        }

        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        fun tags(tags: com.elvivik.socialcloud.sdk.model.core.tag.AmityTags): Builder {
            this.tags = tags
            return this
        }

        fun userIds(userIds: List<String>): Builder {
            this.userIds = userIds
            return this
        }

        fun isPublic(isPublic: Boolean): Builder {
            this.isPublic = isPublic
            return this
        }

        /**
         * Each call makes a new ChannelCreateOption, so the same Builder can call build() again
         * after more setter calls.
         */
        fun build(): AmityChannelCreator {

            val createOption = ChannelCreateOption(
                displayName = this.displayName,
                avatarFileId = this.avatarFileId,
                metadata = this.metadata,
                tags = this.tags,
                isPublic = this.isPublic,
                userIds = this.userIds
            )

            return AmityChannelCreator(
                creationType = AmityChannelCreator.CreationType.COMMUNITY,
                channelCreateOption = createOption
            )
        }
    }
}
