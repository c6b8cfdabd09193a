/*
 * Task reporting that a comment was removed from a post.
 */
package com.elvivik.socialcloud.sdk.social.data.post.engine

internal data class DeleteTask(
    override val postId: String,
    val commentId: String
) : CommentChangeTask
