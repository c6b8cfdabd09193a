package com.elvivik.socialcloud.sdk.video.data.stream;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

public final class AmityStreamPagingDao_Impl implements AmityStreamPagingDao {
  private final RoomDatabase __db;

  public AmityStreamPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
