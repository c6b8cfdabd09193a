package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.syvavia.ekosdk.internal.PostEntity;
import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoReactionMapConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonArrayTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.MentioneesConverter;
import com.syvavia.ekosdk.internal.data.converter.ProductTagTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;
import java.util.List;

/**
 * Room DAO for the `post` table. Every write below runs through DBUtil.performBlocking as a
 * non-read-only call inside a transaction, blocking the caller until it completes.
 */
public final class PostDao_Impl extends PostDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<PostEntity> __insertAdapterOfPostEntity;

  /**
   * Each converter is created once per DAO and reused for every statement it binds.
   */
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final EkoReactionMapConverter __ekoReactionMapConverter = new EkoReactionMapConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final MentioneesConverter __mentioneesConverter = new MentioneesConverter();

  private final JsonArrayTypeConverter __jsonArrayTypeConverter = new JsonArrayTypeConverter();

  private final ProductTagTypeConverter __productTagTypeConverter = new ProductTagTypeConverter();

  private final EntityDeleteOrUpdateAdapter<PostEntity> __deleteAdapterOfPostEntity;

  private final EntityDeleteOrUpdateAdapter<PostEntity> __updateAdapterOfPostEntity;

  /**
   * The three adapters are built once here and keep their SQL text. Their bind() methods depend on
   * the placeholder positions fixed in that text.
   */
  public PostDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPostEntity = new EntityInsertAdapter<PostEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that clashes on a unique key, such as an existing postId, is
        // removed and the new one written in its place, so this insert also acts as an upsert. The
        // 35 placeholders follow the column list in order. bind() uses the same 1-based positions,
        // so a column added or moved here must be moved there and in the update adapter too.
        return "INSERT OR REPLACE INTO `post` (`postId`,`mid`,`path`,`parentPostId`,`postedUserId`,`sharedUserId`,`metadata`,`sharedCount`,`reactions`,`reactionCount`,`commentCount`,`localCommentCount`,`flagCount`,`structureType`,`editedAt`,`isDeleted`,`targetType`,`targetId`,`postDataType`,`data`,`childPostIds`,`feedType`,`mentionees`,`impression`,`reach`,`hashtags`,`tags`,`pii`,`links`,`productTags`,`pinnedProductId`,`eventId`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final PostEntity entity) {
        if (entity.getPostId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getPostId());
        }
        if (entity.getMid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMid());
        }
        if (entity.getPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPath());
        }
        if (entity.getParentPostId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getParentPostId());
        }
        if (entity.getPostedUserId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPostedUserId());
        }
        if (entity.getSharedUserId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSharedUserId());
        }
        // A converter may return null, and a null result is written as SQL NULL rather than as
        // text.
        final String _tmp = __jsonObjectTypeConverter.jsonObjectToString(entity.getMetadata());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp);
        }
        // Counts are bound as integers with no null branch, so these columns always receive a
        // number.
        statement.bindLong(8, entity.getSharedCount());
        final String _tmp_1 = __ekoReactionMapConverter.stringIntMapToString(entity.getReactions());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        statement.bindLong(10, entity.getReactionCount());
        statement.bindLong(11, entity.getCommentCount());
        statement.bindLong(12, entity.getLocalCommentCount());
        statement.bindLong(13, entity.getFlagCount());
        if (entity.getStructureType() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getStructureType());
        }
        // Dates are stored as the converter's text. editedAt, createdAt, updatedAt and expiresAt
        // share one converter instance, so changing its format affects all four columns, while
        // rows already stored keep the old text.
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(entity.getEditedAt());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, _tmp_2);
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. Readers
        // must compare against those integers.
        final int _tmp_3 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(16, _tmp_3);
        if (entity.getTargetType() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getTargetType());
        }
        if (entity.getTargetId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getTargetId());
        }
        if (entity.getPostDataType() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getPostDataType());
        }
        final String _tmp_4 = __jsonObjectTypeConverter.jsonObjectToString(entity.getData());
        if (_tmp_4 == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, _tmp_4);
        }
        final String _tmp_5 = __stringListConverter.stringListToString(entity.getChildPostIds());
        if (_tmp_5 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_5);
        }
        if (entity.getFeedType() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getFeedType());
        }
        final String _tmp_6 = __mentioneesConverter.mentioneesToJson(entity.getMentionees());
        if (_tmp_6 == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmp_6);
        }
        statement.bindLong(24, entity.getImpression());
        statement.bindLong(25, entity.getReach());
        final String _tmp_7 = __stringListConverter.stringListToString(entity.getHashtags());
        if (_tmp_7 == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, _tmp_7);
        }
        final String _tmp_8 = __stringListConverter.stringListToString(entity.getTags());
        if (_tmp_8 == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, _tmp_8);
        }
        // pii and links both go through the same array converter, so the two columns share one
        // text encoding.
        final String _tmp_9 = __jsonArrayTypeConverter.jsonObjectToString(entity.getPii());
        if (_tmp_9 == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, _tmp_9);
        }
        final String _tmp_10 = __jsonArrayTypeConverter.jsonObjectToString(entity.getLinks());
        if (_tmp_10 == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, _tmp_10);
        }
        final String _tmp_11 = __productTagTypeConverter.productTagsToJson(entity.getProductTags());
        if (_tmp_11 == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, _tmp_11);
        }
        if (entity.getPinnedProductId() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getPinnedProductId());
        }
        if (entity.getEventId() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getEventId());
        }
        final String _tmp_12 = __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt());
        if (_tmp_12 == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, _tmp_12);
        }
        final String _tmp_13 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_13 == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, _tmp_13);
        }
        final String _tmp_14 = __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt());
        if (_tmp_14 == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, _tmp_14);
        }
      }
    };
    this.__deleteAdapterOfPostEntity = new EntityDeleteOrUpdateAdapter<PostEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `post` WHERE `postId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final PostEntity entity) {
        // A null postId binds NULL, and `postId = NULL` matches no row, so such a delete removes
        // nothing.
        if (entity.getPostId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getPostId());
        }
      }
    };
    this.__updateAdapterOfPostEntity = new EntityDeleteOrUpdateAdapter<PostEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // postId is both set from the entity and matched on the same value, so this never moves a
        // row to a new key. It only rewrites the row that already has this postId. When no row
        // matches, nothing is written and no row is inserted. OR ABORT makes a constraint
        // violation undo this statement's changes and fail.
        return "UPDATE OR ABORT `post` SET `postId` = ?,`mid` = ?,`path` = ?,`parentPostId` = ?,`postedUserId` = ?,`sharedUserId` = ?,`metadata` = ?,`sharedCount` = ?,`reactions` = ?,`reactionCount` = ?,`commentCount` = ?,`localCommentCount` = ?,`flagCount` = ?,`structureType` = ?,`editedAt` = ?,`isDeleted` = ?,`targetType` = ?,`targetId` = ?,`postDataType` = ?,`data` = ?,`childPostIds` = ?,`feedType` = ?,`mentionees` = ?,`impression` = ?,`reach` = ?,`hashtags` = ?,`tags` = ?,`pii` = ?,`links` = ?,`productTags` = ?,`pinnedProductId` = ?,`eventId` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `postId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final PostEntity entity) {
        if (entity.getPostId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getPostId());
        }
        if (entity.getMid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMid());
        }
        if (entity.getPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPath());
        }
        if (entity.getParentPostId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getParentPostId());
        }
        if (entity.getPostedUserId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPostedUserId());
        }
        if (entity.getSharedUserId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSharedUserId());
        }
        final String _tmp = __jsonObjectTypeConverter.jsonObjectToString(entity.getMetadata());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp);
        }
        statement.bindLong(8, entity.getSharedCount());
        final String _tmp_1 = __ekoReactionMapConverter.stringIntMapToString(entity.getReactions());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        statement.bindLong(10, entity.getReactionCount());
        statement.bindLong(11, entity.getCommentCount());
        statement.bindLong(12, entity.getLocalCommentCount());
        statement.bindLong(13, entity.getFlagCount());
        if (entity.getStructureType() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getStructureType());
        }
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(entity.getEditedAt());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, _tmp_2);
        }
        final int _tmp_3 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(16, _tmp_3);
        if (entity.getTargetType() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getTargetType());
        }
        if (entity.getTargetId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getTargetId());
        }
        if (entity.getPostDataType() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getPostDataType());
        }
        final String _tmp_4 = __jsonObjectTypeConverter.jsonObjectToString(entity.getData());
        if (_tmp_4 == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, _tmp_4);
        }
        final String _tmp_5 = __stringListConverter.stringListToString(entity.getChildPostIds());
        if (_tmp_5 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_5);
        }
        if (entity.getFeedType() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getFeedType());
        }
        final String _tmp_6 = __mentioneesConverter.mentioneesToJson(entity.getMentionees());
        if (_tmp_6 == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmp_6);
        }
        statement.bindLong(24, entity.getImpression());
        statement.bindLong(25, entity.getReach());
        final String _tmp_7 = __stringListConverter.stringListToString(entity.getHashtags());
        if (_tmp_7 == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, _tmp_7);
        }
        final String _tmp_8 = __stringListConverter.stringListToString(entity.getTags());
        if (_tmp_8 == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, _tmp_8);
        }
        final String _tmp_9 = __jsonArrayTypeConverter.jsonObjectToString(entity.getPii());
        if (_tmp_9 == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, _tmp_9);
        }
        final String _tmp_10 = __jsonArrayTypeConverter.jsonObjectToString(entity.getLinks());
        if (_tmp_10 == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, _tmp_10);
        }
        final String _tmp_11 = __productTagTypeConverter.productTagsToJson(entity.getProductTags());
        if (_tmp_11 == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, _tmp_11);
        }
        if (entity.getPinnedProductId() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getPinnedProductId());
        }
        if (entity.getEventId() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getEventId());
        }
        final String _tmp_12 = __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt());
        if (_tmp_12 == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, _tmp_12);
        }
        final String _tmp_13 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_13 == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, _tmp_13);
        }
        final String _tmp_14 = __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt());
        if (_tmp_14 == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, _tmp_14);
        }
        // Position 36 is the WHERE placeholder that follows the 35 SET values. With a null postId
        // the condition `postId = NULL` is never true in SQL, so the update touches no row.
        if (entity.getPostId() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getPostId());
        }
      }
    };
  }

  @Override
  public void insertImpl(final PostEntity object) {
    // A null argument fails with NullPointerException before any connection is taken.
    if (object == null) {
      throw new NullPointerException();
    }
    // The false flag marks this as a write; the true flag wraps it in a transaction.
    DBUtil.performBlocking(__db, false, true, (SQLiteConnection _connection) -> _lambda$insertImpl$0(object, _connection));
  }

  @Override
  public void insertImpl(final List<? extends PostEntity> objects) {
    // A null list fails with NullPointerException before any database work starts.
    if (objects == null) {
      throw new NullPointerException();
    }
    // The whole list is written inside one transaction, so its rows are committed together.
    DBUtil.performBlocking(__db, false, true, (SQLiteConnection _connection) -> _lambda$insertImpl$1(objects, _connection));
  }

  @Override
  public void delete(final List<? extends PostEntity> objects) {
    // A null list fails with NullPointerException before any database work starts.
    if (objects == null) {
      throw new NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (SQLiteConnection _connection) -> _lambda$delete$2(objects, _connection));
  }

  @Override
  public void delete(final PostEntity ekoPost) {
    if (ekoPost == null) {
      throw new NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (SQLiteConnection _connection) -> _lambda$delete$3(ekoPost, _connection));
  }

  @Override
  public void updateImpl(final PostEntity object) {
    // A null argument fails with NullPointerException before any connection is taken.
    if (object == null) {
      throw new NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (SQLiteConnection _connection) -> _lambda$updateImpl$4(object, _connection));
  }

  @Override
  public void insert(final PostEntity object) {
    // Unlike insertImpl, this method hands its argument to the write with no null check of its
    // own.
    DBUtil.performBlocking(__db, false, true, (SQLiteConnection _connection) -> _lambda$insert$5(object, _connection));
  }

  @Override
  public void insert(final List<? extends PostEntity> objects) {
    // Unlike insertImpl, this method hands the list to the write with no null check of its own.
    DBUtil.performBlocking(__db, false, true, (SQLiteConnection _connection) -> _lambda$insert$6(objects, _connection));
  }

  @Override
  public void update(final PostEntity object) {
    // Unlike updateImpl, this method hands its argument to the write with no null check of its
    // own.
    DBUtil.performBlocking(__db, false, true, (SQLiteConnection _connection) -> _lambda$update$7(object, _connection));
  }
}
