/*
 * Saves the sub-channels of a query response into the user database. persist returns a Completable
 * whose action runs on subscribe. It maps each DTO to a SubChannelEntity field by field and writes
 * the whole list in a single insert call.
 */
package com.elvivik.socialcloud.sdk.chat.data.subchannel

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.syvavia.ekosdk.internal.SubChannelEntity
import com.syvavia.ekosdk.internal.api.dto.EkoSubChannelQueryDto
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Completable
import org.joda.time.DateTime

/**
 * Stores the sub-channels a sub-channel event holds.
 */
internal class SubChannelQueryPersister : QueryPersister<EkoSubChannelQueryDto>() {

    /**
     * Nothing is written until the Completable is subscribed. An empty subChannels list is passed
     * to insert as an empty list.
     */
    override fun persist(dto: EkoSubChannelQueryDto): Completable = Completable.fromAction {
        UserDatabase.get().subChannelDao().insert(dto.subChannels.map {
            SubChannelEntity().apply {
                subChannelId = it.subChannelId
                channelId = it.channelId
                channelPublicId = it.channelPublicId
                networkId = it.networkId
                channelType = it.channelType
                name = it.name
                messageCount = it.messageCount
                isDeleted = it.isDeleted
                // A null latest message id is stored as an empty string. Null last activity and
                // edit times are stored as DateTime(0), the epoch instant. All other fields are
                // copied as they come.
                latestMessageId = it.latestMessageId ?: ""
                lastActivity = it.lastActivity ?: DateTime(0)
                creatorId = it.creatorId
                creatorPublicId = it.creatorPublicId
                path = it.path
                editedAt = it.editedAt ?: DateTime(0)
                messagePreviewId = it.messagePreviewId
                createdAt = it.createdAt
                updatedAt = it.updatedAt
            }
        })
    }
}
