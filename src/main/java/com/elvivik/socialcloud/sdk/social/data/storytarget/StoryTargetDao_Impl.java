package com.elvivik.socialcloud.sdk.social.data.storytarget;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

public final class StoryTargetDao_Impl implements StoryTargetDao {
  private final RoomDatabase __db;

  public StoryTargetDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
