/*
 * Writes notification tray items into the notificationTrayItem table. Each entity becomes one row
 * through an INSERT OR REPLACE statement, so a row that clashes with a stored one is replaced.
 * Before binding, actors are turned into text and DateTime values into strings by the two
 * converter fields. save runs the whole list on the calling thread in one write transaction.
 */
package com.elvivik.socialcloud.sdk.core.data.notificationtray;

import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.bindNullableText;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.elvivik.socialcloud.sdk.entity.core.notificationtray.NotificationTrayActorIdMapTypeConverter;
import com.elvivik.socialcloud.sdk.entity.core.notificationtray.NotificationTrayItemEntity;
import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AmityNotificationTrayItemDao_Impl implements AmityNotificationTrayItemDao {
  private final RoomDatabase __db;

  // Holds the insert SQL and the column binding; save reuses it for every entity in the list.
  private final EntityInsertAdapter<NotificationTrayItemEntity> __insertAdapterOfNotificationTrayItemEntity;

  // Turns the actors list into the single text stored in the actors column.
  private final NotificationTrayActorIdMapTypeConverter __notificationTrayActorIdMapTypeConverter = new NotificationTrayActorIdMapTypeConverter();

  // Turns each DateTime field into a string for the columns at positions 8 to 10 and 19 to 21.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public AmityNotificationTrayItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfNotificationTrayItemEntity = new EntityInsertAdapter<NotificationTrayItemEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // There are 21 columns and 21 placeholders, and the bind indices below follow this column
        // order one for one. Moving a column here means renumbering every bind after it.
        return "INSERT OR REPLACE INTO `notificationTrayItem` (`notificationId`,`targetId`,`targetType`,`actionType`,`actionReferenceId`,`actors`,`actorsCount`,`daySegment`,`lastOccurredAt`,`lastSeenAt`,`parentId`,`referenceId`,`referenceType`,`templatedText`,`text`,`trayItemCategory`,`latestCommentId`,`rootId`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final NotificationTrayItemEntity entity) {
        // The first three columns are bound with plain bindText, so they need values.
        // NotificationTrayItemEntityMapper stores "" for a missing targetId for this reason.
        statement.bindText(1, entity.getNotificationId());
        statement.bindText(2, entity.getTargetId());
        statement.bindText(3, entity.getTargetType());
        bindNullableText(statement, 4, entity.getActionType());
        bindNullableText(statement, 5, entity.getActionReferenceId());
        // The converter's output is bound as non-null text, so an empty actors list is still
        // stored as text.
        statement.bindText(6, __notificationTrayActorIdMapTypeConverter.toString(entity.getActors()));
        // A missing count is stored as SQL NULL rather than 0. NotificationTrayItemModelMapper
        // then falls back to the number of actors.
        if (entity.getActorsCount() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getActorsCount());
        }
        // A null DateTime goes through the converter and then through bindNullableText.
        bindNullableText(statement, 8, __dateTimeTypeConverter.dateTimeToString(entity.getDaySegment()));
        bindNullableText(statement, 9, __dateTimeTypeConverter.dateTimeToString(entity.getLastOccurredAt()));
        bindNullableText(statement, 10, __dateTimeTypeConverter.dateTimeToString(entity.getLastSeenAt()));
        bindNullableText(statement, 11, entity.getParentId());
        bindNullableText(statement, 12, entity.getReferenceId());
        bindNullableText(statement, 13, entity.getReferenceType());
        bindNullableText(statement, 14, entity.getTemplatedText());
        bindNullableText(statement, 15, entity.getText());
        bindNullableText(statement, 16, entity.getTrayItemCategory());
        bindNullableText(statement, 17, entity.getLatestCommentId());
        bindNullableText(statement, 18, entity.getRootId());
        bindNullableText(statement, 19, __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt()));
        bindNullableText(statement, 20, __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt()));
        bindNullableText(statement, 21, __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt()));
      }
    };
  }

  // A null list fails at once, before the database is touched.
  @Override
  public void save(final List<? extends NotificationTrayItemEntity> items) {
    if (items == null) {
      throw new NullPointerException();
    }
    // The write is not read-only and runs in a transaction, so the whole list is inserted within
    // one transaction. An empty list still opens it and writes nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfNotificationTrayItemEntity.insert(_connection, items);
      // The block must return a value, and save has none to give.
      return null;
    });
  }

  // No converter class is listed as required; the two used here are created in this class's own
  // fields.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
