/*
 * Implements invitation paging on a Room database. queryPagingData passes a raw SQLiteQuery, two
 * table names and the row converter to rawQueryPagingSource to get a PagingSource. The four
 * query-building overloads hand the work to the interface's default bodies, passing this as the
 * receiver so those bodies can call back into this instance. The row converter finds every column
 * by name, so a query that leaves a column out yields null for that field instead of failing.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.amity.rxremotemediator.AmityPagingDao;

import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.model.InvitationEntity;
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InvitationPagingDao_Impl implements InvitationPagingDao {
  private final RoomDatabase __db;

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public InvitationPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public PagingSource<Integer, InvitationEntity> queryPagingData(final SimpleSQLiteQuery sqlQuery) {
    // Along with the query it gives the invitation and amity_paging_id table names and a method
    // reference to the row converter below.
    return RawQueryPagingSourceKt.rawQueryPagingSource(__db, sqlQuery, new String[] {"invitation", "amity_paging_id"},
        this::__entityStatementConverter_comSyvaviaEkosdkInternalDataModelInvitationEntity);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final AmityPagingDao.Order order, final List<? extends AmityPagingDao.Sorting> sortColumns,
      final String additionalFilter) {
    // This overload takes a list of Sorting columns; it only forwards to the default body with
    // this instance as receiver.
    return InvitationPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryParameters, nonce, order, sortColumns, additionalFilter);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final AmityPagingDao.Order order, final String sortColumn, final String additionalFilter) {
    // This overload takes one sort column name and forwards in the same way.
    return InvitationPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryParameters, nonce, order, sortColumn, additionalFilter);
  }

  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final DynamicQueryStreamKeyCreator dynamicQueryStreamKeyCreator,
      final int nonce, final AmityPagingDao.Order order, final String sortColumn) {
    // The single sortColumn form of the query-stream builder, forwarded unchanged.
    return InvitationPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, dynamicQueryStreamKeyCreator, nonce, order, sortColumn);
  }

  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final DynamicQueryStreamKeyCreator dynamicQueryStreamKeyCreator,
      final int nonce, final AmityPagingDao.Order order, final List<? extends AmityPagingDao.Sorting> sortColumns) {
    // The Sorting-list form of the query-stream builder, forwarded unchanged.
    return InvitationPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, dynamicQueryStreamKeyCreator, nonce, order, sortColumns);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one InvitationEntity from the statement's current row.
  private InvitationEntity __entityStatementConverter_comSyvaviaEkosdkInternalDataModelInvitationEntity(
      @NonNull final SQLiteStatement statement) {
    // Each column's index is looked up by name for each row; a column the query did not select
    // gives -1.
    final int _columnIndexOfInvitationId = SQLiteStatementUtil.getColumnIndex(statement, "invitationId");
    final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndex(statement, "type");
    final int _columnIndexOfTargetId = SQLiteStatementUtil.getColumnIndex(statement, "targetId");
    final int _columnIndexOfTargetType = SQLiteStatementUtil.getColumnIndex(statement, "targetType");
    final int _columnIndexOfInvitedUserId = SQLiteStatementUtil.getColumnIndex(statement, "invitedUserId");
    final int _columnIndexOfInviterUserId = SQLiteStatementUtil.getColumnIndex(statement, "inviterUserId");
    final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndex(statement, "status");
    final int _columnIndexOfCommunityId = SQLiteStatementUtil.getColumnIndex(statement, "communityId");
    final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(statement, "createdAt");
    final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndex(statement, "updatedAt");
    final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndex(statement, "expiresAt");
    final InvitationEntity _entity;
    final String _tmpInvitationId = __text(statement, _columnIndexOfInvitationId);
    final String _tmpType = __text(statement, _columnIndexOfType);
    final String _tmpTargetId = __text(statement, _columnIndexOfTargetId);
    final String _tmpTargetType = __text(statement, _columnIndexOfTargetType);
    final String _tmpInvitedUserId = __text(statement, _columnIndexOfInvitedUserId);
    final String _tmpInviterUserId = __text(statement, _columnIndexOfInviterUserId);
    final String _tmpStatus = __text(statement, _columnIndexOfStatus);
    final String _tmpCommunityId = __text(statement, _columnIndexOfCommunityId);
    // The eight text fields go in through the constructor; the three timestamps are set
    // afterwards, once converted.
    _entity = new InvitationEntity(_tmpInvitationId,_tmpType,_tmpTargetId,_tmpTargetType,_tmpInvitedUserId,_tmpInviterUserId,_tmpStatus,_tmpCommunityId);
    // stringToDateTime receives null when the column is absent or NULL.
    _entity.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(__text(statement, _columnIndexOfCreatedAt)));
    _entity.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(__text(statement, _columnIndexOfUpdatedAt)));
    _entity.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(__text(statement, _columnIndexOfExpiresAt)));
    return _entity;
  }

  private static String __text(@NonNull final SQLiteStatement statement, final int index) {
    // The -1 test comes first, so isNull is never asked about an index the statement does not
    // have.
    if (index == -1 || statement.isNull(index)) {
      return null;
    }
    return statement.getText(index);
  }
}
