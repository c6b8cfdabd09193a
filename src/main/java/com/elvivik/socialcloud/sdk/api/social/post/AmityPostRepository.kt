package com.elvivik.socialcloud.sdk.api.social.post

import androidx.paging.PagingData

import com.elvivik.socialcloud.sdk.api.social.post.create.target.AmityPostCreationTarget
import com.elvivik.socialcloud.sdk.api.social.post.query.AmityPostQueryTarget
import com.elvivik.socialcloud.sdk.api.social.post.update.AmityPostUpdate
import com.elvivik.socialcloud.sdk.model.core.file.AmityAttachment
import com.elvivik.socialcloud.sdk.model.core.file.AmityAudio
import com.elvivik.socialcloud.sdk.model.core.file.AmityClip
import com.elvivik.socialcloud.sdk.model.core.file.AmityFile
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.core.file.AmityVideo
import com.elvivik.socialcloud.sdk.model.core.flag.AmityContentFlagReason
import com.elvivik.socialcloud.sdk.model.core.link.AmityLink
import com.elvivik.socialcloud.sdk.model.core.pin.AmityPinSortByOptions
import com.elvivik.socialcloud.sdk.model.core.pin.AmityPinnedPost
import com.elvivik.socialcloud.sdk.model.core.producttag.AmityAttachmentProductTags
import com.elvivik.socialcloud.sdk.model.core.producttag.AmityProductTag
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.domain.post.SearchPostsByHashtagUseCase
import com.elvivik.socialcloud.sdk.social.domain.post.SemanticSearchPostUseCase
import com.elvivik.socialcloud.sdk.social.domain.post.create.AttachmentPostCreateUseCase
import com.elvivik.socialcloud.sdk.social.domain.post.create.AudioPostCreateUseCase
import com.elvivik.socialcloud.sdk.social.domain.post.create.ClipPostCreateUseCase
import com.elvivik.socialcloud.sdk.social.domain.post.create.CustomPostCreateUseCase
import com.elvivik.socialcloud.sdk.social.domain.post.create.FilePostCreateUseCase
import com.elvivik.socialcloud.sdk.social.domain.post.create.ImagePostCreateUseCase
import com.elvivik.socialcloud.sdk.social.domain.post.create.LiveStreamPostCreateUseCase
import com.elvivik.socialcloud.sdk.social.domain.post.create.PollPostCreateUseCase
import com.elvivik.socialcloud.sdk.social.domain.post.create.RoomPostCreateUseCase
import com.elvivik.socialcloud.sdk.social.domain.post.create.TextPostCreateUseCase
import com.elvivik.socialcloud.sdk.social.domain.post.create.VideoPostCreateUseCase
import com.elvivik.socialcloud.sdk.social.domain.post.getbyids.PostGetByIdsUseCase
import com.elvivik.socialcloud.sdk.social.domain.post.update.PostEditUseCase
import com.elvivik.socialcloud.sdk.social.domain.post.update.PostPinUseCase
import com.syvavia.ekosdk.internal.api.socket.request.FlagContentRequest
import com.syvavia.ekosdk.internal.usecase.post.CommunityLiveRoomPostQueryUseCase
import com.syvavia.ekosdk.internal.usecase.post.FlagPostUseCase
import com.syvavia.ekosdk.internal.usecase.post.GlobalLiveRoomPostQueryUseCase
import com.syvavia.ekosdk.internal.usecase.post.GlobalPinnedPostQueryUseCase
import com.syvavia.ekosdk.internal.usecase.post.PinnedPostQueryUseCase
import com.syvavia.ekosdk.internal.usecase.post.PostApproveUseCase
import com.syvavia.ekosdk.internal.usecase.post.PostDeclineUseCase
import com.syvavia.ekosdk.internal.usecase.post.PostDeleteUseCase
import com.syvavia.ekosdk.internal.usecase.post.PostLiveObjectUseCase
import com.syvavia.ekosdk.internal.usecase.post.UnFlagPostUseCase
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * Post repository is a primary repository for any kind of post, such as Text post, Image post,
 * etc. Below table shows some of its supporting operations.
 *
 *  Function                 | Description
 * --------------------------|------------------------------------
 *  createPost               | Create a new post to post target
 *  softDeletePost           | Soft-delete a post
 *  hardDeletePost           | Hard-delete a post
 *  flagPost                 | Flag a post
 *  unflagPost               | Unflag a post
 *  editPost                 | Edit a post
 *  getPost                  | Get information of a post
 *  getPosts                 | Make a query for posts
 *  approvePost              | Approve a post
 *  declinePost              | Decline a post
 *
 */
class AmityPostRepository {

