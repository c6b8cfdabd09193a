/*
 * Room entity for the mqttUrl table: an int primary key and a non-null URL string, set through
 * create or the setters Room uses.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The single stored mqttUrl (the table keeps one row, id 0).
 */
@Entity(tableName = "mqttUrl")
public class EkoMqttUrl {

    /**
     * create does not touch id, so each created value keeps key 0, and inserting a second one
     * conflicts with the first.
     */
    @PrimaryKey
    private int id = 0;
    @NonNull
    private String mqttUrl = "";

    public static EkoMqttUrl create(@NonNull String mqttUrl) {
        EkoMqttUrl value = new EkoMqttUrl();
        value.setMqttUrl(mqttUrl);
        return value;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @NonNull
    public String getMqttUrl() {
        return mqttUrl;
    }

    public void setMqttUrl(@NonNull String mqttUrl) {
        this.mqttUrl = mqttUrl;
    }
}
