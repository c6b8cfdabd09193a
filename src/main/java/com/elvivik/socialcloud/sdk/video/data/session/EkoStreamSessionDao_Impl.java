/*
 * Room implementation of the empty stream session DAO: it only keeps the database it was given and
 * needs no type converters.
 */
package com.elvivik.socialcloud.sdk.video.data.session;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

public final class EkoStreamSessionDao_Impl implements EkoStreamSessionDao {
  private final RoomDatabase __db;

  public EkoStreamSessionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