    /**
     * Get information of a post and subscribe for its changes.
     *
     * @param postId the post id to be used for getting a post
     * @return a flowable of [AmityPost]
     */
    fun getPost(postId: String): Flowable<AmityPost> {
        // A new use case is built on every call. The returned Flowable keeps emitting when the
        // post changes, so callers must dispose of it to stop observing.
        return PostLiveObjectUseCase().execute(postId)
    }

    fun getPostByIds(postIds: Set<String>): Flowable<List<AmityPost>> {
        // Taking a Set means a repeated id is requested once. The emitted list holds posts, not
        // ids, so its order is not tied to the set.
        return PostGetByIdsUseCase().execute(postIds)
    }

    /**
     * Make a query for posts
     *
     * @return a [AmityPostQueryTarget]
     */
    fun getPosts(): AmityPostQueryTarget {
        // Each call returns a new query target, so query settings never leak between callers.
        return AmityPostQueryTarget()
    }

    /**
     * Search posts by a list of hashtags
     *
     * Make a query for posts by hashtags, you can query by post data types.
     *
     * @param hashtags list of hashtag to match with posts
     * @param dataTypes list of data types to filter response
     * @param includeMixedStructure whether to include posts with a mixed structure
     */
    fun searchPostsByHashtag(
        hashtags: List<String>,
        dataTypes: List<AmityPost.DataType> = emptyList(),
        includeMixedStructure: Boolean = false
    ): Flowable<PagingData<AmityPost>> {
        // The hashtag list, the data type filter and the mixed-structure flag are passed through
        // unchanged. An empty dataTypes list is the default, and how it filters is left to the use
        // case.
        return SearchPostsByHashtagUseCase().execute(
            hashtags,
            dataTypes,
            includeMixedStructure
        )
    }

    /**
     * Create a text post
     *
     * @param targetType channel to create post for
     * @param targetId the post target, which could be `user`, `community`, or `definedChannel`
     * @param text post caption or header of the post
     * @param title post title
     * @param metadata additional information in JSON
     * @param mentionUserIds a list of mentioned users in the post body using
     * `<@UserId>` in the post body to create the mentionee metadata
     * @param hashtags a list of hashtags
     * @param tags a list of tags to associate with the post, can be use for searching
     * @param links a list of urlLink in the post
     * @param productTags tags to highlight a product in products catalog using
     * [AmityProductTag.Text].
     * @return a single of [AmityPost]
     */
    fun createTextPost(
        targetType: AmityPost.TargetType,
        targetId: String,
        text: String,
        title: String? = null,
        metadata: JsonObject? = null,
        mentionUserIds: Set<String>? = null,
        hashtags: List<String>? = null,
        tags: List<String>? = null,
        links: List<AmityLink>? = null,
        productTags: List<AmityProductTag.Text>? = null
    ): Single<AmityPost> {
        // The target type is sent as its apiKey string, not the enum. The mention set is turned
        // into a list only when present, so null stays null rather than becoming an empty list.
        // Because the input is a Set, a repeated user id is mentioned only once.
        return TextPostCreateUseCase().execute(
            targetType.apiKey,
            targetId, text, title, metadata, mentionUserIds?.toList(),
            hashtags, tags, links, productTags
        )
    }

    /**
     * Create a text post
     *
     * @param target post target, which could be `user`, `community`, or `definedChannel`
     * @param text post caption or header of the post
     * @param metadata additional information in JSON
     * @param mentionUserIds a list of mentioned users in the post body
     * using `<@UserId>` in the post body to create the mentionee metadata
     * @return a single of [AmityPost]
     */
    @Deprecated("Deprecated AmityPost.Target")
    fun createTextPost(
        target: AmityPost.Target,
        text: String,
        metadata: JsonObject? = null,
        mentionUserIds: Set<String>? = null,
        hashtags: List<String>? = null
    ): Single<AmityPost> {
        // The literal null fills the title slot by position, because the deprecated target form
        // has no title. Removing it would shift metadata into title and every later argument along
        // by one. Tags, links and product tags are left to the use case's own defaults.
        return TextPostCreateUseCase().execute(
            target.targetType.apiKey,
            target.targetId, text, null, metadata, mentionUserIds?.toList(), hashtags
        )
    }

