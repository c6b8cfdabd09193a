/*
 * Room implementation of a DAO without methods. It keeps the database reference from its
 * constructor and lists no required type converters, as it prepares no statement.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

public final class UserSubChannelMarkerDao_Impl implements UserSubChannelMarkerDao {
  private final RoomDatabase __db;

  public UserSubChannelMarkerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
