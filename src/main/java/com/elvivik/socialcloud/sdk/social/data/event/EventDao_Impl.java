/*
 * Maps EventEntity objects to and from rows of the SQLite table event through Room's connection
 * API. Writes go through three statement adapters built once in the constructor:
 * insert-or-replace, delete by eventId and update by eventId. Each adapter binds entity fields to
 * numbered placeholders, and every write runs inside a blocking write transaction taken from the
 * shared RoomDatabase. Reads either run once and block the caller (the Now methods) or are wrapped
 * as RxJava Flowables that re-run their query whenever a listed table changes. Every read path
 * rebuilds entities column by column, turning SQL NULL into Java null and passing dates and
 * metadata through the two shared type converters.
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

import com.elvivik.socialcloud.sdk.entity.social.event.EventEntity;
import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.joda.time.DateTime;

/**
 * Extends EventDao, filling its Impl hooks with SQL and wrapping its insert and update entry
 * points in transactions. All fields are final and set during construction, so every method works
 * against the same database, adapters and converters for the object's whole life.
 */
public final class EventDao_Impl extends EventDao {
  /**
   * Database that serves every method here. No method holds a connection between calls; each one
   * asks for a connection through DBUtil.performBlocking or RxRoom.createFlowable, uses it inside
   * a lambda and releases it when the lambda returns.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement; both insertImpl overloads go through it, one
   * entity or a whole list at a time.
   */
  private final EntityInsertAdapter<EventEntity> __insertAdapterOfEventEntity;

  /**
   * A single converter instance is shared by the insert and update binders and by every read path.
   * startTime, endTime, createdAt, updatedAt and expiresAt all pass through it, as does the now
   * argument of getLatestEventImpl. Stored dates are therefore text in whatever format
   * dateTimeToString writes, and stringToDateTime must read that same format back, or the rows
   * already stored will not round-trip.
   */
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  /**
   * Converts metadata for column 21. On write, a null result from jsonObjectToString is bound as
   * SQL NULL. On read, a NULL column is passed to stringToJsonObject as null, and whatever that
   * returns is stored on the entity unchanged.
   */
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  /**
   * Deletes one row chosen by eventId; both delete overloads use it.
   */
  private final EntityDeleteOrUpdateAdapter<EventEntity> __deleteAdapterOfEventEntity;

  /**
   * Rewrites all 25 columns of the row chosen by eventId; only updateImpl uses it.
   */
  private final EntityDeleteOrUpdateAdapter<EventEntity> __updateAdapterOfEventEntity;