    /**
     * Create an image post
     *
     * @param targetType channel to create post for
     * @param targetId the post target, which could be `user`, `community`, or `definedChannel`
     * @param images a list of image to be attached to the post
     * @param text post caption or header of the post
     * @param title post title
     * @param metadata additional information in JSON
     * @param mentionUserIds a list of mentioned users in the post body using
     * `<@UserId>` in the post body to create the mentionee metadata
     * @param hashtags a list of hashtags
     * @param tags a list of tags to associate with the post, can be use for searching
     * @param productTags tags to highlight a product in products catalog using
     * [AmityProductTag.Text].
     * @param attachmentProductTags product tags of the attachments using [AmityAttachmentProductTags]
     * @return a single of [AmityPost]
     */
    fun createImagePost(
        targetType: AmityPost.TargetType,
        targetId: String,
        images: Set<AmityImage>,
        text: String = "",
        title: String? = null,
        metadata: JsonObject? = null,
        mentionUserIds: Set<String>? = null,
        hashtags: List<String>? = null,
        tags: List<String>? = null,
        productTags: List<AmityProductTag.Text>? = null,
        attachmentProductTags: AmityAttachmentProductTags? = null
    ): Single<AmityPost> {
        // Images come in as a Set, so duplicates, by AmityImage equality, collapse before upload.
        // The list order is the set's iteration order, so callers who need a fixed order must pass
        // an ordered set.
        return ImagePostCreateUseCase().execute(
            targetType.apiKey,
            targetId, images.toList(), text, title, metadata, mentionUserIds?.toList(),
            hashtags, tags, productTags, attachmentProductTags
        )
    }

    /**
     * Create an image post
     *
     * @param target post target, which could be `user`, `community`, or `definedChannel`
     * @param images a list of image to be attached to the post
     * @param text post caption or header of the post
     * @param metadata additional information in JSON
     * @param mentionUserIds a list of mentioned users in the post body using
     * `<@UserId>` in the post body to create the mentionee metadata
     * @return a single of [AmityPost]
     */
    @Deprecated("Deprecated AmityPost.Target")
    fun createImagePost(
        target: AmityPost.Target,
        images: Set<AmityImage>,
        text: String = "",
        metadata: JsonObject? = null,
        mentionUserIds: Set<String>? = null,
        hashtags: List<String>? = null
    ): Single<AmityPost> {
        // As in the deprecated text post, null holds the title position, so metadata, mentions and
        // hashtags stay aligned. Tags and product tags are not forwarded from this overload.
        return ImagePostCreateUseCase().execute(
            target.targetType.apiKey,
            target.targetId, images.toList(), text, null, metadata, mentionUserIds?.toList(),
            hashtags
        )
    }

    /**
     * Create an file post
     *
     * @param targetType channel to create post for
     * @param targetId the post target, which could be `user`, `community`, or `definedChannel`
     * @param files a list of file to be attached to the post
     * @param text post caption or header of the post
     * @param title post title
     * @param metadata additional information in JSON
     * @param mentionUserIds a list of mentioned users in the post body using
     * `<@UserId>` in the post body to create the mentionee metadata
     * @param hashtags a list of hashtags
     * @param tags a list of tags to associate with the post, can be use for searching
     * @return a single of [AmityPost]
     */
    fun createFilePost(
        targetType: AmityPost.TargetType,
        targetId: String,
        files: Set<AmityFile>,
        text: String = "",
        title: String? = null,
        metadata: JsonObject? = null,
        mentionUserIds: Set<String>? = null,
        hashtags: List<String>? = null,
        tags: List<String>? = null
    ): Single<AmityPost> {
        // Files are de-duplicated by the Set, and they reach the use case in the set's iteration
        // order. A null mention set is passed through as null.
        return FilePostCreateUseCase().execute(
            targetType.apiKey,
            targetId,
            files.toList(),
            text,
            title,
            metadata,
            mentionUserIds?.toList(),
            hashtags, tags
        )
    }

    /**
     * Create an file post
     *
     * @param target post target, which could be `user`, `community`, or `definedChannel`
     * @param files a list of file to be attached to the post
     * @param text post caption or header of the post
     * @param metadata additional information in JSON
     * @param mentionUserIds a list of mentioned users in the post body using
     * `<@UserId>` in the post body to create the mentionee metadata
     * @return a single of [AmityPost]
     */
    @Deprecated("Deprecated AmityPost.Target")
    fun createFilePost(
        target: AmityPost.Target,
        files: Set<AmityFile>,
        text: String = "",
        metadata: JsonObject? = null,
        mentionUserIds: Set<String>? = null,
        hashtags: List<String>? = null
    ): Single<AmityPost> {
        // The null is the title placeholder. The argument order must match the newer overload's
        // call, minus the trailing tags.
        return FilePostCreateUseCase().execute(
            target.targetType.apiKey,
            target.targetId, files.toList(), text, null, metadata, mentionUserIds?.toList(),
            hashtags
        )
    }

