package com.elvivik.socialcloud.sdk.core.data.analytics.paging;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.amity.rxremotemediator.AmityPagingDao;

import com.elvivik.socialcloud.sdk.core.data.user.paging.UserPagingDao_Impl;
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity;
import com.elvivik.socialcloud.sdk.model.core.analytics.AmityViewedType;
import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ViewedUsersPagingDao_Impl implements ViewedUsersPagingDao {
  private final UserPagingDao_Impl __userPagingDao;

  public ViewedUsersPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__userPagingDao = new UserPagingDao_Impl(__db);
  }

  /**
   * Rows of the user table, read as every user query reads them.
   */
  @Override
  @NonNull
  public PagingSource<Integer, UserEntity> queryPagingData(final SimpleSQLiteQuery query) {
    return __userPagingDao.queryPagingData(query);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final AmityPagingDao.Order order, final List<? extends AmityPagingDao.Sorting> sortColumns,
      final String additionalFilter) {
    return ViewedUsersPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryParameters, nonce, order, sortColumns, additionalFilter);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final AmityPagingDao.Order order, final String sortColumn, final String additionalFilter) {
    return ViewedUsersPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryParameters, nonce, order, sortColumn, additionalFilter);
  }

  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final QueryStreamKeyCreator queryStreamKeyCreator,
      final int nonce, final AmityPagingDao.Order order) {
    return ViewedUsersPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryStreamKeyCreator, nonce, order);
  }

  @Override
  public PagingSource<Integer, UserEntity> getViewedUsersPagingSource(final AmityViewedType viewedType,
      final String viewedId) {
    return ViewedUsersPagingDao.DefaultImpls.getViewedUsersPagingSource(this, viewedType, viewedId);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
