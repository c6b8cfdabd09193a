/*
 * Stores CommunityEntity rows in the community table and reads one back by communityId through
 * Room's blocking connection API. save passes the list to an insert adapter whose 27-column INSERT
 * OR REPLACE runs once per entity inside one writable transaction. getByIdNow reads at most one
 * row read-only and hands it to readEntity. Many fields go through the DaoStatements bind and read
 * helpers in matching pairs. Tags, category ids, metadata and dates are stored as converter text,
 * so bind and readEntity must cover the same columns under the same names.
 */
package com.syvavia.ekosdk.internal.data.dao;

import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.bindNullableText;
import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.readNullableText;
import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.bindNullableInt;
import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.bindNullableBoolean;
import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.readNullableInt;
import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.readNullableBoolean;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;
import com.syvavia.ekosdk.internal.entity.CommunityEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoCommunityDao_Impl implements EkoCommunityDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<CommunityEntity> __insertAdapterOfCommunityEntity;

  // The converters are static so that the static readEntity shares them with bind.
  private static final StringListConverter __stringListConverter = new StringListConverter();

  private static final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private static final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoCommunityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCommunityEntity = new EntityInsertAdapter<CommunityEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Each ? maps to the column at the same position, and bind fills indexes 1 to 27 in that
        // order. OR REPLACE deletes a stored row that clashes on a unique key and writes the new
        // one whole rather than merging. So a field left null in the new entity does not keep its
        // old stored value.
        return "INSERT OR REPLACE INTO `community` (`communityId`,`mid`,`path`,`channelId`,`userId`,`displayName`,`description`,`avatarFileId`,`isOfficial`,`isPublic`,`onlyAdminCanPost`,`tags`,`metadata`,`postsCount`,`membersCount`,`isJoined`,`isDeleted`,`needApprovalOnPostCreation`,`allowCommentInStory`,`editedAt`,`isDiscoverable`,`requiresJoinApproval`,`communityType`,`categoryIds`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CommunityEntity entity) {
        // communityId, mid and path are bound directly with bindText, as are the converter texts
        // of tags at 12 and categoryIds at 24.
        statement.bindText(1, entity.getCommunityId());
        statement.bindText(2, entity.getMid());
        statement.bindText(3, entity.getPath());
        bindNullableText(statement, 4, entity.getChannelId());
        bindNullableText(statement, 5, entity.getUserId());
        bindNullableText(statement, 6, entity.getDisplayName());
        bindNullableText(statement, 7, entity.getDescription());
        bindNullableText(statement, 8, entity.getAvatarFileId());
        // Every flag column here is written with bindNullableBoolean and read back with
        // readNullableBoolean.
        bindNullableBoolean(statement, 9, entity.isOfficial());
        bindNullableBoolean(statement, 10, entity.isPublic());
        bindNullableBoolean(statement, 11, entity.getOnlyAdminCanPost());
        // The list is stored as StringListConverter text; readEntity parses it back with
        // stringToStringList.
        statement.bindText(12, __stringListConverter.stringListToString(entity.getTags()));
        bindNullableText(statement, 13, __jsonObjectTypeConverter.jsonObjectToString(entity.getMetadata()));
        // Counts are written with bindNullableInt and read back with readNullableInt.
        bindNullableInt(statement, 14, entity.getPostsCount());
        bindNullableInt(statement, 15, entity.getMembersCount());
        bindNullableBoolean(statement, 16, entity.isJoined());
        bindNullableBoolean(statement, 17, entity.isDeleted());
        bindNullableBoolean(statement, 18, entity.getNeedApprovalOnPostCreation());
        bindNullableBoolean(statement, 19, entity.getAllowCommentInStory());
        bindNullableText(statement, 20, __dateTimeTypeConverter.dateTimeToString(entity.getEditedAt()));
        bindNullableBoolean(statement, 21, entity.isDiscoverable());
        bindNullableBoolean(statement, 22, entity.getRequiresJoinApproval());
        bindNullableText(statement, 23, entity.getCommunityType());
        statement.bindText(24, __stringListConverter.stringListToString(entity.getCategoryIds()));
        bindNullableText(statement, 25, __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt()));
        bindNullableText(statement, 26, __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt()));
        bindNullableText(statement, 27, __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt()));
      }
    };
  }

  @Override
  public void save(final List<CommunityEntity> communities) {
    // A null list fails before any connection is taken; an empty list writes no row.
    if (communities == null) {
      throw new NullPointerException();
    }
    // The whole list is written in one writable transaction, so a failure partway through leaves
    // none of it stored.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCommunityEntity.insert(_connection, communities);
      return null;
    });
  }

  @Override
  public CommunityEntity getByIdNow(final String communityId) {
    final String _sql = "SELECT * FROM community WHERE communityId = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        bindNullableText(_stmt, 1, communityId);
        // step() is false when no row has this id, so the method returns null without calling
        // readEntity.
        if (!_stmt.step()) {
          return null;
        }
        return readEntity(_stmt);
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Reports no converters for Room to supply; every converter used here is created by this class
    // itself.
    return Collections.emptyList();
  }

  /** Reads the community of the statement's current row; the community paging DAO reads its rows so too. */
  public static CommunityEntity readEntity(final SQLiteStatement _stmt) {
    final CommunityEntity _entity = new CommunityEntity();
    // Every column is found by name, not position, so a result missing one of these names makes
    // getColumnIndexOrThrow throw.
    _entity.setCommunityId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "communityId")));
    _entity.setMid(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mid")));
    _entity.setPath(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path")));
    _entity.setChannelId(readNullableText(_stmt, "channelId"));
    _entity.setUserId(readNullableText(_stmt, "userId"));
    _entity.setDisplayName(readNullableText(_stmt, "displayName"));
    _entity.setDescription(readNullableText(_stmt, "description"));
    _entity.setAvatarFileId(readNullableText(_stmt, "avatarFileId"));
    _entity.setOfficial(readNullableBoolean(_stmt, "isOfficial"));
    _entity.setPublic(readNullableBoolean(_stmt, "isPublic"));
    _entity.setOnlyAdminCanPost(readNullableBoolean(_stmt, "onlyAdminCanPost"));
    // The stored converter text is parsed back into a list with the same converter that bind used.
    _entity.setTags(__stringListConverter.stringToStringList(readNullableText(_stmt, "tags")));
    _entity.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(readNullableText(_stmt, "metadata")));
    _entity.setPostsCount(readNullableInt(_stmt, "postsCount"));
    _entity.setMembersCount(readNullableInt(_stmt, "membersCount"));
    _entity.setJoined(readNullableBoolean(_stmt, "isJoined"));
    _entity.setDeleted(readNullableBoolean(_stmt, "isDeleted"));
    _entity.setNeedApprovalOnPostCreation(readNullableBoolean(_stmt, "needApprovalOnPostCreation"));
    _entity.setAllowCommentInStory(readNullableBoolean(_stmt, "allowCommentInStory"));
    _entity.setEditedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "editedAt")));
    _entity.setDiscoverable(readNullableBoolean(_stmt, "isDiscoverable"));
    _entity.setRequiresJoinApproval(readNullableBoolean(_stmt, "requiresJoinApproval"));
    _entity.setCommunityType(readNullableText(_stmt, "communityType"));
    _entity.setCategoryIds(__stringListConverter.stringToStringList(readNullableText(_stmt, "categoryIds")));
    // The dates come back through stringToDateTime, the partner of the dateTimeToString calls in
    // bind.
    _entity.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "createdAt")));
    _entity.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "updatedAt")));
    _entity.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "expiresAt")));
    return _entity;
  }
}