    /**
     * Create an video post
     *
     * @param targetType channel to create post for
     * @param targetId the post target, which could be `user`, `community`, or `definedChannel`
     * @param videos a list of video to be attached to the post
     * @param text post caption or header of the post
     * @param title post title
     * @param metadata additional information in JSON
     * @param mentionUserIds a list of mentioned users in the post body using
     * `<@UserId>` in the post body to create the mentionee metadata
     * @param hashtags a list of hashtags
     * @param tags a list of tags to associate with the post, can be use for searching
     * @param productTags tags to highlight a product in products catalog using
     * [AmityProductTag.Text].
     * @param attachmentProductTags product tags of the attachments using [AmityAttachmentProductTags]
     * @return a single of [AmityPost]
     */
    fun createVideoPost(
        targetType: AmityPost.TargetType,
        targetId: String,
        videos: Set<AmityVideo>,
        text: String = "",
        title: String? = null,
        metadata: JsonObject? = null,
        mentionUserIds: Set<String>? = null,
        hashtags: List<String>? = null,
        tags: List<String>? = null,
        productTags: List<AmityProductTag.Text>? = null,
        attachmentProductTags: AmityAttachmentProductTags? = null
    ): Single<AmityPost> {
        // The video list follows the given set's iteration order. Product tags are Text tags for
        // the caption, while attachmentProductTags belongs to the individual videos.
        return VideoPostCreateUseCase().execute(
            targetType.apiKey, targetId,
            videos.toList(), text,
            title, metadata, mentionUserIds?.toList(), hashtags, tags, productTags, attachmentProductTags
        )
    }

    /**
     * Create an video post
     *
     * @param target post target, which could be `user`, `community`, or `definedChannel`
     * @param videos a list of video to be attached to the post
     * @param text post caption or header of the post
     * @param metadata additional information in JSON
     * @param mentionUserIds a list of mentioned users in the post body using
     * `<@UserId>` in the post body to create the mentionee metadata
     * @return a single of [AmityPost]
     */
    @Deprecated("Deprecated AmityPost.Target")
    fun createVideoPost(
        target: AmityPost.Target,
        videos: Set<AmityVideo>,
        text: String = "",
        metadata: JsonObject? = null,
        mentionUserIds: Set<String>? = null,
        hashtags: List<String>? = null
    ): Single<AmityPost> {
        // The null keeps the title slot, so metadata and mentions line up with the use case's
        // parameters. Product tags and attachment product tags cannot be set through this
        // deprecated form.
        return VideoPostCreateUseCase().execute(
            target.targetType.apiKey,
            target.targetId, videos.toList(), text, null, metadata, mentionUserIds?.toList(),
            hashtags
        )
    }

    /**
     * Create an clip post
     *
     * @param targetType channel to create post for
     * @param targetId the post target, which could be `user`, `community`, or `definedChannel`
     * @param clip clip to be attached to the post
     * @param text post caption or header of the post
     * @param displayMode Defines the framing and scaling behaviour of the clip.
     * @param isMuted flag to mute the video
     * @param metadata additional information in JSON
     * @param mentionUserIds a list of mentioned users in the post body using
     * `<@UserId>` in the post body to create the mentionee metadata
     * @param hashtags a list of hashtags
     * @param tags a list of tags to associate with the post, can be use for searching
     * @return a single of [AmityPost]
     */
    fun createClipPost(
        targetType: AmityPost.TargetType,
        targetId: String,
        clip: AmityClip,
        text: String = "",
        displayMode: AmityClip.DisplayMode,
        isMuted: Boolean = false,
        metadata: JsonObject? = null,
        mentionUserIds: Set<String>? = null,
        hashtags: List<String>? = null,
        tags: List<String>? = null
    ): Single<AmityPost> {
        // displayMode has no default but follows the defaulted text parameter. Positional callers
        // must pass text before it, so callers that want the empty default text have to name
        // displayMode. isMuted defaults to false, so clips are unmuted unless the caller asks
        // otherwise.
        return ClipPostCreateUseCase().execute(
            targetType.apiKey, targetId,
            clip, text,
            displayMode, isMuted, metadata, mentionUserIds?.toList(), hashtags, tags
        )
    }

    /**
     * Create a poll post
     *
     * @param targetType channel to create post for
     * @param targetId the post target, which could be `user`, `community`, or `definedChannel`
     * @param pollId An Id of a poll
     * @param text post caption or header of the post
     * @param title post title
     * @param metadata additional information in JSON
     * @param mentionUserIds a list of mentioned users in the post body using
     * `<@UserId>` in the post body to create the mentionee metadata
     * @param hashtags a list of hashtags
     * @param tags a list of tags to associate with the post, can be use for searching
     * @return a single of [AmityPost]
     */
    fun createPollPost(
        targetType: AmityPost.TargetType,
        targetId: String,
        pollId: String,
        text: String = "",
        title: String? = null,
        metadata: JsonObject? = null,
        mentionUserIds: Set<String>? = null,
        hashtags: List<String>? = null,
        tags: List<String>? = null
    ): Single<AmityPost> {
        // The poll is referenced only by its id. It is passed through unchanged, together with the
        // title and tags of this overload.
        return PollPostCreateUseCase().execute(
            targetType.apiKey, targetId, pollId, text,
            title, metadata, mentionUserIds?.toList(), hashtags, tags
        )
    }

