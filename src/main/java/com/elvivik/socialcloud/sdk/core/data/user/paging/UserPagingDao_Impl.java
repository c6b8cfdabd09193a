package com.elvivik.socialcloud.sdk.core.data.user.paging;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.amity.rxremotemediator.AmityPagingDao;

import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity;
import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;
import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserPagingDao_Impl implements UserPagingDao {
  private final RoomDatabase __db;

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public UserPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  @NonNull
  public PagingSource<Integer, UserEntity> queryPagingData(final SimpleSQLiteQuery query) {
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final RoomRawQuery _rawQuery = new RoomRawQuery(_internalQuery.getSql(), (SQLiteStatement _statement) -> {
      _internalQuery.getBindingFunction().invoke(_statement);
      return Unit.INSTANCE;
    });
    return new LimitOffsetPagingSource<UserEntity>(_rawQuery, __db, "user", "amity_paging_id") {
      @NonNull
      @Override
      protected Object convertRows(@NonNull final RoomRawQuery __limitOffsetQuery,
          int limit, @NonNull final Continuation<? super List<? extends UserEntity>> continuation) {
        return DBUtil.performSuspending(__db, true, false, (SQLiteConnection _connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(__limitOffsetQuery.getSql());
          __limitOffsetQuery.getBindingFunction().invoke(_stmt);
          try {
            final List<UserEntity> _result = new ArrayList<UserEntity>();
            while (_stmt.step()) {
              _result.add(readEntity(_stmt));
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }, continuation);
      }
    };
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final AmityPagingDao.Order order, final List<? extends AmityPagingDao.Sorting> sortColumns,
      final String additionalFilter) {
    return UserPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryParameters, nonce, order, sortColumns, additionalFilter);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final AmityPagingDao.Order order, final String sortColumn, final String additionalFilter) {
    return UserPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryParameters, nonce, order, sortColumn, additionalFilter);
  }

  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final QueryStreamKeyCreator queryStreamKeyCreator,
      final int nonce, final AmityPagingDao.Order order) {
    return UserPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryStreamKeyCreator, nonce, order);
  }

  @Override
  public PagingSource<Integer, UserEntity> getUserPagingSource(final String keyword) {
    return UserPagingDao.DefaultImpls.getUserPagingSource(this, keyword);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private UserEntity readEntity(final SQLiteStatement _stmt) {
    final UserEntity _result = new UserEntity();
    _result.setUserId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId")));
    _result.setMid(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mid")));
    _result.setPath(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path")));
    _result.setDisplayName(readNullableText(_stmt, "displayName"));
    _result.setRoles(__stringListConverter.stringToStringList(readNullableText(_stmt, "roles")));
    _result.setPermissions(__stringListConverter.stringToStringList(readNullableText(_stmt, "permissions")));
    _result.setFlagCount((int) _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagCount")));
    _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(readNullableText(_stmt, "metadata")));
    _result.setAvatarFileId(readNullableText(_stmt, "avatarFileId"));
    _result.setAvatarCustomUrl(readNullableText(_stmt, "avatarCustomUrl"));
    _result.setDescription(readNullableText(_stmt, "description"));
    _result.setGlobalBan(_stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isGlobalBan")) != 0);
    _result.setDeleted(_stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted")) != 0);
    _result.setBrand(_stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBrand")) != 0);
    _result.setLastHeartbeat(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "lastHeartbeat")));
    _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "createdAt")));
    _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "updatedAt")));
    _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "expiresAt")));
    return _result;
  }

  private static String readNullableText(final SQLiteStatement statement, final String column) {
    final int _index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, column);
    return statement.isNull(_index) ? null : statement.getText(_index);
  }
}
