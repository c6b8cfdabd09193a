/*
 * Implements the channel insert with Room's statement API. The insert adapter binds each entity
 * into one 23-column INSERT OR REPLACE, and insert hands the whole list to it inside a single
 * write transaction. Three converters turn the metadata JSON, the tag list and the date times into
 * text. Columns that may be empty go through bindNullableText and become NULL; the rest are bound
 * directly, with booleans as 1 or 0.
 */
package com.syvavia.ekosdk.internal.data.dao;

import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.bindNullableText;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.syvavia.ekosdk.internal.EkoChannelEntity;
import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;

import java.util.Collections;
import java.util.List;

/**
 * Room data access for the channel table: a replacing list insert.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoChannelDao_Impl implements EkoChannelDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<EkoChannelEntity> __insertAdapterOfEkoChannelEntity;

  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoChannelDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEkoChannelEntity = new EntityInsertAdapter<EkoChannelEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders follow this column list one for one, so a new column needs a placeholder
        // here and a bind at its position, shifting every later index. Inserting one after path,
        // for example, moves channelMarkerHash from 16 to 17 and expiresAt from 23 to 24.
        return "INSERT OR REPLACE INTO `channel` (`channelId`,`internalChannelId`,`channelType`,`displayName`,`avatarFileId`,`metadata`,`tags`,`memberCount`,`moderatorMemberCount`,`messageCount`,`isRateLimited`,`isMuted`,`isDeleted`,`lastActivity`,`path`,`channelMarkerHash`,`messagePreviewId`,`isPublic`,`attachedToPostId`,`attachedToVideoStreamId`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EkoChannelEntity entity) {
        statement.bindText(1, entity.getChannelId());
        statement.bindText(2, entity.getInternalChannelId());
        statement.bindText(3, entity.getChannelType());
        statement.bindText(4, entity.getDisplayName());
        bindNullableText(statement, 5, entity.getAvatarFileId());
        // Metadata is stored as JSON text, and as NULL when the converter returns null.
        bindNullableText(statement, 6, __jsonObjectTypeConverter.jsonObjectToString(entity.getMetadata()));
        // Tags are always bound as text through the list converter, with no NULL path.
        statement.bindText(7, __stringListConverter.stringListToString(entity.getTags()));
        statement.bindLong(8, entity.getMemberCount());
        statement.bindLong(9, entity.getModeratorMemberCount());
        statement.bindLong(10, entity.getMessageCount());
        statement.bindLong(11, entity.isRateLimited() ? 1 : 0);
        statement.bindLong(12, entity.isMuted() ? 1 : 0);
        statement.bindLong(13, entity.isDeleted() ? 1 : 0);
        // Unlike the other date times, lastActivity is bound without a NULL path.
        statement.bindText(14, __dateTimeTypeConverter.dateTimeToString(entity.getLastActivity()));
        statement.bindText(15, entity.getPath());
        statement.bindLong(16, entity.getChannelMarkerHash());
        bindNullableText(statement, 17, entity.getMessagePreviewId());
        statement.bindLong(18, entity.isPublic() ? 1 : 0);
        bindNullableText(statement, 19, entity.getAttachedToPostId());
        bindNullableText(statement, 20, entity.getAttachedToVideoStreamId());
        bindNullableText(statement, 21, __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt()));
        bindNullableText(statement, 22, __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt()));
        bindNullableText(statement, 23, __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt()));
      }
    };
  }

  @Override
  public void insert(final List<EkoChannelEntity> channels) {
    // A null list fails before any connection is taken; an empty list binds no rows.
    if (channels == null) {
      throw new NullPointerException();
    }
    // The insert runs writable and inside one transaction, so the list is stored whole or not at
    // all.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfEkoChannelEntity.insert(_connection, channels);
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
