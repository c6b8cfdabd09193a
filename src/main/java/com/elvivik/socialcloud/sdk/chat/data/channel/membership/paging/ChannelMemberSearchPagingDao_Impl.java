/*
 * Implements the empty DAO. It only holds the RoomDatabase passed in, and getRequiredConverters
 * reports an empty list, so no type converters are needed.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.membership.paging;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

public final class ChannelMemberSearchPagingDao_Impl implements ChannelMemberSearchPagingDao {
  private final RoomDatabase __db;

  public ChannelMemberSearchPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
