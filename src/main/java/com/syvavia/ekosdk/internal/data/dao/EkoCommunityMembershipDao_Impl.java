/*
 * Stores community membership rows in SQLite through Room and reads them back. Writes go through
 * one insert adapter that binds the thirteen entity fields by position, turning metadata, the role
 * and permission lists and the timestamps into text with the shared converters. Reads go through
 * readEntity, which reverses those conversions column by column. getByIdNow blocks for a single
 * lookup. getLatestMembership builds its SQL at call time from the lengths of its three lists and
 * returns a Flowable that reruns the query when any of the three tables it reads changes.
 */
package com.syvavia.ekosdk.internal.data.dao;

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

import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity;

import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoCommunityMembershipDao_Impl implements EkoCommunityMembershipDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<CommunityMembershipEntity> __insertAdapterOfCommunityMembershipEntity;

  // The converters are static, so one instance of each serves every DAO instance and also the
  // static readEntity, which has no instance to reach fields through.
  private static final StringListConverter __stringListConverter = new StringListConverter();

  private static final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private static final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoCommunityMembershipDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO. The column list in createQuery and the positions used in bind must stay
    // in the same order, since bind fills placeholders 1 to 13 by position.
    this.__insertAdapterOfCommunityMembershipEntity = new EntityInsertAdapter<CommunityMembershipEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE makes a row that clashes with a stored key or unique constraint
        // replace the stored row instead of failing the batch.
        return "INSERT OR REPLACE INTO `community_membership` (`id`,`userId`,`communityId`,`channelId`,`metadata`,`communityMembership`,`isBanned`,`roles`,`permissions`,`lastJoin`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CommunityMembershipEntity entity) {
        // Only id, userId and communityId are bound with bindText directly; the other text columns
        // go through the nullable helper.
        statement.bindText(1, entity.getId());
        statement.bindText(2, entity.getUserId());
        statement.bindText(3, entity.getCommunityId());
        bindNullableText(statement, 4, entity.getChannelId());
        bindNullableText(statement, 5, __jsonObjectTypeConverter.jsonObjectToString(entity.getMetadata()));
        bindNullableText(statement, 6, entity.getCommunityMembership());
        // isBanned is a nullable Boolean stored as an integer. True becomes 1, false becomes 0,
        // and null stays SQL NULL, so an unknown ban state survives a round trip through
        // readEntity.
        final Boolean _isBanned = entity.isBanned();
        if (_isBanned == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _isBanned ? 1 : 0);
        }
        // The role and permission lists are each flattened into a single text column by the list
        // converter.
        bindNullableText(statement, 8, __stringListConverter.stringListToString(entity.getRoles()));
        bindNullableText(statement, 9, __stringListConverter.stringListToString(entity.getPermissions()));
        bindNullableText(statement, 10, __dateTimeTypeConverter.dateTimeToString(entity.getLastJoin()));
        bindNullableText(statement, 11, __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt()));
        bindNullableText(statement, 12, __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt()));
        bindNullableText(statement, 13, __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt()));
      }
    };
  }

  @Override
  public void save(final List<CommunityMembershipEntity> memberships) {
    // A null list is rejected before any database work is done.
    if (memberships == null) {
      throw new NullPointerException();
    }
    // This runs writable and inside a transaction. The adapter binds and runs the statement once
    // per entity, so the whole list is stored in one transaction, and an empty list writes
    // nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCommunityMembershipEntity.insert(_connection, memberships);
      return null;
    });
  }

  @Override
  public CommunityMembershipEntity getByIdNow(final String communityId, final String userId) {
    final String _sql = "SELECT * FROM community_membership WHERE communityId = ? AND userId = ? LIMIT 1";
    // This runs read-only and outside a transaction, and it blocks the calling thread until the
    // lookup finishes.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        bindNullableText(_stmt, 1, communityId);
        bindNullableText(_stmt, 2, userId);
        // When no row matches, step returns false and the method returns null. The finally block
        // closes the statement on that path as well as on success or an exception.
        if (!_stmt.step()) {
          return null;
        }
        return readEntity(_stmt);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flowable<CommunityMembershipEntity> getLatestMembership(final String communityId,
      final List<String> memberships, final int rolesCount, final List<String> roles,
      final List<String> excludingRoles, final int hash, final int nonce, final DateTime now) {
    // The SQL is assembled per call because each IN list needs one placeholder per element. For
    // example, with 2 membership values, 1 role and 0 excluded roles, the statement has
    // 1+2+1+1+1+1+0+3 = 10 placeholders.
    final StringBuilder _sql = new StringBuilder(
        "SELECT * FROM community_membership WHERE communityId = ? AND communityMembership IN (");
    StringUtil.appendPlaceholders(_sql, memberships.size());
    // The role filter is skipped when rolesCount is 0. rolesCount is passed separately from roles
    // and is not derived from roles.size(), so a non-empty roles list with a count of 0 gets no
    // role filtering.
    _sql.append(") AND (? = 0 OR userId IN (SELECT userId FROM community_role WHERE communityId = ? AND roleName IN (");
    StringUtil.appendPlaceholders(_sql, roles.size());
    _sql.append("))) AND userId NOT IN (SELECT userId FROM community_role WHERE communityId = ? AND roleName IN (");
    // With no excluded roles, this list renders as NOT IN (), which SQLite accepts and which
    // excludes no one. An empty memberships list renders IN () in the same way and matches no row.
    StringUtil.appendPlaceholders(_sql, excludingRoles.size());
    // updatedAt is compared against the converter's text for now, so both the comparison and the
    // DESC ordering work on the stored strings. Users listed in amity_paging_id under this hash
    // and nonce are left out.
    _sql.append(")) AND updatedAt > ? AND userId NOT IN (SELECT id FROM amity_paging_id WHERE hash = ? AND nonce = ?)"
        + " ORDER BY updatedAt DESC LIMIT 1");
    // The three table names let Room rerun the query after a write to any of them, because a write
    // to community_role or amity_paging_id can change the result just as a membership write can.
    // The false argument runs the query outside a transaction.
    return RxRoom.createFlowable(__db, false,
        new String[] {"community_membership", "community_role", "amity_paging_id"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql.toString());
      try {
        // The bind order must follow the placeholder order built above exactly, with _argIndex
        // advancing past each list by its length. In the 10-placeholder example, nonce lands at
        // index 10, which is why the last bind does not increment the index.
        int _argIndex = 1;
        _stmt.bindText(_argIndex++, communityId);
        for (final String _item : memberships) {
          _stmt.bindText(_argIndex++, _item);
        }
        _stmt.bindLong(_argIndex++, rolesCount);
        _stmt.bindText(_argIndex++, communityId);
        for (final String _item : roles) {
          _stmt.bindText(_argIndex++, _item);
        }
        _stmt.bindText(_argIndex++, communityId);
        for (final String _item : excludingRoles) {
          _stmt.bindText(_argIndex++, _item);
        }
        _stmt.bindText(_argIndex++, __dateTimeTypeConverter.dateTimeToString(now));
        _stmt.bindLong(_argIndex++, hash);
        _stmt.bindLong(_argIndex, nonce);
        // When no row passes the filters the block returns null, and RxJava cannot emit null, so
        // that run produces no item.
        return _stmt.step() ? readEntity(_stmt) : null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list because the converters this class uses are created in its own fields, so
  // none has to be handed in from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /** Reads the membership of the statement's current row; the member paging DAO reads its rows so too. */
  public static CommunityMembershipEntity readEntity(final SQLiteStatement _stmt) {
    // Columns are looked up by name, so the column order of SELECT * does not matter. id, userId,
    // communityId and isBanned use getColumnIndexOrThrow, which throws if the column is missing.
    final CommunityMembershipEntity _entity = new CommunityMembershipEntity();
    _entity.setId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id")));
    _entity.setUserId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId")));
    _entity.setCommunityId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "communityId")));
    _entity.setChannelId(readNullableText(_stmt, "channelId"));
    _entity.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(readNullableText(_stmt, "metadata")));
    _entity.setCommunityMembership(readNullableText(_stmt, "communityMembership"));
    final int _isBannedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBanned");
    // A nonzero stored value reads as true, 0 reads as false and NULL reads as null, which
    // reverses the binding in the insert adapter.
    _entity.setBanned(_stmt.isNull(_isBannedIndex) ? null : _stmt.getLong(_isBannedIndex) != 0);
    _entity.setRoles(__stringListConverter.stringToStringList(readNullableText(_stmt, "roles")));
    _entity.setPermissions(__stringListConverter.stringToStringList(readNullableText(_stmt, "permissions")));
    _entity.setLastJoin(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "lastJoin")));
    _entity.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "createdAt")));
    _entity.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "updatedAt")));
    _entity.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "expiresAt")));
    return _entity;
  }
}
