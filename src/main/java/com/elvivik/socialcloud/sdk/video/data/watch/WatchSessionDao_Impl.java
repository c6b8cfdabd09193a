/*
 * Stores and reads watch-session rows in the SQLite table `watch_session` through Room, and
 * exposes queries as RxJava Flowables. The constructor builds three statement adapters:
 * insert-or-replace, delete by sessionId and full-row update. They bind entity fields to numbered
 * parameters, and a shared converter turns each DateTime into text. Write methods run on a
 * blocking, non-read-only connection inside a transaction, including the overrides that wrap
 * superclass logic. Query methods rebuild entities column by column, converting stored text back
 * to DateTime, and re-run whenever `watch_session` changes.
 */
package com.elvivik.socialcloud.sdk.video.data.watch;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.elvivik.socialcloud.sdk.entity.video.watch.WatchSessionEntity;
import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "cast"})
public final class WatchSessionDao_Impl extends WatchSessionDao {
  // Every adapter and query in this class runs against this database, and every write blocks the
  // calling thread until it finishes.
  private final RoomDatabase __db;

  // One instance serves all three adapters and both queries, so DateTime fields are written and
  // read back with the same text format; a null text result is bound as SQL NULL.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Because of INSERT OR REPLACE, inserting an entity whose sessionId matches an existing row
  // replaces that row instead of failing.
  private final EntityInsertAdapter<WatchSessionEntity> __insertAdapterOfWatchSessionEntity;

  // Deletes match rows by sessionId only; the other fields of the entity passed in are ignored.
  private final EntityDeleteOrUpdateAdapter<WatchSessionEntity> __deleteAdapterOfWatchSessionEntity;

  // Rewrites every column of the row whose sessionId matches the entity's sessionId.
  private final EntityDeleteOrUpdateAdapter<WatchSessionEntity> __updateAdapterOfWatchSessionEntity;

