/*
 * Implements the two abstract queries of AmityFollowPagingDao by hand. Each one builds its SQL
 * with one placeholder per status and collects the arguments in placeholder order. Both are then
 * passed to rawQueryPagingSource, which maps rows through readEntity. getFollowings and
 * getFollowers share one builder and differ only in the prefix that names the user column.
 */
package com.syvavia.ekosdk.internal.data.dao;

import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.readNullableText;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Paging over the user_follow rows of a query's stored pages; a write to either table invalidates
 * the sources handed out.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AmityFollowPagingDao_Impl extends AmityFollowPagingDao {
  private final RoomDatabase __db;

  // One converter per DAO instance, used only by readEntity for the three timestamp columns.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public AmityFollowPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public PagingSource<Integer, EkoUserFollowStatusEntity> getFollowings(final String userId,
      final List<String> statuses, final int hash, final int nonce) {
    return pagingSource("SELECT * FROM user_follow WHERE sourceUserId = ? AND status IN (", userId, statuses, hash, nonce);
  }

  @Override
  public PagingSource<Integer, EkoUserFollowStatusEntity> getFollowers(final String userId,
      final List<String> statuses, final int hash, final int nonce) {
    return pagingSource("SELECT * FROM user_follow WHERE targetUserId = ? AND status IN (", userId, statuses, hash, nonce);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // The prefix ends at the opening parenthesis of the IN list; userId is placeholder 1, the
  // statuses follow it and then the query's hash and nonce.
  private PagingSource<Integer, EkoUserFollowStatusEntity> pagingSource(final String prefix,
      final String userId, final List<String> statuses, final int hash, final int nonce) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append(prefix);
    // One placeholder per status, e.g. two statuses make the list read (?,?); an empty list leaves
    // IN (), which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, statuses.size());
    _stringBuilder.append(") AND sourceUserId || ':' || targetUserId IN (SELECT id FROM amity_paging_id WHERE hash = ? AND nonce = ?)");
    _stringBuilder.append(" ORDER BY updatedAt DESC");
    // Arguments must follow placeholder order: userId, each status in turn, then hash and nonce;
    // binding hash before the statuses would put it in a status slot.
    final List<Object> _args = new ArrayList<Object>();
    _args.add(userId);
    _args.addAll(statuses);
    _args.add(hash);
    _args.add(nonce);
    return RawQueryPagingSourceKt.rawQueryPagingSource(__db, new SimpleSQLiteQuery(_stringBuilder.toString(), _args.toArray()),
        new String[] {"user_follow", "amity_paging_id"}, this::readEntity);
  }

  // Looks each column up by name, so it does not rely on the column order that SELECT * returns,
  // and throws if a column is missing.
  private EkoUserFollowStatusEntity readEntity(final SQLiteStatement _stmt) {
    final EkoUserFollowStatusEntity _entity = new EkoUserFollowStatusEntity();
    // The three ids are read with plain getText, while status and the timestamps below go through
    // readNullableText.
    _entity.setId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id")));
    _entity.setSourceUserId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceUserId")));
    _entity.setTargetUserId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetUserId")));
    _entity.setStatus(readNullableText(_stmt, "status"));
    // Timestamps are stored as text and parsed back into DateTime by the instance's converter.
    _entity.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "createdAt")));
    _entity.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "updatedAt")));
    _entity.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "expiresAt")));
    return _entity;
  }
}
