/*
 * Stores RoomEntity objects in the SQLite table `room` and reads them back through Room's
 * connection helpers. Writes use three statement adapters built once in the constructor: an
 * insert-or-replace, a delete by roomId and a full-row update by roomId. DBUtil.performBlocking
 * runs each of them inside a write transaction. Reads run SELECT * and copy every column into a
 * new RoomEntity, turning text columns back into lists, JSON and DateTime values with the same
 * converter instances the adapters use for writing. Flowable reads watch the "room" table and run
 * again after it changes; the "Now" reads run once and block the caller.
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

import com.elvivik.socialcloud.sdk.entity.video.room.RoomEntity;
import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonArrayTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.joda.time.DateTime;

/**
 * Implements the abstract operations of RoomDao against the `room` table. Every method reaches
 * SQLite only through the single RoomDatabase handed to the constructor, and all of them share the
 * converter and adapter fields created per instance. The unchecked and deprecation warnings are
 * suppressed for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDao_Impl extends RoomDao {
  // The database every method works on. DBUtil uses it to take a connection and open a transaction
  // for each blocking call. RxRoom uses it to watch the `room` table for changes so the Flowable
  // queries can re-run.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and the binder that maps one RoomEntity onto its 38
  // placeholders. Both insertImpl overloads pass it the current transaction's connection, so it
  // never opens a connection of its own.
  private final EntityInsertAdapter<RoomEntity> __insertAdapterOfRoomEntity;

  // Turns the List<String> fields (childRoomIds, recordedUrl, recordedThumbnailUrl) into one text
  // column and back. Whatever stringListToString writes on insert or update has to be readable by
  // stringToStringList in the queries, so the two directions must change together.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // Converts the seven DateTime fields to column text and back. It also converts the `now`
  // argument of getLatestRoomImpl. Because these columns hold its text output, any SQL comparison
  // or ORDER BY on them compares strings, not instants.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Converts the metadata JsonObject to the text stored in the metadata column, and back to a
  // JsonObject when rows are read.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  // Converts the participants JsonArray to and from the text of the participants column. The
  // insert binder, the update binder and all four queries share this one instance.
  private final JsonArrayTypeConverter __jsonArrayTypeConverter = new JsonArrayTypeConverter();

  // Deletes by roomId alone. Of the entity it binds only getRoomId(), so the other fields of the
  // passed entity have no effect on which row goes.
  private final EntityDeleteOrUpdateAdapter<RoomEntity> __deleteAdapterOfRoomEntity;

  // Rewrites every column of the row whose roomId equals the entity's roomId. A field left null on
  // the entity therefore overwrites the stored value with NULL; it does not keep the old value.
  private final EntityDeleteOrUpdateAdapter<RoomEntity> __updateAdapterOfRoomEntity;

  // Builds the three adapters once per DAO instance. The anonymous adapter classes reach the
  // converter fields through this instance. Java runs field initializers before the constructor
  // body, so the converters already exist when any adapter is created.
  public RoomDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter's column list and its binder must agree index by index. Placeholder 1 is
    // roomId, 7 is channelEnabled, 18 is isDeleted and 38 is expiresAt. Adding or moving a column
    // means editing both the SQL text and bind.
    this.__insertAdapterOfRoomEntity = new EntityInsertAdapter<RoomEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // On a clash with an existing row on a uniqueness constraint, INSERT OR REPLACE makes
        // SQLite delete the old row and insert this one. No old column values are merged in: a
        // field that is null on the new entity ends up NULL in the stored row.
        return "INSERT OR REPLACE INTO `room` (`roomId`,`type`,`targetType`,`targetId`,`referenceType`,`referenceId`,`channelEnabled`,`channelId`,`title`,`description`,`thumbnailFileId`,`status`,`livePlaybackUrl`,`durationSeconds`,`parentRoomId`,`childRoomIds`,`creatorId`,`isDeleted`,`deletedAt`,`deletedById`,`metadata`,`liveAt`,`endedAt`,`recordedAt`,`recordedUrl`,`recordedThumbnailUrl`,`path`,`participants`,`liveThumbnailUrl`,`liveResolutionAspectRatio`,`liveResolutionWidth`,`liveResolutionHeight`,`recordedResolutionAspectRatio`,`recordedResolutionWidth`,`recordedResolutionHeight`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity to be written. It binds all 38 placeholders, whether or not the
      // value is null. Reference fields get an explicit NULL branch; converted fields are bound as
      // NULL whenever their converter returns null.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomEntity entity) {
        // roomId is the value the delete and update adapters and every query match on. A null
        // roomId is still written here as NULL, but a row with a NULL roomId can never be found
        // again by `roomId = ?`, because SQL equality with NULL is never true.
        if (entity.getRoomId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getRoomId());
        }
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getType());
        }
        if (entity.getTargetType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTargetType());
        }
        if (entity.getTargetId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTargetId());
        }
        if (entity.getReferenceType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getReferenceType());
        }
        if (entity.getReferenceId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getReferenceId());
        }
        // channelEnabled has no null branch: the getter's result is used directly as a condition,
        // true binding 1 and false binding 0. The readers turn any nonzero stored value back into
        // true.
        final int _tmp = entity.getChannelEnabled() ? 1 : 0;
        statement.bindLong(7, _tmp);
        if (entity.getChannelId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getChannelId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getDescription());
        }
        if (entity.getThumbnailFileId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getThumbnailFileId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getStatus());
        }
        if (entity.getLivePlaybackUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getLivePlaybackUrl());
        }
        // durationSeconds is an Integer stored with bindLong, so it widens to a 64-bit SQLite
        // integer. When absent it becomes NULL, and the readers give back a null Integer rather
        // than 0.
        if (entity.getDurationSeconds() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getDurationSeconds());
        }
        if (entity.getParentRoomId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getParentRoomId());
        }
        // The converter, not this binder, decides what an empty or null list becomes. This binder
        // only turns a null result from stringListToString into SQL NULL for placeholder 16.
        final String _tmp_1 = __stringListConverter.stringListToString(entity.getChildRoomIds());
        if (_tmp_1 == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, _tmp_1);
        }
        if (entity.getCreatorId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getCreatorId());
        }
        // isDeleted is stored as 1 or 0 like channelEnabled. It is a column on the row, so writing
        // true keeps the row in the table; only the delete adapter, deleteById and deleteAll
        // remove rows.
        final int _tmp_2 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(18, _tmp_2);
        // Each DateTime field goes through dateTimeToString. Its text, or NULL when the converter
        // returns null, fills the matching placeholder. deletedAt, liveAt, endedAt and recordedAt
        // fill placeholders 19, 22, 23 and 24.
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(entity.getDeletedAt());
        if (_tmp_3 == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmp_3);
        }
        if (entity.getDeletedById() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getDeletedById());
        }
        // Metadata is stored as the text that jsonObjectToString produces. Reading it back through
        // stringToJsonObject yields a new JsonObject, not the instance that was written.
        final String _tmp_4 = __jsonObjectTypeConverter.jsonObjectToString(entity.getMetadata());
        if (_tmp_4 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_4);
        }
        final String _tmp_5 = __dateTimeTypeConverter.dateTimeToString(entity.getLiveAt());
        if (_tmp_5 == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, _tmp_5);
        }
        final String _tmp_6 = __dateTimeTypeConverter.dateTimeToString(entity.getEndedAt());
        if (_tmp_6 == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmp_6);
        }
        final String _tmp_7 = __dateTimeTypeConverter.dateTimeToString(entity.getRecordedAt());
        if (_tmp_7 == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, _tmp_7);
        }
        // recordedUrl and recordedThumbnailUrl are lists, so each column holds a single text value
        // for a whole list. They use the same string-list converter as childRoomIds, in
        // placeholders 25 and 26.
        final String _tmp_8 = __stringListConverter.stringListToString(entity.getRecordedUrl());
        if (_tmp_8 == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, _tmp_8);
        }
        final String _tmp_9 = __stringListConverter.stringListToString(entity.getRecordedThumbnailUrl());
        if (_tmp_9 == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, _tmp_9);
        }
        if (entity.getPath() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getPath());
        }
        // The participants JsonArray goes through JsonArrayTypeConverter's jsonArrayToString. Its
        // text, or NULL when that returns null, fills column 28.
        final String _tmp_10 = __jsonArrayTypeConverter.jsonArrayToString(entity.getParticipants());
        if (_tmp_10 == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, _tmp_10);
        }
        if (entity.getLiveThumbnailUrl() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getLiveThumbnailUrl());
        }
        // The live resolution fields come as three values: an aspect ratio stored as text
        // (placeholder 30) and a width and a height stored as integers (31 and 32). Each one is
        // NULL on its own when missing.
        if (entity.getLiveResolutionAspectRatio() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getLiveResolutionAspectRatio());
        }
        if (entity.getLiveResolutionWidth() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getLiveResolutionWidth());
        }
        if (entity.getLiveResolutionHeight() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getLiveResolutionHeight());
        }
        // The recorded resolution fields follow the same pattern as the live ones in placeholders
        // 33 to 35. Missing values become NULL independently of each other.
        if (entity.getRecordedResolutionAspectRatio() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getRecordedResolutionAspectRatio());
        }
        if (entity.getRecordedResolutionWidth() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getRecordedResolutionWidth());
        }
        if (entity.getRecordedResolutionHeight() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, entity.getRecordedResolutionHeight());
        }
        // createdAt, updatedAt and expiresAt fill the last three placeholders. The updatedAt text
        // written here is what getLatestRoomImpl later filters and sorts by, as a string.
        final String _tmp_11 = __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt());
        if (_tmp_11 == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, _tmp_11);
        }
        final String _tmp_12 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_12 == null) {
          statement.bindNull(37);
        } else {
          statement.bindText(37, _tmp_12);
        }
        final String _tmp_13 = __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt());
        if (_tmp_13 == null) {
          statement.bindNull(38);
        } else {
          statement.bindText(38, _tmp_13);
        }
      }
    };
    // The delete adapter binds a single placeholder. handle runs it for one entity and
    // handleMultiple for each entity of a list on the same connection.
    this.__deleteAdapterOfRoomEntity = new EntityDeleteOrUpdateAdapter<RoomEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // If no row has this roomId the statement removes nothing and raises no error. A null
        // roomId binds NULL, which `=` never matches, so such an entity deletes nothing.
        return "DELETE FROM `room` WHERE `roomId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomEntity entity) {
        if (entity.getRoomId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getRoomId());
        }
      }
    };
    // The update adapter sets every column again, including roomId. Its WHERE clause uses the same
    // roomId, so the key never changes through this path.
    this.__updateAdapterOfRoomEntity = new EntityDeleteOrUpdateAdapter<RoomEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With UPDATE OR ABORT, a constraint violation aborts the statement and undoes its
        // changes, and the error reaches the caller. When no row matches the WHERE clause, nothing
        // is written and no row is inserted; an update does not act as an upsert.
        return "UPDATE OR ABORT `room` SET `roomId` = ?,`type` = ?,`targetType` = ?,`targetId` = ?,`referenceType` = ?,`referenceId` = ?,`channelEnabled` = ?,`channelId` = ?,`title` = ?,`description` = ?,`thumbnailFileId` = ?,`status` = ?,`livePlaybackUrl` = ?,`durationSeconds` = ?,`parentRoomId` = ?,`childRoomIds` = ?,`creatorId` = ?,`isDeleted` = ?,`deletedAt` = ?,`deletedById` = ?,`metadata` = ?,`liveAt` = ?,`endedAt` = ?,`recordedAt` = ?,`recordedUrl` = ?,`recordedThumbnailUrl` = ?,`path` = ?,`participants` = ?,`liveThumbnailUrl` = ?,`liveResolutionAspectRatio` = ?,`liveResolutionWidth` = ?,`liveResolutionHeight` = ?,`recordedResolutionAspectRatio` = ?,`recordedResolutionWidth` = ?,`recordedResolutionHeight` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `roomId` = ?";
      }

      // Binds 39 placeholders. Indexes 1 to 38 follow the SET list in the same order as the insert
      // binder, and index 39 is the WHERE roomId. A new column must be added to both binders and
      // both SQL strings, and the WHERE index then moves up by one.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomEntity entity) {
        if (entity.getRoomId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getRoomId());
        }
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getType());
        }
        if (entity.getTargetType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTargetType());
        }
        if (entity.getTargetId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTargetId());
        }
        if (entity.getReferenceType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getReferenceType());
        }
        if (entity.getReferenceId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getReferenceId());
        }
        final int _tmp = entity.getChannelEnabled() ? 1 : 0;
        statement.bindLong(7, _tmp);
        if (entity.getChannelId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getChannelId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getDescription());
        }
        if (entity.getThumbnailFileId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getThumbnailFileId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getStatus());
        }
        if (entity.getLivePlaybackUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getLivePlaybackUrl());
        }
        if (entity.getDurationSeconds() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getDurationSeconds());
        }
        if (entity.getParentRoomId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getParentRoomId());
        }
        final String _tmp_1 = __stringListConverter.stringListToString(entity.getChildRoomIds());
        if (_tmp_1 == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, _tmp_1);
        }
        if (entity.getCreatorId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getCreatorId());
        }
        final int _tmp_2 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(18, _tmp_2);
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(entity.getDeletedAt());
        if (_tmp_3 == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmp_3);
        }
        if (entity.getDeletedById() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getDeletedById());
        }
        final String _tmp_4 = __jsonObjectTypeConverter.jsonObjectToString(entity.getMetadata());
        if (_tmp_4 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_4);
        }
        final String _tmp_5 = __dateTimeTypeConverter.dateTimeToString(entity.getLiveAt());
        if (_tmp_5 == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, _tmp_5);
        }
        final String _tmp_6 = __dateTimeTypeConverter.dateTimeToString(entity.getEndedAt());
        if (_tmp_6 == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmp_6);
        }
        final String _tmp_7 = __dateTimeTypeConverter.dateTimeToString(entity.getRecordedAt());
        if (_tmp_7 == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, _tmp_7);
        }
        final String _tmp_8 = __stringListConverter.stringListToString(entity.getRecordedUrl());
        if (_tmp_8 == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, _tmp_8);
        }
        final String _tmp_9 = __stringListConverter.stringListToString(entity.getRecordedThumbnailUrl());
        if (_tmp_9 == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, _tmp_9);
        }
        if (entity.getPath() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getPath());
        }
        final String _tmp_10 = __jsonArrayTypeConverter.jsonArrayToString(entity.getParticipants());
        if (_tmp_10 == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, _tmp_10);
        }
        if (entity.getLiveThumbnailUrl() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getLiveThumbnailUrl());
        }
        if (entity.getLiveResolutionAspectRatio() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getLiveResolutionAspectRatio());
        }
        if (entity.getLiveResolutionWidth() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getLiveResolutionWidth());
        }
        if (entity.getLiveResolutionHeight() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getLiveResolutionHeight());
        }
        if (entity.getRecordedResolutionAspectRatio() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getRecordedResolutionAspectRatio());
        }
        if (entity.getRecordedResolutionWidth() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getRecordedResolutionWidth());
        }
        if (entity.getRecordedResolutionHeight() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, entity.getRecordedResolutionHeight());
        }
        final String _tmp_11 = __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt());
        if (_tmp_11 == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, _tmp_11);
        }
        final String _tmp_12 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_12 == null) {
          statement.bindNull(37);
        } else {
          statement.bindText(37, _tmp_12);
        }
        final String _tmp_13 = __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt());
        if (_tmp_13 == null) {
          statement.bindNull(38);
        } else {
          statement.bindText(38, _tmp_13);
        }
        // The last placeholder repeats roomId for the WHERE clause. An entity whose roomId is null
        // therefore matches no row and updates nothing.
        if (entity.getRoomId() == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, entity.getRoomId());
        }
      }
    };
  }

  // Rejects a null entity with NullPointerException before touching the database. The two boolean
  // arguments to performBlocking ask for a writable connection (not read-only) and a transaction,
  // so the insert commits or rolls back as one unit. The block returns null because it must yield
  // some value.
  @Override
  public void insertImpl(final RoomEntity object) {
    if (object == null) {
      throw new NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfRoomEntity.insert(_connection, object);
      return null;
    });
  }

  // Writes the whole list inside one transaction, so a failure on any entity rolls back the
  // entities already written in this call. When two entities in the list collide on a uniqueness
  // constraint, the later one in list order replaces the earlier. An empty list writes nothing.
  @Override
  public void insertImpl(final List<? extends RoomEntity> objects) {
    if (objects == null) {
      throw new NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfRoomEntity.insert(_connection, objects);
      return null;
    });
  }

  // Deletes the single row matched by the entity's roomId inside a write transaction. A null
  // entity is rejected before any database work; an entity whose row is already gone is a no-op.
  @Override
  public void delete(final RoomEntity object) {
    if (object == null) {
      throw new NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfRoomEntity.handle(_connection, object);
      return null;
    });
  }

  // handleMultiple runs the delete for every entity of the list inside the one transaction opened
  // here. Duplicate entries simply try to delete an already-deleted row a second time, which
  // changes nothing.
  @Override
  public void delete(final List<? extends RoomEntity> objects) {
    if (objects == null) {
      throw new NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfRoomEntity.handleMultiple(_connection, objects);
      return null;
    });
  }

  // Runs the full-row update for one entity in a write transaction and rejects null first. If no
  // row carries its roomId, nothing is written.
  @Override
  public void updateImpl(final RoomEntity object) {
    if (object == null) {
      throw new NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfRoomEntity.handle(_connection, object);
      return null;
    });
  }

  // Unlike insertImpl, this overload does no null check of its own. It runs RoomDao's own insert
  // inside a write transaction opened here, so any statements that insert issues on this database
  // run within that transaction.
  @Override
  public void insert(final RoomEntity object) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      RoomDao_Impl.super.insert(object);
      return Unit.INSTANCE;
    });
  }

  // Same as the single-entity form, for a list. The list is handed to RoomDao's insert unchanged,
  // and the transaction opened here spans whatever that method does with it.
  @Override
  public void insert(final List<? extends RoomEntity> objects) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      RoomDao_Impl.super.insert(objects);
      return Unit.INSTANCE;
    });
  }

  // Wraps RoomDao's update in a write transaction. This class adds no null check or conversion of
  // its own here; those rest with the superclass method and with updateImpl.
  @Override
  public void update(final RoomEntity object) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      RoomDao_Impl.super.update(object);
      return Unit.INSTANCE;
    });
  }

  // Wraps RoomDao's updateRoom in a write transaction and passes the roomId along unchanged,
  // without any null check here.
  @Override
  public void updateRoom(final String roomId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      RoomDao_Impl.super.updateRoom(roomId);
      return Unit.INSTANCE;
    });
  }

  // Returns a Flowable that runs the lookup and runs it again whenever Room reports a change to
  // the `room` table. Each run prepares a new statement and builds a new RoomEntity, so
  // subscribers get fresh objects after every change, never a mutated earlier one.
  @Override
  public Flowable<RoomEntity> getByIdImpl(final String roomId) {
    final String _sql = "SELECT * FROM room WHERE roomId = ?";
    // The `false` asks RxRoom not to wrap the read in a transaction. The table array names what to
    // watch: a write to `room` from any code path on this database triggers a new run.
    return RxRoom.createFlowable(__db, false, new String[] {"room"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null roomId binds NULL. `roomId = NULL` is never true in SQL, so such a lookup finds
        // no row and the block returns null.
        if (roomId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, roomId);
        }
        // Columns are looked up by name in the result of SELECT *, so the physical column order of
        // the table does not matter. getColumnIndexOrThrow fails if the table has no column with
        // that name, and the finally block still closes the statement.
        final int _columnIndexOfRoomId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roomId");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfTargetType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetType");
        final int _columnIndexOfTargetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetId");
        final int _columnIndexOfReferenceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenceType");
        final int _columnIndexOfReferenceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenceId");
        final int _columnIndexOfChannelEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelEnabled");
        final int _columnIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfThumbnailFileId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnailFileId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfLivePlaybackUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "livePlaybackUrl");
        final int _columnIndexOfDurationSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "durationSeconds");
        final int _columnIndexOfParentRoomId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentRoomId");
        final int _columnIndexOfChildRoomIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "childRoomIds");
        final int _columnIndexOfCreatorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creatorId");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
        final int _columnIndexOfDeletedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deletedAt");
        final int _columnIndexOfDeletedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deletedById");
        final int _columnIndexOfMetadata = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metadata");
        final int _columnIndexOfLiveAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liveAt");
        final int _columnIndexOfEndedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endedAt");
        final int _columnIndexOfRecordedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordedAt");
        final int _columnIndexOfRecordedUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordedUrl");
        final int _columnIndexOfRecordedThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordedThumbnailUrl");
        final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
        final int _columnIndexOfParticipants = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "participants");
        final int _columnIndexOfLiveThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liveThumbnailUrl");
        final int _columnIndexOfLiveResolutionAspectRatio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liveResolutionAspectRatio");
        final int _columnIndexOfLiveResolutionWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liveResolutionWidth");
        final int _columnIndexOfLiveResolutionHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liveResolutionHeight");
        final int _columnIndexOfRecordedResolutionAspectRatio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordedResolutionAspectRatio");
        final int _columnIndexOfRecordedResolutionWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordedResolutionWidth");
        final int _columnIndexOfRecordedResolutionHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordedResolutionHeight");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
        final RoomEntity _result;
        // Only the first row that step() yields is mapped; any further rows with the same roomId
        // are never read. Every field below is copied through a setter on a new RoomEntity, so the
        // entity needs a no-argument constructor and setters for all 38 fields.
        if (_stmt.step()) {
          _result = new RoomEntity();
          final String _tmpRoomId;
          if (_stmt.isNull(_columnIndexOfRoomId)) {
            _tmpRoomId = null;
          } else {
            _tmpRoomId = _stmt.getText(_columnIndexOfRoomId);
          }
          _result.setRoomId(_tmpRoomId);
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          _result.setType(_tmpType);
          final String _tmpTargetType;
          if (_stmt.isNull(_columnIndexOfTargetType)) {
            _tmpTargetType = null;
          } else {
            _tmpTargetType = _stmt.getText(_columnIndexOfTargetType);
          }
          _result.setTargetType(_tmpTargetType);
          final String _tmpTargetId;
          if (_stmt.isNull(_columnIndexOfTargetId)) {
            _tmpTargetId = null;
          } else {
            _tmpTargetId = _stmt.getText(_columnIndexOfTargetId);
          }
          _result.setTargetId(_tmpTargetId);
          final String _tmpReferenceType;
          if (_stmt.isNull(_columnIndexOfReferenceType)) {
            _tmpReferenceType = null;
          } else {
            _tmpReferenceType = _stmt.getText(_columnIndexOfReferenceType);
          }
          _result.setReferenceType(_tmpReferenceType);
          final String _tmpReferenceId;
          if (_stmt.isNull(_columnIndexOfReferenceId)) {
            _tmpReferenceId = null;
          } else {
            _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId);
          }
          _result.setReferenceId(_tmpReferenceId);
          final boolean _tmpChannelEnabled;
          final int _tmp;
          // The flag is read with getLong, narrowed to int and compared with zero. For example,
          // stored 1 gives true and 0 gives false, and a NULL cell reads as 0 in SQLite and so
          // gives false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfChannelEnabled));
          _tmpChannelEnabled = _tmp != 0;
          _result.setChannelEnabled(_tmpChannelEnabled);
          final String _tmpChannelId;
          if (_stmt.isNull(_columnIndexOfChannelId)) {
            _tmpChannelId = null;
          } else {
            _tmpChannelId = _stmt.getText(_columnIndexOfChannelId);
          }
          _result.setChannelId(_tmpChannelId);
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
          final String _tmpThumbnailFileId;
          if (_stmt.isNull(_columnIndexOfThumbnailFileId)) {
            _tmpThumbnailFileId = null;
          } else {
            _tmpThumbnailFileId = _stmt.getText(_columnIndexOfThumbnailFileId);
          }
          _result.setThumbnailFileId(_tmpThumbnailFileId);
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          _result.setStatus(_tmpStatus);
          final String _tmpLivePlaybackUrl;
          if (_stmt.isNull(_columnIndexOfLivePlaybackUrl)) {
            _tmpLivePlaybackUrl = null;
          } else {
            _tmpLivePlaybackUrl = _stmt.getText(_columnIndexOfLivePlaybackUrl);
          }
          _result.setLivePlaybackUrl(_tmpLivePlaybackUrl);
          final Integer _tmpDurationSeconds;
          if (_stmt.isNull(_columnIndexOfDurationSeconds)) {
            _tmpDurationSeconds = null;
          } else {
            // The long read from SQLite is narrowed to int. A value inside the int range comes
            // back unchanged; a larger one wraps, for example 2147483648 becomes -2147483648.
            _tmpDurationSeconds = (int) (_stmt.getLong(_columnIndexOfDurationSeconds));
          }
          _result.setDurationSeconds(_tmpDurationSeconds);
          final String _tmpParentRoomId;
          if (_stmt.isNull(_columnIndexOfParentRoomId)) {
            _tmpParentRoomId = null;
          } else {
            _tmpParentRoomId = _stmt.getText(_columnIndexOfParentRoomId);
          }
          _result.setParentRoomId(_tmpParentRoomId);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfChildRoomIds)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfChildRoomIds);
          }
          // A NULL column reaches stringToStringList as null. Whether the entity then gets null or
          // an empty list is decided by the converter, not here.
          final List<String> _tmpChildRoomIds = __stringListConverter.stringToStringList(_tmp_1);
          _result.setChildRoomIds(_tmpChildRoomIds);
          final String _tmpCreatorId;
          if (_stmt.isNull(_columnIndexOfCreatorId)) {
            _tmpCreatorId = null;
          } else {
            _tmpCreatorId = _stmt.getText(_columnIndexOfCreatorId);
          }
          _result.setCreatorId(_tmpCreatorId);
          final boolean _tmpIsDeleted;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
          _tmpIsDeleted = _tmp_2 != 0;
          _result.setDeleted(_tmpIsDeleted);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDeletedAt);
          }
          // DateTime values are rebuilt from their stored text by the same converter instance that
          // wrote them. Any time zone or precision that text does not keep is not restored.
          final DateTime _tmpDeletedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
          _result.setDeletedAt(_tmpDeletedAt);
          final String _tmpDeletedById;
          if (_stmt.isNull(_columnIndexOfDeletedById)) {
            _tmpDeletedById = null;
          } else {
            _tmpDeletedById = _stmt.getText(_columnIndexOfDeletedById);
          }
          _result.setDeletedById(_tmpDeletedById);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfMetadata)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfMetadata);
          }
          // Metadata text is parsed back into a JsonObject. NULL in the column reaches the
          // converter as null.
          final JsonObject _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_4);
          _result.setMetadata(_tmpMetadata);
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfLiveAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfLiveAt);
          }
          final DateTime _tmpLiveAt = __dateTimeTypeConverter.stringToDateTime(_tmp_5);
          _result.setLiveAt(_tmpLiveAt);
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfEndedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfEndedAt);
          }
          final DateTime _tmpEndedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
          _result.setEndedAt(_tmpEndedAt);
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfRecordedAt)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfRecordedAt);
          }
          final DateTime _tmpRecordedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_7);
          _result.setRecordedAt(_tmpRecordedAt);
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfRecordedUrl)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfRecordedUrl);
          }
          final List<String> _tmpRecordedUrl = __stringListConverter.stringToStringList(_tmp_8);
          _result.setRecordedUrl(_tmpRecordedUrl);
          final String _tmp_9;
          if (_stmt.isNull(_columnIndexOfRecordedThumbnailUrl)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfRecordedThumbnailUrl);
          }
          final List<String> _tmpRecordedThumbnailUrl = __stringListConverter.stringToStringList(_tmp_9);
          _result.setRecordedThumbnailUrl(_tmpRecordedThumbnailUrl);
          final String _tmpPath;
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath);
          }
          _result.setPath(_tmpPath);
          final String _tmp_10;
          if (_stmt.isNull(_columnIndexOfParticipants)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfParticipants);
          }
          // Participants are read back through JsonArrayTypeConverter's stringToJsonArray, the
          // counterpart of the jsonArrayToString call used when binding column 28.
          final JsonArray _tmpParticipants = __jsonArrayTypeConverter.stringToJsonArray(_tmp_10);
          _result.setParticipants(_tmpParticipants);
          final String _tmpLiveThumbnailUrl;
          if (_stmt.isNull(_columnIndexOfLiveThumbnailUrl)) {
            _tmpLiveThumbnailUrl = null;
          } else {
            _tmpLiveThumbnailUrl = _stmt.getText(_columnIndexOfLiveThumbnailUrl);
          }
          _result.setLiveThumbnailUrl(_tmpLiveThumbnailUrl);
          final String _tmpLiveResolutionAspectRatio;
          if (_stmt.isNull(_columnIndexOfLiveResolutionAspectRatio)) {
            _tmpLiveResolutionAspectRatio = null;
          } else {
            _tmpLiveResolutionAspectRatio = _stmt.getText(_columnIndexOfLiveResolutionAspectRatio);
          }
          _result.setLiveResolutionAspectRatio(_tmpLiveResolutionAspectRatio);
          final Integer _tmpLiveResolutionWidth;
          if (_stmt.isNull(_columnIndexOfLiveResolutionWidth)) {
            _tmpLiveResolutionWidth = null;
          } else {
            _tmpLiveResolutionWidth = (int) (_stmt.getLong(_columnIndexOfLiveResolutionWidth));
          }
          _result.setLiveResolutionWidth(_tmpLiveResolutionWidth);
          final Integer _tmpLiveResolutionHeight;
          if (_stmt.isNull(_columnIndexOfLiveResolutionHeight)) {
            _tmpLiveResolutionHeight = null;
          } else {
            _tmpLiveResolutionHeight = (int) (_stmt.getLong(_columnIndexOfLiveResolutionHeight));
          }
          _result.setLiveResolutionHeight(_tmpLiveResolutionHeight);
          final String _tmpRecordedResolutionAspectRatio;
          if (_stmt.isNull(_columnIndexOfRecordedResolutionAspectRatio)) {
            _tmpRecordedResolutionAspectRatio = null;
          } else {
            _tmpRecordedResolutionAspectRatio = _stmt.getText(_columnIndexOfRecordedResolutionAspectRatio);
          }
          _result.setRecordedResolutionAspectRatio(_tmpRecordedResolutionAspectRatio);
          final Integer _tmpRecordedResolutionWidth;
          if (_stmt.isNull(_columnIndexOfRecordedResolutionWidth)) {
            _tmpRecordedResolutionWidth = null;
          } else {
            _tmpRecordedResolutionWidth = (int) (_stmt.getLong(_columnIndexOfRecordedResolutionWidth));
          }
          _result.setRecordedResolutionWidth(_tmpRecordedResolutionWidth);
          final Integer _tmpRecordedResolutionHeight;
          if (_stmt.isNull(_columnIndexOfRecordedResolutionHeight)) {
            _tmpRecordedResolutionHeight = null;
          } else {
            _tmpRecordedResolutionHeight = (int) (_stmt.getLong(_columnIndexOfRecordedResolutionHeight));
          }
          _result.setRecordedResolutionHeight(_tmpRecordedResolutionHeight);
          final String _tmp_11;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_11);
          _result.setCreatedAt(_tmpCreatedAt);
          final String _tmp_12;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_12);
          _result.setUpdatedAt(_tmpUpdatedAt);
          final String _tmp_13;
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _stmt.getText(_columnIndexOfExpiresAt);
          }
          final DateTime _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_13);
          _result.setExpiresAt(_tmpExpiresAt);
        } else {
          // No matching row leaves _result null, and null is what this block returns for that run.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed in every case, including when a column lookup or a converter
        // throws, so a failed run does not leave the prepared statement open on the connection.
        _stmt.close();
      }
    });
  }

  // Synchronous form of getByIdImpl. The arguments to performBlocking ask for a read-only
  // connection and no transaction, and the calling thread blocks until the row is mapped. It
  // returns null when no row matches.
  @Override
  public RoomEntity getByIdNowImpl(final String roomId) {
    final String _sql = "SELECT * FROM room WHERE roomId = ?";
    // Unlike the Flowable lookup, this runs the query exactly once. Later changes to the table do
    // not reach the returned entity.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (roomId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, roomId);
        }
        final int _columnIndexOfRoomId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roomId");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfTargetType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetType");
        final int _columnIndexOfTargetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetId");
        final int _columnIndexOfReferenceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenceType");
        final int _columnIndexOfReferenceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenceId");
        final int _columnIndexOfChannelEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelEnabled");
        final int _columnIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfThumbnailFileId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnailFileId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfLivePlaybackUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "livePlaybackUrl");
        final int _columnIndexOfDurationSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "durationSeconds");
        final int _columnIndexOfParentRoomId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentRoomId");
        final int _columnIndexOfChildRoomIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "childRoomIds");
        final int _columnIndexOfCreatorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creatorId");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
        final int _columnIndexOfDeletedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deletedAt");
        final int _columnIndexOfDeletedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deletedById");
        final int _columnIndexOfMetadata = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metadata");
        final int _columnIndexOfLiveAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liveAt");
        final int _columnIndexOfEndedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endedAt");
        final int _columnIndexOfRecordedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordedAt");
        final int _columnIndexOfRecordedUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordedUrl");
        final int _columnIndexOfRecordedThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordedThumbnailUrl");
        final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
        final int _columnIndexOfParticipants = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "participants");
        final int _columnIndexOfLiveThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liveThumbnailUrl");
        final int _columnIndexOfLiveResolutionAspectRatio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liveResolutionAspectRatio");
        final int _columnIndexOfLiveResolutionWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liveResolutionWidth");
        final int _columnIndexOfLiveResolutionHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liveResolutionHeight");
        final int _columnIndexOfRecordedResolutionAspectRatio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordedResolutionAspectRatio");
        final int _columnIndexOfRecordedResolutionWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordedResolutionWidth");
        final int _columnIndexOfRecordedResolutionHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordedResolutionHeight");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
        final RoomEntity _result;
        if (_stmt.step()) {
          _result = new RoomEntity();
          final String _tmpRoomId;
          if (_stmt.isNull(_columnIndexOfRoomId)) {
            _tmpRoomId = null;
          } else {
            _tmpRoomId = _stmt.getText(_columnIndexOfRoomId);
          }
          _result.setRoomId(_tmpRoomId);
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          _result.setType(_tmpType);
          final String _tmpTargetType;
          if (_stmt.isNull(_columnIndexOfTargetType)) {
            _tmpTargetType = null;
          } else {
            _tmpTargetType = _stmt.getText(_columnIndexOfTargetType);
          }
          _result.setTargetType(_tmpTargetType);
          final String _tmpTargetId;
          if (_stmt.isNull(_columnIndexOfTargetId)) {
            _tmpTargetId = null;
          } else {
            _tmpTargetId = _stmt.getText(_columnIndexOfTargetId);
          }
          _result.setTargetId(_tmpTargetId);
          final String _tmpReferenceType;
          if (_stmt.isNull(_columnIndexOfReferenceType)) {
            _tmpReferenceType = null;
          } else {
            _tmpReferenceType = _stmt.getText(_columnIndexOfReferenceType);
          }
          _result.setReferenceType(_tmpReferenceType);
          final String _tmpReferenceId;
          if (_stmt.isNull(_columnIndexOfReferenceId)) {
            _tmpReferenceId = null;
          } else {
            _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId);
          }
          _result.setReferenceId(_tmpReferenceId);
          final boolean _tmpChannelEnabled;
          final int _tmp;
          // Stored booleans are decoded by the same nonzero test as in getByIdImpl. The two
          // readers must stay in step with each other and with the 1/0 the binders write.
          _tmp = (int) (_stmt.getLong(_columnIndexOfChannelEnabled));
          _tmpChannelEnabled = _tmp != 0;
          _result.setChannelEnabled(_tmpChannelEnabled);
          final String _tmpChannelId;
          if (_stmt.isNull(_columnIndexOfChannelId)) {
            _tmpChannelId = null;
          } else {
            _tmpChannelId = _stmt.getText(_columnIndexOfChannelId);
          }
          _result.setChannelId(_tmpChannelId);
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
          final String _tmpThumbnailFileId;
          if (_stmt.isNull(_columnIndexOfThumbnailFileId)) {
            _tmpThumbnailFileId = null;
          } else {
            _tmpThumbnailFileId = _stmt.getText(_columnIndexOfThumbnailFileId);
          }
          _result.setThumbnailFileId(_tmpThumbnailFileId);
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          _result.setStatus(_tmpStatus);
          final String _tmpLivePlaybackUrl;
          if (_stmt.isNull(_columnIndexOfLivePlaybackUrl)) {
            _tmpLivePlaybackUrl = null;
          } else {
            _tmpLivePlaybackUrl = _stmt.getText(_columnIndexOfLivePlaybackUrl);
          }
          _result.setLivePlaybackUrl(_tmpLivePlaybackUrl);
          final Integer _tmpDurationSeconds;
          if (_stmt.isNull(_columnIndexOfDurationSeconds)) {
            _tmpDurationSeconds = null;
          } else {
            // Same int narrowing as the Flowable lookup. A duration too large for int wraps
            // instead of failing.
            _tmpDurationSeconds = (int) (_stmt.getLong(_columnIndexOfDurationSeconds));
          }
          _result.setDurationSeconds(_tmpDurationSeconds);
          final String _tmpParentRoomId;
          if (_stmt.isNull(_columnIndexOfParentRoomId)) {
            _tmpParentRoomId = null;
          } else {
            _tmpParentRoomId = _stmt.getText(_columnIndexOfParentRoomId);
          }
          _result.setParentRoomId(_tmpParentRoomId);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfChildRoomIds)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfChildRoomIds);
          }
          final List<String> _tmpChildRoomIds = __stringListConverter.stringToStringList(_tmp_1);
          _result.setChildRoomIds(_tmpChildRoomIds);
          final String _tmpCreatorId;
          if (_stmt.isNull(_columnIndexOfCreatorId)) {
            _tmpCreatorId = null;
          } else {
            _tmpCreatorId = _stmt.getText(_columnIndexOfCreatorId);
          }
          _result.setCreatorId(_tmpCreatorId);
          final boolean _tmpIsDeleted;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
          _tmpIsDeleted = _tmp_2 != 0;
          _result.setDeleted(_tmpIsDeleted);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDeletedAt);
          }
          final DateTime _tmpDeletedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
          _result.setDeletedAt(_tmpDeletedAt);
          final String _tmpDeletedById;
          if (_stmt.isNull(_columnIndexOfDeletedById)) {
            _tmpDeletedById = null;
          } else {
            _tmpDeletedById = _stmt.getText(_columnIndexOfDeletedById);
          }
          _result.setDeletedById(_tmpDeletedById);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfMetadata)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfMetadata);
          }
          final JsonObject _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_4);
          _result.setMetadata(_tmpMetadata);
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfLiveAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfLiveAt);
          }
          final DateTime _tmpLiveAt = __dateTimeTypeConverter.stringToDateTime(_tmp_5);
          _result.setLiveAt(_tmpLiveAt);
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfEndedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfEndedAt);
          }
          final DateTime _tmpEndedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
          _result.setEndedAt(_tmpEndedAt);
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfRecordedAt)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfRecordedAt);
          }
          final DateTime _tmpRecordedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_7);
          _result.setRecordedAt(_tmpRecordedAt);
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfRecordedUrl)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfRecordedUrl);
          }
          final List<String> _tmpRecordedUrl = __stringListConverter.stringToStringList(_tmp_8);
          _result.setRecordedUrl(_tmpRecordedUrl);
          final String _tmp_9;
          if (_stmt.isNull(_columnIndexOfRecordedThumbnailUrl)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfRecordedThumbnailUrl);
          }
          final List<String> _tmpRecordedThumbnailUrl = __stringListConverter.stringToStringList(_tmp_9);
          _result.setRecordedThumbnailUrl(_tmpRecordedThumbnailUrl);
          final String _tmpPath;
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath);
          }
          _result.setPath(_tmpPath);
          final String _tmp_10;
          if (_stmt.isNull(_columnIndexOfParticipants)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfParticipants);
          }
          final JsonArray _tmpParticipants = __jsonArrayTypeConverter.stringToJsonArray(_tmp_10);
          _result.setParticipants(_tmpParticipants);
          final String _tmpLiveThumbnailUrl;
          if (_stmt.isNull(_columnIndexOfLiveThumbnailUrl)) {
            _tmpLiveThumbnailUrl = null;
          } else {
            _tmpLiveThumbnailUrl = _stmt.getText(_columnIndexOfLiveThumbnailUrl);
          }
          _result.setLiveThumbnailUrl(_tmpLiveThumbnailUrl);
          final String _tmpLiveResolutionAspectRatio;
          if (_stmt.isNull(_columnIndexOfLiveResolutionAspectRatio)) {
            _tmpLiveResolutionAspectRatio = null;
          } else {
            _tmpLiveResolutionAspectRatio = _stmt.getText(_columnIndexOfLiveResolutionAspectRatio);
          }
          _result.setLiveResolutionAspectRatio(_tmpLiveResolutionAspectRatio);
          final Integer _tmpLiveResolutionWidth;
          if (_stmt.isNull(_columnIndexOfLiveResolutionWidth)) {
            _tmpLiveResolutionWidth = null;
          } else {
            _tmpLiveResolutionWidth = (int) (_stmt.getLong(_columnIndexOfLiveResolutionWidth));
          }
          _result.setLiveResolutionWidth(_tmpLiveResolutionWidth);
          final Integer _tmpLiveResolutionHeight;
          if (_stmt.isNull(_columnIndexOfLiveResolutionHeight)) {
            _tmpLiveResolutionHeight = null;
          } else {
            _tmpLiveResolutionHeight = (int) (_stmt.getLong(_columnIndexOfLiveResolutionHeight));
          }
          _result.setLiveResolutionHeight(_tmpLiveResolutionHeight);
          final String _tmpRecordedResolutionAspectRatio;
          if (_stmt.isNull(_columnIndexOfRecordedResolutionAspectRatio)) {
            _tmpRecordedResolutionAspectRatio = null;
          } else {
            _tmpRecordedResolutionAspectRatio = _stmt.getText(_columnIndexOfRecordedResolutionAspectRatio);
          }
          _result.setRecordedResolutionAspectRatio(_tmpRecordedResolutionAspectRatio);
          final Integer _tmpRecordedResolutionWidth;
          if (_stmt.isNull(_columnIndexOfRecordedResolutionWidth)) {
            _tmpRecordedResolutionWidth = null;
          } else {
            _tmpRecordedResolutionWidth = (int) (_stmt.getLong(_columnIndexOfRecordedResolutionWidth));
          }
          _result.setRecordedResolutionWidth(_tmpRecordedResolutionWidth);
          final Integer _tmpRecordedResolutionHeight;
          if (_stmt.isNull(_columnIndexOfRecordedResolutionHeight)) {
            _tmpRecordedResolutionHeight = null;
          } else {
            _tmpRecordedResolutionHeight = (int) (_stmt.getLong(_columnIndexOfRecordedResolutionHeight));
          }
          _result.setRecordedResolutionHeight(_tmpRecordedResolutionHeight);
          final String _tmp_11;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_11);
          _result.setCreatedAt(_tmpCreatedAt);
          final String _tmp_12;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_12);
          _result.setUpdatedAt(_tmpUpdatedAt);
          final String _tmp_13;
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _stmt.getText(_columnIndexOfExpiresAt);
          }
          final DateTime _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_13);
          _result.setExpiresAt(_tmpExpiresAt);
        } else {
          // Null here is the "not found" answer callers of this method receive; it is not an
          // exception.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Fetches all rows whose roomId is in the given list, in one blocking read-only query. The SQL
  // is rebuilt on each call because the number of placeholders equals the list size.
  @Override
  public List<RoomEntity> getByIdsNowImpl(final List<String> roomIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM room WHERE roomId in (");
    // A null list throws NullPointerException here, before any database access. With three ids the
    // loop of placeholders yields "SELECT * FROM room WHERE roomId in (?,?,?)"; with an empty list
    // it yields "in ()", which SQLite accepts and matches nothing.
    final int _inputSize = roomIds.size();
    // Every id becomes its own bound parameter, so a very large list can exceed SQLite's limit on
    // parameters in one statement and the query then fails.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Ids are bound at positions 1 to n in list order. A null id binds NULL, which `IN` never
        // matches, so it adds no row.
        for (String _item : roomIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfRoomId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roomId");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfTargetType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetType");
        final int _columnIndexOfTargetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetId");
        final int _columnIndexOfReferenceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenceType");
        final int _columnIndexOfReferenceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenceId");
        final int _columnIndexOfChannelEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelEnabled");
        final int _columnIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfThumbnailFileId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnailFileId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfLivePlaybackUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "livePlaybackUrl");
        final int _columnIndexOfDurationSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "durationSeconds");
        final int _columnIndexOfParentRoomId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentRoomId");
        final int _columnIndexOfChildRoomIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "childRoomIds");
        final int _columnIndexOfCreatorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creatorId");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
        final int _columnIndexOfDeletedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deletedAt");
        final int _columnIndexOfDeletedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deletedById");
        final int _columnIndexOfMetadata = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metadata");
        final int _columnIndexOfLiveAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liveAt");
        final int _columnIndexOfEndedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endedAt");
        final int _columnIndexOfRecordedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordedAt");
        final int _columnIndexOfRecordedUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordedUrl");
        final int _columnIndexOfRecordedThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordedThumbnailUrl");
        final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
        final int _columnIndexOfParticipants = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "participants");
        final int _columnIndexOfLiveThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liveThumbnailUrl");
        final int _columnIndexOfLiveResolutionAspectRatio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liveResolutionAspectRatio");
        final int _columnIndexOfLiveResolutionWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liveResolutionWidth");
        final int _columnIndexOfLiveResolutionHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liveResolutionHeight");
        final int _columnIndexOfRecordedResolutionAspectRatio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordedResolutionAspectRatio");
        final int _columnIndexOfRecordedResolutionWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordedResolutionWidth");
        final int _columnIndexOfRecordedResolutionHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordedResolutionHeight");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
        final List<RoomEntity> _result = new ArrayList<RoomEntity>();
        // Every returned row becomes a new entity. The result follows SQLite's row order, not the
        // order of roomIds; ids with no row are simply absent, and an id listed twice still yields
        // its row once.
        while (_stmt.step()) {
          final RoomEntity _item_1;
          _item_1 = new RoomEntity();
          final String _tmpRoomId;
          if (_stmt.isNull(_columnIndexOfRoomId)) {
            _tmpRoomId = null;
          } else {
            _tmpRoomId = _stmt.getText(_columnIndexOfRoomId);
          }
          _item_1.setRoomId(_tmpRoomId);
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          _item_1.setType(_tmpType);
          final String _tmpTargetType;
          if (_stmt.isNull(_columnIndexOfTargetType)) {
            _tmpTargetType = null;
          } else {
            _tmpTargetType = _stmt.getText(_columnIndexOfTargetType);
          }
          _item_1.setTargetType(_tmpTargetType);
          final String _tmpTargetId;
          if (_stmt.isNull(_columnIndexOfTargetId)) {
            _tmpTargetId = null;
          } else {
            _tmpTargetId = _stmt.getText(_columnIndexOfTargetId);
          }
          _item_1.setTargetId(_tmpTargetId);
          final String _tmpReferenceType;
          if (_stmt.isNull(_columnIndexOfReferenceType)) {
            _tmpReferenceType = null;
          } else {
            _tmpReferenceType = _stmt.getText(_columnIndexOfReferenceType);
          }
          _item_1.setReferenceType(_tmpReferenceType);
          final String _tmpReferenceId;
          if (_stmt.isNull(_columnIndexOfReferenceId)) {
            _tmpReferenceId = null;
          } else {
            _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId);
          }
          _item_1.setReferenceId(_tmpReferenceId);
          final boolean _tmpChannelEnabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfChannelEnabled));
          _tmpChannelEnabled = _tmp != 0;
          _item_1.setChannelEnabled(_tmpChannelEnabled);
          final String _tmpChannelId;
          if (_stmt.isNull(_columnIndexOfChannelId)) {
            _tmpChannelId = null;
          } else {
            _tmpChannelId = _stmt.getText(_columnIndexOfChannelId);
          }
          _item_1.setChannelId(_tmpChannelId);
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
          final String _tmpThumbnailFileId;
          if (_stmt.isNull(_columnIndexOfThumbnailFileId)) {
            _tmpThumbnailFileId = null;
          } else {
            _tmpThumbnailFileId = _stmt.getText(_columnIndexOfThumbnailFileId);
          }
          _item_1.setThumbnailFileId(_tmpThumbnailFileId);
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          _item_1.setStatus(_tmpStatus);
          final String _tmpLivePlaybackUrl;
          if (_stmt.isNull(_columnIndexOfLivePlaybackUrl)) {
            _tmpLivePlaybackUrl = null;
          } else {
            _tmpLivePlaybackUrl = _stmt.getText(_columnIndexOfLivePlaybackUrl);
          }
          _item_1.setLivePlaybackUrl(_tmpLivePlaybackUrl);
          final Integer _tmpDurationSeconds;
          if (_stmt.isNull(_columnIndexOfDurationSeconds)) {
            _tmpDurationSeconds = null;
          } else {
            // Same narrowing of durationSeconds from long to int as in the single-row readers,
            // applied to each row.
            _tmpDurationSeconds = (int) (_stmt.getLong(_columnIndexOfDurationSeconds));
          }
          _item_1.setDurationSeconds(_tmpDurationSeconds);
          final String _tmpParentRoomId;
          if (_stmt.isNull(_columnIndexOfParentRoomId)) {
            _tmpParentRoomId = null;
          } else {
            _tmpParentRoomId = _stmt.getText(_columnIndexOfParentRoomId);
          }
          _item_1.setParentRoomId(_tmpParentRoomId);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfChildRoomIds)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfChildRoomIds);
          }
          final List<String> _tmpChildRoomIds = __stringListConverter.stringToStringList(_tmp_1);
          _item_1.setChildRoomIds(_tmpChildRoomIds);
          final String _tmpCreatorId;
          if (_stmt.isNull(_columnIndexOfCreatorId)) {
            _tmpCreatorId = null;
          } else {
            _tmpCreatorId = _stmt.getText(_columnIndexOfCreatorId);
          }
          _item_1.setCreatorId(_tmpCreatorId);
          final boolean _tmpIsDeleted;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
          _tmpIsDeleted = _tmp_2 != 0;
          _item_1.setDeleted(_tmpIsDeleted);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDeletedAt);
          }
          final DateTime _tmpDeletedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
          _item_1.setDeletedAt(_tmpDeletedAt);
          final String _tmpDeletedById;
          if (_stmt.isNull(_columnIndexOfDeletedById)) {
            _tmpDeletedById = null;
          } else {
            _tmpDeletedById = _stmt.getText(_columnIndexOfDeletedById);
          }
          _item_1.setDeletedById(_tmpDeletedById);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfMetadata)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfMetadata);
          }
          final JsonObject _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_4);
          _item_1.setMetadata(_tmpMetadata);
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfLiveAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfLiveAt);
          }
          final DateTime _tmpLiveAt = __dateTimeTypeConverter.stringToDateTime(_tmp_5);
          _item_1.setLiveAt(_tmpLiveAt);
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfEndedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfEndedAt);
          }
          final DateTime _tmpEndedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
          _item_1.setEndedAt(_tmpEndedAt);
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfRecordedAt)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfRecordedAt);
          }
          final DateTime _tmpRecordedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_7);
          _item_1.setRecordedAt(_tmpRecordedAt);
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfRecordedUrl)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfRecordedUrl);
          }
          final List<String> _tmpRecordedUrl = __stringListConverter.stringToStringList(_tmp_8);
          _item_1.setRecordedUrl(_tmpRecordedUrl);
          final String _tmp_9;
          if (_stmt.isNull(_columnIndexOfRecordedThumbnailUrl)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfRecordedThumbnailUrl);
          }
          final List<String> _tmpRecordedThumbnailUrl = __stringListConverter.stringToStringList(_tmp_9);
          _item_1.setRecordedThumbnailUrl(_tmpRecordedThumbnailUrl);
          final String _tmpPath;
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath);
          }
          _item_1.setPath(_tmpPath);
          final String _tmp_10;
          if (_stmt.isNull(_columnIndexOfParticipants)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfParticipants);
          }
          final JsonArray _tmpParticipants = __jsonArrayTypeConverter.stringToJsonArray(_tmp_10);
          _item_1.setParticipants(_tmpParticipants);
          final String _tmpLiveThumbnailUrl;
          if (_stmt.isNull(_columnIndexOfLiveThumbnailUrl)) {
            _tmpLiveThumbnailUrl = null;
          } else {
            _tmpLiveThumbnailUrl = _stmt.getText(_columnIndexOfLiveThumbnailUrl);
          }
          _item_1.setLiveThumbnailUrl(_tmpLiveThumbnailUrl);
          final String _tmpLiveResolutionAspectRatio;
          if (_stmt.isNull(_columnIndexOfLiveResolutionAspectRatio)) {
            _tmpLiveResolutionAspectRatio = null;
          } else {
            _tmpLiveResolutionAspectRatio = _stmt.getText(_columnIndexOfLiveResolutionAspectRatio);
          }
          _item_1.setLiveResolutionAspectRatio(_tmpLiveResolutionAspectRatio);
          final Integer _tmpLiveResolutionWidth;
          if (_stmt.isNull(_columnIndexOfLiveResolutionWidth)) {
            _tmpLiveResolutionWidth = null;
          } else {
            _tmpLiveResolutionWidth = (int) (_stmt.getLong(_columnIndexOfLiveResolutionWidth));
          }
          _item_1.setLiveResolutionWidth(_tmpLiveResolutionWidth);
          final Integer _tmpLiveResolutionHeight;
          if (_stmt.isNull(_columnIndexOfLiveResolutionHeight)) {
            _tmpLiveResolutionHeight = null;
          } else {
            _tmpLiveResolutionHeight = (int) (_stmt.getLong(_columnIndexOfLiveResolutionHeight));
          }
          _item_1.setLiveResolutionHeight(_tmpLiveResolutionHeight);
          final String _tmpRecordedResolutionAspectRatio;
          if (_stmt.isNull(_columnIndexOfRecordedResolutionAspectRatio)) {
            _tmpRecordedResolutionAspectRatio = null;
          } else {
            _tmpRecordedResolutionAspectRatio = _stmt.getText(_columnIndexOfRecordedResolutionAspectRatio);
          }
          _item_1.setRecordedResolutionAspectRatio(_tmpRecordedResolutionAspectRatio);
          final Integer _tmpRecordedResolutionWidth;
          if (_stmt.isNull(_columnIndexOfRecordedResolutionWidth)) {
            _tmpRecordedResolutionWidth = null;
          } else {
            _tmpRecordedResolutionWidth = (int) (_stmt.getLong(_columnIndexOfRecordedResolutionWidth));
          }
          _item_1.setRecordedResolutionWidth(_tmpRecordedResolutionWidth);
          final Integer _tmpRecordedResolutionHeight;
          if (_stmt.isNull(_columnIndexOfRecordedResolutionHeight)) {
            _tmpRecordedResolutionHeight = null;
          } else {
            _tmpRecordedResolutionHeight = (int) (_stmt.getLong(_columnIndexOfRecordedResolutionHeight));
          }
          _item_1.setRecordedResolutionHeight(_tmpRecordedResolutionHeight);
          final String _tmp_11;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_11);
          _item_1.setCreatedAt(_tmpCreatedAt);
          final String _tmp_12;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_12);
          _item_1.setUpdatedAt(_tmpUpdatedAt);
          final String _tmp_13;
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _stmt.getText(_columnIndexOfExpiresAt);
          }
          final DateTime _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_13);
          _item_1.setExpiresAt(_tmpExpiresAt);
          _result.add(_item_1);
        }
        // Returns the list even when it is empty; this method never returns null for "nothing
        // found".
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Emits the room with the greatest updatedAt among rows whose status is one of `statuses` and
  // whose updatedAt is after `now`, re-running whenever `room` changes. `now` is bound anew on
  // each run, but the instant it carries is the one passed in, so later runs still compare against
  // that moment, not the current time.
  @Override
  public Flowable<RoomEntity> getLatestRoomImpl(final List<String> statuses,
      final DateTime now) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM room WHERE status in (");
    // A null statuses list throws NullPointerException here, while the Flowable is being built. An
    // empty list gives "status in ()", which matches nothing.
    final int _inputSize = statuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND room.updatedAt > ");
    _stringBuilder.append("?");
    // With two statuses the text becomes "SELECT * FROM room WHERE status in (?,?) AND
    // room.updatedAt > ? ORDER BY room.updatedAt DESC LIMIT 1". Since updatedAt is stored as
    // converter text, both the `>` filter and the ordering compare strings.
    _stringBuilder.append(" ORDER BY room.updatedAt DESC LIMIT 1");
    final String _sql = _stringBuilder.toString();
    return RxRoom.createFlowable(__db, false, new String[] {"room"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : statuses) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // The `now` placeholder comes right after the status placeholders. With two statuses they
        // take positions 1 and 2, and `now` goes at 1 + 2 = 3.
        _argIndex = 1 + _inputSize;
        final String _tmp = __dateTimeTypeConverter.dateTimeToString(now);
        // A null `now`, or a null from the converter, binds NULL. `updatedAt > NULL` is never
        // true, so every run then finds no row.
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        final int _columnIndexOfRoomId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roomId");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfTargetType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetType");
        final int _columnIndexOfTargetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetId");
        final int _columnIndexOfReferenceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenceType");
        final int _columnIndexOfReferenceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenceId");
        final int _columnIndexOfChannelEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelEnabled");
        final int _columnIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfThumbnailFileId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnailFileId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfLivePlaybackUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "livePlaybackUrl");
        final int _columnIndexOfDurationSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "durationSeconds");
        final int _columnIndexOfParentRoomId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentRoomId");
        final int _columnIndexOfChildRoomIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "childRoomIds");
        final int _columnIndexOfCreatorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creatorId");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
        final int _columnIndexOfDeletedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deletedAt");
        final int _columnIndexOfDeletedById = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deletedById");
        final int _columnIndexOfMetadata = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metadata");
        final int _columnIndexOfLiveAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liveAt");
        final int _columnIndexOfEndedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endedAt");
        final int _columnIndexOfRecordedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordedAt");
        final int _columnIndexOfRecordedUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordedUrl");
        final int _columnIndexOfRecordedThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordedThumbnailUrl");
        final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
        final int _columnIndexOfParticipants = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "participants");
        final int _columnIndexOfLiveThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liveThumbnailUrl");
        final int _columnIndexOfLiveResolutionAspectRatio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liveResolutionAspectRatio");
        final int _columnIndexOfLiveResolutionWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liveResolutionWidth");
        final int _columnIndexOfLiveResolutionHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liveResolutionHeight");
        final int _columnIndexOfRecordedResolutionAspectRatio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordedResolutionAspectRatio");
        final int _columnIndexOfRecordedResolutionWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordedResolutionWidth");
        final int _columnIndexOfRecordedResolutionHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordedResolutionHeight");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
        final RoomEntity _result;
        // LIMIT 1 means step() yields at most one row. When several rows share the top updatedAt
        // text, SQLite's order decides which one comes back.
        if (_stmt.step()) {
          _result = new RoomEntity();
          final String _tmpRoomId;
          if (_stmt.isNull(_columnIndexOfRoomId)) {
            _tmpRoomId = null;
          } else {
            _tmpRoomId = _stmt.getText(_columnIndexOfRoomId);
          }
          _result.setRoomId(_tmpRoomId);
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          _result.setType(_tmpType);
          final String _tmpTargetType;
          if (_stmt.isNull(_columnIndexOfTargetType)) {
            _tmpTargetType = null;
          } else {
            _tmpTargetType = _stmt.getText(_columnIndexOfTargetType);
          }
          _result.setTargetType(_tmpTargetType);
          final String _tmpTargetId;
          if (_stmt.isNull(_columnIndexOfTargetId)) {
            _tmpTargetId = null;
          } else {
            _tmpTargetId = _stmt.getText(_columnIndexOfTargetId);
          }
          _result.setTargetId(_tmpTargetId);
          final String _tmpReferenceType;
          if (_stmt.isNull(_columnIndexOfReferenceType)) {
            _tmpReferenceType = null;
          } else {
            _tmpReferenceType = _stmt.getText(_columnIndexOfReferenceType);
          }
          _result.setReferenceType(_tmpReferenceType);
          final String _tmpReferenceId;
          if (_stmt.isNull(_columnIndexOfReferenceId)) {
            _tmpReferenceId = null;
          } else {
            _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId);
          }
          _result.setReferenceId(_tmpReferenceId);
          final boolean _tmpChannelEnabled;
          // The temporaries in this reader are numbered one higher than in the other readers,
          // because _tmp already holds the `now` text bound above. They must stay distinct names
          // within this block.
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfChannelEnabled));
          _tmpChannelEnabled = _tmp_1 != 0;
          _result.setChannelEnabled(_tmpChannelEnabled);
          final String _tmpChannelId;
          if (_stmt.isNull(_columnIndexOfChannelId)) {
            _tmpChannelId = null;
          } else {
            _tmpChannelId = _stmt.getText(_columnIndexOfChannelId);
          }
          _result.setChannelId(_tmpChannelId);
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
          final String _tmpThumbnailFileId;
          if (_stmt.isNull(_columnIndexOfThumbnailFileId)) {
            _tmpThumbnailFileId = null;
          } else {
            _tmpThumbnailFileId = _stmt.getText(_columnIndexOfThumbnailFileId);
          }
          _result.setThumbnailFileId(_tmpThumbnailFileId);
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          _result.setStatus(_tmpStatus);
          final String _tmpLivePlaybackUrl;
          if (_stmt.isNull(_columnIndexOfLivePlaybackUrl)) {
            _tmpLivePlaybackUrl = null;
          } else {
            _tmpLivePlaybackUrl = _stmt.getText(_columnIndexOfLivePlaybackUrl);
          }
          _result.setLivePlaybackUrl(_tmpLivePlaybackUrl);
          final Integer _tmpDurationSeconds;
          if (_stmt.isNull(_columnIndexOfDurationSeconds)) {
            _tmpDurationSeconds = null;
          } else {
            _tmpDurationSeconds = (int) (_stmt.getLong(_columnIndexOfDurationSeconds));
          }
          _result.setDurationSeconds(_tmpDurationSeconds);
          final String _tmpParentRoomId;
          if (_stmt.isNull(_columnIndexOfParentRoomId)) {
            _tmpParentRoomId = null;
          } else {
            _tmpParentRoomId = _stmt.getText(_columnIndexOfParentRoomId);
          }
          _result.setParentRoomId(_tmpParentRoomId);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfChildRoomIds)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfChildRoomIds);
          }
          final List<String> _tmpChildRoomIds = __stringListConverter.stringToStringList(_tmp_2);
          _result.setChildRoomIds(_tmpChildRoomIds);
          final String _tmpCreatorId;
          if (_stmt.isNull(_columnIndexOfCreatorId)) {
            _tmpCreatorId = null;
          } else {
            _tmpCreatorId = _stmt.getText(_columnIndexOfCreatorId);
          }
          _result.setCreatorId(_tmpCreatorId);
          final boolean _tmpIsDeleted;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
          _tmpIsDeleted = _tmp_3 != 0;
          _result.setDeleted(_tmpIsDeleted);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfDeletedAt);
          }
          final DateTime _tmpDeletedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_4);
          _result.setDeletedAt(_tmpDeletedAt);
          final String _tmpDeletedById;
          if (_stmt.isNull(_columnIndexOfDeletedById)) {
            _tmpDeletedById = null;
          } else {
            _tmpDeletedById = _stmt.getText(_columnIndexOfDeletedById);
          }
          _result.setDeletedById(_tmpDeletedById);
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfMetadata)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfMetadata);
          }
          final JsonObject _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_5);
          _result.setMetadata(_tmpMetadata);
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfLiveAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfLiveAt);
          }
          final DateTime _tmpLiveAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
          _result.setLiveAt(_tmpLiveAt);
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfEndedAt)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfEndedAt);
          }
          final DateTime _tmpEndedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_7);
          _result.setEndedAt(_tmpEndedAt);
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfRecordedAt)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfRecordedAt);
          }
          final DateTime _tmpRecordedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_8);
          _result.setRecordedAt(_tmpRecordedAt);
          final String _tmp_9;
          if (_stmt.isNull(_columnIndexOfRecordedUrl)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfRecordedUrl);
          }
          final List<String> _tmpRecordedUrl = __stringListConverter.stringToStringList(_tmp_9);
          _result.setRecordedUrl(_tmpRecordedUrl);
          final String _tmp_10;
          if (_stmt.isNull(_columnIndexOfRecordedThumbnailUrl)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfRecordedThumbnailUrl);
          }
          final List<String> _tmpRecordedThumbnailUrl = __stringListConverter.stringToStringList(_tmp_10);
          _result.setRecordedThumbnailUrl(_tmpRecordedThumbnailUrl);
          final String _tmpPath;
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath);
          }
          _result.setPath(_tmpPath);
          final String _tmp_11;
          if (_stmt.isNull(_columnIndexOfParticipants)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfParticipants);
          }
          final JsonArray _tmpParticipants = __jsonArrayTypeConverter.stringToJsonArray(_tmp_11);
          _result.setParticipants(_tmpParticipants);
          final String _tmpLiveThumbnailUrl;
          if (_stmt.isNull(_columnIndexOfLiveThumbnailUrl)) {
            _tmpLiveThumbnailUrl = null;
          } else {
            _tmpLiveThumbnailUrl = _stmt.getText(_columnIndexOfLiveThumbnailUrl);
          }
          _result.setLiveThumbnailUrl(_tmpLiveThumbnailUrl);
          final String _tmpLiveResolutionAspectRatio;
          if (_stmt.isNull(_columnIndexOfLiveResolutionAspectRatio)) {
            _tmpLiveResolutionAspectRatio = null;
          } else {
            _tmpLiveResolutionAspectRatio = _stmt.getText(_columnIndexOfLiveResolutionAspectRatio);
          }
          _result.setLiveResolutionAspectRatio(_tmpLiveResolutionAspectRatio);
          final Integer _tmpLiveResolutionWidth;
          if (_stmt.isNull(_columnIndexOfLiveResolutionWidth)) {
            _tmpLiveResolutionWidth = null;
          } else {
            _tmpLiveResolutionWidth = (int) (_stmt.getLong(_columnIndexOfLiveResolutionWidth));
          }
          _result.setLiveResolutionWidth(_tmpLiveResolutionWidth);
          final Integer _tmpLiveResolutionHeight;
          if (_stmt.isNull(_columnIndexOfLiveResolutionHeight)) {
            _tmpLiveResolutionHeight = null;
          } else {
            _tmpLiveResolutionHeight = (int) (_stmt.getLong(_columnIndexOfLiveResolutionHeight));
          }
          _result.setLiveResolutionHeight(_tmpLiveResolutionHeight);
          final String _tmpRecordedResolutionAspectRatio;
          if (_stmt.isNull(_columnIndexOfRecordedResolutionAspectRatio)) {
            _tmpRecordedResolutionAspectRatio = null;
          } else {
            _tmpRecordedResolutionAspectRatio = _stmt.getText(_columnIndexOfRecordedResolutionAspectRatio);
          }
          _result.setRecordedResolutionAspectRatio(_tmpRecordedResolutionAspectRatio);
          final Integer _tmpRecordedResolutionWidth;
          if (_stmt.isNull(_columnIndexOfRecordedResolutionWidth)) {
            _tmpRecordedResolutionWidth = null;
          } else {
            _tmpRecordedResolutionWidth = (int) (_stmt.getLong(_columnIndexOfRecordedResolutionWidth));
          }
          _result.setRecordedResolutionWidth(_tmpRecordedResolutionWidth);
          final Integer _tmpRecordedResolutionHeight;
          if (_stmt.isNull(_columnIndexOfRecordedResolutionHeight)) {
            _tmpRecordedResolutionHeight = null;
          } else {
            _tmpRecordedResolutionHeight = (int) (_stmt.getLong(_columnIndexOfRecordedResolutionHeight));
          }
          _result.setRecordedResolutionHeight(_tmpRecordedResolutionHeight);
          final String _tmp_12;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_12);
          _result.setCreatedAt(_tmpCreatedAt);
          final String _tmp_13;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_13);
          _result.setUpdatedAt(_tmpUpdatedAt);
          final String _tmp_14;
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _stmt.getText(_columnIndexOfExpiresAt);
          }
          final DateTime _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_14);
          _result.setExpiresAt(_tmpExpiresAt);
        } else {
          // When no room passes the status and time filters, this run returns null rather than an
          // entity.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every row of the table in one write transaction. Because the write touches `room`,
  // every active Flowable from getByIdImpl or getLatestRoomImpl runs again afterwards and then
  // finds nothing.
  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM room";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // step() executes the DELETE. It returns no rows, so its result is ignored.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets roomId to the value it already has on the row whose roomId equals the argument. Stored
  // data stays the same, but SQLite still counts the matched row as updated, so Room treats `room`
  // as changed and Flowables watching it run again. A null id matches no row.
  @Override
  public void updateRoomImpl(final String roomId) {
    final String _sql = "UPDATE room set roomId = ? where roomId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (roomId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, roomId);
        }
        // The same id is bound at both positions: the SET value at 1 and the WHERE key at 2.
        // Binding two different values would move the row to a new roomId instead.
        _argIndex = 2;
        if (roomId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, roomId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns a Completable; nothing is deleted until it is subscribed. RxRoom runs the delete in a
  // write transaction, and the Completable completes whether or not any row matched.
  @Override
  public Completable deleteById(final String roomId) {
    final String _sql = "DELETE from room where roomId = ?";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null roomId binds NULL, so the delete matches no row and the Completable still
        // completes normally.
        if (roomId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, roomId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  // All four converters are created here with `new`, so none has to be supplied to the database
  // from outside. The empty list tells Room exactly that.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
