/*
 * Models real-time event topics as a sealed family, where each subclass wraps the object it
 * watches or is scoped to the current user. Its generateTopic hands that object and any events
 * choice to a matching topic generator use case, which yields the topic string as an RxJava
 * Single. The superclass constructor takes a type tag, a target id and an events name, and these
 * three strings form the key that both equals and hashCode use. That lets topics be deduplicated
 * in sets or maps without generating their strings. Subclasses scoped to the current user read
 * AmityCoreClient.getUserId() when constructed, which fixes that id into the key.
 */
package com.elvivik.socialcloud.sdk.model.core.events

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.domain.topic.ChannelTopicGeneratorUseCase
import com.elvivik.socialcloud.sdk.core.domain.topic.CommentTopicGeneratorUseCase
import com.elvivik.socialcloud.sdk.core.domain.topic.CommunityTopicGeneratorUseCase
import com.elvivik.socialcloud.sdk.core.domain.topic.FollowTopicGeneratorUseCase
import com.elvivik.socialcloud.sdk.core.domain.topic.LiveStreamTopicGeneratorUseCase
import com.elvivik.socialcloud.sdk.core.domain.topic.MessageTopicGeneratorUseCase
import com.elvivik.socialcloud.sdk.core.domain.topic.NetworkTopicGeneratorUseCase
import com.elvivik.socialcloud.sdk.core.domain.topic.PostTopicGeneratorUseCase
import com.elvivik.socialcloud.sdk.core.domain.topic.RoomTopicGeneratorUseCase
import com.elvivik.socialcloud.sdk.core.domain.topic.SmartChannelTopicGeneratorUseCase
import com.elvivik.socialcloud.sdk.core.domain.topic.SmartMessageFeedTopicGeneratorUseCase
import com.elvivik.socialcloud.sdk.core.domain.topic.SmartMessageTopicGeneratorUseCase
import com.elvivik.socialcloud.sdk.core.domain.topic.StoryTopicGeneratorUseCase
import com.elvivik.socialcloud.sdk.core.domain.topic.SubChannelMarkerTopicGeneratorUseCase
import com.elvivik.socialcloud.sdk.core.domain.topic.SubChannelTopicGeneratorUseCase
import com.elvivik.socialcloud.sdk.core.domain.topic.UserMarkerTopicGeneratorUseCase
import com.elvivik.socialcloud.sdk.core.domain.topic.UserTopicGeneratorUseCase
import com.elvivik.socialcloud.sdk.model.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.model.chat.subchannel.AmitySubChannel
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.model.video.room.AmityRoom
import io.reactivex.rxjava3.core.Single

/**
 * AmityTopic describes a real-time event topic. Two topics are equal when their
 * type, target id and events match.
 */
sealed class AmityTopic(internal val nonce: String, private val id: String, private val events: String) {

    // private value for distinct equality check
    private val key
        get() = "$nonce$id$events"

    /**
     * Each override builds a new generator use case on every call and invokes its execute again,
     * passing the wrapped object and events where the subclass has them.
     */
    internal abstract fun generateTopic(): Single<String>

    /**
     * The key joins the community id and the events enum name, so two COMMUNITY topics on the same
     * community with different events are unequal.
     */
    class COMMUNITY(val community: AmityCommunity, val events: AmityCommunityEvents) : AmityTopic("community", community.getCommunityId(), events.name) {
        override fun generateTopic(): Single<String> {
            return CommunityTopicGeneratorUseCase().execute(community, events)
        }
    }

    /**
     * Comment, user and post topics follow the COMMUNITY pattern: the target id plus the events
     * name form the key, and the generator receives both.
     */
    class COMMENT(val comment: AmityComment, val events: AmityCommentEvents) : AmityTopic("comment", comment.getCommentId(), events.name) {
        override fun generateTopic(): Single<String> {
            return CommentTopicGeneratorUseCase().execute(comment, events)
        }
    }

    class USER(val user: AmityUser, val events: AmityUserEvents) : AmityTopic("user", user.getUserId(), events.name) {
        override fun generateTopic(): Single<String> {
            return UserTopicGeneratorUseCase().execute(user, events)
        }
    }

    class POST(val post: AmityPost, val events: AmityPostEvents) : AmityTopic("post", post.getPostId(), events.name) {
        override fun generateTopic(): Single<String> {
            return PostTopicGeneratorUseCase().execute(post, events)
        }
    }

