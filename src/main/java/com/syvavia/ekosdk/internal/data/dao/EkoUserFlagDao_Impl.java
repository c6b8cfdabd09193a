/*
 * Keeps user flags in a Room database, keyed by userId. On save, the insert adapter binds each
 * entity, writing the flag as text through EkoFlagConverter and the created, updated and expiry
 * times through DateTimeTypeConverter. getByIdNow rebuilds an entity by calling the inverse
 * methods of those same converter fields. Each call blocks its thread in DBUtil.performBlocking:
 * the lookup uses a read-only connection, and the save uses a writable one inside a transaction.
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
import com.syvavia.ekosdk.internal.data.converter.EkoFlagConverter;
import com.syvavia.ekosdk.internal.data.model.EkoUserFlag;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoUserFlagDao_Impl implements EkoUserFlagDao {
  private final RoomDatabase __db;

  // Created once with the DAO and shared by all saves; the insert below runs for each list
  // element.
  private final EntityInsertAdapter<EkoUserFlag> __insertAdapterOfEkoUserFlag;

  private final EkoFlagConverter __ekoFlagConverter = new EkoFlagConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoUserFlagDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEkoUserFlag = new EntityInsertAdapter<EkoUserFlag>() {
      @Override
      @NonNull
      protected String createQuery() {
        // bind sets the placeholders by index, so the order of these six columns fixes the indexes
        // 1 to 6 there.
        return "INSERT OR REPLACE INTO `user_flag` (`userId`,`flag`,`localFlag`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EkoUserFlag entity) {
        // userId alone is bound with plain bindText; the remaining five columns pass through
        // bindNullableText.
        statement.bindText(1, entity.getUserId());
        bindNullableText(statement, 2, __ekoFlagConverter.flagToString(entity.getFlag()));
        bindNullableText(statement, 3, entity.getLocalFlag());
        bindNullableText(statement, 4, __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt()));
        bindNullableText(statement, 5, __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt()));
        bindNullableText(statement, 6, __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt()));
      }
    };
  }

  @Override
  public EkoUserFlag getByIdNow(final String userId) {
    final String _sql = "SELECT * FROM user_flag WHERE userId = ? LIMIT 1";
    // The lookup runs read-only with no transaction, and the call returns only once the row is
    // read.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        bindNullableText(_stmt, 1, userId);
        // A userId with no stored row gives null rather than an exception.
        if (!_stmt.step()) {
          return null;
        }
        final EkoUserFlag _result = new EkoUserFlag();
        // If the result lacks a userId column, getColumnIndexOrThrow throws; the other fields use
        // readNullableText by column name.
        _result.setUserId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId")));
        _result.setFlag(__ekoFlagConverter.stringToFlag(readNullableText(_stmt, "flag")));
        _result.setLocalFlag(readNullableText(_stmt, "localFlag"));
        _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "createdAt")));
        _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "updatedAt")));
        _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "expiresAt")));
        return _result;
      } finally {
        // The finally block closes the statement on every exit: the null return, the normal return
        // and a thrown mapping error.
        _stmt.close();
      }
    });
  }

  @Override
  public void save(final List<EkoUserFlag> flags) {
    if (flags == null) {
      throw new NullPointerException();
    }
    // One writable transaction covers the whole list, so an error midway leaves none of it stored;
    // an empty list stores nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfEkoUserFlag.insert(_connection, flags);
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
