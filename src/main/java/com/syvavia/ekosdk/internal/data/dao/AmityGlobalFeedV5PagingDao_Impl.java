/*
 * Serves paged global-feed posts from the local SQLite database by turning a caller's raw query
 * into a PostEntity PagingSource, and hands SQL construction and the global-feed query to the
 * default bodies on the AmityGlobalFeedV5PagingDao interface. In queryPagingData, the caller's
 * query is wrapped so that LimitOffsetPagingSource can add limit and offset, re-run it page by
 * page, and invalidate itself when the "post" or "amity_paging_id" tables change. Each page's rows
 * go through the private row mapper. The mapper looks columns up by name and fills only the ones
 * present, decoding JSON, list and date text through the converter instances that every row read
 * here shares.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap;
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost;
import com.syvavia.ekosdk.internal.PostEntity;
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto;
import com.syvavia.ekosdk.internal.api.dto.ProductTagDto;
import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoReactionMapConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonArrayTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.MentioneesConverter;
import com.syvavia.ekosdk.internal.data.converter.ProductTagTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;
import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.joda.time.DateTime;

/**
 * Implements the paging DAO against one RoomDatabase; it holds no per-query state, so one instance
 * can back many paging sources at once.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AmityGlobalFeedV5PagingDao_Impl implements AmityGlobalFeedV5PagingDao {
  // The database is used both to track table invalidation for the paging source and to run each
  // page read on a connection.
  private final RoomDatabase __db;

  // A single instance decodes two text columns, metadata and data, into JsonObject values.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  // Decodes the reactions column text into an AmityReactionMap.
  private final EkoReactionMapConverter __ekoReactionMapConverter = new EkoReactionMapConverter();

  // A single instance decodes the four timestamp columns: editedAt, createdAt, updatedAt and
  // expiresAt.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // A single instance decodes three list columns: childPostIds, hashtags and tags.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // Decodes the mentionees column text into a list of EkoMentioneesDto.
  private final MentioneesConverter __mentioneesConverter = new MentioneesConverter();

  // A single instance serves two columns, pii and links.
  private final JsonArrayTypeConverter __jsonArrayTypeConverter = new JsonArrayTypeConverter();

  // Decodes the productTags column text into a list of ProductTagDto.
  private final ProductTagTypeConverter __productTagTypeConverter = new ProductTagTypeConverter();

  // The database must be the one holding the post and amity_paging_id tables, because the paging
  // source watches those table names on it.
  public AmityGlobalFeedV5PagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public PagingSource<Integer, PostEntity> queryPagingData(final SimpleSQLiteQuery sqlQuery) {
    RoomRawQuery rawQuery;
    // copyFrom takes the SQL text and bind arguments of the SimpleSQLiteQuery into a Room query,
    // so later pages reuse the same arguments.
    rawQuery = RoomSQLiteQuery.copyFrom(sqlQuery).toRoomRawQuery();
    final String _sql = rawQuery.getSql();
    // Wrapping keeps the SQL but routes binding through the original query's binding function, so
    // every fresh statement gets the same arguments again.
    final RoomRawQuery _internalQuery = new RoomRawQuery(_sql, new Function1<SQLiteStatement, Unit>() {
      @Override
      @NonNull
      public Unit invoke(@NonNull final SQLiteStatement _stmt) {
        rawQuery.getBindingFunction().invoke(_stmt);
        return Unit.INSTANCE;
      }
    });
    // Listing both tables means a write to either invalidates this source, and the Paging library
    // then asks for a new one and reloads.
    return new LimitOffsetPagingSource<PostEntity>(_internalQuery, __db, new String[]{"post", "amity_paging_id"}) {
      // Called once per page load with a query that already carries that page's limit and offset;
      // it returns the mapped rows through the coroutine continuation.
      protected Object convertRows(final RoomRawQuery limitOffsetQuery, final int itemCount,
          final Continuation<? super List<? extends PostEntity>> continuation) {
        final RoomRawQuery _internalQuery_1 = limitOffsetQuery;
        // Runs the block on a read-only connection outside a transaction, suspending the caller
        // until the rows are mapped.
        return DBUtil.performSuspending(__db, true, false, (SQLiteConnection _connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_internalQuery_1.getSql());
          // Arguments must be bound before the first step, or the statement would run with its
          // placeholders unset.
          _internalQuery_1.getBindingFunction().invoke(_stmt);
          try {
            final List<PostEntity> _result = new ArrayList<PostEntity>();
            // step returns true while a row is available, so a page past the end of the data
            // yields an empty list, not an error.
            while (_stmt.step()) {
              final PostEntity _item;
              _item = __entityStatementConverter_comSyvaviaEkosdkInternalPostEntity(_stmt);
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }, continuation);
      }
    };
  }

  // Passes this object into the interface's default body, which builds the paging SQL from a list
  // of sort columns and the given order, filters and nonce.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final co.amity.rxremotemediator.AmityPagingDao.Order order,
      final List<? extends co.amity.rxremotemediator.AmityPagingDao.Sorting> sortColumns,
      final String additionalFilter) {
    return AmityGlobalFeedV5PagingDao.DefaultImpls.generateSqlQuery(AmityGlobalFeedV5PagingDao_Impl.this, tableName, primaryKeyColumnName, additionalPrimaryKeys, queryParameters, nonce, order, sortColumns, additionalFilter);
  }

  // Single-column form of the query builder: the same default-body delegation, but sorting by one
  // named column.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final co.amity.rxremotemediator.AmityPagingDao.Order order, final String sortColumn,
      final String additionalFilter) {
    return AmityGlobalFeedV5PagingDao.DefaultImpls.generateSqlQuery(AmityGlobalFeedV5PagingDao_Impl.this, tableName, primaryKeyColumnName, additionalPrimaryKeys, queryParameters, nonce, order, sortColumn, additionalFilter);
  }

  // Delegates to the interface default that builds the query-stream SQL, with keys coming from the
  // given QueryStreamKeyCreator.
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String tableName,
      final String primaryKeyColumnName, final Map<String, ?> additionalPrimaryKeys,
      final QueryStreamKeyCreator queryStreamKeyCreator, final int nonce,
      final co.amity.rxremotemediator.AmityPagingDao.Order order) {
    return AmityGlobalFeedV5PagingDao.DefaultImpls.generateQueryStreamSQL(AmityGlobalFeedV5PagingDao_Impl.this, tableName, primaryKeyColumnName, additionalPrimaryKeys, queryStreamKeyCreator, nonce, order);
  }

  // The paging source for the global feed comes from the interface default, which receives the
  // allowed post data types and whether mixed-structure posts are included.
  @Override
  public PagingSource<Integer, PostEntity> queryGlobalFeedPost(final List<? extends AmityPost.DataType> dataTypes,
      final boolean includeMixedStructure) {
    return AmityGlobalFeedV5PagingDao.DefaultImpls.queryGlobalFeedPost(AmityGlobalFeedV5PagingDao_Impl.this, dataTypes, includeMixedStructure);
  }

  // No converters need to be supplied from outside, because every converter this class uses is
  // created directly as one of its fields.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the statement's current row to a new PostEntity; the caller must already have stepped
  // onto a row.
  private PostEntity __entityStatementConverter_comSyvaviaEkosdkInternalPostEntity(
      @NonNull final SQLiteStatement _stmt) {
    // getColumnIndex returns -1 for a name the result set lacks, so a query that selects only some
    // columns still maps, and each missing field keeps the value PostEntity's constructor gave it.
    final int _columnIndexOfPostId = SQLiteStatementUtil.getColumnIndex(_stmt, "postId");
    final int _columnIndexOfMid = SQLiteStatementUtil.getColumnIndex(_stmt, "mid");
    final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndex(_stmt, "path");
    final int _columnIndexOfParentPostId = SQLiteStatementUtil.getColumnIndex(_stmt, "parentPostId");
    final int _columnIndexOfPostedUserId = SQLiteStatementUtil.getColumnIndex(_stmt, "postedUserId");
    final int _columnIndexOfSharedUserId = SQLiteStatementUtil.getColumnIndex(_stmt, "sharedUserId");
    final int _columnIndexOfMetadata = SQLiteStatementUtil.getColumnIndex(_stmt, "metadata");
    final int _columnIndexOfSharedCount = SQLiteStatementUtil.getColumnIndex(_stmt, "sharedCount");
    final int _columnIndexOfReactions = SQLiteStatementUtil.getColumnIndex(_stmt, "reactions");
    final int _columnIndexOfReactionCount = SQLiteStatementUtil.getColumnIndex(_stmt, "reactionCount");
    final int _columnIndexOfCommentCount = SQLiteStatementUtil.getColumnIndex(_stmt, "commentCount");
    final int _columnIndexOfLocalCommentCount = SQLiteStatementUtil.getColumnIndex(_stmt, "localCommentCount");
    final int _columnIndexOfFlagCount = SQLiteStatementUtil.getColumnIndex(_stmt, "flagCount");
    final int _columnIndexOfStructureType = SQLiteStatementUtil.getColumnIndex(_stmt, "structureType");
    final int _columnIndexOfEditedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "editedAt");
    final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndex(_stmt, "isDeleted");
    final int _columnIndexOfTargetType = SQLiteStatementUtil.getColumnIndex(_stmt, "targetType");
    final int _columnIndexOfTargetId = SQLiteStatementUtil.getColumnIndex(_stmt, "targetId");
    final int _columnIndexOfPostDataType = SQLiteStatementUtil.getColumnIndex(_stmt, "postDataType");
    final int _columnIndexOfData = SQLiteStatementUtil.getColumnIndex(_stmt, "data");
    final int _columnIndexOfChildPostIds = SQLiteStatementUtil.getColumnIndex(_stmt, "childPostIds");
    final int _columnIndexOfFeedType = SQLiteStatementUtil.getColumnIndex(_stmt, "feedType");
    final int _columnIndexOfMentionees = SQLiteStatementUtil.getColumnIndex(_stmt, "mentionees");
    final int _columnIndexOfImpression = SQLiteStatementUtil.getColumnIndex(_stmt, "impression");
    final int _columnIndexOfReach = SQLiteStatementUtil.getColumnIndex(_stmt, "reach");
    final int _columnIndexOfHashtags = SQLiteStatementUtil.getColumnIndex(_stmt, "hashtags");
    final int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndex(_stmt, "tags");
    final int _columnIndexOfPii = SQLiteStatementUtil.getColumnIndex(_stmt, "pii");
    final int _columnIndexOfLinks = SQLiteStatementUtil.getColumnIndex(_stmt, "links");
    final int _columnIndexOfProductTags = SQLiteStatementUtil.getColumnIndex(_stmt, "productTags");
    final int _columnIndexOfPinnedProductId = SQLiteStatementUtil.getColumnIndex(_stmt, "pinnedProductId");
    final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndex(_stmt, "eventId");
    final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "createdAt");
    final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "updatedAt");
    final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndex(_stmt, "expiresAt");
    final PostEntity _entity;
    _entity = new PostEntity();
    // Text columns test isNull first, so an SQL NULL becomes a Java null rather than being read as
    // text.
    if (_columnIndexOfPostId != -1) {
      final String _tmpPostId;
      if (_stmt.isNull(_columnIndexOfPostId)) {
        _tmpPostId = null;
      } else {
        _tmpPostId = _stmt.getText(_columnIndexOfPostId);
      }
      _entity.setPostId(_tmpPostId);
    }
    if (_columnIndexOfMid != -1) {
      final String _tmpMid;
      if (_stmt.isNull(_columnIndexOfMid)) {
        _tmpMid = null;
      } else {
        _tmpMid = _stmt.getText(_columnIndexOfMid);
      }
      _entity.setMid(_tmpMid);
    }
    if (_columnIndexOfPath != -1) {
      final String _tmpPath;
      if (_stmt.isNull(_columnIndexOfPath)) {
        _tmpPath = null;
      } else {
        _tmpPath = _stmt.getText(_columnIndexOfPath);
      }
      _entity.setPath(_tmpPath);
    }
    if (_columnIndexOfParentPostId != -1) {
      final String _tmpParentPostId;
      if (_stmt.isNull(_columnIndexOfParentPostId)) {
        _tmpParentPostId = null;
      } else {
        _tmpParentPostId = _stmt.getText(_columnIndexOfParentPostId);
      }
      _entity.setParentPostId(_tmpParentPostId);
    }
    if (_columnIndexOfPostedUserId != -1) {
      final String _tmpPostedUserId;
      if (_stmt.isNull(_columnIndexOfPostedUserId)) {
        _tmpPostedUserId = null;
      } else {
        _tmpPostedUserId = _stmt.getText(_columnIndexOfPostedUserId);
      }
      _entity.setPostedUserId(_tmpPostedUserId);
    }
    if (_columnIndexOfSharedUserId != -1) {
      final String _tmpSharedUserId;
      if (_stmt.isNull(_columnIndexOfSharedUserId)) {
        _tmpSharedUserId = null;
      } else {
        _tmpSharedUserId = _stmt.getText(_columnIndexOfSharedUserId);
      }
      _entity.setSharedUserId(_tmpSharedUserId);
    }
    // The converter receives null when the column is SQL NULL; the value it then returns is the
    // converter's choice, and it is stored as given.
    if (_columnIndexOfMetadata != -1) {
      final JsonObject _tmpMetadata;
      final String _tmp;
      if (_stmt.isNull(_columnIndexOfMetadata)) {
        _tmp = null;
      } else {
        _tmp = _stmt.getText(_columnIndexOfMetadata);
      }
      _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp);
      _entity.setMetadata(_tmpMetadata);
    }
    // Integer columns skip the null check, so an SQL NULL reads as 0. The cast keeps the low 32
    // bits: for example, a stored 4294967297 becomes 1.
    if (_columnIndexOfSharedCount != -1) {
      final int _tmpSharedCount;
      _tmpSharedCount = (int) (_stmt.getLong(_columnIndexOfSharedCount));
      _entity.setSharedCount(_tmpSharedCount);
    }
    // Reactions are stored as text and rebuilt into a map by the converter; an SQL NULL is passed
    // through to it as null.
    if (_columnIndexOfReactions != -1) {
      final AmityReactionMap _tmpReactions;
      final String _tmp_1;
      if (_stmt.isNull(_columnIndexOfReactions)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = _stmt.getText(_columnIndexOfReactions);
      }
      _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_1);
      _entity.setReactions(_tmpReactions);
    }
    // Reaction, comment, local comment and flag counts use the same long read and cast to int as
    // sharedCount.
    if (_columnIndexOfReactionCount != -1) {
      final int _tmpReactionCount;
      _tmpReactionCount = (int) (_stmt.getLong(_columnIndexOfReactionCount));
      _entity.setReactionCount(_tmpReactionCount);
    }
    if (_columnIndexOfCommentCount != -1) {
      final int _tmpCommentCount;
      _tmpCommentCount = (int) (_stmt.getLong(_columnIndexOfCommentCount));
      _entity.setCommentCount(_tmpCommentCount);
    }
    if (_columnIndexOfLocalCommentCount != -1) {
      final int _tmpLocalCommentCount;
      _tmpLocalCommentCount = (int) (_stmt.getLong(_columnIndexOfLocalCommentCount));
      _entity.setLocalCommentCount(_tmpLocalCommentCount);
    }
    if (_columnIndexOfFlagCount != -1) {
      final int _tmpFlagCount;
      _tmpFlagCount = (int) (_stmt.getLong(_columnIndexOfFlagCount));
      _entity.setFlagCount(_tmpFlagCount);
    }
    if (_columnIndexOfStructureType != -1) {
      final String _tmpStructureType;
      if (_stmt.isNull(_columnIndexOfStructureType)) {
        _tmpStructureType = null;
      } else {
        _tmpStructureType = _stmt.getText(_columnIndexOfStructureType);
      }
      _entity.setStructureType(_tmpStructureType);
    }
    // Timestamps are stored as text and parsed into DateTime by the shared converter; an SQL NULL
    // is passed through to it as null.
    if (_columnIndexOfEditedAt != -1) {
      final DateTime _tmpEditedAt;
      final String _tmp_2;
      if (_stmt.isNull(_columnIndexOfEditedAt)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = _stmt.getText(_columnIndexOfEditedAt);
      }
      _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
      _entity.setEditedAt(_tmpEditedAt);
    }
    // Any nonzero stored value counts as deleted (1 or 2 both give true); 0 or an SQL NULL gives
    // false.
    if (_columnIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp_3;
      _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
      _tmpIsDeleted = _tmp_3 != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    if (_columnIndexOfTargetType != -1) {
      final String _tmpTargetType;
      if (_stmt.isNull(_columnIndexOfTargetType)) {
        _tmpTargetType = null;
      } else {
        _tmpTargetType = _stmt.getText(_columnIndexOfTargetType);
      }
      _entity.setTargetType(_tmpTargetType);
    }
    if (_columnIndexOfTargetId != -1) {
      final String _tmpTargetId;
      if (_stmt.isNull(_columnIndexOfTargetId)) {
        _tmpTargetId = null;
      } else {
        _tmpTargetId = _stmt.getText(_columnIndexOfTargetId);
      }
      _entity.setTargetId(_tmpTargetId);
    }
    if (_columnIndexOfPostDataType != -1) {
      final String _tmpPostDataType;
      if (_stmt.isNull(_columnIndexOfPostDataType)) {
        _tmpPostDataType = null;
      } else {
        _tmpPostDataType = _stmt.getText(_columnIndexOfPostDataType);
      }
      _entity.setPostDataType(_tmpPostDataType);
    }
    if (_columnIndexOfData != -1) {
      final JsonObject _tmpData;
      final String _tmp_4;
      if (_stmt.isNull(_columnIndexOfData)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = _stmt.getText(_columnIndexOfData);
      }
      _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_4);
      _entity.setData(_tmpData);
    }
    // childPostIds, hashtags and tags all go through the same string-list converter, so they share
    // one stored text format.
    if (_columnIndexOfChildPostIds != -1) {
      final List<String> _tmpChildPostIds;
      final String _tmp_5;
      if (_stmt.isNull(_columnIndexOfChildPostIds)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = _stmt.getText(_columnIndexOfChildPostIds);
      }
      _tmpChildPostIds = __stringListConverter.stringToStringList(_tmp_5);
      _entity.setChildPostIds(_tmpChildPostIds);
    }
    if (_columnIndexOfFeedType != -1) {
      final String _tmpFeedType;
      if (_stmt.isNull(_columnIndexOfFeedType)) {
        _tmpFeedType = null;
      } else {
        _tmpFeedType = _stmt.getText(_columnIndexOfFeedType);
      }
      _entity.setFeedType(_tmpFeedType);
    }
    // Mentionees are stored as JSON text and rebuilt into DTOs; the converter decides what a null
    // or malformed value yields.
    if (_columnIndexOfMentionees != -1) {
      final List<EkoMentioneesDto> _tmpMentionees;
      final String _tmp_6;
      if (_stmt.isNull(_columnIndexOfMentionees)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = _stmt.getText(_columnIndexOfMentionees);
      }
      _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_6);
      _entity.setMentionees(_tmpMentionees);
    }
    // Impression and reach are read as longs and narrowed to int in the same way as the other
    // counters.
    if (_columnIndexOfImpression != -1) {
      final int _tmpImpression;
      _tmpImpression = (int) (_stmt.getLong(_columnIndexOfImpression));
      _entity.setImpression(_tmpImpression);
    }
    if (_columnIndexOfReach != -1) {
      final int _tmpReach;
      _tmpReach = (int) (_stmt.getLong(_columnIndexOfReach));
      _entity.setReach(_tmpReach);
    }
    if (_columnIndexOfHashtags != -1) {
      final List<String> _tmpHashtags;
      final String _tmp_7;
      if (_stmt.isNull(_columnIndexOfHashtags)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = _stmt.getText(_columnIndexOfHashtags);
      }
      _tmpHashtags = __stringListConverter.stringToStringList(_tmp_7);
      _entity.setHashtags(_tmpHashtags);
    }
    if (_columnIndexOfTags != -1) {
      final List<String> _tmpTags;
      final String _tmp_8;
      if (_stmt.isNull(_columnIndexOfTags)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = _stmt.getText(_columnIndexOfTags);
      }
      _tmpTags = __stringListConverter.stringToStringList(_tmp_8);
      _entity.setTags(_tmpTags);
    }
    // pii and links are stored as JSON array text. Both use the JsonArray converter's
    // stringToJsonArray.
    if (_columnIndexOfPii != -1) {
      final JsonArray _tmpPii;
      final String _tmp_9;
      if (_stmt.isNull(_columnIndexOfPii)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = _stmt.getText(_columnIndexOfPii);
      }
      _tmpPii = __jsonArrayTypeConverter.stringToJsonArray(_tmp_9);
      _entity.setPii(_tmpPii);
    }
    if (_columnIndexOfLinks != -1) {
      final JsonArray _tmpLinks;
      final String _tmp_10;
      if (_stmt.isNull(_columnIndexOfLinks)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = _stmt.getText(_columnIndexOfLinks);
      }
      _tmpLinks = __jsonArrayTypeConverter.stringToJsonArray(_tmp_10);
      _entity.setLinks(_tmpLinks);
    }
    // Product tags are stored as JSON text and decoded into ProductTagDto objects by their own
    // converter.
    if (_columnIndexOfProductTags != -1) {
      final List<ProductTagDto> _tmpProductTags;
      final String _tmp_11;
      if (_stmt.isNull(_columnIndexOfProductTags)) {
        _tmp_11 = null;
      } else {
        _tmp_11 = _stmt.getText(_columnIndexOfProductTags);
      }
      _tmpProductTags = __productTagTypeConverter.jsonToProductTags(_tmp_11);
      _entity.setProductTags(_tmpProductTags);
    }
    if (_columnIndexOfPinnedProductId != -1) {
      final String _tmpPinnedProductId;
      if (_stmt.isNull(_columnIndexOfPinnedProductId)) {
        _tmpPinnedProductId = null;
      } else {
        _tmpPinnedProductId = _stmt.getText(_columnIndexOfPinnedProductId);
      }
      _entity.setPinnedProductId(_tmpPinnedProductId);
    }
    if (_columnIndexOfEventId != -1) {
      final String _tmpEventId;
      if (_stmt.isNull(_columnIndexOfEventId)) {
        _tmpEventId = null;
      } else {
        _tmpEventId = _stmt.getText(_columnIndexOfEventId);
      }
      _entity.setEventId(_tmpEventId);
    }
    // createdAt, updatedAt and expiresAt follow the same text-to-DateTime path as editedAt.
    if (_columnIndexOfCreatedAt != -1) {
      final DateTime _tmpCreatedAt;
      final String _tmp_12;
      if (_stmt.isNull(_columnIndexOfCreatedAt)) {
        _tmp_12 = null;
      } else {
        _tmp_12 = _stmt.getText(_columnIndexOfCreatedAt);
      }
      _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_12);
      _entity.setCreatedAt(_tmpCreatedAt);
    }
    if (_columnIndexOfUpdatedAt != -1) {
      final DateTime _tmpUpdatedAt;
      final String _tmp_13;
      if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
        _tmp_13 = null;
      } else {
        _tmp_13 = _stmt.getText(_columnIndexOfUpdatedAt);
      }
      _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_13);
      _entity.setUpdatedAt(_tmpUpdatedAt);
    }
    if (_columnIndexOfExpiresAt != -1) {
      final DateTime _tmpExpiresAt;
      final String _tmp_14;
      if (_stmt.isNull(_columnIndexOfExpiresAt)) {
        _tmp_14 = null;
      } else {
        _tmp_14 = _stmt.getText(_columnIndexOfExpiresAt);
      }
      _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_14);
      _entity.setExpiresAt(_tmpExpiresAt);
    }
    // If the result set contains none of the looked-up columns, every branch is skipped and the
    // entity carries only its constructor defaults.
    return _entity;
  }
}
