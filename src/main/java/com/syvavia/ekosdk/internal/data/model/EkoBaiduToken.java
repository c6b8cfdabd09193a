/*
 * Room entity mapping the baiduToken table to an int key and a non-null token string. Room fills
 * it through the no-argument constructor and setters.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The single stored push token (the table keeps one row, id 0).
 */
@Entity(tableName = "baiduToken")
public class EkoBaiduToken {

    /**
     * Stays 0 unless setId is called, so each value from create carries the same key.
     */
    @PrimaryKey
    private int id = 0;
    @NonNull
    private String token = "";

    public static EkoBaiduToken create(@NonNull String token) {
        EkoBaiduToken value = new EkoBaiduToken();
        value.setToken(token);
        return value;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @NonNull
    public String getToken() {
        return token;
    }

    public void setToken(@NonNull String token) {
        this.token = token;
    }
}
