/*
 * Declares Room access to the uploadUrl table: a read of its first row as a Maybe, and an insert
 * that replaces a row with a clashing key.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.AmityUploadUrl;

import io.reactivex.rxjava3.core.Maybe;

@Dao
public interface AmityUploadUrlDao {

    @Query("SELECT * FROM uploadUrl LIMIT 1")
    Maybe<AmityUploadUrl> getCurrentUploadUrl();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AmityUploadUrl value);
}