  /**
   * Creates the three adapters once. Binding is purely positional, so each adapter's createQuery
   * text and its bind method must agree on placeholder count and order; a mismatch would write
   * values into the wrong columns instead of failing.
   */
  public EventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEventEntity = new EntityInsertAdapter<EventEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE: when the new row collides with an existing row on a uniqueness
        // constraint, SQLite deletes the old row and inserts this one, so inserting an existing
        // event overwrites it instead of failing. The 25 columns listed here map one to one, in
        // order, to bind indexes 1 through 25 below; adding, removing or moving a column means
        // changing both the list and the binder.
        return "INSERT OR REPLACE INTO `event` (`publicId`,`eventId`,`title`,`description`,`type`,`status`,`startTime`,`endTime`,`coverImageFileId`,`originType`,`originId`,`userId`,`discussionCommunityId`,`targetCommunityId`,`postId`,`rsvpCount`,`interestedCount`,`isLocationVisible`,`location`,`externalUrl`,`metadata`,`path`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EventEntity entity) {
        // Each nullable text field follows the same pattern: a null getter result binds SQL NULL,
        // otherwise the text itself is bound. Java null is therefore stored as a real NULL and not
        // as any text value.
        if (entity.getPublicId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getPublicId());
        }
        // eventId is bound like any other text column. A null value goes in as NULL, and the
        // delete and update adapters find rows with eventId = ?, so they can never reach a row
        // stored with a NULL eventId.
        if (entity.getEventId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEventId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDescription());
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getType());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getStatus());
        }
        // Dates are converted to text before binding. The null check is made on the converter's
        // output, not on the DateTime itself, so any value the converter maps to null is also
        // stored as NULL.
        final String _tmp = __dateTimeTypeConverter.dateTimeToString(entity.getStartTime());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp);
        }
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(entity.getEndTime());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_1);
        }
        if (entity.getCoverImageFileId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCoverImageFileId());
        }
        if (entity.getOriginType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getOriginType());
        }
        if (entity.getOriginId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getOriginId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getUserId());
        }
        if (entity.getDiscussionCommunityId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getDiscussionCommunityId());
        }
        if (entity.getTargetCommunityId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getTargetCommunityId());
        }
        if (entity.getPostId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getPostId());
        }
        // The two counts are plain ints with no null branch. They are widened to 64-bit and bound
        // with bindLong, so the column always receives a number.
        statement.bindLong(16, entity.getRsvpCount());
        statement.bindLong(17, entity.getInterestedCount());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. Every
        // read path in this class turns any nonzero stored value back into true.
        final int _tmp_2 = entity.isLocationVisible() ? 1 : 0;
        statement.bindLong(18, _tmp_2);
        if (entity.getLocation() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getLocation());
        }
        if (entity.getExternalUrl() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getExternalUrl());
        }
        // Metadata is stored at index 21 as the text the shared JSON converter produces for the
        // entity's JsonObject.
        final String _tmp_3 = __jsonObjectTypeConverter.jsonObjectToString(entity.getMetadata());
        if (_tmp_3 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_3);
        }
        if (entity.getPath() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getPath());
        }
        final String _tmp_4 = __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmp_4);
        }
        final String _tmp_5 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, _tmp_5);
        }
        // expiresAt is the last column, index 25. After this bind all 25 placeholders of the
        // insert are filled and the adapter executes the statement.
        final String _tmp_6 = __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt());
        if (_tmp_6 == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, _tmp_6);
        }
      }
    };
    this.__deleteAdapterOfEventEntity = new EntityDeleteOrUpdateAdapter<EventEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Deletes by eventId only; the passed entity's other fields are ignored. An outdated copy
        // of an event therefore still removes the current row that has the same id.
        return "DELETE FROM `event` WHERE `eventId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EventEntity entity) {
        // A null eventId binds NULL. In SQL the test eventId = NULL is never true, so such an
        // entity deletes nothing and raises no error.
        if (entity.getEventId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getEventId());
        }
      }
    };
    this.__updateAdapterOfEventEntity = new EntityDeleteOrUpdateAdapter<EventEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT: a constraint violation stops this statement, undoes the changes it made
        // and throws, instead of replacing conflicting rows the way the insert does. Indexes 1 to
        // 25 set the columns in the same order as the insert; index 26, in the WHERE clause, picks
        // the row. When no row has that eventId the statement changes nothing and inserts nothing.
        return "UPDATE OR ABORT `event` SET `publicId` = ?,`eventId` = ?,`title` = ?,`description` = ?,`type` = ?,`status` = ?,`startTime` = ?,`endTime` = ?,`coverImageFileId` = ?,`originType` = ?,`originId` = ?,`userId` = ?,`discussionCommunityId` = ?,`targetCommunityId` = ?,`postId` = ?,`rsvpCount` = ?,`interestedCount` = ?,`isLocationVisible` = ?,`location` = ?,`externalUrl` = ?,`metadata` = ?,`path` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `eventId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EventEntity entity) {
        // Indexes 1 to 25 repeat the insert binder exactly. A column change must be made in both
        // binders, in both SQL texts and in every read block further down.
        if (entity.getPublicId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getPublicId());
        }
        if (entity.getEventId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEventId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDescription());
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getType());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getStatus());
        }
        // Dates use the same converter call as the insert binder, so an updated row stores the
        // same text as an inserted row for the same DateTime.
        final String _tmp = __dateTimeTypeConverter.dateTimeToString(entity.getStartTime());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp);
        }
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(entity.getEndTime());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_1);
        }
        if (entity.getCoverImageFileId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCoverImageFileId());
        }
        if (entity.getOriginType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getOriginType());
        }
        if (entity.getOriginId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getOriginId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getUserId());
        }
        if (entity.getDiscussionCommunityId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getDiscussionCommunityId());
        }
        if (entity.getTargetCommunityId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getTargetCommunityId());
        }
        if (entity.getPostId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getPostId());
        }
        // Counts and the location flag are written as in the insert: widened ints, then 1 or 0 for
        // the boolean.
        statement.bindLong(16, entity.getRsvpCount());
        statement.bindLong(17, entity.getInterestedCount());
        final int _tmp_2 = entity.isLocationVisible() ? 1 : 0;
        statement.bindLong(18, _tmp_2);
        if (entity.getLocation() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getLocation());
        }
        if (entity.getExternalUrl() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getExternalUrl());
        }
        // The update also replaces metadata as a whole. A null JsonObject clears the column to
        // NULL and does not keep the old value.
        final String _tmp_3 = __jsonObjectTypeConverter.jsonObjectToString(entity.getMetadata());
        if (_tmp_3 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_3);
        }
        if (entity.getPath() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getPath());
        }
        final String _tmp_4 = __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmp_4);
        }
        final String _tmp_5 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, _tmp_5);
        }
        final String _tmp_6 = __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt());
        if (_tmp_6 == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, _tmp_6);
        }
        // The WHERE value is the entity's own eventId, the same value written at index 2, so an
        // update always keeps the row's id and cannot move a row to a new eventId. Example: an
        // entity with eventId e1 rewrites every column of row e1, setting eventId to e1 again.
        if (entity.getEventId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getEventId());
        }
      }
    };
  }

  @Override
  public void insertImpl(final EventEntity object) {
    // A null entity is rejected before any connection or transaction is requested, so the call
    // leaves the database untouched.
    if (object == null) {
      throw new NullPointerException();
    }
    // The arguments are the database, read-only = false and in-transaction = true. The insert runs
    // on a writable connection inside a transaction that commits when the block returns and rolls
    // back if it throws.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The adapter prepares its INSERT OR REPLACE on this connection, binds the entity and
      // executes it once. The block's null return value is discarded.
      __insertAdapterOfEventEntity.insert(_connection, object);
      return null;
    });
  }

  @Override
  public void insertImpl(final List<? extends EventEntity> objects) {
    // Only the list itself is checked for null here; its elements are handed to the adapter as
    // they are.
    if (objects == null) {
      throw new NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // All elements are inserted inside the one transaction opened above, so an exception on any
      // element also rolls back the elements inserted before it. An empty list writes nothing and
      // commits an empty transaction.
      __insertAdapterOfEventEntity.insert(_connection, objects);
      return null;
    });
  }

  @Override
  public void delete(final EventEntity object) {
    // A null entity throws before any transaction starts; a non-null entity with a null eventId
    // reaches the adapter and deletes nothing.
    if (object == null) {
      throw new NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle binds the entity's eventId and runs the delete once. The affected-row count it
      // returns is not used, so this method does not report whether a row was removed.
      __deleteAdapterOfEventEntity.handle(_connection, object);
      return null;
    });
  }

  @Override
  public void delete(final List<? extends EventEntity> objects) {
    if (objects == null) {
      throw new NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handleMultiple runs the delete once for each element on this connection. Because the whole
      // loop sits in one transaction, an exception part-way through also restores the rows already
      // deleted.
      __deleteAdapterOfEventEntity.handleMultiple(_connection, objects);
      return null;
    });
  }

  @Override
  public void updateImpl(final EventEntity object) {
    // Same null guard as the insert and delete methods: a null entity throws before the database
    // is touched.
    if (object == null) {
      throw new NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The row count that handle returns is not used, so a caller cannot tell from this method
      // whether any row had the entity's eventId.
      __updateAdapterOfEventEntity.handle(_connection, object);
      return null;
    });
  }

  @Override
  public void insert(final EventEntity object) {
    // Runs the superclass insert inside a write transaction on a writable connection. The
    // connection passed to the block is not used here, so any database work the superclass does
    // goes through its own calls while this transaction is open. Unlike insertImpl, no null check
    // is made at this level.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      EventDao_Impl.super.insert(object);
      // The block has to produce a value; Unit.INSTANCE is that value, and performBlocking's
      // result is discarded.
      return Unit.INSTANCE;
    });
  }

  @Override
  public void insert(final List<? extends EventEntity> objects) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The list form wraps the superclass call in the same way, so whatever the superclass does
      // for the whole list happens while one transaction is open.
      EventDao_Impl.super.insert(objects);
      return Unit.INSTANCE;
    });
  }

  @Override
  public void update(final EventEntity object) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The superclass update likewise runs while this write transaction is open, with
      // Unit.INSTANCE as the block's discarded result.
      EventDao_Impl.super.update(object);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Flowable<EventEntity> getEventImpl(final String eventId) {
    // LIMIT 1 lets SQLite stop at the first match, so at most one entity is built per run.
    final String _sql = "SELECT * FROM event WHERE eventId = ? LIMIT 1";
    // The second argument (false) means the read runs without a transaction. Tying it to the event
    // table makes the Flowable run this whole lambda again, preparing and binding a fresh
    // statement, whenever that table is reported changed.
    return RxRoom.createFlowable(__db, false, new String[] {"event"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null eventId binds NULL. Since eventId = NULL is never true, the query then matches no
        // row and the lambda returns null.
        if (eventId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, eventId);
        }
        // Column positions are looked up by name once per run, before stepping. The reads below
        // therefore do not depend on the column order of SELECT *, and a column missing from the
        // table throws here instead of producing a half-filled entity.
        final int _columnIndexOfPublicId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publicId");
        final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTime");
        final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endTime");
        final int _columnIndexOfCoverImageFileId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverImageFileId");
        final int _columnIndexOfOriginType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originType");
        final int _columnIndexOfOriginId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfDiscussionCommunityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discussionCommunityId");
        final int _columnIndexOfTargetCommunityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetCommunityId");
        final int _columnIndexOfPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postId");
        final int _columnIndexOfRsvpCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rsvpCount");
        final int _columnIndexOfInterestedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interestedCount");
        final int _columnIndexOfIsLocationVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLocationVisible");
        final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
        final int _columnIndexOfExternalUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "externalUrl");
        final int _columnIndexOfMetadata = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metadata");
        final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
        final EventEntity _result;
        // step returns true only when a row is available; with no match the else branch below sets
        // the result to null.
        if (_stmt.step()) {
          _result = new EventEntity();
          final String _tmpPublicId;
          // Text columns are tested with isNull first, so SQL NULL becomes Java null on the entity
          // and is never read as text.
          if (_stmt.isNull(_columnIndexOfPublicId)) {
            _tmpPublicId = null;
          } else {
            _tmpPublicId = _stmt.getText(_columnIndexOfPublicId);
          }
          _result.setPublicId(_tmpPublicId);
          final String _tmpEventId;
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null;
          } else {
            _tmpEventId = _stmt.getText(_columnIndexOfEventId);
          }
          _result.setEventId(_tmpEventId);
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          _result.setTitle(_tmpTitle);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          _result.setDescription(_tmpDescription);
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          _result.setType(_tmpType);
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          _result.setStatus(_tmpStatus);
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStartTime)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStartTime);
          }
          // Date columns are read as text and turned into DateTime by the shared converter. A NULL
          // column hands null to stringToDateTime, and its result is stored unchanged.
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
          final String _tmpCoverImageFileId;
          if (_stmt.isNull(_columnIndexOfCoverImageFileId)) {
            _tmpCoverImageFileId = null;
          } else {
            _tmpCoverImageFileId = _stmt.getText(_columnIndexOfCoverImageFileId);
          }
          _result.setCoverImageFileId(_tmpCoverImageFileId);
          final String _tmpOriginType;
          if (_stmt.isNull(_columnIndexOfOriginType)) {
            _tmpOriginType = null;
          } else {
            _tmpOriginType = _stmt.getText(_columnIndexOfOriginType);
          }
          _result.setOriginType(_tmpOriginType);
          final String _tmpOriginId;
          if (_stmt.isNull(_columnIndexOfOriginId)) {
            _tmpOriginId = null;
          } else {
            _tmpOriginId = _stmt.getText(_columnIndexOfOriginId);
          }
          _result.setOriginId(_tmpOriginId);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _result.setUserId(_tmpUserId);
          final String _tmpDiscussionCommunityId;
          if (_stmt.isNull(_columnIndexOfDiscussionCommunityId)) {
            _tmpDiscussionCommunityId = null;
          } else {
            _tmpDiscussionCommunityId = _stmt.getText(_columnIndexOfDiscussionCommunityId);
          }
          _result.setDiscussionCommunityId(_tmpDiscussionCommunityId);
          final String _tmpTargetCommunityId;
          if (_stmt.isNull(_columnIndexOfTargetCommunityId)) {
            _tmpTargetCommunityId = null;
          } else {
            _tmpTargetCommunityId = _stmt.getText(_columnIndexOfTargetCommunityId);
          }
          _result.setTargetCommunityId(_tmpTargetCommunityId);
          final String _tmpPostId;
          if (_stmt.isNull(_columnIndexOfPostId)) {
            _tmpPostId = null;
          } else {
            _tmpPostId = _stmt.getText(_columnIndexOfPostId);
          }
          _result.setPostId(_tmpPostId);
          final int _tmpRsvpCount;
          // Integer columns are read as 64-bit values and narrowed to int. A stored value outside
          // the int range keeps only its low 32 bits, and with no isNull check a NULL here reads
          // as 0 through SQLite's type conversion.
          _tmpRsvpCount = (int) (_stmt.getLong(_columnIndexOfRsvpCount));
          _result.setRsvpCount(_tmpRsvpCount);
          final int _tmpInterestedCount;
          _tmpInterestedCount = (int) (_stmt.getLong(_columnIndexOfInterestedCount));
          _result.setInterestedCount(_tmpInterestedCount);
          final boolean _tmpIsLocationVisible;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsLocationVisible));
          // Any nonzero stored value maps to true: a stored 1 or 2 gives true, a stored 0 gives
          // false.
          _tmpIsLocationVisible = _tmp_2 != 0;
          _result.setLocationVisible(_tmpIsLocationVisible);
          final String _tmpLocation;
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation);
          }
          _result.setLocation(_tmpLocation);
          final String _tmpExternalUrl;
          if (_stmt.isNull(_columnIndexOfExternalUrl)) {
            _tmpExternalUrl = null;
          } else {
            _tmpExternalUrl = _stmt.getText(_columnIndexOfExternalUrl);
          }
          _result.setExternalUrl(_tmpExternalUrl);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfMetadata)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfMetadata);
          }
          // Metadata text goes back through the JSON converter; a NULL column passes null to
          // stringToJsonObject.
          final JsonObject _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_3);
          _result.setMetadata(_tmpMetadata);
          final String _tmpPath;
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath);
          }
          _result.setPath(_tmpPath);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_4);
          _result.setCreatedAt(_tmpCreatedAt);
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_5);
          _result.setUpdatedAt(_tmpUpdatedAt);
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfExpiresAt);
          }
          final DateTime _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
          _result.setExpiresAt(_tmpExpiresAt);
        } else {
          // No row matched, so the lambda returns null instead of an entity.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed in finally, so it is released even when binding, a column lookup
        // or a converter throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Flowable<List<EventEntity>> observeEventImpl(final String eventId) {
    // There is no LIMIT here: every row whose eventId equals the argument is returned, in the
    // order SQLite produces them. The list is empty, not null, when nothing matches.
    final String _sql = "SELECT * FROM event WHERE eventId = ?";
    // Only the event table is watched, so each change to it runs the query again and yields a new
    // list.
    return RxRoom.createFlowable(__db, false, new String[] {"event"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (eventId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, eventId);
        }
        // Column positions are resolved once per run, before the loop, so each row reads by
        // position without another name lookup.
        final int _columnIndexOfPublicId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publicId");
        final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTime");
        final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endTime");
        final int _columnIndexOfCoverImageFileId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverImageFileId");
        final int _columnIndexOfOriginType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originType");
        final int _columnIndexOfOriginId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfDiscussionCommunityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discussionCommunityId");
        final int _columnIndexOfTargetCommunityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetCommunityId");
        final int _columnIndexOfPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postId");
        final int _columnIndexOfRsvpCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rsvpCount");
        final int _columnIndexOfInterestedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interestedCount");
        final int _columnIndexOfIsLocationVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLocationVisible");
        final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
        final int _columnIndexOfExternalUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "externalUrl");
        final int _columnIndexOfMetadata = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metadata");
        final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
        // A new list is created on every run, so a list from an earlier run is never modified by a
        // later one.
        final List<EventEntity> _result = new ArrayList<EventEntity>();
        // Each step moves to the next row. The loop ends when step returns false, either after the
        // last row or at once when nothing matches.
        while (_stmt.step()) {
          final EventEntity _item;
          _item = new EventEntity();
          final String _tmpPublicId;
          if (_stmt.isNull(_columnIndexOfPublicId)) {
            _tmpPublicId = null;
          } else {
            _tmpPublicId = _stmt.getText(_columnIndexOfPublicId);
          }
          _item.setPublicId(_tmpPublicId);
          final String _tmpEventId;
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null;
          } else {
            _tmpEventId = _stmt.getText(_columnIndexOfEventId);
          }
          _item.setEventId(_tmpEventId);
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          _item.setTitle(_tmpTitle);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          _item.setDescription(_tmpDescription);
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          _item.setType(_tmpType);
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          _item.setStatus(_tmpStatus);
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStartTime)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStartTime);
          }
          final DateTime _tmpStartTime = __dateTimeTypeConverter.stringToDateTime(_tmp);
          _item.setStartTime(_tmpStartTime);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfEndTime);
          }
          final DateTime _tmpEndTime = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
          _item.setEndTime(_tmpEndTime);
          final String _tmpCoverImageFileId;
          if (_stmt.isNull(_columnIndexOfCoverImageFileId)) {
            _tmpCoverImageFileId = null;
          } else {
            _tmpCoverImageFileId = _stmt.getText(_columnIndexOfCoverImageFileId);
          }
          _item.setCoverImageFileId(_tmpCoverImageFileId);
          final String _tmpOriginType;
          if (_stmt.isNull(_columnIndexOfOriginType)) {
            _tmpOriginType = null;
          } else {
            _tmpOriginType = _stmt.getText(_columnIndexOfOriginType);
          }
          _item.setOriginType(_tmpOriginType);
          final String _tmpOriginId;
          if (_stmt.isNull(_columnIndexOfOriginId)) {
            _tmpOriginId = null;
          } else {
            _tmpOriginId = _stmt.getText(_columnIndexOfOriginId);
          }
          _item.setOriginId(_tmpOriginId);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _item.setUserId(_tmpUserId);
          final String _tmpDiscussionCommunityId;
          if (_stmt.isNull(_columnIndexOfDiscussionCommunityId)) {
            _tmpDiscussionCommunityId = null;
          } else {
            _tmpDiscussionCommunityId = _stmt.getText(_columnIndexOfDiscussionCommunityId);
          }
          _item.setDiscussionCommunityId(_tmpDiscussionCommunityId);
          final String _tmpTargetCommunityId;
          if (_stmt.isNull(_columnIndexOfTargetCommunityId)) {
            _tmpTargetCommunityId = null;
          } else {
            _tmpTargetCommunityId = _stmt.getText(_columnIndexOfTargetCommunityId);
          }
          _item.setTargetCommunityId(_tmpTargetCommunityId);
          final String _tmpPostId;
          if (_stmt.isNull(_columnIndexOfPostId)) {
            _tmpPostId = null;
          } else {
            _tmpPostId = _stmt.getText(_columnIndexOfPostId);
          }
          _item.setPostId(_tmpPostId);
          final int _tmpRsvpCount;
          // The counts are narrowed from 64-bit to int exactly as in getEventImpl, and a NULL
          // reads as 0.
          _tmpRsvpCount = (int) (_stmt.getLong(_columnIndexOfRsvpCount));
          _item.setRsvpCount(_tmpRsvpCount);
          final int _tmpInterestedCount;
          _tmpInterestedCount = (int) (_stmt.getLong(_columnIndexOfInterestedCount));
          _item.setInterestedCount(_tmpInterestedCount);
          final boolean _tmpIsLocationVisible;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsLocationVisible));
          _tmpIsLocationVisible = _tmp_2 != 0;
          _item.setLocationVisible(_tmpIsLocationVisible);
          final String _tmpLocation;
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation);
          }
          _item.setLocation(_tmpLocation);
          final String _tmpExternalUrl;
          if (_stmt.isNull(_columnIndexOfExternalUrl)) {
            _tmpExternalUrl = null;
          } else {
            _tmpExternalUrl = _stmt.getText(_columnIndexOfExternalUrl);
          }
          _item.setExternalUrl(_tmpExternalUrl);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfMetadata)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfMetadata);
          }
          final JsonObject _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_3);
          _item.setMetadata(_tmpMetadata);
          final String _tmpPath;
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath);
          }
          _item.setPath(_tmpPath);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_4);
          _item.setCreatedAt(_tmpCreatedAt);
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_5);
          _item.setUpdatedAt(_tmpUpdatedAt);
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfExpiresAt);
          }
          final DateTime _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
          _item.setExpiresAt(_tmpExpiresAt);
          // The entity is added only after all 25 fields are set, so the list never holds a partly
          // filled entity.
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even if a row fails to convert part-way
        // through the loop.
        _stmt.close();
      }
    });
  }

  @Override
  public EventEntity getByIdNowImpl(final String eventId) {
    // The query is the same as in getEventImpl, but it runs once and returns its result directly
    // instead of being observed.
    final String _sql = "SELECT * FROM event WHERE eventId = ? LIMIT 1";
    // The arguments are the database, read-only = true and in-transaction = false. The calling
    // thread blocks until the row is built, and no change tracking is set up, so the result is a
    // snapshot taken at call time.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds NULL and matches nothing, so the method returns null just as it does for
        // an unknown id.
        if (eventId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, eventId);
        }
        final int _columnIndexOfPublicId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publicId");
        final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTime");
        final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endTime");
        final int _columnIndexOfCoverImageFileId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverImageFileId");
        final int _columnIndexOfOriginType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originType");
        final int _columnIndexOfOriginId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfDiscussionCommunityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discussionCommunityId");
        final int _columnIndexOfTargetCommunityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetCommunityId");
        final int _columnIndexOfPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postId");
        final int _columnIndexOfRsvpCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rsvpCount");
        final int _columnIndexOfInterestedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interestedCount");
        final int _columnIndexOfIsLocationVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLocationVisible");
        final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
        final int _columnIndexOfExternalUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "externalUrl");
        final int _columnIndexOfMetadata = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metadata");
        final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
        final EventEntity _result;
        // At most one row is read; with LIMIT 1 a second step would find nothing, so none is
        // attempted.
        if (_stmt.step()) {
          _result = new EventEntity();
          final String _tmpPublicId;
          if (_stmt.isNull(_columnIndexOfPublicId)) {
            _tmpPublicId = null;
          } else {
            _tmpPublicId = _stmt.getText(_columnIndexOfPublicId);
          }
          _result.setPublicId(_tmpPublicId);
          final String _tmpEventId;
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null;
          } else {
            _tmpEventId = _stmt.getText(_columnIndexOfEventId);
          }
          _result.setEventId(_tmpEventId);
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          _result.setTitle(_tmpTitle);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          _result.setDescription(_tmpDescription);
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          _result.setType(_tmpType);
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          _result.setStatus(_tmpStatus);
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
          final String _tmpCoverImageFileId;
          if (_stmt.isNull(_columnIndexOfCoverImageFileId)) {
            _tmpCoverImageFileId = null;
          } else {
            _tmpCoverImageFileId = _stmt.getText(_columnIndexOfCoverImageFileId);
          }
          _result.setCoverImageFileId(_tmpCoverImageFileId);
          final String _tmpOriginType;
          if (_stmt.isNull(_columnIndexOfOriginType)) {
            _tmpOriginType = null;
          } else {
            _tmpOriginType = _stmt.getText(_columnIndexOfOriginType);
          }
          _result.setOriginType(_tmpOriginType);
          final String _tmpOriginId;
          if (_stmt.isNull(_columnIndexOfOriginId)) {
            _tmpOriginId = null;
          } else {
            _tmpOriginId = _stmt.getText(_columnIndexOfOriginId);
          }
          _result.setOriginId(_tmpOriginId);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _result.setUserId(_tmpUserId);
          final String _tmpDiscussionCommunityId;
          if (_stmt.isNull(_columnIndexOfDiscussionCommunityId)) {
            _tmpDiscussionCommunityId = null;
          } else {
            _tmpDiscussionCommunityId = _stmt.getText(_columnIndexOfDiscussionCommunityId);
          }
          _result.setDiscussionCommunityId(_tmpDiscussionCommunityId);
          final String _tmpTargetCommunityId;
          if (_stmt.isNull(_columnIndexOfTargetCommunityId)) {
            _tmpTargetCommunityId = null;
          } else {
            _tmpTargetCommunityId = _stmt.getText(_columnIndexOfTargetCommunityId);
          }
          _result.setTargetCommunityId(_tmpTargetCommunityId);
          final String _tmpPostId;
          if (_stmt.isNull(_columnIndexOfPostId)) {
            _tmpPostId = null;
          } else {
            _tmpPostId = _stmt.getText(_columnIndexOfPostId);
          }
          _result.setPostId(_tmpPostId);
          final int _tmpRsvpCount;
          // Same narrowing as the other readers: a NULL count comes back as 0, never as null.
          _tmpRsvpCount = (int) (_stmt.getLong(_columnIndexOfRsvpCount));
          _result.setRsvpCount(_tmpRsvpCount);
          final int _tmpInterestedCount;
          _tmpInterestedCount = (int) (_stmt.getLong(_columnIndexOfInterestedCount));
          _result.setInterestedCount(_tmpInterestedCount);
          final boolean _tmpIsLocationVisible;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsLocationVisible));
          _tmpIsLocationVisible = _tmp_2 != 0;
          _result.setLocationVisible(_tmpIsLocationVisible);
          final String _tmpLocation;
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation);
          }
          _result.setLocation(_tmpLocation);
          final String _tmpExternalUrl;
          if (_stmt.isNull(_columnIndexOfExternalUrl)) {
            _tmpExternalUrl = null;
          } else {
            _tmpExternalUrl = _stmt.getText(_columnIndexOfExternalUrl);
          }
          _result.setExternalUrl(_tmpExternalUrl);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfMetadata)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfMetadata);
          }
          // Metadata is rebuilt with the same shared converter that the writers use, so stored
          // JSON text round-trips through one pair of methods.
          final JsonObject _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_3);
          _result.setMetadata(_tmpMetadata);
          final String _tmpPath;
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath);
          }
          _result.setPath(_tmpPath);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_4);
          _result.setCreatedAt(_tmpCreatedAt);
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_5);
          _result.setUpdatedAt(_tmpUpdatedAt);
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfExpiresAt);
          }
          final DateTime _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
          _result.setExpiresAt(_tmpExpiresAt);
        } else {
          // An absent row, or a null eventId, yields null; callers must handle that instead of
          // receiving an exception.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<EventEntity> getByIdsNowImpl(final List<String> eventIds) {
    // The SQL is built on every call because the number of placeholders must equal the number of
    // ids. For example, three ids give SELECT * FROM event WHERE eventId IN (?,?,?), bound at
    // indexes 1, 2 and 3.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM event WHERE eventId IN (");
    // eventIds must not be null, because size() is called on it before anything else. For zero ids
    // no placeholder is appended and the statement reads IN (), which SQLite accepts and which
    // matches no row, so the result is an empty list.
    final int _inputSize = eventIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement runs on a read-only connection without a transaction and blocks the caller;
    // nothing observes the table afterwards.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Ids are bound in list order. _argIndex starts at 1 and advances once per id, so it ends
        // one past the last placeholder. A null id binds NULL and matches nothing, and a duplicate
        // id does not duplicate rows, because IN tests each row once for membership.
        for (String _item : eventIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // Column lookups happen after binding and before the first step; they depend only on the
        // statement's columns, not on the bound ids.
        final int _columnIndexOfPublicId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publicId");
        final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTime");
        final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endTime");
        final int _columnIndexOfCoverImageFileId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverImageFileId");
        final int _columnIndexOfOriginType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originType");
        final int _columnIndexOfOriginId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfDiscussionCommunityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discussionCommunityId");
        final int _columnIndexOfTargetCommunityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetCommunityId");
        final int _columnIndexOfPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postId");
        final int _columnIndexOfRsvpCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rsvpCount");
        final int _columnIndexOfInterestedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interestedCount");
        final int _columnIndexOfIsLocationVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLocationVisible");
        final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
        final int _columnIndexOfExternalUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "externalUrl");
        final int _columnIndexOfMetadata = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metadata");
        final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
        // Rows come back in the order SQLite returns them, not in the order of eventIds. Ids with
        // no row are simply absent, so the list can be shorter than the input.
        final List<EventEntity> _result = new ArrayList<EventEntity>();
        while (_stmt.step()) {
          final EventEntity _item_1;
          _item_1 = new EventEntity();
          final String _tmpPublicId;
          if (_stmt.isNull(_columnIndexOfPublicId)) {
            _tmpPublicId = null;
          } else {
            _tmpPublicId = _stmt.getText(_columnIndexOfPublicId);
          }
          _item_1.setPublicId(_tmpPublicId);
          final String _tmpEventId;
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null;
          } else {
            _tmpEventId = _stmt.getText(_columnIndexOfEventId);
          }
          _item_1.setEventId(_tmpEventId);
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          _item_1.setTitle(_tmpTitle);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          _item_1.setDescription(_tmpDescription);
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          _item_1.setType(_tmpType);
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          _item_1.setStatus(_tmpStatus);
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStartTime)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStartTime);
          }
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
          final String _tmpCoverImageFileId;
          if (_stmt.isNull(_columnIndexOfCoverImageFileId)) {
            _tmpCoverImageFileId = null;
          } else {
            _tmpCoverImageFileId = _stmt.getText(_columnIndexOfCoverImageFileId);
          }
          _item_1.setCoverImageFileId(_tmpCoverImageFileId);
          final String _tmpOriginType;
          if (_stmt.isNull(_columnIndexOfOriginType)) {
            _tmpOriginType = null;
          } else {
            _tmpOriginType = _stmt.getText(_columnIndexOfOriginType);
          }
          _item_1.setOriginType(_tmpOriginType);
          final String _tmpOriginId;
          if (_stmt.isNull(_columnIndexOfOriginId)) {
            _tmpOriginId = null;
          } else {
            _tmpOriginId = _stmt.getText(_columnIndexOfOriginId);
          }
          _item_1.setOriginId(_tmpOriginId);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _item_1.setUserId(_tmpUserId);
          final String _tmpDiscussionCommunityId;
          if (_stmt.isNull(_columnIndexOfDiscussionCommunityId)) {
            _tmpDiscussionCommunityId = null;
          } else {
            _tmpDiscussionCommunityId = _stmt.getText(_columnIndexOfDiscussionCommunityId);
          }
          _item_1.setDiscussionCommunityId(_tmpDiscussionCommunityId);
          final String _tmpTargetCommunityId;
          if (_stmt.isNull(_columnIndexOfTargetCommunityId)) {
            _tmpTargetCommunityId = null;
          } else {
            _tmpTargetCommunityId = _stmt.getText(_columnIndexOfTargetCommunityId);
          }
          _item_1.setTargetCommunityId(_tmpTargetCommunityId);
          final String _tmpPostId;
          if (_stmt.isNull(_columnIndexOfPostId)) {
            _tmpPostId = null;
          } else {
            _tmpPostId = _stmt.getText(_columnIndexOfPostId);
          }
          _item_1.setPostId(_tmpPostId);
          final int _tmpRsvpCount;
          _tmpRsvpCount = (int) (_stmt.getLong(_columnIndexOfRsvpCount));
          _item_1.setRsvpCount(_tmpRsvpCount);
          final int _tmpInterestedCount;
          // interestedCount follows the same rule as rsvpCount: read as 64-bit, narrowed to int,
          // with NULL reading as 0.
          _tmpInterestedCount = (int) (_stmt.getLong(_columnIndexOfInterestedCount));
          _item_1.setInterestedCount(_tmpInterestedCount);
          final boolean _tmpIsLocationVisible;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsLocationVisible));
          _tmpIsLocationVisible = _tmp_2 != 0;
          _item_1.setLocationVisible(_tmpIsLocationVisible);
          final String _tmpLocation;
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation);
          }
          _item_1.setLocation(_tmpLocation);
          final String _tmpExternalUrl;
          if (_stmt.isNull(_columnIndexOfExternalUrl)) {
            _tmpExternalUrl = null;
          } else {
            _tmpExternalUrl = _stmt.getText(_columnIndexOfExternalUrl);
          }
          _item_1.setExternalUrl(_tmpExternalUrl);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfMetadata)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfMetadata);
          }
          final JsonObject _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_3);
          _item_1.setMetadata(_tmpMetadata);
          final String _tmpPath;
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath);
          }
          _item_1.setPath(_tmpPath);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_4);
          _item_1.setCreatedAt(_tmpCreatedAt);
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_5);
          _item_1.setUpdatedAt(_tmpUpdatedAt);
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfExpiresAt);
          }
          final DateTime _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
          _item_1.setExpiresAt(_tmpExpiresAt);
          // The entity is added only after every column has been copied onto it.
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Each isFilterBy flag decides whether its matching value takes part in the WHERE clause. hash
   * and nonce choose which ids in the paging-id table are excluded, now sets the lower bound on
   * updatedAt, and sortBy with orderBy picks one of four ORDER BY terms. The result is the single
   * first row in that order.
   */
  @Override
  public Flowable<EventEntity> getLatestEventImpl(final boolean isFilterByOriginType,
      final String originType, final boolean isFilterByOriginId, final String originId,
      final boolean isFilterByUserId, final String userId, final boolean isFilterByStatus,
      final String status, final boolean isFilterByType, final String type, final int hash,
      final int nonce, final DateTime now, final String sortBy, final String orderBy) {
    // Each (? = 0 OR col = ?) pair makes a filter optional: a flag bound as 0 makes the pair true
    // for every row, while 1 requires equality with the value. Example: isFilterByStatus false
    // binds 0 at index 7, so status at index 8 is ignored even if it is not null. Only rows with
    // updatedAt after now are considered, and any eventId listed in the paging-id table under this
    // hash and nonce is skipped. Each CASE term yields a value only for one sortBy/orderBy pair
    // and NULL otherwise.
    final String _sql = "SELECT * FROM event WHERE (? = 0 OR originType = ?) AND (? = 0 OR originId = ?) AND (? = 0 OR userId = ?) AND (? = 0 OR status = ?) AND (? = 0 OR type = ?) AND updatedAt > ? AND eventId NOT IN (SELECT id FROM amity_paging_id WHERE hash = ? AND nonce = ?) ORDER BY CASE WHEN ? = 'startTime' AND ? = 'asc' THEN startTime END ASC, CASE WHEN ? = 'startTime' AND ? = 'desc' THEN startTime END DESC, CASE WHEN ? = 'createdAt' AND ? = 'asc' THEN createdAt END ASC, CASE WHEN ? = 'createdAt' AND ? = 'desc' THEN createdAt END DESC LIMIT 1";
    // Both event and the paging-id table are watched, so the Flowable runs again when either one
    // changes. For example, adding the current row's id under this hash and nonce makes the next
    // run skip that row and return the next one in order.
    return RxRoom.createFlowable(__db, false, new String[] {"event",
        "amity_paging_id"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Booleans are bound as 1 or 0 for the flag placeholders. The explicit _argIndex
        // assignments pin every bind to its position among the statement's 21 placeholders.
        final int _tmp = isFilterByOriginType ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A filter value may be null. With its flag at 1, originType = NULL is never true, so no
        // row qualifies; with its flag at 0, the null is never compared and the filter is simply
        // off.
        if (originType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, originType);
        }
        _argIndex = 3;
        final int _tmp_1 = isFilterByOriginId ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 4;
        if (originId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, originId);
        }
        _argIndex = 5;
        final int _tmp_2 = isFilterByUserId ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_2);
        _argIndex = 6;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        _argIndex = 7;
        final int _tmp_3 = isFilterByStatus ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_3);
        _argIndex = 8;
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, status);
        }
        _argIndex = 9;
        final int _tmp_4 = isFilterByType ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_4);
        _argIndex = 10;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, type);
        }
        _argIndex = 11;
        // now goes through the same converter as the stored dates, so updatedAt > ? compares two
        // texts in one format. If the converter returns null, a comparison with NULL is never true
        // and no row qualifies.
        final String _tmp_5 = __dateTimeTypeConverter.dateTimeToString(now);
        if (_tmp_5 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp_5);
        }
        _argIndex = 12;
        // hash and nonce are bound as integers and matched against the paging-id table's hash and
        // nonce columns in the NOT IN subquery.
        _stmt.bindLong(_argIndex, hash);
        _argIndex = 13;
        _stmt.bindLong(_argIndex, nonce);
        // Indexes 14 to 21 carry sortBy and orderBy four times, once for each CASE term in ORDER
        // BY order. Example: sortBy createdAt and orderBy desc make only the fourth term non-null,
        // so the row with the latest createdAt text is returned. The comparisons are exact, so
        // Desc does not match desc. With any other pair, every term is NULL for every row, nothing
        // decides the order, and LIMIT 1 returns whichever qualifying row SQLite yields first.
        _argIndex = 14;
        if (sortBy == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sortBy);
        }
        _argIndex = 15;
        if (orderBy == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderBy);
        }
        _argIndex = 16;
        if (sortBy == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sortBy);
        }
        _argIndex = 17;
        if (orderBy == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderBy);
        }
        _argIndex = 18;
        if (sortBy == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sortBy);
        }
        _argIndex = 19;
        if (orderBy == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderBy);
        }
        _argIndex = 20;
        if (sortBy == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sortBy);
        }
        _argIndex = 21;
        if (orderBy == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderBy);
        }
        // Column lookups follow all 21 binds; they read only the result columns of SELECT * and
        // not the paging subquery.
        final int _columnIndexOfPublicId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publicId");
        final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTime");
        final int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endTime");
        final int _columnIndexOfCoverImageFileId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverImageFileId");
        final int _columnIndexOfOriginType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originType");
        final int _columnIndexOfOriginId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfDiscussionCommunityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discussionCommunityId");
        final int _columnIndexOfTargetCommunityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetCommunityId");
        final int _columnIndexOfPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postId");
        final int _columnIndexOfRsvpCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rsvpCount");
        final int _columnIndexOfInterestedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interestedCount");
        final int _columnIndexOfIsLocationVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLocationVisible");
        final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
        final int _columnIndexOfExternalUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "externalUrl");
        final int _columnIndexOfMetadata = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metadata");
        final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
        // At most one entity results, because of LIMIT 1 in the SQL.
        final EventEntity _result;
        if (_stmt.step()) {
          _result = new EventEntity();
          final String _tmpPublicId;
          if (_stmt.isNull(_columnIndexOfPublicId)) {
            _tmpPublicId = null;
          } else {
            _tmpPublicId = _stmt.getText(_columnIndexOfPublicId);
          }
          _result.setPublicId(_tmpPublicId);
          final String _tmpEventId;
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null;
          } else {
            _tmpEventId = _stmt.getText(_columnIndexOfEventId);
          }
          _result.setEventId(_tmpEventId);
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          _result.setTitle(_tmpTitle);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          _result.setDescription(_tmpDescription);
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          _result.setType(_tmpType);
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          _result.setStatus(_tmpStatus);
          // The read temporaries start at _tmp_6 because _tmp to _tmp_5 already hold the bound
          // flags and the converted now value. They are separate variables, not reused ones.
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfStartTime)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfStartTime);
          }
          final DateTime _tmpStartTime = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
          _result.setStartTime(_tmpStartTime);
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfEndTime);
          }
          final DateTime _tmpEndTime = __dateTimeTypeConverter.stringToDateTime(_tmp_7);
          _result.setEndTime(_tmpEndTime);
          final String _tmpCoverImageFileId;
          if (_stmt.isNull(_columnIndexOfCoverImageFileId)) {
            _tmpCoverImageFileId = null;
          } else {
            _tmpCoverImageFileId = _stmt.getText(_columnIndexOfCoverImageFileId);
          }
          _result.setCoverImageFileId(_tmpCoverImageFileId);
          final String _tmpOriginType;
          if (_stmt.isNull(_columnIndexOfOriginType)) {
            _tmpOriginType = null;
          } else {
            _tmpOriginType = _stmt.getText(_columnIndexOfOriginType);
          }
          _result.setOriginType(_tmpOriginType);
          final String _tmpOriginId;
          if (_stmt.isNull(_columnIndexOfOriginId)) {
            _tmpOriginId = null;
          } else {
            _tmpOriginId = _stmt.getText(_columnIndexOfOriginId);
          }
          _result.setOriginId(_tmpOriginId);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _result.setUserId(_tmpUserId);
          final String _tmpDiscussionCommunityId;
          if (_stmt.isNull(_columnIndexOfDiscussionCommunityId)) {
            _tmpDiscussionCommunityId = null;
          } else {
            _tmpDiscussionCommunityId = _stmt.getText(_columnIndexOfDiscussionCommunityId);
          }
          _result.setDiscussionCommunityId(_tmpDiscussionCommunityId);
          final String _tmpTargetCommunityId;
          if (_stmt.isNull(_columnIndexOfTargetCommunityId)) {
            _tmpTargetCommunityId = null;
          } else {
            _tmpTargetCommunityId = _stmt.getText(_columnIndexOfTargetCommunityId);
          }
          _result.setTargetCommunityId(_tmpTargetCommunityId);
          final String _tmpPostId;
          if (_stmt.isNull(_columnIndexOfPostId)) {
            _tmpPostId = null;
          } else {
            _tmpPostId = _stmt.getText(_columnIndexOfPostId);
          }
          _result.setPostId(_tmpPostId);
          final int _tmpRsvpCount;
          _tmpRsvpCount = (int) (_stmt.getLong(_columnIndexOfRsvpCount));
          _result.setRsvpCount(_tmpRsvpCount);
          final int _tmpInterestedCount;
          _tmpInterestedCount = (int) (_stmt.getLong(_columnIndexOfInterestedCount));
          _result.setInterestedCount(_tmpInterestedCount);
          final boolean _tmpIsLocationVisible;
          final int _tmp_8;
          // As in the other readers, any nonzero stored flag becomes true.
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsLocationVisible));
          _tmpIsLocationVisible = _tmp_8 != 0;
          _result.setLocationVisible(_tmpIsLocationVisible);
          final String _tmpLocation;
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation);
          }
          _result.setLocation(_tmpLocation);
          final String _tmpExternalUrl;
          if (_stmt.isNull(_columnIndexOfExternalUrl)) {
            _tmpExternalUrl = null;
          } else {
            _tmpExternalUrl = _stmt.getText(_columnIndexOfExternalUrl);
          }
          _result.setExternalUrl(_tmpExternalUrl);
          final String _tmp_9;
          if (_stmt.isNull(_columnIndexOfMetadata)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfMetadata);
          }
          final JsonObject _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_9);
          _result.setMetadata(_tmpMetadata);
          final String _tmpPath;
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath);
          }
          _result.setPath(_tmpPath);
          final String _tmp_10;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_10);
          _result.setCreatedAt(_tmpCreatedAt);
          final String _tmp_11;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_11);
          _result.setUpdatedAt(_tmpUpdatedAt);
          final String _tmp_12;
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfExpiresAt);
          }
          final DateTime _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_12);
          _result.setExpiresAt(_tmpExpiresAt);
        } else {
          // No row passed the filters, the time bound and the paging exclusion, so the lambda
          // returns null.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed in finally on every run, including runs that end in an
        // exception.
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    // With no WHERE clause, every row of event is removed in one statement; rows in the paging-id
    // table are not touched.
    final String _sql = "DELETE FROM event";
    // The delete runs as a write inside a transaction, like every other write in this class.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // step executes the delete. Its return value is not read, because a DELETE produces no
        // result rows.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int deleteByIdImpl(final String eventId) {
    // Removes the rows whose eventId equals the argument and reports how many there were.
    final String _sql = "DELETE FROM event WHERE eventId = ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null eventId binds NULL, which matches no row, so the method returns 0 instead of
        // throwing.
        if (eventId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, eventId);
        }
        _stmt.step();
        // The count is read right after step, on the same connection and inside the same
        // transaction, so it belongs to this delete: 0 when no row had the id, or the number of
        // rows removed otherwise.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void notifyChanges(final String eventId) {
    // Rewrites the row with its own id so that observers of the table get notified.
    final String _sql = "UPDATE event SET eventId = ? WHERE eventId = ?";
    // Runs as a write inside a transaction on a writable connection, like the other writes.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The same id is bound at both placeholders, so the row keeps its eventId and every other
        // column. A null id matches no row, and the statement then changes nothing.
        if (eventId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, eventId);
        }
        _argIndex = 2;
        if (eventId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, eventId);
        }
        // step executes the update. No count is returned, so a call for an unknown id ends without
        // any signal.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns an empty list: both converters this class uses are constructed directly as its own
   * fields, so none has to be supplied from outside.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
