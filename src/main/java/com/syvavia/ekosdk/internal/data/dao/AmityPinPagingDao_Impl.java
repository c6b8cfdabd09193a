/*
 * Implements AmityPinPagingDao by hand for Room. Only queryPagingData has a body of its own: it
 * runs the given SQL over pin and amity_paging_id and maps each row with __convertToPinEntity.
 * Every other method forwards to the Kotlin interface's DefaultImpls with this as the receiver.
 * That way the default bodies call back into queryPagingData and the other overrides in this
 * class.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.model.PinEntity;
import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AmityPinPagingDao_Impl implements AmityPinPagingDao {
  // Static because the static row reader and __dateTime use it; one converter serves every
  // instance and every caller of __convertToPinEntity.
  private static final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  private final RoomDatabase __db;

  public AmityPinPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  @NonNull
  public PagingSource<Integer, PinEntity> queryPagingData(final SimpleSQLiteQuery query) {
    // The static method reference captures no DAO state, so each row is read by
    // __convertToPinEntity alone.
    return RawQueryPagingSourceKt.rawQueryPagingSource(__db, query, new String[] {"pin", "amity_paging_id"},
        AmityPinPagingDao_Impl::__convertToPinEntity);
  }

  // Both generateSqlQuery overloads, one taking a list of sort columns and one a single sort
  // column, pass their arguments unchanged to the interface defaults.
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

  // getPinPagingSource's default body calls back into this override with the pin table, pinId,
  // PINNED_POST_LIST and ascending order.
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final QueryStreamKeyCreator queryStreamKeyCreator,
      final int nonce, final co.amity.rxremotemediator.AmityPagingDao.Order order) {
    return AmityPinPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryStreamKeyCreator, nonce, order);
  }

  @Override
  public PagingSource<Integer, PinEntity> getPinPagingSource(final QueryStreamKeyCreator keyCreator) {
    // Runs the interface body with this as receiver, so the SQL comes from generateQueryStreamSQL
    // above and the PagingSource from queryPagingData.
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
    // The text columns from pinId through pinnedBy are read with plain getText; each date column
    // goes through __dateTime instead.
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

  // getColumnIndexOrThrow throws when the result has no such column; a NULL column gives null
  // without reaching the converter, and any other value is parsed from its text.
  private static org.joda.time.DateTime __dateTime(final SQLiteStatement _stmt, final String column) {
    final int _index = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, column);
    return _stmt.isNull(_index) ? null : __dateTimeTypeConverter.stringToDateTime(_stmt.getText(_index));
  }
}
