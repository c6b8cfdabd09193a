/*
 * Declares Room access to the apiKey table: its first row read either as a Maybe or as a Single,
 * and an insert that replaces a row with a clashing key.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.EkoApiKey;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

@Dao
public interface EkoApiKeyDao {

    @Query("SELECT * FROM apiKey LIMIT 1")
    Maybe<EkoApiKey> getCurrentApiKey();

    @Query("SELECT * FROM apiKey LIMIT 1")
    Single<EkoApiKey> getCurrentApiKeySingle();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(EkoApiKey value);
}
