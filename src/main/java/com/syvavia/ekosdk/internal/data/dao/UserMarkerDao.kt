package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syvavia.ekosdk.internal.UserMarkerEntity
import io.reactivex.rxjava3.core.Flowable

@Dao
interface UserMarkerDao {

    /**
     * Emits the user's marker rows (none or one) again after every write to user_marker.
     */
    @Query("SELECT * FROM user_marker WHERE userId = :userId LIMIT 1")
    fun observeUserMarker(userId: String): Flowable<List<UserMarkerEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(markers: List<UserMarkerEntity>)
}
