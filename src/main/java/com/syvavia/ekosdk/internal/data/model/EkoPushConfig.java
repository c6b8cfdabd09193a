/*
 * Room entity for the pushConfig table: an int key and a non-null state string, which create sets
 * from its argument.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The single stored push notification state (the table keeps one row, id 0).
 */
@Entity(tableName = "pushConfig")
public class EkoPushConfig {

    /**
     * Left at 0 by create, so every created value targets the same primary key and collides with
     * any row already stored.
     */
    @PrimaryKey
    private int id = 0;
    @NonNull
    private String state = "";

    public static EkoPushConfig create(@NonNull String state) {
        EkoPushConfig value = new EkoPushConfig();
        value.setState(state);
        return value;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @NonNull
    public String getState() {
        return state;
    }

    public void setState(@NonNull String state) {
        this.state = state;
    }
}
