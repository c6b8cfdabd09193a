/*
 * Common type for queued comment count changes, each keyed by post.
 */
package com.elvivik.socialcloud.sdk.social.data.post.engine

internal sealed interface CommentChangeTask {
    val postId: String
}
