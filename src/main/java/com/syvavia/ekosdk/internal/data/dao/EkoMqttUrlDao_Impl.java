/*
 * Carries out EkoMqttUrlDao for the mqttUrl table through Room's SQLite connection API.
 * getCurrentMqttUrl wraps the static __queryCurrent in a Maybe, so the read happens on each
 * subscription and does not repeat after later writes. insert binds the entity through an adapter
 * created once in the constructor and stores it in a blocking transaction.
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

import com.syvavia.ekosdk.internal.data.model.EkoMqttUrl;

import io.reactivex.rxjava3.core.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoMqttUrlDao_Impl implements EkoMqttUrlDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<EkoMqttUrl> __insertAdapterOfEkoMqttUrl;

  public EkoMqttUrlDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEkoMqttUrl = new EntityInsertAdapter<EkoMqttUrl>() {
      @Override
      protected @NonNull String createQuery() {
        // Both columns, id included, come from the entity; when it clashes with a stored row on a
        // unique key, SQLite deletes that row and inserts this one.
        return "INSERT OR REPLACE INTO `mqttUrl` (`id`,`mqttUrl`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final EkoMqttUrl entity) {
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getMqttUrl());
      }
    };
  }

  @Override
  public Maybe<EkoMqttUrl> getCurrentMqttUrl() {
    // An empty table completes the Maybe without a value.
    return Maybe.fromCallable(new Callable<EkoMqttUrl>() {
      @Override
      public EkoMqttUrl call() {
        return __queryCurrent(__db);
      }
    });
  }

  @Override
  public void insert(final EkoMqttUrl value) {
    // Blocks the caller while a writable connection runs the insert inside a transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfEkoMqttUrl.insert(_connection, value);
      return null;
    });
  }

  static EkoMqttUrl __queryCurrent(final RoomDatabase __db) {
    final String _sql = "SELECT * FROM mqttUrl LIMIT 1";
    // Read-only and outside a transaction; LIMIT 1 without ORDER BY takes whichever row SQLite
    // yields first.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Both column indexes are resolved before stepping, and getColumnIndexOrThrow throws if
        // either is absent.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mqttUrl");
        final EkoMqttUrl _result;
        if (_stmt.step()) {
          _result = new EkoMqttUrl();
          // id is read as a 64-bit integer and narrowed to int.
          _result.setId((int) (_stmt.getLong(_columnIndexOfId)));
          _result.setMqttUrl(_stmt.getText(_columnIndexOfValue));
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
