/*
 * Carries out the reaction table's operations on a Room database: a batched insert-or-replace, two
 * targeted deletes, a lookup of one user's reaction names on a reference, and a Flowable of the
 * newest reaction that has a reactionId. The writes run in a transaction through
 * DBUtil.performBlocking on the caller's thread, and the name lookup runs read-only. The Flowable
 * re-runs its query through RxRoom whenever the reaction table changes. readReaction maps the
 * current row by column name through text, so a missing or NULL column becomes a null field.
 */
package com.syvavia.ekosdk.internal.data.dao;

import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.bindNullableText;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import java.util.ArrayList;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity;

import io.reactivex.rxjava3.core.Flowable;
import java.util.Collections;
import java.util.List;
import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoReactionDao_Impl implements EkoReactionDao {
  private final RoomDatabase __db;

  // Runs the INSERT OR REPLACE below once per element. reactionId is bound as nullable, and rows
  // stored with it NULL are the ones deleteUnconfirmed removes and observeLatest leaves out.
  private final EntityInsertAdapter<EkoReactionEntity> __insertAdapterOfEkoReactionEntity;

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoReactionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEkoReactionEntity = new EntityInsertAdapter<EkoReactionEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `reaction` (`reactionId`,`reactionName`,`userId`,`referenceId`,`referenceType`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EkoReactionEntity entity) {
        bindNullableText(statement, 1, entity.getReactionId());
        // reactionName, userId, referenceId and referenceType go through plain bindText, unlike
        // reactionId and the three dates.
        statement.bindText(2, entity.getReactionName());
        statement.bindText(3, entity.getUserId());
        statement.bindText(4, entity.getReferenceId());
        statement.bindText(5, entity.getReferenceType());
        bindNullableText(statement, 6, __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt()));
        bindNullableText(statement, 7, __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt()));
        bindNullableText(statement, 8, __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt()));
      }
    };
  }

  @Override
  public void insert(final List<EkoReactionEntity> reactions) {
    if (reactions == null) {
      throw new NullPointerException();
    }
    // One writable transaction: either the whole list is stored or, on failure, none of it.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfEkoReactionEntity.insert(_connection, reactions);
      return null;
    });
  }

  @Override
  public void delete(final String referenceType, final String referenceId,
      final String reactionName, final String userId) {
    // All four values must match. When nothing matches, that is not an error; the DELETE simply
    // affects no rows.
    final String _sql = "DELETE FROM reaction WHERE referenceType = ? AND referenceId = ? AND reactionName = ? AND userId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        bindNullableText(_stmt, 1, referenceType);
        bindNullableText(_stmt, 2, referenceId);
        bindNullableText(_stmt, 3, reactionName);
        bindNullableText(_stmt, 4, userId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteUnconfirmed(final String referenceType, final String referenceId) {
    // Removes only the rows of this reference that still lack a reactionId; rows that have one
    // stay.
    final String _sql = "DELETE FROM reaction WHERE referenceType = ? AND referenceId = ? AND reactionId IS NULL";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        bindNullableText(_stmt, 1, referenceType);
        bindNullableText(_stmt, 2, referenceId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<String> getReactionNames(final String referenceType, final String referenceId,
      final String userId) {
    final String _sql = "SELECT reactionName FROM reaction WHERE referenceType = ? AND referenceId = ? AND userId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, referenceType);
        _stmt.bindText(2, referenceId);
        _stmt.bindText(3, userId);
        final List<String> _result = new ArrayList<String>();
        // Every matching row is read. Column 0 is reactionName, the only selected column, and no
        // match gives an empty list.
        while (_stmt.step()) {
          _result.add(_stmt.getText(0));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flowable<EkoReactionEntity> observeLatest(final String referenceType, final String referenceId,
      final String reactionName, final DateTime createdAfter) {
    // reactionName is bound to both the third and the fourth placeholder. With null, NULL IS NULL
    // holds and any name passes. With "like", the first test is false, so reactionName = 'like'
    // decides.
    final String _sql = "SELECT * FROM reaction WHERE referenceType = ? AND referenceId = ? AND (? IS NULL OR reactionName = ?) AND reactionId IS NOT NULL AND createdAt > ? ORDER BY createdAt DESC LIMIT 1";
    // Converted once per call, outside the query lambda, so every re-run of the Flowable binds the
    // same text. createdAt is both compared and ordered as the text this converter produces.
    final String _createdAfter = __dateTimeTypeConverter.dateTimeToString(createdAfter);
    // Runs outside a transaction; the query re-runs whenever RxRoom reports the reaction table as
    // changed.
    return RxRoom.createFlowable(__db, false, new String[] {"reaction"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, referenceType);
        _stmt.bindText(2, referenceId);
        bindNullableText(_stmt, 3, reactionName);
        bindNullableText(_stmt, 4, reactionName);
        bindNullableText(_stmt, 5, _createdAfter);
        // A single step is enough, because ORDER BY createdAt DESC LIMIT 1 leaves at most the
        // newest matching row.
        return _stmt.step() ? readReaction(_stmt, __dateTimeTypeConverter) : null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * The reaction in the statement's current row; columns are found by name.
   */
  static EkoReactionEntity readReaction(@NonNull final SQLiteStatement statement,
      @NonNull final DateTimeTypeConverter converter) {
    // Static and package-visible, with the converter passed in, so it depends on no instance
    // state.
    final EkoReactionEntity _entity = new EkoReactionEntity();
    _entity.setReactionId(text(statement, "reactionId"));
    _entity.setReactionName(text(statement, "reactionName"));
    _entity.setUserId(text(statement, "userId"));
    _entity.setReferenceId(text(statement, "referenceId"));
    _entity.setReferenceType(text(statement, "referenceType"));
    _entity.setCreatedAt(converter.stringToDateTime(text(statement, "createdAt")));
    _entity.setUpdatedAt(converter.stringToDateTime(text(statement, "updatedAt")));
    _entity.setExpiresAt(converter.stringToDateTime(text(statement, "expiresAt")));
    return _entity;
  }

  private static String text(final SQLiteStatement statement, final String column) {
    // getColumnIndex returns -1 for a column that is absent from the result; that case and SQL
    // NULL both give null instead of throwing.
    final int _index = SQLiteStatementUtil.getColumnIndex(statement, column);
    return _index == -1 || statement.isNull(_index) ? null : statement.getText(_index);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
