/*
 * Reads rows of the post table as PostEntity objects for the Paging library. queryPagingData turns
 * a caller-built SimpleSQLiteQuery into a LimitOffsetPagingSource. Each page it loads runs in
 * convertRows, which steps through the rows and builds one PostEntity per row with
 * __convertToPostEntity. That method reads columns by name and decodes JSON, list and date text
 * through converter instances held as fields for the DAO's lifetime. The remaining public methods
 * hand their arguments, with this instance as receiver, to the interface's DefaultImpls.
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

import org.joda.time.DateTime;

/**
 * One RoomDatabase plus one instance of each type converter; the converters are built with the DAO
 * and reused for every row of every page, so no converter is allocated per row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AmityGlobalFeedPagingDao_Impl implements AmityGlobalFeedPagingDao {
  // Used twice: as the database whose table changes invalidate each PagingSource, and as the
  // source of connections for page queries in performSuspending.
  private final RoomDatabase __db;

  // Shared by the metadata and data columns, both of which store a JSON object as text.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  // Decodes the reactions text column into an AmityReactionMap.
  private final EkoReactionMapConverter __ekoReactionMapConverter = new EkoReactionMapConverter();

  // Shared by the four timestamp columns: editedAt, createdAt, updatedAt and expiresAt.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Shared by childPostIds, hashtags and tags, which each hold a list of strings stored as one
  // text value.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // Decodes the mentionees text column into a list of EkoMentioneesDto.
  private final MentioneesConverter __mentioneesConverter = new MentioneesConverter();

  // Shared by pii and links, both stored as JSON array text.
  private final JsonArrayTypeConverter __jsonArrayTypeConverter = new JsonArrayTypeConverter();

  // Decodes the productTags text column into a list of ProductTagDto.
  private final ProductTagTypeConverter __productTagTypeConverter = new ProductTagTypeConverter();

  // The database passed in must be the one that holds the post table, because every query and
  // invalidation here runs against it.
  public AmityGlobalFeedPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  @NonNull
  public PagingSource<Integer, PostEntity> queryPagingData(final SimpleSQLiteQuery query) {
    // Converts the caller's SimpleSQLiteQuery into Room's raw query form, which carries the SQL
    // text and a function that binds its arguments.
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    // Rebuilds the raw query with the same SQL and a binder that forwards to the converted query's
    // binding function; the lambda returns Unit.INSTANCE because the Kotlin function type it
    // implements must return Unit when written in Java.
    final RoomRawQuery _rawQuery = new RoomRawQuery(_internalQuery.getSql(), (SQLiteStatement _statement) -> {
      _internalQuery.getBindingFunction().invoke(_statement);
      return Unit.INSTANCE;
    });
    // The varargs after the database name the tables to observe, "post" and "amity_paging_id", so
    // a write to either invalidates this source and Paging reloads. Keys are integer row offsets,
    // and each page is the source query bounded by a limit and an offset.
    return new LimitOffsetPagingSource<PostEntity>(_rawQuery, __db, "post", "amity_paging_id") {
      @NonNull
      @Override
      protected Object convertRows(@NonNull final RoomRawQuery __limitOffsetQuery,
          int limit, @NonNull final Continuation<? super List<? extends PostEntity>> continuation) {
        // The flags run the block on a read-only connection outside a transaction. The Object
        // returned follows the Kotlin suspend convention: either the list itself or a suspension
        // marker, with the result later delivered through the continuation.
        return DBUtil.performSuspending(__db, true, false, (SQLiteConnection _connection) -> {
          // The SQL here is the page query built by LimitOffsetPagingSource, not the caller's
          // original text.
          final SQLiteStatement _stmt = _connection.prepare(__limitOffsetQuery.getSql());
          // Arguments must be bound before the first step call; a statement stepped unbound would
          // run with its parameters still unset.
          __limitOffsetQuery.getBindingFunction().invoke(_stmt);
          try {
            final List<PostEntity> _result = new ArrayList<PostEntity>();
            // step returns true once for each remaining row, so a page past the end of the data
            // yields an empty list rather than an error.
            while (_stmt.step()) {
              final PostEntity _item;
              _item = __convertToPostEntity(_stmt);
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

  // The following methods forward to the interface's Kotlin default implementations.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final co.amity.rxremotemediator.AmityPagingDao.Order order,
      final List<? extends co.amity.rxremotemediator.AmityPagingDao.Sorting> sortColumns,
      final String additionalFilter) {
    // Variant taking a list of sort columns; every argument, including the nonce and optional
    // extra filter, is passed through unchanged.
    return AmityGlobalFeedPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryParameters, nonce, order, sortColumns, additionalFilter);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final co.amity.rxremotemediator.AmityPagingDao.Order order, final String sortColumn,
      final String additionalFilter) {
    // Same as the previous overload but with a single sort column given as a string.
    return AmityGlobalFeedPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryParameters, nonce, order, sortColumn, additionalFilter);
  }

  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final QueryStreamKeyCreator queryStreamKeyCreator,
      final int nonce, final co.amity.rxremotemediator.AmityPagingDao.Order order) {
    // Builds query-stream SQL from a QueryStreamKeyCreator instead of a map of query parameters;
    // the logic lives in the interface default.
    return AmityGlobalFeedPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryStreamKeyCreator, nonce, order);
  }

  @Override
  public PagingSource<Integer, PostEntity> queryGlobalFeedPost(final List<? extends AmityPost.DataType> dataTypes,
      final boolean includeMixedStructure) {
    // Selects feed posts by the given data types, with includeMixedStructure forwarded as given;
    // the query itself is built by the interface default.
    return AmityGlobalFeedPagingDao.DefaultImpls.queryGlobalFeedPost(this, dataTypes, includeMixedStructure);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because this DAO constructs every converter it needs itself, so the database builder
    // is asked to provide none.
    return Collections.emptyList();
  }

  @NonNull
  private PostEntity __convertToPostEntity(@NonNull final SQLiteStatement _stmt) {
    final int _cursorIndexOfPostId = SQLiteStatementUtil.getColumnIndex(_stmt, "postId");
    final int _cursorIndexOfMid = SQLiteStatementUtil.getColumnIndex(_stmt, "mid");
    final int _cursorIndexOfPath = SQLiteStatementUtil.getColumnIndex(_stmt, "path");
    final int _cursorIndexOfParentPostId = SQLiteStatementUtil.getColumnIndex(_stmt, "parentPostId");
    final int _cursorIndexOfPostedUserId = SQLiteStatementUtil.getColumnIndex(_stmt, "postedUserId");
    final int _cursorIndexOfSharedUserId = SQLiteStatementUtil.getColumnIndex(_stmt, "sharedUserId");
    final int _cursorIndexOfMetadata = SQLiteStatementUtil.getColumnIndex(_stmt, "metadata");
    final int _cursorIndexOfSharedCount = SQLiteStatementUtil.getColumnIndex(_stmt, "sharedCount");
    final int _cursorIndexOfReactions = SQLiteStatementUtil.getColumnIndex(_stmt, "reactions");
    final int _cursorIndexOfReactionCount = SQLiteStatementUtil.getColumnIndex(_stmt, "reactionCount");
    final int _cursorIndexOfCommentCount = SQLiteStatementUtil.getColumnIndex(_stmt, "commentCount");
    final int _cursorIndexOfLocalCommentCount = SQLiteStatementUtil.getColumnIndex(_stmt, "localCommentCount");
    final int _cursorIndexOfFlagCount = SQLiteStatementUtil.getColumnIndex(_stmt, "flagCount");
    final int _cursorIndexOfStructureType = SQLiteStatementUtil.getColumnIndex(_stmt, "structureType");
    final int _cursorIndexOfEditedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "editedAt");
    final int _cursorIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndex(_stmt, "isDeleted");
    final int _cursorIndexOfTargetType = SQLiteStatementUtil.getColumnIndex(_stmt, "targetType");
    final int _cursorIndexOfTargetId = SQLiteStatementUtil.getColumnIndex(_stmt, "targetId");
    final int _cursorIndexOfPostDataType = SQLiteStatementUtil.getColumnIndex(_stmt, "postDataType");
    final int _cursorIndexOfData = SQLiteStatementUtil.getColumnIndex(_stmt, "data");
    final int _cursorIndexOfChildPostIds = SQLiteStatementUtil.getColumnIndex(_stmt, "childPostIds");
    final int _cursorIndexOfFeedType = SQLiteStatementUtil.getColumnIndex(_stmt, "feedType");
    final int _cursorIndexOfMentionees = SQLiteStatementUtil.getColumnIndex(_stmt, "mentionees");
    final int _cursorIndexOfImpression = SQLiteStatementUtil.getColumnIndex(_stmt, "impression");
    final int _cursorIndexOfReach = SQLiteStatementUtil.getColumnIndex(_stmt, "reach");
    final int _cursorIndexOfHashtags = SQLiteStatementUtil.getColumnIndex(_stmt, "hashtags");
    final int _cursorIndexOfTags = SQLiteStatementUtil.getColumnIndex(_stmt, "tags");
    final int _cursorIndexOfPii = SQLiteStatementUtil.getColumnIndex(_stmt, "pii");
    final int _cursorIndexOfLinks = SQLiteStatementUtil.getColumnIndex(_stmt, "links");
    final int _cursorIndexOfProductTags = SQLiteStatementUtil.getColumnIndex(_stmt, "productTags");
    final int _cursorIndexOfPinnedProductId = SQLiteStatementUtil.getColumnIndex(_stmt, "pinnedProductId");
    final int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndex(_stmt, "eventId");
    final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "createdAt");
    final int _cursorIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "updatedAt");
    final int _cursorIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndex(_stmt, "expiresAt");
    // Starts from a default instance and sets only fields whose columns are present, so absent
    // columns never overwrite defaults.
    final PostEntity _result = new PostEntity();
    if (_cursorIndexOfPostId != -1) {
      final String _tmpPostId;
      // For nullable text columns SQL NULL is tested first and kept as Java null, since getText is
      // not used on a NULL value.
      if (_stmt.isNull(_cursorIndexOfPostId)) {
        _tmpPostId = null;
      } else {
        _tmpPostId = _stmt.getText(_cursorIndexOfPostId);
      }
      _result.setPostId(_tmpPostId);
    }
    if (_cursorIndexOfMid != -1) {
      final String _tmpMid;
      if (_stmt.isNull(_cursorIndexOfMid)) {
        _tmpMid = null;
      } else {
        _tmpMid = _stmt.getText(_cursorIndexOfMid);
      }
      _result.setMid(_tmpMid);
    }
    if (_cursorIndexOfPath != -1) {
      final String _tmpPath;
      if (_stmt.isNull(_cursorIndexOfPath)) {
        _tmpPath = null;
      } else {
        _tmpPath = _stmt.getText(_cursorIndexOfPath);
      }
      _result.setPath(_tmpPath);
    }
    if (_cursorIndexOfParentPostId != -1) {
      final String _tmpParentPostId;
      if (_stmt.isNull(_cursorIndexOfParentPostId)) {
        _tmpParentPostId = null;
      } else {
        _tmpParentPostId = _stmt.getText(_cursorIndexOfParentPostId);
      }
      _result.setParentPostId(_tmpParentPostId);
    }
    if (_cursorIndexOfPostedUserId != -1) {
      final String _tmpPostedUserId;
      if (_stmt.isNull(_cursorIndexOfPostedUserId)) {
        _tmpPostedUserId = null;
      } else {
        _tmpPostedUserId = _stmt.getText(_cursorIndexOfPostedUserId);
      }
      _result.setPostedUserId(_tmpPostedUserId);
    }
    if (_cursorIndexOfSharedUserId != -1) {
      final String _tmpSharedUserId;
      if (_stmt.isNull(_cursorIndexOfSharedUserId)) {
        _tmpSharedUserId = null;
      } else {
        _tmpSharedUserId = _stmt.getText(_cursorIndexOfSharedUserId);
      }
      _result.setSharedUserId(_tmpSharedUserId);
    }
    if (_cursorIndexOfMetadata != -1) {
      final JsonObject _tmpMetadata;
      final String _tmp;
      if (_stmt.isNull(_cursorIndexOfMetadata)) {
        _tmp = null;
      } else {
        _tmp = _stmt.getText(_cursorIndexOfMetadata);
      }
      // The converter receives null when the column is SQL NULL; what it returns for null is
      // decided inside the converter.
      _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp);
      _result.setMetadata(_tmpMetadata);
    }
    if (_cursorIndexOfSharedCount != -1) {
      final int _tmpSharedCount;
      // Integer columns are read with getLong and no NULL check, so a NULL count reads as 0. The
      // cast to int keeps only the low 32 bits: a stored 4294967297 becomes 1.
      _tmpSharedCount = (int) (_stmt.getLong(_cursorIndexOfSharedCount));
      _result.setSharedCount(_tmpSharedCount);
    }
    if (_cursorIndexOfReactions != -1) {
      final AmityReactionMap _tmpReactions;
      final String _tmp_1;
      if (_stmt.isNull(_cursorIndexOfReactions)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = _stmt.getText(_cursorIndexOfReactions);
      }
      // Reactions pass through the reaction-map converter even when the text is null, leaving the
      // null case to that converter.
      _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_1);
      _result.setReactions(_tmpReactions);
    }
    if (_cursorIndexOfReactionCount != -1) {
      final int _tmpReactionCount;
      // Same getLong-and-cast pattern as sharedCount: NULL reads as 0 and values beyond the int
      // range wrap.
      _tmpReactionCount = (int) (_stmt.getLong(_cursorIndexOfReactionCount));
      _result.setReactionCount(_tmpReactionCount);
    }
    if (_cursorIndexOfCommentCount != -1) {
      final int _tmpCommentCount;
      _tmpCommentCount = (int) (_stmt.getLong(_cursorIndexOfCommentCount));
      _result.setCommentCount(_tmpCommentCount);
    }
    if (_cursorIndexOfLocalCommentCount != -1) {
      final int _tmpLocalCommentCount;
      // localCommentCount is a separate column from commentCount and is read the same way.
      _tmpLocalCommentCount = (int) (_stmt.getLong(_cursorIndexOfLocalCommentCount));
      _result.setLocalCommentCount(_tmpLocalCommentCount);
    }
    if (_cursorIndexOfFlagCount != -1) {
      final int _tmpFlagCount;
      _tmpFlagCount = (int) (_stmt.getLong(_cursorIndexOfFlagCount));
      _result.setFlagCount(_tmpFlagCount);
    }
    if (_cursorIndexOfStructureType != -1) {
      final String _tmpStructureType;
      if (_stmt.isNull(_cursorIndexOfStructureType)) {
        _tmpStructureType = null;
      } else {
        _tmpStructureType = _stmt.getText(_cursorIndexOfStructureType);
      }
      // structureType is kept as raw text; no converter or enum mapping is applied.
      _result.setStructureType(_tmpStructureType);
    }
    if (_cursorIndexOfEditedAt != -1) {
      final DateTime _tmpEditedAt;
      final String _tmp_2;
      if (_stmt.isNull(_cursorIndexOfEditedAt)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = _stmt.getText(_cursorIndexOfEditedAt);
      }
      // Null or present, editedAt text always goes through the date converter, which decides how
      // null or malformed text is handled.
      _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
      _result.setEditedAt(_tmpEditedAt);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp_3;
      // The flag is stored as an integer; the next line treats any nonzero value as true, so 1, 2
      // and -1 all mean deleted, while 0 or NULL mean not deleted.
      _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfIsDeleted));
      _tmpIsDeleted = _tmp_3 != 0;
      _result.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfTargetType != -1) {
      final String _tmpTargetType;
      if (_stmt.isNull(_cursorIndexOfTargetType)) {
        _tmpTargetType = null;
      } else {
        _tmpTargetType = _stmt.getText(_cursorIndexOfTargetType);
      }
      // targetType and targetId are stored as independent text columns, and either may be null.
      _result.setTargetType(_tmpTargetType);
    }
    if (_cursorIndexOfTargetId != -1) {
      final String _tmpTargetId;
      if (_stmt.isNull(_cursorIndexOfTargetId)) {
        _tmpTargetId = null;
      } else {
        _tmpTargetId = _stmt.getText(_cursorIndexOfTargetId);
      }
      _result.setTargetId(_tmpTargetId);
    }
    if (_cursorIndexOfPostDataType != -1) {
      final String _tmpPostDataType;
      if (_stmt.isNull(_cursorIndexOfPostDataType)) {
        _tmpPostDataType = null;
      } else {
        _tmpPostDataType = _stmt.getText(_cursorIndexOfPostDataType);
      }
      // postDataType is stored as plain text, not converted to AmityPost.DataType here.
      _result.setPostDataType(_tmpPostDataType);
    }
    if (_cursorIndexOfData != -1) {
      final JsonObject _tmpData;
      final String _tmp_4;
      if (_stmt.isNull(_cursorIndexOfData)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = _stmt.getText(_cursorIndexOfData);
      }
      // data uses the same JsonObject converter instance as metadata.
      _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_4);
      _result.setData(_tmpData);
    }
    if (_cursorIndexOfChildPostIds != -1) {
      final List<String> _tmpChildPostIds;
      final String _tmp_5;
      if (_stmt.isNull(_cursorIndexOfChildPostIds)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = _stmt.getText(_cursorIndexOfChildPostIds);
      }
      // childPostIds, hashtags and tags all decode through the single string-list converter.
      _tmpChildPostIds = __stringListConverter.stringToStringList(_tmp_5);
      _result.setChildPostIds(_tmpChildPostIds);
    }
    if (_cursorIndexOfFeedType != -1) {
      final String _tmpFeedType;
      if (_stmt.isNull(_cursorIndexOfFeedType)) {
        _tmpFeedType = null;
      } else {
        _tmpFeedType = _stmt.getText(_cursorIndexOfFeedType);
      }
      _result.setFeedType(_tmpFeedType);
    }
    if (_cursorIndexOfMentionees != -1) {
      final List<EkoMentioneesDto> _tmpMentionees;
      final String _tmp_6;
      if (_stmt.isNull(_cursorIndexOfMentionees)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = _stmt.getText(_cursorIndexOfMentionees);
      }
      // Mentionees are rebuilt from their stored JSON text by the mentionees converter.
      _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_6);
      _result.setMentionees(_tmpMentionees);
    }
    if (_cursorIndexOfImpression != -1) {
      final int _tmpImpression;
      // impression and reach follow the count pattern: NULL reads as 0 and values are truncated to
      // int.
      _tmpImpression = (int) (_stmt.getLong(_cursorIndexOfImpression));
      _result.setImpression(_tmpImpression);
    }
    if (_cursorIndexOfReach != -1) {
      final int _tmpReach;
      _tmpReach = (int) (_stmt.getLong(_cursorIndexOfReach));
      _result.setReach(_tmpReach);
    }
    if (_cursorIndexOfHashtags != -1) {
      final List<String> _tmpHashtags;
      final String _tmp_7;
      if (_stmt.isNull(_cursorIndexOfHashtags)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = _stmt.getText(_cursorIndexOfHashtags);
      }
      _tmpHashtags = __stringListConverter.stringToStringList(_tmp_7);
      _result.setHashtags(_tmpHashtags);
    }
    if (_cursorIndexOfTags != -1) {
      final List<String> _tmpTags;
      final String _tmp_8;
      if (_stmt.isNull(_cursorIndexOfTags)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = _stmt.getText(_cursorIndexOfTags);
      }
      _tmpTags = __stringListConverter.stringToStringList(_tmp_8);
      _result.setTags(_tmpTags);
    }
    if (_cursorIndexOfPii != -1) {
      final JsonArray _tmpPii;
      final String _tmp_9;
      if (_stmt.isNull(_cursorIndexOfPii)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = _stmt.getText(_cursorIndexOfPii);
      }
      // pii and links both decode as JSON arrays through the shared array converter.
      _tmpPii = __jsonArrayTypeConverter.stringToJsonArray(_tmp_9);
      _result.setPii(_tmpPii);
    }
    if (_cursorIndexOfLinks != -1) {
      final JsonArray _tmpLinks;
      final String _tmp_10;
      if (_stmt.isNull(_cursorIndexOfLinks)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = _stmt.getText(_cursorIndexOfLinks);
      }
      _tmpLinks = __jsonArrayTypeConverter.stringToJsonArray(_tmp_10);
      _result.setLinks(_tmpLinks);
    }
    if (_cursorIndexOfProductTags != -1) {
      final List<ProductTagDto> _tmpProductTags;
      final String _tmp_11;
      if (_stmt.isNull(_cursorIndexOfProductTags)) {
        _tmp_11 = null;
      } else {
        _tmp_11 = _stmt.getText(_cursorIndexOfProductTags);
      }
      // Product tags are rebuilt from JSON text into ProductTagDto objects.
      _tmpProductTags = __productTagTypeConverter.jsonToProductTags(_tmp_11);
      _result.setProductTags(_tmpProductTags);
    }
    if (_cursorIndexOfPinnedProductId != -1) {
      final String _tmpPinnedProductId;
      if (_stmt.isNull(_cursorIndexOfPinnedProductId)) {
        _tmpPinnedProductId = null;
      } else {
        _tmpPinnedProductId = _stmt.getText(_cursorIndexOfPinnedProductId);
      }
      // pinnedProductId and eventId are plain nullable text with no conversion.
      _result.setPinnedProductId(_tmpPinnedProductId);
    }
    if (_cursorIndexOfEventId != -1) {
      final String _tmpEventId;
      if (_stmt.isNull(_cursorIndexOfEventId)) {
        _tmpEventId = null;
      } else {
        _tmpEventId = _stmt.getText(_cursorIndexOfEventId);
      }
      _result.setEventId(_tmpEventId);
    }
    if (_cursorIndexOfCreatedAt != -1) {
      final DateTime _tmpCreatedAt;
      final String _tmp_12;
      if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
        _tmp_12 = null;
      } else {
        _tmp_12 = _stmt.getText(_cursorIndexOfCreatedAt);
      }
      // createdAt, updatedAt and expiresAt use the same date converter as editedAt, each column
      // read independently.
      _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_12);
      _result.setCreatedAt(_tmpCreatedAt);
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final DateTime _tmpUpdatedAt;
      final String _tmp_13;
      if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_13 = null;
      } else {
        _tmp_13 = _stmt.getText(_cursorIndexOfUpdatedAt);
      }
      _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_13);
      _result.setUpdatedAt(_tmpUpdatedAt);
    }
    if (_cursorIndexOfExpiresAt != -1) {
      final DateTime _tmpExpiresAt;
      final String _tmp_14;
      if (_stmt.isNull(_cursorIndexOfExpiresAt)) {
        _tmp_14 = null;
      } else {
        _tmp_14 = _stmt.getText(_cursorIndexOfExpiresAt);
      }
      _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_14);
      _result.setExpiresAt(_tmpExpiresAt);
    }
    // The returned entity has a field set for each column present in the result, in the order the
    // columns are listed above.
    return _result;
  }
}
