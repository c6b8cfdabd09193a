/*
 * Per-post server baseline plus comment ids created or deleted locally since it.
 */
package com.elvivik.socialcloud.sdk.social.data.post.engine

import org.joda.time.DateTime

internal data class CommentChangeTracker(
    var latestCommentCreatedAt: DateTime,
    var serverCommentCount: Int,
    val createdCommentIds: MutableSet<String> = mutableSetOf(),
    val deletedCommentIds: MutableSet<String> = mutableSetOf()
)
