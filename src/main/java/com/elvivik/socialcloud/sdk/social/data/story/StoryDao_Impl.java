package com.elvivik.socialcloud.sdk.social.data.story;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

public final class StoryDao_Impl implements StoryDao {
  private final RoomDatabase __db;

  public StoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
