/*
 * Implements the methodless CommunityJoinRequestDao over a RoomDatabase. It only keeps the
 * database and reports that it needs no type converters.
 */
package com.elvivik.socialcloud.sdk.social.data.community;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

public final class CommunityJoinRequestDao_Impl implements CommunityJoinRequestDao {
  private final RoomDatabase __db;

  public CommunityJoinRequestDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
