/*
 * Room implementation of the empty stream moderation DAO: it only keeps the database it was given
 * and needs no type converters.
 */
package com.elvivik.socialcloud.sdk.video.data.moderation;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

public final class StreamModerationDao_Impl implements StreamModerationDao {
  private final RoomDatabase __db;

  public StreamModerationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
