/*
 * A Room DAO implementation with no queries. It keeps the RoomDatabase it was built with and
 * reports that it needs no type converters.
 */
package com.elvivik.socialcloud.sdk.chat.data.subchannel.paging;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

public final class SubChannelPagingDao_Impl implements SubChannelPagingDao {
  private final RoomDatabase __db;

  public SubChannelPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
