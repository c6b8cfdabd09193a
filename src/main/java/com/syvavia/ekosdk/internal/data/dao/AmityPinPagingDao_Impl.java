package com.syvavia.ekosdk.internal.data.dao;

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

import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.model.PinEntity;
import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AmityPinPagingDao_Impl implements AmityPinPagingDao {
  private static final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  private final RoomDatabase __db;

  public AmityPinPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  @NonNull
  public PagingSource<Integer, PinEntity> queryPagingData(final SimpleSQLiteQuery query) {
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final RoomRawQuery _rawQuery = new RoomRawQuery(_internalQuery.getSql(), (SQLiteStatement _statement) -> {
      _internalQuery.getBindingFunction().invoke(_statement);
      return Unit.INSTANCE;
    });
    return new LimitOffsetPagingSource<PinEntity>(_rawQuery, __db, "pin", "amity_paging_id") {
      @NonNull
      @Override
      protected Object convertRows(@NonNull final RoomRawQuery __limitOffsetQuery,
          int limit, @NonNull final Continuation<? super List<? extends PinEntity>> continuation) {
        return DBUtil.performSuspending(__db, true, false, (SQLiteConnection _connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(__limitOffsetQuery.getSql());
          __limitOffsetQuery.getBindingFunction().invoke(_stmt);
          try {
            final List<PinEntity> _result = new ArrayList<PinEntity>();
            while (_stmt.step()) {
              _result.add(__convertToPinEntity(_stmt));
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
      final co.amity.rxremotemediator.AmityPagingDao.Order order,
      final List<? extends co.amity.rxremotemediator.AmityPagingDao.Sorting> sortColumns,
      final String additionalFilter) {
    return AmityPinPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryParameters, nonce, order, sortColumns, additionalFilter);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final co.amity.rxremotemediator.AmityPagingDao.Order order, final String sortColumn,
      final String additionalFilter) {
    return AmityPinPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryParameters, nonce, order, sortColumn, additionalFilter);
  }

  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final QueryStreamKeyCreator queryStreamKeyCreator,
      final int nonce, final co.amity.rxremotemediator.AmityPagingDao.Order order) {
    return AmityPinPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryStreamKeyCreator, nonce, order);
  }

  @Override
  public PagingSource<Integer, PinEntity> getPinPagingSource(final QueryStreamKeyCreator keyCreator) {
    return AmityPinPagingDao.DefaultImpls.getPinPagingSource(this, keyCreator);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Reads the pin row at the statement's current position; GlobalPinSinglePageDao_Impl reads its
  // rows through this too.
  @NonNull
  public static PinEntity __convertToPinEntity(@NonNull final SQLiteStatement _stmt) {
    final PinEntity _result = new PinEntity();
    _result.setPinId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinId")));
    _result.setReferenceId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenceId")));
    _result.setReferenceType(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenceType")));
    _result.setPlacement(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "placement")));
    _result.setTargetId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetId")));
    _result.setTargetType(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetType")));
    _result.setPinnedBy(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinnedBy")));
    _result.setPinnedAt(__dateTime(_stmt, "pinnedAt"));
    _result.setLastPinsUpdatedAt(__dateTime(_stmt, "lastPinsUpdatedAt"));
    _result.setCreatedAt(__dateTime(_stmt, "createdAt"));
    _result.setUpdatedAt(__dateTime(_stmt, "updatedAt"));
    _result.setExpiresAt(__dateTime(_stmt, "expiresAt"));
    return _result;
  }

  private static org.joda.time.DateTime __dateTime(final SQLiteStatement _stmt, final String column) {
    final int _index = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, column);
    return _stmt.isNull(_index) ? null : __dateTimeTypeConverter.stringToDateTime(_stmt.getText(_index));
  }
}
