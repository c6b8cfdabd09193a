/*
 * Room entity mapping the httpUrl table to an int primary key and a non-null URL string, built
 * through create or the setters.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The single stored httpUrl (the table keeps one row, id 0).
 */
@Entity(tableName = "httpUrl")
public class EkoHttpUrl {

    /**
     * Defaults to 0 and create keeps it, so two created values share one key and collide when both
     * are inserted.
     */
    @PrimaryKey
    private int id = 0;
    @NonNull
    private String httpUrl = "";

    public static EkoHttpUrl create(@NonNull String httpUrl) {
        EkoHttpUrl value = new EkoHttpUrl();
        value.setHttpUrl(httpUrl);
        return value;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @NonNull
    public String getHttpUrl() {
        return httpUrl;
    }

    public void setHttpUrl(@NonNull String httpUrl) {
        this.httpUrl = httpUrl;
    }
}
