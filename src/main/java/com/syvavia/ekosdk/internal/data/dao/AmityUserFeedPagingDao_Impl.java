/*
 * Exposes cached posts for a user feed as a Paging 3 source and builds the SQL that feeds it.
 * queryPagingData wraps a caller-built SimpleSQLiteQuery in a LimitOffsetPagingSource, which pages
 * through it with LIMIT/OFFSET and runs each page on a read-only connection. entityFromStatement
 * then turns every result row into a PostEntity, decoding JSON, list and timestamp columns through
 * the converter fields and skipping any column the query did not select. The SQL-building and
 * user-feed methods hold no logic of their own: each forwards to
 * AmityUserFeedPagingDao.DefaultImpls, passing this instance along.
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
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.elvivik.socialcloud.sdk.api.social.post.query.AmityUserFeedSortOption;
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

/**
 * Unchecked and deprecation warnings are suppressed for the whole class, so new code added here
 * will not surface those warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AmityUserFeedPagingDao_Impl implements AmityUserFeedPagingDao {
  // Shared by the paging source for two jobs: it is watched for table changes that invalidate the
  // source, and it supplies the connection that convertRows reads each page through.
  private final RoomDatabase db;

  // Each converter is built once per DAO and reused for every row. This one decodes both the
  // metadata and the data columns, so a change to its parsing affects both fields.
  private final JsonObjectTypeConverter jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final EkoReactionMapConverter ekoReactionMapConverter = new EkoReactionMapConverter();

  // Decodes all four timestamp columns: editedAt, createdAt, updatedAt and expiresAt.
  private final DateTimeTypeConverter dateTimeTypeConverter = new DateTimeTypeConverter();

  // Decodes three columns into string lists: childPostIds, hashtags and tags.
  private final StringListConverter stringListConverter = new StringListConverter();

  private final MentioneesConverter mentioneesConverter = new MentioneesConverter();

  // Decodes both the pii and links columns into Gson JsonArray values.
  private final JsonArrayTypeConverter jsonArrayTypeConverter = new JsonArrayTypeConverter();

  private final ProductTagTypeConverter productTagTypeConverter = new ProductTagTypeConverter();

  // The database is stored as given. Queries run only later, when a paging source loads a page.
  public AmityUserFeedPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
  }

  @Override
  public PagingSource<Integer, PostEntity> queryPagingData(final SimpleSQLiteQuery sqlQuery) {
    // Copying into a RoomSQLiteQuery gives access to the SQL text and its bind arguments in the
    // RoomRawQuery form that LimitOffsetPagingSource takes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.copyFrom(sqlQuery);
    final RoomRawQuery rawQuery = _statement.toRoomRawQuery();
    final String sql = rawQuery.getSql();
    // The wrapper keeps the original SQL and re-applies the original binding function to whatever
    // statement it receives. The paging source can therefore bind the caller's arguments on each
    // statement it prepares, including the count and page queries it derives.
    final RoomRawQuery _rawStmt = new RoomRawQuery(sql, new Function1<SQLiteStatement, Unit>() {
      @Override
      @NonNull
      public Unit invoke(@NonNull final SQLiteStatement _stmt) {
        rawQuery.getBindingFunction().invoke(_stmt);
        return Unit.INSTANCE;
      }
    });
    // The varargs after db are table names whose changes invalidate the source, so writes to
    // either "post" or "amity_paging_id" make Paging reload. Each page load appends a LIMIT and
    // OFFSET to the wrapped query and hands the resulting query and limit to convertRows.
    return new LimitOffsetPagingSource<PostEntity>(_rawStmt, db, "post", "amity_paging_id") {
      @Override
      protected Object convertRows(final RoomRawQuery _query, final int limit,
          final Continuation<? super List<? extends PostEntity>> $completion) {
        // performSuspending runs the block with a read-only connection (true) and outside a
        // transaction (false), suspending the caller until the page's rows are read.
        return DBUtil.performSuspending(db, true, false, (_connection) -> {
          // _query here is the paged form of the query, not the original. Its bindings must be
          // applied before the first step, or the placeholders would stay unbound.
          final SQLiteStatement _stmt = _connection.prepare(_query.getSql());
          _query.getBindingFunction().invoke(_stmt);
          // The finally block closes the statement even when a converter throws midway through a
          // row, so a failed page does not leave the statement open.
          try {
            final List<PostEntity> _result = new ArrayList<PostEntity>();
            // Each step advances one row until the page is exhausted. A query matching nothing
            // returns an empty list, not null.
            while (_stmt.step()) {
              final PostEntity _item;
              _item = entityFromStatement(_stmt);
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

  // Forwards to the interface's default body with this DAO as the receiver. Overloads that take a
  // list of Sorting columns build an ORDER BY over several columns; the sibling overload takes a
  // single sort column name.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final co.amity.rxremotemediator.AmityPagingDao.Order order,
      final List<? extends co.amity.rxremotemediator.AmityPagingDao.Sorting> sortColumns,
      final String additionalFilter) {
    return AmityUserFeedPagingDao.DefaultImpls.generateSqlQuery(AmityUserFeedPagingDao_Impl.this, tableName, primaryKeyColumnName, additionalPrimaryKeys, queryParameters, nonce, order, sortColumns, additionalFilter);
  }

  // Same delegation as the list overload, but with one sort column given as a string.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final co.amity.rxremotemediator.AmityPagingDao.Order order, final String sortColumn,
      final String additionalFilter) {
    return AmityUserFeedPagingDao.DefaultImpls.generateSqlQuery(AmityUserFeedPagingDao_Impl.this, tableName, primaryKeyColumnName, additionalPrimaryKeys, queryParameters, nonce, order, sortColumn, additionalFilter);
  }

  // Builds the query-stream SQL for the given table and key creator by delegating to the interface
  // default, with a single sort column.
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final DynamicQueryStreamKeyCreator dynamicQueryStreamKeyCreator,
      final int nonce, final co.amity.rxremotemediator.AmityPagingDao.Order order, final String sortColumn) {
    return AmityUserFeedPagingDao.DefaultImpls.generateQueryStreamSQL(AmityUserFeedPagingDao_Impl.this, tableName, primaryKeyColumnName, additionalPrimaryKeys, dynamicQueryStreamKeyCreator, nonce, order, sortColumn);
  }

  // Multi-column variant of generateQueryStreamSQL; it differs from the one above only in taking a
  // list of Sorting entries.
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final DynamicQueryStreamKeyCreator dynamicQueryStreamKeyCreator,
      final int nonce, final co.amity.rxremotemediator.AmityPagingDao.Order order,
      final List<? extends co.amity.rxremotemediator.AmityPagingDao.Sorting> sortColumns) {
    return AmityUserFeedPagingDao.DefaultImpls.generateQueryStreamSQL(AmityUserFeedPagingDao_Impl.this, tableName, primaryKeyColumnName, additionalPrimaryKeys, dynamicQueryStreamKeyCreator, nonce, order, sortColumns);
  }

  // The user-feed entry point also delegates entirely to the interface default. Any SQL it
  // produces is expected to flow back through queryPagingData on this same instance, which is why
  // this is passed along.
  @Override
  public PagingSource<Integer, PostEntity> getUserFeedPagingSource(final String userId,
      final AmityUserFeedSortOption sortOption, final Boolean isDeleted,
      final List<String> feedSources, final boolean matchingOnlyParentPosts,
      final List<? extends AmityPost.DataType> postTypes, final boolean includeMixedStructure) {
    return AmityUserFeedPagingDao.DefaultImpls.getUserFeedPagingSource(AmityUserFeedPagingDao_Impl.this, userId, sortOption, isDeleted, feedSources, matchingOnlyParentPosts, postTypes, includeMixedStructure);
  }

  // Returns an empty list because every converter this DAO uses is constructed directly in its
  // fields, so none has to be supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Each index is looked up by column name in the current result set and is -1 when the query did
  // not select that column. A skipped column leaves whatever default PostEntity's constructor
  // gives that field, so a query selecting only postId still yields an entity, with just postId
  // filled in.
  private PostEntity entityFromStatement(@NonNull final SQLiteStatement _stmt) {
    final int _columnIndexOfPostId = SQLiteStatementUtil.getColumnIndex(_stmt, "postId");
    final int _columnIndexOfMId = SQLiteStatementUtil.getColumnIndex(_stmt, "mid");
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
    // Text columns all follow this shape: SQL NULL becomes a Java null and any other value is read
    // as text. A null postId is passed to the setter unchanged.
    if (_columnIndexOfPostId != -1) {
      final String _tmpPostId;
      if (_stmt.isNull(_columnIndexOfPostId)) {
        _tmpPostId = null;
      } else {
        _tmpPostId = _stmt.getText(_columnIndexOfPostId);
      }
      _entity.setPostId(_tmpPostId);
    }
    if (_columnIndexOfMId != -1) {
      final String _tmpMid;
      if (_stmt.isNull(_columnIndexOfMId)) {
        _tmpMid = null;
      } else {
        _tmpMid = _stmt.getText(_columnIndexOfMId);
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
    if (_columnIndexOfMetadata != -1) {
      final String _tmp;
      if (_stmt.isNull(_columnIndexOfMetadata)) {
        _tmp = null;
      } else {
        _tmp = _stmt.getText(_columnIndexOfMetadata);
      }
      // The converter is called even when the column is NULL, so what a missing metadata value
      // becomes (null or an empty object) is decided by stringToJsonObject, not here.
      final JsonObject _tmpMetadata = jsonObjectTypeConverter.stringToJsonObject(_tmp);
      _entity.setMetadata(_tmpMetadata);
    }
    if (_columnIndexOfSharedCount != -1) {
      final int _tmpSharedCount;
      // Integer counters are read as 64-bit values and narrowed to int without a range check, so a
      // stored 4294967297 would come out as 1. There is also no NULL check on these columns.
      _tmpSharedCount = (int) (_stmt.getLong(_columnIndexOfSharedCount));
      _entity.setSharedCount(_tmpSharedCount);
    }
    if (_columnIndexOfReactions != -1) {
      final String _tmp_1;
      if (_stmt.isNull(_columnIndexOfReactions)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = _stmt.getText(_columnIndexOfReactions);
      }
      // The reactions text is decoded into an AmityReactionMap, so its stored JSON layout must
      // match what this converter reads.
      final AmityReactionMap _tmpReactions = ekoReactionMapConverter.stringToStringIntMap(_tmp_1);
      _entity.setReactions(_tmpReactions);
    }
    if (_columnIndexOfReactionCount != -1) {
      final int _tmpReactionCount;
      // Same narrowing as sharedCount. Nothing here ties reactionCount to the size of the
      // reactions map; the two are read independently.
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
      // localCommentCount has its own column, separate from commentCount, and is narrowed the same
      // way.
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
    if (_columnIndexOfEditedAt != -1) {
      final String _tmp_2;
      if (_stmt.isNull(_columnIndexOfEditedAt)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = _stmt.getText(_columnIndexOfEditedAt);
      }
      // The editedAt text goes through the same DateTime converter as the other timestamps, with a
      // NULL column passed on as null input.
      final DateTime _tmpEditedAt = dateTimeTypeConverter.stringToDateTime(_tmp_2);
      _entity.setEditedAt(_tmpEditedAt);
    }
    if (_columnIndexOfIsDeleted != -1) {
      final int _tmp_3;
      // The flag is stored as an integer and treated as true for any non-zero value: 0 gives
      // false, while 1 or 2 both give true.
      _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
      final boolean _tmpIsDeleted;
      _tmpIsDeleted = _tmp_3 != 0;
      // The setter is setDeleted even though the column is isDeleted, which matters when renaming
      // either side.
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
      final String _tmp_4;
      if (_stmt.isNull(_columnIndexOfData)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = _stmt.getText(_columnIndexOfData);
      }
      // The data column reuses the metadata converter, so both fields share one JSON object
      // format.
      final JsonObject _tmpData = jsonObjectTypeConverter.stringToJsonObject(_tmp_4);
      _entity.setData(_tmpData);
    }
    if (_columnIndexOfChildPostIds != -1) {
      final String _tmp_5;
      if (_stmt.isNull(_columnIndexOfChildPostIds)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = _stmt.getText(_columnIndexOfChildPostIds);
      }
      // The text is split into a list by the shared string-list converter, and a NULL column is
      // handed to it as null.
      final List<String> _tmpChildPostIds = stringListConverter.stringToStringList(_tmp_5);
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
    if (_columnIndexOfMentionees != -1) {
      final String _tmp_6;
      if (_stmt.isNull(_columnIndexOfMentionees)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = _stmt.getText(_columnIndexOfMentionees);
      }
      // The mentionees JSON is decoded into EkoMentioneesDto entries by its own converter,
      // separate from the generic JSON converters above.
      final List<EkoMentioneesDto> _tmpMentionees = mentioneesConverter.jsonToMentionees(_tmp_6);
      _entity.setMentionees(_tmpMentionees);
    }
    if (_columnIndexOfImpression != -1) {
      final int _tmpImpression;
      // impression and reach are narrowed from long to int like the other counters, with no NULL
      // check.
      _tmpImpression = (int) (_stmt.getLong(_columnIndexOfImpression));
      _entity.setImpression(_tmpImpression);
    }
    if (_columnIndexOfReach != -1) {
      final int _tmpReach;
      _tmpReach = (int) (_stmt.getLong(_columnIndexOfReach));
      _entity.setReach(_tmpReach);
    }
    if (_columnIndexOfHashtags != -1) {
      final String _tmp_7;
      if (_stmt.isNull(_columnIndexOfHashtags)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = _stmt.getText(_columnIndexOfHashtags);
      }
      // hashtags and tags go through the same converter as childPostIds, so all three use one
      // stored list format.
      final List<String> _tmpHashtags = stringListConverter.stringToStringList(_tmp_7);
      _entity.setHashtags(_tmpHashtags);
    }
    if (_columnIndexOfTags != -1) {
      final String _tmp_8;
      if (_stmt.isNull(_columnIndexOfTags)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = _stmt.getText(_columnIndexOfTags);
      }
      final List<String> _tmpTags = stringListConverter.stringToStringList(_tmp_8);
      _entity.setTags(_tmpTags);
    }
    if (_columnIndexOfPii != -1) {
      final String _tmp_9;
      if (_stmt.isNull(_columnIndexOfPii)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = _stmt.getText(_columnIndexOfPii);
      }
      // pii and links are both parsed with stringToJsonArray, and a NULL column is passed on as
      // null input.
      final JsonArray _tmpPii = jsonArrayTypeConverter.stringToJsonArray(_tmp_9);
      _entity.setPii(_tmpPii);
    }
    if (_columnIndexOfLinks != -1) {
      final String _tmp_10;
      if (_stmt.isNull(_columnIndexOfLinks)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = _stmt.getText(_columnIndexOfLinks);
      }
      final JsonArray _tmpLinks = jsonArrayTypeConverter.stringToJsonArray(_tmp_10);
      _entity.setLinks(_tmpLinks);
    }
    if (_columnIndexOfProductTags != -1) {
      final String _tmp_11;
      if (_stmt.isNull(_columnIndexOfProductTags)) {
        _tmp_11 = null;
      } else {
        _tmp_11 = _stmt.getText(_columnIndexOfProductTags);
      }
      // Product tags have their own converter that produces ProductTagDto entries, while
      // pinnedProductId below is kept as plain text.
      final List<ProductTagDto> _tmpProductTags = productTagTypeConverter.jsonToProductTags(_tmp_11);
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
    if (_columnIndexOfCreatedAt != -1) {
      final String _tmp_12;
      if (_stmt.isNull(_columnIndexOfCreatedAt)) {
        _tmp_12 = null;
      } else {
        _tmp_12 = _stmt.getText(_columnIndexOfCreatedAt);
      }
      // createdAt, updatedAt and expiresAt share the DateTime converter with editedAt, so all four
      // columns must use the same stored text format.
      final DateTime _tmpCreatedAt = dateTimeTypeConverter.stringToDateTime(_tmp_12);
      _entity.setCreatedAt(_tmpCreatedAt);
    }
    if (_columnIndexOfUpdatedAt != -1) {
      final String _tmp_13;
      if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
        _tmp_13 = null;
      } else {
        _tmp_13 = _stmt.getText(_columnIndexOfUpdatedAt);
      }
      final DateTime _tmpUpdatedAt = dateTimeTypeConverter.stringToDateTime(_tmp_13);
      _entity.setUpdatedAt(_tmpUpdatedAt);
    }
    if (_columnIndexOfExpiresAt != -1) {
      final String _tmp_14;
      if (_stmt.isNull(_columnIndexOfExpiresAt)) {
        _tmp_14 = null;
      } else {
        _tmp_14 = _stmt.getText(_columnIndexOfExpiresAt);
      }
      final DateTime _tmpExpiresAt = dateTimeTypeConverter.stringToDateTime(_tmp_14);
      _entity.setExpiresAt(_tmpExpiresAt);
    }
    // The returned entity carries only the columns the query selected. Fields for unselected
    // columns keep their defaults rather than being null-checked here.
    return _entity;
  }
}
