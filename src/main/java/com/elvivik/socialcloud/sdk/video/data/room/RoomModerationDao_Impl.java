/*
 * Maps RoomModerationEntity objects to rows of the room_moderation table and back, on top of a
 * RoomDatabase. Three statement adapters built in the constructor bind an entity's seven fields to
 * INSERT OR REPLACE, DELETE and UPDATE OR ABORT statements. Each read method repeats the reverse
 * mapping of a SELECT * row into a new entity. Label arrays pass through a JsonArray-to-text
 * converter and timestamps through a DateTime-to-text converter, both held as fields and shared by
 * writes and reads. Every write runs as a blocking write transaction, one-shot reads run blocking
 * and read-only, and getByIdImpl returns a Flowable that re-runs its query when the table changes.
 */
package com.elvivik.socialcloud.sdk.video.data.room;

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

import com.elvivik.socialcloud.sdk.entity.video.room.RoomModerationEntity;
import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonArrayTypeConverter;
import com.google.gson.JsonArray;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomModerationDao_Impl extends RoomModerationDao {
  // Database every method runs against; each statement is prepared on the connection it lends to
  // performBlocking or RxRoom for the length of one block.
  private final RoomDatabase __db;

  // Binds the seven columns in the same order as the column list in its query, so placeholder 1 is
  // moderationId and placeholder 7 is expiresAt; reordering one without the other would store
  // fields in the wrong columns.
  private final EntityInsertAdapter<RoomModerationEntity> __insertAdapterOfRoomModerationEntity;

  // One converter instance serves the insert and update adapters and every reader, so label arrays
  // are written and read back through the same text form.
  private final JsonArrayTypeConverter __jsonArrayTypeConverter = new JsonArrayTypeConverter();

  // Likewise for timestamps: createdAt, updatedAt and expiresAt are stored as text produced by
  // this converter and parsed back by it, so the stored format is whatever this converter writes.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Deletes by moderationId alone; no other field of the entity passed in is consulted.
  private final EntityDeleteOrUpdateAdapter<RoomModerationEntity> __deleteAdapterOfRoomModerationEntity;

  private final EntityDeleteOrUpdateAdapter<RoomModerationEntity> __updateAdapterOfRoomModerationEntity;

  // All three adapters are built here, once per DAO instance, and reused by every write. They call
  // the converter fields, which Java initialises before this constructor body runs, so the fields
  // are ready when the adapters first bind.
  public RoomModerationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRoomModerationEntity = new EntityInsertAdapter<RoomModerationEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a new row that conflicts with an existing row on a uniqueness
        // constraint removes that row and takes its place, so inserting an entity that collides
        // with a stored one overwrites it instead of raising.
        return "INSERT OR REPLACE INTO `room_moderation` (`moderationId`,`roomId`,`flagLabels`,`terminateLabels`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomModerationEntity entity) {
        // A null field binds SQL NULL rather than text; the same null-or-text pattern repeats for
        // each of the seven columns below.
        if (entity.getModerationId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getModerationId());
        }
        if (entity.getRoomId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getRoomId());
        }
        // The label array is turned into text first; if the converter returns null, the column is
        // stored as NULL.
        final String _tmp = __jsonArrayTypeConverter.jsonArrayToString(entity.getFlagLabels());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = __jsonArrayTypeConverter.jsonArrayToString(entity.getTerminateLabels());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        // Each timestamp becomes text through the converter, and a null result is stored as NULL,
        // the same way as the label columns.
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_2);
        }
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_3);
        }
        final String _tmp_4 = __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt());
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_4);
        }
      }
    };
    this.__deleteAdapterOfRoomModerationEntity = new EntityDeleteOrUpdateAdapter<RoomModerationEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The placeholder is the entity's moderationId, bound by the method below.
        return "DELETE FROM `room_moderation` WHERE `moderationId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomModerationEntity entity) {
        // A null id binds NULL, and moderationId = NULL is never true in SQL, so an entity without
        // an id deletes no row.
        if (entity.getModerationId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getModerationId());
        }
      }
    };
    // Writes all seven columns back, keyed by the entity's moderationId.
    this.__updateAdapterOfRoomModerationEntity = new EntityDeleteOrUpdateAdapter<RoomModerationEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception that escapes
        // the transaction block, so the write is not committed. The id also appears in the SET
        // list, so the row is rewritten with the same id it was found by.
        return "UPDATE OR ABORT `room_moderation` SET `moderationId` = ?,`roomId` = ?,`flagLabels` = ?,`terminateLabels` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `moderationId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomModerationEntity entity) {
        if (entity.getModerationId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getModerationId());
        }
        if (entity.getRoomId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getRoomId());
        }
        final String _tmp = __jsonArrayTypeConverter.jsonArrayToString(entity.getFlagLabels());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = __jsonArrayTypeConverter.jsonArrayToString(entity.getTerminateLabels());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_2);
        }
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_3);
        }
        final String _tmp_4 = __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt());
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_4);
        }
        // Placeholder 8 is the WHERE key and takes the same moderationId as placeholder 1. If no
        // row has that id, or the id is null, no row changes and no error is raised.
        if (entity.getModerationId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getModerationId());
        }
      }
    };
  }

  // Writes one entity through the insert adapter.
  @Override
  public void insertImpl(final RoomModerationEntity object) {
    // Checked before any database work, so a null entity fails at once without opening a
    // transaction.
    if (object == null) {
      throw new NullPointerException();
    }
    // false, true means not read-only and wrapped in a transaction, so the row is either fully
    // written and committed or not written at all.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfRoomModerationEntity.insert(_connection, object);
      return null;
    });
  }

  // Writes a whole list through the same adapter.
  @Override
  public void insertImpl(final List<? extends RoomModerationEntity> objects) {
    if (objects == null) {
      throw new NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The whole list goes through one transaction: if one row fails, the exception leaves the
      // block and no row from this list is kept.
      __insertAdapterOfRoomModerationEntity.insert(_connection, objects);
      return null;
    });
  }

  // Removes the row whose moderationId matches the entity's.
  @Override
  public void delete(final RoomModerationEntity object) {
    if (object == null) {
      throw new NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle binds the entity and runs the delete once.
      __deleteAdapterOfRoomModerationEntity.handle(_connection, object);
      return null;
    });
  }

  // Removes the rows for a list of entities.
  @Override
  public void delete(final List<? extends RoomModerationEntity> objects) {
    if (objects == null) {
      throw new NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handleMultiple runs the delete for each entity in turn, all inside this one transaction,
      // so a failure part-way keeps none of the deletions.
      __deleteAdapterOfRoomModerationEntity.handleMultiple(_connection, objects);
      return null;
    });
  }

  // Overwrites the stored row with the entity's current field values.
  @Override
  public void updateImpl(final RoomModerationEntity object) {
    if (object == null) {
      throw new NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // An id that matches no row updates nothing and is not reported as an error by this code.
      __updateAdapterOfRoomModerationEntity.handle(_connection, object);
      return null;
    });
  }

  // Unlike insertImpl, no null check is done here; the object goes straight to the base class's
  // insert, which runs inside this write transaction, so whatever that base method writes commits
  // or rolls back as one unit.
  @Override
  public void insert(final RoomModerationEntity object) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      RoomModerationDao_Impl.super.insert(object);
      // The block must yield a value; Unit.INSTANCE is returned and then discarded because this
      // method is void.
      return Unit.INSTANCE;
    });
  }

  // Same wrapping as the single-entity insert, applied to the base class's list insert.
  @Override
  public void insert(final List<? extends RoomModerationEntity> objects) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      RoomModerationDao_Impl.super.insert(objects);
      return Unit.INSTANCE;
    });
  }

  // Runs the base class's update inside a write transaction, so its writes commit together or not
  // at all.
  @Override
  public void update(final RoomModerationEntity object) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      RoomModerationDao_Impl.super.update(object);
      return Unit.INSTANCE;
    });
  }

  // Streams the entity with the given moderationId, re-reading it whenever room_moderation
  // changes.
  @Override
  public Flowable<RoomModerationEntity> getByIdImpl(final String moderationId) {
    // The SQL text is fixed; only the bound id differs between calls.
    final String _sql = "SELECT * FROM room_moderation WHERE moderationId = ?";
    // false means the query is not wrapped in a transaction; the array names the one table whose
    // changes cause this block to run again and emit a fresh result.
    return RxRoom.createFlowable(__db, false, new String[] {"room_moderation"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds NULL, which no row's moderationId equals, so the block yields null.
        if (moderationId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, moderationId);
        }
        // Column positions are looked up by name from the SELECT * result, and each lookup throws
        // if the column is absent, so a table missing any of these seven columns fails here
        // instead of reading the wrong column.
        final int _columnIndexOfModerationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "moderationId");
        final int _columnIndexOfRoomId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roomId");
        final int _columnIndexOfFlagLabels = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagLabels");
        final int _columnIndexOfTerminateLabels = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "terminateLabels");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
        final RoomModerationEntity _result;
        // step moves to the first matching row; only that row is read, and when nothing matches
        // the result is null.
        if (_stmt.step()) {
          _result = new RoomModerationEntity();
          final String _tmpModerationId;
          // Each column is tested for NULL before getText, so a NULL column becomes a null field
          // instead of text.
          if (_stmt.isNull(_columnIndexOfModerationId)) {
            _tmpModerationId = null;
          } else {
            _tmpModerationId = _stmt.getText(_columnIndexOfModerationId);
          }
          _result.setModerationId(_tmpModerationId);
          final String _tmpRoomId;
          if (_stmt.isNull(_columnIndexOfRoomId)) {
            _tmpRoomId = null;
          } else {
            _tmpRoomId = _stmt.getText(_columnIndexOfRoomId);
          }
          _result.setRoomId(_tmpRoomId);
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfFlagLabels)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfFlagLabels);
          }
          // The converter is called both for stored text and for null from a NULL column; what it
          // returns for null is decided inside the converter.
          final JsonArray _tmpFlagLabels = __jsonArrayTypeConverter.stringToJsonArray(_tmp);
          _result.setFlagLabels(_tmpFlagLabels);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfTerminateLabels)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfTerminateLabels);
          }
          final JsonArray _tmpTerminateLabels = __jsonArrayTypeConverter.stringToJsonArray(_tmp_1);
          _result.setTerminateLabels(_tmpTerminateLabels);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCreatedAt);
          }
          // Timestamps are parsed back from their stored text by the same converter that wrote
          // them.
          final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
          _result.setCreatedAt(_tmpCreatedAt);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
          _result.setUpdatedAt(_tmpUpdatedAt);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfExpiresAt);
          }
          final DateTime _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_4);
          _result.setExpiresAt(_tmpExpiresAt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or a converter
        // throws.
        _stmt.close();
      }
    });
  }

  // One-shot lookup by moderationId that returns the entity directly, or null when no row matches.
  @Override
  public RoomModerationEntity getByIdNowImpl(final String moderationId) {
    final String _sql = "SELECT * FROM room_moderation WHERE moderationId = ?";
    // true, false means read-only and not wrapped in a transaction; the call blocks the calling
    // thread until the row has been read.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (moderationId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, moderationId);
        }
        final int _columnIndexOfModerationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "moderationId");
        final int _columnIndexOfRoomId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roomId");
        final int _columnIndexOfFlagLabels = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagLabels");
        final int _columnIndexOfTerminateLabels = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "terminateLabels");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
        final RoomModerationEntity _result;
        // Maps the row field by field exactly as getByIdImpl does, but runs once and returns the
        // result instead of streaming it.
        if (_stmt.step()) {
          _result = new RoomModerationEntity();
          final String _tmpModerationId;
          if (_stmt.isNull(_columnIndexOfModerationId)) {
            _tmpModerationId = null;
          } else {
            _tmpModerationId = _stmt.getText(_columnIndexOfModerationId);
          }
          _result.setModerationId(_tmpModerationId);
          final String _tmpRoomId;
          if (_stmt.isNull(_columnIndexOfRoomId)) {
            _tmpRoomId = null;
          } else {
            _tmpRoomId = _stmt.getText(_columnIndexOfRoomId);
          }
          _result.setRoomId(_tmpRoomId);
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfFlagLabels)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfFlagLabels);
          }
          final JsonArray _tmpFlagLabels = __jsonArrayTypeConverter.stringToJsonArray(_tmp);
          _result.setFlagLabels(_tmpFlagLabels);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfTerminateLabels)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfTerminateLabels);
          }
          final JsonArray _tmpTerminateLabels = __jsonArrayTypeConverter.stringToJsonArray(_tmp_1);
          _result.setTerminateLabels(_tmpTerminateLabels);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
          _result.setCreatedAt(_tmpCreatedAt);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
          _result.setUpdatedAt(_tmpUpdatedAt);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfExpiresAt);
          }
          final DateTime _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_4);
          _result.setExpiresAt(_tmpExpiresAt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Fetches every stored entity whose moderationId appears in ids.
  @Override
  public List<RoomModerationEntity> getByIdsNowImpl(final List<String> ids) {
    // The IN list needs one placeholder per id, so the SQL is built on each call from the list
    // size; a null list throws at size() before the database is touched.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM room_moderation WHERE moderationId in (");
    final int _inputSize = ids.size();
    // Example: ids ["a","b","a"] gives "... in (?,?,?)", and the loop below binds "a", "b", "a" to
    // placeholders 1 to 3. The duplicate does not repeat a row, so at most two entities come back.
    // An empty list gives "in ()", which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // _argIndex advances once per item, null or not, keeping each binding aligned with its
        // placeholder.
        for (String _item : ids) {
          // A null id binds NULL, which the IN test never matches, so it adds no row.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfModerationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "moderationId");
        final int _columnIndexOfRoomId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roomId");
        final int _columnIndexOfFlagLabels = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagLabels");
        final int _columnIndexOfTerminateLabels = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "terminateLabels");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
        // The list starts empty and stays empty when no row matches, so this method returns an
        // empty list rather than null.
        final List<RoomModerationEntity> _result = new ArrayList<RoomModerationEntity>();
        // Each matching row becomes a new entity; with no ORDER BY the order is the one SQLite
        // produces, not the order of ids.
        while (_stmt.step()) {
          final RoomModerationEntity _item_1 = new RoomModerationEntity();
          final String _tmpModerationId;
          if (_stmt.isNull(_columnIndexOfModerationId)) {
            _tmpModerationId = null;
          } else {
            _tmpModerationId = _stmt.getText(_columnIndexOfModerationId);
          }
          _item_1.setModerationId(_tmpModerationId);
          final String _tmpRoomId;
          if (_stmt.isNull(_columnIndexOfRoomId)) {
            _tmpRoomId = null;
          } else {
            _tmpRoomId = _stmt.getText(_columnIndexOfRoomId);
          }
          _item_1.setRoomId(_tmpRoomId);
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfFlagLabels)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfFlagLabels);
          }
          final JsonArray _tmpFlagLabels = __jsonArrayTypeConverter.stringToJsonArray(_tmp);
          _item_1.setFlagLabels(_tmpFlagLabels);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfTerminateLabels)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfTerminateLabels);
          }
          final JsonArray _tmpTerminateLabels = __jsonArrayTypeConverter.stringToJsonArray(_tmp_1);
          _item_1.setTerminateLabels(_tmpTerminateLabels);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
          _item_1.setCreatedAt(_tmpCreatedAt);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
          _item_1.setUpdatedAt(_tmpUpdatedAt);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfExpiresAt);
          }
          final DateTime _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_4);
          _item_1.setExpiresAt(_tmpExpiresAt);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Finds a stored entity by its roomId instead of its moderationId.
  @Override
  public RoomModerationEntity getByRoomIdNow(final String roomId) {
    // LIMIT 1 returns at most one row; if several rows share the roomId, which one is returned is
    // not fixed, because there is no ORDER BY.
    final String _sql = "SELECT * FROM room_moderation WHERE roomId = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null roomId binds NULL, which matches no row, so the method returns null.
        if (roomId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, roomId);
        }
        final int _columnIndexOfModerationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "moderationId");
        final int _columnIndexOfRoomId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roomId");
        final int _columnIndexOfFlagLabels = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagLabels");
        final int _columnIndexOfTerminateLabels = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "terminateLabels");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
        final RoomModerationEntity _result;
        // No matching row leaves the result null; otherwise the single row is mapped like the id
        // lookups.
        if (_stmt.step()) {
          _result = new RoomModerationEntity();
          final String _tmpModerationId;
          if (_stmt.isNull(_columnIndexOfModerationId)) {
            _tmpModerationId = null;
          } else {
            _tmpModerationId = _stmt.getText(_columnIndexOfModerationId);
          }
          _result.setModerationId(_tmpModerationId);
          final String _tmpRoomId;
          if (_stmt.isNull(_columnIndexOfRoomId)) {
            _tmpRoomId = null;
          } else {
            _tmpRoomId = _stmt.getText(_columnIndexOfRoomId);
          }
          _result.setRoomId(_tmpRoomId);
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfFlagLabels)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfFlagLabels);
          }
          final JsonArray _tmpFlagLabels = __jsonArrayTypeConverter.stringToJsonArray(_tmp);
          _result.setFlagLabels(_tmpFlagLabels);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfTerminateLabels)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfTerminateLabels);
          }
          final JsonArray _tmpTerminateLabels = __jsonArrayTypeConverter.stringToJsonArray(_tmp_1);
          _result.setTerminateLabels(_tmpTerminateLabels);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
          _result.setCreatedAt(_tmpCreatedAt);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
          _result.setUpdatedAt(_tmpUpdatedAt);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfExpiresAt);
          }
          final DateTime _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_4);
          _result.setExpiresAt(_tmpExpiresAt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Empties the moderation table.
  @Override
  public void deleteAll() {
    // The statement has no WHERE clause, so every row of room_moderation is removed.
    final String _sql = "DELETE FROM room_moderation";
    // Runs in a write transaction like the entity-based deletes, so the removal commits as one
    // unit.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step executes the DELETE; it yields no rows to read, so the block returns null.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns no converter classes; both converters this DAO uses are built in its own field
  // initialisers.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
