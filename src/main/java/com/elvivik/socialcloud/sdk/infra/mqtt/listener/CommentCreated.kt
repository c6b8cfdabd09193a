/*
 * Handles comment creation events by persisting the payload's comments. Once persistence
 * completes, it queues a create task on the post comment count engine for each comment that is
 * attached to a post. Persistence runs on the io scheduler. If it fails, the error is logged and
 * swallowed, and no count task is queued.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.log.AmityLog
import com.elvivik.socialcloud.sdk.social.data.comment.CommentEventPersister
import com.elvivik.socialcloud.sdk.social.data.post.engine.CreateTask
import com.elvivik.socialcloud.sdk.social.data.post.engine.PostCommentCountEngine
import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto
import io.reactivex.rxjava3.schedulers.Schedulers
import org.joda.time.DateTime

class CommentCreated : CommentEventListener() {
    override val eventName: String = "comment.created"

    override fun shouldProcessEvent(dto: EkoCommentAndUserListDto): Boolean {
        return true
    }

    override fun processEvent(dto: EkoCommentAndUserListDto) {
        CommentEventPersister().persist(dto)
            .subscribeOn(Schedulers.io())
            .doOnComplete {
            dto.comments?.forEach { commentDto ->
                if (commentDto.referenceType == "post") {
                    // A comment without a creation time falls back to the current moment, so every
                    // queued create task carries a timestamp.
                    val createdAt = commentDto.createdAt ?: DateTime.now()
                    PostCommentCountEngine.queueCommentChangeTask(
                        CreateTask(commentDto.referenceId, commentDto.commentId, createdAt))
                }
            }
        }
            .doOnError {
                AmityLog.e(it)
            }
            .subscribe({}, {})
    }
}
