/*
 * Implements ViewedUsersPagingDao for Room by handing every paging query to a UserPagingDao_Impl
 * on the same database. Viewed users therefore load along the same path as other user queries.
 * getRequiredConverters reports no type converters.
 */
package com.elvivik.socialcloud.sdk.core.data.analytics.paging;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.elvivik.socialcloud.sdk.core.data.user.paging.UserPagingDao_Impl;
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ViewedUsersPagingDao_Impl implements ViewedUsersPagingDao {
  private final UserPagingDao_Impl __userPagingDao;

  public ViewedUsersPagingDao_Impl(@NonNull final RoomDatabase __db) {
    // Built once per instance on the database passed in, and reused for every query.
    this.__userPagingDao = new UserPagingDao_Impl(__db);
  }

  /**
   * Rows of the user table, read as every user query reads them.
   */
  @Override
  @NonNull
  public PagingSource<Integer, UserEntity> queryPagingData(final SimpleSQLiteQuery query) {
    return __userPagingDao.queryPagingData(query);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
