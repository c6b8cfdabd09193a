/*
 * Exposes locally stored notification tray items as a paged source and builds the SQL that drives
 * it. queryPagingData copies a caller-built SimpleSQLiteQuery into a Room raw query and wraps it
 * in a LimitOffsetPagingSource. That source appends LIMIT/OFFSET per page and hands each page
 * query back to convertRows, which reads every row into an entity through the private row mapper
 * at the bottom. The SQL-building and default-query methods forward to the interface's
 * DefaultImpls, passing this DAO along. The mapper's two shared type converters are the only state
 * besides the database.
 */
package com.elvivik.socialcloud.sdk.core.data.notificationtray.paging;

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

import com.elvivik.socialcloud.sdk.entity.core.notificationtray.NotificationTrayActorIdMapTypeConverter;
import com.elvivik.socialcloud.sdk.entity.core.notificationtray.NotificationTrayItemEntity;
import com.elvivik.socialcloud.sdk.model.core.notificationtray.AmityNotificationTrayActor;
import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AmityNotificationTrayItemPagingDao_Impl implements AmityNotificationTrayItemPagingDao {
  // Database handle used both to run the page queries and to register the invalidation tracker
  // that the paging source relies on.
  private final RoomDatabase __db;

  // Turns the stored actors text column into a list of AmityNotificationTrayActor; created once
  // here and reused for every row mapped.
  private final NotificationTrayActorIdMapTypeConverter __notificationTrayActorIdMapTypeConverter = new NotificationTrayActorIdMapTypeConverter();

  // Parses the text form of the seven timestamp columns into joda DateTime values; one instance is
  // shared across all rows.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Takes the database that owns the notification tray tables; nothing is queried until a paging
  // source is asked to load.
  public AmityNotificationTrayItemPagingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns an empty list because both converters are built directly as fields above rather than
  // supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  @NonNull
  public PagingSource<Integer, NotificationTrayItemEntity> queryPagingData(
      @NonNull final SimpleSQLiteQuery sqlQuery) {
    final RoomRawQuery _internalQuery;
    // Copies the caller's SimpleSQLiteQuery into a RoomRawQuery so its SQL text and argument
    // bindings can be reused on every page load.
    _internalQuery = RoomSQLiteQuery.copyFrom(sqlQuery).toRoomRawQuery();
    final RoomRawQuery pagingQuery;
    // Builds a second raw query with the same SQL whose binder simply replays the copied query's
    // bindings onto whatever statement it is given.
    pagingQuery = new RoomRawQuery(_internalQuery.getSql(), new Function1<SQLiteStatement, Unit>() {
      @Override
      @NonNull
      public Unit invoke(@NonNull final SQLiteStatement _pStmt) {
        _internalQuery.getBindingFunction().invoke(_pStmt);
        return Unit.INSTANCE;
      }
    });
    // Both strings are table names the source watches: a write to notificationTrayItem or to
    // amity_paging_id invalidates it, so the pager reloads with fresh data.
    return new LimitOffsetPagingSource<NotificationTrayItemEntity>(pagingQuery, __db, "notificationTrayItem", "amity_paging_id") {
      // Called per page with the query that already carries the LIMIT/OFFSET; itemCount is not
      // consulted here, since the row count comes from stepping the cursor.
      @Override
      protected Object convertRows(@NonNull final RoomRawQuery limitOffsetQuery, final int itemCount,
          @NonNull final Continuation<? super List<? extends NotificationTrayItemEntity>> $completion) {
        // Runs the block as a read-only operation outside a transaction, suspending the caller
        // until the page has been read.
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
          final SQLiteConnection _connection_1 = _connection;
          // The statement must be prepared and bound before stepping; skipping the binding would
          // leave placeholders unset for the query's arguments.
          SQLiteStatement _stmt = _connection_1.prepare(limitOffsetQuery.getSql());
          limitOffsetQuery.getBindingFunction().invoke(_stmt);
          try {
            final List<NotificationTrayItemEntity> _result = new ArrayList<NotificationTrayItemEntity>();
            // step() advances one row at a time and returns false after the last, so an empty page
            // yields an empty list rather than null.
            while (_stmt.step()) {
              final NotificationTrayItemEntity _item;
              _item = __entityStatementConverter_comElvivikSocialcloudSdkEntityCoreNotificationtrayNotificationTrayItemEntity(_stmt);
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

  // Forwards to the interface's default implementation with this DAO as receiver; the list
  // overload lets callers order by several columns at once.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final AmityPagingDao.Order order, final List<? extends AmityPagingDao.Sorting> sortColumns,
      final String additionalFilter) {
    return AmityNotificationTrayItemPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryParameters, nonce, order, sortColumns, additionalFilter);
  }

  // Same forwarding as above, but ordering by a single column name.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final AmityPagingDao.Order order, final String sortColumn, final String additionalFilter) {
    return AmityNotificationTrayItemPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryParameters, nonce, order, sortColumn, additionalFilter);
  }

  // Forwards to the default implementation that builds a query-stream SQL statement from the key
  // creator, nonce and order.
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final QueryStreamKeyCreator queryStreamKeyCreator,
      final int nonce, final AmityPagingDao.Order order) {
    return AmityNotificationTrayItemPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName,
        primaryKeyColumnName, additionalPrimaryKeys, queryStreamKeyCreator, nonce, order);
  }

  // Forwards to the default query for tray items, which receives this DAO and so can use the
  // methods above to build its source.
  @Override
  public PagingSource<Integer, NotificationTrayItemEntity> queryNotificationTrayItems() {
    return AmityNotificationTrayItemPagingDao.DefaultImpls.queryNotificationTrayItems(this);
  }

  // Maps the current row to a NotificationTrayItemEntity by column name rather than position, so
  // it works for any SELECT that includes some or all of these columns in any order.
  private NotificationTrayItemEntity __entityStatementConverter_comElvivikSocialcloudSdkEntityCoreNotificationtrayNotificationTrayItemEntity(
      @NonNull final SQLiteStatement _stmt) {
    // getColumnIndex returns -1 when a column is absent from the result; each block below checks
    // that and then leaves the field at the entity's default.
    final int _columnIndexOfNotificationId = SQLiteStatementUtil.getColumnIndex(_stmt, "notificationId");
    final int _columnIndexOfTargetId = SQLiteStatementUtil.getColumnIndex(_stmt, "targetId");
    final int _columnIndexOfTargetType = SQLiteStatementUtil.getColumnIndex(_stmt, "targetType");
    final int _columnIndexOfActionType = SQLiteStatementUtil.getColumnIndex(_stmt, "actionType");
    final int _columnIndexOfActionReferenceId = SQLiteStatementUtil.getColumnIndex(_stmt, "actionReferenceId");
    final int _columnIndexOfActors = SQLiteStatementUtil.getColumnIndex(_stmt, "actors");
    final int _columnIndexOfActorsCount = SQLiteStatementUtil.getColumnIndex(_stmt, "actorsCount");
    final int _columnIndexOfDaySegment = SQLiteStatementUtil.getColumnIndex(_stmt, "daySegment");
    final int _columnIndexOfLastOccurredAt = SQLiteStatementUtil.getColumnIndex(_stmt, "lastOccurredAt");
    final int _columnIndexOfLastSeenAt = SQLiteStatementUtil.getColumnIndex(_stmt, "lastSeenAt");
    final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndex(_stmt, "parentId");
    final int _columnIndexOfReferenceId = SQLiteStatementUtil.getColumnIndex(_stmt, "referenceId");
    final int _columnIndexOfReferenceType = SQLiteStatementUtil.getColumnIndex(_stmt, "referenceType");
    final int _columnIndexOfTemplatedText = SQLiteStatementUtil.getColumnIndex(_stmt, "templatedText");
    final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndex(_stmt, "text");
    final int _columnIndexOfTrayItemCategory = SQLiteStatementUtil.getColumnIndex(_stmt, "trayItemCategory");
    final int _columnIndexOfLatestCommentId = SQLiteStatementUtil.getColumnIndex(_stmt, "latestCommentId");
    final int _columnIndexOfRootId = SQLiteStatementUtil.getColumnIndex(_stmt, "rootId");
    final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "createdAt");
    final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "updatedAt");
    final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndex(_stmt, "expiresAt");
    // A fresh entity per row, filled only through setters, so fields for absent columns keep
    // whatever the no-argument constructor sets.
    final NotificationTrayItemEntity _entity = new NotificationTrayItemEntity();
    if (_columnIndexOfNotificationId != -1) {
      final String _tmpNotificationId;
      // SQL NULL becomes Java null explicitly, so a NULL column is not read as text.
      if (_stmt.isNull(_columnIndexOfNotificationId)) {
        _tmpNotificationId = null;
      } else {
        _tmpNotificationId = _stmt.getText(_columnIndexOfNotificationId);
      }
      _entity.setNotificationId(_tmpNotificationId);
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
    if (_columnIndexOfTargetType != -1) {
      final String _tmpTargetType;
      if (_stmt.isNull(_columnIndexOfTargetType)) {
        _tmpTargetType = null;
      } else {
        _tmpTargetType = _stmt.getText(_columnIndexOfTargetType);
      }
      _entity.setTargetType(_tmpTargetType);
    }
    if (_columnIndexOfActionType != -1) {
      final String _tmpActionType;
      if (_stmt.isNull(_columnIndexOfActionType)) {
        _tmpActionType = null;
      } else {
        _tmpActionType = _stmt.getText(_columnIndexOfActionType);
      }
      _entity.setActionType(_tmpActionType);
    }
    if (_columnIndexOfActionReferenceId != -1) {
      final String _tmpActionReferenceId;
      if (_stmt.isNull(_columnIndexOfActionReferenceId)) {
        _tmpActionReferenceId = null;
      } else {
        _tmpActionReferenceId = _stmt.getText(_columnIndexOfActionReferenceId);
      }
      _entity.setActionReferenceId(_tmpActionReferenceId);
    }
    // Unlike the plain text columns, the actors value passes through the converter, and a NULL
    // column hands null to fromString.
    if (_columnIndexOfActors != -1) {
      final String _tmp;
      if (_stmt.isNull(_columnIndexOfActors)) {
        _tmp = null;
      } else {
        _tmp = _stmt.getText(_columnIndexOfActors);
      }
      final List<AmityNotificationTrayActor> _tmpActors;
      _tmpActors = __notificationTrayActorIdMapTypeConverter.fromString(_tmp);
      _entity.setActors(_tmpActors);
    }
    if (_columnIndexOfActorsCount != -1) {
      final Integer _tmpActorsCount;
      if (_stmt.isNull(_columnIndexOfActorsCount)) {
        _tmpActorsCount = null;
      } else {
        // The stored integer is read as a long and narrowed to int, so a value beyond the int
        // range would wrap; NULL stays null rather than zero.
        _tmpActorsCount = (int) (_stmt.getLong(_columnIndexOfActorsCount));
      }
      _entity.setActorsCount(_tmpActorsCount);
    }
    // daySegment is stored as text and turned into a DateTime by the shared converter, which also
    // receives null for a NULL column.
    if (_columnIndexOfDaySegment != -1) {
      final String _tmp_1;
      if (_stmt.isNull(_columnIndexOfDaySegment)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = _stmt.getText(_columnIndexOfDaySegment);
      }
      final DateTime _tmpDaySegment;
      _tmpDaySegment = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
      _entity.setDaySegment(_tmpDaySegment);
    }
    // Same text-to-DateTime path as daySegment, used for the last-occurred timestamp.
    if (_columnIndexOfLastOccurredAt != -1) {
      final String _tmp_2;
      if (_stmt.isNull(_columnIndexOfLastOccurredAt)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = _stmt.getText(_columnIndexOfLastOccurredAt);
      }
      final DateTime _tmpLastOccurredAt;
      _tmpLastOccurredAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
      _entity.setLastOccurredAt(_tmpLastOccurredAt);
    }
    // Same conversion for the last-seen timestamp; a NULL column passes null to stringToDateTime.
    if (_columnIndexOfLastSeenAt != -1) {
      final String _tmp_3;
      if (_stmt.isNull(_columnIndexOfLastSeenAt)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = _stmt.getText(_columnIndexOfLastSeenAt);
      }
      final DateTime _tmpLastSeenAt;
      _tmpLastSeenAt = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
      _entity.setLastSeenAt(_tmpLastSeenAt);
    }
    if (_columnIndexOfParentId != -1) {
      final String _tmpParentId;
      if (_stmt.isNull(_columnIndexOfParentId)) {
        _tmpParentId = null;
      } else {
        _tmpParentId = _stmt.getText(_columnIndexOfParentId);
      }
      _entity.setParentId(_tmpParentId);
    }
    if (_columnIndexOfReferenceId != -1) {
      final String _tmpReferenceId;
      if (_stmt.isNull(_columnIndexOfReferenceId)) {
        _tmpReferenceId = null;
      } else {
        _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId);
      }
      _entity.setReferenceId(_tmpReferenceId);
    }
    if (_columnIndexOfReferenceType != -1) {
      final String _tmpReferenceType;
      if (_stmt.isNull(_columnIndexOfReferenceType)) {
        _tmpReferenceType = null;
      } else {
        _tmpReferenceType = _stmt.getText(_columnIndexOfReferenceType);
      }
      _entity.setReferenceType(_tmpReferenceType);
    }
    if (_columnIndexOfTemplatedText != -1) {
      final String _tmpTemplatedText;
      if (_stmt.isNull(_columnIndexOfTemplatedText)) {
        _tmpTemplatedText = null;
      } else {
        _tmpTemplatedText = _stmt.getText(_columnIndexOfTemplatedText);
      }
      _entity.setTemplatedText(_tmpTemplatedText);
    }
    // text and templatedText are read independently; nothing here derives one from the other.
    if (_columnIndexOfText != -1) {
      final String _tmpText;
      if (_stmt.isNull(_columnIndexOfText)) {
        _tmpText = null;
      } else {
        _tmpText = _stmt.getText(_columnIndexOfText);
      }
      _entity.setText(_tmpText);
    }
    if (_columnIndexOfTrayItemCategory != -1) {
      final String _tmpTrayItemCategory;
      if (_stmt.isNull(_columnIndexOfTrayItemCategory)) {
        _tmpTrayItemCategory = null;
      } else {
        _tmpTrayItemCategory = _stmt.getText(_columnIndexOfTrayItemCategory);
      }
      _entity.setTrayItemCategory(_tmpTrayItemCategory);
    }
    if (_columnIndexOfLatestCommentId != -1) {
      final String _tmpLatestCommentId;
      if (_stmt.isNull(_columnIndexOfLatestCommentId)) {
        _tmpLatestCommentId = null;
      } else {
        _tmpLatestCommentId = _stmt.getText(_columnIndexOfLatestCommentId);
      }
      _entity.setLatestCommentId(_tmpLatestCommentId);
    }
    if (_columnIndexOfRootId != -1) {
      final String _tmpRootId;
      if (_stmt.isNull(_columnIndexOfRootId)) {
        _tmpRootId = null;
      } else {
        _tmpRootId = _stmt.getText(_columnIndexOfRootId);
      }
      _entity.setRootId(_tmpRootId);
    }
    // The three audit timestamps at the end follow the same pattern: text column, NULL check, then
    // stringToDateTime.
    if (_columnIndexOfCreatedAt != -1) {
      final String _tmp_4;
      if (_stmt.isNull(_columnIndexOfCreatedAt)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = _stmt.getText(_columnIndexOfCreatedAt);
      }
      final DateTime _tmpCreatedAt;
      _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_4);
      _entity.setCreatedAt(_tmpCreatedAt);
    }
    if (_columnIndexOfUpdatedAt != -1) {
      final String _tmp_5;
      if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = _stmt.getText(_columnIndexOfUpdatedAt);
      }
      final DateTime _tmpUpdatedAt;
      _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_5);
      _entity.setUpdatedAt(_tmpUpdatedAt);
    }
    // Last mapped column; like the others it is only set when the query actually selected it.
    if (_columnIndexOfExpiresAt != -1) {
      final String _tmp_6;
      if (_stmt.isNull(_columnIndexOfExpiresAt)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = _stmt.getText(_columnIndexOfExpiresAt);
      }
      final DateTime _tmpExpiresAt;
      _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
      _entity.setExpiresAt(_tmpExpiresAt);
    }
    // Returned to convertRows, which appends it to the page list in cursor order.
    return _entity;
  }
}
