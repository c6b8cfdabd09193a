/*
 * Keeps a per-post comment count by applying queued reset, create and delete tasks to in-memory
 * trackers. After each batch it writes every changed post's count to the local database. Callers
 * enqueue through queueCommentChangeTask, which drains the queue under the object's lock. Create
 * and delete tasks for a post only take effect once a reset task has given that post a tracker.
 */
package com.elvivik.socialcloud.sdk.social.data.post.engine

import com.syvavia.ekosdk.internal.data.UserDatabase
import java.util.concurrent.ConcurrentLinkedQueue

internal object PostCommentCountEngine {
    /**
     * Number of tasks handled per pass before updates are published; larger backlogs run in
     * further passes.
     */
    private const val BATCH_SIZE = 50

    private val taskQueue = ConcurrentLinkedQueue<CommentChangeTask>()
    private val commentChangeTrackers = mutableMapOf<String, CommentChangeTracker>()
    /**
     * Set for the span of one pass, so a reentrant call on the same thread returns at once instead
     * of starting a second drain.
     */
    private var isProcessing = false

    @Synchronized
    fun queueCommentChangeTask(task: CommentChangeTask) {
        taskQueue.add(task)
        processCommentChangeTasks()
    }

    @Synchronized
    private fun processCommentChangeTasks() {
        if (isProcessing) return

        isProcessing = true
        // A set, so a post touched by several tasks in one batch is written only once.
        val postsToUpdate = mutableSetOf<String>()
        var processedCount = 0

        // Handle at most one batch per pass; leftovers are processed by the recursive call below
        while (processedCount < BATCH_SIZE && taskQueue.isNotEmpty()) {
            val task = taskQueue.poll() ?: break
            val postId = task.postId
            val updated = when (task) {
                is ResetTask -> processResetTaskInternal(task)
                is CreateTask -> processCreateTaskInternal(task)
                is DeleteTask -> processDeleteTaskInternal(task)
            }
            if (updated) postsToUpdate.add(postId)
            processedCount++
        }

        postsToUpdate.forEach { postId -> publishUpdate(postId) }
        isProcessing = false

        // Handles tasks left past the batch limit: 120 queued tasks run as passes of 50, 50 and
        // 20.
        if (taskQueue.isNotEmpty()) processCommentChangeTasks()
    }

    private fun processResetTaskInternal(task: ResetTask): Boolean {
        val tracker = CommentChangeTracker(
            latestCommentCreatedAt = task.latestCreatedAt,
            serverCommentCount = task.serverCommentCount
        )
        // Replaces any existing tracker, so earlier local created and deleted ids are dropped in
        // favour of the new server count.
        commentChangeTrackers[task.postId] = tracker
        return true
    }

    private fun processCreateTaskInternal(task: CreateTask): Boolean {
        // Ignored until a reset task has created this post's tracker.
        val tracker = commentChangeTrackers[task.postId] ?: return false

        // Comments older than the server's newest are taken as already included in
        // serverCommentCount; an equal timestamp still counts.
        if (task.createdAt.isBefore(tracker.latestCommentCreatedAt)) {
            return false
        }

        if (tracker.createdCommentIds.contains(task.commentId)) {
            return false
        }

        // Creating a comment again after a local delete cancels that delete and counts it as
        // created.
        tracker.deletedCommentIds.remove(task.commentId)
        tracker.createdCommentIds.add(task.commentId)
        return true
    }

    private fun processDeleteTaskInternal(task: DeleteTask): Boolean {
        val tracker = commentChangeTrackers[task.postId] ?: return false

        // Deleting a locally created comment only undoes its create.
        if (tracker.createdCommentIds.remove(task.commentId)) {
            return true
        }

        if (tracker.deletedCommentIds.contains(task.commentId)) {
            return false
        }

        // Otherwise it is treated as a server comment, so it lowers the count.
        tracker.deletedCommentIds.add(task.commentId)
        return true
    }

    private fun computeCommentCount(postId: String): Int {
        val tracker = commentChangeTrackers[postId] ?: return 0
        val count = tracker.serverCommentCount +
            tracker.createdCommentIds.size -
            tracker.deletedCommentIds.size
        // Clamped at zero: server 10 with 2 created and 1 deleted gives 11, while server 1 with 3
        // deleted gives 0.
        return maxOf(0, count)
    }

    private fun publishUpdate(postId: String) {
        val localCommentCount = computeCommentCount(postId)
        // Runs after the batch, on the processing thread, while the lock is still held.
        UserDatabase.get().postDao().updateLocalCommentCount(postId, localCommentCount)
    }

    @Synchronized
    fun clear() {
        taskQueue.clear()
        // Drops all trackers, so later create and delete tasks are ignored until new resets
        // arrive.
        commentChangeTrackers.clear()
        isProcessing = false
    }

    @Synchronized
    internal fun getLocalCommentCount(postId: String): Int {
        // Returns 0 for a post that has no tracker.
        return computeCommentCount(postId)
    }
}
