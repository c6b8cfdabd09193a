/*
 * Serves rows of the local post table as pages for the Android Paging library and turns each row
 * into a PostEntity. queryPagingData takes a caller-built SimpleSQLiteQuery and wraps it in a
 * LimitOffsetPagingSource over the database. For each page, that source calls convertRows, which
 * steps the statement and passes every row to __readPostEntity. The SQL builders and
 * queryForYouFeedPost hold no logic of their own here; they forward to the interface's
 * DefaultImpls and pass this DAO along. The converter fields are created once per DAO instance and
 * are shared by every row that instance decodes.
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
 * Holds the database and one instance of each column converter, all set in the constructor and
 * never replaced. Every page and every row read through this DAO therefore goes through the same
 * converter objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AmityForYouFeedPagingDao_Impl implements AmityForYouFeedPagingDao {
  // Runs every page query. The paging source also uses it to observe the post and amity_paging_id
  // tables, so writes to either table invalidate the current source.
  private final RoomDatabase __db;

  // Turns the stored text of the metadata and data columns into Gson JsonObject values.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter;

  // Turns the stored text of the reactions column into an AmityReactionMap.
  private final EkoReactionMapConverter __ekoReactionMapConverter;

  // Parses the text timestamps stored in editedAt, createdAt, updatedAt and expiresAt into Joda
  // DateTime values.
  private final DateTimeTypeConverter __dateTimeTypeConverter;

  // Turns the stored text of childPostIds, hashtags and tags into string lists. Because one
  // converter serves all three, the three columns must use one storage format.
  private final StringListConverter __stringListConverter;

  // Turns the stored mentionees text into a list of EkoMentioneesDto.
  private final MentioneesConverter __mentioneesConverter;

  // Turns the stored text of the pii and links columns into Gson JsonArray values.
  private final JsonArrayTypeConverter __jsonArrayTypeConverter;

  // Turns the stored productTags text into a list of ProductTagDto.
  private final ProductTagTypeConverter __productTagTypeConverter;

  // Only stores the database and builds the converters; no query runs until a paging source loads.
  public AmityForYouFeedPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__jsonObjectTypeConverter = new JsonObjectTypeConverter();
    this.__ekoReactionMapConverter = new EkoReactionMapConverter();
    this.__dateTimeTypeConverter = new DateTimeTypeConverter();
    this.__stringListConverter = new StringListConverter();
    this.__mentioneesConverter = new MentioneesConverter();
    this.__jsonArrayTypeConverter = new JsonArrayTypeConverter();
    this.__productTagTypeConverter = new ProductTagTypeConverter();
  }

  @Override
  public PagingSource<Integer, PostEntity> queryPagingData(final SimpleSQLiteQuery sqlQuery) {
    // Copies the caller's query into a RoomRawQuery so that its SQL string and its
    // argument-binding function can be read separately.
    final RoomRawQuery _sourceQuery = RoomSQLiteQuery.copyFrom(sqlQuery).toRoomRawQuery();
    final String _sql = _sourceQuery.getSql();
    // Adapts the copied binding function to the Function1 form that RoomRawQuery expects. It binds
    // the same arguments to whatever statement it is given, so it can be reapplied for each page.
    Function1<SQLiteStatement, Unit> _statementConverter = stmt -> {
      _sourceQuery.getBindingFunction().invoke(stmt);
      return Unit.INSTANCE;
    };
    final RoomRawQuery _rawQuery = new RoomRawQuery(_sql, _statementConverter);
    // The paging source wraps the caller's SQL with a LIMIT and OFFSET per page; for example, a
    // page size of 20 at offset 40 reads rows 41 to 60 of the full result. The two table names are
    // the ones it observes, so a write to post or amity_paging_id makes the Paging library request
    // a fresh source.
    return new LimitOffsetPagingSource<PostEntity>(_rawQuery, __db, "post", "amity_paging_id") {
      @Override
      protected Object convertRows(RoomRawQuery _refquery, int _itemCount,
          Continuation<? super List<? extends PostEntity>> $completion) {
        // Called with the already-paged query. The true and false arguments run the read on a
        // read-only connection without opening a transaction, and the call suspends through the
        // given continuation until the list is built.
        return DBUtil.performSuspending(__db, true, false, (SQLiteConnection _connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_refquery.getSql());
          // Binding has to happen before the first step. Otherwise every placeholder, including
          // the page's limit and offset, would run as NULL.
          _refquery.getBindingFunction().invoke(_stmt);
          try {
            final List<PostEntity> _result = new ArrayList<PostEntity>();
            // Each step that returns true leaves exactly one row ready to read. An empty page ends
            // the loop at once and returns an empty list rather than null.
            while (_stmt.step()) {
              final PostEntity _item;
              _item = __readPostEntity(_stmt);
              _result.add(_item);
            }
            return _result;
          } finally {
            // Closing in the finally block releases the native statement even when decoding a row
            // throws and the exception leaves the block.
            _stmt.close();
          }
        }, $completion);
      }
    };
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final co.amity.rxremotemediator.AmityPagingDao.Order order,
      final List<? extends co.amity.rxremotemediator.AmityPagingDao.Sorting> sortColumns,
      final String additionalFilter) {
    // Forwards to the interface's default body for a list of sortings, passing this as the
    // receiver. The overload below takes a single sortColumn string and reaches a separate default
    // body.
    return AmityForYouFeedPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryParameters, nonce, order, sortColumns, additionalFilter);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final co.amity.rxremotemediator.AmityPagingDao.Order order, final String sortColumn,
      final String additionalFilter) {
    // Same forwarding for the overload with one sort column; the arguments pass through unchanged.
    return AmityForYouFeedPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryParameters, nonce, order, sortColumn, additionalFilter);
  }

  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final QueryStreamKeyCreator queryStreamKeyCreator,
      final int nonce, final co.amity.rxremotemediator.AmityPagingDao.Order order) {
    // Forwards the key-creator variant to its default body with this DAO, the table and key names,
    // the nonce and the order.
    return AmityForYouFeedPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryStreamKeyCreator, nonce, order);
  }

  @Override
  public PagingSource<Integer, PostEntity> queryForYouFeedPost() {
    // Contains no SQL here. The default body receives this DAO and produces the paging source the
    // caller gets.
    return AmityForYouFeedPagingDao.DefaultImpls.queryForYouFeedPost(this);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list, so no converter has to be supplied from outside; each converter this
    // DAO uses is created in its own constructor.
    return Collections.emptyList();
  }

  // Reads the current row of an already stepped statement into a new PostEntity. Column indices
  // are looked up by name on every call. A column missing from the result set yields -1, and that
  // property keeps the value PostEntity's constructor gave it, so a query selecting only some
  // columns still decodes.
  private PostEntity __readPostEntity(@NonNull final SQLiteStatement _stmt) {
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
    // Plain text columns all follow this pattern: a SQL NULL becomes a Java null, and any other
    // value is read as text and given to the setter unchanged.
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
    if (_columnIndexOfMetadata != -1) {
      final String _tmp;
      if (_stmt.isNull(_columnIndexOfMetadata)) {
        _tmp = null;
      } else {
        _tmp = _stmt.getText(_columnIndexOfMetadata);
      }
      final JsonObject _tmpMetadata;
      // The raw text, or null, is passed to the converter, and whatever the converter returns,
      // including for null, is set unchanged.
      _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp);
      _entity.setMetadata(_tmpMetadata);
    }
    if (_columnIndexOfSharedCount != -1) {
      final int _tmpSharedCount;
      // Integer columns are read without an isNull check, so SQLite's integer accessor yields 0
      // for a NULL. The cast to int then keeps only the low 32 bits: a stored 4294967297 becomes
      // 1, and 2147483648 becomes -2147483648.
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
      // Reactions are decoded from their stored text by the reaction-map converter before being
      // set, so the entity never holds the raw string.
      _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_1);
      _entity.setReactions(_tmpReactions);
    }
    if (_columnIndexOfReactionCount != -1) {
      final int _tmpReactionCount;
      _tmpReactionCount = (int) (_stmt.getLong(_columnIndexOfReactionCount));
      // Same long-to-int narrowing as sharedCount; the comment and flag counts below are read the
      // same way.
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
      // This converter instance also parses createdAt, updatedAt and expiresAt further down, so
      // all four timestamp columns must be stored in one text format.
      _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
      _entity.setEditedAt(_tmpEditedAt);
    }
    if (_columnIndexOfIsDeleted != -1) {
      final int _tmpIsDeleted;
      _tmpIsDeleted = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
      // The boolean is stored as an integer: any nonzero value such as 1 or 2 sets deleted to
      // true, and only 0 gives false. Because the int cast comes first, a stored 4294967296
      // truncates to 0 and reads as false.
      _entity.setDeleted(_tmpIsDeleted != 0);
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
      final String _tmp_3;
      if (_stmt.isNull(_columnIndexOfData)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = _stmt.getText(_columnIndexOfData);
      }
      final JsonObject _tmpData;
      _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_3);
      // Shares the JsonObject converter with metadata, so both columns go through the same
      // parsing.
      _entity.setData(_tmpData);
    }
    if (_columnIndexOfChildPostIds != -1) {
      final String _tmp_4;
      if (_stmt.isNull(_columnIndexOfChildPostIds)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = _stmt.getText(_columnIndexOfChildPostIds);
      }
      final List<String> _tmpChildPostIds;
      // Decoded by the shared list converter; hashtags and tags further down use the same
      // instance.
      _tmpChildPostIds = __stringListConverter.stringToStringList(_tmp_4);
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
      final String _tmp_5;
      if (_stmt.isNull(_columnIndexOfMentionees)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = _stmt.getText(_columnIndexOfMentionees);
      }
      final List<EkoMentioneesDto> _tmpMentionees;
      // Mentionees are decoded from their stored text into DTOs by the mentionees converter, and a
      // NULL column passes null into that converter.
      _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_5);
      _entity.setMentionees(_tmpMentionees);
    }
    if (_columnIndexOfImpression != -1) {
      final int _tmpImpression;
      // Impression and reach are narrowed from long to int in the same way as the other counts.
      _tmpImpression = (int) (_stmt.getLong(_columnIndexOfImpression));
      _entity.setImpression(_tmpImpression);
    }
    if (_columnIndexOfReach != -1) {
      final int _tmpReach;
      _tmpReach = (int) (_stmt.getLong(_columnIndexOfReach));
      _entity.setReach(_tmpReach);
    }
    if (_columnIndexOfHashtags != -1) {
      final String _tmp_6;
      if (_stmt.isNull(_columnIndexOfHashtags)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = _stmt.getText(_columnIndexOfHashtags);
      }
      final List<String> _tmpHashtags;
      _tmpHashtags = __stringListConverter.stringToStringList(_tmp_6);
      _entity.setHashtags(_tmpHashtags);
    }
    if (_columnIndexOfTags != -1) {
      final String _tmp_7;
      if (_stmt.isNull(_columnIndexOfTags)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = _stmt.getText(_columnIndexOfTags);
      }
      final List<String> _tmpTags;
      _tmpTags = __stringListConverter.stringToStringList(_tmp_7);
      _entity.setTags(_tmpTags);
    }
    if (_columnIndexOfPii != -1) {
      final String _tmp_8;
      if (_stmt.isNull(_columnIndexOfPii)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = _stmt.getText(_columnIndexOfPii);
      }
      final JsonArray _tmpPii;
      // Pii and links below share the JsonArray converter, so both columns need the same text
      // form.
      _tmpPii = __jsonArrayTypeConverter.stringToJsonArray(_tmp_8);
      _entity.setPii(_tmpPii);
    }
    if (_columnIndexOfLinks != -1) {
      final String _tmp_9;
      if (_stmt.isNull(_columnIndexOfLinks)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = _stmt.getText(_columnIndexOfLinks);
      }
      final JsonArray _tmpLinks;
      _tmpLinks = __jsonArrayTypeConverter.stringToJsonArray(_tmp_9);
      _entity.setLinks(_tmpLinks);
    }
    if (_columnIndexOfProductTags != -1) {
      final String _tmp_10;
      if (_stmt.isNull(_columnIndexOfProductTags)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = _stmt.getText(_columnIndexOfProductTags);
      }
      final List<ProductTagDto> _tmpProductTags;
      // Product tags go through their own converter, which returns a list of ProductTagDto from
      // the stored text.
      _tmpProductTags = __productTagTypeConverter.jsonToProductTags(_tmp_10);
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
      final String _tmp_11;
      if (_stmt.isNull(_columnIndexOfCreatedAt)) {
        _tmp_11 = null;
      } else {
        _tmp_11 = _stmt.getText(_columnIndexOfCreatedAt);
      }
      final DateTime _tmpCreatedAt;
      // Parsed by the same date-time converter as editedAt; updatedAt and expiresAt below follow
      // the same path.
      _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_11);
      _entity.setCreatedAt(_tmpCreatedAt);
    }
    if (_columnIndexOfUpdatedAt != -1) {
      final String _tmp_12;
      if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
        _tmp_12 = null;
      } else {
        _tmp_12 = _stmt.getText(_columnIndexOfUpdatedAt);
      }
      final DateTime _tmpUpdatedAt;
      _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_12);
      _entity.setUpdatedAt(_tmpUpdatedAt);
    }
    if (_columnIndexOfExpiresAt != -1) {
      final String _tmp_13;
      if (_stmt.isNull(_columnIndexOfExpiresAt)) {
        _tmp_13 = null;
      } else {
        _tmp_13 = _stmt.getText(_columnIndexOfExpiresAt);
      }
      final DateTime _tmpExpiresAt;
      _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_13);
      _entity.setExpiresAt(_tmpExpiresAt);
    }
    // The entity is returned even when no column matched; in that case every property keeps its
    // constructor default instead of causing an error.
    return _entity;
  }
}
