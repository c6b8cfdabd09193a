/*
 * Stores and reads account rows in the `account` SQLite table through Room, mapping each
 * EkoAccount's nine fields to columns in one fixed order. The constructor builds three statement
 * adapters: insert-or-replace, delete by userId, and update-or-replace by userId. The write
 * methods run these adapters inside a blocking write transaction on the shared database. The
 * account-switching methods wrap the base-class logic in the same kind of transaction. Reads
 * prepare a SELECT, find each column by name, copy values into a fresh EkoAccount and close the
 * statement; the Flowable reads re-run whenever Room reports that the `account` table changed, and
 * all three date fields pass through one shared DateTimeTypeConverter in both directions.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.model.EkoAccount;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.joda.time.DateTime;

/**
 * Concrete DAO over the `account` table: each method either runs a fixed SQL statement itself or
 * calls the base EkoAccountDao implementation inside a transaction, all on the single RoomDatabase
 * handed to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoAccountDao_Impl extends EkoAccountDao {
  // Database that every query and transaction in this class goes through; the adapters get their
  // connections from the blocks run against it rather than holding their own.
  private final RoomDatabase __db;

  // One converter instance shared by the insert and update adapters and by every read, so dates
  // are written and parsed by the same rules; because it is created here, getRequiredConverters
  // has nothing to ask for.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Writes a whole account row; built once in the constructor and reused by each insert call.
  private final EntityInsertAdapter<EkoAccount> __insertAdapterOfEkoAccount;

  // Removes a row matched only by the entity's userId; every other field of the passed account is
  // ignored.
  private final EntityDeleteOrUpdateAdapter<EkoAccount> __deleteAdapterOfEkoAccount;

  // Rewrites every column of the row whose userId equals the entity's userId.
  private final EntityDeleteOrUpdateAdapter<EkoAccount> __updateAdapterOfEkoAccount;

  // The constructor executes no SQL itself; it stores the database and sets up adapters that only
  // act when insert, delete or update hands them a connection.
  public EkoAccountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEkoAccount = new EntityInsertAdapter<EkoAccount>() {
      @Override
      protected @NonNull String createQuery() {
        // The nine placeholders follow the column list, and bind below fills them as 1 to 9 in
        // that same order; OR REPLACE means a row that clashes on a uniqueness constraint is
        // removed and this row written in its place instead of the insert failing.
        return "INSERT OR REPLACE INTO `account` (`userId`,`deviceId`,`refreshToken`,`accessToken`,`issuedAt`,`expiresAt`,`aboutToExpireAt`,`userType`,`loginMethod`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final EkoAccount entity) {
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUserId());
        }
        if (entity.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDeviceId());
        }
        if (entity.getRefreshToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getRefreshToken());
        }
        if (entity.getAccessToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getAccessToken());
        }
        // Dates are stored as text: the converter's string is bound, and a null string from it
        // becomes SQL NULL in column 5; expiresAt uses the same pattern for 6 and aboutToExpireAt
        // for 7.
        final String _tmp = __dateTimeTypeConverter.dateTimeToString(entity.getIssuedAt());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp);
        }
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_1);
        }
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(entity.getAboutToExpireAt());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_2);
        }
        if (entity.getUserType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getUserType());
        }
        if (entity.getLoginMethod() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getLoginMethod());
        }
      }
    };
    this.__deleteAdapterOfEkoAccount = new EntityDeleteOrUpdateAdapter<EkoAccount>() {
      @Override
      protected @NonNull String createQuery() {
        // If userId is null, the clause becomes `userId = NULL`, which SQL never treats as true,
        // so no row is deleted.
        return "DELETE FROM `account` WHERE `userId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final EkoAccount entity) {
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUserId());
        }
      }
    };
    this.__updateAdapterOfEkoAccount = new EntityDeleteOrUpdateAdapter<EkoAccount>() {
      @Override
      protected @NonNull String createQuery() {
        // Ten placeholders: 1 to 9 set the columns in insert order and 10 selects the row, both
        // taken from the same entity, so the key column is rewritten with its own value; if no row
        // has that userId nothing changes, and OR REPLACE turns a uniqueness clash into removal of
        // the clashing row instead of an abort.
        return "UPDATE OR REPLACE `account` SET `userId` = ?,`deviceId` = ?,`refreshToken` = ?,`accessToken` = ?,`issuedAt` = ?,`expiresAt` = ?,`aboutToExpireAt` = ?,`userType` = ?,`loginMethod` = ? WHERE `userId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final EkoAccount entity) {
        // Positions 1 to 9 are bound exactly as in the insert adapter, so both adapters must be
        // changed together if a column is added or reordered.
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUserId());
        }
        if (entity.getDeviceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDeviceId());
        }
        if (entity.getRefreshToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getRefreshToken());
        }
        if (entity.getAccessToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getAccessToken());
        }
        final String _tmp = __dateTimeTypeConverter.dateTimeToString(entity.getIssuedAt());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp);
        }
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_1);
        }
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(entity.getAboutToExpireAt());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_2);
        }
        if (entity.getUserType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getUserType());
        }
        if (entity.getLoginMethod() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getLoginMethod());
        }
        // Binding 10 repeats the userId for the WHERE clause; it stays last because that
        // placeholder comes after the SET list.
        if (entity.getUserId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getUserId());
        }
      }
    };
  }

  @Override
  void insert(final EkoAccount ekoAccount) {
    // The arguments false, true ask Room for a writable connection inside a transaction, and the
    // call blocks the calling thread until the statement has run and committed.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfEkoAccount.insert(_connection, ekoAccount);
      return null;
    });
  }

  @Override
  public void delete(final EkoAccount account) {
    // Runs in its own blocking write transaction; deleting an account that is already absent is
    // not an error, because the statement simply removes zero rows.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle runs the DELETE and returns the affected row count, which this void method drops.
      __deleteAdapterOfEkoAccount.handle(_connection, account);
      return null;
    });
  }

  @Override
  public void update(final EkoAccount ekoAccount) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The changed-row count is discarded, so callers cannot tell whether a row with this userId
      // existed.
      __updateAdapterOfEkoAccount.handle(_connection, ekoAccount);
      return null;
    });
  }

  @Override
  public EkoAccount activateAccount(final String userId, final String accessToken) {
    // The lambda ignores the connection and calls the base implementation inside one blocking
    // write transaction, so its statements either all commit or, if it throws, are rolled back
    // together.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return EkoAccountDao_Impl.super.activateAccount(userId, accessToken);
    });
  }

  @Override
  public EkoAccount activateVisitor() {
    // Same transactional wrapping as activateAccount, returning whatever account the base
    // implementation produces.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return EkoAccountDao_Impl.super.activateVisitor();
    });
  }

  @Override
  public EkoAccount deactivateAccount(final String userId) {
    // The base deactivation logic runs inside one write transaction, and its returned account is
    // passed straight back to the caller.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return EkoAccountDao_Impl.super.deactivateAccount(userId);
    });
  }

  @Override
  public void logoutAccount(final String userId) {
    // Logout runs the base implementation in a write transaction; the lambda returns null only
    // because performBlocking needs a value.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      EkoAccountDao_Impl.super.logoutAccount(userId);
      return null;
    });
  }

  @Override
  public Flowable<List<EkoAccount>> getAll() {
    // There is no WHERE or ORDER BY, so every row is returned, in whatever order SQLite scans
    // them.
    final String _sql = "SELECT * from account";
    // Room runs this block again each time the `account` table is reported changed and emits the
    // new list; the false argument means the read is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[] {"account"}, (_connection) -> {
      // The statement is prepared on the connection Room passes in for this run and lives only
      // until the finally block below.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name once per run, before stepping, so a table lacking any of
        // these nine columns throws here instead of reading the wrong position.
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
        final int _columnIndexOfRefreshToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refreshToken");
        final int _columnIndexOfAccessToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accessToken");
        final int _columnIndexOfIssuedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "issuedAt");
        final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
        final int _columnIndexOfAboutToExpireAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aboutToExpireAt");
        final int _columnIndexOfUserType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userType");
        final int _columnIndexOfLoginMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loginMethod");
        // Starts empty, so a table with no rows yields an empty list rather than null.
        final List<EkoAccount> _result = new ArrayList<EkoAccount>();
        // Each step moves to the next row; a fresh EkoAccount is built for every row and filled
        // field by field through its setters.
        while (_stmt.step()) {
          final EkoAccount _item;
          _item = new EkoAccount();
          final String _tmpUserId;
          // isNull is checked before getText so that a NULL column becomes a null field.
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _item.setUserId(_tmpUserId);
          final String _tmpDeviceId;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
          }
          _item.setDeviceId(_tmpDeviceId);
          final String _tmpRefreshToken;
          if (_stmt.isNull(_columnIndexOfRefreshToken)) {
            _tmpRefreshToken = null;
          } else {
            _tmpRefreshToken = _stmt.getText(_columnIndexOfRefreshToken);
          }
          _item.setRefreshToken(_tmpRefreshToken);
          final String _tmpAccessToken;
          if (_stmt.isNull(_columnIndexOfAccessToken)) {
            _tmpAccessToken = null;
          } else {
            _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken);
          }
          _item.setAccessToken(_tmpAccessToken);
          final DateTime _tmpIssuedAt;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfIssuedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfIssuedAt);
          }
          // The converter turns stored text back into a DateTime; a NULL column passes null to it,
          // and whatever it returns for null is what the account receives.
          _tmpIssuedAt = __dateTimeTypeConverter.stringToDateTime(_tmp);
          _item.setIssuedAt(_tmpIssuedAt);
          final DateTime _tmpExpiresAt;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfExpiresAt);
          }
          _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
          _item.setExpiresAt(_tmpExpiresAt);
          final DateTime _tmpAboutToExpireAt;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfAboutToExpireAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfAboutToExpireAt);
          }
          _tmpAboutToExpireAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
          _item.setAboutToExpireAt(_tmpAboutToExpireAt);
          final String _tmpUserType;
          if (_stmt.isNull(_columnIndexOfUserType)) {
            _tmpUserType = null;
          } else {
            _tmpUserType = _stmt.getText(_columnIndexOfUserType);
          }
          _item.setUserType(_tmpUserType);
          final String _tmpLoginMethod;
          if (_stmt.isNull(_columnIndexOfLoginMethod)) {
            _tmpLoginMethod = null;
          } else {
            _tmpLoginMethod = _stmt.getText(_columnIndexOfLoginMethod);
          }
          _item.setLoginMethod(_tmpLoginMethod);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a
        // conversion throws.
        _stmt.close();
      }
    });
  }

  @Override
  Flowable<EkoAccount> getCurrentAccountFlowableImpl() {
    // LIMIT 1 without ORDER BY takes the first row SQLite yields, so when several accounts are
    // stored, which one appears depends on SQLite's scan order.
    final String _sql = "SELECT * from account  LIMIT 1";
    // Observed like getAll, but each run yields a single account, or null when the table is empty.
    return RxRoom.createFlowable(__db, false, new String[] {"account"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
        final int _columnIndexOfRefreshToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refreshToken");
        final int _columnIndexOfAccessToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accessToken");
        final int _columnIndexOfIssuedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "issuedAt");
        final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
        final int _columnIndexOfAboutToExpireAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aboutToExpireAt");
        final int _columnIndexOfUserType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userType");
        final int _columnIndexOfLoginMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loginMethod");
        final EkoAccount _result;
        // One step is enough because of the LIMIT; false here means the table has no rows.
        if (_stmt.step()) {
          _result = new EkoAccount();
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _result.setUserId(_tmpUserId);
          final String _tmpDeviceId;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
          }
          _result.setDeviceId(_tmpDeviceId);
          final String _tmpRefreshToken;
          if (_stmt.isNull(_columnIndexOfRefreshToken)) {
            _tmpRefreshToken = null;
          } else {
            _tmpRefreshToken = _stmt.getText(_columnIndexOfRefreshToken);
          }
          _result.setRefreshToken(_tmpRefreshToken);
          final String _tmpAccessToken;
          if (_stmt.isNull(_columnIndexOfAccessToken)) {
            _tmpAccessToken = null;
          } else {
            _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken);
          }
          _result.setAccessToken(_tmpAccessToken);
          final DateTime _tmpIssuedAt;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfIssuedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfIssuedAt);
          }
          _tmpIssuedAt = __dateTimeTypeConverter.stringToDateTime(_tmp);
          _result.setIssuedAt(_tmpIssuedAt);
          final DateTime _tmpExpiresAt;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfExpiresAt);
          }
          _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
          _result.setExpiresAt(_tmpExpiresAt);
          final DateTime _tmpAboutToExpireAt;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfAboutToExpireAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfAboutToExpireAt);
          }
          _tmpAboutToExpireAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
          _result.setAboutToExpireAt(_tmpAboutToExpireAt);
          final String _tmpUserType;
          if (_stmt.isNull(_columnIndexOfUserType)) {
            _tmpUserType = null;
          } else {
            _tmpUserType = _stmt.getText(_columnIndexOfUserType);
          }
          _result.setUserType(_tmpUserType);
          final String _tmpLoginMethod;
          if (_stmt.isNull(_columnIndexOfLoginMethod)) {
            _tmpLoginMethod = null;
          } else {
            _tmpLoginMethod = _stmt.getText(_columnIndexOfLoginMethod);
          }
          _result.setLoginMethod(_tmpLoginMethod);
        } else {
          // An empty table produces null here; how that null reaches subscribers is up to RxRoom.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public EkoAccount getCurrentAccountNow() {
    final String _sql = "SELECT * from account LIMIT 1";
    // The arguments true, false request a read-only connection with no transaction, and the call
    // blocks until the row is read, giving a one-time snapshot instead of updates.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
        final int _columnIndexOfRefreshToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refreshToken");
        final int _columnIndexOfAccessToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accessToken");
        final int _columnIndexOfIssuedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "issuedAt");
        final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
        final int _columnIndexOfAboutToExpireAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aboutToExpireAt");
        final int _columnIndexOfUserType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userType");
        final int _columnIndexOfLoginMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loginMethod");
        final EkoAccount _result;
        if (_stmt.step()) {
          _result = new EkoAccount();
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _result.setUserId(_tmpUserId);
          final String _tmpDeviceId;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
          }
          _result.setDeviceId(_tmpDeviceId);
          final String _tmpRefreshToken;
          if (_stmt.isNull(_columnIndexOfRefreshToken)) {
            _tmpRefreshToken = null;
          } else {
            _tmpRefreshToken = _stmt.getText(_columnIndexOfRefreshToken);
          }
          _result.setRefreshToken(_tmpRefreshToken);
          final String _tmpAccessToken;
          if (_stmt.isNull(_columnIndexOfAccessToken)) {
            _tmpAccessToken = null;
          } else {
            _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken);
          }
          _result.setAccessToken(_tmpAccessToken);
          final DateTime _tmpIssuedAt;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfIssuedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfIssuedAt);
          }
          _tmpIssuedAt = __dateTimeTypeConverter.stringToDateTime(_tmp);
          _result.setIssuedAt(_tmpIssuedAt);
          final DateTime _tmpExpiresAt;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfExpiresAt);
          }
          _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
          _result.setExpiresAt(_tmpExpiresAt);
          final DateTime _tmpAboutToExpireAt;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfAboutToExpireAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfAboutToExpireAt);
          }
          _tmpAboutToExpireAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
          _result.setAboutToExpireAt(_tmpAboutToExpireAt);
          final String _tmpUserType;
          if (_stmt.isNull(_columnIndexOfUserType)) {
            _tmpUserType = null;
          } else {
            _tmpUserType = _stmt.getText(_columnIndexOfUserType);
          }
          _result.setUserType(_tmpUserType);
          final String _tmpLoginMethod;
          if (_stmt.isNull(_columnIndexOfLoginMethod)) {
            _tmpLoginMethod = null;
          } else {
            _tmpLoginMethod = _stmt.getText(_columnIndexOfLoginMethod);
          }
          _result.setLoginMethod(_tmpLoginMethod);
        } else {
          // Returns null when no account is stored, so callers must check before using the result.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  EkoAccount getByIdNow(final String userId) {
    // Looks up one account by userId; LIMIT 1 stops at the first match.
    final String _sql = "SELECT * from account where userId = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null userId binds SQL NULL, and `userId = NULL` matches no row, so the method then
        // returns null.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
        final int _columnIndexOfRefreshToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refreshToken");
        final int _columnIndexOfAccessToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accessToken");
        final int _columnIndexOfIssuedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "issuedAt");
        final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
        final int _columnIndexOfAboutToExpireAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aboutToExpireAt");
        final int _columnIndexOfUserType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userType");
        final int _columnIndexOfLoginMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loginMethod");
        final EkoAccount _result;
        // The mapping below matches getAll field for field, so every row reader in this class has
        // to be kept in step with the column list.
        if (_stmt.step()) {
          _result = new EkoAccount();
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _result.setUserId(_tmpUserId);
          final String _tmpDeviceId;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
          }
          _result.setDeviceId(_tmpDeviceId);
          final String _tmpRefreshToken;
          if (_stmt.isNull(_columnIndexOfRefreshToken)) {
            _tmpRefreshToken = null;
          } else {
            _tmpRefreshToken = _stmt.getText(_columnIndexOfRefreshToken);
          }
          _result.setRefreshToken(_tmpRefreshToken);
          final String _tmpAccessToken;
          if (_stmt.isNull(_columnIndexOfAccessToken)) {
            _tmpAccessToken = null;
          } else {
            _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken);
          }
          _result.setAccessToken(_tmpAccessToken);
          final DateTime _tmpIssuedAt;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfIssuedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfIssuedAt);
          }
          _tmpIssuedAt = __dateTimeTypeConverter.stringToDateTime(_tmp);
          _result.setIssuedAt(_tmpIssuedAt);
          final DateTime _tmpExpiresAt;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfExpiresAt);
          }
          _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
          _result.setExpiresAt(_tmpExpiresAt);
          final DateTime _tmpAboutToExpireAt;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfAboutToExpireAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfAboutToExpireAt);
          }
          _tmpAboutToExpireAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
          _result.setAboutToExpireAt(_tmpAboutToExpireAt);
          final String _tmpUserType;
          if (_stmt.isNull(_columnIndexOfUserType)) {
            _tmpUserType = null;
          } else {
            _tmpUserType = _stmt.getText(_columnIndexOfUserType);
          }
          _result.setUserType(_tmpUserType);
          final String _tmpLoginMethod;
          if (_stmt.isNull(_columnIndexOfLoginMethod)) {
            _tmpLoginMethod = null;
          } else {
            _tmpLoginMethod = _stmt.getText(_columnIndexOfLoginMethod);
          }
          _result.setLoginMethod(_tmpLoginMethod);
        } else {
          // null when no row has this userId.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  EkoAccount getByUserTypeNow(final String userType) {
    // Finds an account by userType; if several rows share the type, which one comes back depends
    // on SQLite's scan order.
    final String _sql = "SELECT * from account where userType = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Same null handling as getByIdNow: a null userType matches nothing, and the result is
        // null.
        if (userType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userType);
        }
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
        final int _columnIndexOfRefreshToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refreshToken");
        final int _columnIndexOfAccessToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accessToken");
        final int _columnIndexOfIssuedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "issuedAt");
        final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
        final int _columnIndexOfAboutToExpireAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aboutToExpireAt");
        final int _columnIndexOfUserType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userType");
        final int _columnIndexOfLoginMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loginMethod");
        final EkoAccount _result;
        if (_stmt.step()) {
          _result = new EkoAccount();
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _result.setUserId(_tmpUserId);
          final String _tmpDeviceId;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
          }
          _result.setDeviceId(_tmpDeviceId);
          final String _tmpRefreshToken;
          if (_stmt.isNull(_columnIndexOfRefreshToken)) {
            _tmpRefreshToken = null;
          } else {
            _tmpRefreshToken = _stmt.getText(_columnIndexOfRefreshToken);
          }
          _result.setRefreshToken(_tmpRefreshToken);
          final String _tmpAccessToken;
          if (_stmt.isNull(_columnIndexOfAccessToken)) {
            _tmpAccessToken = null;
          } else {
            _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken);
          }
          _result.setAccessToken(_tmpAccessToken);
          final DateTime _tmpIssuedAt;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfIssuedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfIssuedAt);
          }
          _tmpIssuedAt = __dateTimeTypeConverter.stringToDateTime(_tmp);
          _result.setIssuedAt(_tmpIssuedAt);
          final DateTime _tmpExpiresAt;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfExpiresAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfExpiresAt);
          }
          _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
          _result.setExpiresAt(_tmpExpiresAt);
          final DateTime _tmpAboutToExpireAt;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfAboutToExpireAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfAboutToExpireAt);
          }
          _tmpAboutToExpireAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
          _result.setAboutToExpireAt(_tmpAboutToExpireAt);
          final String _tmpUserType;
          if (_stmt.isNull(_columnIndexOfUserType)) {
            _tmpUserType = null;
          } else {
            _tmpUserType = _stmt.getText(_columnIndexOfUserType);
          }
          _result.setUserType(_tmpUserType);
          final String _tmpLoginMethod;
          if (_stmt.isNull(_columnIndexOfLoginMethod)) {
            _tmpLoginMethod = null;
          } else {
            _tmpLoginMethod = _stmt.getText(_columnIndexOfLoginMethod);
          }
          _result.setLoginMethod(_tmpLoginMethod);
        } else {
          // null when no stored account has this userType.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    // Clears every stored account in one statement; the Flowable reads on this table are then
    // re-run and see an empty list or no account.
    final String _sql = "DELETE from account";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step executes the DELETE; it produces no rows, so the value step returns is not
        // needed.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reports that no type converter has to be supplied from outside, because the one this class
  // uses is created in its own field.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
