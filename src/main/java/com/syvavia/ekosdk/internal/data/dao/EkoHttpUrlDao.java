/*
 * Declares Room access to the httpUrl table: a Maybe of its first row, and an insert that replaces
 * a stored row on conflict.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.EkoHttpUrl;

import io.reactivex.rxjava3.core.Maybe;

@Dao
public interface EkoHttpUrlDao {

    @Query("SELECT * FROM httpUrl LIMIT 1")
    Maybe<EkoHttpUrl> getCurrentHttpUrl();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(EkoHttpUrl value);
}
