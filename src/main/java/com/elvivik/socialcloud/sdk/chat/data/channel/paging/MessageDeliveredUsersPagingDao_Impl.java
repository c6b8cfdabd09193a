/*
 * Implementation of the method-less DAO. It stores the RoomDatabase given to its constructor and
 * reports through getRequiredConverters that no converters are required.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.paging;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

public final class MessageDeliveredUsersPagingDao_Impl implements MessageDeliveredUsersPagingDao {
  private final RoomDatabase __db;

  public MessageDeliveredUsersPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
