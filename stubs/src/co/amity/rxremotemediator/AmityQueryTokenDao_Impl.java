// Stand-in for the maker's remote-mediator paging library, which no registry here serves:
// what Room would generate for AmityQueryTokenDao.
package co.amity.rxremotemediator;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import java.util.Collections;
import java.util.List;

public final class AmityQueryTokenDao_Impl implements AmityQueryTokenDao {
  private final RoomDatabase __db;

  public AmityQueryTokenDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public int getPageCount(final int hash, final int nonce) {
    final String _sql = "SELECT COUNT(*) FROM amity_query_token WHERE hash = ? AND nonce = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, hash);
        _stmt.bindLong(2, nonce);
        return _stmt.step() ? (int) _stmt.getLong(0) : 0;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public String getNextToken(final int hash, final int nonce) {
    final String _sql = "SELECT next FROM amity_query_token WHERE hash = ? AND nonce = ? ORDER BY pageNumber DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, hash);
        _stmt.bindLong(2, nonce);
        return _stmt.step() && !_stmt.isNull(0) ? _stmt.getText(0) : null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void clear(final int hash, final int nonce) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      for (String _sql : new String[] {
          "DELETE FROM amity_query_token WHERE hash = ? AND nonce = ?",
          "DELETE FROM amity_paging_id WHERE hash = ? AND nonce = ?"}) {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          _stmt.bindLong(1, hash);
          _stmt.bindLong(2, nonce);
          _stmt.step();
        } finally {
          _stmt.close();
        }
      }
      return null;
    });
  }

  @Override
  public void savePage(final int hash, final int nonce, final int pageNumber, final String next,
      final String previous, final List<String> ids) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _token = _connection.prepare(
          "INSERT OR REPLACE INTO amity_query_token (next, previous, pageNumber, hash, nonce) VALUES (?, ?, ?, ?, ?)");
      try {
        if (next == null) _token.bindNull(1); else _token.bindText(1, next);
        if (previous == null) _token.bindNull(2); else _token.bindText(2, previous);
        _token.bindLong(3, pageNumber);
        _token.bindLong(4, hash);
        _token.bindLong(5, nonce);
        _token.step();
      } finally {
        _token.close();
      }
      final SQLiteStatement _id = _connection.prepare(
          "INSERT OR IGNORE INTO amity_paging_id (id, hash, nonce, position) SELECT ?, ?, ?,"
              + " COALESCE(MAX(position) + 1, 0) FROM amity_paging_id WHERE hash = ? AND nonce = ?");
      try {
        for (String id : ids) {
          _id.bindText(1, id);
          _id.bindLong(2, hash);
          _id.bindLong(3, nonce);
          _id.bindLong(4, hash);
          _id.bindLong(5, nonce);
          _id.step();
          _id.reset();
        }
      } finally {
        _id.close();
      }
      return null;
    });
  }

  @Override
  public void insertFirst(final int hash, final int nonce, final String id) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(
          "INSERT OR IGNORE INTO amity_paging_id (id, hash, nonce, position) SELECT ?, ?, ?,"
              + " COALESCE(MIN(position) - 1, 0) FROM amity_paging_id WHERE hash = ? AND nonce = ?");
      try {
        _stmt.bindText(1, id);
        _stmt.bindLong(2, hash);
        _stmt.bindLong(3, nonce);
        _stmt.bindLong(4, hash);
        _stmt.bindLong(5, nonce);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
