package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syvavia.ekosdk.internal.EkoFileEntity

@Dao
interface EkoFileDao {

    @Query("SELECT * FROM file WHERE fileId = :fileId LIMIT 1")
    fun getByIdNow(fileId: String): EkoFileEntity?

    /**
     * A file already stored under the same fileId is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(files: List<EkoFileEntity>)
}
