/*
 * Builds an AmityChannelCreator of type LIVE, with displayName given to the Builder constructor.
 * Besides avatar, metadata, tags and userIds, it accepts a postId, a videoStreamId and a roomId.
 * Each setter overwrites its field and returns the same Builder. build() copies all eight fields,
 * nulls included, into one ChannelCreateOption without checking any of them.
 */
package com.elvivik.socialcloud.sdk.api.chat.channel.create

import com.elvivik.socialcloud.sdk.model.chat.channel.ChannelCreateOption
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.google.gson.JsonObject

class AmityLiveChannelCreator {

    class Builder(private val displayName: String) {

        private var avatarFileId: String? = null
        private var metadata: JsonObject? = null
        private var tags: AmityTags? = null
        private var userIds: List<String>? = null
        /**
         * postId, videoStreamId and roomId are set only by this builder, never by the community or
         * conversation builders. Each stays null unless its own setter is called.
         */
        private var postId: String? = null
        private var videoStreamId: String? = null
        private var roomId: String? = null

        fun avatar(avatar: AmityImage): Builder {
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

        /**
         * The list reference is stored as given and is passed straight to ChannelCreateOption by
         * build().
         */
        fun userIds(userIds: List<String>): Builder {
            this.userIds = userIds
            return this
        }

        fun postId(postId: String): Builder {
            this.postId = postId
            return this
        }

        fun videoStreamId(videoStreamId: String): Builder {
            this.videoStreamId = videoStreamId
            return this
        }

        fun roomId(roomId: String): Builder {
            this.roomId = roomId
            return this
        }

        fun build(): AmityChannelCreator {

            // Nothing is checked here: for example, a Builder with only displayName set still
            // yields an option whose seven other fields are null.
            val createOption = ChannelCreateOption(
                displayName = this.displayName,
                avatarFileId = this.avatarFileId,
                metadata = this.metadata,
                tags = this.tags,
                userIds = this.userIds,
                postId = this.postId,
                videoStreamId = this.videoStreamId,
                roomId = this.roomId
            )

            return AmityChannelCreator(
                creationType = AmityChannelCreator.CreationType.LIVE,
                channelCreateOption = createOption
            )
        }
    }
}
