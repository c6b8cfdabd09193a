/*
 * Fills in a post's related objects by running a chain of lookup use cases whose results are
 * written straight into the post, then returns that same instance. Each step reads ids already on
 * the post and sets the matching field, so the steps are mostly independent. The exception is the
 * pinned product, which is resolved from the product list that the product step has just written.
 * All lookups return values directly, so the whole chain runs synchronously on the caller's
 * thread.
 */
package com.elvivik.socialcloud.sdk.social.domain.post

import com.elvivik.socialcloud.sdk.core.domain.ComposerUseCase
import com.elvivik.socialcloud.sdk.core.domain.file.AudioGetUseCase
import com.elvivik.socialcloud.sdk.core.domain.file.FileGetUseCase
import com.elvivik.socialcloud.sdk.core.domain.file.ImageGetUseCase
import com.elvivik.socialcloud.sdk.core.domain.reaction.MyReactionsGetUseCase
import com.elvivik.socialcloud.sdk.core.domain.user.UserGetUseCase
import com.elvivik.socialcloud.sdk.helper.core.mention.AmityMentionee
import com.elvivik.socialcloud.sdk.model.core.producttag.AmityProductTag
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.domain.comment.LatestCommentsGetUseCase
import com.elvivik.socialcloud.sdk.social.domain.community.CommunityGetUseCase
import com.elvivik.socialcloud.sdk.social.domain.community.member.CommunityMemberGetUseCase
import com.elvivik.socialcloud.sdk.social.domain.post.flag.IsPostFlaggedByMeUseCase
import com.elvivik.socialcloud.sdk.video.domain.room.GetRoomNowUseCase
import com.syvavia.ekosdk.internal.usecase.product.GetProductsUseCase

class PostComposerUseCase : ComposerUseCase() {


    /**
     * addProducts must stay before addPinnedProduct, because the pinned product is looked up in
     * post.products.
     */
    fun execute(post: AmityPost): AmityPost {
        addChildren(post)
        addData(post)
        addMyReactions(post)
        addMyFlag(post)
        addPostedUser(post)
        addSharedUser(post)
        addTarget(post)
        addLatestComments(post)
        addMentionees(post)
        addProducts(post)
        addPinnedProduct(post)
        return post
    }

    private fun addChildren(post: AmityPost) {
        // The children list is replaced with whatever the lookup returns for childrenPostIds.
        val childrenPosts = PostsGetUseCase().execute(post.childrenPostIds)
        post.children = childrenPosts
    }

    private fun addData(post: AmityPost) {
        // Only the listed data types get extra fields; VIDEO and CLIP resolve just their thumbnail
        // image, and any other type is left untouched.
        when (val data = post.data) {
            is AmityPost.Data.IMAGE -> {
                data.image = ImageGetUseCase().execute(data.fileId)
            }
            is AmityPost.Data.FILE -> {
                data.file = FileGetUseCase().execute(data.fileId)
            }
            is AmityPost.Data.VIDEO -> {
                data.thumbnail = ImageGetUseCase().execute(data.thumbnailFileId)
            }
            is AmityPost.Data.AUDIO -> {
                data.audio = AudioGetUseCase().execute(data.fileId)
            }
            is AmityPost.Data.CLIP -> {
                data.thumbnail = ImageGetUseCase().execute(data.thumbnailFileId)
            }
            is AmityPost.Data.ROOM -> {
                data.room = GetRoomNowUseCase().execute(data.roomId)
            }
            else -> {}
        }
    }

    private fun addMyReactions(post: AmityPost) {
        val myReactions = MyReactionsGetUseCase()
            .execute(AmityReactionReferenceType.POST, post.getPostId())
        // Reactions are looked up by the POST reference type together with the post id.
        post.myReactions = myReactions
    }

    private fun addMyFlag(post: AmityPost) {
        post.isFlaggedByMe = IsPostFlaggedByMeUseCase().execute(post.getPostId())
    }

    private fun addPostedUser(post: AmityPost) {
        post.postedUser = UserGetUseCase().execute(post.creatorId)
    }

    private fun addSharedUser(post: AmityPost) {
        val sharedUserId = post.sharedUserId
        // A null sharedUserId leaves any existing sharedUser value unchanged rather than clearing
        // it.
        if(sharedUserId!=null) post.sharedUser = UserGetUseCase().execute(sharedUserId)
    }

    private fun addLatestComments(post: AmityPost) {
        // Latest comments are keyed by the literal reference type "post" and the post id.
        post.latestComments =
            LatestCommentsGetUseCase().execute("post", post.getPostId())
    }

    private fun addMentionees(post: AmityPost) {
        // Only USER mentionees get a user attached; the list is rebuilt but keeps the same
        // mentionee objects, so the others pass through as they were.
        post.mentionees = post.mentionees.map { mentionee ->
            if (mentionee is AmityMentionee.USER) {
                mentionee.user = UserGetUseCase().execute(mentionee.userId)
            }
            mentionee
        }
    }

    private fun addTarget(post: AmityPost) {
        // Community targets resolve both the community and the poster's membership in it; that
        // membership lookup uses postedUserId, while addPostedUser uses creatorId.
        when (val target = post.target) {
            is AmityPost.Target.COMMUNITY -> {
                target.targetCommunity =
                    CommunityGetUseCase().execute(target.targetCommunityId)
                target.postedCommunityMember =
                    CommunityMemberGetUseCase().execute(target.targetCommunityId, post.postedUserId)

            }
            is AmityPost.Target.USER -> {
                target.targetUser = UserGetUseCase().execute(target.targetUserId)
            }
            else -> {}
        }
    }

    private fun addProducts(post: AmityPost) {
        // Each tag is rebuilt with its product attached, costing one lookup per tag; an id the
        // lookup cannot find gives a tag with a null product.
        post.productTags = post.productTags.map {

            val product =
                GetProductsUseCase().execute(listOf(it.productId)).firstOrNull()

            // This when has no else branch, so it must cover every tag subtype to compile.
            when (it) {
                is AmityProductTag.Text -> AmityProductTag.Text(
                    it.productId, it.text, it.index, it.length, product
                )

                is AmityProductTag.Media -> AmityProductTag.Media(it.productId, product)
            }
        }

        // The product list is fetched again for the ids of the tags just rebuilt, in tag order, so
        // two tags with the same id put that id in the request twice.
        post.products =
            GetProductsUseCase().execute(post.productTags.map { tag -> tag.productId })
    }

    private fun addPinnedProduct(post: AmityPost) {
        // Posts with no parent post id are skipped, leaving their pinned product fields as they
        // were.
        if (post.getParentPostId() == null)
            return

        var entityPinnedProductId = post.pinnedProductId
        // A missing pinned id clears any stale pinnedProduct, so both fields end up null.
        if (entityPinnedProductId == null) {
            post.pinnedProduct = null
            post.pinnedProductId = null
        } else {
            // If no product with the pinned id came back from addProducts, or products is null,
            // pinnedProduct becomes null.
            post.pinnedProduct = post.products?.firstOrNull { product ->
                product.productId == post.pinnedProductId
            }
        }
    }

}
