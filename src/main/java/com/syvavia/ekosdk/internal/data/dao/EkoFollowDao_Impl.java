/*
 * Carries out the follow queries on the user_follow table through Room's SQLite connection API.
 * Every update and delete goes through write, which binds its string arguments in order and steps
 * the statement once in a blocking write transaction. save instead hands the whole list to one
 * insert adapter. The observed queries are Flowables that RxRoom keys to user_follow, so they run
 * again after writes to that table; latest and userIds share that pattern, and readEntity turns
 * each full row into an entity. One DateTimeTypeConverter instance serves both binding and
 * reading.
 */
package com.syvavia.ekosdk.internal.data.dao;

import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.bindNullableText;
import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.readNullableText;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the user_follow table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoFollowDao_Impl extends EkoFollowDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every save call.
  private final EntityInsertAdapter<EkoUserFollowStatusEntity> __insertAdapterOfEkoUserFollowStatusEntity;

  // The same instance turns the three timestamps into text in bind and back in readEntity, so
  // writing and reading a column use one conversion.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoFollowDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEkoUserFollowStatusEntity = new EntityInsertAdapter<EkoUserFollowStatusEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The seven placeholders follow the column list, so bind index n fills the n-th named
        // column; a column added or moved has to change both this list and the bind calls.
        return "INSERT OR REPLACE INTO `user_follow` (`id`,`sourceUserId`,`targetUserId`,`status`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EkoUserFollowStatusEntity entity) {
        statement.bindText(1, entity.getId());
        statement.bindText(2, entity.getSourceUserId());
        statement.bindText(3, entity.getTargetUserId());
        // From here on each value goes through bindNullableText, unlike the three ids above, which
        // are bound with bindText directly.
        bindNullableText(statement, 4, entity.getStatus());
        bindNullableText(statement, 5, __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt()));
        bindNullableText(statement, 6, __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt()));
        bindNullableText(statement, 7, __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt()));
      }
    };
  }

  @Override
  public void save(final List<EkoUserFollowStatusEntity> follows) {
    // A null list fails here with NullPointerException before any database work starts.
    if (follows == null) {
      throw new NullPointerException();
    }
    // The flags ask for a writable connection inside a transaction, so the whole list is inserted
    // as one unit and the caller blocks until it ends.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfEkoUserFollowStatusEntity.insert(_connection, follows);
      return null;
    });
  }

  @Override
  public void deleteBySourceAndTarget(final String sourceUserId, final String targetUserId) {
    // Source then target, matching the order of the two placeholders; when no row matches, nothing
    // changes and no error is raised.
    write("DELETE FROM user_follow WHERE sourceUserId = ? AND targetUserId = ?", sourceUserId, targetUserId);
  }

  @Override
  public Flowable<EkoUserFollowStatusEntity> getUserFollowById(final String sourceUserId,
      final String targetUserId) {
    final String _sql = "SELECT * FROM user_follow WHERE sourceUserId = ? AND targetUserId = ? LIMIT 1";
    // Keyed to user_follow, so the lookup runs again after each write to that table.
    return RxRoom.createFlowable(__db, false, new String[] {"user_follow"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        bindNullableText(_stmt, 1, sourceUserId);
        bindNullableText(_stmt, 2, targetUserId);
        // Only the first row is read; when none matches, the callable returns null.
        return _stmt.step() ? readEntity(_stmt) : null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flowable<EkoUserFollowStatusEntity> getLatestFollowing(final String userId,
      final List<String> statuses) {
    // The prefix filters on sourceUserId, so userId is the follower here; latest adds the status
    // list and the ordering.
    return latest("SELECT * FROM user_follow WHERE sourceUserId = ? AND status IN (", userId, statuses);
  }

  @Override
  public Flowable<EkoUserFollowStatusEntity> getLatestFollower(final String userId,
      final List<String> statuses) {
    // Same as getLatestFollowing but filtering on targetUserId, so userId is the one followed.
    return latest("SELECT * FROM user_follow WHERE targetUserId = ? AND status IN (", userId, statuses);
  }

  @Override
  public void updateFollower(final String userId, final String status) {
    // status is passed first because the SET placeholder comes before the WHERE one, and write
    // binds in argument order.
    write("UPDATE user_follow SET status = ? WHERE targetUserId = ?", status, userId);
  }

  @Override
  public void updateFollowing(final String userId, final String status) {
    write("UPDATE user_follow SET status = ? WHERE sourceUserId = ?", status, userId);
  }

  @Override
  public void updateUser(final String userId) {
    // The same userId fills both placeholders, so rows where the user is on either side are
    // rewritten.
    write("UPDATE user_follow SET status = status WHERE sourceUserId = ? OR targetUserId = ?", userId, userId);
  }

  @Override
  public Single<List<EkoUserFollowStatusEntity>> getBySourceAndStatus(final String userId,
      final String status) {
    final String _sql = "SELECT * FROM user_follow WHERE sourceUserId = ? AND status = ?";
    // Read-only and outside a transaction; the Single gives the full list, empty when no row
    // matches, and unlike the Flowables it is not re-run on later writes.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        bindNullableText(_stmt, 1, userId);
        bindNullableText(_stmt, 2, status);
        final List<EkoUserFollowStatusEntity> _result = new ArrayList<EkoUserFollowStatusEntity>();
        while (_stmt.step()) {
          _result.add(readEntity(_stmt));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flowable<List<String>> observeTargetUserIds(final String userId, final String status) {
    return userIds("SELECT targetUserId FROM user_follow WHERE sourceUserId = ? AND status = ?",
        userId, status);
  }

  @Override
  public Flowable<List<String>> observeRelatedUserIds(final String userId, final String status) {
    // The arguments repeat as userId, status, userId, status to fill the four placeholders of both
    // halves. UNION drops duplicates: if A blocks B and B also blocks A, B appears once in A's
    // list.
    return userIds("SELECT targetUserId FROM user_follow WHERE sourceUserId = ? AND status = ? UNION SELECT sourceUserId FROM user_follow WHERE targetUserId = ? AND status = ?",
        userId, status, userId, status);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty: no converter has to be supplied from outside, since the one this class uses is
    // created in a field.
    return Collections.emptyList();
  }

  // The newest row (by updatedAt) of userId whose status is one of statuses; the prefix ends at
  // the opening parenthesis of the IN list.
  private Flowable<EkoUserFollowStatusEntity> latest(final String prefix, final String userId,
      final List<String> statuses) {
    // With three statuses the text becomes the prefix plus "?,?,?) ORDER BY updatedAt DESC LIMIT
    // 1"; userId then takes index 1 and the statuses take indexes 2 to 4.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append(prefix);
    final int _inputSize = statuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY updatedAt DESC LIMIT 1");
    // The SQL text and its placeholder count are fixed once per call, while the list items are
    // bound again on every run of the query.
    final String _sql = _stringBuilder.toString();
    return RxRoom.createFlowable(__db, false, new String[] {"user_follow"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        bindNullableText(_stmt, 1, userId);
        int _argIndex = 2;
        for (String _item : statuses) {
          bindNullableText(_stmt, _argIndex, _item);
          _argIndex++;
        }
        // When no row matches, the callable returns null.
        return _stmt.step() ? readEntity(_stmt) : null;
      } finally {
        _stmt.close();
      }
    });
  }

  // One column of user ids, read again after every write to user_follow.
  private Flowable<List<String>> userIds(final String _sql, final String... args) {
    return RxRoom.createFlowable(__db, false, new String[] {"user_follow"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Each value is bound as text at its 1-based position, so callers pass arguments in
        // placeholder order.
        for (int _i = 0; _i < args.length; _i++) {
          bindNullableText(_stmt, _i + 1, args[_i]);
        }
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          // Column 0 is the only selected column: targetUserId, or sourceUserId for rows from the
          // second half of a UNION.
          _result.add(_stmt.getText(0));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  private void write(final String _sql, final String... args) {
    // Runs on a writable connection inside a transaction and blocks the caller until done; the
    // finally block closes the statement even if the step throws.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        for (int _i = 0; _i < args.length; _i++) {
          bindNullableText(_stmt, _i + 1, args[_i]);
        }
        // A single step is enough because UPDATE and DELETE return no rows.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Column indexes are looked up by name on every row, so the statement must return every
  // user_follow column, as SELECT * does; a missing column makes getColumnIndexOrThrow throw.
  private EkoUserFollowStatusEntity readEntity(final SQLiteStatement _stmt) {
    final EkoUserFollowStatusEntity _entity = new EkoUserFollowStatusEntity();
    _entity.setId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id")));
    _entity.setSourceUserId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceUserId")));
    _entity.setTargetUserId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetUserId")));
    // status and the three timestamps are read by name through readNullableText, unlike the three
    // ids above.
    _entity.setStatus(readNullableText(_stmt, "status"));
    _entity.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "createdAt")));
    _entity.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "updatedAt")));
    _entity.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "expiresAt")));
    return _entity;
  }
}
