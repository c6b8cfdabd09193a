/*
 * Task that sets a post's server baseline, replacing earlier local changes.
 */
package com.elvivik.socialcloud.sdk.social.data.post.engine

import org.joda.time.DateTime

internal data class ResetTask(
    override val postId: String,
    val latestCreatedAt: DateTime,
    val serverCommentCount: Int
) : CommentChangeTask
