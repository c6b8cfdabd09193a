package com.elvivik.socialcloud.sdk.social.data.storytarget.paging;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

public final class StoryTargetPagingDao_Impl implements StoryTargetPagingDao {
  private final RoomDatabase __db;

  public StoryTargetPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
