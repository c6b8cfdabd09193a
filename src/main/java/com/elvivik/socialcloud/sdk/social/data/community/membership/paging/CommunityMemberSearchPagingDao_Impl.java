/*
 * Implements the method-less DAO interface, keeping the RoomDatabase it is given; there are no
 * queries to run, and getRequiredConverters returns an empty list.
 */
package com.elvivik.socialcloud.sdk.social.data.community.membership.paging;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

public final class CommunityMemberSearchPagingDao_Impl implements CommunityMemberSearchPagingDao {
  private final RoomDatabase __db;

  public CommunityMemberSearchPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
