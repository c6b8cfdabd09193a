/*
 * Helpers the hand-written DAOs share for values that may be SQL NULL. Each bind writes NULL for a
 * null value and otherwise text or a 64-bit integer, with booleans as 1 or 0. Each read finds the
 * column by name, throwing when it is absent, and returns null for a NULL cell.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * Binding and reading text, numbers and flags that may be null, for the DAOs written in Room's generated form.
 */
public final class DaoStatements {
  /**
   * Holds only static helpers, so no instances are made.
   */
  private DaoStatements() {
  }

  public static void bindNullableText(final SQLiteStatement statement, final int index,
      final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindText(index, value);
    }
  }

  public static String readNullableText(final SQLiteStatement statement, final String column) {
    final int _index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, column);
    return statement.isNull(_index) ? null : statement.getText(_index);
  }

  public static void bindNullableInt(final SQLiteStatement statement, final int index,
      final Integer value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, value);
    }
  }

  public static void bindNullableBoolean(final SQLiteStatement statement, final int index,
      final Boolean value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, value ? 1 : 0);
    }
  }

  public static Integer readNullableInt(final SQLiteStatement statement, final String column) {
    final int _index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, column);
    // The stored 64-bit value is narrowed to int, which keeps only its low 32 bits.
    return statement.isNull(_index) ? null : (int) statement.getLong(_index);
  }

  public static Boolean readNullableBoolean(final SQLiteStatement statement, final String column) {
    final int _index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, column);
    // Any non-zero value reads as true, so a stored 2 gives true.
    return statement.isNull(_index) ? null : statement.getLong(_index) != 0;
  }
}