  public WatchSessionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfWatchSessionEntity = new EntityInsertAdapter<WatchSessionEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Parameter positions follow this column list, so the bind order below must match it:
        // sessionId is 1, watchSeconds is 3, syncState is 6, retryCount is 8 and expiresAt is 11.
        return "INSERT OR REPLACE INTO `watch_session` (`sessionId`,`roomId`,`watchSeconds`,`startTime`,`endTime`,`syncState`,`syncedAt`,`retryCount`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WatchSessionEntity entity) {
        // A null sessionId is bound as SQL NULL instead of being rejected here.
        if (entity.getSessionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getSessionId());
        }
        if (entity.getRoomId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getRoomId());
        }
        // watchSeconds is a primitive long, so it is bound on every call with no null branch.
        statement.bindLong(3, entity.getWatchSeconds());
        // The converter returns either text or null; null is stored as SQL NULL so that an absent
        // time stays absent when it is read back.
        final String _tmp = __dateTimeTypeConverter.dateTimeToString(entity.getStartTime());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(entity.getEndTime());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        if (entity.getSyncState() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSyncState());
        }
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(entity.getSyncedAt());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_2);
        }
        // The int retry count is widened to long for binding.
        statement.bindLong(8, entity.getRetryCount());
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_3);
        }
        final String _tmp_4 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_4);
        }
        final String _tmp_5 = __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmp_5);
        }
      }
    };
    this.__deleteAdapterOfWatchSessionEntity = new EntityDeleteOrUpdateAdapter<WatchSessionEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the key is bound, so this statement removes at most the rows carrying that
        // sessionId.
        return "DELETE FROM `watch_session` WHERE `sessionId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WatchSessionEntity entity) {
        if (entity.getSessionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getSessionId());
        }
      }
    };
    this.__updateAdapterOfWatchSessionEntity = new EntityDeleteOrUpdateAdapter<WatchSessionEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Twelve parameters: the eleven SET values in column order, then the WHERE key. Since
        // sessionId is set to the value it is matched on, the key never changes. OR ABORT makes a
        // constraint violation fail the statement, and an unmatched sessionId changes no rows.
        return "UPDATE OR ABORT `watch_session` SET `sessionId` = ?,`roomId` = ?,`watchSeconds` = ?,`startTime` = ?,`endTime` = ?,`syncState` = ?,`syncedAt` = ?,`retryCount` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `sessionId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WatchSessionEntity entity) {
        if (entity.getSessionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getSessionId());
        }
        if (entity.getRoomId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getRoomId());
        }
        statement.bindLong(3, entity.getWatchSeconds());
        final String _tmp = __dateTimeTypeConverter.dateTimeToString(entity.getStartTime());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(entity.getEndTime());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        if (entity.getSyncState() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSyncState());
        }
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(entity.getSyncedAt());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_2);
        }
        statement.bindLong(8, entity.getRetryCount());
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_3);
        }
        final String _tmp_4 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_4);
        }
        final String _tmp_5 = __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmp_5);
        }
        // Parameter 12 is the WHERE key and repeats the sessionId bound at position 1.
        if (entity.getSessionId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getSessionId());
        }
      }
    };
  }

  @Override
  public void insertImpl(final WatchSessionEntity object) {
    // The null check throws before any connection is opened, so nothing is written for null input.
    if (object == null) {
      throw new NullPointerException();
    }
    // The flags request a writable connection (not read-only) and a transaction around the lambda.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfWatchSessionEntity.insert(_connection, object);
      return null;
    });
  }

  @Override
  public void insertImpl(final List<? extends WatchSessionEntity> objects) {
    if (objects == null) {
      throw new NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The whole list is written inside one transaction, so an exception part-way through stops
      // the rest of the list from being committed.
      __insertAdapterOfWatchSessionEntity.insert(_connection, objects);
      return null;
    });
  }

  @Override
  public void delete(final WatchSessionEntity object) {
    if (object == null) {
      throw new NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle returns the number of rows deleted, which is discarded here.
      __deleteAdapterOfWatchSessionEntity.handle(_connection, object);
      return null;
    });
  }

  @Override
  public void delete(final List<? extends WatchSessionEntity> objects) {
    if (objects == null) {
      throw new NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Each element is deleted by its own sessionId within the single transaction opened here.
      __deleteAdapterOfWatchSessionEntity.handleMultiple(_connection, objects);
      return null;
    });
  }

  @Override
  public void updateImpl(final WatchSessionEntity object) {
    if (object == null) {
      throw new NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The update count is discarded, so callers get no signal when no row matched the sessionId.
      __updateAdapterOfWatchSessionEntity.handle(_connection, object);
      return null;
    });
  }

  @Override
  public void insert(final WatchSessionEntity object) {
    // Unlike insertImpl, there is no null check here; the superclass body runs inside the write
    // transaction, and the returned Unit value is only the lambda's required result.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      WatchSessionDao_Impl.super.insert(object);
      return Unit.INSTANCE;
    });
  }

  @Override
  public void insert(final List<? extends WatchSessionEntity> objects) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Wrapping the superclass call makes all of its database work for the list one transaction.
      WatchSessionDao_Impl.super.insert(objects);
      return Unit.INSTANCE;
    });
  }

  @Override
  public void update(final WatchSessionEntity object) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Same pattern as insert: the superclass update runs inside a blocking write transaction.
      WatchSessionDao_Impl.super.update(object);
      return Unit.INSTANCE;
    });
  }

  @Override
  public void updateSyncState(final WatchSessionSyncState fromState,
      final WatchSessionSyncState toState) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The enum-typed states go to the superclass unchanged; any text conversion it makes is done
      // inside this transaction.
      WatchSessionDao_Impl.super.updateSyncState(fromState, toState);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Flowable<List<WatchSessionEntity>> getAllImpl(final String[] syncStates) {
    // The IN list is built at call time with one placeholder per state, so the SQL text depends on
    // the array length: two states give "in (?,?)". A null array throws at syncStates.length
    // before a Flowable is returned.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * from watch_session where syncState in (");
    final int _inputSize = syncStates.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Rows with zero or negative watchSeconds are left out. The sort compares the stored text form
    // of startTime, so the order follows the converter's string format.
    _stringBuilder.append(") AND watchSeconds > 0 order by startTime DESC");
    final String _sql = _stringBuilder.toString();
    // A read-only query (no transaction) registered against `watch_session`; the lambda runs again
    // and emits a fresh list whenever that table is invalidated by a write.
    return RxRoom.createFlowable(__db, false, new String[] {"watch_session"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // States are bound from position 1 in array order, matching the placeholders appended
        // earlier; null entries bind SQL NULL, which no row can equal.
        for (String _item : syncStates) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // Column positions are looked up by name once per run, so the mapping does not depend on
        // the table's column order; a missing column throws.
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _columnIndexOfRoomId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roomId");
        final int _columnIndexOfWatchSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "watchSeconds");
        final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTime");
        final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endTime");
        final int _columnIndexOfSyncState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncState");
        final int _columnIndexOfSyncedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncedAt");
        final int _columnIndexOfRetryCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retryCount");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
        final List<WatchSessionEntity> _result = new ArrayList<WatchSessionEntity>();
        // Each step yields one row, and every row becomes a new entity, so no objects are shared
        // between emissions.
        while (_stmt.step()) {
          final WatchSessionEntity _item_1;
          _item_1 = new WatchSessionEntity();
          final String _tmpSessionId;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          _item_1.setSessionId(_tmpSessionId);
          final String _tmpRoomId;
          if (_stmt.isNull(_columnIndexOfRoomId)) {
            _tmpRoomId = null;
          } else {
            _tmpRoomId = _stmt.getText(_columnIndexOfRoomId);
          }
          _item_1.setRoomId(_tmpRoomId);
          final long _tmpWatchSeconds;
          // No null check: a NULL watchSeconds would read as 0, though the WHERE clause already
          // removes rows with zero seconds.
          _tmpWatchSeconds = _stmt.getLong(_columnIndexOfWatchSeconds);
          _item_1.setWatchSeconds(_tmpWatchSeconds);
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStartTime)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStartTime);
          }
          // Null text passes straight to the converter, which decides what a missing time becomes.
          final DateTime _tmpStartTime = __dateTimeTypeConverter.stringToDateTime(_tmp);
          _item_1.setStartTime(_tmpStartTime);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfEndTime);
          }
          final DateTime _tmpEndTime = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
          _item_1.setEndTime(_tmpEndTime);
          final String _tmpSyncState;
          if (_stmt.isNull(_columnIndexOfSyncState)) {
            _tmpSyncState = null;
          } else {
            _tmpSyncState = _stmt.getText(_columnIndexOfSyncState);
          }
          _item_1.setSyncState(_tmpSyncState);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfSyncedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfSyncedAt);
          }
          final DateTime _tmpSyncedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
          _item_1.setSyncedAt(_tmpSyncedAt);
          final int _tmpRetryCount;
          // The stored value is read as long and narrowed to int, so a value outside the int range
          // wraps around.
          _tmpRetryCount = (int) (_stmt.getLong(_columnIndexOfRetryCount));
          _item_1.setRetryCount(_tmpRetryCount);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
          _item_1.setCreatedAt(_tmpCreatedAt);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_4);
          _item_1.setUpdatedAt(_tmpUpdatedAt);
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfExpiresAt);
          }
          final DateTime _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_5);
          _item_1.setExpiresAt(_tmpExpiresAt);
          _result.add(_item_1);
        }
        // When no row matches, an empty list is returned rather than null.
        return _result;
      } finally {
        // The statement is closed in finally, so a mapping or conversion exception does not leave
        // it open.
        _stmt.close();
      }
    });
  }

  // Emits the row with the given sessionId each time `watch_session` changes, mapping columns
  // exactly as getAllImpl does.
  @Override
  public Flowable<WatchSessionEntity> getByIdImpl(final String sessionId) {
    final String _sql = "SELECT * from watch_session where sessionId = ?";
    return RxRoom.createFlowable(__db, false, new String[] {"watch_session"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id is bound as NULL, and "sessionId = NULL" is never true in SQL, so that case
        // finds no row.
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _columnIndexOfRoomId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roomId");
        final int _columnIndexOfWatchSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "watchSeconds");
        final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTime");
        final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endTime");
        final int _columnIndexOfSyncState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncState");
        final int _columnIndexOfSyncedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncedAt");
        final int _columnIndexOfRetryCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retryCount");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
        final WatchSessionEntity _result;
        // Only the first row is read; any further rows with the same sessionId are ignored.
        if (_stmt.step()) {
          _result = new WatchSessionEntity();
          final String _tmpSessionId;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          _result.setSessionId(_tmpSessionId);
          final String _tmpRoomId;
          if (_stmt.isNull(_columnIndexOfRoomId)) {
            _tmpRoomId = null;
          } else {
            _tmpRoomId = _stmt.getText(_columnIndexOfRoomId);
          }
          _result.setRoomId(_tmpRoomId);
          final long _tmpWatchSeconds;
          _tmpWatchSeconds = _stmt.getLong(_columnIndexOfWatchSeconds);
          _result.setWatchSeconds(_tmpWatchSeconds);
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStartTime)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStartTime);
          }
          final DateTime _tmpStartTime = __dateTimeTypeConverter.stringToDateTime(_tmp);
          _result.setStartTime(_tmpStartTime);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfEndTime);
          }
          final DateTime _tmpEndTime = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
          _result.setEndTime(_tmpEndTime);
          final String _tmpSyncState;
          if (_stmt.isNull(_columnIndexOfSyncState)) {
            _tmpSyncState = null;
          } else {
            _tmpSyncState = _stmt.getText(_columnIndexOfSyncState);
          }
          _result.setSyncState(_tmpSyncState);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfSyncedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfSyncedAt);
          }
          final DateTime _tmpSyncedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
          _result.setSyncedAt(_tmpSyncedAt);
          final int _tmpRetryCount;
          _tmpRetryCount = (int) (_stmt.getLong(_columnIndexOfRetryCount));
          _result.setRetryCount(_tmpRetryCount);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
          _result.setCreatedAt(_tmpCreatedAt);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_4);
          _result.setUpdatedAt(_tmpUpdatedAt);
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfExpiresAt);
          }
          final DateTime _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_5);
          _result.setExpiresAt(_tmpExpiresAt);
        } else {
          // _result is null when no row matches the id.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    // No WHERE clause, so every row in the table is removed, whatever its sync state.
    final String _sql = "DELETE from watch_session";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateSyncStateImpl(final String fromState, final String toState) {
    // Parameter order is reversed relative to the method arguments: toState fills the SET value
    // (1) and fromState the WHERE value (2). Example: fromState "A", toState "B" binds 1 = "B", 2
    // = "A", turning every "A" row into "B".
    final String _sql = "UPDATE watch_session set syncState = ? where syncState = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (toState == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, toState);
        }
        _argIndex = 2;
        // A null fromState binds NULL, which matches no rows, so nothing changes.
        if (fromState == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, fromState);
        }
        // step runs the update once; the number of rows changed is not read.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list because the only converter is created inline in a field rather than
  // supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
