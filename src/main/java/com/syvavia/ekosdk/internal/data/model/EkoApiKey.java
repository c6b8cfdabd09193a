/*
 * Room entity for the apiKey table: an int primary key and a non-null key string, made through
 * create or filled by Room with the setters.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The single stored apiKey (the table keeps one row, id 0).
 */
@Entity(tableName = "apiKey")
public class EkoApiKey {

    /**
     * create leaves id at 0, so every created value carries the same primary key and two of them
     * collide when inserted.
     */
    @PrimaryKey
    private int id = 0;
    @NonNull
    private String apiKey = "";

    public static EkoApiKey create(@NonNull String apiKey) {
        EkoApiKey value = new EkoApiKey();
        value.setApiKey(apiKey);
        return value;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @NonNull
    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(@NonNull String apiKey) {
        this.apiKey = apiKey;
    }
}
