/*
 * Maps EventResponseEntity objects to and from rows of the event_response table in a Room
 * database, and implements the abstract EventResponseDao. The constructor builds three statement
 * adapters that hold the SQL and binding for upsert, delete by rsvpId and update by rsvpId. The
 * single-entity and list write methods run those adapters inside blocking write transactions.
 * Reads come in two forms: blocking lookups that return at once, and RxJava Flowables that re-run
 * their SELECT each time a watched table is invalidated. Every path shares one
 * DateTimeTypeConverter, which stores the four DateTime fields as text and parses them back on
 * read.
 */
package com.elvivik.socialcloud.sdk.social.data.event;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.elvivik.socialcloud.sdk.entity.social.event.EventResponseEntity;
import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation", "KotlinInternal", "KotlinInternalInJava"})
public final class EventResponseDao_Impl extends EventResponseDao {
  // Database that every method borrows a connection from, through DBUtil or RxRoom. The Flowables
  // watch this same instance for table invalidation, so writes made through it are what wake them.
  private final RoomDatabase __db;

  // Upsert adapter. Because its conflict rule is REPLACE, a uniqueness conflict such as an rsvpId
  // that already exists removes the old row and writes the new one, where a plain insert would
  // fail.
  private final EntityInsertAdapter<EventResponseEntity> __insertAdapterOfEventResponseEntity;

  // One converter instance serves the three adapters' bind methods and every query's row mapping,
  // so written and read text always passes through the same conversion code.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Delete adapter that matches rows on rsvpId alone; every other field of the passed entity is
  // ignored.
  private final EntityDeleteOrUpdateAdapter<EventResponseEntity> __deleteAdapterOfEventResponseEntity;

  // Update adapter that rewrites all eight columns of the row whose rsvpId equals the entity's
  // rsvpId.
  private final EntityDeleteOrUpdateAdapter<EventResponseEntity> __updateAdapterOfEventResponseEntity;

