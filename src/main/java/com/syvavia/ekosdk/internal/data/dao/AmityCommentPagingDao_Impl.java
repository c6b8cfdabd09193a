/*
 * Turns an SQL query that the caller has already built into a PagingSource of comments. This class
 * writes no SQL of its own; it names the comment and amity_paging_id tables and maps rows with
 * EkoCommentDao_Impl's reader.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syvavia.ekosdk.internal.entity.CommentEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AmityCommentPagingDao_Impl implements AmityCommentPagingDao {
  private final RoomDatabase __db;

  public AmityCommentPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public PagingSource<Integer, CommentEntity> queryPagingData(final SimpleSQLiteQuery sqlQuery) {
    // Rows come back through EkoCommentDao_Impl::readComment, so a comment read here is built the
    // same way as one read through that DAO.
    return RawQueryPagingSourceKt.rawQueryPagingSource(__db, sqlQuery,
        new String[] {"comment", "amity_paging_id"}, EkoCommentDao_Impl::readComment);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
