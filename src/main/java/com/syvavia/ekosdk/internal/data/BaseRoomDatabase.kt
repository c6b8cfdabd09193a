package com.syvavia.ekosdk.internal.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import sqlcipher.SQLCipherDriver

/**
 * Opens one of the SDK's Room databases, closing the instance it replaces; with a [key], through
 * SQLCipher, encrypted with that key.
 */
abstract class BaseRoomDatabase : RoomDatabase() {

    companion object {
        /**
         * Versions below [firstMigrationVersion] have no migration and are rebuilt empty; with no
         * [migrations], every version other than the current one is.
         */
        @JvmStatic
        fun <T : RoomDatabase> init(
            context: Context,
            klass: Class<T>,
            name: String,
            existing: T?,
            allowMainThreadQueries: Boolean,
            key: ByteArray?,
            migrations: Array<Migration>,
            firstMigrationVersion: Int
        ): T {
            existing?.close()
            val builder = Room.databaseBuilder(context, klass, name)
                .addMigrations(*migrations)
            if (migrations.isEmpty()) {
                // Listing every version below a schema version such as 72200000 would take
                // gigabytes; with no migration at all, any other version is rebuilt instead.
                builder.fallbackToDestructiveMigration(true)
            } else {
                builder.fallbackToDestructiveMigrationFrom(true, *(1 until firstMigrationVersion).toList().toIntArray())
            }
            if (allowMainThreadQueries) builder.allowMainThreadQueries()
            if (key != null) builder.setDriver(SQLCipherDriver(key))
            return builder.build()
        }
    }
}
