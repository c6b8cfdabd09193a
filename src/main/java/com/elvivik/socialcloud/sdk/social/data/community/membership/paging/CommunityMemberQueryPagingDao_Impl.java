/*
 * Implements the member paging DAO by forwarding each interface method to the interface's default
 * bodies in DefaultImpls, passing itself so those bodies call back into this object. Only
 * queryPagingData holds its own logic: it runs a prepared SQL query as a paging source.
 * getMemberPagingSource builds the query stream SQL through the default methods and ends in
 * queryPagingData here.
 */
package com.elvivik.socialcloud.sdk.social.data.community.membership.paging;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.amity.rxremotemediator.AmityPagingDao;

import com.syvavia.ekosdk.internal.data.dao.EkoCommunityMembershipDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.RawQueryPagingSourceKt;
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity;
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommunityMemberQueryPagingDao_Impl implements CommunityMemberQueryPagingDao {
  // The database the paging sources read from; set once in the constructor.
  private final RoomDatabase __db;

  public CommunityMemberQueryPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public PagingSource<Integer, CommunityMembershipEntity> queryPagingData(final SimpleSQLiteQuery sqlQuery) {
    // Hands the query to rawQueryPagingSource along with the membership, paging id, user and
    // community role table names, and EkoCommunityMembershipDao_Impl's readEntity to turn each row
    // into an entity.
    return RawQueryPagingSourceKt.rawQueryPagingSource(__db, sqlQuery,
        new String[] {"community_membership", "amity_paging_id", "user", "community_role"}, EkoCommunityMembershipDao_Impl::readEntity);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final AmityPagingDao.Order order, final List<? extends AmityPagingDao.Sorting> sortColumns,
      final String additionalFilter) {
    // The two generateSqlQuery overloads differ only in taking a list of sort columns or a single
    // one; each passes every argument unchanged and in the same order.
    return CommunityMemberQueryPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryParameters, nonce, order, sortColumns, additionalFilter);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final AmityPagingDao.Order order, final String sortColumn, final String additionalFilter) {
    return CommunityMemberQueryPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryParameters, nonce, order, sortColumn, additionalFilter);
  }

  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final DynamicQueryStreamKeyCreator dynamicQueryStreamKeyCreator,
      final int nonce, final AmityPagingDao.Order order, final String sortColumn) {
    return CommunityMemberQueryPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, dynamicQueryStreamKeyCreator, nonce, order, sortColumn);
  }

  // getMemberPagingSource uses this list overload, with an empty sort list and ascending order.
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final DynamicQueryStreamKeyCreator dynamicQueryStreamKeyCreator,
      final int nonce, final AmityPagingDao.Order order, final List<? extends AmityPagingDao.Sorting> sortColumns) {
    return CommunityMemberQueryPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, dynamicQueryStreamKeyCreator, nonce, order, sortColumns);
  }

  @Override
  public PagingSource<Integer, CommunityMembershipEntity> getMemberPagingSource(
      final DynamicQueryStreamKeyCreator keyCreator, final int nonce) {
    // Goes through the interface default, which builds the query stream SQL over
    // community_membership keyed by userId and runs it through queryPagingData above.
    return CommunityMemberQueryPagingDao.DefaultImpls.getMemberPagingSource(this, keyCreator, nonce);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed by this DAO.
    return Collections.emptyList();
  }
}
