/*
 * Fills in the three hooks of the generic live object base for posts: the post repository as the
 * source, the post composer applied to each model, and the post tombstone type. The product and
 * user live objects fill the same hooks but return their models unchanged.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.domain.post.PostComposerUseCase
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.TombstoneModelType
import com.syvavia.ekosdk.internal.usecase.LiveObjectUseCase

internal class PostLiveObjectUseCase : LiveObjectUseCase<PostEntity, AmityPost>() {

    override fun createRepository(): AmityObjectRepository<PostEntity, AmityPost> = PostRepository()

    override fun composeModel(model: AmityPost): AmityPost = PostComposerUseCase().execute(model)

    override fun tombstoneModelType(): TombstoneModelType = TombstoneModelType.POST
}
