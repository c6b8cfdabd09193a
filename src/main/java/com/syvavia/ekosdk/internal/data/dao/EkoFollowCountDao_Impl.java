/*
 * Keeps follower, following and pending counts per user. save replaces whole rows, each of the
 * three update methods overwrites a single count column, and getByIdNow and getById read one row.
 * Both reads share readEntity, which maps the columns back to the entity. getById wraps the same
 * query in a Flowable that reruns after any write to user_follow_count, including writes made
 * through save and the update methods. Every write blocks the caller and runs in a writable
 * transaction.
 */
package com.syvavia.ekosdk.internal.data.dao;

import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.bindNullableText;
import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.readNullableText;
import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.bindNullableInt;
import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.readNullableInt;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Collections;
import java.util.List;

/**
 * Room data access for the user_follow_count table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoFollowCountDao_Impl implements EkoFollowCountDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<EkoFollowCountEntity> __insertAdapterOfEkoFollowCountEntity;

  // Turns the three timestamps into text in the adapter and back into DateTime values in
  // readEntity. readEntity is an instance method, so this instance field is within its reach.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoFollowCountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEkoFollowCountEntity = new EntityInsertAdapter<EkoFollowCountEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE writes the full row, so save sets all three counts and all timestamps
        // to the entity's values, unlike the single-column updates.
        return "INSERT OR REPLACE INTO `user_follow_count` (`userId`,`followerCount`,`followingCount`,`pendingCount`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EkoFollowCountEntity entity) {
        statement.bindText(1, entity.getUserId());
        bindNullableInt(statement, 2, entity.getFollowerCount());
        bindNullableInt(statement, 3, entity.getFollowingCount());
        bindNullableInt(statement, 4, entity.getPendingCount());
        bindNullableText(statement, 5, __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt()));
        bindNullableText(statement, 6, __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt()));
        bindNullableText(statement, 7, __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt()));
      }
    };
  }

  @Override
  public void save(final List<EkoFollowCountEntity> followCounts) {
    if (followCounts == null) {
      throw new NullPointerException();
    }
    // The whole list is written in one transaction. A null list has already thrown before this
    // point.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfEkoFollowCountEntity.insert(_connection, followCounts);
      return null;
    });
  }

  @Override
  public EkoFollowCountEntity getByIdNow(final String userId) {
    final String _sql = "SELECT * FROM user_follow_count WHERE userId = ? LIMIT 1";
    // This runs blocking, read-only and outside a transaction, and returns null when no row
    // matches.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        bindNullableText(_stmt, 1, userId);
        return _stmt.step() ? readEntity(_stmt) : null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flowable<EkoFollowCountEntity> getById(final String userId) {
    final String _sql = "SELECT * FROM user_follow_count WHERE userId = ? LIMIT 1";
    // Only user_follow_count is watched, so any write to that table, even one for another userId,
    // reruns the lookup and can emit an unchanged row again. A missing row produces null, which
    // RxJava cannot emit.
    return RxRoom.createFlowable(__db, false, new String[] {"user_follow_count"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        bindNullableText(_stmt, 1, userId);
        return _stmt.step() ? readEntity(_stmt) : null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateFollowerCount(final String userId, final int followerCount) {
    // For example, with followerCount 10 stored, updateFollowerCount(userId, 11) stores 11 and
    // leaves followingCount, pendingCount and the timestamps unchanged.
    updateCount("UPDATE user_follow_count SET followerCount = ? WHERE userId = ?", userId, followerCount);
  }

  @Override
  public void updatePendingCount(final String userId, final int pendingCount) {
    updateCount("UPDATE user_follow_count SET pendingCount = ? WHERE userId = ?", userId, pendingCount);
  }

  @Override
  public void updateFollowingCount(final String userId, final int followingCount) {
    updateCount("UPDATE user_follow_count SET followingCount = ? WHERE userId = ?", userId, followingCount);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // The count is placeholder 1 and the userId placeholder 2; a userId with no row changes nothing.
  private void updateCount(final String _sql, final String userId, final int count) {
    // Each update runs in its own writable transaction. The statement is only stepped, so callers
    // learn nothing about how many rows changed.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, count);
        bindNullableText(_stmt, 2, userId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Shared by both reads. Columns are looked up by name, and userId uses getColumnIndexOrThrow,
  // which throws if that column is missing.
  private EkoFollowCountEntity readEntity(final SQLiteStatement _stmt) {
    final EkoFollowCountEntity _entity = new EkoFollowCountEntity();
    _entity.setUserId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId")));
    _entity.setFollowerCount(readNullableInt(_stmt, "followerCount"));
    _entity.setFollowingCount(readNullableInt(_stmt, "followingCount"));
    _entity.setPendingCount(readNullableInt(_stmt, "pendingCount"));
    _entity.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "createdAt")));
    _entity.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "updatedAt")));
    _entity.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "expiresAt")));
    return _entity;
  }
}
