/*
 * Stores and looks up post flags in a Room database, one row per postId. save sends each entity
 * through the insert adapter, which turns the flag into text with EkoFlagConverter and the three
 * timestamps with DateTimeTypeConverter. getByIdNow reads a row back through the reverse calls on
 * the same two converter instances. Both calls block the calling thread inside
 * DBUtil.performBlocking: the lookup uses a read-only connection, and the save uses a writable one
 * inside a transaction.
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
import com.syvavia.ekosdk.internal.data.model.EkoPostFlag;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoPostFlagDao_Impl implements EkoPostFlagDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every save; it runs the INSERT OR REPLACE below
  // once for each element of the list.
  private final EntityInsertAdapter<EkoPostFlag> __insertAdapterOfEkoPostFlag;

  private final EkoFlagConverter __ekoFlagConverter = new EkoFlagConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoPostFlagDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEkoPostFlag = new EntityInsertAdapter<EkoPostFlag>() {
      @Override
      @NonNull
      protected String createQuery() {
        // bind fills the six placeholders by position, so this column list and the indexes in bind
        // must change together.
        return "INSERT OR REPLACE INTO `post_flag` (`postId`,`flag`,`localFlag`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EkoPostFlag entity) {
        // Only postId is bound with plain bindText; every other column goes through
        // bindNullableText.
        statement.bindText(1, entity.getPostId());
        bindNullableText(statement, 2, __ekoFlagConverter.flagToString(entity.getFlag()));
        bindNullableText(statement, 3, entity.getLocalFlag());
        bindNullableText(statement, 4, __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt()));
        bindNullableText(statement, 5, __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt()));
        bindNullableText(statement, 6, __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt()));
      }
    };
  }

  @Override
  public EkoPostFlag getByIdNow(final String postId) {
    final String _sql = "SELECT * FROM post_flag WHERE postId = ? LIMIT 1";
    // Read-only and outside a transaction; the caller's thread waits for the result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        bindNullableText(_stmt, 1, postId);
        // When no row has this postId, the result is null rather than an exception.
        if (!_stmt.step()) {
          return null;
        }
        final EkoPostFlag _result = new EkoPostFlag();
        // postId is read with getColumnIndexOrThrow, so a result without that column throws; the
        // other columns are found by name through readNullableText.
        _result.setPostId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postId")));
        _result.setFlag(__ekoFlagConverter.stringToFlag(readNullableText(_stmt, "flag")));
        _result.setLocalFlag(readNullableText(_stmt, "localFlag"));
        _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "createdAt")));
        _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "updatedAt")));
        _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "expiresAt")));
        return _result;
      } finally {
        // The statement is closed in finally, so it is released both on the no-row return and when
        // mapping throws.
        _stmt.close();
      }
    });
  }

  @Override
  public void save(final List<EkoPostFlag> flags) {
    if (flags == null) {
      throw new NullPointerException();
    }
    // Writable and inside one transaction, so a failure part-way rolls back the whole list; an
    // empty list writes nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfEkoPostFlag.insert(_connection, flags);
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
