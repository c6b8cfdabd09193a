/*
 * Persists and reads invitation rows in the SQLite table `invitation` through Room, mapping each
 * InvitationEntity to eleven text columns: eight plain strings and three DateTime values turned
 * into text by one shared DateTimeTypeConverter. The constructor builds three statement adapters
 * (insert-or-replace, delete by invitationId, update by invitationId), and the write methods run
 * them through DBUtil.performBlocking on a writable connection inside a transaction. The one-shot
 * reads run on a read-only connection without a transaction. The two observe methods return
 * Flowables that run their query again whenever the invitation table changes. Every read path
 * looks up column positions by name, builds the entity from its eight string columns through the
 * constructor, then sets the three dates through setters.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.model.InvitationEntity;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.joda.time.DateTime;

/**
 * The warnings are suppressed for the whole class, so unchecked or deprecated uses added later
 * will not be reported here either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InvitationDao_Impl extends InvitationDao {
  // Database handle that every adapter call, blocking block and Flowable in this class runs
  // against; it is fixed at construction.
  private final RoomDatabase __db;

  // Single converter instance shared by all three adapters and all read paths, so dates are
  // written and parsed with the same text format; if it changes, rows already stored stop matching
  // what the reads expect to parse.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Writes whole entities with INSERT OR REPLACE; used only by the two insertImpl overloads.
  private final EntityInsertAdapter<InvitationEntity> __insertAdapterOfInvitationEntity;

  // Deletes rows by invitationId alone; no other field of the entity passed in is read.
  private final EntityDeleteOrUpdateAdapter<InvitationEntity> __deleteAdapterOfInvitationEntity;

  // Rewrites all eleven columns of the row whose invitationId matches the entity's own.
  private final EntityDeleteOrUpdateAdapter<InvitationEntity> __updateAdapterOfInvitationEntity;

  // The three adapters are built once here and reused for every call; each one only supplies SQL
  // text and a binding routine, and the connection is passed in per call.
  public InvitationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Parameter positions in bind must follow the column order in the SQL below, positions 1 to
    // 11; reordering one without the other writes values into the wrong columns.
    this.__insertAdapterOfInvitationEntity = new EntityInsertAdapter<InvitationEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any existing row that clashes on a primary-key or
        // unique constraint and then write the new one. Inserting the same invitation twice
        // therefore overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `invitation` (`invitationId`,`type`,`targetId`,`targetType`,`invitedUserId`,`inviterUserId`,`status`,`communityId`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each field is checked for null and bound with bindNull, because bindText needs a non-null
      // string; a null field becomes SQL NULL in its column.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final InvitationEntity entity) {
        // Position 1 is invitationId, the same column the delete and update adapters use in their
        // WHERE clauses.
        if (entity.getInvitationId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getInvitationId());
        }
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getType());
        }
        if (entity.getTargetId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTargetId());
        }
        if (entity.getTargetType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTargetType());
        }
        if (entity.getInvitedUserId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getInvitedUserId());
        }
        if (entity.getInviterUserId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getInviterUserId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getStatus());
        }
        if (entity.getCommunityId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCommunityId());
        }
        // Dates go through the converter first, and the null check is made on its output, so a
        // converter that returns null for a given DateTime also stores SQL NULL.
        final String _tmp = __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp);
        }
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_1);
        }
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmp_2);
        }
      }
    };
    // Deletes by invitationId only; the other ten fields of the entity are never read.
    this.__deleteAdapterOfInvitationEntity = new EntityDeleteOrUpdateAdapter<InvitationEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The placeholder is compared with `=`, so binding NULL for a missing invitationId matches
        // no row, because NULL = NULL is not true in SQL, and nothing is deleted.
        return "DELETE FROM `invitation` WHERE `invitationId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final InvitationEntity entity) {
        // Only position 1 exists in this statement, so only the id is bound.
        if (entity.getInvitationId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getInvitationId());
        }
      }
    };
    // Binds twelve parameters: eleven for the SET list and a twelfth for the WHERE clause.
    this.__updateAdapterOfInvitationEntity = new EntityDeleteOrUpdateAdapter<InvitationEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation stop this statement, undo its changes and raise an
        // error. The id is set to the same value it is matched on, so the row keeps its key, and
        // an entity whose id has no row changes nothing.
        return "UPDATE OR ABORT `invitation` SET `invitationId` = ?,`type` = ?,`targetId` = ?,`targetType` = ?,`invitedUserId` = ?,`inviterUserId` = ?,`status` = ?,`communityId` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `invitationId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final InvitationEntity entity) {
        // Positions 1 to 11 repeat the insert adapter's binding field by field; a change to one
        // column's binding has to be made in both adapters.
        if (entity.getInvitationId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getInvitationId());
        }
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getType());
        }
        if (entity.getTargetId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTargetId());
        }
        if (entity.getTargetType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTargetType());
        }
        if (entity.getInvitedUserId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getInvitedUserId());
        }
        if (entity.getInviterUserId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getInviterUserId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getStatus());
        }
        if (entity.getCommunityId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCommunityId());
        }
        final String _tmp = __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp);
        }
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_1);
        }
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmp_2);
        }
        // Position 12 is the WHERE value, again the entity's invitationId; with a null id it binds
        // NULL and no row matches.
        if (entity.getInvitationId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getInvitationId());
        }
      }
    };
  }

  // Inserts one entity through the insert-or-replace adapter.
  @Override
  public void insertImpl(final InvitationEntity object) {
    // A null entity is rejected with NullPointerException before any connection is taken, so
    // nothing is written.
    if (object == null) {
      throw new java.lang.NullPointerException();
    }
    // The arguments false, true request a writable connection and a transaction; the call blocks
    // the calling thread until the block finishes.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfInvitationEntity.insert(_connection, object);
      return null;
    });
  }

  // Inserts a list inside one transaction, so a failure partway through rolls back the rows
  // already inserted by this call.
  @Override
  public void insertImpl(final List<? extends InvitationEntity> objects) {
    if (objects == null) {
      throw new java.lang.NullPointerException();
    }
    // An empty list runs the transaction with no statements and writes nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfInvitationEntity.insert(_connection, objects);
      return null;
    });
  }

  // Deletes every listed entity by its invitationId within one transaction; the list itself must
  // not be null.
  @Override
  public void delete(final List<? extends InvitationEntity> objects) {
    if (objects == null) {
      throw new java.lang.NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handleMultiple runs the delete once per element; an element whose id matches no row simply
      // deletes nothing.
      __deleteAdapterOfInvitationEntity.handleMultiple(_connection, objects);
      return null;
    });
  }

  // Deletes a single row by the entity's invitationId.
  @Override
  public void delete(final InvitationEntity invitation) {
    if (invitation == null) {
      throw new java.lang.NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The row count returned by handle is dropped; callers cannot learn here whether a row was
      // removed.
      __deleteAdapterOfInvitationEntity.handle(_connection, invitation);
      return null;
    });
  }

  // Rewrites all columns of the row whose id matches the entity's.
  @Override
  public void updateImpl(final InvitationEntity object) {
    if (object == null) {
      throw new java.lang.NullPointerException();
    }
    // The count of updated rows from handle is discarded.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfInvitationEntity.handle(_connection, object);
      return null;
    });
  }

  // Runs InvitationDao's own insert logic for one entity inside a write transaction on this DAO's
  // database, so every database call made by that logic on this database joins the same
  // transaction.
  @Override
  public void insert(final InvitationEntity object) {
    // Unit.INSTANCE is returned because the block must give back a value and the superclass logic
    // returns none.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The qualified super call reaches InvitationDao's implementation rather than this override,
      // which would otherwise call itself without end.
      InvitationDao_Impl.super.insert(object);
      return Unit.INSTANCE;
    });
  }

  // Same wrapping as the single-entity insert, for a list: InvitationDao's insert logic runs
  // inside one write transaction.
  @Override
  public void insert(final List<? extends InvitationEntity> objects) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      InvitationDao_Impl.super.insert(objects);
      return Unit.INSTANCE;
    });
  }

  // Runs InvitationDao's own update logic inside a write transaction, in the same way as the
  // insert overrides.
  @Override
  public void update(final InvitationEntity object) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      InvitationDao_Impl.super.update(object);
      return Unit.INSTANCE;
    });
  }

  // Returns the entity for a targetId, or null when no row has it.
  @Override
  public InvitationEntity getInvitation(final String targetId) {
    // The query has no LIMIT and no ORDER BY, and only the first row stepped is read. When several
    // rows share the targetId, which of them comes back is not fixed.
    final String _sql = "SELECT * FROM invitation WHERE targetId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Arguments true, false above give a read-only connection without a transaction. The
      // statement is closed in the finally block even when binding or reading throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null targetId binds NULL, which no `=` comparison matches, so the method then returns
        // null.
        if (targetId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, targetId);
        }
        // Column positions are looked up by name, so SELECT * works whatever the table's column
        // order. A column missing from the result makes getColumnIndexOrThrow throw before any row
        // is read.
        final int _columnIndexOfInvitationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "invitationId");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfTargetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetId");
        final int _columnIndexOfTargetType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetType");
        final int _columnIndexOfInvitedUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "invitedUserId");
        final int _columnIndexOfInviterUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inviterUserId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfCommunityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "communityId");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
        final InvitationEntity _result;
        // step() advances to the first result row and returns false when there is none; it is
        // called only once here.
        if (_stmt.step()) {
          final String _tmpInvitationId;
          if (_stmt.isNull(_columnIndexOfInvitationId)) {
            _tmpInvitationId = null;
          } else {
            _tmpInvitationId = _stmt.getText(_columnIndexOfInvitationId);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final String _tmpTargetId;
          if (_stmt.isNull(_columnIndexOfTargetId)) {
            _tmpTargetId = null;
          } else {
            _tmpTargetId = _stmt.getText(_columnIndexOfTargetId);
          }
          final String _tmpTargetType;
          if (_stmt.isNull(_columnIndexOfTargetType)) {
            _tmpTargetType = null;
          } else {
            _tmpTargetType = _stmt.getText(_columnIndexOfTargetType);
          }
          final String _tmpInvitedUserId;
          if (_stmt.isNull(_columnIndexOfInvitedUserId)) {
            _tmpInvitedUserId = null;
          } else {
            _tmpInvitedUserId = _stmt.getText(_columnIndexOfInvitedUserId);
          }
          final String _tmpInviterUserId;
          if (_stmt.isNull(_columnIndexOfInviterUserId)) {
            _tmpInviterUserId = null;
          } else {
            _tmpInviterUserId = _stmt.getText(_columnIndexOfInviterUserId);
          }
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          final String _tmpCommunityId;
          if (_stmt.isNull(_columnIndexOfCommunityId)) {
            _tmpCommunityId = null;
          } else {
            _tmpCommunityId = _stmt.getText(_columnIndexOfCommunityId);
          }
          // The constructor takes only the eight string columns; the three dates are filled in
          // afterwards through setters.
          _result = new InvitationEntity(_tmpInvitationId,_tmpType,_tmpTargetId,_tmpTargetType,_tmpInvitedUserId,_tmpInviterUserId,_tmpStatus,_tmpCommunityId);
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfCreatedAt);
          }
          // A NULL column reaches the converter as null; what a null or badly formatted string
          // turns into is decided by stringToDateTime.
          final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp);
          _result.setCreatedAt(_tmpCreatedAt);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
          _result.setUpdatedAt(_tmpUpdatedAt);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfExpiresAt);
          }
          final DateTime _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
          _result.setExpiresAt(_tmpExpiresAt);
        } else {
          // No matching row: the method returns null rather than throwing.
          _result = null;
        }
        return _result;
      } finally {
        // Closing the statement frees it on the connection; the connection itself is managed by
        // performBlocking.
        _stmt.close();
      }
    });
  }

  // Emits the single newest invitation for one user on one target, and emits again after each
  // change to the invitation table.
  @Override
  public Flowable<InvitationEntity> observeUserInvitation(final String targetId,
      final String targetType, final String invitedUserId) {
    // Newest is judged by sorting the stored createdAt text in descending order, so the result
    // follows the string order the converter writes, not a parsed date. Rows with NULL createdAt
    // sort last in DESC order in SQLite.
    final String _sql = "SELECT * FROM invitation WHERE targetId = ? and targetType = ? and invitedUserId = ? order by createdAt desc limit 1";
    // The table-name array decides which writes trigger a new run of the query; the false argument
    // means the query is not run inside a transaction. The lambda below runs once per emission,
    // preparing and closing a fresh statement each time.
    return RxRoom.createFlowable(__db, false, new String[]{"invitation"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (targetId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, targetId);
        }
        // Each argument has a fixed position matching the order of its `?` in the SQL: targetId 1,
        // targetType 2, invitedUserId 3.
        _argIndex = 2;
        if (targetType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, targetType);
        }
        _argIndex = 3;
        if (invitedUserId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, invitedUserId);
        }
        // Column lookup and row mapping repeat getInvitation's, so a new column must be added in
        // every read method.
        final int _columnIndexOfInvitationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "invitationId");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfTargetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetId");
        final int _columnIndexOfTargetType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetType");
        final int _columnIndexOfInvitedUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "invitedUserId");
        final int _columnIndexOfInviterUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inviterUserId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfCommunityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "communityId");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
        final InvitationEntity _result;
        // LIMIT 1 means at most one row exists, so a single step is enough.
        if (_stmt.step()) {
          final String _tmpInvitationId;
          if (_stmt.isNull(_columnIndexOfInvitationId)) {
            _tmpInvitationId = null;
          } else {
            _tmpInvitationId = _stmt.getText(_columnIndexOfInvitationId);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final String _tmpTargetId;
          if (_stmt.isNull(_columnIndexOfTargetId)) {
            _tmpTargetId = null;
          } else {
            _tmpTargetId = _stmt.getText(_columnIndexOfTargetId);
          }
          final String _tmpTargetType;
          if (_stmt.isNull(_columnIndexOfTargetType)) {
            _tmpTargetType = null;
          } else {
            _tmpTargetType = _stmt.getText(_columnIndexOfTargetType);
          }
          final String _tmpInvitedUserId;
          if (_stmt.isNull(_columnIndexOfInvitedUserId)) {
            _tmpInvitedUserId = null;
          } else {
            _tmpInvitedUserId = _stmt.getText(_columnIndexOfInvitedUserId);
          }
          final String _tmpInviterUserId;
          if (_stmt.isNull(_columnIndexOfInviterUserId)) {
            _tmpInviterUserId = null;
          } else {
            _tmpInviterUserId = _stmt.getText(_columnIndexOfInviterUserId);
          }
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          final String _tmpCommunityId;
          if (_stmt.isNull(_columnIndexOfCommunityId)) {
            _tmpCommunityId = null;
          } else {
            _tmpCommunityId = _stmt.getText(_columnIndexOfCommunityId);
          }
          _result = new InvitationEntity(_tmpInvitationId,_tmpType,_tmpTargetId,_tmpTargetType,_tmpInvitedUserId,_tmpInviterUserId,_tmpStatus,_tmpCommunityId);
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp);
          _result.setCreatedAt(_tmpCreatedAt);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
          _result.setUpdatedAt(_tmpUpdatedAt);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfExpiresAt);
          }
          final DateTime _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
          _result.setExpiresAt(_tmpExpiresAt);
        } else {
          // With no matching row the block returns null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Emits the full list of invitations for a target, newest createdAt text first, and emits again
  // on each change to the invitation table.
  @Override
  public Flowable<List<InvitationEntity>> observeInvitations(final String targetId,
      final String targetType) {
    // Matches on targetId and targetType only; every invited user's row for that target is
    // included.
    final String _sql = "SELECT * FROM invitation WHERE targetId = ? and targetType = ? order by createdAt desc";
    // Each re-run builds a new list, so an emitted list is not changed by later emissions.
    return RxRoom.createFlowable(__db, false, new String[]{"invitation"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (targetId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, targetId);
        }
        _argIndex = 2;
        if (targetType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, targetType);
        }
        final int _columnIndexOfInvitationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "invitationId");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfTargetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetId");
        final int _columnIndexOfTargetType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetType");
        final int _columnIndexOfInvitedUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "invitedUserId");
        final int _columnIndexOfInviterUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inviterUserId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfCommunityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "communityId");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
        // The list starts empty and stays empty when nothing matches, so an empty list is emitted
        // rather than null.
        final List<InvitationEntity> _result = new ArrayList<InvitationEntity>();
        // Loops until step() returns false, mapping each row in query order; two rows become two
        // entities in the same order.
        while (_stmt.step()) {
          final InvitationEntity _item;
          final String _tmpInvitationId;
          if (_stmt.isNull(_columnIndexOfInvitationId)) {
            _tmpInvitationId = null;
          } else {
            _tmpInvitationId = _stmt.getText(_columnIndexOfInvitationId);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final String _tmpTargetId;
          if (_stmt.isNull(_columnIndexOfTargetId)) {
            _tmpTargetId = null;
          } else {
            _tmpTargetId = _stmt.getText(_columnIndexOfTargetId);
          }
          final String _tmpTargetType;
          if (_stmt.isNull(_columnIndexOfTargetType)) {
            _tmpTargetType = null;
          } else {
            _tmpTargetType = _stmt.getText(_columnIndexOfTargetType);
          }
          final String _tmpInvitedUserId;
          if (_stmt.isNull(_columnIndexOfInvitedUserId)) {
            _tmpInvitedUserId = null;
          } else {
            _tmpInvitedUserId = _stmt.getText(_columnIndexOfInvitedUserId);
          }
          final String _tmpInviterUserId;
          if (_stmt.isNull(_columnIndexOfInviterUserId)) {
            _tmpInviterUserId = null;
          } else {
            _tmpInviterUserId = _stmt.getText(_columnIndexOfInviterUserId);
          }
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          final String _tmpCommunityId;
          if (_stmt.isNull(_columnIndexOfCommunityId)) {
            _tmpCommunityId = null;
          } else {
            _tmpCommunityId = _stmt.getText(_columnIndexOfCommunityId);
          }
          _item = new InvitationEntity(_tmpInvitationId,_tmpType,_tmpTargetId,_tmpTargetType,_tmpInvitedUserId,_tmpInviterUserId,_tmpStatus,_tmpCommunityId);
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp);
          _item.setCreatedAt(_tmpCreatedAt);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
          _item.setUpdatedAt(_tmpUpdatedAt);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfExpiresAt);
          }
          final DateTime _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
          _item.setExpiresAt(_tmpExpiresAt);
          _result.add(_item);
        }
        // The returned list has one entry per matching row.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Blocking lookup by the invitation's id; returns null when no row has it or when the id is
  // null.
  @Override
  public InvitationEntity getByIdNowImpl(final String invitationId) {
    // LIMIT 1 caps the result at one row even if ids were duplicated.
    final String _sql = "SELECT * FROM invitation WHERE invitationId = ? LIMIT 1";
    // The read runs on a read-only connection without a transaction and blocks the caller.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (invitationId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, invitationId);
        }
        final int _columnIndexOfInvitationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "invitationId");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfTargetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetId");
        final int _columnIndexOfTargetType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetType");
        final int _columnIndexOfInvitedUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "invitedUserId");
        final int _columnIndexOfInviterUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inviterUserId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfCommunityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "communityId");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
        final InvitationEntity _result;
        // A false first step means no row, so the method returns null.
        if (_stmt.step()) {
          final String _tmpInvitationId;
          if (_stmt.isNull(_columnIndexOfInvitationId)) {
            _tmpInvitationId = null;
          } else {
            _tmpInvitationId = _stmt.getText(_columnIndexOfInvitationId);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final String _tmpTargetId;
          if (_stmt.isNull(_columnIndexOfTargetId)) {
            _tmpTargetId = null;
          } else {
            _tmpTargetId = _stmt.getText(_columnIndexOfTargetId);
          }
          final String _tmpTargetType;
          if (_stmt.isNull(_columnIndexOfTargetType)) {
            _tmpTargetType = null;
          } else {
            _tmpTargetType = _stmt.getText(_columnIndexOfTargetType);
          }
          final String _tmpInvitedUserId;
          if (_stmt.isNull(_columnIndexOfInvitedUserId)) {
            _tmpInvitedUserId = null;
          } else {
            _tmpInvitedUserId = _stmt.getText(_columnIndexOfInvitedUserId);
          }
          final String _tmpInviterUserId;
          if (_stmt.isNull(_columnIndexOfInviterUserId)) {
            _tmpInviterUserId = null;
          } else {
            _tmpInviterUserId = _stmt.getText(_columnIndexOfInviterUserId);
          }
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          final String _tmpCommunityId;
          if (_stmt.isNull(_columnIndexOfCommunityId)) {
            _tmpCommunityId = null;
          } else {
            _tmpCommunityId = _stmt.getText(_columnIndexOfCommunityId);
          }
          _result = new InvitationEntity(_tmpInvitationId,_tmpType,_tmpTargetId,_tmpTargetType,_tmpInvitedUserId,_tmpInviterUserId,_tmpStatus,_tmpCommunityId);
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp);
          _result.setCreatedAt(_tmpCreatedAt);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
          _result.setUpdatedAt(_tmpUpdatedAt);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfExpiresAt);
          }
          final DateTime _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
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

  // Removes every row of the invitation table in one write transaction.
  @Override
  public void deleteAll() {
    // With no WHERE clause the statement empties the table; the table itself stays.
    final String _sql = "DELETE from invitation";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step executes the DELETE; it returns no rows to read.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Sets only the status column of rows whose invitationId matches and returns a changed-row
  // count.
  @Override
  public int updateStatus(final String invitationId, final String status) {
    // Parameter order is the reverse of the method's: status binds to position 1 and invitationId
    // to position 2, as their `?` appear in the SQL.
    final String _sql = "UPDATE invitation SET status = ? WHERE invitationId = ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null status binds NULL, which stores SQL NULL in the column; a null invitationId
        // matches no row.
        int _argIndex = 1;
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, status);
        }
        _argIndex = 2;
        if (invitationId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, invitationId);
        }
        // One step runs the UPDATE; it produces no result rows.
        _stmt.step();
        // The count is read on the same connection right after the step and before the statement
        // is closed, inside the same transaction.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Lists the converter instances this DAO would need supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty; the converter this class uses is the instance created in its own field.
    return Collections.emptyList();
  }
}