    /**
     * Create a poll post
     *
     * @param target post target, which could be `user`, `community`, or `definedChannel`
     * @param pollId An Id of a poll
     * @param text post caption or header of the post
     * @param metadata additional information in JSON
     * @param mentionUserIds a list of mentioned users in the post body using
     * `<@UserId>` in the post body to create the mentionee metadata
     * @return a single of [AmityPost]
     */
    @Deprecated("Deprecated AmityPost.Target")
    fun createPollPost(
        target: AmityPost.Target,
        pollId: String,
        text: String = "",
        metadata: JsonObject? = null,
        mentionUserIds: Set<String>? = null,
        hashtags: List<String>? = null
    ): Single<AmityPost> {
        // The null stands in for title, since this overload has no such parameter. Tags are not
        // passed.
        return PollPostCreateUseCase().execute(
            target.targetType.apiKey,
            target.targetId, pollId, text, null, metadata, mentionUserIds?.toList(), hashtags
        )
    }

    /**
     * Create a LiveStream post
     *
     * @param targetType channel to create post for
     * @param targetId the post target, which could be `user`, `community`, or `definedChannel`
     * @param streamId An Id of a LiveStream
     * @param text post caption or header of the post
     * @param title post title
     * @param metadata additional information in JSON
     * @param mentionUserIds a list of mentioned users in the post body using
     * `<@UserId>` in the post body to create the mentionee metadata
     * @param hashtags a list of hashtags
     * @param tags a list of tags to associate with the post, can be use for searching
     * @return a single of [AmityPost]
     */
    fun createLiveStreamPost(
        targetType: AmityPost.TargetType,
        targetId: String,
        streamId: String,
        text: String = "",
        title: String? = null,
        metadata: JsonObject? = null,
        mentionUserIds: Set<String>? = null,
        hashtags: List<String>? = null,
        tags: List<String>? = null
    ): Single<AmityPost> {
        // The stream is referenced only by its id, passed unchanged alongside caption, title and
        // tags.
        return LiveStreamPostCreateUseCase().execute(
            targetType.apiKey, targetId, streamId, text,
            title, metadata, mentionUserIds?.toList(), hashtags, tags
        )
    }

    /**
     * Create a Room post
     *
     * @param targetType channel to create post for
     * @param targetId the post target, which could be `user`, `community`, or `definedChannel`
     * @param roomId An Id of a Room
     * @param text post caption or header of the post
     * @param title post title
     * @param metadata additional information in JSON
     * @param mentionUserIds a list of mentioned users in the post body using
     * `<@UserId>` in the post body to create the mentionee metadata
     * @param hashtags a list of hashtags
     * @param tags a list of tags to associate with the post, can be use for searching
     * @param productTags list of tags to highlight a product in products catalog using
     * [AmityProductTag.Media]
     * @param pinnedProductId An optional Id of a product to pin to the room post
     * @return a single of [AmityPost]
     */
    fun createRoomPost(
        targetType: AmityPost.TargetType,
        targetId: String,
        roomId: String,
        text: String = "",
        title: String? = null,
        metadata: JsonObject? = null,
        mentionUserIds: Set<String>? = null,
        hashtags: List<String>? = null,
        tags: List<String>? = null,
        productTags: List<AmityProductTag.Media>? = null,
        pinnedProductId: String? = null
    ): Single<AmityPost> {
        // Room posts take Media product tags, unlike the Text tags on text, image and video posts.
        // A null pinnedProductId creates the post with no pinned product.
        return RoomPostCreateUseCase().execute(
            targetType.apiKey, targetId, roomId, text,
            title, metadata, mentionUserIds?.toList(), hashtags, tags,
            productTags, pinnedProductId
        )
    }

    /**
     * Create a LiveStream post
     *
     * @param target post target, which could be `user`, `community`, or `definedChannel`
     * @param streamId An Id of a LiveStream
     * @param text post caption or header of the post
     * @param metadata additional information in JSON
     * @param mentionUserIds a list of mentioned users in the post body using
     * `<@UserId>` in the post body to create the mentionee metadata
     * @return a single of [AmityPost]
     */
    @Deprecated("Deprecated AmityPost.Target")
    fun createLiveStreamPost(
        target: AmityPost.Target,
        streamId: String,
        text: String = "",
        metadata: JsonObject? = null,
        mentionUserIds: Set<String>? = null,
        hashtags: List<String>? = null
    ): Single<AmityPost> {
        // The null occupies the title position. Removing it would silently misplace every later
        // argument, because they are positional.
        return LiveStreamPostCreateUseCase().execute(
            target.targetType.apiKey,
            target.targetId, streamId, text, null, metadata, mentionUserIds?.toList(),
            hashtags
        )
    }

