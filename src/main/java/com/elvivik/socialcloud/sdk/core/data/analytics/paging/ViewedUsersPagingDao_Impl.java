package com.elvivik.socialcloud.sdk.core.data.analytics.paging;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

public final class ViewedUsersPagingDao_Impl implements ViewedUsersPagingDao {
  private final RoomDatabase __db;

  public ViewedUsersPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
