package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvivik.socialcloud.sdk.entity.social.category.CommunityCategoryEntity
import io.reactivex.rxjava3.core.Flowable
import org.joda.time.DateTime

@Dao
interface EkoCommunityCategoryDao {

    /**
     * A category already stored under the same categoryId is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(categories: List<CommunityCategoryEntity>)

    /**
     * The category last changed after [now] whose deleted state is [isDeleted] (either, when
     * null) and that is not yet among the ids stored under [hash] and [nonce].
     */
    @Query(
        "SELECT * FROM community_category WHERE (:isDeleted IS NULL OR isDeleted = :isDeleted) " +
                "AND updatedAt > :now " +
                "AND categoryId NOT IN (SELECT id FROM amity_paging_id WHERE hash = :hash AND nonce = :nonce) " +
                "ORDER BY updatedAt DESC LIMIT 1"
    )
    fun getLatestCategory(isDeleted: Boolean?, hash: Int, nonce: Int, now: DateTime): Flowable<CommunityCategoryEntity>
}
