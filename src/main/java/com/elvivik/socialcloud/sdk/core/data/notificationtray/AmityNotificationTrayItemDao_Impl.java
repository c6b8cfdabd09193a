package com.elvivik.socialcloud.sdk.core.data.notificationtray;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

public final class AmityNotificationTrayItemDao_Impl implements AmityNotificationTrayItemDao {
  private final RoomDatabase __db;

  public AmityNotificationTrayItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
