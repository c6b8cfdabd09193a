/*
 * Stores polls and reads a single poll back as a live RxJava stream through Room. The insert
 * adapter binds thirteen columns. It turns the answers array into text with JsonArrayTypeConverter
 * and the four dates with DateTimeTypeConverter, and observe reverses both conversions when it
 * builds a PollEntity from a row. insert writes a whole list in one transaction, and each write to
 * the poll table makes the Flowable from observe run its query again.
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
import androidx.sqlite.SQLiteStatement;

import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonArrayTypeConverter;
import com.syvavia.ekosdk.internal.entity.PollEntity;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PollDao_Impl implements PollDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<PollEntity> __insertAdapterOfPollEntity;

  private final JsonArrayTypeConverter __jsonArrayTypeConverter = new JsonArrayTypeConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public PollDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPollEntity = new EntityInsertAdapter<PollEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order must match the bind indexes, from 1 for pollId to 13 for expiresAt. A
        // conflicting row is deleted and this one is inserted.
        return "INSERT OR REPLACE INTO `poll` (`pollId`,`userId`,`question`,`title`,`answers`,`answerType`,`status`,`closedAt`,`isDeleted`,`isVoted`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PollEntity entity) {
        statement.bindText(1, entity.getPollId());
        statement.bindText(2, entity.getUserId());
        statement.bindText(3, entity.getQuestion());
        statement.bindText(4, entity.getTitle());
        // The answers array is kept as text, and observe parses it back with stringToJsonArray.
        bindNullableText(statement, 5, __jsonArrayTypeConverter.jsonArrayToString(entity.getAnswers()));
        statement.bindText(6, entity.getAnswerType());
        statement.bindText(7, entity.getStatus());
        bindNullableText(statement, 8, __dateTimeTypeConverter.dateTimeToString(entity.getClosedAt()));
        // Both flags are stored as 1 or 0 and read back in observe as nonzero or zero.
        statement.bindLong(9, entity.isDeleted() ? 1 : 0);
        statement.bindLong(10, entity.isVoted() ? 1 : 0);
        bindNullableText(statement, 11, __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt()));
        bindNullableText(statement, 12, __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt()));
        bindNullableText(statement, 13, __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt()));
      }
    };
  }

  @Override
  public Flowable<PollEntity> observe(final String pollId) {
    final String _sql = "SELECT * FROM poll WHERE pollId = ? LIMIT 1";
    // Room runs this block on subscription and again whenever the poll table is invalidated. The
    // false means it runs outside a transaction.
    return RxRoom.createFlowable(__db, false, new String[] {"poll"}, (_connection) -> {
      // The statement is prepared again on each run and closed in finally, whatever the outcome.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (pollId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, pollId);
        }
        // When no row matches, a null result from this block produces no item.
        if (!_stmt.step()) {
          return null;
        }
        // Columns are found by name, so the order of the SELECT * columns does not matter. A
        // column missing from the table throws.
        final PollEntity _result = new PollEntity();
        _result.setPollId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pollId")));
        _result.setUserId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId")));
        _result.setQuestion(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question")));
        _result.setTitle(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title")));
        _result.setAnswers(__jsonArrayTypeConverter.stringToJsonArray(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "answers"))));
        _result.setAnswerType(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "answerType")));
        _result.setStatus(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status")));
        _result.setClosedAt(__dateTimeTypeConverter.stringToDateTime(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closedAt"))));
        // Any nonzero integer reads as true: 1 gives true and 0 gives false.
        _result.setDeleted(_stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted")) != 0);
        _result.setVoted(_stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVoted")) != 0);
        _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "createdAt")));
        _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "updatedAt")));
        _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "expiresAt")));
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void insert(final List<PollEntity> polls) {
    // A null list fails here, before any connection is taken.
    if (polls == null) {
      throw new NullPointerException();
    }
    // Writable and transactional, so a failing row rolls back the whole list.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfPollEntity.insert(_connection, polls);
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because both converters are created in fields of this class.
    return Collections.emptyList();
  }
}
