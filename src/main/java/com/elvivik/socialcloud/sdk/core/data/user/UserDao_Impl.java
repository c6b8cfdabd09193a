/*
 * Moves UserEntity objects to and from rows of the user table through SQLite statements on the
 * given database. Writes pass through one insert adapter whose bind step turns lists, JSON
 * metadata and DateTime values into text using three converter instances. Every read ends in
 * readEntity, which turns that text back with the same converters. UserPagingDao_Impl builds its
 * own instance to reuse readEntity, so the columns read there must match those the insert writes.
 */
package com.elvivik.socialcloud.sdk.core.data.user;

import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.bindNullableText;
import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.readNullableText;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity;
import com.google.gson.JsonObject;
import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Room data access for the user table: a blocking read by userId, a replacing list insert and an
 * observed read by ids.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<UserEntity> __insertAdapterOfUserEntity;

  // Flattens roles and permissions to one text column each in bind, and splits them back in
  // readEntity.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // Stores metadata as text and parses it back into a JsonObject on read.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  // Shared in both directions by the four timestamp columns: lastHeartbeat, createdAt, updatedAt
  // and expiresAt.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter holds only the SQL and the binding. EntityInsertAdapter prepares the statement,
    // then binds and runs it for each entity passed to insert.
    this.__insertAdapterOfUserEntity = new EntityInsertAdapter<UserEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, an incoming row whose key matches a stored one replaces it whole, so a
        // field that is null in the new entity is stored as null. The 18 placeholders follow the
        // column list in order.
        return "INSERT OR REPLACE INTO `user` (`userId`,`mid`,`path`,`displayName`,`roles`,`permissions`,`flagCount`,`metadata`,`avatarFileId`,`avatarCustomUrl`,`description`,`isGlobalBan`,`isDeleted`,`isBrand`,`lastHeartbeat`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UserEntity entity) {
        // userId, mid and path go through bindText rather than the nullable helper, so each must
        // be set. UserEntityMapper turns a missing mid or path into an empty string first.
        statement.bindText(1, entity.getUserId());
        statement.bindText(2, entity.getMid());
        statement.bindText(3, entity.getPath());
        bindNullableText(statement, 4, entity.getDisplayName());
        bindNullableText(statement, 5, __stringListConverter.stringListToString(entity.getRoles()));
        bindNullableText(statement, 6, __stringListConverter.stringListToString(entity.getPermissions()));
        statement.bindLong(7, entity.getFlagCount());
        bindNullableText(statement, 8, __jsonObjectTypeConverter.jsonObjectToString(entity.getMetadata()));
        bindNullableText(statement, 9, entity.getAvatarFileId());
        bindNullableText(statement, 10, entity.getAvatarCustomUrl());
        bindNullableText(statement, 11, entity.getDescription());
        statement.bindLong(12, entity.isGlobalBan() ? 1 : 0);
        statement.bindLong(13, entity.isDeleted() ? 1 : 0);
        statement.bindLong(14, entity.isBrand() ? 1 : 0);
        bindNullableText(statement, 15, __dateTimeTypeConverter.dateTimeToString(entity.getLastHeartbeat()));
        bindNullableText(statement, 16, __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt()));
        bindNullableText(statement, 17, __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt()));
        bindNullableText(statement, 18, __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt()));
      }
    };
  }

  @Override
  public UserEntity getByIdNow(final String userId) {
    final String _sql = "SELECT * FROM user WHERE userId = ? LIMIT 1";
    // performBlocking runs the block on the calling thread and returns its value, on a read-only
    // connection with no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null id is bound as SQL NULL, and userId = NULL matches no row, so the call then
        // returns null.
        if (userId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, userId);
        }
        if (!_stmt.step()) {
          return null;
        }
        return readEntity(_stmt);
      } finally {
        // Closes the statement on every path, including the early null return and an exception
        // from readEntity.
        _stmt.close();
      }
    });
  }

  @Override
  public void insert(final List<UserEntity> users) {
    if (users == null) {
      throw new NullPointerException();
    }
    // Writable and inside one transaction, so a failure part way through leaves none of the list
    // stored.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfUserEntity.insert(_connection, users);
      return null;
    });
  }

  @Override
  public Flowable<List<UserEntity>> observeByIds(final List<String> userIds) {
    // One placeholder per id, so three ids give IN (?,?,?). The SQL is fixed when the Flowable is
    // created. An empty list gives IN (), which SQLite accepts and which matches no row.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM user WHERE userId IN (");
    StringUtil.appendPlaceholders(_stringBuilder, userIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // createFlowable runs the block again each time the user table is invalidated, so every insert
    // leads to a fresh list.
    return RxRoom.createFlowable(__db, false, new String[] {"user"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders are numbered from 1 and bound in list order, so ids and placeholders line
        // up one for one.
        int _argIndex = 1;
        for (String _item : userIds) {
          bindNullableText(_stmt, _argIndex, _item);
          _argIndex++;
        }
        // Rows come in SQLite's order, not the order of userIds. Ids not stored are absent, and an
        // id listed twice still yields its row once.
        final List<UserEntity> _result = new ArrayList<UserEntity>();
        while (_stmt.step()) {
          _result.add(readEntity(_stmt));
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

  /**
   * One row of the user table; the user paging DAO reads its rows through this too.
   */
  public UserEntity readEntity(final SQLiteStatement _stmt) {
    // Columns are looked up by name, so any SELECT returning the user columns works, whatever
    // their order or extra columns; this includes the paging query.
    final UserEntity _result = new UserEntity();
    _result.setUserId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId")));
    _result.setMid(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mid")));
    _result.setPath(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path")));
    _result.setDisplayName(readNullableText(_stmt, "displayName"));
    _result.setRoles(__stringListConverter.stringToStringList(readNullableText(_stmt, "roles")));
    _result.setPermissions(__stringListConverter.stringToStringList(readNullableText(_stmt, "permissions")));
    // The stored long is cast to int, so a value outside the int range wraps.
    _result.setFlagCount((int) _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagCount")));
    final JsonObject _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(readNullableText(_stmt, "metadata"));
    _result.setMetadata(_tmpMetadata);
    _result.setAvatarFileId(readNullableText(_stmt, "avatarFileId"));
    _result.setAvatarCustomUrl(readNullableText(_stmt, "avatarCustomUrl"));
    _result.setDescription(readNullableText(_stmt, "description"));
    // Any non-zero value reads as true, so 1 gives true and 0 gives false.
    _result.setGlobalBan(_stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isGlobalBan")) != 0);
    _result.setDeleted(_stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted")) != 0);
    _result.setBrand(_stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBrand")) != 0);
    final DateTime _tmpLastHeartbeat = __dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "lastHeartbeat"));
    _result.setLastHeartbeat(_tmpLastHeartbeat);
    _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "createdAt")));
    _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "updatedAt")));
    _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "expiresAt")));
    return _result;
  }
}
