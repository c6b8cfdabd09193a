package com.elvivik.socialcloud.sdk.social.data.category.paging;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

public final class CategoryPagingDao_Impl implements CategoryPagingDao {
  private final RoomDatabase __db;

  public CategoryPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
