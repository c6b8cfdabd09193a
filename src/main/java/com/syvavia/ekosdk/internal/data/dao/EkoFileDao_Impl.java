/*
 * Caches file records: insert stores a batch of entities, and getByIdNow reads one back by fileId.
 * The adapter binds ten columns in order, turning the attributes JSON object and the three
 * timestamps into text. getByIdNow reverses these conversions, looking each column up by name.
 * Writes run in a blocking writable transaction, and the read runs as a blocking read-only call
 * without one.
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

import com.syvavia.ekosdk.internal.EkoFileEntity;
import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoFileDao_Impl implements EkoFileDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<EkoFileEntity> __insertAdapterOfEkoFileEntity;

  // Turns the attributes JSON object into stored text and back. The same instance serves writes
  // through the adapter and reads in getByIdNow.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoFileDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEkoFileEntity = new EntityInsertAdapter<EkoFileEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 10 follow this column list, so bind must keep the same order if a
        // column is added.
        return "INSERT OR REPLACE INTO `file` (`fileId`,`fileUrl`,`filePath`,`type`,`accessType`,`attributes`,`altText`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EkoFileEntity entity) {
        // Only fileId is bound with bindText directly; every other column goes through the
        // nullable helper.
        statement.bindText(1, entity.getFileId());
        bindNullableText(statement, 2, entity.getFileUrl());
        bindNullableText(statement, 3, entity.getFilePath());
        bindNullableText(statement, 4, entity.getType());
        bindNullableText(statement, 5, entity.getAccessType());
        bindNullableText(statement, 6, __jsonObjectTypeConverter.jsonObjectToString(entity.getAttributes()));
        bindNullableText(statement, 7, entity.getAltText());
        bindNullableText(statement, 8, __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt()));
        bindNullableText(statement, 9, __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt()));
        bindNullableText(statement, 10, __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt()));
      }
    };
  }

  @Override
  public EkoFileEntity getByIdNow(final String fileId) {
    final String _sql = "SELECT * FROM file WHERE fileId = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null fileId is bound as SQL NULL. Because fileId = NULL is never true in SQL, that
        // lookup finds no row and the method returns null.
        if (fileId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, fileId);
        }
        // When no row matches, the method returns null, and the finally block still closes the
        // statement.
        if (!_stmt.step()) {
          return null;
        }
        final EkoFileEntity _result = new EkoFileEntity();
        // Columns are looked up by name, so the column order of SELECT * does not matter. fileId
        // uses getColumnIndexOrThrow, which throws if that column is missing.
        _result.setFileId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileId")));
        _result.setFileUrl(readNullableText(_stmt, "fileUrl"));
        _result.setFilePath(readNullableText(_stmt, "filePath"));
        _result.setType(readNullableText(_stmt, "type"));
        _result.setAccessType(readNullableText(_stmt, "accessType"));
        // The attributes text goes back through the JSON converter, reversing what bind does at
        // position 6.
        _result.setAttributes(__jsonObjectTypeConverter.stringToJsonObject(readNullableText(_stmt, "attributes")));
        _result.setAltText(readNullableText(_stmt, "altText"));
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
  public void insert(final List<EkoFileEntity> files) {
    // A null list throws before any database work. Otherwise the whole list is written in one
    // transaction, and an empty list writes nothing.
    if (files == null) {
      throw new NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfEkoFileEntity.insert(_connection, files);
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
