/*
 * Implementation of the method-less DAO. It keeps the given RoomDatabase and, through
 * getRequiredConverters, reports that it needs no converters.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.membership.paging;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

public final class ChannelMembershipPagingDao_Impl implements ChannelMembershipPagingDao {
  private final RoomDatabase __db;

  public ChannelMembershipPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
