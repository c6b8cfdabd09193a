/*
 * Runs the raw paging queries of UserPagingDao on the database and turns each row into a
 * UserEntity through UserDao_Impl.readEntity, so both DAOs read rows the same way.
 */
package com.elvivik.socialcloud.sdk.core.data.user.paging;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.elvivik.socialcloud.sdk.core.data.user.UserDao_Impl;
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity;
import com.syvavia.ekosdk.internal.data.dao.RawQueryPagingSourceKt;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserPagingDao_Impl implements UserPagingDao {
  private final RoomDatabase __db;

  private final UserDao_Impl __userDao;

  public UserPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // A private UserDao_Impl on the same database, used only for readEntity.
    this.__userDao = new UserDao_Impl(__db);
  }

  @Override
  @NonNull
  public PagingSource<Integer, UserEntity> queryPagingData(final SimpleSQLiteQuery query) {
    // Both tables the paging query reads are named, user and amity_paging_id, and each row is
    // mapped by readEntity.
    return RawQueryPagingSourceKt.rawQueryPagingSource(__db, query, new String[] {"user", "amity_paging_id"},
        __userDao::readEntity);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
