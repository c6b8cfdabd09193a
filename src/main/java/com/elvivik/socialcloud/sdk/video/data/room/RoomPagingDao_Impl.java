/*
 * Implements RoomPagingDao on top of a RoomDatabase by turning a caller-built SimpleSQLiteQuery
 * into a PagingSource of RoomEntity rows. queryPagingData wraps the query so that
 * LimitOffsetPagingSource can add its own paging clauses while keeping the caller's bound
 * arguments. Each page then runs on a read-only connection, and every result row is mapped to an
 * entity by column name. The SQL-building methods and queryRoomList pass their work to the
 * interface's DefaultImpls, with this object as the receiver, as Kotlin interface default bodies
 * require. The four converter fields are shared by every row mapping and turn stored text into
 * lists, dates and JSON values.
 */
package com.elvivik.socialcloud.sdk.video.data.room;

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

import co.amity.rxremotemediator.AmityPagingDao;

import com.elvivik.socialcloud.sdk.entity.video.room.RoomEntity;
import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonArrayTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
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
 * Each instance is bound to the single database passed to its constructor, and every paging source
 * it returns queries that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomPagingDao_Impl implements RoomPagingDao {
  // The database that every page query runs against; the paging sources also observe its tables
  // for invalidation.
  private final RoomDatabase __db;

  // Turns stored text into List<String> for childRoomIds, recordedUrl and recordedThumbnailUrl; a
  // SQL NULL is passed to it as a null String, so what a null column becomes is up to this
  // converter.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // Parses the seven timestamp columns (deletedAt, liveAt, endedAt, recordedAt, createdAt,
  // updatedAt, expiresAt) from text into DateTime; NULL text is handed over as null.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Used only for the metadata column, turning its stored text into a JsonObject.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  // Used only for the participants column, turning its stored text into a JsonArray.
  private final JsonArrayTypeConverter __jsonArrayTypeConverter = new JsonArrayTypeConverter();

  // Only stores the reference; no query is prepared or run until a paging source loads a page.
  public RoomPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  // The returned source is lazy: no SQL runs here, only when Paging asks it for a page or an item
  // count.
  @Override
  public PagingSource<Integer, RoomEntity> queryPagingData(final SimpleSQLiteQuery sqlQuery) {
    // Converts the support-library query into Room's raw form, keeping its SQL text and the
    // function that binds its arguments.
    final RoomRawQuery _rawQuery = RoomSQLiteQuery.copyFrom(sqlQuery).toRoomRawQuery();
    final String _sql = _rawQuery.getSql();
    // Builds a second raw query with the same SQL whose binder just forwards to the caller's
    // binder. Because the paging source wraps this SQL in its own counting and limit/offset
    // statements, the argument positions in the caller's SQL must stay valid after that wrapping.
    final RoomRawQuery _pagingQuery = new RoomRawQuery(_sql,
        new Function1<SQLiteStatement, Unit>() {
          @Override
          @NonNull
          public Unit invoke(@NonNull final SQLiteStatement _stmt) {
            // The caller's arguments are bound here, exactly as they were bound on the original
            // query; no extra arguments are added by this step.
            _rawQuery.getBindingFunction().invoke(_stmt);
            return Unit.INSTANCE;
          }
        });
    // "room" and "amity_paging_id" are the tables whose changes invalidate this source. For
    // example, an insert into either table makes the source invalid, and Paging then asks for a
    // fresh one, which reruns the query from the start.
    return new LimitOffsetPagingSource<RoomEntity>(_pagingQuery, __db, "room", "amity_paging_id") {
      // Called once per page with the query already restricted to that page; itemCount is not
      // used, since the rows read define the page.
      @Override
      protected Object convertRows(final RoomRawQuery limitOffsetQuery, final int itemCount,
          final Continuation<? super List<? extends RoomEntity>> $completion) {
        // Runs the block with isReadOnly set to true and inTransaction set to false, so the page
        // is read on a reader connection without an explicit transaction and the call suspends
        // instead of blocking the caller.
        return DBUtil.performSuspending(__db, true, false,
            (SQLiteConnection _connection) -> {
              // The statement belongs to the connection lent to this block and must be finished
              // within it, which the finally below ensures.
              final SQLiteStatement _stmt = _connection.prepare(limitOffsetQuery.getSql());
              // Binds the page query's arguments, meaning the caller's arguments plus the paging
              // values, before any row is stepped.
              limitOffsetQuery.getBindingFunction().invoke(_stmt);
              try {
                final List<RoomEntity> _result = new ArrayList<RoomEntity>();
                // step() returns true while another row is ready, so an empty page ends the loop
                // at once and yields an empty list.
                while (_stmt.step()) {
                  // Each row becomes a fresh entity; column indexes are resolved again for every
                  // row.
                  final RoomEntity _item = __entityStatementConverter_comElvivikSocialcloudSdkEntityVideoRoomRoomEntity(_stmt);
                  _result.add(_item);
                }
                return _result;
              } finally {
                // Closing in finally releases the statement even if mapping a row throws, before
                // the connection goes back to Room.
                _stmt.close();
              }
            }, $completion);
      }
    };
  }

  // Delegates to the interface default with a list of sort columns; the SQL is built there, not
  // here.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final AmityPagingDao.Order order, final List<? extends AmityPagingDao.Sorting> sortColumns,
      final String additionalFilter) {
    return RoomPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryParameters, nonce, order, sortColumns, additionalFilter);
  }

  // Same as the overload above, except with a single sort column name instead of a list of sorting
  // entries.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final AmityPagingDao.Order order, final String sortColumn, final String additionalFilter) {
    return RoomPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryParameters, nonce, order, sortColumn, additionalFilter);
  }

  // Delegates to the interface default, passing the key creator along with the table, keys, nonce,
  // order and a single sort column.
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final DynamicQueryStreamKeyCreator dynamicQueryStreamKeyCreator,
      final int nonce, final AmityPagingDao.Order order, final String sortColumn) {
    return RoomPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, dynamicQueryStreamKeyCreator, nonce, order, sortColumn);
  }

  // List-of-sortings form of the stream SQL builder; it also passes everything on to the interface
  // default unchanged.
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final DynamicQueryStreamKeyCreator dynamicQueryStreamKeyCreator,
      final int nonce, final AmityPagingDao.Order order, final List<? extends AmityPagingDao.Sorting> sortColumns) {
    return RoomPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, dynamicQueryStreamKeyCreator, nonce, order, sortColumns);
  }

  // The interface default receives the status, type, deletion and sort filters along with this
  // object as receiver, and returns its paging source.
  @Override
  public PagingSource<Integer, RoomEntity> queryRoomList(final List<String> statuses, final List<String> types,
      final Boolean isDeleted, final String sortBy) {
    return RoomPagingDao.DefaultImpls.queryRoomList(this, statuses, types, isDeleted, sortBy);
  }

  // Empty because every converter used here is created directly as a field, so none has to be
  // provided through the database builder.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the current row to a RoomEntity by looking each column up by name. An index of -1 means
  // the result set lacks that column, for example when the query selects only some columns; the
  // setter is then skipped and the field keeps whatever the no-argument RoomEntity constructor
  // left there. A column that is present but NULL is set to null instead, so the two cases differ.
  private RoomEntity __entityStatementConverter_comElvivikSocialcloudSdkEntityVideoRoomRoomEntity(
      @NonNull final SQLiteStatement statement) {
    // All thirty-nine lookups run on every call, so their cost is paid once per row and not once
    // per page.
    final int _columnIndexOfRoomId = SQLiteStatementUtil.getColumnIndex(statement, "roomId");
    final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndex(statement, "type");
    final int _columnIndexOfTargetType = SQLiteStatementUtil.getColumnIndex(statement, "targetType");
    final int _columnIndexOfTargetId = SQLiteStatementUtil.getColumnIndex(statement, "targetId");
    final int _columnIndexOfReferenceType = SQLiteStatementUtil.getColumnIndex(statement, "referenceType");
    final int _columnIndexOfReferenceId = SQLiteStatementUtil.getColumnIndex(statement, "referenceId");
    final int _columnIndexOfChannelEnabled = SQLiteStatementUtil.getColumnIndex(statement, "channelEnabled");
    final int _columnIndexOfChannelId = SQLiteStatementUtil.getColumnIndex(statement, "channelId");
    final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndex(statement, "title");
    final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndex(statement, "description");
    final int _columnIndexOfThumbnailFileId = SQLiteStatementUtil.getColumnIndex(statement, "thumbnailFileId");
    final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndex(statement, "status");
    final int _columnIndexOfLivePlaybackUrl = SQLiteStatementUtil.getColumnIndex(statement, "livePlaybackUrl");
    final int _columnIndexOfDurationSeconds = SQLiteStatementUtil.getColumnIndex(statement, "durationSeconds");
    final int _columnIndexOfParentRoomId = SQLiteStatementUtil.getColumnIndex(statement, "parentRoomId");
    final int _columnIndexOfChildRoomIds = SQLiteStatementUtil.getColumnIndex(statement, "childRoomIds");
    final int _columnIndexOfCreatorId = SQLiteStatementUtil.getColumnIndex(statement, "creatorId");
    final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndex(statement, "isDeleted");
    final int _columnIndexOfDeletedAt = SQLiteStatementUtil.getColumnIndex(statement, "deletedAt");
    final int _columnIndexOfDeletedById = SQLiteStatementUtil.getColumnIndex(statement, "deletedById");
    final int _columnIndexOfMetadata = SQLiteStatementUtil.getColumnIndex(statement, "metadata");
    final int _columnIndexOfLiveAt = SQLiteStatementUtil.getColumnIndex(statement, "liveAt");
    final int _columnIndexOfEndedAt = SQLiteStatementUtil.getColumnIndex(statement, "endedAt");
    final int _columnIndexOfRecordedAt = SQLiteStatementUtil.getColumnIndex(statement, "recordedAt");
    final int _columnIndexOfRecordedUrl = SQLiteStatementUtil.getColumnIndex(statement, "recordedUrl");
    final int _columnIndexOfRecordedThumbnailUrl = SQLiteStatementUtil.getColumnIndex(statement, "recordedThumbnailUrl");
    final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndex(statement, "path");
    final int _columnIndexOfParticipants = SQLiteStatementUtil.getColumnIndex(statement, "participants");
    final int _columnIndexOfLiveThumbnailUrl = SQLiteStatementUtil.getColumnIndex(statement, "liveThumbnailUrl");
    final int _columnIndexOfLiveResolutionAspectRatio = SQLiteStatementUtil.getColumnIndex(statement, "liveResolutionAspectRatio");
    final int _columnIndexOfLiveResolutionWidth = SQLiteStatementUtil.getColumnIndex(statement, "liveResolutionWidth");
    final int _columnIndexOfLiveResolutionHeight = SQLiteStatementUtil.getColumnIndex(statement, "liveResolutionHeight");
    final int _columnIndexOfRecordedResolutionAspectRatio = SQLiteStatementUtil.getColumnIndex(statement, "recordedResolutionAspectRatio");
    final int _columnIndexOfRecordedResolutionWidth = SQLiteStatementUtil.getColumnIndex(statement, "recordedResolutionWidth");
    final int _columnIndexOfRecordedResolutionHeight = SQLiteStatementUtil.getColumnIndex(statement, "recordedResolutionHeight");
    final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(statement, "createdAt");
    final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndex(statement, "updatedAt");
    final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndex(statement, "expiresAt");
    final RoomEntity _entity = new RoomEntity();
    // Pattern for plain text columns: a SQL NULL becomes null, otherwise the text is read as is.
    if (_columnIndexOfRoomId != -1) {
      final String _tmpRoomId;
      if (statement.isNull(_columnIndexOfRoomId)) {
        _tmpRoomId = null;
      } else {
        _tmpRoomId = statement.getText(_columnIndexOfRoomId);
      }
      _entity.setRoomId(_tmpRoomId);
    }
    if (_columnIndexOfType != -1) {
      final String _tmpType;
      if (statement.isNull(_columnIndexOfType)) {
        _tmpType = null;
      } else {
        _tmpType = statement.getText(_columnIndexOfType);
      }
      _entity.setType(_tmpType);
    }
    if (_columnIndexOfTargetType != -1) {
      final String _tmpTargetType;
      if (statement.isNull(_columnIndexOfTargetType)) {
        _tmpTargetType = null;
      } else {
        _tmpTargetType = statement.getText(_columnIndexOfTargetType);
      }
      _entity.setTargetType(_tmpTargetType);
    }
    if (_columnIndexOfTargetId != -1) {
      final String _tmpTargetId;
      if (statement.isNull(_columnIndexOfTargetId)) {
        _tmpTargetId = null;
      } else {
        _tmpTargetId = statement.getText(_columnIndexOfTargetId);
      }
      _entity.setTargetId(_tmpTargetId);
    }
    if (_columnIndexOfReferenceType != -1) {
      final String _tmpReferenceType;
      if (statement.isNull(_columnIndexOfReferenceType)) {
        _tmpReferenceType = null;
      } else {
        _tmpReferenceType = statement.getText(_columnIndexOfReferenceType);
      }
      _entity.setReferenceType(_tmpReferenceType);
    }
    if (_columnIndexOfReferenceId != -1) {
      final String _tmpReferenceId;
      if (statement.isNull(_columnIndexOfReferenceId)) {
        _tmpReferenceId = null;
      } else {
        _tmpReferenceId = statement.getText(_columnIndexOfReferenceId);
      }
      _entity.setReferenceId(_tmpReferenceId);
    }
    // Stored as an integer, with no NULL check. SQLite reads NULL as 0 for integer reads, so NULL
    // gives false, 0 gives false, and 1 or 2 give true.
    if (_columnIndexOfChannelEnabled != -1) {
      final boolean _tmpChannelEnabled;
      final int _tmp;
      // The long is narrowed to int before the zero test, so only the low 32 bits decide the
      // result; 4294967296 narrows to 0 and reads as false.
      _tmp = (int) (statement.getLong(_columnIndexOfChannelEnabled));
      _tmpChannelEnabled = _tmp != 0;
      _entity.setChannelEnabled(_tmpChannelEnabled);
    }
    if (_columnIndexOfChannelId != -1) {
      final String _tmpChannelId;
      if (statement.isNull(_columnIndexOfChannelId)) {
        _tmpChannelId = null;
      } else {
        _tmpChannelId = statement.getText(_columnIndexOfChannelId);
      }
      _entity.setChannelId(_tmpChannelId);
    }
    if (_columnIndexOfTitle != -1) {
      final String _tmpTitle;
      if (statement.isNull(_columnIndexOfTitle)) {
        _tmpTitle = null;
      } else {
        _tmpTitle = statement.getText(_columnIndexOfTitle);
      }
      _entity.setTitle(_tmpTitle);
    }
    if (_columnIndexOfDescription != -1) {
      final String _tmpDescription;
      if (statement.isNull(_columnIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = statement.getText(_columnIndexOfDescription);
      }
      _entity.setDescription(_tmpDescription);
    }
    if (_columnIndexOfThumbnailFileId != -1) {
      final String _tmpThumbnailFileId;
      if (statement.isNull(_columnIndexOfThumbnailFileId)) {
        _tmpThumbnailFileId = null;
      } else {
        _tmpThumbnailFileId = statement.getText(_columnIndexOfThumbnailFileId);
      }
      _entity.setThumbnailFileId(_tmpThumbnailFileId);
    }
    if (_columnIndexOfStatus != -1) {
      final String _tmpStatus;
      if (statement.isNull(_columnIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = statement.getText(_columnIndexOfStatus);
      }
      _entity.setStatus(_tmpStatus);
    }
    if (_columnIndexOfLivePlaybackUrl != -1) {
      final String _tmpLivePlaybackUrl;
      if (statement.isNull(_columnIndexOfLivePlaybackUrl)) {
        _tmpLivePlaybackUrl = null;
      } else {
        _tmpLivePlaybackUrl = statement.getText(_columnIndexOfLivePlaybackUrl);
      }
      _entity.setLivePlaybackUrl(_tmpLivePlaybackUrl);
    }
    // Nullable Integer, so unlike the boolean columns a NULL stays null here instead of becoming
    // 0.
    if (_columnIndexOfDurationSeconds != -1) {
      final Integer _tmpDurationSeconds;
      if (statement.isNull(_columnIndexOfDurationSeconds)) {
        _tmpDurationSeconds = null;
      } else {
        // Narrowing keeps the low 32 bits only; a stored 4294967297 becomes 1.
        _tmpDurationSeconds = (int) (statement.getLong(_columnIndexOfDurationSeconds));
      }
      _entity.setDurationSeconds(_tmpDurationSeconds);
    }
    if (_columnIndexOfParentRoomId != -1) {
      final String _tmpParentRoomId;
      if (statement.isNull(_columnIndexOfParentRoomId)) {
        _tmpParentRoomId = null;
      } else {
        _tmpParentRoomId = statement.getText(_columnIndexOfParentRoomId);
      }
      _entity.setParentRoomId(_tmpParentRoomId);
    }
    // Unlike the plain text columns, the text (null or not) is passed through the string-list
    // converter before being set.
    if (_columnIndexOfChildRoomIds != -1) {
      final String _tmp_1;
      if (statement.isNull(_columnIndexOfChildRoomIds)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = statement.getText(_columnIndexOfChildRoomIds);
      }
      final List<String> _tmpChildRoomIds = __stringListConverter.stringToStringList(_tmp_1);
      _entity.setChildRoomIds(_tmpChildRoomIds);
    }
    if (_columnIndexOfCreatorId != -1) {
      final String _tmpCreatorId;
      if (statement.isNull(_columnIndexOfCreatorId)) {
        _tmpCreatorId = null;
      } else {
        _tmpCreatorId = statement.getText(_columnIndexOfCreatorId);
      }
      _entity.setCreatorId(_tmpCreatorId);
    }
    // Same integer-to-boolean rule as channelEnabled: any nonzero value is true, and NULL reads as
    // 0 and so becomes false.
    if (_columnIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp_2;
      _tmp_2 = (int) (statement.getLong(_columnIndexOfIsDeleted));
      _tmpIsDeleted = _tmp_2 != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    // Timestamps are stored as text and parsed by the shared DateTime converter; this pattern
    // repeats for each of the seven date columns below.
    if (_columnIndexOfDeletedAt != -1) {
      final DateTime _tmpDeletedAt;
      final String _tmp_3;
      if (statement.isNull(_columnIndexOfDeletedAt)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = statement.getText(_columnIndexOfDeletedAt);
      }
      _tmpDeletedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
      _entity.setDeletedAt(_tmpDeletedAt);
    }
    if (_columnIndexOfDeletedById != -1) {
      final String _tmpDeletedById;
      if (statement.isNull(_columnIndexOfDeletedById)) {
        _tmpDeletedById = null;
      } else {
        _tmpDeletedById = statement.getText(_columnIndexOfDeletedById);
      }
      _entity.setDeletedById(_tmpDeletedById);
    }
    // Metadata text is parsed into a JsonObject; whatever the converter returns for null or
    // malformed text is what the entity receives.
    if (_columnIndexOfMetadata != -1) {
      final JsonObject _tmpMetadata;
      final String _tmp_4;
      if (statement.isNull(_columnIndexOfMetadata)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = statement.getText(_columnIndexOfMetadata);
      }
      _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_4);
      _entity.setMetadata(_tmpMetadata);
    }
    if (_columnIndexOfLiveAt != -1) {
      final DateTime _tmpLiveAt;
      final String _tmp_5;
      if (statement.isNull(_columnIndexOfLiveAt)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = statement.getText(_columnIndexOfLiveAt);
      }
      _tmpLiveAt = __dateTimeTypeConverter.stringToDateTime(_tmp_5);
      _entity.setLiveAt(_tmpLiveAt);
    }
    if (_columnIndexOfEndedAt != -1) {
      final DateTime _tmpEndedAt;
      final String _tmp_6;
      if (statement.isNull(_columnIndexOfEndedAt)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = statement.getText(_columnIndexOfEndedAt);
      }
      _tmpEndedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
      _entity.setEndedAt(_tmpEndedAt);
    }
    if (_columnIndexOfRecordedAt != -1) {
      final DateTime _tmpRecordedAt;
      final String _tmp_7;
      if (statement.isNull(_columnIndexOfRecordedAt)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = statement.getText(_columnIndexOfRecordedAt);
      }
      _tmpRecordedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_7);
      _entity.setRecordedAt(_tmpRecordedAt);
    }
    // recordedUrl holds a list, not a single URL, so it goes through the string-list converter
    // like childRoomIds.
    if (_columnIndexOfRecordedUrl != -1) {
      final List<String> _tmpRecordedUrl;
      final String _tmp_8;
      if (statement.isNull(_columnIndexOfRecordedUrl)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = statement.getText(_columnIndexOfRecordedUrl);
      }
      _tmpRecordedUrl = __stringListConverter.stringToStringList(_tmp_8);
      _entity.setRecordedUrl(_tmpRecordedUrl);
    }
    if (_columnIndexOfRecordedThumbnailUrl != -1) {
      final List<String> _tmpRecordedThumbnailUrl;
      final String _tmp_9;
      if (statement.isNull(_columnIndexOfRecordedThumbnailUrl)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = statement.getText(_columnIndexOfRecordedThumbnailUrl);
      }
      _tmpRecordedThumbnailUrl = __stringListConverter.stringToStringList(_tmp_9);
      _entity.setRecordedThumbnailUrl(_tmpRecordedThumbnailUrl);
    }
    if (_columnIndexOfPath != -1) {
      final String _tmpPath;
      if (statement.isNull(_columnIndexOfPath)) {
        _tmpPath = null;
      } else {
        _tmpPath = statement.getText(_columnIndexOfPath);
      }
      _entity.setPath(_tmpPath);
    }
    // Participants are kept as one text value and parsed into a JsonArray here.
    if (_columnIndexOfParticipants != -1) {
      final JsonArray _tmpParticipants;
      final String _tmp_10;
      if (statement.isNull(_columnIndexOfParticipants)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = statement.getText(_columnIndexOfParticipants);
      }
      _tmpParticipants = __jsonArrayTypeConverter.stringToJsonArray(_tmp_10);
      _entity.setParticipants(_tmpParticipants);
    }
    if (_columnIndexOfLiveThumbnailUrl != -1) {
      final String _tmpLiveThumbnailUrl;
      if (statement.isNull(_columnIndexOfLiveThumbnailUrl)) {
        _tmpLiveThumbnailUrl = null;
      } else {
        _tmpLiveThumbnailUrl = statement.getText(_columnIndexOfLiveThumbnailUrl);
      }
      _entity.setLiveThumbnailUrl(_tmpLiveThumbnailUrl);
    }
    // The aspect ratio is kept as text, while the width and height that follow are nullable
    // integers narrowed from long.
    if (_columnIndexOfLiveResolutionAspectRatio != -1) {
      final String _tmpLiveResolutionAspectRatio;
      if (statement.isNull(_columnIndexOfLiveResolutionAspectRatio)) {
        _tmpLiveResolutionAspectRatio = null;
      } else {
        _tmpLiveResolutionAspectRatio = statement.getText(_columnIndexOfLiveResolutionAspectRatio);
      }
      _entity.setLiveResolutionAspectRatio(_tmpLiveResolutionAspectRatio);
    }
    // Same nullable-integer rule as durationSeconds: NULL stays null, and other values keep their
    // low 32 bits.
    if (_columnIndexOfLiveResolutionWidth != -1) {
      final Integer _tmpLiveResolutionWidth;
      if (statement.isNull(_columnIndexOfLiveResolutionWidth)) {
        _tmpLiveResolutionWidth = null;
      } else {
        _tmpLiveResolutionWidth = (int) (statement.getLong(_columnIndexOfLiveResolutionWidth));
      }
      _entity.setLiveResolutionWidth(_tmpLiveResolutionWidth);
    }
    if (_columnIndexOfLiveResolutionHeight != -1) {
      final Integer _tmpLiveResolutionHeight;
      if (statement.isNull(_columnIndexOfLiveResolutionHeight)) {
        _tmpLiveResolutionHeight = null;
      } else {
        _tmpLiveResolutionHeight = (int) (statement.getLong(_columnIndexOfLiveResolutionHeight));
      }
      _entity.setLiveResolutionHeight(_tmpLiveResolutionHeight);
    }
    // The recorded resolution fields follow the same text and nullable-integer rules as the live
    // resolution fields above.
    if (_columnIndexOfRecordedResolutionAspectRatio != -1) {
      final String _tmpRecordedResolutionAspectRatio;
      if (statement.isNull(_columnIndexOfRecordedResolutionAspectRatio)) {
        _tmpRecordedResolutionAspectRatio = null;
      } else {
        _tmpRecordedResolutionAspectRatio = statement.getText(_columnIndexOfRecordedResolutionAspectRatio);
      }
      _entity.setRecordedResolutionAspectRatio(_tmpRecordedResolutionAspectRatio);
    }
    if (_columnIndexOfRecordedResolutionWidth != -1) {
      final Integer _tmpRecordedResolutionWidth;
      if (statement.isNull(_columnIndexOfRecordedResolutionWidth)) {
        _tmpRecordedResolutionWidth = null;
      } else {
        _tmpRecordedResolutionWidth = (int) (statement.getLong(_columnIndexOfRecordedResolutionWidth));
      }
      _entity.setRecordedResolutionWidth(_tmpRecordedResolutionWidth);
    }
    if (_columnIndexOfRecordedResolutionHeight != -1) {
      final Integer _tmpRecordedResolutionHeight;
      if (statement.isNull(_columnIndexOfRecordedResolutionHeight)) {
        _tmpRecordedResolutionHeight = null;
      } else {
        _tmpRecordedResolutionHeight = (int) (statement.getLong(_columnIndexOfRecordedResolutionHeight));
      }
      _entity.setRecordedResolutionHeight(_tmpRecordedResolutionHeight);
    }
    // createdAt, updatedAt and expiresAt follow the same text-to-DateTime path as the earlier
    // timestamps.
    if (_columnIndexOfCreatedAt != -1) {
      final DateTime _tmpCreatedAt;
      final String _tmp_11;
      if (statement.isNull(_columnIndexOfCreatedAt)) {
        _tmp_11 = null;
      } else {
        _tmp_11 = statement.getText(_columnIndexOfCreatedAt);
      }
      _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_11);
      _entity.setCreatedAt(_tmpCreatedAt);
    }
    if (_columnIndexOfUpdatedAt != -1) {
      final DateTime _tmpUpdatedAt;
      final String _tmp_12;
      if (statement.isNull(_columnIndexOfUpdatedAt)) {
        _tmp_12 = null;
      } else {
        _tmp_12 = statement.getText(_columnIndexOfUpdatedAt);
      }
      _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_12);
      _entity.setUpdatedAt(_tmpUpdatedAt);
    }
    if (_columnIndexOfExpiresAt != -1) {
      final DateTime _tmpExpiresAt;
      final String _tmp_13;
      if (statement.isNull(_columnIndexOfExpiresAt)) {
        _tmp_13 = null;
      } else {
        _tmp_13 = statement.getText(_columnIndexOfExpiresAt);
      }
      _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_13);
      _entity.setExpiresAt(_tmpExpiresAt);
    }
    // Returns the entity even if none of the expected columns were present, in which case it is
    // just a default RoomEntity.
    return _entity;
  }
}
