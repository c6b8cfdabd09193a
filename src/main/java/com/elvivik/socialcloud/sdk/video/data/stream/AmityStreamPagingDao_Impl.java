package com.elvivik.socialcloud.sdk.video.data.stream;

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

import com.elvivik.socialcloud.sdk.entity.video.stream.EkoStreamEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AmityStreamPagingDao_Impl implements AmityStreamPagingDao {
  private final RoomDatabase __db;

  public AmityStreamPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public PagingSource<Integer, EkoStreamEntity> queryPagingData(final SimpleSQLiteQuery sqlQuery) {
    final RoomRawQuery _rawQuery = RoomSQLiteQuery.copyFrom(sqlQuery).toRoomRawQuery();
    final RoomRawQuery _pagingQuery = new RoomRawQuery(_rawQuery.getSql(),
        new Function1<SQLiteStatement, Unit>() {
          @Override
          @NonNull
          public Unit invoke(@NonNull final SQLiteStatement _stmt) {
            _rawQuery.getBindingFunction().invoke(_stmt);
            return Unit.INSTANCE;
          }
        });
    return new LimitOffsetPagingSource<EkoStreamEntity>(_pagingQuery, __db, "stream", "amity_paging_id") {
      @Override
      protected Object convertRows(final RoomRawQuery limitOffsetQuery, final int itemCount,
          final Continuation<? super List<? extends EkoStreamEntity>> $completion) {
        return DBUtil.performSuspending(__db, true, false,
            (SQLiteConnection _connection) -> {
              final SQLiteStatement _stmt = _connection.prepare(limitOffsetQuery.getSql());
              limitOffsetQuery.getBindingFunction().invoke(_stmt);
              try {
                final List<EkoStreamEntity> _result = new ArrayList<EkoStreamEntity>();
                while (_stmt.step()) {
                  _result.add(EkoStreamDao_Impl.readEntity(_stmt));
                }
                return _result;
              } finally {
                _stmt.close();
              }
            }, $completion);
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
