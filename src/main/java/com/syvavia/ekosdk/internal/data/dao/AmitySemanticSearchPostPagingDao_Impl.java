/*
 * Turns caller-built SQL over the post table into a paged stream of PostEntity objects. The
 * generateSqlQuery and generateQueryStreamSQL overloads, and getSearchPostPagingSource, hand their
 * work to the interface's shared DefaultImpls code, passing this DAO as the receiver.
 * queryPagingData wraps a SimpleSQLiteQuery in a LimitOffsetPagingSource. For each page, that
 * source's convertRows runs the bounded query on a read-only connection and maps every row through
 * __convertStatementToPostEntity. All pages share one RoomDatabase and one instance of each type
 * converter, so conversions from every page go through the same converter objects.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class AmitySemanticSearchPostPagingDao_Impl implements AmitySemanticSearchPostPagingDao {
  // Database that the paging source observes for invalidation and that performSuspending uses to
  // obtain a connection for each page read.
  private final RoomDatabase __db;

  // Parses JSON object text for both the metadata and data columns.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  // Turns the stored reactions text into an AmityReactionMap.
  private final EkoReactionMapConverter __ekoReactionMapConverter = new EkoReactionMapConverter();

  // Parses the four timestamp columns: editedAt, createdAt, updatedAt and expiresAt.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Shared by the childPostIds, hashtags and tags columns, each of which holds a string list
  // encoded as text.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // Parses the mentionees column into a list of EkoMentioneesDto.
  private final MentioneesConverter __mentioneesConverter = new MentioneesConverter();

  // Parses the JSON array text of both the pii and links columns.
  private final JsonArrayTypeConverter __jsonArrayTypeConverter = new JsonArrayTypeConverter();

  // Parses the productTags column into a list of ProductTagDto.
  private final ProductTagTypeConverter __productTagTypeConverter = new ProductTagTypeConverter();

  // The caller supplies the database, and this DAO keeps it for its whole life; the converters
  // need no setup beyond their field initialisers.
  public AmitySemanticSearchPostPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  // Builds a paging source keyed by integer offset from an arbitrary query. The SQL text is used
  // as given, so it must select columns that __convertStatementToPostEntity can match by name.
  @Override
  @NonNull
  public PagingSource<Integer, PostEntity> queryPagingData(final SimpleSQLiteQuery sqlQuery) {
    // Copies the SQL string and its bound arguments out of the SimpleSQLiteQuery into a
    // RoomRawQuery, the form LimitOffsetPagingSource accepts.
    final RoomRawQuery rawQuery = RoomSQLiteQuery.copyFrom(sqlQuery).toRoomRawQuery();
    // Re-wraps the same SQL in a new RoomRawQuery whose binder just replays the original bindings.
    // Each statement the paging source prepares therefore gets the caller's arguments.
    final RoomRawQuery pagingQuery = new RoomRawQuery(rawQuery.getSql(), new Function1<SQLiteStatement, Unit>() {
      @Override
      @NonNull
      public Unit invoke(@NonNull final SQLiteStatement _stmt) {
        // Binds the caller's arguments in their original order; page bounds are added separately
        // by the paging source.
        rawQuery.getBindingFunction().invoke(_stmt);
        return Unit.INSTANCE;
      }
    });
    // The trailing strings name the tables whose changes invalidate this source. A write to post
    // or amity_paging_id makes Paging discard this source and request a fresh one, so the list
    // reloads.
    return new LimitOffsetPagingSource<PostEntity>(pagingQuery, __db, "post", "amity_paging_id") {
      // Called once per page load. limitOffsetQuery is the page-specific query the paging source
      // derives from pagingQuery, with its bounds already added.
      @Override
      @Nullable
      protected Object convertRows(@NonNull final RoomRawQuery limitOffsetQuery, final int itemCount,
          @NonNull final Continuation<? super List<? extends PostEntity>> $completion) {
        // The two flags ask for a read-only connection without an enclosing transaction. The
        // lambda's return value becomes the suspended call's result, delivered through
        // $completion.
        return DBUtil.<List<PostEntity>>performSuspending(__db, true, false, (SQLiteConnection _connection) -> {
          // The page query is prepared on the connection handed to the lambda, and its bindings,
          // including the page bounds, are applied before any row is read.
          final SQLiteStatement _stmt = _connection.prepare(limitOffsetQuery.getSql());
          limitOffsetQuery.getBindingFunction().invoke(_stmt);
          try {
            final List<PostEntity> _result = new ArrayList<PostEntity>();
            // step() advances one row and returns false once the result is exhausted. A page past
            // the end of the data therefore yields an empty list, not an error.
            while (_stmt.step()) {
              final PostEntity _item;
              // Each row is converted while the statement is positioned on it; the statement is
              // not reused after this loop.
              _item = __convertStatementToPostEntity(_stmt);
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }, $completion);
      }
    };
  }

  // Builds a query sorted on several columns by delegating to the interface's shared
  // implementation. Passing this as the receiver makes that code operate on this DAO instance.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final co.amity.rxremotemediator.AmityPagingDao.Order order,
      final List<? extends co.amity.rxremotemediator.AmityPagingDao.Sorting> sortColumns,
      final String additionalFilter) {
    return AmitySemanticSearchPostPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryParameters, nonce, order, sortColumns, additionalFilter);
  }

  // Single-sort-column variant of the overload above; it forwards the same arguments with
  // sortColumn in place of the list.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final co.amity.rxremotemediator.AmityPagingDao.Order order, final String sortColumn,
      final String additionalFilter) {
    return AmitySemanticSearchPostPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryParameters, nonce, order, sortColumn, additionalFilter);
  }

  // Delegates construction of the query-stream SQL to the interface's shared code. The
  // dynamicQueryStreamKeyCreator supplies the key used to look up the rows to return, and the
  // query sorts on the single column given.
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final DynamicQueryStreamKeyCreator dynamicQueryStreamKeyCreator,
      final int nonce, final co.amity.rxremotemediator.AmityPagingDao.Order order, final String sortColumn) {
    return AmitySemanticSearchPostPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName,
        primaryKeyColumnName, additionalPrimaryKeys, dynamicQueryStreamKeyCreator, nonce, order, sortColumn);
  }

  // Multi-column sorting variant of generateQueryStreamSQL; like the other overloads, it keeps no
  // state of its own and just forwards every argument.
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final DynamicQueryStreamKeyCreator dynamicQueryStreamKeyCreator,
      final int nonce, final co.amity.rxremotemediator.AmityPagingDao.Order order,
      final List<? extends co.amity.rxremotemediator.AmityPagingDao.Sorting> sortColumns) {
    return AmitySemanticSearchPostPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName,
        primaryKeyColumnName, additionalPrimaryKeys, dynamicQueryStreamKeyCreator, nonce, order, sortColumns);
  }

  // Search entry point, entirely delegated. Query construction and the choice of paging source
  // live in DefaultImpls, which receives this DAO so it can use the methods above.
  @Override
  public PagingSource<Integer, PostEntity> getSearchPostPagingSource(final String query, final String targetType,
      final String targetId, final boolean matchingOnlyParentPosts,
      final List<? extends AmityPost.DataType> postTypes, final boolean includeMixedStructure) {
    return AmitySemanticSearchPostPagingDao.DefaultImpls.getSearchPostPagingSource(this, query, targetType,
        targetId, matchingOnlyParentPosts, postTypes, includeMixedStructure);
  }

  // Returns an empty list because every converter this DAO uses is created in its own field
  // initialisers. The database therefore has no converter instances to supply.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the row the statement is currently on into a new PostEntity. Columns are found by name,
  // not position. When getColumnIndex returns -1 for a column absent from the result, that
  // column's setter is skipped and the entity keeps its default. For example, a query selecting
  // only postId and data calls just setPostId and setData.
  @NonNull
  private PostEntity __convertStatementToPostEntity(@NonNull final SQLiteStatement statement) {
    // All indexes are resolved before any value is read; each lookup searches the statement's
    // column names.
    final int _columnIndexOfPostId = SQLiteStatementUtil.getColumnIndex(statement, "postId");
    final int _columnIndexOfMid = SQLiteStatementUtil.getColumnIndex(statement, "mid");
    final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndex(statement, "path");
    final int _columnIndexOfParentPostId = SQLiteStatementUtil.getColumnIndex(statement, "parentPostId");
    final int _columnIndexOfPostedUserId = SQLiteStatementUtil.getColumnIndex(statement, "postedUserId");
    final int _columnIndexOfSharedUserId = SQLiteStatementUtil.getColumnIndex(statement, "sharedUserId");
    final int _columnIndexOfMetadata = SQLiteStatementUtil.getColumnIndex(statement, "metadata");
    final int _columnIndexOfSharedCount = SQLiteStatementUtil.getColumnIndex(statement, "sharedCount");
    final int _columnIndexOfReactions = SQLiteStatementUtil.getColumnIndex(statement, "reactions");
    final int _columnIndexOfReactionCount = SQLiteStatementUtil.getColumnIndex(statement, "reactionCount");
    final int _columnIndexOfCommentCount = SQLiteStatementUtil.getColumnIndex(statement, "commentCount");
    final int _columnIndexOfLocalCommentCount = SQLiteStatementUtil.getColumnIndex(statement, "localCommentCount");
    final int _columnIndexOfFlagCount = SQLiteStatementUtil.getColumnIndex(statement, "flagCount");
    final int _columnIndexOfStructureType = SQLiteStatementUtil.getColumnIndex(statement, "structureType");
    final int _columnIndexOfEditedAt = SQLiteStatementUtil.getColumnIndex(statement, "editedAt");
    final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndex(statement, "isDeleted");
    final int _columnIndexOfTargetType = SQLiteStatementUtil.getColumnIndex(statement, "targetType");
    final int _columnIndexOfTargetId = SQLiteStatementUtil.getColumnIndex(statement, "targetId");
    final int _columnIndexOfPostDataType = SQLiteStatementUtil.getColumnIndex(statement, "postDataType");
    final int _columnIndexOfData = SQLiteStatementUtil.getColumnIndex(statement, "data");
    final int _columnIndexOfChildPostIds = SQLiteStatementUtil.getColumnIndex(statement, "childPostIds");
    final int _columnIndexOfFeedType = SQLiteStatementUtil.getColumnIndex(statement, "feedType");
    final int _columnIndexOfMentionees = SQLiteStatementUtil.getColumnIndex(statement, "mentionees");
    final int _columnIndexOfImpression = SQLiteStatementUtil.getColumnIndex(statement, "impression");
    final int _columnIndexOfReach = SQLiteStatementUtil.getColumnIndex(statement, "reach");
    final int _columnIndexOfHashtags = SQLiteStatementUtil.getColumnIndex(statement, "hashtags");
    final int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndex(statement, "tags");
    final int _columnIndexOfPii = SQLiteStatementUtil.getColumnIndex(statement, "pii");
    final int _columnIndexOfLinks = SQLiteStatementUtil.getColumnIndex(statement, "links");
    final int _columnIndexOfProductTags = SQLiteStatementUtil.getColumnIndex(statement, "productTags");
    final int _columnIndexOfPinnedProductId = SQLiteStatementUtil.getColumnIndex(statement, "pinnedProductId");
    final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndex(statement, "eventId");
    final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(statement, "createdAt");
    final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndex(statement, "updatedAt");
    final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndex(statement, "expiresAt");
    final PostEntity _result = new PostEntity();
    final String _tmpPostId;
    // For text columns, isNull is checked first, so SQL NULL becomes a Java null rather than
    // whatever getText would return.
    if (_columnIndexOfPostId != -1) {
      if (statement.isNull(_columnIndexOfPostId)) {
        _tmpPostId = null;
      } else {
        _tmpPostId = statement.getText(_columnIndexOfPostId);
      }
      _result.setPostId(_tmpPostId);
    }
    final String _tmpMid;
    if (_columnIndexOfMid != -1) {
      if (statement.isNull(_columnIndexOfMid)) {
        _tmpMid = null;
      } else {
        _tmpMid = statement.getText(_columnIndexOfMid);
      }
      _result.setMid(_tmpMid);
    }
    final String _tmpPath;
    if (_columnIndexOfPath != -1) {
      if (statement.isNull(_columnIndexOfPath)) {
        _tmpPath = null;
      } else {
        _tmpPath = statement.getText(_columnIndexOfPath);
      }
      _result.setPath(_tmpPath);
    }
    final String _tmpParentPostId;
    if (_columnIndexOfParentPostId != -1) {
      if (statement.isNull(_columnIndexOfParentPostId)) {
        _tmpParentPostId = null;
      } else {
        _tmpParentPostId = statement.getText(_columnIndexOfParentPostId);
      }
      _result.setParentPostId(_tmpParentPostId);
    }
    final String _tmpPostedUserId;
    if (_columnIndexOfPostedUserId != -1) {
      if (statement.isNull(_columnIndexOfPostedUserId)) {
        _tmpPostedUserId = null;
      } else {
        _tmpPostedUserId = statement.getText(_columnIndexOfPostedUserId);
      }
      _result.setPostedUserId(_tmpPostedUserId);
    }
    final String _tmpSharedUserId;
    if (_columnIndexOfSharedUserId != -1) {
      if (statement.isNull(_columnIndexOfSharedUserId)) {
        _tmpSharedUserId = null;
      } else {
        _tmpSharedUserId = statement.getText(_columnIndexOfSharedUserId);
      }
      _result.setSharedUserId(_tmpSharedUserId);
    }
    // Unlike the plain string columns, JSON-backed columns pass the raw text, null included,
    // straight to the converter, which alone decides how null or malformed text is handled.
    final JsonObject _tmpMetadata;
    if (_columnIndexOfMetadata != -1) {
      final String _tmp;
      if (statement.isNull(_columnIndexOfMetadata)) {
        _tmp = null;
      } else {
        _tmp = statement.getText(_columnIndexOfMetadata);
      }
      _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp);
      _result.setMetadata(_tmpMetadata);
    }
    final int _tmpSharedCount;
    if (_columnIndexOfSharedCount != -1) {
      // Integer columns are read as long and narrowed to int with no null check. Under SQLite's
      // rules a NULL reads as 0, and narrowing keeps the low 32 bits, so a stored 4294967297
      // arrives as 1.
      _tmpSharedCount = (int) (statement.getLong(_columnIndexOfSharedCount));
      _result.setSharedCount(_tmpSharedCount);
    }
    final AmityReactionMap _tmpReactions;
    if (_columnIndexOfReactions != -1) {
      final String _tmp_1;
      if (statement.isNull(_columnIndexOfReactions)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = statement.getText(_columnIndexOfReactions);
      }
      // Reactions are stored as text and rebuilt into a map by the reaction converter.
      _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_1);
      _result.setReactions(_tmpReactions);
    }
    final int _tmpReactionCount;
    if (_columnIndexOfReactionCount != -1) {
      _tmpReactionCount = (int) (statement.getLong(_columnIndexOfReactionCount));
      _result.setReactionCount(_tmpReactionCount);
    }
    final int _tmpCommentCount;
    if (_columnIndexOfCommentCount != -1) {
      _tmpCommentCount = (int) (statement.getLong(_columnIndexOfCommentCount));
      _result.setCommentCount(_tmpCommentCount);
    }
    final int _tmpLocalCommentCount;
    if (_columnIndexOfLocalCommentCount != -1) {
      // localCommentCount is a separate column from commentCount; each is read and set on its own.
      _tmpLocalCommentCount = (int) (statement.getLong(_columnIndexOfLocalCommentCount));
      _result.setLocalCommentCount(_tmpLocalCommentCount);
    }
    final int _tmpFlagCount;
    if (_columnIndexOfFlagCount != -1) {
      _tmpFlagCount = (int) (statement.getLong(_columnIndexOfFlagCount));
      _result.setFlagCount(_tmpFlagCount);
    }
    final String _tmpStructureType;
    if (_columnIndexOfStructureType != -1) {
      if (statement.isNull(_columnIndexOfStructureType)) {
        _tmpStructureType = null;
      } else {
        _tmpStructureType = statement.getText(_columnIndexOfStructureType);
      }
      _result.setStructureType(_tmpStructureType);
    }
    // Timestamps are stored as text and handed to the shared DateTime converter.
    final DateTime _tmpEditedAt;
    if (_columnIndexOfEditedAt != -1) {
      final String _tmp_2;
      if (statement.isNull(_columnIndexOfEditedAt)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = statement.getText(_columnIndexOfEditedAt);
      }
      _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
      _result.setEditedAt(_tmpEditedAt);
    }
    final boolean _tmpIsDeleted;
    if (_columnIndexOfIsDeleted != -1) {
      final int _tmp_3;
      // isDeleted is stored as an integer; any nonzero value maps to true. So 1 or 2 gives true,
      // while 0 or NULL gives false.
      _tmp_3 = (int) (statement.getLong(_columnIndexOfIsDeleted));
      _tmpIsDeleted = _tmp_3 != 0;
      _result.setDeleted(_tmpIsDeleted);
    }
    final String _tmpTargetType;
    if (_columnIndexOfTargetType != -1) {
      if (statement.isNull(_columnIndexOfTargetType)) {
        _tmpTargetType = null;
      } else {
        _tmpTargetType = statement.getText(_columnIndexOfTargetType);
      }
      _result.setTargetType(_tmpTargetType);
    }
    final String _tmpTargetId;
    if (_columnIndexOfTargetId != -1) {
      if (statement.isNull(_columnIndexOfTargetId)) {
        _tmpTargetId = null;
      } else {
        _tmpTargetId = statement.getText(_columnIndexOfTargetId);
      }
      _result.setTargetId(_tmpTargetId);
    }
    final String _tmpPostDataType;
    if (_columnIndexOfPostDataType != -1) {
      if (statement.isNull(_columnIndexOfPostDataType)) {
        _tmpPostDataType = null;
      } else {
        _tmpPostDataType = statement.getText(_columnIndexOfPostDataType);
      }
      _result.setPostDataType(_tmpPostDataType);
    }
    final JsonObject _tmpData;
    if (_columnIndexOfData != -1) {
      final String _tmp_4;
      if (statement.isNull(_columnIndexOfData)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = statement.getText(_columnIndexOfData);
      }
      _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_4);
      _result.setData(_tmpData);
    }
    final List<String> _tmpChildPostIds;
    if (_columnIndexOfChildPostIds != -1) {
      final String _tmp_5;
      if (statement.isNull(_columnIndexOfChildPostIds)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = statement.getText(_columnIndexOfChildPostIds);
      }
      // The same string-list converter instance handles childPostIds here and, further down,
      // hashtags and tags.
      _tmpChildPostIds = __stringListConverter.stringToStringList(_tmp_5);
      _result.setChildPostIds(_tmpChildPostIds);
    }
    final String _tmpFeedType;
    if (_columnIndexOfFeedType != -1) {
      if (statement.isNull(_columnIndexOfFeedType)) {
        _tmpFeedType = null;
      } else {
        _tmpFeedType = statement.getText(_columnIndexOfFeedType);
      }
      _result.setFeedType(_tmpFeedType);
    }
    final List<EkoMentioneesDto> _tmpMentionees;
    if (_columnIndexOfMentionees != -1) {
      final String _tmp_6;
      if (statement.isNull(_columnIndexOfMentionees)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = statement.getText(_columnIndexOfMentionees);
      }
      // Mentionees are kept as JSON text and turned into DTOs by their own converter.
      _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_6);
      _result.setMentionees(_tmpMentionees);
    }
    final int _tmpImpression;
    if (_columnIndexOfImpression != -1) {
      _tmpImpression = (int) (statement.getLong(_columnIndexOfImpression));
      _result.setImpression(_tmpImpression);
    }
    final int _tmpReach;
    if (_columnIndexOfReach != -1) {
      _tmpReach = (int) (statement.getLong(_columnIndexOfReach));
      _result.setReach(_tmpReach);
    }
    final List<String> _tmpHashtags;
    if (_columnIndexOfHashtags != -1) {
      final String _tmp_7;
      if (statement.isNull(_columnIndexOfHashtags)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = statement.getText(_columnIndexOfHashtags);
      }
      _tmpHashtags = __stringListConverter.stringToStringList(_tmp_7);
      _result.setHashtags(_tmpHashtags);
    }
    final List<String> _tmpTags;
    if (_columnIndexOfTags != -1) {
      final String _tmp_8;
      if (statement.isNull(_columnIndexOfTags)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = statement.getText(_columnIndexOfTags);
      }
      _tmpTags = __stringListConverter.stringToStringList(_tmp_8);
      _result.setTags(_tmpTags);
    }
    final JsonArray _tmpPii;
    if (_columnIndexOfPii != -1) {
      final String _tmp_9;
      if (statement.isNull(_columnIndexOfPii)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = statement.getText(_columnIndexOfPii);
      }
      // pii and links both use the JSON array converter and are set as JsonArray values without
      // further parsing.
      _tmpPii = __jsonArrayTypeConverter.stringToJsonArray(_tmp_9);
      _result.setPii(_tmpPii);
    }
    final JsonArray _tmpLinks;
    if (_columnIndexOfLinks != -1) {
      final String _tmp_10;
      if (statement.isNull(_columnIndexOfLinks)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = statement.getText(_columnIndexOfLinks);
      }
      _tmpLinks = __jsonArrayTypeConverter.stringToJsonArray(_tmp_10);
      _result.setLinks(_tmpLinks);
    }
    final List<ProductTagDto> _tmpProductTags;
    if (_columnIndexOfProductTags != -1) {
      final String _tmp_11;
      if (statement.isNull(_columnIndexOfProductTags)) {
        _tmp_11 = null;
      } else {
        _tmp_11 = statement.getText(_columnIndexOfProductTags);
      }
      // Product tags are decoded by their own converter into a list of ProductTagDto.
      _tmpProductTags = __productTagTypeConverter.jsonToProductTags(_tmp_11);
      _result.setProductTags(_tmpProductTags);
    }
    final String _tmpPinnedProductId;
    if (_columnIndexOfPinnedProductId != -1) {
      if (statement.isNull(_columnIndexOfPinnedProductId)) {
        _tmpPinnedProductId = null;
      } else {
        _tmpPinnedProductId = statement.getText(_columnIndexOfPinnedProductId);
      }
      _result.setPinnedProductId(_tmpPinnedProductId);
    }
    final String _tmpEventId;
    if (_columnIndexOfEventId != -1) {
      if (statement.isNull(_columnIndexOfEventId)) {
        _tmpEventId = null;
      } else {
        _tmpEventId = statement.getText(_columnIndexOfEventId);
      }
      _result.setEventId(_tmpEventId);
    }
    // createdAt, updatedAt and expiresAt follow the same text-to-DateTime path as editedAt.
    final DateTime _tmpCreatedAt;
    if (_columnIndexOfCreatedAt != -1) {
      final String _tmp_12;
      if (statement.isNull(_columnIndexOfCreatedAt)) {
        _tmp_12 = null;
      } else {
        _tmp_12 = statement.getText(_columnIndexOfCreatedAt);
      }
      _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_12);
      _result.setCreatedAt(_tmpCreatedAt);
    }
    final DateTime _tmpUpdatedAt;
    if (_columnIndexOfUpdatedAt != -1) {
      final String _tmp_13;
      if (statement.isNull(_columnIndexOfUpdatedAt)) {
        _tmp_13 = null;
      } else {
        _tmp_13 = statement.getText(_columnIndexOfUpdatedAt);
      }
      _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_13);
      _result.setUpdatedAt(_tmpUpdatedAt);
    }
    final DateTime _tmpExpiresAt;
    if (_columnIndexOfExpiresAt != -1) {
      final String _tmp_14;
      if (statement.isNull(_columnIndexOfExpiresAt)) {
        _tmp_14 = null;
      } else {
        _tmp_14 = statement.getText(_columnIndexOfExpiresAt);
      }
      _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_14);
      _result.setExpiresAt(_tmpExpiresAt);
    }
    // Returns the entity with every field whose column was present in the result; fields for
    // absent columns keep PostEntity's defaults.
    return _result;
  }
}
