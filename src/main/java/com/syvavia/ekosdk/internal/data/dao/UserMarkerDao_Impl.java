package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.syvavia.ekosdk.internal.UserMarkerEntity;
import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

/**
 * Room data access for the user_marker table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserMarkerDao_Impl implements UserMarkerDao {
  private final RoomDatabase __db;

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public UserMarkerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Flowable<List<UserMarkerEntity>> observeUserMarker(final String userId) {
    final String _sql = "SELECT * FROM user_marker WHERE userId = ? LIMIT 1";
    return RxRoom.createFlowable(__db, false, new String[] {"user_marker"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (userId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, userId);
        }
        final List<UserMarkerEntity> _result = new ArrayList<UserMarkerEntity>();
        while (_stmt.step()) {
          final UserMarkerEntity _item = new UserMarkerEntity();
          _item.setUserId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId")));
          _item.setUnreadCount((int) _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unreadCount")));
          _item.setLastSyncAt(__dateTimeTypeConverter.stringToDateTime(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSyncAt"))));
          _item.setHasMentioned(_stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasMentioned")) != 0);
          _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "createdAt")));
          _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "updatedAt")));
          _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "expiresAt")));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private static String readNullableText(final SQLiteStatement statement, final String column) {
    final int _index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, column);
    return statement.isNull(_index) ? null : statement.getText(_index);
  }
}
