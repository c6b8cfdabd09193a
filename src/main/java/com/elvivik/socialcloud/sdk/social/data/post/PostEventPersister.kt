/*
 * Writes a post query response into local storage. Calling persist first does eager work: it picks
 * the reaction event for the first post, fills feed types on the post and child DTOs, queues
 * comment-count reset tasks and maps posts to entities. It returns one Completable that, once
 * subscribed, clears optimistic reaction snapshots and saves files, users, categories,
 * memberships, communities and comments. It then writes posts and flags in a database transaction,
 * saves feeds, streams, polls and rooms, and applies the reaction event last. The feed types must
 * be set before mapping, because PostEntityMapper copies feedType from the DTO.
 */
package com.elvivik.socialcloud.sdk.social.data.post

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.file.FileEntityMapper
import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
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
import com.elvivik.socialcloud.sdk.video.data.stream.StreamEntityMapper
import com.elvivik.socialcloud.sdk.video.data.stream.StreamLocalDataStore
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Completable
import org.joda.time.DateTime

internal class PostEventPersister : QueryPersister<EkoPostQueryDto>() {

    override fun persist(dto: EkoPostQueryDto): Completable {
        val reactor = dto.reactor
        // The reactor's display name comes from the users in the same response and is null when
        // that user is absent.
        val reactorUser = dto.users.find { it.userId == dto.reactor?.userId }
        // The reactor event applies only to the first post, and an empty posts list skips it.
        val firstPostId = dto.posts.firstOrNull()?.postId ?: ""
        val reactorPersistenceCompletable = if (firstPostId.isNotEmpty() && reactor != null) {
            // Only "add" and "remove" change reactions; any other event name is a no-op.
            when (reactor.eventName) {
                "add" -> {
                    ReactionLocalDataStore()
                        .addReaction(
                            reactionId = reactor.reactionId,
                            amityReactionReferenceType = AmityReactionReferenceType.POST,
                            referenceId = firstPostId,
                            reactionName = reactor.reactionName,
                            userId = reactor.userId,
                            userDisplayName = reactorUser?.displayName,
                            createdAt = reactor.createdAt,
                            updatedAt = reactor.updatedAt
                        )
                }
                "remove" -> {
                    ReactionLocalDataStore()
                        .removeReaction(
                            amityReactionReferenceType = AmityReactionReferenceType.POST,
                            referenceId = firstPostId,
                            reactionName = reactor.reactionName,
                            userId = reactor.userId
                        )
                }
                else -> Completable.complete()
            }
        } else {
            Completable.complete()
        }
        // Builds a feedId-to-feedType lookup from the response feeds. Feeds missing either value
        // are skipped, and a repeated feedId keeps the last type seen.
        val feedIdToFeedTypeMap = mutableMapOf<String, String>()
        dto.feeds.forEach {
            if (it.feedId != null && it.feedType != null) {
                feedIdToFeedTypeMap[it.feedId] = it.feedType
            }
        }
        // A child or post whose feed is not in the lookup defaults to the PUBLISHED api key.
        dto.children.forEach { child ->
            child.feedType = feedIdToFeedTypeMap[child.feedId]
                ?: AmityFeedType.PUBLISHED.apiKey
        }
        dto.posts.forEach { post ->
            post.feedType = feedIdToFeedTypeMap[post.feedId]
                ?: AmityFeedType.PUBLISHED.apiKey
        }
        // Queues a reset of each post's comment count to the server value, stamped with the time
        // of that post's newest comment in the response.
        dto.posts.forEach { post ->
            val latestCommentDtos = dto.comments.filter {
                it.referenceType == "post" && it.referenceId == post.postId
            }
            // A comment with a null createdAt ranks as epoch. No matching comments, or a
            // null-dated winner, falls back to now. Example: comments at 10:00 and 10:05 give
            // 10:05.
            val latestCommentCreatedAt = latestCommentDtos.maxByOrNull { it.createdAt ?: DateTime(0) }?.createdAt ?: DateTime.now()
            PostCommentCountEngine.queueCommentChangeTask(ResetTask(post.postId, latestCommentCreatedAt, post.commentsCount))
        }

        // Clears the optimistic reaction snapshot for every post and child, one after another via
        // concat.
        val clearOptimisticSnapshotCompletable = Completable.concat((dto.posts + dto.children).map {
            ReactionLocalDataStore().clearOptimisticReactionSnapshot(
                referenceType = AmityReactionReferenceType.POST,
                referenceId = it.postId
            )
        })

        // Mapping runs when persist is called, not on subscribe, and after the feed types above
        // are filled in.
        val childEntities = PostEntityMapper().map(dto.children)
        val childFlags = PostFlagEntityMapper().map(dto.children)
        val postEntities = PostEntityMapper().map(dto.posts)
        val postFlags = PostFlagEntityMapper().map(dto.posts)

        // fromAction defers the database writes until the chain reaches this step.
        val savePostsInTransaction = Completable.fromAction {
            // One transaction, so entities and flags for children and parents are committed
            // together or not at all.
            UserDatabase.get().runInTransaction {
                val postDao = UserDatabase.get().postDao()
                val postFlagDao = UserDatabase.get().postFlagDao()

                // Children are saved before the parent posts that reference them.
                postDao.save(childEntities)
                // An already stored flag passes its localFlag on to the incoming flag, so server
                // data does not overwrite the local value. Flags with no stored row keep the
                // mapper's value.
                childFlags.forEach { flag ->
                    val existingPostFlag = postFlagDao.getByIdNow(flag.postId)
                    if (existingPostFlag != null) {
                        flag.localFlag = existingPostFlag.localFlag
                    }
                }
                postFlagDao.save(childFlags)

                postDao.save(postEntities)
                postFlags.forEach { flag ->
                    val existingPostFlag = postFlagDao.getByIdNow(flag.postId)
                    if (existingPostFlag != null) {
                        flag.localFlag = existingPostFlag.localFlag
                    }
                }
                postFlagDao.save(postFlags)
            }
            // Pins are updated after the post transaction completes, outside it.
            UserDatabase.get().pinDao().updatePin()
        }

        // The steps run strictly in sequence, and an error in any step terminates the chain before
        // the later saves run. The reactor event runs last, after the posts and users it refers to
        // have been saved.
        return clearOptimisticSnapshotCompletable
            .andThen(
                FileLocalDataStore().saveFiles(
                    FileEntityMapper().map(
                        dto.files
                    )
                )
            )
            .andThen(
                UserLocalDataStore().saveUsers(
                    UserEntityMapper().map(
                        dto.users
                    )
                )
            )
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
            .andThen(
                CommentLocalDataStore().saveComments(
                    CommentEntityMapper().map(
                        dto.comments
                    )
                )
            )
            .andThen(
                CommentFlagLocalDataStore().saveFlags(
                    CommentFlagEntityMapper().map(
                        dto.comments
                    )
                )
            )
            .andThen(savePostsInTransaction)
            .andThen(
                FeedLocalDataStore().saveFeeds(
                    FeedEntityMapper().map(
                        dto.feeds
                    )
                )

            )
            .andThen(
                StreamLocalDataStore().saveStream(
                    StreamEntityMapper().map(
                        dto.streams
                    )
                )
            )
            .andThen(
                PollLocalDataStore().savePolls(
                    PollEntityMapper().map(
                        dto.polls
                    )
                )
            )
            .andThen(
                RoomLocalDataStore().saveRooms(
                    RoomEntityMapper().map(
                        dto.rooms
                    )
                )
            )
            .andThen(reactorPersistenceCompletable)
    }

}
