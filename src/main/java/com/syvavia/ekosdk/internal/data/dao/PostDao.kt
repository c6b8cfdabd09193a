/*
 * Declares Room queries on the post table, on top of EkoObjectDao. Some reads are blocking, for
 * direct lookups. Others return a Flowable that Room runs again after writes to post, and several
 * UPDATE statements assign a column to itself only so that they count as such a write. The
 * latest-post queries take a hash and a nonce that exclude ids recorded in amity_paging_id.
 * Deleting a post or setting its deleted flag also reaches the posts whose parentPostId is that
 * post.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.syvavia.ekosdk.internal.PostEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import org.joda.time.DateTime

@Dao
abstract class PostDao : EkoObjectDao<PostEntity>() {

    @Query("SELECT * from post where post.postId IN (:postIds)")
    abstract fun getByIdsNowImpl(postIds: List<String>): List<PostEntity>

    /**
     * A single id is bound into IN with LIMIT 1, so this returns null when no row matches.
     */
    @Query("SELECT * from post where post.postId IN (:postIds) LIMIT 1")
    abstract fun getByIdNowImpl(postIds: String): PostEntity?

    override fun getByIdNow(id: String): PostEntity? {
        return getByIdNowImpl(id)
    }

    /**
     * A null includeDeleted or feedType turns its test into column = column, which keeps every row
     * whose column is not NULL. Only rows updated after now whose postDataType is in postTypes
     * count, and at most one is returned: the most recently updated.
     */
    @Query(
        "SELECT * from post where post.targetType = :targetType and post.targetId = :targetId " +
                " and post.isDeleted = (case when :includeDeleted is null then post.isDeleted else :includeDeleted end)" +
                " and post.feedType = (case when :feedType is null then post.feedType else :feedType end)" +
                " and post.postDataType in (:postTypes)  and post.updatedAt > :now" +
                " and post.postId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (:hash)" +
                " and amity_paging_id.nonce = (:nonce) ) order by post.updatedAt  desc limit 1"
    )
    abstract fun getLatestChildrenPostImpl(
        targetId: String,
        targetType: String,
        postTypes: List<String>,
        hash: Int,
        nonce: Int,
        now: DateTime,
        includeDeleted: Boolean?,
        feedType: String?
    ): Flowable<PostEntity>

    /**
     * This uses the same filters as getLatestChildrenPostImpl but keeps only posts with no
     * parentPostId and has no post-type filter.
     */
    @Query(
        "SELECT * from post where post.targetType = :targetType and post.targetId = :targetId  and post.parentPostId is null" +
                " and post.isDeleted = (case when :isDeleted is null then post.isDeleted else :isDeleted end)" +
                " and post.feedType = (case when :feedType is null then post.feedType else :feedType end)" +
                " and post.updatedAt > :now and post.postId not in (SELECT amity_paging_id.id from amity_paging_id" +
                " where amity_paging_id.hash = (:hash) and amity_paging_id.nonce = (:nonce) ) order by post.updatedAt  desc limit 1"
    )
    abstract fun getLatestParentPostImpl(
        targetId: String,
        targetType: String,
        hash: Int,
        nonce: Int,
        now: DateTime,
        isDeleted: Boolean?,
        feedType: String?
    ): Flowable<PostEntity>

    /**
     * Emits nothing while the post is absent, whereas observePostImpl emits an empty list in that
     * case.
     */
    @Query("SELECT * from post where post.postId IN (:postIds) LIMIT 1")
    abstract fun getPostImpl(postIds: String): Flowable<PostEntity>

    @Query("SELECT * from post where post.postId IN (:postId)")
    abstract fun observePostImpl(postId: String): Flowable<List<PostEntity>>

    @Query("SELECT * from post where post.postId IN (:postIds)")
    abstract fun getByPostIdsImpl(postIds: List<String>): Flowable<List<PostEntity>>

    @Query("DELETE from post")
    abstract override fun deleteAll()

    /**
     * Removes the post and the posts whose parentPostId is that post. Posts one level further down
     * do not match.
     */
    @Query("DELETE from post where parentPostId = :postId or postId = :postId")
    abstract fun deleteById(postId: String): Completable

    @Query("UPDATE post set commentCount = commentCount + 1 where postId = :postId")
    abstract fun incrementCommentCount(postId: String)

    /**
     * The count never drops below zero: 0 stays 0, and 3 becomes 2.
     */
    @Query("UPDATE post set commentCount = MAX(commentCount - 1, 0)  where postId = :postId")
    abstract fun decrementCommentCount(postId: String)

    @Query("UPDATE post set localCommentCount = :localCommentCount where postId = :postId")
    abstract fun updateLocalCommentCount(postId: String, localCommentCount: Int)

    @Query("UPDATE post set flagCount = :flagCount where postId = :postId")
    abstract fun updateFlagCount(postId: String, flagCount: Int)

    /**
     * Assigns postId to itself, so no value changes, but Room treats post as written and its
     * observers query again.
     */
    @Query("UPDATE post set postId = postId where postId = :postId")
    abstract fun updatePost(postId: String)

    /**
     * Marks every post of the target as written in one statement, so observers of any of them
     * query again.
     */
    @Query("UPDATE post set postId = postId where targetType = :targetType and targetId = :targetId")
    abstract fun notifyPostByTarget(targetType: String, targetId: String)

    /**
     * Sets the flag on the post and on its direct children in one statement.
     */
    @Query("UPDATE post SET isDeleted = :isDeleted WHERE postId = :postId or parentPostId = :postId")
    abstract fun updateDeletedImpl(postId: String, isDeleted: Boolean): Completable

    @Query("UPDATE post SET feedType = :feedType WHERE postId = :postId ")
    abstract fun updateFeedTypeImpl(postId: String, feedType: String)

    /**
     * Deletes the child posts that are not in childPostIds. With an empty list, NOT IN () holds
     * for every row, so all children of postId are deleted.
     */
    @Query("DELETE from post where parentPostId = :postId and postId not in (:childPostIds)")
    abstract fun invalidateChildPosts(postId: String, childPostIds: List<String>): Completable
}
