/*
 * Implements the upload-URL DAO with Room's statement API. The insert adapter binds the id and URL
 * into an INSERT OR REPLACE that runs inside a write transaction. The read goes through the static
 * __queryCurrent, which runs the LIMIT 1 query in a read-only block and maps at most one row.
 * getCurrentUploadUrl defers that query until subscription, so each subscriber queries afresh.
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

import com.syvavia.ekosdk.internal.data.model.AmityUploadUrl;

import io.reactivex.rxjava3.core.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AmityUploadUrlDao_Impl implements AmityUploadUrlDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<AmityUploadUrl> __insertAdapterOfAmityUploadUrl;

  public AmityUploadUrlDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAmityUploadUrl = new EntityInsertAdapter<AmityUploadUrl>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR REPLACE INTO `uploadUrl` (`id`,`uploadUrl`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final AmityUploadUrl entity) {
        // Placeholders are 1-based and follow the column list of the query above: id first, then
        // uploadUrl.
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getUploadUrl());
      }
    };
  }

  @Override
  public Maybe<AmityUploadUrl> getCurrentUploadUrl() {
    // An empty table completes the Maybe without a value.
    return Maybe.fromCallable(new Callable<AmityUploadUrl>() {
      @Override
      public AmityUploadUrl call() {
        return __queryCurrent(__db);
      }
    });
  }

  @Override
  public void insert(final AmityUploadUrl value) {
    // The flags ask for a writable connection inside a transaction, so a failed insert leaves the
    // table as it was.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfAmityUploadUrl.insert(_connection, value);
      return null;
    });
  }

  static AmityUploadUrl __queryCurrent(final RoomDatabase __db) {
    final String _sql = "SELECT * FROM uploadUrl LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are resolved before stepping, so a table without these columns throws
        // even when it has no rows.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadUrl");
        final AmityUploadUrl _result;
        if (_stmt.step()) {
          _result = new AmityUploadUrl();
          // The id is stored as a 64-bit integer and narrowed to int here.
          _result.setId((int) (_stmt.getLong(_columnIndexOfId)));
          _result.setUploadUrl(_stmt.getText(_columnIndexOfValue));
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
