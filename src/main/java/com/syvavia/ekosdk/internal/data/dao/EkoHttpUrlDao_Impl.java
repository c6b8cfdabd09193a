/*
 * Carries out EkoHttpUrlDao for the httpUrl table through Room's SQLite connection API.
 * getCurrentHttpUrl wraps the static __queryCurrent in a Maybe, so the read runs on each
 * subscription and is not repeated after later writes. insert binds the entity through an adapter
 * built once in the constructor and writes it in a blocking transaction.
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

import com.syvavia.ekosdk.internal.data.model.EkoHttpUrl;

import io.reactivex.rxjava3.core.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoHttpUrlDao_Impl implements EkoHttpUrlDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<EkoHttpUrl> __insertAdapterOfEkoHttpUrl;

  public EkoHttpUrlDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEkoHttpUrl = new EntityInsertAdapter<EkoHttpUrl>() {
      @Override
      protected @NonNull String createQuery() {
        // Both columns, id included, are written from the entity; when it clashes with a stored
        // row on a unique key, SQLite removes that row and inserts this one.
        return "INSERT OR REPLACE INTO `httpUrl` (`id`,`httpUrl`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final EkoHttpUrl entity) {
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getHttpUrl());
      }
    };
  }

  @Override
  public Maybe<EkoHttpUrl> getCurrentHttpUrl() {
    // An empty table completes the Maybe without a value.
    return Maybe.fromCallable(new Callable<EkoHttpUrl>() {
      @Override
      public EkoHttpUrl call() {
        return __queryCurrent(__db);
      }
    });
  }

  @Override
  public void insert(final EkoHttpUrl value) {
    // Blocks the caller while a writable connection runs the insert inside a transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfEkoHttpUrl.insert(_connection, value);
      return null;
    });
  }

  static EkoHttpUrl __queryCurrent(final RoomDatabase __db) {
    final String _sql = "SELECT * FROM httpUrl LIMIT 1";
    // Read-only and outside a transaction; LIMIT 1 without ORDER BY takes whichever row SQLite
    // returns first.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are looked up once, before stepping, and getColumnIndexOrThrow throws if
        // either column is absent.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "httpUrl");
        final EkoHttpUrl _result;
        if (_stmt.step()) {
          _result = new EkoHttpUrl();
          // id is read as a 64-bit integer and narrowed to int.
          _result.setId((int) (_stmt.getLong(_columnIndexOfId)));
          _result.setHttpUrl(_stmt.getText(_columnIndexOfValue));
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