    /**
     * Create a custom post
     *
     * @param targetType channel to create post for
     * @param targetId the post target, which could be `user`, `community`, or `definedChannel`
     * @param customDataType custom data type for post
     * @param data custom post data in JSON
     * @param metadata additional information in JSON
     * @param mentionUserIds a list of mentioned users in the post body using
     * `<@UserId>` in the post body to create the mentionee metadata
     * @param hashtags a list of hashtags
     * @param tags a list of tags to associate with the post, can be use for searching
     * @return a single of [AmityPost]
     */
    fun createCustomPost(
        targetType: AmityPost.TargetType,
        targetId: String,
        customDataType: String,
        data: JsonObject,
        metadata: JsonObject? = null,
        mentionUserIds: Set<String>? = null,
        hashtags: List<String>? = null,
        tags: List<String>? = null
    ): Single<AmityPost> {
        // The free-form type name is wrapped in DataType.CUSTOM, so the post is always created as
        // a custom data type. The same name must be used when reading the data back.
        return CustomPostCreateUseCase().execute(
            targetType.apiKey, targetId,
            AmityPost.DataType.CUSTOM(customDataType), data,
            metadata, mentionUserIds?.toList(), hashtags, tags
        )
    }

    /**
     * Create a custom post
     *
     * @param target post target, which could be `user`, `community`, or `definedChannel`
     * @param customDataType custom data type for post
     * @param data custom post data in JSON
     * @param metadata additional information in JSON
     * @param mentionUserIds a list of mentioned users in the post body using
     * `<@UserId>` in the post body to create the mentionee metadata
     * @return a single of [AmityPost]
     */
    @Deprecated("Deprecated AmityPost.Target")
    fun createCustomPost(
        target: AmityPost.Target,
        customDataType: String,
        data: JsonObject,
        metadata: JsonObject? = null,
        mentionUserIds: Set<String>? = null,
        hashtags: List<String>? = null
    ): Single<AmityPost> {
        // The custom data type string is wrapped in DataType.CUSTOM, as in the newer overload, and
        // tags are not forwarded.
        return CustomPostCreateUseCase().execute(
            target.targetType.apiKey,
            target.targetId, AmityPost.DataType.CUSTOM(customDataType), data, metadata,
            mentionUserIds?.toList(), hashtags
        )
    }

    /**
     * Create an audio post
     *
     * @param targetType channel to create post for
     * @param targetId the post target, which could be `user`, `community`, or `definedChannel`
     * @param audios a list of audio to be attached to the post
     * @param text post caption or header of the post
     * @param title post title
     * @param metadata additional information in JSON
     * @param mentionUserIds a list of mentioned users in the post body using
     * `<@UserId>` in the post body to create the mentionee metadata
     * @param hashtags a list of hashtags
     * @param tags a list of tags to associate with the post, can be use for searching
     * @return a single of [AmityPost]
     */
    fun createAudioPost(
        targetType: AmityPost.TargetType,
        targetId: String,
        audios: Set<AmityAudio>,
        text: String = "",
        title: String? = null,
        metadata: JsonObject? = null,
        mentionUserIds: Set<String>? = null,
        hashtags: List<String>? = null,
        tags: List<String>? = null
    ): Single<AmityPost> {
        // The audio list comes from the set, so identical audio entries are sent once, in the
        // set's iteration order.
        return AudioPostCreateUseCase().execute(
            targetType.apiKey, targetId,
            audios.toList(), text,
            title, metadata, mentionUserIds?.toList(), hashtags, tags
        )
    }

    /**
     * Create a post that contains attachment
     *
     * @param targetType channel to create post for
     * @param targetId the post target, which could be `user`, `community`, or `definedChannel`
     * @param attachments a list of attachment to be attached to the post
     * @param text post caption or header of the post
     * @param title post title
     * @param metadata additional information in JSON
     * @param mentionUserIds a list of mentioned users in the post body using
     * `<@UserId>` in the post body to create the mentionee metadata
     * @param hashtags a list of hashtags
     * @param tags a list of tags to associate with the post, can be use for searching
     * @return a single of [AmityPost]
     */
    fun createMixedAttachmentPost(
        targetType: AmityPost.TargetType,
        targetId: String,
        attachments: Set<AmityAttachment>,
        text: String = "",
        title: String? = null,
        metadata: JsonObject? = null,
        mentionUserIds: Set<String>? = null,
        hashtags: List<String>? = null,
        tags: List<String>? = null
    ): Single<AmityPost> {
        // Mixed attachments of different kinds go in one set. Equal attachments collapse, and
        // their order is the set's iteration order.
        return AttachmentPostCreateUseCase().execute(
            targetType.apiKey, targetId, attachments.toList(), text,
            title, metadata, mentionUserIds?.toList(), hashtags, tags
        )
    }

