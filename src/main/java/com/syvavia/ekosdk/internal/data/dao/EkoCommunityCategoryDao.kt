package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.elvivik.socialcloud.sdk.entity.social.category.CommunityCategoryEntity

@Dao
interface EkoCommunityCategoryDao {

    /**
     * A category already stored under the same categoryId is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(categories: List<CommunityCategoryEntity>)
}
