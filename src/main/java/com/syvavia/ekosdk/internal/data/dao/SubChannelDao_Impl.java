/*
 * Writes sub-channels through Room. The constructor prepares an insert adapter for twenty columns.
 * The adapter turns the five DateTime fields into text with its DateTimeTypeConverter and stores
 * the message count, the deleted flag and the two marker hashes as integers. insert hands the
 * whole list to this adapter inside one write transaction.
 */
package com.syvavia.ekosdk.internal.data.dao;

import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.bindNullableText;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.syvavia.ekosdk.internal.SubChannelEntity;
import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;

import java.util.Collections;
import java.util.List;

/**
 * Room data access for the sub_channel table: a replacing list insert.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubChannelDao_Impl implements SubChannelDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<SubChannelEntity> __insertAdapterOfSubChannelEntity;

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public SubChannelDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSubChannelEntity = new EntityInsertAdapter<SubChannelEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // There are twenty columns and twenty placeholders, and bind index n fills the n-th name.
        // A new column needs a name, a placeholder and a bind line together. On a key conflict,
        // the stored row is deleted and this one inserted.
        return "INSERT OR REPLACE INTO `sub_channel` (`subChannelId`,`channelId`,`channelPublicId`,`networkId`,`channelType`,`name`,`messageCount`,`isDeleted`,`latestMessageId`,`lastActivity`,`creatorId`,`creatorPublicId`,`path`,`editedAt`,`subChannelMarkerHash`,`userSubChannelMarkerHash`,`messagePreviewId`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SubChannelEntity entity) {
        statement.bindText(1, entity.getSubChannelId());
        statement.bindText(2, entity.getChannelId());
        statement.bindText(3, entity.getChannelPublicId());
        statement.bindText(4, entity.getNetworkId());
        statement.bindText(5, entity.getChannelType());
        statement.bindText(6, entity.getName());
        // The count, the flag and both marker hashes are SQLite integers, and isDeleted is 1 for
        // true and 0 for false.
        statement.bindLong(7, entity.getMessageCount());
        statement.bindLong(8, entity.isDeleted() ? 1 : 0);
        statement.bindText(9, entity.getLatestMessageId());
        // lastActivity and editedAt are stored as text produced by the same converter as the three
        // dates at the end.
        statement.bindText(10, __dateTimeTypeConverter.dateTimeToString(entity.getLastActivity()));
        statement.bindText(11, entity.getCreatorId());
        statement.bindText(12, entity.getCreatorPublicId());
        statement.bindText(13, entity.getPath());
        statement.bindText(14, __dateTimeTypeConverter.dateTimeToString(entity.getEditedAt()));
        statement.bindLong(15, entity.getSubChannelMarkerHash());
        statement.bindLong(16, entity.getUserSubChannelMarkerHash());
        bindNullableText(statement, 17, entity.getMessagePreviewId());
        bindNullableText(statement, 18, __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt()));
        bindNullableText(statement, 19, __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt()));
        bindNullableText(statement, 20, __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt()));
      }
    };
  }

  @Override
  public void insert(final List<SubChannelEntity> subChannels) {
    // A null list fails here, before any connection is taken.
    if (subChannels == null) {
      throw new NullPointerException();
    }
    // Writable and transactional, so either every sub-channel in the list is stored or, if one row
    // throws, none is.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfSubChannelEntity.insert(_connection, subChannels);
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because the converter is created in a field of this class rather than
    // supplied when the database is built.
    return Collections.emptyList();
  }
}
