/*
 * Task reporting a new comment on a post, with its creation time.
 */
package com.elvivik.socialcloud.sdk.social.data.post.engine

import org.joda.time.DateTime

internal data class CreateTask(
    override val postId: String,
    val commentId: String,
    val createdAt: DateTime
) : CommentChangeTask
