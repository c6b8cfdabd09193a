/*
 * Stores and observes per-user marker rows in user_marker. insert writes a list through one
 * EntityInsertAdapter whose INSERT OR REPLACE overwrites any stored row that conflicts on a key.
 * It turns DateTime fields into text with DateTimeTypeConverter and the boolean into 0 or 1.
 * observeUserMarker wraps its query in an RxRoom Flowable that watches user_marker, so a committed
 * write such as insert makes it run again and emit a fresh list. The read undoes the same
 * conversions.
 */
package com.syvavia.ekosdk.internal.data.dao;

import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.bindNullableText;
import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.readNullableText;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.syvavia.ekosdk.internal.UserMarkerEntity;
import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

/**
 * Room data access for the user_marker table: an observed read by user and a replacing insert.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserMarkerDao_Impl implements UserMarkerDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call; it pairs the INSERT text with
  // the mapping of an entity onto its placeholders.
  private final EntityInsertAdapter<UserMarkerEntity> __insertAdapterOfUserMarkerEntity;

  // Shared by bind() and the read mapping, so dates are written and read back in the same text
  // form.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public UserMarkerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfUserMarkerEntity = new EntityInsertAdapter<UserMarkerEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Seven placeholders in column order; bind() below must fill positions 1 to 7 in exactly
        // this order.
        return "INSERT OR REPLACE INTO `user_marker` (`userId`,`unreadCount`,`lastSyncAt`,`hasMentioned`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UserMarkerEntity entity) {
        statement.bindText(1, entity.getUserId());
        statement.bindLong(2, entity.getUnreadCount());
        statement.bindText(3, __dateTimeTypeConverter.dateTimeToString(entity.getLastSyncAt()));
        // Stored as an integer: true becomes 1 and false becomes 0.
        statement.bindLong(4, entity.getHasMentioned() ? 1 : 0);
        bindNullableText(statement, 5, __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt()));
        bindNullableText(statement, 6, __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt()));
        bindNullableText(statement, 7, __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt()));
      }
    };
  }

  @Override
  public Flowable<List<UserMarkerEntity>> observeUserMarker(final String userId) {
    final String _sql = "SELECT * FROM user_marker WHERE userId = ? LIMIT 1";
    // The false flag runs the query outside a transaction. The table array names user_marker as
    // the only table whose changes trigger a new emission.
    return RxRoom.createFlowable(__db, false, new String[] {"user_marker"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A NULL id equals no stored userId, so the Flowable then emits empty lists.
        if (userId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, userId);
        }
        final List<UserMarkerEntity> _result = new ArrayList<UserMarkerEntity>();
        // LIMIT 1 lets this loop add at most one entity per emission.
        while (_stmt.step()) {
          final UserMarkerEntity _item = new UserMarkerEntity();
          _item.setUserId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId")));
          _item.setUnreadCount((int) _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unreadCount")));
          _item.setLastSyncAt(__dateTimeTypeConverter.stringToDateTime(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSyncAt"))));
          // Any nonzero stored value reads back as true, and 0 reads back as false.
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

  @Override
  public void insert(final List<UserMarkerEntity> markers) {
    // A null list fails with NullPointerException before any connection is taken.
    if (markers == null) {
      throw new NullPointerException();
    }
    // The whole list goes in one read-write transaction. Once it commits, observers of
    // user_marker, such as the Flowable above, run their query again.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfUserMarkerEntity.insert(_connection, markers);
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
