/*
 * Reads from Room the one stored page of live-room posts for a target type and its target ids.
 * getLiveRoomPosts builds a key from those two arguments. It hands that key, the post table, the
 * live-room post list nonce and ascending order to generateQueryStreamSQL, then runs the resulting
 * SQL through getLiveRoomPostsImpl.
 */
package com.elvivik.socialcloud.sdk.social.data.post.live

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.amity.rxremotemediator.AmityPagingDao
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.data.dao.QueryStreamPagingDao
import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator
import io.reactivex.rxjava3.core.Flowable

@Dao
interface LiveRoomPostSinglePageDao : QueryStreamPagingDao<PostEntity> {

    /**
     * Room cannot tell which tables a raw query reads. PostEntity is named here so that the
     * Flowable is run again when post rows change.
     */
    @RawQuery(observedEntities = [PostEntity::class])
    fun getLiveRoomPostsImpl(query: SimpleSQLiteQuery): Flowable<List<PostEntity>>

    /**
     * The posts stored for the key {targetType, targetIds}, in stored order.
     */
    fun getLiveRoomPosts(targetType: String, targetIds: List<String>): Flowable<List<PostEntity>> {
        val keyCreator = object : QueryStreamKeyCreator {
            override fun toMap(): Map<String, Any?> = mapOf("targetType" to targetType, "targetIds" to targetIds)
        }
        return getLiveRoomPostsImpl(
            generateQueryStreamSQL(
                tableName = "post",
                primaryKeyColumnName = "postId",
                additionalPrimaryKeys = emptyMap(),
                queryStreamKeyCreator = keyCreator,
                nonce = AmityNonce.LIVE_ROOM_POST_LIST,
                order = AmityPagingDao.Order.ASC
            )
        )
    }
}
