/*
 * Room implementation of the empty single-page story target DAO: it only holds the database it was
 * built with and requires no type converters.
 */
package com.elvivik.socialcloud.sdk.social.data.storytarget.singlepage;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

public final class StoryTargetSinglePageDao_Impl implements StoryTargetSinglePageDao {
  private final RoomDatabase __db;

  public StoryTargetSinglePageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
