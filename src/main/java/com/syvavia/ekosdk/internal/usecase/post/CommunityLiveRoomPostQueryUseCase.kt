/*
 * Streams the live room posts of the given communities. It asks the repository with the community
 * target type key, then runs every post of each emitted list through the post composer.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.domain.post.PostComposerUseCase
import io.reactivex.rxjava3.core.Flowable

internal class CommunityLiveRoomPostQueryUseCase {

    fun execute(communityIds: List<String>): Flowable<List<AmityPost>> =
        PostRepository().getLiveRoomPosts(AmityPost.TargetType.COMMUNITY.apiKey, communityIds)
            .map { posts -> posts.map { PostComposerUseCase().execute(it) } }
}
