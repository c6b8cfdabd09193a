/*
 * Serves the paged stream list from a raw SQL query that the caller supplies. The query is handed
 * to rawQueryPagingSource along with the stream and amity_paging_id table names. Each row is read
 * by the stream DAO's own row reader.
 */
package com.elvivik.socialcloud.sdk.video.data.stream;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.elvivik.socialcloud.sdk.entity.video.stream.EkoStreamEntity;
import com.syvavia.ekosdk.internal.data.dao.RawQueryPagingSourceKt;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AmityStreamPagingDao_Impl implements AmityStreamPagingDao {
  private final RoomDatabase __db;

  public AmityStreamPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public PagingSource<Integer, EkoStreamEntity> queryPagingData(final SimpleSQLiteQuery sqlQuery) {
    // Rows go through EkoStreamDao_Impl.readEntity, which looks up streamId, moderationId,
    // isDeleted and isReconnecting with getColumnIndexOrThrow, so the caller's SQL must select at
    // least those columns or reading a row throws.
    return RawQueryPagingSourceKt.rawQueryPagingSource(__db, sqlQuery,
        new String[] {"stream", "amity_paging_id"}, EkoStreamDao_Impl::readEntity);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
