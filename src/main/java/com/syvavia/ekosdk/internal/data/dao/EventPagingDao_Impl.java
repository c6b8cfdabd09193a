/*
 * Implements the event paging DAO on a Room database. queryPagingData wraps a caller-built SQL
 * query in a limit/offset PagingSource. That source runs each page on the database and maps every
 * row into an EventEntity through __readEventEntity. The query-building methods and
 * getEventPagingSource hand their arguments, with this instance as receiver, to the interface's
 * DefaultImpls. The source observes the "event" and "amity_paging_id" tables, so a write to either
 * invalidates it and the pager loads again. Row mapping reads columns by name and passes date and
 * JSON text through the two converter fields, which every row shares.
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

import com.elvivik.socialcloud.sdk.api.social.event.query.AmityEventOrderOption;
import com.elvivik.socialcloud.sdk.api.social.event.query.AmityEventSortOption;
import com.elvivik.socialcloud.sdk.entity.social.event.EventEntity;
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventOriginType;
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventStatus;
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventType;
import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventPagingDao_Impl implements EventPagingDao {
  // Database handle used in two places: it builds the LimitOffsetPagingSource, and it runs each
  // page's row conversion in convertRows.
  private final RoomDatabase __db;

  // Turns the text of the startTime, endTime, createdAt, updatedAt and expiresAt columns into
  // DateTime values. One instance is created per DAO and reused for every row it maps.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Turns the metadata column's text into a JsonObject. Like the date converter, it is created
  // once and shared by all rows.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  public EventPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public PagingSource<Integer, EventEntity> queryPagingData(final SimpleSQLiteQuery sqlQuery) {
    // Copies the caller's SQL and bound arguments into a RoomSQLiteQuery so it can become the
    // RoomRawQuery that LimitOffsetPagingSource needs; the source wraps it with its own LIMIT and
    // OFFSET for each page.
    final RoomSQLiteQuery _sqliteQuery = RoomSQLiteQuery.copyFrom(sqlQuery);
    final RoomRawQuery _internalQuery =  _sqliteQuery.toRoomRawQuery();
    // Room watches these tables. A change to events, or to the table holding paging ids,
    // invalidates this source so the pager reloads instead of showing stale rows.
    final String[] _observedTables = new String[]{"event", "amity_paging_id"};
    return new LimitOffsetPagingSource<EventEntity>(_internalQuery, __db, _observedTables) {
      // Receives the page query, already carrying its limit and offset, plus the total item count;
      // only the query is used to fetch and map the page's rows.
      @Override
      protected Object convertRows(final RoomRawQuery limitOffsetQuery,
          final int itemCount, final Continuation<? super List<? extends EventEntity>> $completion) {
        // Runs the block as a suspending read-only database operation outside a transaction and
        // hands its list to the coroutine continuation.
        return DBUtil.performSuspending(EventPagingDao_Impl.this.__db, true, false, (SQLiteConnection _connection) -> {
          // The statement is prepared from the page SQL, not the caller's original SQL, so only
          // the rows of the requested page are stepped through.
          final SQLiteStatement _stmt = _connection.prepare(limitOffsetQuery.getSql());
          // Binds the query's arguments before the first step; without this, every placeholder
          // would stay unbound and the filters would not match the caller's values.
          limitOffsetQuery.getBindingFunction().invoke(_stmt);
          try {
            final List<EventEntity> _result = new ArrayList<EventEntity>();
            // Each step advances one row and the loop ends when no row is left. A page with no
            // rows returns an empty list, not null.
            while (_stmt.step()) {
              final EventEntity _item;
              // Every row is mapped by the same helper, which looks up its column indices again by
              // name each time it is called.
              _item = __readEventEntity(_stmt);
              _result.add(_item);
            }
            return _result;
          } finally {
            // Closing in finally releases the native statement even when binding a value or
            // mapping a row throws.
            _stmt.close();
          }
        }, $completion);
      }
    };
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName,
      final String primaryKeyColumnName, final Map<String, ?> additionalPrimaryKeys,
      final Map<String, ?> queryParameters, final int nonce,
      final co.amity.rxremotemediator.AmityPagingDao.Order order,
      final List<? extends co.amity.rxremotemediator.AmityPagingDao.Sorting> sortColumns,
      final String additionalFilter) {
    // Variant that takes a list of sort columns. It builds its query in the interface's default
    // implementation, with this DAO passed as the receiver.
    return EventPagingDao.DefaultImpls.generateSqlQuery(EventPagingDao_Impl.this, tableName, primaryKeyColumnName, additionalPrimaryKeys, queryParameters, nonce, order, sortColumns, additionalFilter);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName,
      final String primaryKeyColumnName, final Map<String, ?> additionalPrimaryKeys,
      final Map<String, ?> queryParameters, final int nonce,
      final co.amity.rxremotemediator.AmityPagingDao.Order order, final String sortColumn,
      final String additionalFilter) {
    // Same delegation as the list variant, but with a single sort column given by name.
    return EventPagingDao.DefaultImpls.generateSqlQuery(EventPagingDao_Impl.this, tableName, primaryKeyColumnName, additionalPrimaryKeys, queryParameters, nonce, order, sortColumn, additionalFilter);
  }

  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String tableName,
      final String primaryKeyColumnName, final Map<String, ?> additionalPrimaryKeys,
      final DynamicQueryStreamKeyCreator dynamicQueryStreamKeyCreator, final int nonce,
      final co.amity.rxremotemediator.AmityPagingDao.Order order, final String sortColumn) {
    // Builds the query-stream SQL in the interface's default implementation, using one sort column
    // and the stream key creator.
    return EventPagingDao.DefaultImpls.generateQueryStreamSQL(EventPagingDao_Impl.this, tableName, primaryKeyColumnName, additionalPrimaryKeys, dynamicQueryStreamKeyCreator, nonce, order, sortColumn);
  }

  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String tableName,
      final String primaryKeyColumnName, final Map<String, ?> additionalPrimaryKeys,
      final DynamicQueryStreamKeyCreator dynamicQueryStreamKeyCreator, final int nonce,
      final co.amity.rxremotemediator.AmityPagingDao.Order order,
      final List<? extends co.amity.rxremotemediator.AmityPagingDao.Sorting> sortColumns) {
    // Multi-column sorting variant of the query-stream SQL. Like the others, it forwards every
    // argument unchanged to the default implementation.
    return EventPagingDao.DefaultImpls.generateQueryStreamSQL(EventPagingDao_Impl.this, tableName, primaryKeyColumnName, additionalPrimaryKeys, dynamicQueryStreamKeyCreator, nonce, order, sortColumns);
  }

  @Override
  public PagingSource<Integer, EventEntity> getEventPagingSource(
      final AmityEventOriginType originType,
      final String originId,
      final String userId,
      final AmityEventStatus status,
      final AmityEventType type,
      final Boolean onlyAttendee,
      final AmityEventSortOption sortBy,
      final AmityEventOrderOption orderBy) {
    // Event filters such as origin, user, status, type, attendee flag, sort and order are passed
    // unchanged to the default implementation, which returns the paging source.
    return EventPagingDao.DefaultImpls.getEventPagingSource(EventPagingDao_Impl.this, originType, originId, userId, status, type, onlyAttendee, sortBy, orderBy);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The database needs no converter instances supplied from outside for this DAO, since both
    // converters are created as fields here.
    return Collections.emptyList();
  }

  // Columns absent from the result set (index -1) leave the entity's field untouched.
  private EventEntity __readEventEntity(@NonNull final SQLiteStatement _stmt) {
    // Looks up each column by name so the mapping works whatever column order or subset the
    // caller's SELECT returns; a missing column gives -1.
    final int _columnIndexOfPublicId = SQLiteStatementUtil.getColumnIndex(_stmt, "publicId");
    final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndex(_stmt, "eventId");
    final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndex(_stmt, "title");
    final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndex(_stmt, "description");
    final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndex(_stmt, "type");
    final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndex(_stmt, "status");
    final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndex(_stmt, "startTime");
    final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndex(_stmt, "endTime");
    final int _columnIndexOfCoverImageFileId = SQLiteStatementUtil.getColumnIndex(_stmt, "coverImageFileId");
    final int _columnIndexOfOriginType = SQLiteStatementUtil.getColumnIndex(_stmt, "originType");
    final int _columnIndexOfOriginId = SQLiteStatementUtil.getColumnIndex(_stmt, "originId");
    final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndex(_stmt, "userId");
    final int _columnIndexOfDiscussionCommunityId = SQLiteStatementUtil.getColumnIndex(_stmt, "discussionCommunityId");
    final int _columnIndexOfTargetCommunityId = SQLiteStatementUtil.getColumnIndex(_stmt, "targetCommunityId");
    final int _columnIndexOfPostId = SQLiteStatementUtil.getColumnIndex(_stmt, "postId");
    final int _columnIndexOfRsvpCount = SQLiteStatementUtil.getColumnIndex(_stmt, "rsvpCount");
    final int _columnIndexOfInterestedCount = SQLiteStatementUtil.getColumnIndex(_stmt, "interestedCount");
    final int _columnIndexOfIsLocationVisible = SQLiteStatementUtil.getColumnIndex(_stmt, "isLocationVisible");
    final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndex(_stmt, "location");
    final int _columnIndexOfExternalUrl = SQLiteStatementUtil.getColumnIndex(_stmt, "externalUrl");
    final int _columnIndexOfMetadata = SQLiteStatementUtil.getColumnIndex(_stmt, "metadata");
    final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndex(_stmt, "path");
    final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "createdAt");
    final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "updatedAt");
    final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndex(_stmt, "expiresAt");
    // Any field whose column is missing keeps the value EventEntity's no-argument constructor
    // gives it.
    final EventEntity _result = new EventEntity();
    final String _tmpPublicId;
    // Each text column follows the same rule: skip the setter when the column is absent, pass null
    // when it is SQL NULL, otherwise pass its text.
    if (_columnIndexOfPublicId != -1) {
      if (_stmt.isNull(_columnIndexOfPublicId)) {
        _tmpPublicId = null;
      } else {
        _tmpPublicId = _stmt.getText(_columnIndexOfPublicId);
      }
      _result.setPublicId(_tmpPublicId);
    }
    final String _tmpEventId;
    if (_columnIndexOfEventId != -1) {
      if (_stmt.isNull(_columnIndexOfEventId)) {
        _tmpEventId = null;
      } else {
        _tmpEventId = _stmt.getText(_columnIndexOfEventId);
      }
      _result.setEventId(_tmpEventId);
    }
    final String _tmpTitle;
    if (_columnIndexOfTitle != -1) {
      if (_stmt.isNull(_columnIndexOfTitle)) {
        _tmpTitle = null;
      } else {
        _tmpTitle = _stmt.getText(_columnIndexOfTitle);
      }
      _result.setTitle(_tmpTitle);
    }
    final String _tmpDescription;
    if (_columnIndexOfDescription != -1) {
      if (_stmt.isNull(_columnIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = _stmt.getText(_columnIndexOfDescription);
      }
      _result.setDescription(_tmpDescription);
    }
    final String _tmpType;
    if (_columnIndexOfType != -1) {
      if (_stmt.isNull(_columnIndexOfType)) {
        _tmpType = null;
      } else {
        _tmpType = _stmt.getText(_columnIndexOfType);
      }
      _result.setType(_tmpType);
    }
    final String _tmpStatus;
    if (_columnIndexOfStatus != -1) {
      if (_stmt.isNull(_columnIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = _stmt.getText(_columnIndexOfStatus);
      }
      _result.setStatus(_tmpStatus);
    }
    final org.joda.time.DateTime _tmpStartTime;
    final String _tmp;
    // A present startTime column always reaches the setter, even when NULL: the converter receives
    // null, and its result is what gets stored.
    if (_columnIndexOfStartTime != -1) {
      if (_stmt.isNull(_columnIndexOfStartTime)) {
        _tmp = null;
      } else {
        _tmp = _stmt.getText(_columnIndexOfStartTime);
      }
      _tmpStartTime = __dateTimeTypeConverter.stringToDateTime(_tmp);
      _result.setStartTime(_tmpStartTime);
    }
    final org.joda.time.DateTime _tmpEndTime;
    final String _tmp_1;
    // endTime follows the same rule as startTime, including the null passed to the converter when
    // the column is NULL.
    if (_columnIndexOfEndTime != -1) {
      if (_stmt.isNull(_columnIndexOfEndTime)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = _stmt.getText(_columnIndexOfEndTime);
      }
      _tmpEndTime = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
      _result.setEndTime(_tmpEndTime);
    }
    final String _tmpCoverImageFileId;
    if (_columnIndexOfCoverImageFileId != -1) {
      if (_stmt.isNull(_columnIndexOfCoverImageFileId)) {
        _tmpCoverImageFileId = null;
      } else {
        _tmpCoverImageFileId = _stmt.getText(_columnIndexOfCoverImageFileId);
      }
      _result.setCoverImageFileId(_tmpCoverImageFileId);
    }
    final String _tmpOriginType;
    if (_columnIndexOfOriginType != -1) {
      if (_stmt.isNull(_columnIndexOfOriginType)) {
        _tmpOriginType = null;
      } else {
        _tmpOriginType = _stmt.getText(_columnIndexOfOriginType);
      }
      _result.setOriginType(_tmpOriginType);
    }
    final String _tmpOriginId;
    if (_columnIndexOfOriginId != -1) {
      if (_stmt.isNull(_columnIndexOfOriginId)) {
        _tmpOriginId = null;
      } else {
        _tmpOriginId = _stmt.getText(_columnIndexOfOriginId);
      }
      _result.setOriginId(_tmpOriginId);
    }
    final String _tmpUserId;
    if (_columnIndexOfUserId != -1) {
      if (_stmt.isNull(_columnIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = _stmt.getText(_columnIndexOfUserId);
      }
      _result.setUserId(_tmpUserId);
    }
    final String _tmpDiscussionCommunityId;
    if (_columnIndexOfDiscussionCommunityId != -1) {
      if (_stmt.isNull(_columnIndexOfDiscussionCommunityId)) {
        _tmpDiscussionCommunityId = null;
      } else {
        _tmpDiscussionCommunityId = _stmt.getText(_columnIndexOfDiscussionCommunityId);
      }
      _result.setDiscussionCommunityId(_tmpDiscussionCommunityId);
    }
    final String _tmpTargetCommunityId;
    if (_columnIndexOfTargetCommunityId != -1) {
      if (_stmt.isNull(_columnIndexOfTargetCommunityId)) {
        _tmpTargetCommunityId = null;
      } else {
        _tmpTargetCommunityId = _stmt.getText(_columnIndexOfTargetCommunityId);
      }
      _result.setTargetCommunityId(_tmpTargetCommunityId);
    }
    final String _tmpPostId;
    if (_columnIndexOfPostId != -1) {
      if (_stmt.isNull(_columnIndexOfPostId)) {
        _tmpPostId = null;
      } else {
        _tmpPostId = _stmt.getText(_columnIndexOfPostId);
      }
      _result.setPostId(_tmpPostId);
    }
    final int _tmpRsvpCount;
    if (_columnIndexOfRsvpCount != -1) {
      // The count is read as a 64-bit value and narrowed to int. It has no NULL check; SQLite
      // reads NULL as 0 here, so a NULL rsvpCount becomes 0.
      _tmpRsvpCount = (int) (_stmt.getLong(_columnIndexOfRsvpCount));
      _result.setRsvpCount(_tmpRsvpCount);
    }
    final int _tmpInterestedCount;
    if (_columnIndexOfInterestedCount != -1) {
      // interestedCount follows the same narrowing and NULL-as-zero rule as rsvpCount.
      _tmpInterestedCount = (int) (_stmt.getLong(_columnIndexOfInterestedCount));
      _result.setInterestedCount(_tmpInterestedCount);
    }
    final boolean _tmpIsLocationVisible;
    if (_columnIndexOfIsLocationVisible != -1) {
      final int _tmp_2;
      // The flag is stored as an integer. Any nonzero value means true, so 1 or 2 give true, and 0
      // or NULL (read as 0) give false.
      _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsLocationVisible));
      _tmpIsLocationVisible = _tmp_2 != 0;
      _result.setLocationVisible(_tmpIsLocationVisible);
    }
    final String _tmpLocation;
    if (_columnIndexOfLocation != -1) {
      if (_stmt.isNull(_columnIndexOfLocation)) {
        _tmpLocation = null;
      } else {
        _tmpLocation = _stmt.getText(_columnIndexOfLocation);
      }
      _result.setLocation(_tmpLocation);
    }
    final String _tmpExternalUrl;
    if (_columnIndexOfExternalUrl != -1) {
      if (_stmt.isNull(_columnIndexOfExternalUrl)) {
        _tmpExternalUrl = null;
      } else {
        _tmpExternalUrl = _stmt.getText(_columnIndexOfExternalUrl);
      }
      _result.setExternalUrl(_tmpExternalUrl);
    }
    final JsonObject _tmpMetadata;
    final String _tmp_3;
    // Metadata is stored as JSON text. When the column is present, that text, or null for SQL
    // NULL, goes to the JSON converter, and its result is set on the entity.
    if (_columnIndexOfMetadata != -1) {
      if (_stmt.isNull(_columnIndexOfMetadata)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = _stmt.getText(_columnIndexOfMetadata);
      }
      _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_3);
      _result.setMetadata(_tmpMetadata);
    }
    final String _tmpPath;
    if (_columnIndexOfPath != -1) {
      if (_stmt.isNull(_columnIndexOfPath)) {
        _tmpPath = null;
      } else {
        _tmpPath = _stmt.getText(_columnIndexOfPath);
      }
      _result.setPath(_tmpPath);
    }
    final org.joda.time.DateTime _tmpCreatedAt;
    final String _tmp_4;
    // createdAt, updatedAt and expiresAt each go through the shared date converter in the same way
    // as startTime.
    if (_columnIndexOfCreatedAt != -1) {
      if (_stmt.isNull(_columnIndexOfCreatedAt)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = _stmt.getText(_columnIndexOfCreatedAt);
      }
      _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_4);
      _result.setCreatedAt(_tmpCreatedAt);
    }
    final org.joda.time.DateTime _tmpUpdatedAt;
    final String _tmp_5;
    if (_columnIndexOfUpdatedAt != -1) {
      if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = _stmt.getText(_columnIndexOfUpdatedAt);
      }
      _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_5);
      _result.setUpdatedAt(_tmpUpdatedAt);
    }
    final org.joda.time.DateTime _tmpExpiresAt;
    final String _tmp_6;
    if (_columnIndexOfExpiresAt != -1) {
      if (_stmt.isNull(_columnIndexOfExpiresAt)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = _stmt.getText(_columnIndexOfExpiresAt);
      }
      _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
      _result.setExpiresAt(_tmpExpiresAt);
    }
    // The entity holds only the fields whose columns the query returned; every other field keeps
    // its constructor default.
    return _result;
  }
}
