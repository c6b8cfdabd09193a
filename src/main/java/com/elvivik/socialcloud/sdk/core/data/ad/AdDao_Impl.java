/*
 * A Room DAO implementation with no queries. It keeps its RoomDatabase and reports that it needs
 * no type converters.
 */
package com.elvivik.socialcloud.sdk.core.data.ad;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

public final class AdDao_Impl implements AdDao {
  private final RoomDatabase __db;

  public AdDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
