/*
 * Implements the API-key DAO with Room's statement API. Both reads share the static
 * __queryCurrent, which runs the LIMIT 1 query in a read-only block and maps at most one row. The
 * two reads therefore differ only in how an empty table surfaces. The insert adapter binds the id
 * and key into an INSERT OR REPLACE that runs inside a write transaction.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.syvavia.ekosdk.internal.data.model.EkoApiKey;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoApiKeyDao_Impl implements EkoApiKeyDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<EkoApiKey> __insertAdapterOfEkoApiKey;

  public EkoApiKeyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEkoApiKey = new EntityInsertAdapter<EkoApiKey>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR REPLACE INTO `apiKey` (`id`,`apiKey`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final EkoApiKey entity) {
        // Placeholders are 1-based and follow the query's column list: id, then apiKey.
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getApiKey());
      }
    };
  }

  @Override
  public Maybe<EkoApiKey> getCurrentApiKey() {
    // An empty table completes the Maybe without a value.
    return Maybe.fromCallable(new Callable<EkoApiKey>() {
      @Override
      public EkoApiKey call() {
        return __queryCurrent(__db);
      }
    });
  }

  @Override
  public Single<EkoApiKey> getCurrentApiKeySingle() {
    // An empty table fails the Single, as Room does for a Single query with no row.
    return RxRoom.createSingle(__db, true, false, (_connection) -> __queryCurrent(__db));
  }

  @Override
  public void insert(final EkoApiKey value) {
    // The insert runs writable and inside a transaction, so a failed insert changes nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfEkoApiKey.insert(_connection, value);
      return null;
    });
  }

  static EkoApiKey __queryCurrent(final RoomDatabase __db) {
    final String _sql = "SELECT * FROM apiKey LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are looked up before stepping, so a table lacking either column throws
        // even when it is empty.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "apiKey");
        final EkoApiKey _result;
        if (_stmt.step()) {
          _result = new EkoApiKey();
          // The id is stored as a 64-bit integer and narrowed to int.
          _result.setId((int) (_stmt.getLong(_columnIndexOfId)));
          _result.setApiKey(_stmt.getText(_columnIndexOfValue));
        } else {
          _result = null;
        }
        return _result;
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
