package com.elvivik.socialcloud.sdk.social.data.post.pin

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.model.core.pin.AmityPinnedPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.syvavia.ekosdk.internal.data.model.PinEntity

/**
 * A stored pin as a pinned post, with the pinned post as stored.
 */
internal class PinnedPostModelMapper : ModelMapper<PinEntity, AmityPinnedPost>() {

    override fun map(entity: PinEntity): AmityPinnedPost =
        AmityPinnedPost(entity.placement, entity.pinnedBy, entity.pinnedAt, PostRepository().getPost(entity.referenceId))
}
