/*
 * Writes message previews to SQLite through Room. The constructor builds one insert adapter. Its
 * SQL names thirteen columns, and its bind step fills the matching placeholders from a
 * MessagePreviewEntity, using the two converter fields to turn the JSON data and the date fields
 * into text. insert runs that adapter over the whole list inside one write transaction on the
 * database passed to the constructor.
 */
package com.syvavia.ekosdk.internal.data.dao;

import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.bindNullableText;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.syvavia.ekosdk.internal.MessagePreviewEntity;
import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;

import java.util.Collections;
import java.util.List;

/**
 * Room data access for the message_preview table: a replacing list insert.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessagePreviewDao_Impl implements MessagePreviewDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<MessagePreviewEntity> __insertAdapterOfMessagePreviewEntity;

  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public MessagePreviewDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMessagePreviewEntity = new EntityInsertAdapter<MessagePreviewEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here must match the bind indexes below, from 1 for messagePreviewId to
        // 13 for expiresAt, with one placeholder for each column. On a key conflict, SQLite
        // deletes the stored row and then inserts this one.
        return "INSERT OR REPLACE INTO `message_preview` (`messagePreviewId`,`dataType`,`data`,`channelId`,`subChannelId`,`subChannelName`,`subChannelUpdatedAt`,`creatorId`,`isDeleted`,`segment`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MessagePreviewEntity entity) {
        statement.bindText(1, entity.getMessagePreviewId());
        statement.bindText(2, entity.getDataType());
        bindNullableText(statement, 3, __jsonObjectTypeConverter.jsonObjectToString(entity.getData()));
        statement.bindText(4, entity.getChannelId());
        statement.bindText(5, entity.getSubChannelId());
        bindNullableText(statement, 6, entity.getSubChannelName());
        bindNullableText(statement, 7, __dateTimeTypeConverter.dateTimeToString(entity.getSubChannelUpdatedAt()));
        statement.bindText(8, entity.getCreatorId());
        // Booleans are stored as SQLite integers: true becomes 1 and false becomes 0.
        statement.bindLong(9, entity.isDeleted() ? 1 : 0);
        statement.bindLong(10, entity.getSegment());
        bindNullableText(statement, 11, __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt()));
        bindNullableText(statement, 12, __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt()));
        bindNullableText(statement, 13, __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt()));
      }
    };
  }

  @Override
  public void insert(final List<MessagePreviewEntity> previews) {
    // A null list fails here, before any connection is taken.
    if (previews == null) {
      throw new NullPointerException();
    }
    // The flags mean a writable connection inside a transaction. The whole list is stored, or none
    // of it is if any row throws.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfMessagePreviewEntity.insert(_connection, previews);
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because this class creates its converters in its own fields, so none has
    // to be supplied when the database is built.
    return Collections.emptyList();
  }
}
