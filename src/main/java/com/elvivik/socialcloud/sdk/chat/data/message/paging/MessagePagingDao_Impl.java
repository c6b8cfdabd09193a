/*
 * A Room DAO implementation with no queries of its own. It keeps the RoomDatabase it is built with
 * and reports that it needs no type converters.
 */
package com.elvivik.socialcloud.sdk.chat.data.message.paging;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

public final class MessagePagingDao_Impl implements MessagePagingDao {
  private final RoomDatabase __db;

  public MessagePagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
