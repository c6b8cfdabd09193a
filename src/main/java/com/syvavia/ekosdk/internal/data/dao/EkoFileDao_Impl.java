package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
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

  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoFileDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public EkoFileEntity getByIdNow(final String fileId) {
    final String _sql = "SELECT * FROM file WHERE fileId = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (fileId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, fileId);
        }
        if (!_stmt.step()) {
          return null;
        }
        final EkoFileEntity _result = new EkoFileEntity();
        _result.setFileId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileId")));
        _result.setFileUrl(readNullableText(_stmt, "fileUrl"));
        _result.setFilePath(readNullableText(_stmt, "filePath"));
        _result.setType(readNullableText(_stmt, "type"));
        _result.setAccessType(readNullableText(_stmt, "accessType"));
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private static String readNullableText(final SQLiteStatement statement, final String column) {
    final int _index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, column);
    return statement.isNull(_index) ? null : statement.getText(_index);
  }
}
