/*
 * Stores feed rows with a single batch insert and offers no reads. The insert adapter binds the
 * eight columns by position and turns the three timestamps into text with the date converter.
 * insert runs the adapter over the whole list inside one blocking writable transaction.
 */
package com.syvavia.ekosdk.internal.data.dao;

import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.bindNullableText;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.syvavia.ekosdk.internal.entity.FeedEntity;
import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoFeedDao_Impl implements EkoFeedDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<FeedEntity> __insertAdapterOfFeedEntity;

  // Used only by the adapter's bind method, so one converter per DAO instance is enough.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoFeedDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFeedEntity = new EntityInsertAdapter<FeedEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With INSERT OR REPLACE, a clashing row is replaced rather than failing the batch.
        // Placeholders 1 to 8 follow this column order.
        return "INSERT OR REPLACE INTO `feed` (`feedId`,`feedType`,`targetId`,`targetType`,`postCount`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FeedEntity entity) {
        // Only feedId is bound with bindText directly; the other text columns go through the
        // nullable helper.
        statement.bindText(1, entity.getFeedId());
        bindNullableText(statement, 2, entity.getFeedType());
        bindNullableText(statement, 3, entity.getTargetId());
        bindNullableText(statement, 4, entity.getTargetType());
        // postCount is bound as an integer with no null branch, unlike the text columns around it.
        statement.bindLong(5, entity.getPostCount());
        bindNullableText(statement, 6, __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt()));
        bindNullableText(statement, 7, __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt()));
        bindNullableText(statement, 8, __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt()));
      }
    };
  }

  @Override
  public void insert(final List<FeedEntity> feeds) {
    // A null list fails before the database is touched. An empty list runs the transaction and
    // writes nothing.
    if (feeds == null) {
      throw new NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfFeedEntity.insert(_connection, feeds);
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
