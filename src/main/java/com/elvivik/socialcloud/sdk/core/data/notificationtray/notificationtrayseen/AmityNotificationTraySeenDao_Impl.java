/*
 * Stores and reads each user's tray seen state in notificationTraySeen. save writes the row with
 * INSERT OR REPLACE. getNow and observe share the private read, which maps one row back through
 * DateTimeTypeConverter: getNow runs it once on the calling thread, and observe wraps it in a
 * Flowable that runs it again whenever the table changes.
 */
package com.elvivik.socialcloud.sdk.core.data.notificationtray.notificationtrayseen;

import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.bindNullableText;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.elvivik.socialcloud.sdk.entity.core.notificationtray.NotificationTraySeenEntity;
import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AmityNotificationTraySeenDao_Impl implements AmityNotificationTraySeenDao {
  // LIMIT 1 means at most one row is read per user.
  private static final String SELECT_BY_USER = "SELECT * FROM notificationTraySeen WHERE userId = ? LIMIT 1";

  private final RoomDatabase __db;

  private final EntityInsertAdapter<NotificationTraySeenEntity> __insertAdapterOfNotificationTraySeenEntity;

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public AmityNotificationTraySeenDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfNotificationTraySeenEntity = new EntityInsertAdapter<NotificationTraySeenEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The six placeholders follow this column order, which the bind indices below repeat.
        return "INSERT OR REPLACE INTO `notificationTraySeen` (`userId`,`lastTrayOccurredAt`,`lastTraySeenAt`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final NotificationTraySeenEntity entity) {
        // userId is bound as non-null text; the DateTime columns may be null.
        statement.bindText(1, entity.getUserId());
        bindNullableText(statement, 2, __dateTimeTypeConverter.dateTimeToString(entity.getLastTrayOccurredAt()));
        bindNullableText(statement, 3, __dateTimeTypeConverter.dateTimeToString(entity.getLastTraySeenAt()));
        bindNullableText(statement, 4, __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt()));
        bindNullableText(statement, 5, __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt()));
        bindNullableText(statement, 6, __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt()));
      }
    };
  }

  @Override
  public void save(final NotificationTraySeenEntity seen) {
    // A null entity fails before the database is touched.
    if (seen == null) {
      throw new NullPointerException();
    }
    // A write in a transaction; a row that clashes with a stored one is replaced.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfNotificationTraySeenEntity.insert(_connection, seen);
      return null;
    });
  }

  @Override
  public NotificationTraySeenEntity getNow(final String userId) {
    // A read-only read outside a transaction that blocks the calling thread; it gives null when
    // the user has no row.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> read(_connection, userId));
  }

  @Override
  public Flowable<NotificationTraySeenEntity> observe(final String userId) {
    // Only notificationTraySeen is watched, so writes to other tables don't run the read again.
    return RxRoom.createFlowable(__db, false, new String[] {"notificationTraySeen"},
        (_connection) -> read(_connection, userId));
  }

  private NotificationTraySeenEntity read(final SQLiteConnection connection, final String userId) {
    // The finally block closes the statement even when binding or reading a column throws.
    final SQLiteStatement _stmt = connection.prepare(SELECT_BY_USER);
    try {
      _stmt.bindText(1, userId);
      // No row for the user, so null is returned, for example for a user whose state was never
      // fetched.
      if (!_stmt.step()) {
        return null;
      }
      final NotificationTraySeenEntity _entity = new NotificationTraySeenEntity();
      // Columns are found by name, and a missing column throws.
      _entity.setUserId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId")));
      _entity.setLastTrayOccurredAt(dateTime(_stmt, "lastTrayOccurredAt"));
      _entity.setLastTraySeenAt(dateTime(_stmt, "lastTraySeenAt"));
      _entity.setCreatedAt(dateTime(_stmt, "createdAt"));
      _entity.setUpdatedAt(dateTime(_stmt, "updatedAt"));
      _entity.setExpiresAt(dateTime(_stmt, "expiresAt"));
      return _entity;
    } finally {
      _stmt.close();
    }
  }

  // A NULL column hands null to the converter; otherwise the stored string is handed over.
  private org.joda.time.DateTime dateTime(final SQLiteStatement statement, final String column) {
    final int _index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, column);
    return __dateTimeTypeConverter.stringToDateTime(statement.isNull(_index) ? null : statement.getText(_index));
  }

  // No converter class is listed as required; the DateTime converter is a field of this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
