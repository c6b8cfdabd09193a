/*
 * Builds a paging source from a raw story target query, reading each row into a StoryTargetEntity
 * with StoryTargetDao_Impl's row reader.
 */
package com.elvivik.socialcloud.sdk.social.data.storytarget.paging;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.elvivik.socialcloud.sdk.entity.social.story.StoryTargetEntity;
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.RawQueryPagingSourceKt;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoryTargetPagingDao_Impl implements StoryTargetPagingDao {
  private final RoomDatabase __db;

  public StoryTargetPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public PagingSource<Integer, StoryTargetEntity> queryPagingData(final SimpleSQLiteQuery sqlQuery) {
    // The table list names both storyTarget and amity_paging_id alongside the query and the row
    // reader.
    return RawQueryPagingSourceKt.rawQueryPagingSource(__db, sqlQuery,
        new String[] {"storyTarget", "amity_paging_id"}, StoryTargetDao_Impl::readTarget);
  }

  // Room asks each DAO for the type converters it needs; this one lists none.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
