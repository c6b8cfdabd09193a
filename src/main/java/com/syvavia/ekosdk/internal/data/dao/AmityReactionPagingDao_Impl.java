/*
 * Implements AmityReactionPagingDao by hand. queryPagingData runs a built query over reaction and
 * amity_paging_id and maps each row with EkoReactionDao_Impl.readReaction, passing in this DAO's
 * own converter. Every other method forwards to the interface's DefaultImpls with this as
 * receiver. That includes two generateSqlQuery and two generateQueryStreamSQL overloads, split
 * between a list of sort columns and a single sort column.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.amity.rxremotemediator.AmityPagingDao;

import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType;
import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity;
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AmityReactionPagingDao_Impl implements AmityReactionPagingDao {
  private final RoomDatabase __db;

  // One converter per instance, handed to readReaction for each row through the lambda in
  // queryPagingData.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public AmityReactionPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public PagingSource<Integer, EkoReactionEntity> queryPagingData(final SimpleSQLiteQuery sqlQuery) {
    // Unlike the pin DAO's static method reference, this lambda captures the DAO so that
    // readReaction receives the instance's converter.
    return RawQueryPagingSourceKt.rawQueryPagingSource(__db, sqlQuery, new String[] {"reaction", "amity_paging_id"},
        (statement) -> EkoReactionDao_Impl.readReaction(statement, __dateTimeTypeConverter));
  }

  @Override
  public PagingSource<Integer, EkoReactionEntity> getReactionPagingSource(
      final AmityReactionReferenceType referenceType, final String referenceId, final String reactionName) {
    // The interface body calls back into the generateQueryStreamSQL overload that takes a sort
    // column list, with an empty list, and then into queryPagingData above.
    return AmityReactionPagingDao.DefaultImpls.getReactionPagingSource(this, referenceType, referenceId,
        reactionName);
  }

  // Both generateSqlQuery overloads forward unchanged; which default each one reaches depends only
  // on whether a list or a single sort column is given.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final AmityPagingDao.Order order, final List<? extends AmityPagingDao.Sorting> sortColumns,
      final String additionalFilter) {
    return AmityReactionPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryParameters, nonce, order, sortColumns, additionalFilter);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final AmityPagingDao.Order order, final String sortColumn, final String additionalFilter) {
    return AmityReactionPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryParameters, nonce, order, sortColumn, additionalFilter);
  }

  // The single sort column form; getReactionPagingSource reaches the list form below instead.
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final DynamicQueryStreamKeyCreator dynamicQueryStreamKeyCreator,
      final int nonce, final AmityPagingDao.Order order, final String sortColumn) {
    return AmityReactionPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, dynamicQueryStreamKeyCreator, nonce, order, sortColumn);
  }

  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final DynamicQueryStreamKeyCreator dynamicQueryStreamKeyCreator,
      final int nonce, final AmityPagingDao.Order order, final List<? extends AmityPagingDao.Sorting> sortColumns) {
    return AmityReactionPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, dynamicQueryStreamKeyCreator, nonce, order, sortColumns);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
