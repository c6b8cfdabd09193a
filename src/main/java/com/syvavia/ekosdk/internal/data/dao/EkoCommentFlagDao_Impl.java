/*
 * Stores and reads EkoCommentFlagEntity rows in comment_flag through Room's blocking connection
 * API. save binds each entity into a six-column INSERT OR REPLACE inside one writable transaction.
 * getByIdNow reads at most one row read-only and rebuilds the entity. The flag goes through
 * EkoFlagConverter and the three timestamps through DateTimeTypeConverter, each as text, so read
 * and write must use matching converters for a value to round-trip.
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
import com.syvavia.ekosdk.internal.data.model.EkoCommentFlagEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoCommentFlagDao_Impl implements EkoCommentFlagDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<EkoCommentFlagEntity> __insertAdapterOfEkoCommentFlagEntity;

  // These converters belong to each instance, and both the insert adapter and getByIdNow use the
  // same instances.
  private final EkoFlagConverter __ekoFlagConverter = new EkoFlagConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoCommentFlagDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEkoCommentFlagEntity = new EntityInsertAdapter<EkoCommentFlagEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `comment_flag` (`commentId`,`flag`,`localFlag`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EkoCommentFlagEntity entity) {
        // Indexes follow the column list in createQuery, from commentId at 1 to expiresAt at 6;
        // localFlag is stored as the entity's own text, without a converter.
        statement.bindText(1, entity.getCommentId());
        bindNullableText(statement, 2, __ekoFlagConverter.flagToString(entity.getFlag()));
        bindNullableText(statement, 3, entity.getLocalFlag());
        bindNullableText(statement, 4, __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt()));
        bindNullableText(statement, 5, __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt()));
        bindNullableText(statement, 6, __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt()));
      }
    };
  }

  @Override
  public EkoCommentFlagEntity getByIdNow(final String commentId) {
    final String _sql = "SELECT * FROM comment_flag WHERE commentId = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        bindNullableText(_stmt, 1, commentId);
        // With no matching row the method returns null without reading any column.
        if (!_stmt.step()) {
          return null;
        }
        final EkoCommentFlagEntity _result = new EkoCommentFlagEntity();
        _result.setCommentId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commentId")));
        _result.setFlag(__ekoFlagConverter.stringToFlag(readNullableText(_stmt, "flag")));
        _result.setLocalFlag(readNullableText(_stmt, "localFlag"));
        // The dates come back through the same converter instance that wrote them in bind.
        _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "createdAt")));
        _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "updatedAt")));
        _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "expiresAt")));
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void save(final List<EkoCommentFlagEntity> flags) {
    // A null list fails before the database is touched; an empty list writes no row.
    if (flags == null) {
      throw new NullPointerException();
    }
    // The whole list is written in one transaction, so a failure partway leaves none of it stored.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfEkoCommentFlagEntity.insert(_connection, flags);
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
