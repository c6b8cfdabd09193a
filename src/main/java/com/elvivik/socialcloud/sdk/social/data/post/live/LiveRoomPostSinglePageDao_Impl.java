/*
 * Reads post rows from a Room database into PostEntity objects, either as a paging source that
 * loads one LIMIT/OFFSET page at a time or as an RxJava Flowable that runs its query again when
 * the observed tables change. Both read paths take a SimpleSQLiteQuery built by the caller, run it
 * on a database connection, and send each row through one private row mapper. The mapper finds
 * columns by name and uses the converter fields to turn stored text into JSON, date, list and
 * reaction types. The SQL-building methods and getLiveRoomPosts hand their work to the interface's
 * DefaultImpls helper. The only shared state is the database handle and the converter instances,
 * each created once per DAO.
 */
package com.elvivik.socialcloud.sdk.social.data.post.live;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.amity.rxremotemediator.AmityPagingDao;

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

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveRoomPostSinglePageDao_Impl implements LiveRoomPostSinglePageDao {
  // Database used for every query. The paging source and the Flowable both watch it for table
  // invalidation, so writes through the same database cause these reads to be refreshed.
  private final RoomDatabase __db;

  // Converter instances are created once per DAO and reused for every row. The JSON-object
  // converter is used for both the metadata and data columns.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final EkoReactionMapConverter __ekoReactionMapConverter = new EkoReactionMapConverter();

  // Used for all four timestamp columns (editedAt, createdAt, updatedAt, expiresAt), which are
  // stored as text and parsed back to DateTime.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Used for the three string-list columns: childPostIds, hashtags and tags.
  private final StringListConverter __stringListConverter = new StringListConverter();

  private final MentioneesConverter __mentioneesConverter = new MentioneesConverter();

  // Used for the pii and links columns, both of which become JsonArray.
  private final JsonArrayTypeConverter __jsonArrayTypeConverter = new JsonArrayTypeConverter();

  private final ProductTagTypeConverter __productTagTypeConverter = new ProductTagTypeConverter();

  // The caller owns the database and must pass a non-null instance. No query runs here, so
  // building the DAO costs nothing until a read method is called.
  public LiveRoomPostSinglePageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public PagingSource<Integer, PostEntity> queryPagingData(final SimpleSQLiteQuery sqlQuery) {
    // Turns the SimpleSQLiteQuery into a RoomRawQuery so that its SQL text and its
    // argument-binding function can be reused separately.
    final RoomRawQuery _sourceQuery = RoomSQLiteQuery.copyFrom(sqlQuery).toRoomRawQuery();
    final String _sql = _sourceQuery.getSql();
    // Wraps the source query with the same SQL and a binder that forwards to the source binder.
    // This lets the paging source bind the caller's arguments before it appends its own limit and
    // offset values.
    RoomRawQuery _rawQuery = new RoomRawQuery(_sql, new Function1<SQLiteStatement, Unit>() {
      @Override
      @NonNull
      public Unit invoke(@NonNull final SQLiteStatement stmt) {
        // Binds the caller's original arguments to the statement the paging source prepares.
        // Without this, placeholders in the caller's SQL would stay unbound.
        _sourceQuery.getBindingFunction().invoke(stmt);
        return Unit.INSTANCE;
      }
    });
    // The two strings are the table names the paging source watches. A change to either table
    // invalidates the source, so the pager asks for a new one and reloads.
    return new LimitOffsetPagingSource<PostEntity>(_rawQuery, __db, "post", "amity_paging_id") {
      // Runs once per page. limitOffsetQuery is the caller's SQL wrapped with LIMIT and OFFSET for
      // the requested page, for example 20 rows starting at row 40. itemCount is the total row
      // count the source has already worked out.
      protected Object convertRows(final RoomRawQuery limitOffsetQuery, final int itemCount,
          final Continuation<? super List<? extends PostEntity>> $completion) {
        // Runs the block as a suspending read: the first flag marks it read-only and the second
        // means no transaction. The row list is handed back through the continuation.
        return DBUtil.performSuspending(__db, true, false,
            (_connection) -> {
              // Prepares the page query on the connection given to this block. The statement
              // belongs to this block only and is closed in the finally clause.
              final SQLiteStatement _stmt = _connection.prepare(limitOffsetQuery.getSql());
              limitOffsetQuery.getBindingFunction().invoke(_stmt);
              try {
                final List<PostEntity> _result = new ArrayList<PostEntity>();
                // Each call to step moves to the next row and returns false once the page is used
                // up. An empty page therefore gives an empty list, not null.
                while (_stmt.step()) {
                  final PostEntity _item;
                  _item = __entityStatementConverter(_stmt);
                  _result.add(_item);
                }
                return _result;
              } finally {
                // Closing in finally frees the native statement even when row mapping throws, for
                // example on a converter failure.
                _stmt.close();
              }
            }, $completion);
      }
    };
  }

  // Returns a stream of the whole result list. It emits once when subscribed and again each time
  // the post or amity_paging_id table changes.
  @Override
  public Flowable<List<PostEntity>> getLiveRoomPostsImpl(final SimpleSQLiteQuery query) {
    // The raw query is built once, outside the callable. Every re-run after an invalidation reuses
    // the same SQL and the same bound arguments.
    final RoomRawQuery _rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _rawQuery.getSql();
    // The false flag runs each query outside a transaction. The string array lists the tables
    // whose changes trigger a new emission.
    return RxRoom.createFlowable(__db, false, new String[] {"post","amity_paging_id"}, (_connection) -> {
      // A new statement is prepared on every emission, because the one from the previous run was
      // closed in its finally block.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Arguments are bound inside the try, so the statement is closed even when binding fails.
        _rawQuery.getBindingFunction().invoke(_stmt);
        final List<PostEntity> _result = new ArrayList<PostEntity>();
        // Rows are mapped in cursor order, so the list keeps whatever ORDER BY the caller's SQL
        // set.
        while (_stmt.step()) {
          final PostEntity _item;
          _item = __entityStatementConverter(_stmt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Hands off, without extra work, to the interface's DefaultImpls helper, passing this DAO as the
  // receiver. This overload takes a list of sort columns.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final AmityPagingDao.Order order, final List<? extends AmityPagingDao.Sorting> sortColumns,
      final String additionalFilter) {
    return LiveRoomPostSinglePageDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryParameters, nonce, order, sortColumns, additionalFilter);
  }

  // Same hand-off as the overload above, but with a single sort column given by name instead of a
  // list.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final AmityPagingDao.Order order, final String sortColumn, final String additionalFilter) {
    return LiveRoomPostSinglePageDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryParameters, nonce, order, sortColumn, additionalFilter);
  }

  // Hands query-stream SQL generation to DefaultImpls. The key creator, nonce and order are passed
  // through unchanged.
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final QueryStreamKeyCreator queryStreamKeyCreator,
      final int nonce, final AmityPagingDao.Order order) {
    return LiveRoomPostSinglePageDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryStreamKeyCreator, nonce, order);
  }

  // Hands off to DefaultImpls with this DAO as the receiver. The target type and ID list are
  // passed through unchanged.
  @Override
  public Flowable<List<PostEntity>> getLiveRoomPosts(final String targetType, final List<String> targetIds) {
    return LiveRoomPostSinglePageDao.DefaultImpls.getLiveRoomPosts(this, targetType, targetIds);
  }

  // Returns an empty list because every converter this class uses is created in its own fields, so
  // none has to be supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the statement's current row to a new PostEntity. It must be called only after step() has
  // returned true, and it leaves the statement positioned on that row.
  private PostEntity __entityStatementConverter(@NonNull final SQLiteStatement _stmt) {
    // getColumnIndex returns -1 when a column is not in the result set. The checks below use that
    // value to skip the column, so a query that selects only some columns still maps, and the
    // missing fields keep PostEntity's default values.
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
    // The entity is built with its no-argument constructor and then filled field by field through
    // setters.
    final PostEntity _entity;
    _entity = new PostEntity();
    final String _tmpPostId;
    // Text columns follow the same pattern: skip the field when the column is absent, set null
    // when the stored value is SQL NULL, and otherwise read it as text.
    if (_columnIndexOfPostId != -1) {
      if (_stmt.isNull(_columnIndexOfPostId)) {
        _tmpPostId = null;
      } else {
        _tmpPostId = _stmt.getText(_columnIndexOfPostId);
      }
      _entity.setPostId(_tmpPostId);
    }
    final String _tmpMid;
    if (_columnIndexOfMid != -1) {
      if (_stmt.isNull(_columnIndexOfMid)) {
        _tmpMid = null;
      } else {
        _tmpMid = _stmt.getText(_columnIndexOfMid);
      }
      _entity.setMid(_tmpMid);
    }
    final String _tmpPath;
    if (_columnIndexOfPath != -1) {
      if (_stmt.isNull(_columnIndexOfPath)) {
        _tmpPath = null;
      } else {
        _tmpPath = _stmt.getText(_columnIndexOfPath);
      }
      _entity.setPath(_tmpPath);
    }
    final String _tmpParentPostId;
    if (_columnIndexOfParentPostId != -1) {
      if (_stmt.isNull(_columnIndexOfParentPostId)) {
        _tmpParentPostId = null;
      } else {
        _tmpParentPostId = _stmt.getText(_columnIndexOfParentPostId);
      }
      _entity.setParentPostId(_tmpParentPostId);
    }
    final String _tmpPostedUserId;
    if (_columnIndexOfPostedUserId != -1) {
      if (_stmt.isNull(_columnIndexOfPostedUserId)) {
        _tmpPostedUserId = null;
      } else {
        _tmpPostedUserId = _stmt.getText(_columnIndexOfPostedUserId);
      }
      _entity.setPostedUserId(_tmpPostedUserId);
    }
    final String _tmpSharedUserId;
    if (_columnIndexOfSharedUserId != -1) {
      if (_stmt.isNull(_columnIndexOfSharedUserId)) {
        _tmpSharedUserId = null;
      } else {
        _tmpSharedUserId = _stmt.getText(_columnIndexOfSharedUserId);
      }
      _entity.setSharedUserId(_tmpSharedUserId);
    }
    final JsonObject _tmpMetadata;
    if (_columnIndexOfMetadata != -1) {
      final String _tmp;
      if (_stmt.isNull(_columnIndexOfMetadata)) {
        _tmp = null;
      } else {
        _tmp = _stmt.getText(_columnIndexOfMetadata);
      }
      // The converter receives the raw text, or null when the column is NULL, and decides what
      // JsonObject, if any, goes into metadata.
      _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp);
      _entity.setMetadata(_tmpMetadata);
    }
    final int _tmpSharedCount;
    if (_columnIndexOfSharedCount != -1) {
      // Integer columns are read as long with no NULL check, then narrowed to int. A stored value
      // outside the int range keeps only its low 32 bits; for example, 4294967297 becomes 1.
      _tmpSharedCount = (int) (_stmt.getLong(_columnIndexOfSharedCount));
      _entity.setSharedCount(_tmpSharedCount);
    }
    final AmityReactionMap _tmpReactions;
    if (_columnIndexOfReactions != -1) {
      final String _tmp_1;
      if (_stmt.isNull(_columnIndexOfReactions)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = _stmt.getText(_columnIndexOfReactions);
      }
      // The reactions column holds text that the reaction-map converter parses into an
      // AmityReactionMap. A NULL column reaches the converter as null.
      _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_1);
      _entity.setReactions(_tmpReactions);
    }
    final int _tmpReactionCount;
    if (_columnIndexOfReactionCount != -1) {
      _tmpReactionCount = (int) (_stmt.getLong(_columnIndexOfReactionCount));
      _entity.setReactionCount(_tmpReactionCount);
    }
    final int _tmpCommentCount;
    if (_columnIndexOfCommentCount != -1) {
      _tmpCommentCount = (int) (_stmt.getLong(_columnIndexOfCommentCount));
      _entity.setCommentCount(_tmpCommentCount);
    }
    final int _tmpLocalCommentCount;
    if (_columnIndexOfLocalCommentCount != -1) {
      _tmpLocalCommentCount = (int) (_stmt.getLong(_columnIndexOfLocalCommentCount));
      _entity.setLocalCommentCount(_tmpLocalCommentCount);
    }
    final int _tmpFlagCount;
    if (_columnIndexOfFlagCount != -1) {
      _tmpFlagCount = (int) (_stmt.getLong(_columnIndexOfFlagCount));
      _entity.setFlagCount(_tmpFlagCount);
    }
    final String _tmpStructureType;
    if (_columnIndexOfStructureType != -1) {
      if (_stmt.isNull(_columnIndexOfStructureType)) {
        _tmpStructureType = null;
      } else {
        _tmpStructureType = _stmt.getText(_columnIndexOfStructureType);
      }
      _entity.setStructureType(_tmpStructureType);
    }
    final DateTime _tmpEditedAt;
    if (_columnIndexOfEditedAt != -1) {
      final String _tmp_2;
      if (_stmt.isNull(_columnIndexOfEditedAt)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = _stmt.getText(_columnIndexOfEditedAt);
      }
      // editedAt is stored as text and parsed by the shared date converter. The same converter
      // handles createdAt, updatedAt and expiresAt further down.
      _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
      _entity.setEditedAt(_tmpEditedAt);
    }
    final boolean _tmpIsDeleted;
    if (_columnIndexOfIsDeleted != -1) {
      final int _tmp_3;
      _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
      // The boolean is stored as an integer, and any non-zero value means deleted. For example, 1
      // gives true and 0 gives false.
      _tmpIsDeleted = _tmp_3 != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    final String _tmpTargetType;
    if (_columnIndexOfTargetType != -1) {
      if (_stmt.isNull(_columnIndexOfTargetType)) {
        _tmpTargetType = null;
      } else {
        _tmpTargetType = _stmt.getText(_columnIndexOfTargetType);
      }
      _entity.setTargetType(_tmpTargetType);
    }
    final String _tmpTargetId;
    if (_columnIndexOfTargetId != -1) {
      if (_stmt.isNull(_columnIndexOfTargetId)) {
        _tmpTargetId = null;
      } else {
        _tmpTargetId = _stmt.getText(_columnIndexOfTargetId);
      }
      _entity.setTargetId(_tmpTargetId);
    }
    final String _tmpPostDataType;
    if (_columnIndexOfPostDataType != -1) {
      if (_stmt.isNull(_columnIndexOfPostDataType)) {
        _tmpPostDataType = null;
      } else {
        _tmpPostDataType = _stmt.getText(_columnIndexOfPostDataType);
      }
      _entity.setPostDataType(_tmpPostDataType);
    }
    final JsonObject _tmpData;
    if (_columnIndexOfData != -1) {
      final String _tmp_4;
      if (_stmt.isNull(_columnIndexOfData)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = _stmt.getText(_columnIndexOfData);
      }
      // The data column uses the same JsonObject converter as metadata, but it is read from its
      // own column and set through setData.
      _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_4);
      _entity.setData(_tmpData);
    }
    final List<String> _tmpChildPostIds;
    if (_columnIndexOfChildPostIds != -1) {
      final String _tmp_5;
      if (_stmt.isNull(_columnIndexOfChildPostIds)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = _stmt.getText(_columnIndexOfChildPostIds);
      }
      // Stored text is split into a List<String> by the string-list converter. hashtags and tags
      // below are converted the same way.
      _tmpChildPostIds = __stringListConverter.stringToStringList(_tmp_5);
      _entity.setChildPostIds(_tmpChildPostIds);
    }
    final String _tmpFeedType;
    if (_columnIndexOfFeedType != -1) {
      if (_stmt.isNull(_columnIndexOfFeedType)) {
        _tmpFeedType = null;
      } else {
        _tmpFeedType = _stmt.getText(_columnIndexOfFeedType);
      }
      _entity.setFeedType(_tmpFeedType);
    }
    final List<EkoMentioneesDto> _tmpMentionees;
    if (_columnIndexOfMentionees != -1) {
      final String _tmp_6;
      if (_stmt.isNull(_columnIndexOfMentionees)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = _stmt.getText(_columnIndexOfMentionees);
      }
      // Mentionees are stored as JSON text and turned into a list of EkoMentioneesDto by the
      // mentionees converter.
      _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_6);
      _entity.setMentionees(_tmpMentionees);
    }
    final int _tmpImpression;
    if (_columnIndexOfImpression != -1) {
      // impression and reach use the same long-to-int narrowing as the count columns above.
      _tmpImpression = (int) (_stmt.getLong(_columnIndexOfImpression));
      _entity.setImpression(_tmpImpression);
    }
    final int _tmpReach;
    if (_columnIndexOfReach != -1) {
      _tmpReach = (int) (_stmt.getLong(_columnIndexOfReach));
      _entity.setReach(_tmpReach);
    }
    final List<String> _tmpHashtags;
    if (_columnIndexOfHashtags != -1) {
      final String _tmp_7;
      if (_stmt.isNull(_columnIndexOfHashtags)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = _stmt.getText(_columnIndexOfHashtags);
      }
      _tmpHashtags = __stringListConverter.stringToStringList(_tmp_7);
      _entity.setHashtags(_tmpHashtags);
    }
    final List<String> _tmpTags;
    if (_columnIndexOfTags != -1) {
      final String _tmp_8;
      if (_stmt.isNull(_columnIndexOfTags)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = _stmt.getText(_columnIndexOfTags);
      }
      _tmpTags = __stringListConverter.stringToStringList(_tmp_8);
      _entity.setTags(_tmpTags);
    }
    final JsonArray _tmpPii;
    if (_columnIndexOfPii != -1) {
      final String _tmp_9;
      if (_stmt.isNull(_columnIndexOfPii)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = _stmt.getText(_columnIndexOfPii);
      }
      // pii and links are both stored as text and rebuilt as JsonArray by the shared array
      // converter.
      _tmpPii = __jsonArrayTypeConverter.stringToJsonArray(_tmp_9);
      _entity.setPii(_tmpPii);
    }
    final JsonArray _tmpLinks;
    if (_columnIndexOfLinks != -1) {
      final String _tmp_10;
      if (_stmt.isNull(_columnIndexOfLinks)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = _stmt.getText(_columnIndexOfLinks);
      }
      _tmpLinks = __jsonArrayTypeConverter.stringToJsonArray(_tmp_10);
      _entity.setLinks(_tmpLinks);
    }
    final List<ProductTagDto> _tmpProductTags;
    if (_columnIndexOfProductTags != -1) {
      final String _tmp_11;
      if (_stmt.isNull(_columnIndexOfProductTags)) {
        _tmp_11 = null;
      } else {
        _tmp_11 = _stmt.getText(_columnIndexOfProductTags);
      }
      // Product tags are stored as JSON text and turned into a list of ProductTagDto. The
      // converter receives null when the column is NULL.
      _tmpProductTags = __productTagTypeConverter.jsonToProductTags(_tmp_11);
      _entity.setProductTags(_tmpProductTags);
    }
    final String _tmpPinnedProductId;
    if (_columnIndexOfPinnedProductId != -1) {
      if (_stmt.isNull(_columnIndexOfPinnedProductId)) {
        _tmpPinnedProductId = null;
      } else {
        _tmpPinnedProductId = _stmt.getText(_columnIndexOfPinnedProductId);
      }
      _entity.setPinnedProductId(_tmpPinnedProductId);
    }
    final String _tmpEventId;
    if (_columnIndexOfEventId != -1) {
      if (_stmt.isNull(_columnIndexOfEventId)) {
        _tmpEventId = null;
      } else {
        _tmpEventId = _stmt.getText(_columnIndexOfEventId);
      }
      _entity.setEventId(_tmpEventId);
    }
    final DateTime _tmpCreatedAt;
    if (_columnIndexOfCreatedAt != -1) {
      final String _tmp_12;
      if (_stmt.isNull(_columnIndexOfCreatedAt)) {
        _tmp_12 = null;
      } else {
        _tmp_12 = _stmt.getText(_columnIndexOfCreatedAt);
      }
      // createdAt, updatedAt and expiresAt are each parsed separately. A NULL in one does not
      // affect the others, because every column gets its own null check before conversion.
      _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_12);
      _entity.setCreatedAt(_tmpCreatedAt);
    }
    final DateTime _tmpUpdatedAt;
    if (_columnIndexOfUpdatedAt != -1) {
      final String _tmp_13;
      if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
        _tmp_13 = null;
      } else {
        _tmp_13 = _stmt.getText(_columnIndexOfUpdatedAt);
      }
      _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_13);
      _entity.setUpdatedAt(_tmpUpdatedAt);
    }
    final DateTime _tmpExpiresAt;
    if (_columnIndexOfExpiresAt != -1) {
      final String _tmp_14;
      if (_stmt.isNull(_columnIndexOfExpiresAt)) {
        _tmp_14 = null;
      } else {
        _tmp_14 = _stmt.getText(_columnIndexOfExpiresAt);
      }
      _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_14);
      _entity.setExpiresAt(_tmpExpiresAt);
    }
    // The returned entity holds only the columns present in this row's result set. Fields for
    // absent columns keep their default values rather than being set.
    return _entity;
  }
}
