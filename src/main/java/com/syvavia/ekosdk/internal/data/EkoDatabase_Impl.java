/*
 * Implements EkoDatabase on Room with a schema of eight tables. One table holds accounts keyed by
 * user id, with their tokens and expiry times; seven hold an integer id and one text value, such
 * as an API key, a push token, a push state or a server URL. Room drives the open delegate:
 * createAllTables builds a new file, onValidateSchema compares each table in the file with the
 * expected layout, and onOpen starts invalidation tracking. The TABLES array is shared by
 * dropping, clearing and the tracker. Each DAO accessor creates its DAO on the first call and
 * reuses it afterwards.
 */
package com.syvavia.ekosdk.internal.data;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.syvavia.ekosdk.internal.data.dao.AmityUploadUrlDao;
import com.syvavia.ekosdk.internal.data.dao.AmityUploadUrlDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoAccountDao;
import com.syvavia.ekosdk.internal.data.dao.EkoAccountDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoApiKeyDao;
import com.syvavia.ekosdk.internal.data.dao.EkoApiKeyDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoBaiduTokenDao;
import com.syvavia.ekosdk.internal.data.dao.EkoBaiduTokenDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoFcmTokenDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFcmTokenDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoHttpUrlDao;
import com.syvavia.ekosdk.internal.data.dao.EkoHttpUrlDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoMqttUrlDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMqttUrlDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoPushConfigDao;
import com.syvavia.ekosdk.internal.data.dao.EkoPushConfigDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoDatabase_Impl extends EkoDatabase {
  // Every table this database owns, used by dropAllTables, clearAllTables and the invalidation
  // tracker. A table added to createAllTables but not here would survive a destructive rebuild,
  // keep its rows on clear and send no change notices.
  private static final String[] TABLES = {"account", "apiKey", "fcmToken", "baiduToken", "pushConfig", "httpUrl", "mqttUrl", "uploadUrl"};

  // Each DAO field is volatile and stays null until its accessor's first call, so the accessor's
  // unlocked read sees a fully built DAO once another thread has set it.
  private volatile EkoHttpUrlDao _ekoHttpUrlDao;

  private volatile EkoMqttUrlDao _ekoMqttUrlDao;

  private volatile AmityUploadUrlDao _amityUploadUrlDao;

  private volatile EkoApiKeyDao _ekoApiKeyDao;

  private volatile EkoAccountDao _ekoAccountDao;

  private volatile EkoFcmTokenDao _ekoFcmTokenDao;

  private volatile EkoBaiduTokenDao _ekoBaiduTokenDao;

  private volatile EkoPushConfigDao _ekoPushConfigDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Schema version 13 and the identity hash. Room compares this hash with the one stored in
    // room_master_table when it opens the file, so it has to equal the value inserted at the end
    // of createAllTables.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(13, "6b83978664a39b6fb4b667258da9a841", "6b83978664a39b6fb4b667258da9a841") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Only userId is NOT NULL, and it is the primary key, which allows at most one row per
        // user; the other eight columns, tokens and times included, are nullable TEXT.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `account` (`userId` TEXT NOT NULL, `deviceId` TEXT, `refreshToken` TEXT, `accessToken` TEXT, `issuedAt` TEXT, `expiresAt` TEXT, `aboutToExpireAt` TEXT, `userType` TEXT, `loginMethod` TEXT, PRIMARY KEY(`userId`))");
        // This table and the next six share one shape, an INTEGER id key plus a single NOT NULL
        // TEXT value, which matches the entries checked in onValidateSchema.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `apiKey` (`id` INTEGER NOT NULL, `apiKey` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `fcmToken` (`id` INTEGER NOT NULL, `token` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `baiduToken` (`id` INTEGER NOT NULL, `token` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `pushConfig` (`id` INTEGER NOT NULL, `state` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `httpUrl` (`id` INTEGER NOT NULL, `httpUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `mqttUrl` (`id` INTEGER NOT NULL, `mqttUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `uploadUrl` (`id` INTEGER NOT NULL, `uploadUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Room reads the identity hash back from this table on every open. INSERT OR REPLACE keeps
        // a single row for it, so running this again after a rebuild overwrites the row instead of
        // adding a second one.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b83978664a39b6fb4b667258da9a841')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // IF EXISTS lets a partly created file be dropped without error. room_master_table is not
        // in TABLES, so it outlives the drop and is then rewritten by createAllTables.
        for (String _table : TABLES) {
          SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + _table + "`");
        }
      }

      // Nothing is seeded on creation, so every table starts empty.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Starts invalidation tracking on this connection, which lets the tracker built in
        // createInvalidationTracker report writes to TABLES.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes the triggers Room keeps for full-text tables before a migration runs, so that
        // the migration can change those tables.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Expected account layout: userId is TEXT, NOT NULL, at primary-key position 1. The map is
        // sized 9, for userId plus the eight nullable columns, each at position 0, which marks a
        // column as outside the key.
        final Map<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(9);
        _columnsAccount.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        for (String _column : new String[] {"deviceId", "refreshToken", "accessToken", "issuedAt", "expiresAt", "aboutToExpireAt", "userType", "loginMethod"}) {
          _columnsAccount.put(_column, new TableInfo.Column(_column, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        // Checking stops at the first mismatching table, so the returned message names only that
        // table; account is checked first.
        final RoomOpenDelegate.ValidationResult _accountResult = validate(connection, "account",
            "com.syvavia.ekosdk.internal.data.model.EkoAccount", _columnsAccount);
        if (!_accountResult.isValid) {
          return _accountResult;
        }
        // Each entry gives the table, its one text column and the entity class's simple name,
        // which only goes into the mismatch message. For example, {"fcmToken", "token",
        // "EkoFcmToken"} expects id INTEGER NOT NULL at key position 1 plus token TEXT NOT NULL at
        // position 0.
        final String[][] _singleRowTables = {
            {"apiKey", "apiKey", "EkoApiKey"}, {"fcmToken", "token", "EkoFcmToken"},
            {"baiduToken", "token", "EkoBaiduToken"}, {"pushConfig", "state", "EkoPushConfig"},
            {"httpUrl", "httpUrl", "EkoHttpUrl"}, {"mqttUrl", "mqttUrl", "EkoMqttUrl"},
            {"uploadUrl", "uploadUrl", "AmityUploadUrl"}};
        for (String[] _table : _singleRowTables) {
          final Map<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(2);
          _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
          _columns.put(_table[1], new TableInfo.Column(_table[1], "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
          final RoomOpenDelegate.ValidationResult _result = validate(connection, _table[0],
              "com.syvavia.ekosdk.internal.data.model." + _table[2], _columns);
          if (!_result.isValid) {
            return _result;
          }
        }
        // Reached only when the account table and all seven value tables match.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }

      private RoomOpenDelegate.ValidationResult validate(final SQLiteConnection connection,
          final String tableName, final String entityName, final Map<String, TableInfo.Column> columns) {
        // The expected layout has no foreign keys and no indices, because createAllTables declares
        // none.
        final TableInfo _info = new TableInfo(tableName, columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(connection, tableName);
        if (!_info.equals(_existing)) {
          // The message shows the expected and the found layouts one after the other, and Room
          // refuses to open the database with it rather than run on a schema the DAOs do not fit.
          return new RoomOpenDelegate.ValidationResult(false, tableName + "(" + entityName + ").\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables and no views, so the tracker watches exactly the names
    // in TABLES.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  @Override
  public void clearAllTables() {
    // false tells Room the schema has no foreign keys, so rows are deleted table by table without
    // switching foreign-key checks; the tables themselves stay and only their rows go.
    super.performClear(false, TABLES);
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so that Room can
    // check, when the database is built, that every converter instance it requires was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EkoHttpUrlDao.class, EkoHttpUrlDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoMqttUrlDao.class, EkoMqttUrlDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AmityUploadUrlDao.class, AmityUploadUrlDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoApiKeyDao.class, EkoApiKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoAccountDao.class, EkoAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoFcmTokenDao.class, EkoFcmTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoBaiduTokenDao.class, EkoBaiduTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoPushConfigDao.class, EkoPushConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migration specs and no auto-migrations, so schema changes go only through
    // what the builder is given.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  // Double-checked locking: the common path reads the volatile field without a lock. On a miss it
  // locks the database and checks again, so two threads racing on the first call still get one
  // shared DAO.
  @Override
  public EkoHttpUrlDao httpUrlDao() {
    if (_ekoHttpUrlDao != null) {
      return _ekoHttpUrlDao;
    } else {
      synchronized(this) {
        if(_ekoHttpUrlDao == null) {
          _ekoHttpUrlDao = new EkoHttpUrlDao_Impl(this);
        }
        return _ekoHttpUrlDao;
      }
    }
  }

  @Override
  public EkoMqttUrlDao mqttUrlDao() {
    if (_ekoMqttUrlDao != null) {
      return _ekoMqttUrlDao;
    } else {
      // Same pattern as the other accessors. Every accessor locks on this same object, so first
      // calls to different DAOs also wait on each other while one DAO is created.
      synchronized(this) {
        if(_ekoMqttUrlDao == null) {
          _ekoMqttUrlDao = new EkoMqttUrlDao_Impl(this);
        }
        return _ekoMqttUrlDao;
      }
    }
  }

  @Override
  public AmityUploadUrlDao uploadUrlDao() {
    if (_amityUploadUrlDao != null) {
      return _amityUploadUrlDao;
    } else {
      synchronized(this) {
        if(_amityUploadUrlDao == null) {
          _amityUploadUrlDao = new AmityUploadUrlDao_Impl(this);
        }
        return _amityUploadUrlDao;
      }
    }
  }

  @Override
  public EkoApiKeyDao apiKeyDao() {
    if (_ekoApiKeyDao != null) {
      return _ekoApiKeyDao;
    } else {
      synchronized(this) {
        if(_ekoApiKeyDao == null) {
          _ekoApiKeyDao = new EkoApiKeyDao_Impl(this);
        }
        return _ekoApiKeyDao;
      }
    }
  }

  @Override
  public EkoAccountDao accountDao() {
    if (_ekoAccountDao != null) {
      return _ekoAccountDao;
    } else {
      synchronized(this) {
        if(_ekoAccountDao == null) {
          _ekoAccountDao = new EkoAccountDao_Impl(this);
        }
        return _ekoAccountDao;
      }
    }
  }

  @Override
  public EkoFcmTokenDao fcmTokenDao() {
    if (_ekoFcmTokenDao != null) {
      return _ekoFcmTokenDao;
    } else {
      synchronized(this) {
        if(_ekoFcmTokenDao == null) {
          _ekoFcmTokenDao = new EkoFcmTokenDao_Impl(this);
        }
        return _ekoFcmTokenDao;
      }
    }
  }

  @Override
  public EkoBaiduTokenDao baiduTokenDao() {
    if (_ekoBaiduTokenDao != null) {
      return _ekoBaiduTokenDao;
    } else {
      synchronized(this) {
        if(_ekoBaiduTokenDao == null) {
          _ekoBaiduTokenDao = new EkoBaiduTokenDao_Impl(this);
        }
        return _ekoBaiduTokenDao;
      }
    }
  }

  // This is the last accessor; after the first call, each accessor returns its cached instance
  // with no locking.
  @Override
  public EkoPushConfigDao pushConfigDao() {
    if (_ekoPushConfigDao != null) {
      return _ekoPushConfigDao;
    } else {
      synchronized(this) {
        if(_ekoPushConfigDao == null) {
          _ekoPushConfigDao = new EkoPushConfigDao_Impl(this);
        }
        return _ekoPushConfigDao;
      }
    }
  }
}