    /**
     * Edit a post
     *
     * The entry point for editing a post.
     *
     * @param postId the post id to be edited
     * @return a [AmityPostUpdate.Builder]
     */
    fun editPost(postId: String): AmityPostUpdate.Builder {
        // Each call returns a new builder bound to this post id. Edits only take effect through
        // what the builder produces.
        return AmityPostUpdate.Builder(postId)
    }

    /**
     * Edit a custom post
     *
     * @param postId postId the post id to be edited
     * @param data custom post data in JSON
     * @param metadata additional information in JSON
     * @param mentionUserIds a list of mentioned users in the post body using
     * `<@UserId>` in the post body to create the mentionee metadata
     * @param hashtags a list of hashtags
     * @param tags a list of tags to associate with the post, can be use for searching
     * @return [Completable]
     */
    fun editCustomPost(
        postId: String,
        data: JsonObject,
        metadata: JsonObject? = null,
        mentionUserIds: Set<String>? = null,
        hashtags: List<String>? = null,
        tags: List<String>? = null
    ): Completable {
        // Named arguments keep positional order from drifting from this signature. A null mention
        // set stays null instead of becoming an empty list.
        return PostEditUseCase().execute(
            postId = postId,
            data = data,
            metadata = metadata,
            mentionUserIds = mentionUserIds?.toList(),
            hashtags = hashtags,
            tags = tags
        )
    }

    /**
     * Soft-delete a post
     *
     * @param postId the post id to be deleted
     * @return [Completable] to track event completion or error
     */
    fun softDeletePost(postId: String): Completable {
        // The boolean picks the delete mode. False keeps the post as soft-deleted, and true, used
        // by hardDeletePost, removes it fully. Swapping the two calls swaps their behaviour.
        return PostDeleteUseCase().execute(postId, false)
    }

    /**
     * Hard-delete a post
     *
     * @param postId the post id to be deleted
     * @return [Completable] to track event completion or error
     */
    fun hardDeletePost(postId: String): Completable {
        // True selects hard deletion through the same use case that soft delete uses.
        return PostDeleteUseCase().execute(postId, true)
    }

    /**
     * Approve a post
     *
     * @param postId the post id to approve
     * @return [Completable] to track event completion or error
     */
    fun approvePost(postId: String): Completable {
        return PostApproveUseCase().execute(postId)
    }

    /**
     * Decline a post
     *
     * @param postId the post id to decline
     * @return [Completable] to track event completion or error
     */
    fun declinePost(postId: String): Completable {
        // Approval and decline are separate use cases keyed only by the post id, and neither takes
        // a reason.
        return PostDeclineUseCase().execute(postId)
    }

    /**
     * Flag a post
     *
     * @param postId the post id to be flagged
     * @return [Completable] to track event completion or error
     */
    @Deprecated(
        message = "This function is deprecated, please use AmityPostRepository.flagPost(postId: String, reason: AmityContentFlagReason) instead",
        replaceWith = ReplaceWith(
            "flagPost(postId: String, reason: AmityContentFlagReason)",
            "com.elvivik.socialcloud.sdk.api.social.post.AmityPostRepository"
        )
    )
    fun flagPost(postId: String): Completable {
        // Old callers that gave no reason are now flagged with an Others reason built with no
        // arguments, so these flags land in the same bucket as explicit Others flags.
        return flagPost(postId, AmityContentFlagReason.Others())
    }

    /**
     * Flag a post
     *
     * @param postId the post id to be flagged
     * @param reason reason for flagging the post
     * @return [Completable] to track event completion or error
     */
    fun flagPost(postId: String, reason: AmityContentFlagReason): Completable {
        // Only the Others reason carries free-text details into the request; every other reason
        // sends just its reason value, so any details on those reasons are dropped here.
        val request = if(reason is AmityContentFlagReason.Others) {
            FlagContentRequest(reason.reason, reason.details)
        }else {
            FlagContentRequest(reason.reason)
        }
        return FlagPostUseCase().execute(postId, request)
    }

    /**
     * Unflag a post
     *
     * @param postId the post id to tbe unflagged
     * @return [Completable] to track event completion or error
     */
    fun unflagPost(postId: String): Completable {
        // Unflagging needs only the post id. No reason is sent, unlike flagging.
        return UnFlagPostUseCase().execute(postId)
    }

