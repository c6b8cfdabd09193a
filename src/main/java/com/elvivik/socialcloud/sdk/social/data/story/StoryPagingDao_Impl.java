/*
 * Implements the empty StoryPagingDao: it keeps the database it is given and reports that it needs
 * no type converters.
 */
package com.elvivik.socialcloud.sdk.social.data.story;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

public final class StoryPagingDao_Impl implements StoryPagingDao {
  private final RoomDatabase __db;

  public StoryPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
