/*
 * Implements the channel-marker insert with Room's statement API. The insert adapter binds each
 * entity into one INSERT OR REPLACE, and insert hands the whole list to it inside a single write
 * transaction. Booleans are bound as 1 or 0. The three date times go through the converter and are
 * bound as NULL when it returns null.
 */
package com.syvavia.ekosdk.internal.data.dao;

import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.bindNullableText;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.syvavia.ekosdk.internal.ChannelMarkerEntity;
import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;

import java.util.Collections;
import java.util.List;

/**
 * Room data access for the channel_marker table: a replacing list insert.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelMarkerDao_Impl implements ChannelMarkerDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ChannelMarkerEntity> __insertAdapterOfChannelMarkerEntity;

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public ChannelMarkerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfChannelMarkerEntity = new EntityInsertAdapter<ChannelMarkerEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The eight placeholders follow the column list, so binding indexes 1 to 8 must keep that
        // order. Adding a column means a new placeholder and a matching bind.
        return "INSERT OR REPLACE INTO `channel_marker` (`channelId`,`userId`,`unreadCount`,`isDeleted`,`hasMentioned`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ChannelMarkerEntity entity) {
        statement.bindText(1, entity.getChannelId());
        statement.bindText(2, entity.getUserId());
        statement.bindLong(3, entity.getUnreadCount());
        statement.bindLong(4, entity.isDeleted() ? 1 : 0);
        statement.bindLong(5, entity.getHasMentioned() ? 1 : 0);
        bindNullableText(statement, 6, __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt()));
        bindNullableText(statement, 7, __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt()));
        bindNullableText(statement, 8, __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt()));
      }
    };
  }

  @Override
  public void insert(final List<ChannelMarkerEntity> markers) {
    // A null list fails before any connection is taken; an empty list binds no rows.
    if (markers == null) {
      throw new NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfChannelMarkerEntity.insert(_connection, markers);
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