    /**
     * Story, channel, sub-channel and message topics pass no events choice, so their equality
     * rests on the type tag and target id alone.
     */
    class STORY(val story: AmityStory) : AmityTopic("story", story.getStoryId(), "") {
        override fun generateTopic(): Single<String> {
            return StoryTopicGeneratorUseCase().execute(story)
        }
    }

    /**
     * The id is read from AmityCoreClient once, at construction; if the current user later
     * changes, this instance keeps the earlier id in its key.
     */
    class FOLLOW(val events: AmityFollowEvents) : AmityTopic("follow", AmityCoreClient.getUserId(), events.name) {
        override fun generateTopic(): Single<String> {
            return FollowTopicGeneratorUseCase().execute(events)
        }
    }

    class CHANNEL(val channel: AmityChannel) : AmityTopic("channel", channel.getChannelId(), "") {
        override fun generateTopic(): Single<String> {
            return ChannelTopicGeneratorUseCase().execute(channel)
        }
    }

    class SUB_CHANNEL(val subChannel: AmitySubChannel) : AmityTopic("sub_channel", subChannel.getSubChannelId(), "") {
        override fun generateTopic(): Single<String> {
            return SubChannelTopicGeneratorUseCase().execute(subChannel)
        }
    }

    class MESSAGE(val message: AmityMessage) : AmityTopic("message", message.getMessageId(), "") {
        override fun generateTopic(): Single<String> {
            return MessageTopicGeneratorUseCase().execute(message)
        }
    }

    /**
     * Takes no arguments, so any two NETWORK instances built for the same user are equal and a set
     * holds at most one of them.
     */
    class NETWORK : AmityTopic("network", AmityCoreClient.getUserId(), "") {
        override fun generateTopic(): Single<String> {
            return NetworkTopicGeneratorUseCase().execute()
        }
    }

    /**
     * SMART_CHANNEL, SMART_MESSAGE, SMART_MESSAGE_FEED, LIVESTREAM and USER_MARKER share the
     * user-scoped key pattern of NETWORK and differ only by type tag and generator.
     */
    class SMART_CHANNEL : AmityTopic("smart_channel", AmityCoreClient.getUserId(), "") {
        override fun generateTopic(): Single<String> {
            return SmartChannelTopicGeneratorUseCase().execute()
        }
    }

    class SMART_MESSAGE : AmityTopic("smart_message", AmityCoreClient.getUserId(), "") {
        override fun generateTopic(): Single<String> {
            return SmartMessageTopicGeneratorUseCase().execute()
        }
    }

    class SMART_MESSAGE_FEED : AmityTopic("smart_message_feed", AmityCoreClient.getUserId(), "") {
        override fun generateTopic(): Single<String> {
            return SmartMessageFeedTopicGeneratorUseCase().execute()
        }
    }

    /**
     * The key uses only the current user id, so markers with different subChannelId or channelId
     * values compare equal; only generateTopic uses the two ids.
     */
    class SUB_CHANNEL_MARKER(val subChannelId: String, val channelId: String) : AmityTopic("sub_channel_marker", AmityCoreClient.getUserId(), "") {
        override fun generateTopic(): Single<String> {
            return SubChannelMarkerTopicGeneratorUseCase().execute(subChannelId, channelId)
        }
    }

    class LIVESTREAM : AmityTopic("livestream", AmityCoreClient.getUserId(), "") {
        override fun generateTopic(): Single<String> {
            return LiveStreamTopicGeneratorUseCase().execute()
        }
    }

    class USER_MARKER : AmityTopic("user_marker", AmityCoreClient.getUserId(), "") {
        override fun generateTopic(): Single<String> {
            return UserMarkerTopicGeneratorUseCase().execute()
        }
    }

    /**
     * Example: a ROOM for a room with id r1 and VIEWER events gets key roomr1VIEWER, which is
     * distinct from the STREAMER topic on the same room.
     */
    class ROOM(val room: AmityRoom, val events: AmityRoomEvents) : AmityTopic("room", room.getRoomId(), events.name) {
        override fun generateTopic(): Single<String> {
            return RoomTopicGeneratorUseCase().execute(room, events)
        }
    }

    /**
     * The check is against AmityTopic rather than the concrete subclass, so equality is decided by
     * the key string alone.
     */
    override fun equals(other: Any?): Boolean {
        return other is AmityTopic && other.key == key
    }

    /**
     * Hashes the same key that equals compares, keeping the equals and hashCode contract intact
     * when topics are used in hash sets or as map keys.
     */
    override fun hashCode(): Int {
        return key.hashCode()
    }
}
