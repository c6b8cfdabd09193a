/*
 * Declares Room access to the mqttUrl table: a Maybe of its first row, and an insert that replaces
 * a stored row on conflict.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.EkoMqttUrl;

import io.reactivex.rxjava3.core.Maybe;

@Dao
public interface EkoMqttUrlDao {

    @Query("SELECT * FROM mqttUrl LIMIT 1")
    Maybe<EkoMqttUrl> getCurrentMqttUrl();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(EkoMqttUrl value);
}
