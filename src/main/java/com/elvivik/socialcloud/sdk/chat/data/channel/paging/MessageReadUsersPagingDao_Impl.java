/*
 * Implements the empty DAO. It only keeps the RoomDatabase passed in, and getRequiredConverters
 * tells callers no type converters are required.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.paging;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

public final class MessageReadUsersPagingDao_Impl implements MessageReadUsersPagingDao {
  private final RoomDatabase __db;

  public MessageReadUsersPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
