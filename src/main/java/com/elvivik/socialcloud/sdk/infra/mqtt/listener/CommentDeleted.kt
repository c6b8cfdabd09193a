/*
 * Handles comment deletion events by persisting the payload. It then queues a delete task on the
 * post comment count engine for each comment whose reference type is post. Work runs on the io
 * scheduler, and errors are logged and dropped. No count task is queued when persistence fails.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.log.AmityLog
import com.elvivik.socialcloud.sdk.social.data.comment.CommentEventPersister
import com.elvivik.socialcloud.sdk.social.data.post.engine.DeleteTask
import com.elvivik.socialcloud.sdk.social.data.post.engine.PostCommentCountEngine
import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto
import io.reactivex.rxjava3.schedulers.Schedulers

class CommentDeleted : CommentEventListener() {
    override val eventName: String = "comment.deleted"

    /**
     * shouldProcessEvent is not overridden here, so its result comes from CommentEventListener.
     */
    override fun processEvent(dto: EkoCommentAndUserListDto) {
        CommentEventPersister().persist(dto)
            .subscribeOn(Schedulers.io())
            .doOnComplete {
                dto.comments?.forEach { commentDto ->
                    if (commentDto.referenceType == "post") {
                    PostCommentCountEngine.queueCommentChangeTask(
                        DeleteTask(commentDto.referenceId, commentDto.commentId))
                }
            }
        }
            .doOnError {
                AmityLog.e(it)
            }
            .subscribe({}, {})
    }
}
