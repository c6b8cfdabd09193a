package com.elvivik.socialcloud.sdk.core.data.user.paging;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

public final class UserPagingDao_Impl implements UserPagingDao {
  private final RoomDatabase __db;

  public UserPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