    /**
     * Make a query for pinned posts
     *
     * @return a flowable of [PagingData]
     */
    fun getPinnedPosts(
        communityId: String,
        placement: String? = null,
        includeMixedStructure: Boolean = false,
        sortByOptions: AmityPinSortByOptions = AmityPinSortByOptions.lastCreated
    ): Flowable<PagingData<AmityPinnedPost>> {
        // Placement is optional and passed through as given. When no sort is requested, pinned
        // posts are ordered by the last-created option.
        return PinnedPostQueryUseCase().execute(communityId, placement, includeMixedStructure, sortByOptions)
    }

    /**
     * Get global pinned posts
     *
     * This API retrieves the list of globally pinned posts.
     *
     * @param includeMixedStructure whether to include posts with a mixed structure among different post types
     *                          (e.g., an image post combined with video and text).
     * @return A Flowable containing a list of globally pinned posts.
     */
    fun getGlobalPinnedPosts(
        includeMixedStructure: Boolean = false
    ): Flowable<List<AmityPinnedPost>> {
        // Mixed-structure posts are excluded unless the caller opts in.
        return GlobalPinnedPostQueryUseCase().execute(includeMixedStructure = includeMixedStructure)
    }

    /**
     * Get the global live room posts
     *
     * @return a [Flowable] containing the global live room posts.
     */
    fun getLiveRoomPosts(): Flowable<List<AmityPost>> {
        // This takes no filter. It returns the live room posts that are not limited to specific
        // communities.
        return GlobalLiveRoomPostQueryUseCase().execute()
    }

    /**
     * Get live room posts of the communities specified
     *
     * @param communityIds list of community IDs to fetch posts from
     * @return a [Flowable] containing the community live room posts.
     */
    fun getCommunityLiveRoomPosts(communityIds: List<String>): Flowable<List<AmityPost>> {
        // The community ids list is forwarded unchanged, including any duplicates or an empty
        // list.
        return CommunityLiveRoomPostQueryUseCase().execute(communityIds)
    }

    /**
     * Retrieve a paged list of posts using semantic search.
     *
     * @param query The query text to search the post content with.
     * @param targetType Filter by the target type of the posts.
     * @param targetId Filter by the target ID of the posts.
     * @param postTypes The post types to search within.
     * @param matchingOnlyParentPosts Whether to match only parent posts. Set this to `false` to include child posts in the search.
     * @param includeMixedStructure Determines whether to include posts with mixed structures in the response.
     * @return A [Flowable] containing paged search results in the form of [PagingData] of [AmityPost] objects.
     */
    fun semanticSearchPosts(
        query: String,
        targetType: AmityPost.TargetType?,
        targetId: String?,
        postTypes: List<AmityPost.DataType> = listOf(AmityPost.DataType.TEXT, AmityPost.DataType.IMAGE),
        matchingOnlyParentPosts: Boolean = true,
        includeMixedStructure: Boolean = false
    ): Flowable<PagingData<AmityPost>> {
        // The arguments are named, so their order here may differ from the signature without
        // mixing up values. By default only text and image posts are searched, and only parent
        // posts, unless the caller widens postTypes or sets matchingOnlyParentPosts to false.
        // Target type and id may both be null, which leaves that filter unset.
        return SemanticSearchPostUseCase().execute(
            query = query,
            targetType = targetType,
            targetId = targetId,
            matchingOnlyParentPosts = matchingOnlyParentPosts,
            postTypes = postTypes,
            includeMixedStructure = includeMixedStructure,
        )
    }

    /**
     * This legacy entry point still returns a new creation target on each call. The typed create
     * functions above are the preferred path.
     */
    @Deprecated("Use dedicated post creation function with dedicated post type instead")
    fun createPost(): AmityPostCreationTarget {
        return AmityPostCreationTarget()
    }


    // Product Tag Extensions for Post begin ==>


    /**
     * Pin a product in a post
     *
     * @param postId the post id to pin product in it
     * @param productId the product id to be pinned
     * @return [Completable] to track event completion or error
     */
    fun pinProduct(postId: String, productId: String): Completable {
        // A non-null product id sets the pinned product. The same use case with null clears it, as
        // unpinProduct does.
        return PostPinUseCase().execute(postId, productId)
    }

    /**
     * Remove Pinned Product from a post
     *
     * @param postId post id to remove pinned product from
     * @return [Completable] to track event completion or error
     */
    fun unpinProduct(postId: String): Completable {
        // Unpinning reuses the pin use case with a null product id. Null is the only signal that
        // tells it to clear the pinned product rather than set one.
        return PostPinUseCase().execute(postId, null)
    }
    // <== Product Tag Extensions for Post end

}
