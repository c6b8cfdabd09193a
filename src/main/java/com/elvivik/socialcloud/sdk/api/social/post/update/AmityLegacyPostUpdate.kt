/*
 * Abstract base for legacy post edits: a subclass supplies the content JSON through getData, and
 * apply sends it to a new PostEditUseCase together with the stored post id, metadata, mentioned
 * user ids and attachments, returning that use case's Completable. The nested Builder only
 * declares the chainable setters that a concrete builder must implement.
 */
package com.elvivik.socialcloud.sdk.api.social.post.update

import com.elvivik.socialcloud.sdk.model.social.post.AmityPostAttachment
import com.elvivik.socialcloud.sdk.social.domain.post.update.PostEditUseCase
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Completable

/**
 * [AmityLegacyPostUpdate] describes an action to update an edit to an existed post within a community feed or a user's feed.
 */
abstract class AmityLegacyPostUpdate
    internal constructor(private val postId: String,
                         private val metadata: JsonObject?,
                         private val mentionees: List<String>?,
                         private val attachments: List<AmityPostAttachment>?) {

    // Invoked each time apply runs, so a subclass builds the content payload then rather than at
    // construction.
    internal abstract fun getData(): JsonObject

    fun apply(): Completable {
        return PostEditUseCase()
            .execute(
                postId = postId,
                data = getData(),
                metadata = metadata,
                mentionUserIds = mentionees,
                attachments = attachments)
    }

    abstract class Builder(private val postId: String) {

        abstract fun text(text: String?): Builder

        abstract fun metadata(metadata: JsonObject): Builder

        abstract fun mentionUsers(userIds: List<String>): Builder

        abstract fun build(): AmityLegacyPostUpdate
    }
}
