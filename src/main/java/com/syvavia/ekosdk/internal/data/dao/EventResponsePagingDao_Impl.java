/*
 * Serves rows of the event_response table as pages for a paging library. queryPagingData takes a
 * caller-built SQL query and wraps it in a LimitOffsetPagingSource. Each page's query runs on a
 * database connection and maps every returned row through convertEventResponseEntity. The other
 * query-building and paging-source methods pass this DAO and their arguments to the interface's
 * DefaultImpls. The four date columns are stored as text and become DateTime values through the
 * single converter field.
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

import co.amity.rxremotemediator.AmityPagingDao.Order;
import co.amity.rxremotemediator.AmityPagingDao.Sorting;

import com.elvivik.socialcloud.sdk.entity.social.event.EventResponseEntity;
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventResponseStatus;
import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventResponsePagingDao_Impl implements EventResponsePagingDao {
  // Database that the paging sources built here are tied to, and that every page query runs
  // against.
  private final RoomDatabase __db;

  // One converter instance, reused for the four date columns of every row that
  // convertEventResponseEntity maps.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EventResponsePagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  // Declares that no converter classes need to be supplied from outside, because the DateTime
  // converter is created directly in the field above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public PagingSource<Integer, EventResponseEntity> queryPagingData(
      final SimpleSQLiteQuery sqlQuery) {
    // Copies the caller's query into a raw query so its SQL text and its argument-binding function
    // can be read separately.
    final RoomRawQuery _rawQuery = RoomSQLiteQuery.copyFrom(sqlQuery).toRoomRawQuery();
    String _sql = _rawQuery.getSql();
    // Builds a new raw query with the same SQL whose binder only forwards to the original binding
    // function. The arguments therefore still bind when the paging source runs the query with its
    // own page limits.
    androidx.room.RoomRawQuery _pagingQuery = new androidx.room.RoomRawQuery(_sql, new Function1<SQLiteStatement, Unit>() {
      @Override
      @NonNull
      public Unit invoke(@NonNull final SQLiteStatement _stmt) {
        _rawQuery.getBindingFunction().invoke(_stmt);
        return Unit.INSTANCE;
      }
    });
    // Names both event_response and amity_paging_id as the tables to watch, so a write to either
    // one invalidates this source and the pager reloads.
    return new LimitOffsetPagingSource<EventResponseEntity>(_pagingQuery, __db, "event_response","amity_paging_id") {
      @Override
      protected Object convertRows(final androidx.room.RoomRawQuery limitOffsetQuery,
          final int itemCount, final Continuation<? super List<? extends EventResponseEntity>> $completion) {
        // Runs the page query as a read-only operation outside a transaction, suspending the
        // caller until the list is ready.
        return DBUtil.performSuspending(__db, true, false, (SQLiteConnection _connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(limitOffsetQuery.getSql());
          // Arguments must be bound before the first step, or the placeholders in the SQL stay
          // unbound.
          limitOffsetQuery.getBindingFunction().invoke(_stmt);
          // The finally block closes the statement even if mapping a row throws, so no prepared
          // statement is left open on the connection.
          try {
            final List<EventResponseEntity> _result = new ArrayList<EventResponseEntity>();
            // step returns false once the rows are exhausted, so a page with no matching rows
            // yields an empty list rather than null.
            while (_stmt.step()) {
              final EventResponseEntity _item = convertEventResponseEntity(_stmt);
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

  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final Order order, final List<? extends Sorting> sortColumns, final String additionalFilter) {
    return EventResponsePagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName, additionalPrimaryKeys, queryParameters, nonce, order, sortColumns, additionalFilter);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final Order order, final String sortColumn, final String additionalFilter) {
    return EventResponsePagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName, additionalPrimaryKeys, queryParameters, nonce, order, sortColumn, additionalFilter);
  }

  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final DynamicQueryStreamKeyCreator dynamicQueryStreamKeyCreator,
      final int nonce, final Order order, final String sortColumn) {
    return EventResponsePagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumnName, additionalPrimaryKeys, dynamicQueryStreamKeyCreator, nonce, order, sortColumn);
  }

  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final DynamicQueryStreamKeyCreator dynamicQueryStreamKeyCreator,
      final int nonce, final Order order, final List<? extends Sorting> sortColumns) {
    return EventResponsePagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumnName, additionalPrimaryKeys, dynamicQueryStreamKeyCreator, nonce, order, sortColumns);
  }

  @Override
  public PagingSource<Integer, EventResponseEntity> getEventResponsePagingSource(
      final String eventId, final AmityEventResponseStatus status) {
    return EventResponsePagingDao.DefaultImpls.getEventResponsePagingSource(this, eventId, status);
  }

  // Maps the statement's current row into a new entity. Column positions are looked up by name on
  // each call, so the SQL may select columns in any order. A column missing from the result gives
  // index -1 and its setter is skipped. For example, a query that selects only rsvpId and status
  // leaves eventId, userId and all dates as the constructor set them.
  private EventResponseEntity convertEventResponseEntity(@NonNull final SQLiteStatement _stmt) {
    final int _cursorIndexOfRsvpId = SQLiteStatementUtil.getColumnIndex(_stmt, "rsvpId");
    final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndex(_stmt, "status");
    final int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndex(_stmt, "eventId");
    final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndex(_stmt, "userId");
    final int _cursorIndexOfRespondedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "respondedAt");
    final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "createdAt");
    final int _cursorIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "updatedAt");
    final int _cursorIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndex(_stmt, "expiresAt");
    final EventResponseEntity _entity;
    _entity = new EventResponseEntity();
    // Each text column follows the same rule: SQL NULL becomes a null field, and any other value
    // is read as text.
    if (_cursorIndexOfRsvpId != -1) {
      final String _tmpRsvpId;
      if (_stmt.isNull(_cursorIndexOfRsvpId)) {
        _tmpRsvpId = null;
      } else {
        _tmpRsvpId = _stmt.getText(_cursorIndexOfRsvpId);
      }
      _entity.setRsvpId(_tmpRsvpId);
    }
    if (_cursorIndexOfStatus != -1) {
      final String _tmpStatus;
      if (_stmt.isNull(_cursorIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = _stmt.getText(_cursorIndexOfStatus);
      }
      _entity.setStatus(_tmpStatus);
    }
    if (_cursorIndexOfEventId != -1) {
      final String _tmpEventId;
      if (_stmt.isNull(_cursorIndexOfEventId)) {
        _tmpEventId = null;
      } else {
        _tmpEventId = _stmt.getText(_cursorIndexOfEventId);
      }
      _entity.setEventId(_tmpEventId);
    }
    if (_cursorIndexOfUserId != -1) {
      final String _tmpUserId;
      if (_stmt.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = _stmt.getText(_cursorIndexOfUserId);
      }
      _entity.setUserId(_tmpUserId);
    }
    // Date columns are first read as text, with NULL kept as null, and then handed to the
    // converter. Whatever the converter returns for null or unparsable text is what the entity
    // holds.
    if (_cursorIndexOfRespondedAt != -1) {
      final DateTime _tmpRespondedAt;
      final String _tmp;
      if (_stmt.isNull(_cursorIndexOfRespondedAt)) {
        _tmp = null;
      } else {
        _tmp = _stmt.getText(_cursorIndexOfRespondedAt);
      }
      _tmpRespondedAt = __dateTimeTypeConverter.stringToDateTime(_tmp);
      _entity.setRespondedAt(_tmpRespondedAt);
    }
    if (_cursorIndexOfCreatedAt != -1) {
      final DateTime _tmpCreatedAt;
      final String _tmp_1;
      if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = _stmt.getText(_cursorIndexOfCreatedAt);
      }
      _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
      _entity.setCreatedAt(_tmpCreatedAt);
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final DateTime _tmpUpdatedAt;
      final String _tmp_2;
      if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = _stmt.getText(_cursorIndexOfUpdatedAt);
      }
      _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
      _entity.setUpdatedAt(_tmpUpdatedAt);
    }
    // expiresAt follows the same text-to-DateTime path as the other three dates.
    if (_cursorIndexOfExpiresAt != -1) {
      final DateTime _tmpExpiresAt;
      final String _tmp_3;
      if (_stmt.isNull(_cursorIndexOfExpiresAt)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = _stmt.getText(_cursorIndexOfExpiresAt);
      }
      _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
      _entity.setExpiresAt(_tmpExpiresAt);
    }
    // The entity returned is new for each row, so the list in convertRows holds no shared
    // instances.
    return _entity;
  }
}
