package com.elvivik.socialcloud.sdk.core.data.user.paging;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.elvivik.socialcloud.sdk.core.data.user.UserDao_Impl;
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserPagingDao_Impl implements UserPagingDao {
  private final RoomDatabase __db;

  private final UserDao_Impl __userDao;

  public UserPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__userDao = new UserDao_Impl(__db);
  }

  @Override
  @NonNull
  public PagingSource<Integer, UserEntity> queryPagingData(final SimpleSQLiteQuery query) {
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final RoomRawQuery _rawQuery = new RoomRawQuery(_internalQuery.getSql(), (SQLiteStatement _statement) -> {
      _internalQuery.getBindingFunction().invoke(_statement);
      return Unit.INSTANCE;
    });
    return new LimitOffsetPagingSource<UserEntity>(_rawQuery, __db, "user", "amity_paging_id") {
      @NonNull
      @Override
      protected Object convertRows(@NonNull final RoomRawQuery __limitOffsetQuery,
          int limit, @NonNull final Continuation<? super List<? extends UserEntity>> continuation) {
        return DBUtil.performSuspending(__db, true, false, (SQLiteConnection _connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(__limitOffsetQuery.getSql());
          __limitOffsetQuery.getBindingFunction().invoke(_stmt);
          try {
            final List<UserEntity> _result = new ArrayList<UserEntity>();
            while (_stmt.step()) {
              _result.add(__userDao.readEntity(_stmt));
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }, continuation);
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
