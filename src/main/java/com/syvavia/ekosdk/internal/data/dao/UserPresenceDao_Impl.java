/*
 * Implements UserPresenceDao on blocking Room connections. save sends the whole list through one
 * EntityInsertAdapter whose INSERT OR REPLACE overwrites conflicting rows, turning each DateTime
 * into text with DateTimeTypeConverter. getByIdNow reads at most one row and rebuilds the entity
 * with its two-argument constructor plus three timestamp setters, undoing that conversion.
 */
package com.syvavia.ekosdk.internal.data.dao;

import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.bindNullableText;
import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.readNullableText;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.entity.UserPresenceEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room data access for the user_presence table: a replacing list insert and a blocking read by
 * userId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserPresenceDao_Impl implements UserPresenceDao {
  private final RoomDatabase __db;

  // Created once in the constructor and reused by every save; it holds the INSERT text and the
  // binding of one entity.
  private final EntityInsertAdapter<UserPresenceEntity> __insertAdapterOfUserPresenceEntity;

  // Shared by bind() and getByIdNow, so a timestamp is read back in the same text form it was
  // written.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public UserPresenceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfUserPresenceEntity = new EntityInsertAdapter<UserPresenceEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Five placeholders in column order; bind() fills positions 1 to 5 to match.
        return "INSERT OR REPLACE INTO `user_presence` (`userId`,`lastHeartbeat`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UserPresenceEntity entity) {
        statement.bindText(1, entity.getUserId());
        bindNullableText(statement, 2, __dateTimeTypeConverter.dateTimeToString(entity.getLastHeartbeat()));
        bindNullableText(statement, 3, __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt()));
        bindNullableText(statement, 4, __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt()));
        bindNullableText(statement, 5, __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt()));
      }
    };
  }

  @Override
  public void save(final List<UserPresenceEntity> presences) {
    // A null list fails with NullPointerException before any connection is opened.
    if (presences == null) {
      throw new NullPointerException();
    }
    // Each call is one read-write transaction. Entries sharing a key overwrite in list order, so
    // [u1 with t1, u1 with t2] leaves one u1 row holding t2.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfUserPresenceEntity.insert(_connection, presences);
      return null;
    });
  }

  @Override
  public UserPresenceEntity getByIdNow(final String userId) {
    final String _sql = "SELECT * FROM user_presence WHERE userId = ? LIMIT 1";
    // Read-only connection without a transaction; the call blocks until the row is read or found
    // missing.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        bindNullableText(_stmt, 1, userId);
        // When step() finds no row, the method returns null instead of an entity.
        if (!_stmt.step()) {
          return null;
        }
        // userId and lastHeartbeat go into the constructor; the other three timestamps are set
        // after it.
        final UserPresenceEntity _result = new UserPresenceEntity(
            _stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId")),
            __dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "lastHeartbeat")));
        _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "createdAt")));
        _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "updatedAt")));
        _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "expiresAt")));
        return _result;
      } finally {
        // The statement is closed on every path, including the early null return.
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
