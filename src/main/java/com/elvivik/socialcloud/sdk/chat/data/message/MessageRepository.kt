package com.elvivik.socialcloud.sdk.chat.data.message

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.socket.request.CreateMessageRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Completable
import org.amity.types.ObjectId
import org.joda.time.DateTime

internal class MessageRepository {

    private val messageDao get() = UserDatabase.get().messageDao()

    /**
     * Stores the message as the current user's, syncing (under a new uniqueId unless it has one), sends it, then stores the server's message as synced; when
     * the send fails the message is kept as failed and the error passed on.
     */
    fun createMessage(message: EkoMessageEntity, fileId: String? = null): Completable {
        return Completable.fromAction {
            if (message.uniqueId.isEmpty()) message.uniqueId = ObjectId.get().toHexString()
            message.userId = AmityCoreClient.getUserId()
            message.createdAt = message.createdAt ?: DateTime.now()
            message.syncState = MessageSyncState.SYNCING.key
            messageDao.insert(listOf(message))
        }.andThen(AmityHttpClient.get(MessageApi::class))
            .flatMap {
                it.createMessage(
                    CreateMessageRequest(
                        referenceId = message.uniqueId,
                        subChannelId = message.subChannelId,
                        dataType = message.type,
                        data = message.data,
                        metadata = message.metadata,
                        tags = message.tags.takeIf { tags -> tags.isNotEmpty() },
                        parentId = message.parentId,
                        mentionees = message.mentionees.takeIf { mentionees -> mentionees.isNotEmpty() },
                        fileId = fileId
                    )
                )
            }
            .flatMapCompletable { MessageQueryPersister().persist(it) }
            .doOnError { messageDao.updateSyncState(message.uniqueId, MessageSyncState.FAILED.key) }
    }

    /**
     * Fetches the messages in one call and stores them.
     */
    fun fetchMessages(messageIds: List<String>): Completable {
        return AmityHttpClient.get(MessageApi::class)
            .flatMap { it.getMessages(messageIds) }
            .flatMapCompletable { MessageQueryPersister().persist(it) }
    }
}
