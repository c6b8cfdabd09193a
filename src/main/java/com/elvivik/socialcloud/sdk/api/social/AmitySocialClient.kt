package com.elvivik.socialcloud.sdk.api.social

import com.elvivik.socialcloud.sdk.api.social.comment.AmityCommentRepository
import com.elvivik.socialcloud.sdk.api.social.community.AmityCommunityRepository
import com.elvivik.socialcloud.sdk.api.social.event.AmityEventRepository
import com.elvivik.socialcloud.sdk.api.social.poll.AmityPollRepository
import com.elvivik.socialcloud.sdk.api.social.post.AmityFeedRepository
import com.elvivik.socialcloud.sdk.api.social.post.AmityPostRepository
import com.elvivik.socialcloud.sdk.api.social.story.AmityStoryRepository
import com.elvivik.socialcloud.sdk.model.chat.settings.AmitySocialSettings
import com.syvavia.ekosdk.internal.usecase.user.GetSocialSettingsUseCase
import io.reactivex.rxjava3.core.Flowable

/**
 * Social Layer is a Social Networking SDK that assists to build a social network application provide by Amity.
 * Social networking SDK include a bidirectional comment thread, post feeds, and group of many to many user communication.
 */
object AmitySocialClient {

    /**
     * @return [AmityFeedRepository] feed repository class to create and read post feeds
     */
    fun newFeedRepository(): AmityFeedRepository {
        // Each factory here returns a new repository instance on every call. Callers may keep one
        // or request another; this object holds no reference to them.
        return AmityFeedRepository()
    }

    /**
     * @return [AmityCommunityRepository] community repository class to create and read communities
     */
    fun newCommunityRepository(): AmityCommunityRepository {
        return AmityCommunityRepository()
    }

    /**
     * @return [AmityCommentRepository] instance which handles comment operations
     */
    fun newCommentRepository(): AmityCommentRepository {
        return AmityCommentRepository()
    }

    /**
     * @return [AmityPostRepository] instance which handles post operations
     */
    fun newPostRepository(): AmityPostRepository {
        // Post and feed operations come from two separate repository classes, each created on
        // demand.
        return AmityPostRepository()
    }

    /**
     * @return [AmityPollRepository] instance which handles poll operations
     */
    fun newPollRepository() : AmityPollRepository {
        return AmityPollRepository()
    }

    /**
     * @return [AmityStoryRepository] instance which handles story operations
     */
    fun newStoryRepository() : AmityStoryRepository {
        return AmityStoryRepository()
    }

    /**
     * @return [AmityEventRepository] instance which handles event operations
     */
    fun newEventRepository(): AmityEventRepository {
        return AmityEventRepository()
    }

    /**
     * Get social settings which include [AmityCommentSettings] which setting applied to all comments in this application.
     * @return [Flowable] of [AmitySocialSettings]
     */
    fun getSettings(): Flowable<AmitySocialSettings> {
        // This is a Flowable rather than a Single, so subscribers may receive more than one
        // settings value.
        return GetSocialSettingsUseCase().execute()
    }
}
