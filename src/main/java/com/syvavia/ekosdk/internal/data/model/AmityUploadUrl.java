/*
 * Room entity mapping the uploadUrl table to an int primary key and a non-null URL string, built
 * through create or filled by Room with the setters.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The single stored uploadUrl (the table keeps one row, id 0).
 */
@Entity(tableName = "uploadUrl")
public class AmityUploadUrl {

    /**
     * create leaves this at 0, so every created value has the same key, and a second insert
     * conflicts with the stored row.
     */
    @PrimaryKey
    private int id = 0;
    @NonNull
    private String uploadUrl = "";

    public static AmityUploadUrl create(@NonNull String uploadUrl) {
        AmityUploadUrl value = new AmityUploadUrl();
        value.setUploadUrl(uploadUrl);
        return value;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @NonNull
    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(@NonNull String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }
}