  // Builds the three adapters once. Each adapter keeps only its SQL text and binds a fresh entity
  // on every call, so the adapters carry no per-call state between uses.
  public EventResponseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEventResponseEntity = new EntityInsertAdapter<EventResponseEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list fixes the placeholder positions 1 to 8 that bind fills below. A column
        // added to the table must be added here and in the bind sequence in the same order.
        return "INSERT OR REPLACE INTO `event_response` (`rsvpId`,`status`,`eventId`,`userId`,`respondedAt`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EventResponseEntity entity) {
        // Each nullable string binds SQL NULL rather than text, because bindText needs a non-null
        // value. Positions 1 to 4 hold the plain string columns.
        if (entity.getRsvpId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getRsvpId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getStatus());
        }
        if (entity.getEventId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getEventId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getUserId());
        }
        // The DateTime fields are converted to text before binding. A null result from the
        // converter, whether it comes from a null field or from the converter itself, is stored as
        // NULL.
        final String _tmp = __dateTimeTypeConverter.dateTimeToString(entity.getRespondedAt());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp);
        }
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_1);
        }
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_2);
        }
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_3);
        }
      }
    };
    this.__deleteAdapterOfEventResponseEntity = new EntityDeleteOrUpdateAdapter<EventResponseEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // An entity whose rsvpId is null binds NULL here. Since `rsvpId = NULL` is never true in
        // SQL, that delete removes nothing.
        return "DELETE FROM `event_response` WHERE `rsvpId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EventResponseEntity entity) {
        if (entity.getRsvpId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getRsvpId());
        }
      }
    };
    this.__updateAdapterOfEventResponseEntity = new EntityDeleteOrUpdateAdapter<EventResponseEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Nine placeholders: eight for SET and the ninth for the WHERE key. OR ABORT makes a
        // constraint violation fail this statement with an error, undoing only that statement's
        // changes.
        return "UPDATE OR ABORT `event_response` SET `rsvpId` = ?,`status` = ?,`eventId` = ?,`userId` = ?,`respondedAt` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `rsvpId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EventResponseEntity entity) {
        if (entity.getRsvpId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getRsvpId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getStatus());
        }
        if (entity.getEventId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getEventId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getUserId());
        }
        final String _tmp = __dateTimeTypeConverter.dateTimeToString(entity.getRespondedAt());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp);
        }
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_1);
        }
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_2);
        }
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_3);
        }
        // Position 9 binds the same getter as position 1. The row is therefore found by the
        // entity's current rsvpId, and SET writes that same key back; an entity whose key has no
        // row updates nothing and raises no error.
        if (entity.getRsvpId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getRsvpId());
        }
      }
    };
  }

  @Override
  public void insertImpl(final EventResponseEntity object) {
    // A null argument is rejected before any connection is taken, so no transaction is opened for
    // it.
    if (object == null) throw new NullPointerException();
    // performBlocking(db, false, true, block) runs the block on a writable connection inside a
    // transaction and waits for it to finish. The null the lambda returns is discarded.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfEventResponseEntity.insert(_connection, object);
      return null;
    });
  }

  @Override
  public void insertImpl(final List<? extends EventResponseEntity> objects) {
    // A null list is rejected up front. An empty list still opens and commits a transaction in
    // which nothing is written.
    if (objects == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The whole list is written in one transaction, so an exception on any element rolls back
      // every row inserted before it in this call.
      __insertAdapterOfEventResponseEntity.insert(_connection, objects);
      return null;
    });
  }

  @Override
  public void delete(final EventResponseEntity object) {
    if (object == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle binds the entity's rsvpId into the DELETE and runs it once.
      __deleteAdapterOfEventResponseEntity.handle(_connection, object);
      return null;
    });
  }

  @Override
  public void delete(final List<? extends EventResponseEntity> objects) {
    if (objects == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handleMultiple runs the DELETE once for each entity in the list, all inside the single
      // transaction opened above.
      __deleteAdapterOfEventResponseEntity.handleMultiple(_connection, objects);
      return null;
    });
  }

  @Override
  public void updateImpl(final EventResponseEntity object) {
    if (object == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Unlike the upsert adapter, this never creates a row: an entity whose key is missing from
      // the table leaves the table unchanged.
      __updateAdapterOfEventResponseEntity.handle(_connection, object);
      return null;
    });
  }

  @Override
  public void insert(final EventResponseEntity object) {
    // Runs the inherited insert body inside a write transaction, so the database work it does
    // commits or rolls back as one unit. This override has no null check, unlike insertImpl.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      EventResponseDao_Impl.super.insert(object);
      // The block must return a value, so Unit.INSTANCE stands in for the inherited method's empty
      // result.
      return Unit.INSTANCE;
    });
  }

  @Override
  public void insert(final List<? extends EventResponseEntity> objects) {
    // Same wrapping as the single-entity insert: the inherited list insert runs within one write
    // transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      EventResponseDao_Impl.super.insert(objects);
      return Unit.INSTANCE;
    });
  }

  @Override
  public void update(final EventResponseEntity object) {
    // The inherited update body runs within one write transaction, with no null check here.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      EventResponseDao_Impl.super.update(object);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Flowable<EventResponseEntity> getEventResponseImpl(final String rsvpId) {
    final String _sql = "SELECT * FROM event_response WHERE rsvpId = ? LIMIT 1";
    return RxRoom.createFlowable(__db, false, new String[] {"event_response"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null rsvpId binds NULL, which matches no row, so the lambda returns null.
        if (rsvpId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, rsvpId);
        }
        // Column positions are looked up by name once per run, before stepping. The table's
        // physical column order therefore does not matter, and a column missing from the result
        // throws instead of reading the wrong slot.
        final int _columnIndexOfRsvpId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rsvpId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfRespondedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "respondedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
        final EventResponseEntity _result;
        // step() returns true only when a row is available; LIMIT 1 already caps the result at one
        // row.
        if (_stmt.step()) {
          _result = new EventResponseEntity();
          final String _tmpRsvpId;
          if (_stmt.isNull(_columnIndexOfRsvpId)) {
            _tmpRsvpId = null;
          } else {
            _tmpRsvpId = _stmt.getText(_columnIndexOfRsvpId);
          }
          _result.setRsvpId(_tmpRsvpId);
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          _result.setStatus(_tmpStatus);
          final String _tmpEventId;
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null;
          } else {
            _tmpEventId = _stmt.getText(_columnIndexOfEventId);
          }
          _result.setEventId(_tmpEventId);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _result.setUserId(_tmpUserId);
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfRespondedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfRespondedAt);
          }
          // The stored text, or null for a NULL column, is handed to the converter, and whatever
          // it returns is set on the entity.
          final DateTime _tmpRespondedAt = __dateTimeTypeConverter.stringToDateTime(_tmp);
          _result.setRespondedAt(_tmpRespondedAt);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
          _result.setCreatedAt(_tmpCreatedAt);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
          _result.setUpdatedAt(_tmpUpdatedAt);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfExpiresAt);
          }
          final DateTime _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
          _result.setExpiresAt(_tmpExpiresAt);
        } else {
          // No matching row yields null rather than an empty entity.
          _result = null;
        }
        return _result;
      } finally {
        // The finally block closes the statement even when binding or mapping throws, so a failed
        // run still releases it.
        _stmt.close();
      }
    });
  }

  @Override
  public Flowable<List<EventResponseEntity>> observeEventResponseImpl(final String rsvpId) {
    final String _sql = "SELECT * FROM event_response WHERE rsvpId = ?";
    return RxRoom.createFlowable(__db, false, new String[] {"event_response"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (rsvpId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, rsvpId);
        }
        final int _columnIndexOfRsvpId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rsvpId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfRespondedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "respondedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
        // The list is created before stepping, so it is returned empty when the first step() finds
        // no row.
        final List<EventResponseEntity> _result = new ArrayList<EventResponseEntity>();
        // Each step() advances to the next matching row. The loop ends when step() returns false,
        // and every row becomes a new entity.
        while (_stmt.step()) {
          final EventResponseEntity _item;
          _item = new EventResponseEntity();
          final String _tmpRsvpId;
          if (_stmt.isNull(_columnIndexOfRsvpId)) {
            _tmpRsvpId = null;
          } else {
            _tmpRsvpId = _stmt.getText(_columnIndexOfRsvpId);
          }
          _item.setRsvpId(_tmpRsvpId);
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          _item.setStatus(_tmpStatus);
          final String _tmpEventId;
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null;
          } else {
            _tmpEventId = _stmt.getText(_columnIndexOfEventId);
          }
          _item.setEventId(_tmpEventId);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _item.setUserId(_tmpUserId);
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfRespondedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfRespondedAt);
          }
          final DateTime _tmpRespondedAt = __dateTimeTypeConverter.stringToDateTime(_tmp);
          _item.setRespondedAt(_tmpRespondedAt);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
          _item.setCreatedAt(_tmpCreatedAt);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
          _item.setUpdatedAt(_tmpUpdatedAt);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfExpiresAt);
          }
          final DateTime _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
          _item.setExpiresAt(_tmpExpiresAt);
          // Entities are appended in the order SQLite returns the rows; the SQL has no ORDER BY.
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public EventResponseEntity getByIdNowImpl(final String rsvpId) {
    final String _sql = "SELECT * FROM event_response WHERE rsvpId = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (rsvpId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, rsvpId);
        }
        final int _columnIndexOfRsvpId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rsvpId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfRespondedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "respondedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
        final EventResponseEntity _result;
        if (_stmt.step()) {
          _result = new EventResponseEntity();
          final String _tmpRsvpId;
          if (_stmt.isNull(_columnIndexOfRsvpId)) {
            _tmpRsvpId = null;
          } else {
            _tmpRsvpId = _stmt.getText(_columnIndexOfRsvpId);
          }
          _result.setRsvpId(_tmpRsvpId);
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          _result.setStatus(_tmpStatus);
          final String _tmpEventId;
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null;
          } else {
            _tmpEventId = _stmt.getText(_columnIndexOfEventId);
          }
          _result.setEventId(_tmpEventId);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _result.setUserId(_tmpUserId);
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfRespondedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfRespondedAt);
          }
          final DateTime _tmpRespondedAt = __dateTimeTypeConverter.stringToDateTime(_tmp);
          _result.setRespondedAt(_tmpRespondedAt);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
          _result.setCreatedAt(_tmpCreatedAt);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
          _result.setUpdatedAt(_tmpUpdatedAt);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfExpiresAt);
          }
          final DateTime _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
          _result.setExpiresAt(_tmpExpiresAt);
        } else {
          // Absent key or null argument both end here with a null result.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<EventResponseEntity> getByIdsNowImpl(final List<String> rsvpIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM event_response WHERE rsvpId IN (");
    final int _inputSize = rsvpIds.size();
    // appendPlaceholders writes one `?` per element, comma-separated, so the bind loop below must
    // visit exactly _inputSize elements to fill them.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Ids bind in list order starting at position 1. A null element binds NULL and matches no
        // row, and a duplicated id still returns each matching row only once, because IN tests
        // membership.
        for (String _item : rsvpIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfRsvpId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rsvpId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfRespondedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "respondedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
        // There is no ORDER BY, so the order of the returned list is not tied to the order of the
        // input ids.
        final List<EventResponseEntity> _result = new ArrayList<EventResponseEntity>();
        while (_stmt.step()) {
          final EventResponseEntity _item_1;
          _item_1 = new EventResponseEntity();
          final String _tmpRsvpId;
          if (_stmt.isNull(_columnIndexOfRsvpId)) {
            _tmpRsvpId = null;
          } else {
            _tmpRsvpId = _stmt.getText(_columnIndexOfRsvpId);
          }
          _item_1.setRsvpId(_tmpRsvpId);
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          _item_1.setStatus(_tmpStatus);
          final String _tmpEventId;
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null;
          } else {
            _tmpEventId = _stmt.getText(_columnIndexOfEventId);
          }
          _item_1.setEventId(_tmpEventId);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _item_1.setUserId(_tmpUserId);
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfRespondedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfRespondedAt);
          }
          final DateTime _tmpRespondedAt = __dateTimeTypeConverter.stringToDateTime(_tmp);
          _item_1.setRespondedAt(_tmpRespondedAt);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
          _item_1.setCreatedAt(_tmpCreatedAt);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
          _item_1.setUpdatedAt(_tmpUpdatedAt);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfExpiresAt);
          }
          final DateTime _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
          _item_1.setExpiresAt(_tmpExpiresAt);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flowable<List<EventResponseEntity>> getByEventIdImpl(final String eventId) {
    final String _sql = "SELECT * FROM event_response WHERE eventId = ?";
    return RxRoom.createFlowable(__db, false, new String[] {"event_response"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (eventId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, eventId);
        }
        final int _columnIndexOfRsvpId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rsvpId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfRespondedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "respondedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
        final List<EventResponseEntity> _result = new ArrayList<EventResponseEntity>();
        while (_stmt.step()) {
          final EventResponseEntity _item;
          _item = new EventResponseEntity();
          final String _tmpRsvpId;
          if (_stmt.isNull(_columnIndexOfRsvpId)) {
            _tmpRsvpId = null;
          } else {
            _tmpRsvpId = _stmt.getText(_columnIndexOfRsvpId);
          }
          _item.setRsvpId(_tmpRsvpId);
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          _item.setStatus(_tmpStatus);
          final String _tmpEventId;
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null;
          } else {
            _tmpEventId = _stmt.getText(_columnIndexOfEventId);
          }
          _item.setEventId(_tmpEventId);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _item.setUserId(_tmpUserId);
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfRespondedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfRespondedAt);
          }
          final DateTime _tmpRespondedAt = __dateTimeTypeConverter.stringToDateTime(_tmp);
          _item.setRespondedAt(_tmpRespondedAt);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
          _item.setCreatedAt(_tmpCreatedAt);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
          _item.setUpdatedAt(_tmpUpdatedAt);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfExpiresAt);
          }
          final DateTime _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
          _item.setExpiresAt(_tmpExpiresAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flowable<EventResponseEntity> getByEventAndUserImpl(final String eventId,
      final String userId) {
    final String _sql = "SELECT * FROM event_response WHERE eventId = ? AND userId = ? LIMIT 1";
    return RxRoom.createFlowable(__db, false, new String[] {"event_response"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (eventId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, eventId);
        }
        // The index is set explicitly for each placeholder; the positions must match the order of
        // the `?` marks in the SQL.
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        final int _columnIndexOfRsvpId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rsvpId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfRespondedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "respondedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
        final EventResponseEntity _result;
        if (_stmt.step()) {
          _result = new EventResponseEntity();
          final String _tmpRsvpId;
          if (_stmt.isNull(_columnIndexOfRsvpId)) {
            _tmpRsvpId = null;
          } else {
            _tmpRsvpId = _stmt.getText(_columnIndexOfRsvpId);
          }
          _result.setRsvpId(_tmpRsvpId);
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          _result.setStatus(_tmpStatus);
          final String _tmpEventId;
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null;
          } else {
            _tmpEventId = _stmt.getText(_columnIndexOfEventId);
          }
          _result.setEventId(_tmpEventId);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _result.setUserId(_tmpUserId);
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfRespondedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfRespondedAt);
          }
          final DateTime _tmpRespondedAt = __dateTimeTypeConverter.stringToDateTime(_tmp);
          _result.setRespondedAt(_tmpRespondedAt);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
          _result.setCreatedAt(_tmpCreatedAt);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
          _result.setUpdatedAt(_tmpUpdatedAt);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfExpiresAt);
          }
          final DateTime _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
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

  @Override
  public Flowable<EventResponseEntity> getLatestEventResponseImpl(final String eventId,
      final boolean isFilterByStatus, final String status, final int hash, final int nonce,
      final DateTime now) {
    // `(? = 0 OR status = ?)` makes the status filter optional. When the flag binds 0, the first
    // test is true and status is ignored; when it binds 1, status must equal the third argument.
    // `ORDER BY updatedAt DESC LIMIT 1` keeps only the newest surviving row.
    final String _sql = "SELECT * FROM event_response WHERE eventId = ? AND (? = 0 OR status = ?) AND updatedAt > ? AND rsvpId NOT IN (SELECT id FROM amity_paging_id WHERE hash = ? AND nonce = ?) ORDER BY updatedAt DESC LIMIT 1";
    // Both tables are watched, so a change to the paging-id table also re-runs the query, because
    // it can change which rsvpIds are excluded.
    return RxRoom.createFlowable(__db, false, new String[] {"event_response", "amity_paging_id"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (eventId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, eventId);
        }
        _argIndex = 2;
        // For example, isFilterByStatus false binds 0, so `0 = 0` holds and every status passes;
        // true binds 1, so `1 = 0` fails and `status = ?` decides.
        final int _tmp = isFilterByStatus ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        // With the filter on and a null status, `status = NULL` is never true, so no row can
        // match.
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, status);
        }
        _argIndex = 4;
        // now goes through the same converter as the stored columns. `updatedAt > ?` then compares
        // the two values as text, so the result follows the converter's string format; a null now
        // binds NULL and no row passes.
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(now);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp_1);
        }
        _argIndex = 5;
        // hash and nonce together pick the group of ids in the paging-id table that the subquery
        // excludes.
        _stmt.bindLong(_argIndex, hash);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, nonce);
        final int _columnIndexOfRsvpId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rsvpId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfRespondedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "respondedAt");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
        final EventResponseEntity _result;
        if (_stmt.step()) {
          _result = new EventResponseEntity();
          final String _tmpRsvpId;
          if (_stmt.isNull(_columnIndexOfRsvpId)) {
            _tmpRsvpId = null;
          } else {
            _tmpRsvpId = _stmt.getText(_columnIndexOfRsvpId);
          }
          _result.setRsvpId(_tmpRsvpId);
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          _result.setStatus(_tmpStatus);
          final String _tmpEventId;
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null;
          } else {
            _tmpEventId = _stmt.getText(_columnIndexOfEventId);
          }
          _result.setEventId(_tmpEventId);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _result.setUserId(_tmpUserId);
          // The read-side temporaries start at _tmp_2 because _tmp and _tmp_1 already hold the
          // bound flag and the converted now above.
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfRespondedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfRespondedAt);
          }
          final DateTime _tmpRespondedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
          _result.setRespondedAt(_tmpRespondedAt);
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
          // When every candidate row is filtered out, the lambda returns null.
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
    final String _sql = "DELETE FROM event_response";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step() runs the DELETE; no row data comes back from it.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int deleteByIdImpl(final String rsvpId) {
    final String _sql = "DELETE FROM event_response WHERE rsvpId = ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (rsvpId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, rsvpId);
        }
        _stmt.step();
        // The count is read on the same connection, inside the same transaction, straight after
        // step(), so it reflects this DELETE and no other statement.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int deleteByEventIdImpl(final String eventId) {
    final String _sql = "DELETE FROM event_response WHERE eventId = ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (eventId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, eventId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void notifyChanges(final String rsvpId) {
    final String _sql = "UPDATE event_response SET rsvpId = ? WHERE rsvpId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (rsvpId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, rsvpId);
        }
        _argIndex = 2;
        // Positions 1 and 2 bind the same value, one for SET and one for WHERE. A null or absent
        // key matches no row, so nothing is written.
        if (rsvpId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, rsvpId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
