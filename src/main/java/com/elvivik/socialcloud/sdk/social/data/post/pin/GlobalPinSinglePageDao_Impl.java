package com.elvivik.socialcloud.sdk.social.data.post.pin;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

public final class GlobalPinSinglePageDao_Impl implements GlobalPinSinglePageDao {
  private final RoomDatabase __db;

  public GlobalPinSinglePageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
