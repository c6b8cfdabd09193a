/*
 * Holds the fields that every comment edit shares and sends them, together with the text and
 * attachment payloads that subclasses build, to the edit use case.
 */
package com.elvivik.socialcloud.sdk.api.social.comment.update

import com.elvivik.socialcloud.sdk.model.core.link.AmityLink
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.syvavia.ekosdk.internal.usecase.comment.EditCommentUseCase
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

abstract class AmityCommentUpdate internal constructor(private val commentId: String, private val metadata: JsonObject?, private val mentionees: List<AmityMentioneeTarget>?, private val links: List<AmityLink>? = null) {

    internal abstract fun getData(): JsonObject?

    internal abstract fun getAttachments(): JsonArray?

    fun apply(): Single<AmityComment> {
        // Each apply() call creates a new use case and rebuilds both payloads, so every call sends
        // a fresh edit request.
        return EditCommentUseCase().execute(commentId, getData(), getAttachments(), metadata, mentionees, links)
    }
}
