/*
 * Backs a paged list of post rows. queryPagingData takes a caller-built SQL query, wraps it in a
 * limit/offset paging source, and maps each returned row to a PostEntity through the private row
 * mapper at the end. That mapper uses the converter fields to turn stored text into JSON objects,
 * JSON arrays, string lists, reaction maps and Joda DateTime values. The query-building and
 * community-feed methods hold no logic of their own; each forwards to the interface's DefaultImpls
 * with this instance as receiver. The RoomDatabase given to the constructor is the one shared
 * state: the paging source reads through it and is invalidated by its table-change notifications.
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
import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType;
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
public final class AmityCommunityPostPagingDao_Impl implements AmityCommunityPostPagingDao {
  // Database that every paging source made here reads through; its change notifications for the
  // watched tables are what invalidate those sources.
  private final RoomDatabase __db;

  // Parses the metadata and data columns into JsonObject values; like the other converters below,
  // one instance is created per DAO and reused for every row of every page.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  // Used only for the reactions column, through stringToStringIntMap.
  private final EkoReactionMapConverter __ekoReactionMapConverter = new EkoReactionMapConverter();

  // Shared by the four timestamp columns: editedAt, createdAt, updatedAt and expiresAt.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Shared by childPostIds, hashtags and tags, each of which is stored in a single text cell.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // Used only for the mentionees column.
  private final MentioneesConverter __mentioneesConverter = new MentioneesConverter();

  private final JsonArrayTypeConverter __jsonArrayTypeConverter = new JsonArrayTypeConverter();

  // Used only for the productTags column.
  private final ProductTagTypeConverter __productTagTypeConverter = new ProductTagTypeConverter();

  // Only stores the reference; no query runs until a paging source created by this DAO loads a
  // page.
  public AmityCommunityPostPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns a new paging source on each call, which Paging needs because an invalidated
  // PagingSource cannot load again and must be replaced by a fresh one.
  @Override
  public PagingSource<Integer, PostEntity> queryPagingData(final SimpleSQLiteQuery sqlQuery) {
    // Converts the caller's query, both its SQL text and its argument binding, into the raw-query
    // form that the paging source accepts.
    final RoomRawQuery _rawQuery = RoomSQLiteQuery.copyFrom(sqlQuery).toRoomRawQuery();
    // Rebuilds the raw query with the same SQL and a binding function that only forwards to the
    // converted one, so every statement prepared from it receives the caller's arguments in their
    // original order.
    final RoomRawQuery _internalQuery = new RoomRawQuery(_rawQuery.getSql(), new Function1<SQLiteStatement, Unit>() {
      @Override
      @NonNull
      public Unit invoke(@NonNull final SQLiteStatement statement) {
        _rawQuery.getBindingFunction().invoke(statement);
        return Unit.INSTANCE;
      }
    });
    // Pages are keyed by integer row offset: a load at key 40 with load size 20 reads rows 40
    // through 59 of the query's result. The two strings name the tables watched, so a write to
    // either invalidates this source and makes Paging ask for a new one.
    return new LimitOffsetPagingSource<PostEntity>(_internalQuery, __db, "post", "amity_paging_id") {
      // Receives the page query the paging source built around the original SQL rather than the
      // original itself, and turns each of its rows into one PostEntity, keeping result order.
      @Override
      @NonNull
      protected Object convertRows(@NonNull final RoomRawQuery query, final int itemCount,
          @NonNull final Continuation<? super List<? extends PostEntity>> $completion) {
        // Runs the read on a read-only connection outside a transaction, suspending the calling
        // coroutine until the block returns the list.
        return DBUtil.performSuspending(__db, true, false, (SQLiteConnection _connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(query.getSql());
          // Binding has to happen before the first step; a parameter left unbound would read as
          // NULL in SQLite.
          query.getBindingFunction().invoke(_stmt);
          // The finally block closes the prepared statement whether row mapping finishes normally
          // or throws.
          try {
            List<PostEntity> _result = new ArrayList<PostEntity>();
            // Each step advances one row and returns false after the last, so a page with no rows
            // yields an empty list, never null.
            while (_stmt.step()) {
              final PostEntity _item;
              // The mapper finds columns by name on the current statement, so the query may select
              // them in any order.
              _item = __entityStatementConverter_comSyvaviaEkosdkInternalPostEntity(_stmt);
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

  // Sorts by a list of Sorting entries. The body lives in the interface's DefaultImpls, which gets
  // this DAO as its receiver, so any DAO method it calls dispatches back to this instance.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final co.amity.rxremotemediator.AmityPagingDao.Order order,
      final List<? extends co.amity.rxremotemediator.AmityPagingDao.Sorting> sortColumns,
      final String additionalFilter) {
    return AmityCommunityPostPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryParameters, nonce, order, sortColumns, additionalFilter);
  }

  // Single-column overload of the method above, taking one sortColumn name instead of a list; it
  // delegates the same way.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final co.amity.rxremotemediator.AmityPagingDao.Order order, final String sortColumn,
      final String additionalFilter) {
    return AmityCommunityPostPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryParameters, nonce, order, sortColumn, additionalFilter);
  }

  // Builds the query-stream SQL from a DynamicQueryStreamKeyCreator instead of a parameter map,
  // again delegating to the default body with this as receiver.
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final DynamicQueryStreamKeyCreator dynamicQueryStreamKeyCreator,
      final int nonce, final co.amity.rxremotemediator.AmityPagingDao.Order order, final String sortColumn) {
    return AmityCommunityPostPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, dynamicQueryStreamKeyCreator, nonce, order, sortColumn);
  }

  // List-of-Sorting overload of the query-stream builder, delegating like the others.
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final DynamicQueryStreamKeyCreator dynamicQueryStreamKeyCreator,
      final int nonce, final co.amity.rxremotemediator.AmityPagingDao.Order order,
      final List<? extends co.amity.rxremotemediator.AmityPagingDao.Sorting> sortColumns) {
    return AmityCommunityPostPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, dynamicQueryStreamKeyCreator, nonce, order, sortColumns);
  }

  // Community feed entry point. Every filter argument, including the nullable isDeleted and the
  // two boolean switches, passes unchanged to the default body, which alone decides how they shape
  // the resulting paging source.
  @Override
  public PagingSource<Integer, PostEntity> getCommunityPostPagingSource(final String communityId,
      final AmityFeedType feedType, final Boolean isDeleted, final String sortBy,
      final List<? extends AmityPost.DataType> postTypes, final List<String> tags,
      final boolean matchingOnlyParentPosts, final boolean includeMixedStructure) {
    return AmityCommunityPostPagingDao.DefaultImpls.getCommunityPostPagingSource(this, communityId, feedType,
        isDeleted, sortBy, postTypes, tags, matchingOnlyParentPosts, includeMixedStructure);
  }

  // Reports no converters that the database must supply; each converter this DAO uses is created
  // as one of its own fields.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the current row of a stepped statement to a new PostEntity. Each of the 35 columns is
  // looked up by name, and an index of -1 means the result set lacks that column, so its setter is
  // skipped and the field keeps whatever PostEntity's constructor left there. Example: a query
  // selecting only postId and createdAt fills those two fields and nothing else. Indices are
  // looked up again on every call, that is, once per row.
  private PostEntity __entityStatementConverter_comSyvaviaEkosdkInternalPostEntity(
      @NonNull final SQLiteStatement _stmt) {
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
    // Text columns map SQL NULL to Java null explicitly before the setter runs, instead of reading
    // text from a NULL cell.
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
    // Converted columns read the raw text first and parse it afterwards; a NULL cell reaches the
    // converter as null, and the converter decides what the field then holds.
    if (_columnIndexOfMetadata != -1) {
      final String _tmp;
      if (_stmt.isNull(_columnIndexOfMetadata)) {
        _tmp = null;
      } else {
        _tmp = _stmt.getText(_columnIndexOfMetadata);
      }
      final JsonObject _tmpMetadata;
      _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp);
      _entity.setMetadata(_tmpMetadata);
    }
    if (_columnIndexOfSharedCount != -1) {
      final int _tmpSharedCount;
      // Integer columns are read as 64-bit values and narrowed with a cast, so a stored 2147483648
      // becomes -2147483648; a NULL cell reads as 0 under SQLite's type conversion rules.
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
      final AmityReactionMap _tmpReactions;
      // The reactions text becomes an AmityReactionMap; reactionCount is read from its own column
      // below and is not derived from this map.
      _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_1);
      _entity.setReactions(_tmpReactions);
    }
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
    if (_columnIndexOfEditedAt != -1) {
      final String _tmp_2;
      if (_stmt.isNull(_columnIndexOfEditedAt)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = _stmt.getText(_columnIndexOfEditedAt);
      }
      final DateTime _tmpEditedAt;
      // editedAt is stored as text and parsed into a Joda DateTime by the shared timestamp
      // converter.
      _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
      _entity.setEditedAt(_tmpEditedAt);
    }
    if (_columnIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp_3;
      // The flag is stored as an integer and any non-zero value means deleted, so 1 or 2 give true
      // while 0, or NULL read as 0, give false.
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
      final String _tmp_4;
      if (_stmt.isNull(_columnIndexOfData)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = _stmt.getText(_columnIndexOfData);
      }
      final JsonObject _tmpData;
      // data goes through the same JsonObject converter instance as metadata.
      _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_4);
      _entity.setData(_tmpData);
    }
    if (_columnIndexOfChildPostIds != -1) {
      final String _tmp_5;
      if (_stmt.isNull(_columnIndexOfChildPostIds)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = _stmt.getText(_columnIndexOfChildPostIds);
      }
      final List<String> _tmpChildPostIds;
      // childPostIds comes from one text cell turned into a list by the shared string-list
      // converter; hashtags and tags below use the same instance.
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
    if (_columnIndexOfMentionees != -1) {
      final String _tmp_6;
      if (_stmt.isNull(_columnIndexOfMentionees)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = _stmt.getText(_columnIndexOfMentionees);
      }
      final List<EkoMentioneesDto> _tmpMentionees;
      // Mentionees are parsed from one text cell into a list of EkoMentioneesDto by their own
      // converter.
      _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_6);
      _entity.setMentionees(_tmpMentionees);
    }
    if (_columnIndexOfImpression != -1) {
      final int _tmpImpression;
      // impression and reach use the same narrowing integer read as the counters above, so NULL
      // gives 0 for both.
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
      final List<String> _tmpHashtags;
      _tmpHashtags = __stringListConverter.stringToStringList(_tmp_7);
      _entity.setHashtags(_tmpHashtags);
    }
    if (_columnIndexOfTags != -1) {
      final String _tmp_8;
      if (_stmt.isNull(_columnIndexOfTags)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = _stmt.getText(_columnIndexOfTags);
      }
      final List<String> _tmpTags;
      _tmpTags = __stringListConverter.stringToStringList(_tmp_8);
      _entity.setTags(_tmpTags);
    }
    if (_columnIndexOfPii != -1) {
      final String _tmp_9;
      if (_stmt.isNull(_columnIndexOfPii)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = _stmt.getText(_columnIndexOfPii);
      }
      final JsonArray _tmpPii;
      // pii and links are parsed into JsonArray values through this converter's stringToJsonArray
      // method.
      _tmpPii = __jsonArrayTypeConverter.stringToJsonArray(_tmp_9);
      _entity.setPii(_tmpPii);
    }
    if (_columnIndexOfLinks != -1) {
      final String _tmp_10;
      if (_stmt.isNull(_columnIndexOfLinks)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = _stmt.getText(_columnIndexOfLinks);
      }
      final JsonArray _tmpLinks;
      _tmpLinks = __jsonArrayTypeConverter.stringToJsonArray(_tmp_10);
      _entity.setLinks(_tmpLinks);
    }
    if (_columnIndexOfProductTags != -1) {
      final String _tmp_11;
      if (_stmt.isNull(_columnIndexOfProductTags)) {
        _tmp_11 = null;
      } else {
        _tmp_11 = _stmt.getText(_columnIndexOfProductTags);
      }
      final List<ProductTagDto> _tmpProductTags;
      // productTags is parsed into a list of ProductTagDto, with a NULL cell passed to the
      // converter as null.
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
    if (_columnIndexOfCreatedAt != -1) {
      final String _tmp_12;
      if (_stmt.isNull(_columnIndexOfCreatedAt)) {
        _tmp_12 = null;
      } else {
        _tmp_12 = _stmt.getText(_columnIndexOfCreatedAt);
      }
      final DateTime _tmpCreatedAt;
      // createdAt, updatedAt and expiresAt all go through the same DateTime converter instance
      // used for editedAt.
      _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_12);
      _entity.setCreatedAt(_tmpCreatedAt);
    }
    if (_columnIndexOfUpdatedAt != -1) {
      final String _tmp_13;
      if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
        _tmp_13 = null;
      } else {
        _tmp_13 = _stmt.getText(_columnIndexOfUpdatedAt);
      }
      final DateTime _tmpUpdatedAt;
      _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_13);
      _entity.setUpdatedAt(_tmpUpdatedAt);
    }
    if (_columnIndexOfExpiresAt != -1) {
      final String _tmp_14;
      if (_stmt.isNull(_columnIndexOfExpiresAt)) {
        _tmp_14 = null;
      } else {
        _tmp_14 = _stmt.getText(_columnIndexOfExpiresAt);
      }
      final DateTime _tmpExpiresAt;
      _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_14);
      _entity.setExpiresAt(_tmpExpiresAt);
    }
    // A new entity is built on each call, so every row in a page's list is a distinct object.
    return _entity;
  }
}
