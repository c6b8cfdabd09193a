/*
 * Implements CommunityQueryPagingDao over a RoomDatabase and holds no state besides the database
 * given to its constructor. Each SQL-building override forwards its arguments unchanged to the
 * default body declared on the Kotlin interface, with this instance as the receiver.
 * getCommunityPagingSource does the same. Control therefore runs from getCommunityPagingSource
 * through the interface body, into the list-sorting generateQueryStreamSQL override, and then into
 * queryPagingData. queryPagingData is the only method here that touches the database.
 */
package com.elvivik.socialcloud.sdk.social.data.community.paging;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.amity.rxremotemediator.AmityPagingDao;

import com.syvavia.ekosdk.internal.data.dao.EkoCommunityDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.RawQueryPagingSourceKt;
import com.syvavia.ekosdk.internal.entity.CommunityEntity;
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommunityQueryPagingDao_Impl implements CommunityQueryPagingDao {
  // The database that every paging source from queryPagingData runs against; it is set once in the
  // constructor.
  private final RoomDatabase __db;

  public CommunityQueryPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public PagingSource<Integer, CommunityEntity> queryPagingData(final SimpleSQLiteQuery sqlQuery) {
    // Rows from the raw query become entities through EkoCommunityDao_Impl.readEntity. The
    // community and amity_paging_id table names travel with the query to rawQueryPagingSource.
    return RawQueryPagingSourceKt.rawQueryPagingSource(__db, sqlQuery,
        new String[] {"community", "amity_paging_id"}, EkoCommunityDao_Impl::readEntity);
  }

  // Both generateSqlQuery overloads only forward their arguments; one takes a list of sort columns
  // and the other a single column name.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final AmityPagingDao.Order order, final List<? extends AmityPagingDao.Sorting> sortColumns,
      final String additionalFilter) {
    return CommunityQueryPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryParameters, nonce, order, sortColumns, additionalFilter);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final AmityPagingDao.Order order, final String sortColumn, final String additionalFilter) {
    return CommunityQueryPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryParameters, nonce, order, sortColumn, additionalFilter);
  }

  // The two generateQueryStreamSQL overloads differ only in taking a single sort column or a list.
  // getCommunityPagingSource reaches the list overload.
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final DynamicQueryStreamKeyCreator dynamicQueryStreamKeyCreator,
      final int nonce, final AmityPagingDao.Order order, final String sortColumn) {
    return CommunityQueryPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, dynamicQueryStreamKeyCreator, nonce, order, sortColumn);
  }

  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final DynamicQueryStreamKeyCreator dynamicQueryStreamKeyCreator,
      final int nonce, final AmityPagingDao.Order order, final List<? extends AmityPagingDao.Sorting> sortColumns) {
    return CommunityQueryPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, dynamicQueryStreamKeyCreator, nonce, order, sortColumns);
  }

  // Passing this as the receiver makes the interface body call back into this class's
  // generateQueryStreamSQL and queryPagingData overrides.
  @Override
  public PagingSource<Integer, CommunityEntity> getCommunityPagingSource(
      final DynamicQueryStreamKeyCreator keyCreator, final int nonce) {
    return CommunityQueryPagingDao.DefaultImpls.getCommunityPagingSource(this, keyCreator, nonce);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
