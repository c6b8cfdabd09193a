/*
 * Persists analytics event rows in an SQLite table through Room and reads them back, either as
 * RxJava Singles or as blocking calls. The constructor builds three statement adapters that share
 * one 24-column layout: an insert that replaces on conflict, a delete keyed on eventId, and an
 * update keyed on eventId. Each adapter and each row reader sends the metadata object through the
 * JSON converter and the three timestamps through the date-time converter, so values are stored as
 * text. Writes run through DBUtil.performBlocking as write transactions. Reads run either through
 * RxRoom.createSingle, which defers the query until subscription, or through a blocking read-only
 * call.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.entity.AnalyticsEventEntity;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.joda.time.DateTime;

/**
 * Concrete subclass of AnalyticsEventDao that supplies the SQL for each abstract query and
 * persistence method. The public insert and update overrides wrap the parent's own versions in a
 * write transaction, while insertImpl, updateImpl and delete touch the table directly.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalyticsEventDao_Impl extends AnalyticsEventDao {
  // Database that every operation here runs against. Adapters and queries get their connection
  // from it through DBUtil or RxRoom and never keep one between calls.
  private final RoomDatabase __db;

  // Writes all 24 columns with INSERT OR REPLACE. A conflicting row is removed and replaced rather
  // than raising an error.
  private final EntityInsertAdapter<AnalyticsEventEntity> __insertAdapterOfAnalyticsEventEntity;

  // Turns the metadata JsonObject into a text column value and back. Both the insert and update
  // binders and both row readers share this one instance.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  // Turns the createdAt, updatedAt and expiresAt DateTime values into text and back. The same
  // instance serves writes and reads, so the stored format is whatever this converter produces.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Deletes by eventId. It binds only the key, so the entity's other fields play no part in which
  // row is removed.
  private final EntityDeleteOrUpdateAdapter<AnalyticsEventEntity> __deleteAdapterOfAnalyticsEventEntity;

  // Rewrites every column of the row whose eventId equals the entity's eventId.
  private final EntityDeleteOrUpdateAdapter<AnalyticsEventEntity> __updateAdapterOfAnalyticsEventEntity;

  // All three adapters are built once here and reused for every call. Their SQL text is fixed, so
  // only the bound values change from one call to the next.
  public AnalyticsEventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 24 below must follow the column list of the INSERT text exactly. Adding
    // a column means changing the SQL and the binder together.
    this.__insertAdapterOfAnalyticsEventEntity = new EntityInsertAdapter<AnalyticsEventEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means that inserting an event whose key already exists overwrites the stored
        // row instead of throwing.
        return "INSERT OR REPLACE INTO `analytics_event` (`eventId`,`userId`,`contentId`,`contentType`,`activityType`,`metadata`,`deduplicationKey`,`syncPriority`,`location`,`sourceType`,`sourceId`,`feedScoringId`,`feedSnapshotPosition`,`feedRenderPosition`,`feedInjectionType`,`feedRelevanceScore`,`feedPopularityScore`,`feedFreshnessScore`,`feedAffinityScore`,`feedFinalScore`,`feedMmrPenalty`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AnalyticsEventEntity entity) {
        // Each nullable field binds an SQL NULL when absent. Without that branch, bindText would
        // receive a null Java String.
        if (entity.getEventId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getEventId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUserId());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getContentId());
        }
        if (entity.getContentType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getContentType());
        }
        if (entity.getActivityType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getActivityType());
        }
        // The converter's output decides whether column 6 holds text or NULL, so a null JsonObject
        // leads to NULL only if the converter returns null for it.
        final String _tmp = __jsonObjectTypeConverter.jsonObjectToString(entity.getMetadata());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        if (entity.getDeduplicationKey() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getDeduplicationKey());
        }
        // syncPriority is stored as plain text, and getAnalyticEvents filters on an exact text
        // match of this value.
        if (entity.getSyncPriority() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getSyncPriority());
        }
        if (entity.getLocation() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getLocation());
        }
        if (entity.getSourceType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getSourceType());
        }
        if (entity.getSourceId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getSourceId());
        }
        if (entity.getFeedScoringId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getFeedScoringId());
        }
        // Integer positions are unboxed and widened to long for bindLong. The null check above
        // keeps the unboxing from throwing a NullPointerException.
        if (entity.getFeedSnapshotPosition() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getFeedSnapshotPosition());
        }
        if (entity.getFeedRenderPosition() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getFeedRenderPosition());
        }
        if (entity.getFeedInjectionType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getFeedInjectionType());
        }
        // The six score fields are Doubles and are bound with bindDouble, so they are stored as
        // SQLite REAL values.
        if (entity.getFeedRelevanceScore() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getFeedRelevanceScore());
        }
        if (entity.getFeedPopularityScore() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getFeedPopularityScore());
        }
        if (entity.getFeedFreshnessScore() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getFeedFreshnessScore());
        }
        if (entity.getFeedAffinityScore() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, entity.getFeedAffinityScore());
        }
        if (entity.getFeedFinalScore() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getFeedFinalScore());
        }
        if (entity.getFeedMmrPenalty() == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, entity.getFeedMmrPenalty());
        }
        // Timestamps are stored as the converter's text. deleteOldestEvent and getAnalyticEvents
        // sort on createdAt, so their order is the order of these stored values.
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, _tmp_1);
        }
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmp_2);
        }
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt());
        if (_tmp_3 == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, _tmp_3);
        }
      }
    };
    // Used by both delete overloads. handle removes one entity's row and handleMultiple removes
    // the row of each entity in a list.
    this.__deleteAdapterOfAnalyticsEventEntity = new EntityDeleteOrUpdateAdapter<AnalyticsEventEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only eventId decides which row is removed, so any entity carrying the right key deletes
        // that row.
        return "DELETE FROM `analytics_event` WHERE `eventId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AnalyticsEventEntity entity) {
        // If eventId is null, `eventId = NULL` is never true in SQL, so the statement deletes
        // nothing and raises no error.
        if (entity.getEventId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getEventId());
        }
      }
    };
    // OR ABORT makes a constraint violation during the update abort the statement with an
    // exception instead of skipping the row.
    this.__updateAdapterOfAnalyticsEventEntity = new EntityDeleteOrUpdateAdapter<AnalyticsEventEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Takes 25 parameters: 24 for the SET list, in the same order as the insert, and one more
        // for the WHERE key.
        return "UPDATE OR ABORT `analytics_event` SET `eventId` = ?,`userId` = ?,`contentId` = ?,`contentType` = ?,`activityType` = ?,`metadata` = ?,`deduplicationKey` = ?,`syncPriority` = ?,`location` = ?,`sourceType` = ?,`sourceId` = ?,`feedScoringId` = ?,`feedSnapshotPosition` = ?,`feedRenderPosition` = ?,`feedInjectionType` = ?,`feedRelevanceScore` = ?,`feedPopularityScore` = ?,`feedFreshnessScore` = ?,`feedAffinityScore` = ?,`feedFinalScore` = ?,`feedMmrPenalty` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `eventId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AnalyticsEventEntity entity) {
        // Positions 1 to 24 follow the same order and null handling as the insert binder, so the
        // two binders must change together.
        if (entity.getEventId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getEventId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUserId());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getContentId());
        }
        if (entity.getContentType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getContentType());
        }
        if (entity.getActivityType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getActivityType());
        }
        final String _tmp = __jsonObjectTypeConverter.jsonObjectToString(entity.getMetadata());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        if (entity.getDeduplicationKey() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getDeduplicationKey());
        }
        if (entity.getSyncPriority() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getSyncPriority());
        }
        if (entity.getLocation() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getLocation());
        }
        if (entity.getSourceType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getSourceType());
        }
        if (entity.getSourceId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getSourceId());
        }
        if (entity.getFeedScoringId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getFeedScoringId());
        }
        if (entity.getFeedSnapshotPosition() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getFeedSnapshotPosition());
        }
        if (entity.getFeedRenderPosition() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getFeedRenderPosition());
        }
        if (entity.getFeedInjectionType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getFeedInjectionType());
        }
        if (entity.getFeedRelevanceScore() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getFeedRelevanceScore());
        }
        if (entity.getFeedPopularityScore() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getFeedPopularityScore());
        }
        if (entity.getFeedFreshnessScore() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getFeedFreshnessScore());
        }
        if (entity.getFeedAffinityScore() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, entity.getFeedAffinityScore());
        }
        if (entity.getFeedFinalScore() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getFeedFinalScore());
        }
        if (entity.getFeedMmrPenalty() == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, entity.getFeedMmrPenalty());
        }
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, _tmp_1);
        }
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmp_2);
        }
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt());
        if (_tmp_3 == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, _tmp_3);
        }
        // Position 25 binds the WHERE key from the same getter as position 1. The row matched is
        // therefore the one whose eventId equals the entity's current eventId, and that key is
        // rewritten to the same value.
        if (entity.getEventId() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getEventId());
        }
      }
    };
  }

  @Override
  public void insertImpl(final AnalyticsEventEntity object) {
    // Rejecting null before opening the transaction means no database work starts for a bad
    // argument.
    if (object == null) {
      throw new NullPointerException();
    }
    // The flags ask for a write connection (not read-only) inside a transaction. The lambda's null
    // result is discarded because the method returns void.
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      this.__insertAdapterOfAnalyticsEventEntity.insert(_connection, object);
      return null;
    });
  }

  @Override
  public void insertImpl(final List<? extends AnalyticsEventEntity> objects) {
    // A null list is rejected up front. An empty list reaches the adapter and writes no rows.
    if (objects == null) {
      throw new NullPointerException();
    }
    // Every element is inserted inside this one transaction, so the whole batch is committed
    // together.
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      this.__insertAdapterOfAnalyticsEventEntity.insert(_connection, objects);
      return null;
    });
  }

  @Override
  public void delete(final AnalyticsEventEntity object) {
    // Null is rejected with a NullPointerException before any transaction begins.
    if (object == null) {
      throw new NullPointerException();
    }
    // handle runs the DELETE for this one entity. The count of affected rows it returns is dropped
    // here.
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      this.__deleteAdapterOfAnalyticsEventEntity.handle(_connection, object);
      return null;
    });
  }

  @Override
  public void delete(final List<? extends AnalyticsEventEntity> objects) {
    // Null is rejected with a NullPointerException before any transaction begins.
    if (objects == null) {
      throw new NullPointerException();
    }
    // handleMultiple runs the keyed DELETE once per list element, all inside this single
    // transaction.
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      this.__deleteAdapterOfAnalyticsEventEntity.handleMultiple(_connection, objects);
      return null;
    });
  }

  @Override
  public void updateImpl(final AnalyticsEventEntity object) {
    // Null is rejected with a NullPointerException before any transaction begins.
    if (object == null) {
      throw new NullPointerException();
    }
    // If no row has the entity's eventId, the UPDATE affects zero rows and no error is raised, so
    // a missing row goes unreported.
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      this.__updateAdapterOfAnalyticsEventEntity.handle(_connection, object);
      return null;
    });
  }

  @Override
  public void insert(final AnalyticsEventEntity object) {
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // The lambda returns Unit.INSTANCE as the block result, and the block result is then
      // discarded.
      AnalyticsEventDao_Impl.super.insert(object);
      return Unit.INSTANCE;
    });
  }

  @Override
  public void insert(final List<? extends AnalyticsEventEntity> objects) {
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      AnalyticsEventDao_Impl.super.insert(objects);
      return Unit.INSTANCE;
    });
  }

  @Override
  public void update(final AnalyticsEventEntity object) {
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      AnalyticsEventDao_Impl.super.update(object);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Single<List<AnalyticsEventEntity>> getAnalyticEvents(final String userId,
      final String syncPriority, final int limit) {
    // The three placeholders are userId, syncPriority and limit, in that order. SQLite treats a
    // negative LIMIT as no limit, so limit -1 returns every matching row.
    final String _sql = "select * from analytics_event where userId =? and syncPriority = ? order by createdAt desc limit ?";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null userId or syncPriority is bound as NULL. Because `= NULL` never matches, that
        // call yields an empty list rather than rows with null columns.
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        _argIndex = 2;
        if (syncPriority == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, syncPriority);
        }
        _argIndex = 3;
        // limit is bound as an integer. A limit of 0 yields an empty list.
        _stmt.bindLong(_argIndex, limit);
        // Columns are found by name in the `select *` result. A column that is missing from the
        // table makes getColumnIndexOrThrow throw, and the Single then fails.
        final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentId");
        final int _columnIndexOfContentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentType");
        final int _columnIndexOfActivityType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activityType");
        final int _columnIndexOfMetadata = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metadata");
        final int _columnIndexOfDeduplicationKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deduplicationKey");
        final int _columnIndexOfSyncPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncPriority");
        final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
        final int _columnIndexOfSourceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceType");
        final int _columnIndexOfSourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceId");
        final int _columnIndexOfFeedScoringId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feedScoringId");
        final int _columnIndexOfFeedSnapshotPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feedSnapshotPosition");
        final int _columnIndexOfFeedRenderPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feedRenderPosition");
        final int _columnIndexOfFeedInjectionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feedInjectionType");
        final int _columnIndexOfFeedRelevanceScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feedRelevanceScore");
        final int _columnIndexOfFeedPopularityScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feedPopularityScore");
        final int _columnIndexOfFeedFreshnessScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feedFreshnessScore");
        final int _columnIndexOfFeedAffinityScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feedAffinityScore");
        final int _columnIndexOfFeedFinalScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feedFinalScore");
        final int _columnIndexOfFeedMmrPenalty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feedMmrPenalty");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
        // Stays empty when no row matches, so subscribers get an empty list, not null.
        final List<AnalyticsEventEntity> _result = new ArrayList<AnalyticsEventEntity>();
        // Each step moves to the next result row, and a false return ends the loop once the rows
        // run out.
        while (_stmt.step()) {
          final String _tmpEventId;
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null;
          } else {
            _tmpEventId = _stmt.getText(_columnIndexOfEventId);
          }
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          final String _tmpContentId;
          if (_stmt.isNull(_columnIndexOfContentId)) {
            _tmpContentId = null;
          } else {
            _tmpContentId = _stmt.getText(_columnIndexOfContentId);
          }
          final String _tmpContentType;
          if (_stmt.isNull(_columnIndexOfContentType)) {
            _tmpContentType = null;
          } else {
            _tmpContentType = _stmt.getText(_columnIndexOfContentType);
          }
          final String _tmpActivityType;
          if (_stmt.isNull(_columnIndexOfActivityType)) {
            _tmpActivityType = null;
          } else {
            _tmpActivityType = _stmt.getText(_columnIndexOfActivityType);
          }
          final JsonObject _tmpMetadata;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfMetadata)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfMetadata);
          }
          // The metadata text, or null for a NULL column, goes straight to the converter, whose
          // result becomes the entity's metadata.
          _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp);
          final String _tmpDeduplicationKey;
          if (_stmt.isNull(_columnIndexOfDeduplicationKey)) {
            _tmpDeduplicationKey = null;
          } else {
            _tmpDeduplicationKey = _stmt.getText(_columnIndexOfDeduplicationKey);
          }
          final String _tmpSyncPriority;
          if (_stmt.isNull(_columnIndexOfSyncPriority)) {
            _tmpSyncPriority = null;
          } else {
            _tmpSyncPriority = _stmt.getText(_columnIndexOfSyncPriority);
          }
          final String _tmpLocation;
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation);
          }
          final String _tmpSourceType;
          if (_stmt.isNull(_columnIndexOfSourceType)) {
            _tmpSourceType = null;
          } else {
            _tmpSourceType = _stmt.getText(_columnIndexOfSourceType);
          }
          final String _tmpSourceId;
          if (_stmt.isNull(_columnIndexOfSourceId)) {
            _tmpSourceId = null;
          } else {
            _tmpSourceId = _stmt.getText(_columnIndexOfSourceId);
          }
          final String _tmpFeedScoringId;
          if (_stmt.isNull(_columnIndexOfFeedScoringId)) {
            _tmpFeedScoringId = null;
          } else {
            _tmpFeedScoringId = _stmt.getText(_columnIndexOfFeedScoringId);
          }
          final Integer _tmpFeedSnapshotPosition;
          if (_stmt.isNull(_columnIndexOfFeedSnapshotPosition)) {
            _tmpFeedSnapshotPosition = null;
          } else {
            // Stored positions are read as long and narrowed to int. A value outside the int range
            // would wrap around rather than fail.
            _tmpFeedSnapshotPosition = (int) (_stmt.getLong(_columnIndexOfFeedSnapshotPosition));
          }
          final Integer _tmpFeedRenderPosition;
          if (_stmt.isNull(_columnIndexOfFeedRenderPosition)) {
            _tmpFeedRenderPosition = null;
          } else {
            _tmpFeedRenderPosition = (int) (_stmt.getLong(_columnIndexOfFeedRenderPosition));
          }
          final String _tmpFeedInjectionType;
          if (_stmt.isNull(_columnIndexOfFeedInjectionType)) {
            _tmpFeedInjectionType = null;
          } else {
            _tmpFeedInjectionType = _stmt.getText(_columnIndexOfFeedInjectionType);
          }
          final Double _tmpFeedRelevanceScore;
          if (_stmt.isNull(_columnIndexOfFeedRelevanceScore)) {
            _tmpFeedRelevanceScore = null;
          } else {
            _tmpFeedRelevanceScore = _stmt.getDouble(_columnIndexOfFeedRelevanceScore);
          }
          final Double _tmpFeedPopularityScore;
          if (_stmt.isNull(_columnIndexOfFeedPopularityScore)) {
            _tmpFeedPopularityScore = null;
          } else {
            _tmpFeedPopularityScore = _stmt.getDouble(_columnIndexOfFeedPopularityScore);
          }
          final Double _tmpFeedFreshnessScore;
          if (_stmt.isNull(_columnIndexOfFeedFreshnessScore)) {
            _tmpFeedFreshnessScore = null;
          } else {
            _tmpFeedFreshnessScore = _stmt.getDouble(_columnIndexOfFeedFreshnessScore);
          }
          final Double _tmpFeedAffinityScore;
          if (_stmt.isNull(_columnIndexOfFeedAffinityScore)) {
            _tmpFeedAffinityScore = null;
          } else {
            _tmpFeedAffinityScore = _stmt.getDouble(_columnIndexOfFeedAffinityScore);
          }
          final Double _tmpFeedFinalScore;
          if (_stmt.isNull(_columnIndexOfFeedFinalScore)) {
            _tmpFeedFinalScore = null;
          } else {
            _tmpFeedFinalScore = _stmt.getDouble(_columnIndexOfFeedFinalScore);
          }
          final Double _tmpFeedMmrPenalty;
          if (_stmt.isNull(_columnIndexOfFeedMmrPenalty)) {
            _tmpFeedMmrPenalty = null;
          } else {
            _tmpFeedMmrPenalty = _stmt.getDouble(_columnIndexOfFeedMmrPenalty);
          }
          // The constructor takes the 21 non-timestamp fields in column order. The three
          // timestamps are set afterwards through setters.
          final AnalyticsEventEntity _item = new AnalyticsEventEntity(_tmpEventId,_tmpUserId,_tmpContentId,_tmpContentType,_tmpActivityType,_tmpMetadata,_tmpDeduplicationKey,_tmpSyncPriority,_tmpLocation,_tmpSourceType,_tmpSourceId,_tmpFeedScoringId,_tmpFeedSnapshotPosition,_tmpFeedRenderPosition,_tmpFeedInjectionType,_tmpFeedRelevanceScore,_tmpFeedPopularityScore,_tmpFeedFreshnessScore,_tmpFeedAffinityScore,_tmpFeedFinalScore,_tmpFeedMmrPenalty);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCreatedAt);
          }
          // A NULL createdAt column passes null to the converter, so the entity's createdAt is
          // whatever the converter returns for null.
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
          // Items are added in cursor order, which keeps the descending createdAt order of the
          // SQL.
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in finally, so it is released even when reading or converting a
        // row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Single<Integer> getAnalyticEventsCount() {
    final String _sql = "SELECT count(*) from analytics_event";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            // count(*) is read as long and narrowed to int for the Integer result.
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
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
  public AnalyticsEventEntity getByIdNowImpl(final String id) {
    // The single argument is compared with the eventId column, and LIMIT 1 returns at most one
    // row. A null argument matches no row.
    final String _sql = "select * from analytics_event where eventId = ? limit 1";
    // Runs on the calling thread and blocks until the row is read, using a read-only connection
    // with no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // The same by-name column lookup as getAnalyticEvents, so the two readers must stay in
        // step when columns change.
        final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentId");
        final int _columnIndexOfContentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentType");
        final int _columnIndexOfActivityType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activityType");
        final int _columnIndexOfMetadata = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metadata");
        final int _columnIndexOfDeduplicationKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deduplicationKey");
        final int _columnIndexOfSyncPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncPriority");
        final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
        final int _columnIndexOfSourceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceType");
        final int _columnIndexOfSourceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceId");
        final int _columnIndexOfFeedScoringId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feedScoringId");
        final int _columnIndexOfFeedSnapshotPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feedSnapshotPosition");
        final int _columnIndexOfFeedRenderPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feedRenderPosition");
        final int _columnIndexOfFeedInjectionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feedInjectionType");
        final int _columnIndexOfFeedRelevanceScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feedRelevanceScore");
        final int _columnIndexOfFeedPopularityScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feedPopularityScore");
        final int _columnIndexOfFeedFreshnessScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feedFreshnessScore");
        final int _columnIndexOfFeedAffinityScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feedAffinityScore");
        final int _columnIndexOfFeedFinalScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feedFinalScore");
        final int _columnIndexOfFeedMmrPenalty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feedMmrPenalty");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
        final AnalyticsEventEntity _result;
        // A single step reads the first row, if any. At most one row can exist because of LIMIT 1.
        if (_stmt.step()) {
          final String _tmpEventId;
          if (_stmt.isNull(_columnIndexOfEventId)) {
            _tmpEventId = null;
          } else {
            _tmpEventId = _stmt.getText(_columnIndexOfEventId);
          }
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          final String _tmpContentId;
          if (_stmt.isNull(_columnIndexOfContentId)) {
            _tmpContentId = null;
          } else {
            _tmpContentId = _stmt.getText(_columnIndexOfContentId);
          }
          final String _tmpContentType;
          if (_stmt.isNull(_columnIndexOfContentType)) {
            _tmpContentType = null;
          } else {
            _tmpContentType = _stmt.getText(_columnIndexOfContentType);
          }
          final String _tmpActivityType;
          if (_stmt.isNull(_columnIndexOfActivityType)) {
            _tmpActivityType = null;
          } else {
            _tmpActivityType = _stmt.getText(_columnIndexOfActivityType);
          }
          final JsonObject _tmpMetadata;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfMetadata)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfMetadata);
          }
          _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp);
          final String _tmpDeduplicationKey;
          if (_stmt.isNull(_columnIndexOfDeduplicationKey)) {
            _tmpDeduplicationKey = null;
          } else {
            _tmpDeduplicationKey = _stmt.getText(_columnIndexOfDeduplicationKey);
          }
          final String _tmpSyncPriority;
          if (_stmt.isNull(_columnIndexOfSyncPriority)) {
            _tmpSyncPriority = null;
          } else {
            _tmpSyncPriority = _stmt.getText(_columnIndexOfSyncPriority);
          }
          final String _tmpLocation;
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation);
          }
          final String _tmpSourceType;
          if (_stmt.isNull(_columnIndexOfSourceType)) {
            _tmpSourceType = null;
          } else {
            _tmpSourceType = _stmt.getText(_columnIndexOfSourceType);
          }
          final String _tmpSourceId;
          if (_stmt.isNull(_columnIndexOfSourceId)) {
            _tmpSourceId = null;
          } else {
            _tmpSourceId = _stmt.getText(_columnIndexOfSourceId);
          }
          final String _tmpFeedScoringId;
          if (_stmt.isNull(_columnIndexOfFeedScoringId)) {
            _tmpFeedScoringId = null;
          } else {
            _tmpFeedScoringId = _stmt.getText(_columnIndexOfFeedScoringId);
          }
          final Integer _tmpFeedSnapshotPosition;
          if (_stmt.isNull(_columnIndexOfFeedSnapshotPosition)) {
            _tmpFeedSnapshotPosition = null;
          } else {
            _tmpFeedSnapshotPosition = (int) (_stmt.getLong(_columnIndexOfFeedSnapshotPosition));
          }
          final Integer _tmpFeedRenderPosition;
          if (_stmt.isNull(_columnIndexOfFeedRenderPosition)) {
            _tmpFeedRenderPosition = null;
          } else {
            _tmpFeedRenderPosition = (int) (_stmt.getLong(_columnIndexOfFeedRenderPosition));
          }
          final String _tmpFeedInjectionType;
          if (_stmt.isNull(_columnIndexOfFeedInjectionType)) {
            _tmpFeedInjectionType = null;
          } else {
            _tmpFeedInjectionType = _stmt.getText(_columnIndexOfFeedInjectionType);
          }
          final Double _tmpFeedRelevanceScore;
          if (_stmt.isNull(_columnIndexOfFeedRelevanceScore)) {
            _tmpFeedRelevanceScore = null;
          } else {
            _tmpFeedRelevanceScore = _stmt.getDouble(_columnIndexOfFeedRelevanceScore);
          }
          final Double _tmpFeedPopularityScore;
          if (_stmt.isNull(_columnIndexOfFeedPopularityScore)) {
            _tmpFeedPopularityScore = null;
          } else {
            _tmpFeedPopularityScore = _stmt.getDouble(_columnIndexOfFeedPopularityScore);
          }
          final Double _tmpFeedFreshnessScore;
          if (_stmt.isNull(_columnIndexOfFeedFreshnessScore)) {
            _tmpFeedFreshnessScore = null;
          } else {
            _tmpFeedFreshnessScore = _stmt.getDouble(_columnIndexOfFeedFreshnessScore);
          }
          final Double _tmpFeedAffinityScore;
          if (_stmt.isNull(_columnIndexOfFeedAffinityScore)) {
            _tmpFeedAffinityScore = null;
          } else {
            _tmpFeedAffinityScore = _stmt.getDouble(_columnIndexOfFeedAffinityScore);
          }
          final Double _tmpFeedFinalScore;
          if (_stmt.isNull(_columnIndexOfFeedFinalScore)) {
            _tmpFeedFinalScore = null;
          } else {
            _tmpFeedFinalScore = _stmt.getDouble(_columnIndexOfFeedFinalScore);
          }
          final Double _tmpFeedMmrPenalty;
          if (_stmt.isNull(_columnIndexOfFeedMmrPenalty)) {
            _tmpFeedMmrPenalty = null;
          } else {
            _tmpFeedMmrPenalty = _stmt.getDouble(_columnIndexOfFeedMmrPenalty);
          }
          // The 21 non-timestamp fields go to the constructor, and the three timestamps are set
          // through setters just after.
          _result = new AnalyticsEventEntity(_tmpEventId,_tmpUserId,_tmpContentId,_tmpContentType,_tmpActivityType,_tmpMetadata,_tmpDeduplicationKey,_tmpSyncPriority,_tmpLocation,_tmpSourceType,_tmpSourceId,_tmpFeedScoringId,_tmpFeedSnapshotPosition,_tmpFeedRenderPosition,_tmpFeedInjectionType,_tmpFeedRelevanceScore,_tmpFeedPopularityScore,_tmpFeedFreshnessScore,_tmpFeedAffinityScore,_tmpFeedFinalScore,_tmpFeedMmrPenalty);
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
          // When no row has the given eventId, the method returns null rather than throwing.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed in finally, so both the found and the not-found paths release
        // it.
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE from analytics_event";
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE. It returns no rows, so the result of step is not needed.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteOldestEvent() {
    // Because the outer delete matches by eventId, rows sharing the picked eventId are all
    // removed, and a picked eventId of NULL matches nothing.
    final String _sql = "delete from analytics_event where eventId in (select eventId from analytics_event order by createdAt asc limit 1)";
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step runs the DELETE. The statement is closed in finally whether or not the step
        // throws.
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
