/*
 * Implements GlobalPinSinglePageDao over a RoomDatabase. The raw pin query runs as a Flowable that
 * queries again on changes, and paging is handed to the pin paging DAO. The interface's Kotlin
 * default bodies are reached through GlobalPinSinglePageDao.DefaultImpls. getGlobalPins thus
 * forwards to its default body, which builds the SQL and calls back into getGlobalPinsImpl here.
 */
package com.elvivik.socialcloud.sdk.social.data.post.pin;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syvavia.ekosdk.internal.data.dao.AmityPinPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.model.PinEntity;
import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GlobalPinSinglePageDao_Impl implements GlobalPinSinglePageDao {
  // This is the database every query runs against; queryPagingData also hands it to the pin paging
  // DAO.
  private final RoomDatabase __db;

  public GlobalPinSinglePageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Flowable<List<PinEntity>> getGlobalPinsImpl(final SimpleSQLiteQuery query) {
    // Copying turns the SimpleSQLiteQuery into Room's raw form, whose SQL text and binding
    // function are reused on every run.
    final RoomRawQuery _rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _rawQuery.getSql();
    // inTransaction is false. The Flowable watches both the pin and amity_paging_id tables, so a
    // write to either runs the query again.
    return RxRoom.createFlowable(__db, false, new String[] {"pin","amity_paging_id"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Binds the query's arguments onto the freshly prepared statement before the first step.
        _rawQuery.getBindingFunction().invoke(_stmt);
        final List<PinEntity> _result = new ArrayList<PinEntity>();
        // Each step moves to the next row. Rows are converted by the pin paging DAO's converter
        // and kept in query order.
        while (_stmt.step()) {
          _result.add(AmityPinPagingDao_Impl.__convertToPinEntity(_stmt));
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when binding or conversion throws.
        _stmt.close();
      }
    });
  }

  // The pins are read as one list; a paging source over them is the paging DAO's.
  @Override
  public PagingSource<Integer, PinEntity> queryPagingData(final SimpleSQLiteQuery sqlQuery) {
    return new AmityPinPagingDao_Impl(__db).queryPagingData(sqlQuery);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final co.amity.rxremotemediator.AmityPagingDao.Order order,
      final List<? extends co.amity.rxremotemediator.AmityPagingDao.Sorting> sortColumns,
      final String additionalFilter) {
    // Forwards to the interface's default body, passing this so that calls made inside it come
    // back to this object.
    return GlobalPinSinglePageDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryParameters, nonce, order, sortColumns, additionalFilter);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final co.amity.rxremotemediator.AmityPagingDao.Order order, final String sortColumn,
      final String additionalFilter) {
    return GlobalPinSinglePageDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryParameters, nonce, order, sortColumn, additionalFilter);
  }

  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final QueryStreamKeyCreator queryStreamKeyCreator,
      final int nonce, final co.amity.rxremotemediator.AmityPagingDao.Order order) {
    return GlobalPinSinglePageDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryStreamKeyCreator, nonce, order);
  }

  @Override
  public Flowable<List<PinEntity>> getGlobalPins(final QueryStreamKeyCreator keyCreator) {
    return GlobalPinSinglePageDao.DefaultImpls.getGlobalPins(this, keyCreator);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO needs no type converters.
    return Collections.emptyList();
  }
}
