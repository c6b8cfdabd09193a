/*
 * Writes to community_role, either deleting every role of one user in one community or storing one
 * role name. Both methods hand their SQL and text arguments to write, which binds them in order,
 * runs the statement once in a blocking writable transaction and closes it. Each call is its own
 * transaction, so clearing and then re-saving a member's roles takes several separate commits.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import java.util.Collections;
import java.util.List;

public final class EkoCommunityRoleDao_Impl implements EkoCommunityRoleDao {
  private final RoomDatabase __db;

  public EkoCommunityRoleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public void deleteRoles(final String communityId, final String userId) {
    write("DELETE FROM community_role WHERE communityId = ? AND userId = ?", communityId, userId);
  }

  @Override
  public void saveRole(final String communityId, final String userId, final String roleName) {
    write("INSERT OR REPLACE INTO community_role (communityId, userId, roleName) VALUES (?, ?, ?)",
        communityId, userId, roleName);
  }

  /**
   * Arguments bind to placeholders 1 onward in the order given, so each caller must list its
   * arguments in the same order as its SQL.
   */
  private void write(final String _sql, final String... args) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        for (int i = 0; i < args.length; i++) {
          _stmt.bindText(i + 1, args[i]);
        }
        _stmt.step();
        return null;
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
