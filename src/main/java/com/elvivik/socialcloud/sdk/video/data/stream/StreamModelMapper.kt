/*
 * Builds the public stream model from an entity, keeping only the stream id and its update time
 * and dropping every other stored column.
 */
package com.elvivik.socialcloud.sdk.video.data.stream

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.entity.video.stream.EkoStreamEntity
import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream

internal class StreamModelMapper : ModelMapper<EkoStreamEntity, AmityStream>() {

    override fun map(entity: EkoStreamEntity): AmityStream = AmityStream(entity.streamId, entity.updatedAt)
}
