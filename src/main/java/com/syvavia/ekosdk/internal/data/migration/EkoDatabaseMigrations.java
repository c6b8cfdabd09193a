/*
 * Holds the schema migrations that take the database from version 11 to 13, each adding one
 * nullable TEXT column to an existing table. getAllMigrations returns them in version order for
 * registration.
 */
package com.syvavia.ekosdk.internal.data.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoDatabaseMigrations {
  private EkoDatabaseMigrations() {
  }

  /**
   * The initial database version that this set of migrations starts from.
   */
  public static final int FIRST_MIGRATION_VERSION = 11;

  // Rows already in account get NULL for loginMethod.
  public static final Migration MIGRATION_11_12 = new Migration(11, 12) {
    @Override
    public void migrate(@NonNull final SupportSQLiteDatabase _db) {
      _db.execSQL("ALTER TABLE account ADD COLUMN loginMethod TEXT");
    }
  };

  public static final Migration MIGRATION_12_13 = new Migration(12, 13) {
    @Override
    public void migrate(@NonNull final SupportSQLiteDatabase _db) {
      _db.execSQL("ALTER TABLE post ADD COLUMN eventId TEXT");
    }
  };

  // Builds a new array on each call. The 11→12 step comes before 12→13, so a database at version
  // 11 can be brought up to 13.
  public static Migration[] getAllMigrations() {
    return new Migration[] {
      MIGRATION_11_12,
      MIGRATION_12_13
    };
  }
}
