/*
 * Caches the result of a post query. The step sets a feed type on every post and child post, using
 * the feed list that came in the same response. It then queues a comment-count reset for each
 * top-level post. Last, it returns one Completable that writes every entity collection to its
 * local store, one after another. The feed-type changes and the queued resets happen at once when
 * persist is called, not when the returned Completable is subscribed. Dropping that Completable
 * still leaves them done.
 */
package com.elvivik.socialcloud.sdk.social.data.post

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.file.FileEntityMapper
import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.product.ProductEntityMapper
import com.elvivik.socialcloud.sdk.core.data.product.ProductLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.room.RoomEntityMapper
import com.elvivik.socialcloud.sdk.core.data.room.RoomLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagLocalDataStore
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.social.data.category.CategoryEntityMapper
import com.elvivik.socialcloud.sdk.social.data.category.CategoryLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.comment.CommentEntityMapper
import com.elvivik.socialcloud.sdk.social.data.comment.CommentLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.comment.flag.CommentFlagEntityMapper
import com.elvivik.socialcloud.sdk.social.data.comment.flag.CommentFlagLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.comment.reaction.CommentReactionEntityMapper
import com.elvivik.socialcloud.sdk.social.data.community.CommunityEntityMapper
import com.elvivik.socialcloud.sdk.social.data.community.CommunityLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipEntityMapper
import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.feed.FeedEntityMapper
import com.elvivik.socialcloud.sdk.social.data.feed.FeedLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.poll.PollEntityMapper
import com.elvivik.socialcloud.sdk.social.data.poll.PollLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.post.engine.PostCommentCountEngine
import com.elvivik.socialcloud.sdk.social.data.post.engine.ResetTask
import com.elvivik.socialcloud.sdk.social.data.post.flag.PostFlagEntityMapper
import com.elvivik.socialcloud.sdk.social.data.post.flag.PostFlagLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.post.reaction.PostReactionEntityMapper
import com.elvivik.socialcloud.sdk.video.data.stream.StreamEntityMapper
import com.elvivik.socialcloud.sdk.video.data.stream.StreamLocalDataStore
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import io.reactivex.rxjava3.core.Completable
import org.joda.time.DateTime

/**
 * Plugs into QueryPersister for EkoPostQueryDto responses. It creates its mappers and local data
 * stores fresh on every call, so it holds no state between calls.
 */
class PostQueryPersister: QueryPersister<EkoPostQueryDto>() {

    override fun persist(dto: EkoPostQueryDto): Completable {

        // Only feeds with both an id and a type are kept, so the map has no null keys or values.
        // If two feeds share an id, associate keeps the later one. For example, (f1, typeA) then
        // (f1, typeB) gives f1 → typeB.
        val feedTypeMap = dto.feeds
            .filter { it.feedId != null && it.feedType != null }
            .associate { it.feedId to it.feedType }

        // Child posts get their feed type here, before mapping, so the entities built below carry
        // it.
        dto.children.forEach {
            // A post whose feedId is null or not among the kept feeds falls back to the PUBLISHED
            // api key.
            it.feedType = feedTypeMap[it.feedId] ?: AmityFeedType.PUBLISHED.apiKey
        }

        // Top-level posts use the same map and fallback as child posts.
        dto.posts.forEach {
            it.feedType = feedTypeMap[it.feedId] ?: AmityFeedType.PUBLISHED.apiKey
        }

        // For each post, the latest createdAt is taken among comments whose referenceType is
        // "post" and whose referenceId is this postId. A comment with no createdAt counts as the
        // epoch when comparing. With no matching comment, or if the chosen comment has no
        // createdAt, the current time is used. For example, comments at 10:00 and 12:00 give
        // 12:00. This scans every comment for every post.
        dto.posts.forEach { post ->
            val latestCommentCreatedAt = dto.comments
                .filter { comment -> comment.referenceType == "post" && comment.referenceId == post.postId }
                .maxByOrNull { comment -> comment.createdAt ?: DateTime(0) }?.createdAt ?: DateTime.now()
            // The reset carries the server's commentsCount together with that timestamp. It is
            // queued for every top-level post, even one with no comments in this response. Child
            // posts get no reset.
            PostCommentCountEngine.queueCommentChangeTask(ResetTask(post.postId, latestCommentCreatedAt, post.commentsCount))
        }

        // Each andThen starts the next save only after the one before it completes. An error stops
        // every save after it. The order is files, users and user flags, then categories,
        // memberships, communities and comments, then comment flags and reactions. Next come child
        // posts with their flags and reactions, then top-level posts with theirs. After that come
        // feeds, streams, polls, rooms and products. A post found in both children and posts is
        // written a second time from dto.posts. All mapper calls run while this chain is being
        // built.
        return FileLocalDataStore().saveFiles(FileEntityMapper().map(dto.files))
            .andThen(UserLocalDataStore().saveUsers(UserEntityMapper().map(dto.users)))
            .andThen(
                UserFlagLocalDataStore().saveFlags(
                    UserFlagEntityMapper().map(
                        dto.users
                    )
                )
            )
            .andThen(
                CategoryLocalDataStore().saveCategories(
                    CategoryEntityMapper().map(
                        dto.categories
                    )
                )
            )
            .andThen(
                CommunityMembershipLocalDataStore().saveMemberships(
                    CommunityMembershipEntityMapper().map(
                        dto.communityUsers
                    )
                )
            )
            .andThen(
                CommunityLocalDataStore().saveCommunities(
                    CommunityEntityMapper().map(
                        dto.communities
                    )
                )
            )
            .andThen(CommentLocalDataStore().saveComments(CommentEntityMapper().map(dto.comments)))
            .andThen(
                CommentFlagLocalDataStore().saveFlags(
                    CommentFlagEntityMapper().map(
                        dto.comments
                    )
                )
            )
            .andThen(
                ReactionLocalDataStore().saveReactionsAndDeletePrevious(
                    AmityReactionReferenceType.COMMENT,
                    dto.comments.map { it.commentId },
                    CommentReactionEntityMapper().map(dto.comments)
                )
            )
            .andThen(PostLocalDataStore().savePosts(PostEntityMapper().map(dto.children)))
            .andThen(
                PostFlagLocalDataStore().saveFlags(
                    PostFlagEntityMapper().map(
                        dto.children
                    )
                )
            )
            .andThen(
                ReactionLocalDataStore().saveReactionsAndDeletePrevious(
                    AmityReactionReferenceType.POST,
                    dto.children.map { it.postId },
                    PostReactionEntityMapper().map(dto.children)
                )
            )
            .andThen(PostLocalDataStore().savePosts(PostEntityMapper().map(dto.posts)))
            .andThen(PostFlagLocalDataStore().saveFlags(PostFlagEntityMapper().map(dto.posts)))
            .andThen(
                ReactionLocalDataStore().saveReactionsAndDeletePrevious(
                    AmityReactionReferenceType.POST,
                    dto.posts.map { it.postId },
                    PostReactionEntityMapper()
                        .map(dto.posts)
                )
            )
            .andThen(
                FeedLocalDataStore().saveFeeds(
                    FeedEntityMapper().map(
                        dto.feeds
                    )
                )
            )
            .andThen(StreamLocalDataStore().saveStream(StreamEntityMapper().map(dto.streams)))
            .andThen(PollLocalDataStore().savePolls(PollEntityMapper().map(dto.polls)))
            .andThen(RoomLocalDataStore().saveRooms(RoomEntityMapper().map(dto.rooms)))
            .andThen(
                ProductLocalDataStore().saveProducts(
                    ProductEntityMapper().map(
                        dto.products
                    )
                )
            )
    }
}
