package com.elvivik.socialcloud.sdk.core.data.notificationtray.notificationtrayseen;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

public final class AmityNotificationTraySeenDao_Impl implements AmityNotificationTraySeenDao {
  private final RoomDatabase __db;

  public AmityNotificationTraySeenDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
