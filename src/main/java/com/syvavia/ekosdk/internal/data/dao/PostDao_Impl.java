/*
 * Stores, reads and adjusts post rows for the local SQLite store using Room's connection API.
 * Whole PostEntity writes go through three adapters built in the constructor: an insert that
 * replaces on conflict, a delete keyed by postId, and a full-row update. Each adapter binds the 35
 * columns in one fixed order, turning JSON, list, map and DateTime fields into text through
 * converter instances held in fields, and every row mapper decodes them with the same instances.
 * Blocking calls run through DBUtil.performBlocking on the shared database. Flowable queries use
 * RxRoom.createFlowable and re-run when the post table changes, and for the two latest-post
 * queries also amity_paging_id. Completable writes run only when subscribed.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syvavia.ekosdk.internal.PostEntity;
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto;
import com.syvavia.ekosdk.internal.api.dto.ProductTagDto;
import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoReactionMapConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonArrayTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.MentioneesConverter;
import com.syvavia.ekosdk.internal.data.converter.ProductTagTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import org.joda.time.DateTime;

import static androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow;

/**
 * Room-backed implementation of PostDao. Public methods decide how work runs: blocking on the
 * caller's thread, or deferred inside a Flowable or Completable. Private helpers each prepare,
 * bind, step and close one statement. Every helper closes its statement in a finally block, so a
 * failure while binding or mapping still releases it.
 */
public final class PostDao_Impl extends PostDao {
  /**
   * Shared database handle. Every blocking call and every RxRoom stream gets its connection from
   * it, and RxRoom uses it to learn when the observed tables change.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its 35-value binding. Both insertImpl overloads
   * write through it, for a single entity or a whole list.
   */
  private final EntityInsertAdapter<PostEntity> __insertAdapterOfPostEntity;

  /**
   * Converts JsonObject to text and back. It serves the metadata column (position 7) and the data
   * column (position 20) on write, and every row mapper on read, so both columns share one text
   * format.
   */
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  /**
   * Turns the AmityReactionMap of reactions into text for position 9 and parses it back in each
   * mapper. The separate reactionCount column is not derived from it anywhere in this class.
   */
  private final EkoReactionMapConverter __ekoReactionMapConverter = new EkoReactionMapConverter();

  /**
   * Handles all four DateTime columns and the now argument of the two latest-post queries. Those
   * queries compare and sort updatedAt as text, so their results depend on this converter
   * producing strings that order the same way the times do.
   */
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  /**
   * One list-of-strings converter serves childPostIds (21), hashtags (26) and tags (27), so all
   * three columns share a single text format.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  /**
   * Writes the mentionees list to position 23 and rebuilds it from that text on read.
   */
  private final MentioneesConverter __mentioneesConverter = new MentioneesConverter();

  /**
   * Serves the two JsonArray columns, pii at 28 and links at 29, on both write and read.
   */
  private final JsonArrayTypeConverter __jsonArrayTypeConverter = new JsonArrayTypeConverter();

  /**
   * Writes the product tag list to position 30 and parses it back on read.
   */
  private final ProductTagTypeConverter __productTagTypeConverter = new ProductTagTypeConverter();

  /**
   * Delete adapter. Its statement filters on postId only, and both delete overloads use it.
   */
  private final EntityDeleteOrUpdateAdapter<PostEntity> __deleteAdapterOfPostEntity;

  /**
   * Update adapter used by updateImpl. It rewrites all 35 columns of the row whose postId matches
   * the entity's.
   */
  private final EntityDeleteOrUpdateAdapter<PostEntity> __updateAdapterOfPostEntity;

  /**
   * Keeps the database and builds the three adapters. Java runs the converter field initializers
   * before this body, so the adapters' bind methods can use those converters as soon as the
   * adapters exist.
   */
  public PostDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The column list and the bind positions must stay aligned one to one: column n in this list
    // receives parameter n. Reordering either side writes values into the wrong columns without
    // any error.
    this.__insertAdapterOfPostEntity = new EntityInsertAdapter<PostEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE turns a key conflict into delete-then-insert. Inserting a post that is
        // already stored overwrites every column with the new entity's values instead of raising
        // an error.
        return "INSERT OR REPLACE INTO `post` (`postId`,`mid`,`path`,`parentPostId`,`postedUserId`,`sharedUserId`,`metadata`,`sharedCount`,`reactions`,`reactionCount`,`commentCount`,`localCommentCount`,`flagCount`,`structureType`,`editedAt`,`isDeleted`,`targetType`,`targetId`,`postDataType`,`data`,`childPostIds`,`feedType`,`mentionees`,`impression`,`reach`,`hashtags`,`tags`,`pii`,`links`,`productTags`,`pinnedProductId`,`eventId`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final PostEntity entity) {
        // A missing postId is stored as NULL rather than rejected here. Later lookups by postId
        // cannot find such a row, because NULL never equals a bound value.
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
        // The converter decides the text form. A null result from it is written as NULL at
        // position 7.
        final String _tmp = __jsonObjectTypeConverter.jsonObjectToString(entity.getMetadata());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp);
        }
        // Counter columns have no null branch. sharedCount, reactionCount, commentCount,
        // localCommentCount, flagCount, impression and reach are always bound as numbers taken
        // from their getters.
        statement.bindLong(8, entity.getSharedCount());
        // Reactions go to position 9 as text. The total at position 10 is taken from the entity as
        // it is; this code never computes one from the other.
        final String _tmp_1 = __ekoReactionMapConverter.stringIntMapToString(entity.getReactions());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        statement.bindLong(10, entity.getReactionCount());
        statement.bindLong(11, entity.getCommentCount());
        // localCommentCount is written from the entity here. updateLocalCommentCount can later
        // replace it alone without touching commentCount.
        statement.bindLong(12, entity.getLocalCommentCount());
        statement.bindLong(13, entity.getFlagCount());
        // structureType, targetType, targetId, postDataType and feedType are plain strings. Of
        // these, the latest-post queries filter on targetType, targetId, postDataType and
        // feedType.
        if (entity.getStructureType() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getStructureType());
        }
        // A null editedAt, or a null from the converter, leaves position 15 NULL. On read, the
        // mappers pass that NULL back to the same converter.
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(entity.getEditedAt());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, _tmp_2);
        }
        // The boolean is stored as 1 or 0 at position 16. The mappers read any non-zero value back
        // as true, and the latest-post queries compare it with a bound 1 or 0.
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
        // The data object uses the same JsonObject converter as metadata, at position 20.
        final String _tmp_4 = __jsonObjectTypeConverter.jsonObjectToString(entity.getData());
        if (_tmp_4 == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, _tmp_4);
        }
        // childPostIds is stored as one text value, not as separate rows. invalidateChildPosts
        // works from the children's parentPostId column and a list passed by the caller, so no
        // statement in this class reads this stored list.
        final String _tmp_5 = __stringListConverter.stringListToString(entity.getChildPostIds());
        if (_tmp_5 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_5);
        }
        // feedType at position 22 is the value updateFeedTypeImpl changes and the latest-post
        // queries match when a feed type is given.
        if (entity.getFeedType() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getFeedType());
        }
        // Mentionees become text through their own converter before being bound at position 23.
        final String _tmp_6 = __mentioneesConverter.mentioneesToJson(entity.getMentionees());
        if (_tmp_6 == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmp_6);
        }
        statement.bindLong(24, entity.getImpression());
        statement.bindLong(25, entity.getReach());
        // Hashtags (26) and tags (27) use the string-list converter, the same one that writes
        // childPostIds.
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
        // pii and links are JsonArray values that the array converter turns into text, at
        // positions 28 and 29.
        final String _tmp_9 = __jsonArrayTypeConverter.jsonArrayToString(entity.getPii());
        if (_tmp_9 == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, _tmp_9);
        }
        final String _tmp_10 = __jsonArrayTypeConverter.jsonArrayToString(entity.getLinks());
        if (_tmp_10 == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, _tmp_10);
        }
        // Product tags go to position 30. pinnedProductId at 31 is a separate plain string that
        // this code does not derive from the tag list.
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
        // The three timestamps fill positions 33 to 35. updatedAt is the column the latest-post
        // queries test against now and sort by descending, so its text form decides which post
        // they emit.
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
    // Deletes by key alone. Only getPostId is read from the entity, so its other field values do
    // not affect which row is removed.
    this.__deleteAdapterOfPostEntity = new EntityDeleteOrUpdateAdapter<PostEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `post` WHERE `postId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final PostEntity entity) {
        // Binding NULL makes the clause postId = NULL, which is never true. An entity without a
        // postId therefore deletes nothing and raises no error.
        if (entity.getPostId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getPostId());
        }
      }
    };
    // Same column set as the insert, plus a 36th parameter for the WHERE key.
    this.__updateAdapterOfPostEntity = new EntityDeleteOrUpdateAdapter<PostEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the insert, this never adds a row: if no stored row has the entity's postId, the
        // statement changes nothing. OR ABORT makes a constraint violation fail the statement
        // instead of replacing rows.
        return "UPDATE OR ABORT `post` SET `postId` = ?,`mid` = ?,`path` = ?,`parentPostId` = ?,`postedUserId` = ?,`sharedUserId` = ?,`metadata` = ?,`sharedCount` = ?,`reactions` = ?,`reactionCount` = ?,`commentCount` = ?,`localCommentCount` = ?,`flagCount` = ?,`structureType` = ?,`editedAt` = ?,`isDeleted` = ?,`targetType` = ?,`targetId` = ?,`postDataType` = ?,`data` = ?,`childPostIds` = ?,`feedType` = ?,`mentionees` = ?,`impression` = ?,`reach` = ?,`hashtags` = ?,`tags` = ?,`pii` = ?,`links` = ?,`productTags` = ?,`pinnedProductId` = ?,`eventId` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `postId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final PostEntity entity) {
        // Positions 1 to 35 repeat the insert binding exactly, value for value. Any column change
        // has to be made in both bind methods and both SQL strings.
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
        final String _tmp_9 = __jsonArrayTypeConverter.jsonArrayToString(entity.getPii());
        if (_tmp_9 == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, _tmp_9);
        }
        final String _tmp_10 = __jsonArrayTypeConverter.jsonArrayToString(entity.getLinks());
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
        // Parameter 36 takes the same getPostId value as parameter 1, so the row is matched by its
        // current id and that id is written back unchanged. This adapter cannot move a row to a
        // new id.
        if (entity.getPostId() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getPostId());
        }
      }
    };
  }

  /**
   * Throws NullPointerException for a null entity before any connection is taken, then inserts the
   * entity through the insert adapter.
   */
  @Override
  public void insertImpl(final PostEntity object) {
    if (object == null) {
      throw new NullPointerException();
    }
    // The flags mean not read-only and inside a transaction. The caller's thread blocks until the
    // insert commits; on failure the transaction rolls back and the exception propagates.
    DBUtil.performBlocking(__db, false, true, (SQLiteConnection _connection) -> _lambda$insertImpl$0(object, _connection));
  }

  /**
   * Batch insert. Every entity goes through the insert adapter inside one transaction, so a
   * failure on any entity rolls back the whole batch. An empty list writes nothing, and a null
   * list is rejected before any work.
   */
  @Override
  public void insertImpl(final List<? extends PostEntity> objects) {
    if (objects == null) {
      throw new NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (SQLiteConnection _connection) -> _lambda$insertImpl$1(objects, _connection));
  }

  /**
   * Deletes each listed entity by its postId in one transaction. Entities whose id is absent or
   * null match no row and cause no error.
   */
  @Override
  public void delete(final List<? extends PostEntity> objects) {
    if (objects == null) {
      throw new NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (SQLiteConnection _connection) -> _lambda$delete$2(objects, _connection));
  }

  /**
   * Single-entity delete by postId. Unlike deleteById, it leaves in place the rows whose
   * parentPostId points at this post.
   */
  @Override
  public void delete(final PostEntity ekoPost) {
    if (ekoPost == null) {
      throw new NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (SQLiteConnection _connection) -> _lambda$delete$3(ekoPost, _connection));
  }

  /**
   * Rewrites every column of the stored row with the entity's values. A post that is not stored is
   * not created, in contrast with insertImpl.
   */
  @Override
  public void updateImpl(final PostEntity object) {
    if (object == null) {
      throw new NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (SQLiteConnection _connection) -> _lambda$updateImpl$4(object, _connection));
  }

  /**
   * Has no null check of its own. It runs the superclass insert for the entity inside a blocking
   * write transaction, so every write made within that call commits or rolls back together.
   */
  @Override
  public void insert(final PostEntity object) {
    DBUtil.performBlocking(__db, false, true, (SQLiteConnection _connection) -> _lambda$insert$5(object, _connection));
  }

  /**
   * List form of the method above: the superclass list insert runs inside one transaction opened
   * here.
   */
  @Override
  public void insert(final List<? extends PostEntity> objects) {
    DBUtil.performBlocking(__db, false, true, (SQLiteConnection _connection) -> _lambda$insert$6(objects, _connection));
  }

  /**
   * Runs the superclass update inside a blocking write transaction opened by this call.
   */
  @Override
  public void update(final PostEntity object) {
    DBUtil.performBlocking(__db, false, true, (SQLiteConnection _connection) -> _lambda$update$7(object, _connection));
  }

  /**
   * Blocking lookup of many posts at once. The IN list gets one placeholder per id: ids [a, b, c]
   * yield IN (?,?,?), bound as 1=a, 2=b, 3=c. Ids without a row are simply missing from the
   * result. A repeated id still yields its row once, because IN only tests membership.
   */
  @Override
  public List<PostEntity> getByIdsNowImpl(final List<String> postIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * from post where post.postId IN (");
    // Calling size on a null list throws NullPointerException here, before any SQL runs.
    final int _inputSize = postIds.size();
    // An empty list appends no placeholders and produces IN (). SQLite accepts this and matches
    // nothing, so the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Runs read-only and outside a transaction. The finished SQL string is handed to the helper,
    // which binds the ids in list order.
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      return _lambda$getByIdsNowImpl$8(_sql, postIds, _connection);
    });
  }

  /**
   * Blocking single-post read. A one-element IN behaves as postId = ?, and the helper returns the
   * first match or null.
   */
  @Override
  public PostEntity getByIdNowImpl(final String postIds) {
    final String _sql = "SELECT * from post where post.postId IN (?) LIMIT 1";
    // Runs read-only with no transaction. The helper prepares its own copy of the same SQL text.
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      return _lambda$getByIdNowImpl$9(postIds, _connection);
    });
  }

  /**
   * Streams at most one post at a time: the most recently updated row for the target that passes
   * the deleted, feed type and post type filters, was updated after now, and is not recorded in
   * amity_paging_id under this hash and nonce. The query re-runs whenever either table changes, so
   * recording the emitted id under the same hash and nonce makes the next run pick the next newest
   * post.
   */
  @Override
  public Flowable<PostEntity> getLatestChildrenPostImpl(final String targetId,
      final String targetType, final List<String> postTypes, final int hash, final int nonce,
      final DateTime now, final Boolean includeDeleted, final String feedType) {
    // The SQL is built on every call because the length of postTypes decides how many placeholders
    // go inside the IN clause.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * from post where post.targetType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and post.targetId = ");
    _stringBuilder.append("?");
    // Makes the deleted filter optional by binding the same value twice: CASE returns the column
    // itself when the value is NULL. With includeDeleted null the test becomes isDeleted =
    // isDeleted, which holds for every row. With true it becomes isDeleted = 1 and keeps only
    // deleted rows; with false it keeps only rows with isDeleted = 0.
    _stringBuilder.append("  and post.isDeleted = (case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" is null then post.isDeleted else ");
    _stringBuilder.append("?");
    // Same pattern for feedType, with one difference: NULL = NULL is not true in SQL. When no feed
    // type is given, a row whose feedType is NULL still fails this test.
    _stringBuilder.append(" end) and post.feedType = (case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" is null then post.feedType else ");
    _stringBuilder.append("?");
    _stringBuilder.append(" end) and post.postDataType in (");
    // postTypes must be non-null, and its size fixes the placeholder count. An empty list leaves
    // in (), which matches nothing, so the stream never finds a post.
    final int _inputSize = postTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // updatedAt is compared with the converted now value as text, so this is a string comparison,
    // not a time comparison.
    _stringBuilder.append(")  and post.updatedAt > ");
    _stringBuilder.append("?");
    // Excludes ids already stored in amity_paging_id for this exact hash and nonce pair. Ids
    // stored under a different pair exclude nothing here.
    _stringBuilder.append(" and post.postId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (");
    _stringBuilder.append("?");
    _stringBuilder.append(") and amity_paging_id.nonce = (");
    _stringBuilder.append("?");
    // Sorting by newest updatedAt with limit 1 reads at most one row. When two rows share the same
    // updatedAt, SQLite decides which one comes first.
    _stringBuilder.append(") ) order by post.updatedAt  desc limit 1");
    final String _sql = _stringBuilder.toString();
    // Observes both tables, so writes to amity_paging_id as well as to post trigger a re-run.
    // false means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[] {"post","amity_paging_id"}, _connection -> {
      // _inputSize travels with the list so the helper can find the positions of the three
      // parameters that follow the IN list.
      return _lambda$getLatestChildrenPostImpl$10(_sql, targetType, targetId, includeDeleted, feedType, postTypes, _inputSize, now, hash, nonce, _connection);
    });
  }

  /**
   * Works like getLatestChildrenPostImpl but keeps only rows with no parentPostId and has no post
   * type filter, so its SQL is fixed with exactly nine parameters.
   */
  @Override
  public Flowable<PostEntity> getLatestParentPostImpl(final String targetId,
      final String targetType, final int hash, final int nonce, final DateTime now,
      final Boolean isDeleted, final String feedType) {
    // Parameters in order: 1 targetType, 2 targetId, 3 and 4 the deleted flag, 5 and 6 the feed
    // type, 7 now, 8 hash, 9 nonce. The CASE pairs make the deleted and feed type filters
    // optional, as in the query above.
    final String _sql = "SELECT * from post where post.targetType = ? and post.targetId = ?  and post.parentPostId is null and post.isDeleted = (case when ? is null then post.isDeleted else ? end) and post.feedType = (case when ? is null then post.feedType else ? end) and post.updatedAt > ? and post.postId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (?) and amity_paging_id.nonce = (?) ) order by post.updatedAt  desc limit 1";
    // Re-runs when post or amity_paging_id changes, outside a transaction.
    return RxRoom.createFlowable(__db, false, new String[] {"post","amity_paging_id"}, _connection -> {
      return _lambda$getLatestParentPostImpl$11(targetType, targetId, isDeleted, feedType, now, hash, nonce, _connection);
    });
  }

  /**
   * Observable form of getByIdNowImpl. It uses the same SQL and the same mapping helper but
   * re-runs whenever the post table changes instead of once.
   */
  @Override
  public Flowable<PostEntity> getPostImpl(final String postIds) {
    final String _sql = "SELECT * from post where post.postId IN (?) LIMIT 1";
    return RxRoom.createFlowable(__db, false, new String[] {"post"}, _connection -> {
      return _lambda$getByIdNowImpl$9(postIds, _connection);
    });
  }

  /**
   * Observes one id as a list rather than as a single entity. A missing post arrives as an empty
   * list and a stored one as a list holding its row.
   */
  @Override
  public Flowable<List<PostEntity>> observePostImpl(final String postId) {
    final String _sql = "SELECT * from post where post.postId IN (?)";
    return RxRoom.createFlowable(__db, false, new String[] {"post"}, _connection -> {
      return _lambda$observePostImpl$13(postId, _connection);
    });
  }

  /**
   * Observable form of getByIdsNowImpl. The placeholder count is fixed when this method is called,
   * and every re-run binds the ids again from the same list object.
   */
  @Override
  public Flowable<List<PostEntity>> getByPostIdsImpl(final List<String> postIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * from post where post.postId IN (");
    final int _inputSize = postIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the post table is observed, so changes to other tables do not re-run this query.
    return RxRoom.createFlowable(__db, false, new String[] {"post"}, _connection -> {
      return _lambda$getByPostIdsImpl$14(_sql, postIds, _connection);
    });
  }

  /**
   * Blocking removal of every row in post, inside a write transaction. No other table is touched,
   * amity_paging_id included.
   */
  @Override
  public void deleteAll() {
    final String _sql = "DELETE from post";
    DBUtil.performBlocking(__db, false, true, _connection -> {
      return _lambda$deleteAll$15(_connection);
    });
  }

  /**
   * Deferred delete: nothing happens until the Completable is subscribed, and each subscription
   * runs the statement again inside a write transaction.
   */
  @Override
  public Completable deleteById(final String postId) {
    // Removes the post and its direct children only. For a post P with children C1 and C2, and a
    // row G whose parent is C1, deleting P removes P, C1 and C2 but leaves G.
    final String _sql = "DELETE from post where parentPostId = ? or postId = ?";
    return RxRoom.createCompletable(__db, false, true, _connection -> {
      return _lambda$deleteById$16(postId, _connection);
    });
  }

  /**
   * Adds one to the stored commentCount inside SQL, so the increment applies to the current row
   * value rather than to a value read earlier. An unknown or null postId updates nothing.
   */
  @Override
  public void incrementCommentCount(final String postId) {
    final String _sql = "UPDATE post set commentCount = commentCount + 1 where postId = ?";
    DBUtil.performBlocking(__db, false, true, _connection -> {
      return _lambda$incrementCommentCount$17(postId, _connection);
    });
  }

  /**
   * Subtracts one but never goes below zero: 3 becomes 2, 1 becomes 0, and 0 stays 0.
   */
  @Override
  public void decrementCommentCount(final String postId) {
    final String _sql = "UPDATE post set commentCount = MAX(commentCount - 1, 0)  where postId = ?";
    DBUtil.performBlocking(__db, false, true, _connection -> {
      return _lambda$decrementCommentCount$18(postId, _connection);
    });
  }

  /**
   * Sets localCommentCount to an absolute value for the post with this id, independently of
   * commentCount.
   */
  @Override
  public void updateLocalCommentCount(final String postId, final int localCommentCount) {
    final String _sql = "UPDATE post set localCommentCount = ? where postId = ?";
    DBUtil.performBlocking(__db, false, true, _connection -> {
      return _lambda$updateLocalCommentCount$19(localCommentCount, postId, _connection);
    });
  }

  /**
   * Sets flagCount to the given absolute value. This override binds and runs its statement inline
   * instead of through a named helper.
   */
  @Override
  public void updateFlagCount(final String postId, final int flagCount) {
    final String _sql = "UPDATE post set flagCount = ? where postId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The connection comes from performBlocking inside a write transaction. The statement is
      // closed in the finally block even when binding or stepping throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Binding order follows the SQL: the new count first, then the id for the WHERE clause.
        _stmt.bindLong(1, flagCount);
        if (postId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindText(2, postId);
        }
        // One step executes the UPDATE. This void method does not use the block's null return
        // value.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Writes postId to itself for one post. No value changes, but the write on post makes RxRoom
   * streams over that table, such as getPostImpl and observePostImpl, query again and emit.
   */
  @Override
  public void updatePost(final String postId) {
    final String _sql = "UPDATE post set postId = postId where postId = ?";
    DBUtil.performBlocking(__db, false, true, _connection -> {
      return _lambda$updatePost$20(postId, _connection);
    });
  }

  /**
   * Applies the same no-op write as updatePost to every post of one target, so streams watching
   * the post table query again. A null type or id matches no row.
   */
  @Override
  public void notifyPostByTarget(final String targetType, final String targetId) {
    final String _sql = "UPDATE post set postId = postId where targetType = ? and targetId = ?";
    DBUtil.performBlocking(__db, false, true, _connection -> {
      return _lambda$notifyPostByTarget$21(targetType, targetId, _connection);
    });
  }

  /**
   * Deferred: when the Completable is subscribed, one statement sets the deleted flag on the post
   * and on every row whose parentPostId is that post. Deeper descendants are not changed.
   */
  @Override
  public Completable updateDeletedImpl(final String postId, final boolean isDeleted) {
    final String _sql = "UPDATE post SET isDeleted = ? WHERE postId = ? or parentPostId = ?";
    return RxRoom.createCompletable(__db, false, true, _connection -> {
      return _lambda$updateDeletedImpl$22(isDeleted, postId, _connection);
    });
  }

  /**
   * Changes feedType for the one post only. Unlike updateDeletedImpl, it does not reach child
   * rows.
   */
  @Override
  public void updateFeedTypeImpl(final String postId, final String feedType) {
    final String _sql = "UPDATE post SET feedType = ? WHERE postId = ? ";
    DBUtil.performBlocking(__db, false, true, _connection -> {
      return _lambda$updateFeedTypeImpl$23(feedType, postId, _connection);
    });
  }

  /**
   * Deletes the children of a post that are no longer in the given list. With stored children C1,
   * C2, C3 and the list [C1, C3], the SQL parentPostId = ? and postId not in (?,?) removes only
   * C2. The delete runs when the Completable is subscribed.
   */
  @Override
  public Completable invalidateChildPosts(final String postId, final List<String> childPostIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE from post where parentPostId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and postId not in (");
    // An empty list leaves not in (), which is true for every row, so every child of the post is
    // deleted. A null list throws here, before anything is deferred.
    final int _inputSize = childPostIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return RxRoom.createCompletable(__db, false, true, _connection -> {
      return _lambda$invalidateChildPosts$24(_sql, postId, childPostIds, _connection);
    });
  }

  /**
   * Returns an empty list: each converter this class uses is created by its own field initializer
   * rather than supplied from outside.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Parameter 1 is the parent id. The child ids follow from position 2, one per list entry,
   * matching the placeholders appended by invalidateChildPosts.
   */
  private static Unit _lambda$invalidateChildPosts$24(String _sql, String postId,
      List<String> childPostIds, SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (postId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, postId);
      }
      // Child ids start at position 2 and advance by one each; three ids fill positions 2, 3 and
      // 4.
      _argIndex = 2;
      for (String _item : childPostIds) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
      // One step runs the whole DELETE. Unit is the value the Completable block has to return.
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Binds the new feed type first and the id second, matching the SQL's SET-then-WHERE order. A
   * null feedType sets the column to NULL.
   */
  private static Object _lambda$updateFeedTypeImpl$23(String feedType, String postId,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE post SET feedType = ? WHERE postId = ? ");
    try {
      int _argIndex = 1;
      if (feedType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, feedType);
      }
      _argIndex = 2;
      if (postId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, postId);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Binds the same postId at positions 2 and 3, so one statement covers both the post (postId = ?)
   * and its direct children (parentPostId = ?).
   */
  private static Unit _lambda$updateDeletedImpl$22(boolean isDeleted, String postId,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE post SET isDeleted = ? WHERE postId = ? or parentPostId = ?");
    try {
      int _argIndex = 1;
      final int _tmp;
      // Stores the flag as 1 or 0, the same form the entity insert uses for isDeleted.
      _tmp = isDeleted ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (postId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, postId);
      }
      _argIndex = 3;
      if (postId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, postId);
      }
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Binds targetType, then targetId. If either is null, its comparison with NULL fails and no row
   * is touched.
   */
  private static Object _lambda$notifyPostByTarget$21(String targetType, String targetId,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE post set postId = postId where targetType = ? and targetId = ?");
    try {
      int _argIndex = 1;
      if (targetType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, targetType);
      }
      _argIndex = 2;
      if (targetId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, targetId);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Performs the self-assignment for one id. With a null id, no row matches.
   */
  private static Object _lambda$updatePost$20(String postId, SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE post set postId = postId where postId = ?");
    try {
      int _argIndex = 1;
      if (postId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, postId);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  /**
   * The count goes to position 1 and the id to position 2. Passing zero stores 0.
   */
  private static Object _lambda$updateLocalCommentCount$19(int localCommentCount, String postId,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE post set localCommentCount = ? where postId = ?");
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, localCommentCount);
      _argIndex = 2;
      if (postId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, postId);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Runs the clamped decrement. MAX is evaluated per row in SQL, so repeated calls at zero keep
   * the count at zero.
   */
  private static Object _lambda$decrementCommentCount$18(String postId,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE post set commentCount = MAX(commentCount - 1, 0)  where postId = ?");
    try {
      int _argIndex = 1;
      if (postId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, postId);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Runs the increment. The addition happens in SQL, so the result does not depend on any count
   * held in memory.
   */
  private static Object _lambda$incrementCommentCount$17(String postId,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE post set commentCount = commentCount + 1 where postId = ?");
    try {
      int _argIndex = 1;
      if (postId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, postId);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Binds the id twice, once for the parentPostId test and once for the postId test, so one
   * statement deletes the post and its direct children.
   */
  private static Unit _lambda$deleteById$16(String postId, SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("DELETE from post where parentPostId = ? or postId = ?");
    try {
      int _argIndex = 1;
      if (postId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, postId);
      }
      _argIndex = 2;
      if (postId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, postId);
      }
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Takes no parameters; one step deletes every row of post.
   */
  private static Object _lambda$deleteAll$15(SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("DELETE from post");
    try {
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }








  // Runs the given post query with the post ids bound in order and maps each row to a PostEntity.
  private List<PostEntity> _lambda$getByPostIdsImpl$14(final String _sql,
      final List<String> postIds, final SQLiteConnection _connection) {
    // Prepares the caller's SQL, whose IN list already has one placeholder per id.
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // Binds ids in list order from position 1. A null entry binds NULL, which matches no row.
      int _argIndex = 1;
      for (String _item : postIds) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
      // Looks up each column position by name once, before stepping, and reuses it for every row.
      // SELECT * therefore need not return columns in a fixed order, but a missing column throws
      // here before any row is read.
      final int _cursorIndexOfPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postId");
      final int _cursorIndexOfMid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mid");
      final int _cursorIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
      final int _cursorIndexOfParentPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentPostId");
      final int _cursorIndexOfPostedUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postedUserId");
      final int _cursorIndexOfSharedUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sharedUserId");
      final int _cursorIndexOfMetadata = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metadata");
      final int _cursorIndexOfSharedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sharedCount");
      final int _cursorIndexOfReactions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reactions");
      final int _cursorIndexOfReactionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reactionCount");
      final int _cursorIndexOfCommentCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commentCount");
      final int _cursorIndexOfLocalCommentCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localCommentCount");
      final int _cursorIndexOfFlagCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagCount");
      final int _cursorIndexOfStructureType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "structureType");
      final int _cursorIndexOfEditedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editedAt");
      final int _cursorIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
      final int _cursorIndexOfTargetType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetType");
      final int _cursorIndexOfTargetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetId");
      final int _cursorIndexOfPostDataType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postDataType");
      final int _cursorIndexOfData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "data");
      final int _cursorIndexOfChildPostIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "childPostIds");
      final int _cursorIndexOfFeedType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feedType");
      final int _cursorIndexOfMentionees = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mentionees");
      final int _cursorIndexOfImpression = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "impression");
      final int _cursorIndexOfReach = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reach");
      final int _cursorIndexOfHashtags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashtags");
      final int _cursorIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
      final int _cursorIndexOfPii = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pii");
      final int _cursorIndexOfLinks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "links");
      final int _cursorIndexOfProductTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productTags");
      final int _cursorIndexOfPinnedProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinnedProductId");
      final int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
      final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
      final int _cursorIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
      final int _cursorIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
      // A fresh list for each run. It stays empty when no id matches.
      final List<PostEntity> _result = new ArrayList<PostEntity>();
      // Each successful step is one row, and a new PostEntity is filled through its setters for
      // every row.
      while (_stmt.step()) {
        final PostEntity _item_1;
        _item_1 = new PostEntity();
        final String _tmpPostId;
        // Nullable text columns are checked with isNull first, so a SQL NULL reaches the entity as
        // Java null rather than as text.
        if (_stmt.isNull(_cursorIndexOfPostId)) {
          _tmpPostId = null;
        } else {
          _tmpPostId = _stmt.getText(_cursorIndexOfPostId);
        }
        _item_1.setPostId(_tmpPostId);
        final String _tmpMid;
        if (_stmt.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _stmt.getText(_cursorIndexOfMid);
        }
        _item_1.setMid(_tmpMid);
        final String _tmpPath;
        if (_stmt.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _stmt.getText(_cursorIndexOfPath);
        }
        _item_1.setPath(_tmpPath);
        final String _tmpParentPostId;
        if (_stmt.isNull(_cursorIndexOfParentPostId)) {
          _tmpParentPostId = null;
        } else {
          _tmpParentPostId = _stmt.getText(_cursorIndexOfParentPostId);
        }
        _item_1.setParentPostId(_tmpParentPostId);
        final String _tmpPostedUserId;
        if (_stmt.isNull(_cursorIndexOfPostedUserId)) {
          _tmpPostedUserId = null;
        } else {
          _tmpPostedUserId = _stmt.getText(_cursorIndexOfPostedUserId);
        }
        _item_1.setPostedUserId(_tmpPostedUserId);
        final String _tmpSharedUserId;
        if (_stmt.isNull(_cursorIndexOfSharedUserId)) {
          _tmpSharedUserId = null;
        } else {
          _tmpSharedUserId = _stmt.getText(_cursorIndexOfSharedUserId);
        }
        _item_1.setSharedUserId(_tmpSharedUserId);
        final String _tmp;
        if (_stmt.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getText(_cursorIndexOfMetadata);
        }
        // Hands the raw text, or null, to the JsonObject converter. For a NULL column, the entity
        // receives whatever that converter returns.
        final JsonObject _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp);
        _item_1.setMetadata(_tmpMetadata);
        final int _tmpSharedCount;
        // Counters are read as long and narrowed to int. A stored value outside the int range
        // keeps only its low 32 bits, so 4294967298 becomes 2.
        _tmpSharedCount = (int) (_stmt.getLong(_cursorIndexOfSharedCount));
        _item_1.setSharedCount(_tmpSharedCount);
        final String _tmp_1;
        if (_stmt.isNull(_cursorIndexOfReactions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getText(_cursorIndexOfReactions);
        }
        // The reaction converter parses the reactions text back into an AmityReactionMap.
        // reactionCount is read next from its own column, independent of the map.
        final AmityReactionMap _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_1);
        _item_1.setReactions(_tmpReactions);
        final int _tmpReactionCount;
        _tmpReactionCount = (int) (_stmt.getLong(_cursorIndexOfReactionCount));
        _item_1.setReactionCount(_tmpReactionCount);
        final int _tmpCommentCount;
        _tmpCommentCount = (int) (_stmt.getLong(_cursorIndexOfCommentCount));
        _item_1.setCommentCount(_tmpCommentCount);
        final int _tmpLocalCommentCount;
        _tmpLocalCommentCount = (int) (_stmt.getLong(_cursorIndexOfLocalCommentCount));
        _item_1.setLocalCommentCount(_tmpLocalCommentCount);
        final int _tmpFlagCount;
        _tmpFlagCount = (int) (_stmt.getLong(_cursorIndexOfFlagCount));
        _item_1.setFlagCount(_tmpFlagCount);
        final String _tmpStructureType;
        if (_stmt.isNull(_cursorIndexOfStructureType)) {
          _tmpStructureType = null;
        } else {
          _tmpStructureType = _stmt.getText(_cursorIndexOfStructureType);
        }
        _item_1.setStructureType(_tmpStructureType);
        final String _tmp_2;
        if (_stmt.isNull(_cursorIndexOfEditedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.getText(_cursorIndexOfEditedAt);
        }
        final DateTime _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
        _item_1.setEditedAt(_tmpEditedAt);
        final boolean _tmpIsDeleted;
        final int _tmp_3;
        _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfIsDeleted));
        // Any non-zero integer reads as deleted: 1 or 2 give true, and 0 gives false.
        _tmpIsDeleted = _tmp_3 != 0;
        _item_1.setDeleted(_tmpIsDeleted);
        final String _tmpTargetType;
        if (_stmt.isNull(_cursorIndexOfTargetType)) {
          _tmpTargetType = null;
        } else {
          _tmpTargetType = _stmt.getText(_cursorIndexOfTargetType);
        }
        _item_1.setTargetType(_tmpTargetType);
        final String _tmpTargetId;
        if (_stmt.isNull(_cursorIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _stmt.getText(_cursorIndexOfTargetId);
        }
        _item_1.setTargetId(_tmpTargetId);
        final String _tmpPostDataType;
        if (_stmt.isNull(_cursorIndexOfPostDataType)) {
          _tmpPostDataType = null;
        } else {
          _tmpPostDataType = _stmt.getText(_cursorIndexOfPostDataType);
        }
        _item_1.setPostDataType(_tmpPostDataType);
        final String _tmp_4;
        if (_stmt.isNull(_cursorIndexOfData)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _stmt.getText(_cursorIndexOfData);
        }
        final JsonObject _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_4);
        _item_1.setData(_tmpData);
        final String _tmp_5;
        if (_stmt.isNull(_cursorIndexOfChildPostIds)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _stmt.getText(_cursorIndexOfChildPostIds);
        }
        // Rebuilds the childPostIds list from the text that the same converter wrote.
        final List<String> _tmpChildPostIds = __stringListConverter.stringToStringList(_tmp_5);
        _item_1.setChildPostIds(_tmpChildPostIds);
        final String _tmpFeedType;
        if (_stmt.isNull(_cursorIndexOfFeedType)) {
          _tmpFeedType = null;
        } else {
          _tmpFeedType = _stmt.getText(_cursorIndexOfFeedType);
        }
        _item_1.setFeedType(_tmpFeedType);
        final String _tmp_6;
        if (_stmt.isNull(_cursorIndexOfMentionees)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _stmt.getText(_cursorIndexOfMentionees);
        }
        // Decodes mentionees with the converter that encoded them at position 23.
        final List<EkoMentioneesDto> _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_6);
        _item_1.setMentionees(_tmpMentionees);
        final int _tmpImpression;
        _tmpImpression = (int) (_stmt.getLong(_cursorIndexOfImpression));
        _item_1.setImpression(_tmpImpression);
        final int _tmpReach;
        _tmpReach = (int) (_stmt.getLong(_cursorIndexOfReach));
        _item_1.setReach(_tmpReach);
        final String _tmp_7;
        if (_stmt.isNull(_cursorIndexOfHashtags)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _stmt.getText(_cursorIndexOfHashtags);
        }
        final List<String> _tmpHashtags = __stringListConverter.stringToStringList(_tmp_7);
        _item_1.setHashtags(_tmpHashtags);
        final String _tmp_8;
        if (_stmt.isNull(_cursorIndexOfTags)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _stmt.getText(_cursorIndexOfTags);
        }
        final List<String> _tmpTags = __stringListConverter.stringToStringList(_tmp_8);
        _item_1.setTags(_tmpTags);
        final String _tmp_9;
        if (_stmt.isNull(_cursorIndexOfPii)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _stmt.getText(_cursorIndexOfPii);
        }
        // pii and links both go through stringToJsonArray of the array converter and end up as
        // JsonArray values on the entity.
        final JsonArray _tmpPii = __jsonArrayTypeConverter.stringToJsonArray(_tmp_9);
        _item_1.setPii(_tmpPii);
        final String _tmp_10;
        if (_stmt.isNull(_cursorIndexOfLinks)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _stmt.getText(_cursorIndexOfLinks);
        }
        final JsonArray _tmpLinks = __jsonArrayTypeConverter.stringToJsonArray(_tmp_10);
        _item_1.setLinks(_tmpLinks);
        final String _tmp_11;
        if (_stmt.isNull(_cursorIndexOfProductTags)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _stmt.getText(_cursorIndexOfProductTags);
        }
        // Rebuilds the product tags from their JSON text through the product tag converter.
        final List<ProductTagDto> _tmpProductTags = __productTagTypeConverter.jsonToProductTags(_tmp_11);
        _item_1.setProductTags(_tmpProductTags);
        final String _tmpPinnedProductId;
        if (_stmt.isNull(_cursorIndexOfPinnedProductId)) {
          _tmpPinnedProductId = null;
        } else {
          _tmpPinnedProductId = _stmt.getText(_cursorIndexOfPinnedProductId);
        }
        _item_1.setPinnedProductId(_tmpPinnedProductId);
        final String _tmpEventId;
        if (_stmt.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _stmt.getText(_cursorIndexOfEventId);
        }
        _item_1.setEventId(_tmpEventId);
        final String _tmp_12;
        if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _stmt.getText(_cursorIndexOfCreatedAt);
        }
        // The DateTime converter parses the timestamps from text. A NULL column passes null to it.
        final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_12);
        _item_1.setCreatedAt(_tmpCreatedAt);
        final String _tmp_13;
        if (_stmt.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _stmt.getText(_cursorIndexOfUpdatedAt);
        }
        final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_13);
        _item_1.setUpdatedAt(_tmpUpdatedAt);
        final String _tmp_14;
        if (_stmt.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _stmt.getText(_cursorIndexOfExpiresAt);
        }
        final DateTime _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_14);
        _item_1.setExpiresAt(_tmpExpiresAt);
        // Adds the row only after all 35 fields are set.
        _result.add(_item_1);
      }
      // Rows come back in the order SQLite returns them; the query has no ORDER BY.
      return _result;
    } finally {
      // Closing here releases the statement whether mapping finished or threw.
      _stmt.close();
    }
  }

  /**
   * Reads every post row whose id matches the given one and converts each row into a post entity.
   */
  private List<PostEntity> _lambda$observePostImpl$13(String postId, SQLiteConnection _connection) {
    // Prepares its own literal SQL rather than using the text declared in observePostImpl.
    final SQLiteStatement _stmt = _connection.prepare("SELECT * from post where post.postId IN (?)");
    try {
      int _argIndex = 1;
      // A null id binds NULL, and IN (NULL) matches no row, so the result is an empty list.
      if (postId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, postId);
      }
      // Resolves column positions from the statement's result columns before the first step. The
      // mapping below uses these positions for every row.
      final int _columnIndexOfPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postId");
      final int _columnIndexOfMid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mid");
      final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
      final int _columnIndexOfParentPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentPostId");
      final int _columnIndexOfPostedUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postedUserId");
      final int _columnIndexOfSharedUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sharedUserId");
      final int _columnIndexOfMetadata = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metadata");
      final int _columnIndexOfSharedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sharedCount");
      final int _columnIndexOfReactions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reactions");
      final int _columnIndexOfReactionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reactionCount");
      final int _columnIndexOfCommentCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commentCount");
      final int _columnIndexOfLocalCommentCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localCommentCount");
      final int _columnIndexOfFlagCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagCount");
      final int _columnIndexOfStructureType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "structureType");
      final int _columnIndexOfEditedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editedAt");
      final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
      final int _columnIndexOfTargetType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetType");
      final int _columnIndexOfTargetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetId");
      final int _columnIndexOfPostDataType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postDataType");
      final int _columnIndexOfData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "data");
      final int _columnIndexOfChildPostIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "childPostIds");
      final int _columnIndexOfFeedType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feedType");
      final int _columnIndexOfMentionees = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mentionees");
      final int _columnIndexOfImpression = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "impression");
      final int _columnIndexOfReach = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reach");
      final int _columnIndexOfHashtags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashtags");
      final int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
      final int _columnIndexOfPii = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pii");
      final int _columnIndexOfLinks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "links");
      final int _columnIndexOfProductTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productTags");
      final int _columnIndexOfPinnedProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinnedProductId");
      final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
      final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
      final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
      final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
      // When the id is unknown, this empty list is returned, never null.
      final List<PostEntity> _result = new ArrayList<PostEntity>();
      // Every row the statement yields is mapped and added, without a limit.
      while (_stmt.step()) {
        final PostEntity _item;
        _item = new PostEntity();
        final String _tmpPostId;
        if (_stmt.isNull(_columnIndexOfPostId)) {
          _tmpPostId = null;
        } else {
          _tmpPostId = _stmt.getText(_columnIndexOfPostId);
        }
        _item.setPostId(_tmpPostId);
        final String _tmpMid;
        if (_stmt.isNull(_columnIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _stmt.getText(_columnIndexOfMid);
        }
        _item.setMid(_tmpMid);
        final String _tmpPath;
        if (_stmt.isNull(_columnIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _stmt.getText(_columnIndexOfPath);
        }
        _item.setPath(_tmpPath);
        final String _tmpParentPostId;
        if (_stmt.isNull(_columnIndexOfParentPostId)) {
          _tmpParentPostId = null;
        } else {
          _tmpParentPostId = _stmt.getText(_columnIndexOfParentPostId);
        }
        _item.setParentPostId(_tmpParentPostId);
        final String _tmpPostedUserId;
        if (_stmt.isNull(_columnIndexOfPostedUserId)) {
          _tmpPostedUserId = null;
        } else {
          _tmpPostedUserId = _stmt.getText(_columnIndexOfPostedUserId);
        }
        _item.setPostedUserId(_tmpPostedUserId);
        final String _tmpSharedUserId;
        if (_stmt.isNull(_columnIndexOfSharedUserId)) {
          _tmpSharedUserId = null;
        } else {
          _tmpSharedUserId = _stmt.getText(_columnIndexOfSharedUserId);
        }
        _item.setSharedUserId(_tmpSharedUserId);
        final String _tmp_1;
        if (_stmt.isNull(_columnIndexOfMetadata)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfMetadata);
        }
        final JsonObject _tmpMetadata;
        // Metadata text goes through the JsonObject converter even when it is null, so the
        // converter alone decides the value set on the entity.
        _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_1);
        _item.setMetadata(_tmpMetadata);
        final int _tmpSharedCount;
        _tmpSharedCount = (int) (_stmt.getLong(_columnIndexOfSharedCount));
        _item.setSharedCount(_tmpSharedCount);
        final String _tmp_2;
        if (_stmt.isNull(_columnIndexOfReactions)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfReactions);
        }
        final AmityReactionMap _tmpReactions;
        // Parses the reactions text back into a map; the count on the following lines comes from
        // its own column.
        _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_2);
        _item.setReactions(_tmpReactions);
        final int _tmpReactionCount;
        _tmpReactionCount = (int) (_stmt.getLong(_columnIndexOfReactionCount));
        _item.setReactionCount(_tmpReactionCount);
        final int _tmpCommentCount;
        _tmpCommentCount = (int) (_stmt.getLong(_columnIndexOfCommentCount));
        _item.setCommentCount(_tmpCommentCount);
        final int _tmpLocalCommentCount;
        _tmpLocalCommentCount = (int) (_stmt.getLong(_columnIndexOfLocalCommentCount));
        _item.setLocalCommentCount(_tmpLocalCommentCount);
        final int _tmpFlagCount;
        _tmpFlagCount = (int) (_stmt.getLong(_columnIndexOfFlagCount));
        _item.setFlagCount(_tmpFlagCount);
        final String _tmpStructureType;
        if (_stmt.isNull(_columnIndexOfStructureType)) {
          _tmpStructureType = null;
        } else {
          _tmpStructureType = _stmt.getText(_columnIndexOfStructureType);
        }
        _item.setStructureType(_tmpStructureType);
        final String _tmp_3;
        if (_stmt.isNull(_columnIndexOfEditedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfEditedAt);
        }
        final DateTime _tmpEditedAt;
        _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
        _item.setEditedAt(_tmpEditedAt);
        final boolean _tmpIsDeleted;
        final int _tmp_4;
        _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        // Turns the stored flag back into a boolean: non-zero means deleted.
        _tmpIsDeleted = _tmp_4 != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpTargetType;
        if (_stmt.isNull(_columnIndexOfTargetType)) {
          _tmpTargetType = null;
        } else {
          _tmpTargetType = _stmt.getText(_columnIndexOfTargetType);
        }
        _item.setTargetType(_tmpTargetType);
        final String _tmpTargetId;
        if (_stmt.isNull(_columnIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _stmt.getText(_columnIndexOfTargetId);
        }
        _item.setTargetId(_tmpTargetId);
        final String _tmpPostDataType;
        if (_stmt.isNull(_columnIndexOfPostDataType)) {
          _tmpPostDataType = null;
        } else {
          _tmpPostDataType = _stmt.getText(_columnIndexOfPostDataType);
        }
        _item.setPostDataType(_tmpPostDataType);
        final String _tmp_5;
        if (_stmt.isNull(_columnIndexOfData)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfData);
        }
        final JsonObject _tmpData;
        _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_5);
        _item.setData(_tmpData);
        final String _tmp_6;
        if (_stmt.isNull(_columnIndexOfChildPostIds)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfChildPostIds);
        }
        final List<String> _tmpChildPostIds;
        // Parses the childPostIds text back into a list of ids with the converter that wrote it.
        _tmpChildPostIds = __stringListConverter.stringToStringList(_tmp_6);
        _item.setChildPostIds(_tmpChildPostIds);
        final String _tmpFeedType;
        if (_stmt.isNull(_columnIndexOfFeedType)) {
          _tmpFeedType = null;
        } else {
          _tmpFeedType = _stmt.getText(_columnIndexOfFeedType);
        }
        _item.setFeedType(_tmpFeedType);
        final String _tmp_7;
        if (_stmt.isNull(_columnIndexOfMentionees)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _stmt.getText(_columnIndexOfMentionees);
        }
        final List<EkoMentioneesDto> _tmpMentionees;
        _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_7);
        _item.setMentionees(_tmpMentionees);
        final int _tmpImpression;
        _tmpImpression = (int) (_stmt.getLong(_columnIndexOfImpression));
        _item.setImpression(_tmpImpression);
        final int _tmpReach;
        _tmpReach = (int) (_stmt.getLong(_columnIndexOfReach));
        _item.setReach(_tmpReach);
        final String _tmp_8;
        if (_stmt.isNull(_columnIndexOfHashtags)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _stmt.getText(_columnIndexOfHashtags);
        }
        final List<String> _tmpHashtags;
        _tmpHashtags = __stringListConverter.stringToStringList(_tmp_8);
        _item.setHashtags(_tmpHashtags);
        final String _tmp_9;
        if (_stmt.isNull(_columnIndexOfTags)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _stmt.getText(_columnIndexOfTags);
        }
        final List<String> _tmpTags;
        _tmpTags = __stringListConverter.stringToStringList(_tmp_9);
        _item.setTags(_tmpTags);
        final String _tmp_10;
        if (_stmt.isNull(_columnIndexOfPii)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _stmt.getText(_columnIndexOfPii);
        }
        final JsonArray _tmpPii;
        _tmpPii = __jsonArrayTypeConverter.stringToJsonArray(_tmp_10);
        _item.setPii(_tmpPii);
        final String _tmp_11;
        if (_stmt.isNull(_columnIndexOfLinks)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _stmt.getText(_columnIndexOfLinks);
        }
        final JsonArray _tmpLinks;
        _tmpLinks = __jsonArrayTypeConverter.stringToJsonArray(_tmp_11);
        _item.setLinks(_tmpLinks);
        final String _tmp_12;
        if (_stmt.isNull(_columnIndexOfProductTags)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _stmt.getText(_columnIndexOfProductTags);
        }
        final List<ProductTagDto> _tmpProductTags;
        // Rebuilds the product tags from JSON text through their converter.
        _tmpProductTags = __productTagTypeConverter.jsonToProductTags(_tmp_12);
        _item.setProductTags(_tmpProductTags);
        final String _tmpPinnedProductId;
        if (_stmt.isNull(_columnIndexOfPinnedProductId)) {
          _tmpPinnedProductId = null;
        } else {
          _tmpPinnedProductId = _stmt.getText(_columnIndexOfPinnedProductId);
        }
        _item.setPinnedProductId(_tmpPinnedProductId);
        final String _tmpEventId;
        if (_stmt.isNull(_columnIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _stmt.getText(_columnIndexOfEventId);
        }
        _item.setEventId(_tmpEventId);
        final String _tmp_13;
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _stmt.getText(_columnIndexOfCreatedAt);
        }
        final DateTime _tmpCreatedAt;
        // Parses the timestamps from text with the DateTime converter. A NULL column passes null
        // to it.
        _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_13);
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmp_14;
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _stmt.getText(_columnIndexOfUpdatedAt);
        }
        final DateTime _tmpUpdatedAt;
        _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_14);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmp_15;
        if (_stmt.isNull(_columnIndexOfExpiresAt)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _stmt.getText(_columnIndexOfExpiresAt);
        }
        final DateTime _tmpExpiresAt;
        _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_15);
        _item.setExpiresAt(_tmpExpiresAt);
        // Adds the filled entity once every field has been set.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the statement even when a converter throws during mapping.
      _stmt.close();
    }
  }

  // Reads the first post matching the given id and maps its row to a PostEntity; null when none matches.
  private PostEntity queryPostById(String postIds, SQLiteConnection _connection) {
    // Same SQL as getByIdNowImpl, prepared locally.
    final String _sql = "SELECT * from post where post.postId IN (?) LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null id binds NULL, so no row matches and the method returns null.
      if (postIds == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, postIds);
      }
      // Uses the statically imported getColumnIndexOrThrow, which behaves like the qualified calls
      // in the other mappers.
      final int _cursor_postId = getColumnIndexOrThrow(_stmt, "postId");
      final int _cursor_mid = getColumnIndexOrThrow(_stmt, "mid");
      final int _cursor_path = getColumnIndexOrThrow(_stmt, "path");
      final int _cursor_parentPostId = getColumnIndexOrThrow(_stmt, "parentPostId");
      final int _cursor_postedUserId = getColumnIndexOrThrow(_stmt, "postedUserId");
      final int _cursor_sharedUserId = getColumnIndexOrThrow(_stmt, "sharedUserId");
      final int _cursor_metadata = getColumnIndexOrThrow(_stmt, "metadata");
      final int _cursor_sharedCount = getColumnIndexOrThrow(_stmt, "sharedCount");
      final int _cursor_reactions = getColumnIndexOrThrow(_stmt, "reactions");
      final int _cursor_reactionCount = getColumnIndexOrThrow(_stmt, "reactionCount");
      final int _cursor_commentCount = getColumnIndexOrThrow(_stmt, "commentCount");
      final int _cursor_localCommentCount = getColumnIndexOrThrow(_stmt, "localCommentCount");
      final int _cursor_flagCount = getColumnIndexOrThrow(_stmt, "flagCount");
      final int _cursor_structureType = getColumnIndexOrThrow(_stmt, "structureType");
      final int _cursor_editedAt = getColumnIndexOrThrow(_stmt, "editedAt");
      final int _cursor_isDeleted = getColumnIndexOrThrow(_stmt, "isDeleted");
      final int _cursor_targetType = getColumnIndexOrThrow(_stmt, "targetType");
      final int _cursor_targetId = getColumnIndexOrThrow(_stmt, "targetId");
      final int _cursor_postDataType = getColumnIndexOrThrow(_stmt, "postDataType");
      final int _cursor_data = getColumnIndexOrThrow(_stmt, "data");
      final int _cursor_childPostIds = getColumnIndexOrThrow(_stmt, "childPostIds");
      final int _cursor_feedType = getColumnIndexOrThrow(_stmt, "feedType");
      final int _cursor_mentionees = getColumnIndexOrThrow(_stmt, "mentionees");
      final int _cursor_impression = getColumnIndexOrThrow(_stmt, "impression");
      final int _cursor_reach = getColumnIndexOrThrow(_stmt, "reach");
      final int _cursor_hashtags = getColumnIndexOrThrow(_stmt, "hashtags");
      final int _cursor_tags = getColumnIndexOrThrow(_stmt, "tags");
      final int _cursor_pii = getColumnIndexOrThrow(_stmt, "pii");
      final int _cursor_links = getColumnIndexOrThrow(_stmt, "links");
      final int _cursor_productTags = getColumnIndexOrThrow(_stmt, "productTags");
      final int _cursor_pinnedProductId = getColumnIndexOrThrow(_stmt, "pinnedProductId");
      final int _cursor_eventId = getColumnIndexOrThrow(_stmt, "eventId");
      final int _cursor_createdAt = getColumnIndexOrThrow(_stmt, "createdAt");
      final int _cursor_updatedAt = getColumnIndexOrThrow(_stmt, "updatedAt");
      final int _cursor_expiresAt = getColumnIndexOrThrow(_stmt, "expiresAt");
      // Declared final and assigned exactly once on each branch: a new entity when a row exists,
      // null otherwise.
      final PostEntity _result;
      // Takes only one step; LIMIT 1 already keeps the result to at most one row.
      if (_stmt.step()) {
        _result = new PostEntity();
        final String _tmpPostId;
        if (_stmt.isNull(_cursor_postId)) {
          _tmpPostId = null;
        } else {
          _tmpPostId = _stmt.getText(_cursor_postId);
        }
        _result.setPostId(_tmpPostId);
        final String _tmpMid;
        if (_stmt.isNull(_cursor_mid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _stmt.getText(_cursor_mid);
        }
        _result.setMid(_tmpMid);
        final String _tmpPath;
        if (_stmt.isNull(_cursor_path)) {
          _tmpPath = null;
        } else {
          _tmpPath = _stmt.getText(_cursor_path);
        }
        _result.setPath(_tmpPath);
        final String _tmpParentPostId;
        if (_stmt.isNull(_cursor_parentPostId)) {
          _tmpParentPostId = null;
        } else {
          _tmpParentPostId = _stmt.getText(_cursor_parentPostId);
        }
        _result.setParentPostId(_tmpParentPostId);
        final String _tmpPostedUserId;
        if (_stmt.isNull(_cursor_postedUserId)) {
          _tmpPostedUserId = null;
        } else {
          _tmpPostedUserId = _stmt.getText(_cursor_postedUserId);
        }
        _result.setPostedUserId(_tmpPostedUserId);
        final String _tmpSharedUserId;
        if (_stmt.isNull(_cursor_sharedUserId)) {
          _tmpSharedUserId = null;
        } else {
          _tmpSharedUserId = _stmt.getText(_cursor_sharedUserId);
        }
        _result.setSharedUserId(_tmpSharedUserId);
        final String _tmp;
        if (_stmt.isNull(_cursor_metadata)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getText(_cursor_metadata);
        }
        final JsonObject _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp);
        _result.setMetadata(_tmpMetadata);
        final int _tmpSharedCount;
        // Narrows the stored 64-bit integer to int.
        _tmpSharedCount = (int) (_stmt.getLong(_cursor_sharedCount));
        _result.setSharedCount(_tmpSharedCount);
        final String _tmp_1;
        if (_stmt.isNull(_cursor_reactions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getText(_cursor_reactions);
        }
        final AmityReactionMap _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_1);
        _result.setReactions(_tmpReactions);
        final int _tmpReactionCount;
        _tmpReactionCount = (int) (_stmt.getLong(_cursor_reactionCount));
        _result.setReactionCount(_tmpReactionCount);
        final int _tmpCommentCount;
        _tmpCommentCount = (int) (_stmt.getLong(_cursor_commentCount));
        _result.setCommentCount(_tmpCommentCount);
        final int _tmpLocalCommentCount;
        _tmpLocalCommentCount = (int) (_stmt.getLong(_cursor_localCommentCount));
        _result.setLocalCommentCount(_tmpLocalCommentCount);
        final int _tmpFlagCount;
        _tmpFlagCount = (int) (_stmt.getLong(_cursor_flagCount));
        _result.setFlagCount(_tmpFlagCount);
        final String _tmpStructureType;
        if (_stmt.isNull(_cursor_structureType)) {
          _tmpStructureType = null;
        } else {
          _tmpStructureType = _stmt.getText(_cursor_structureType);
        }
        _result.setStructureType(_tmpStructureType);
        final String _tmp_2;
        if (_stmt.isNull(_cursor_editedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.getText(_cursor_editedAt);
        }
        final DateTime _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
        _result.setEditedAt(_tmpEditedAt);
        final boolean _tmpIsDeleted;
        final int _tmp_3;
        _tmp_3 = (int) (_stmt.getLong(_cursor_isDeleted));
        // Zero reads as not deleted; every other value reads as deleted.
        _tmpIsDeleted = _tmp_3 != 0;
        _result.setDeleted(_tmpIsDeleted);
        final String _tmpTargetType;
        if (_stmt.isNull(_cursor_targetType)) {
          _tmpTargetType = null;
        } else {
          _tmpTargetType = _stmt.getText(_cursor_targetType);
        }
        _result.setTargetType(_tmpTargetType);
        final String _tmpTargetId;
        if (_stmt.isNull(_cursor_targetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _stmt.getText(_cursor_targetId);
        }
        _result.setTargetId(_tmpTargetId);
        final String _tmpPostDataType;
        if (_stmt.isNull(_cursor_postDataType)) {
          _tmpPostDataType = null;
        } else {
          _tmpPostDataType = _stmt.getText(_cursor_postDataType);
        }
        _result.setPostDataType(_tmpPostDataType);
        final String _tmp_4;
        if (_stmt.isNull(_cursor_data)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _stmt.getText(_cursor_data);
        }
        final JsonObject _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_4);
        _result.setData(_tmpData);
        final String _tmp_5;
        if (_stmt.isNull(_cursor_childPostIds)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _stmt.getText(_cursor_childPostIds);
        }
        final List<String> _tmpChildPostIds = __stringListConverter.stringToStringList(_tmp_5);
        _result.setChildPostIds(_tmpChildPostIds);
        final String _tmpFeedType;
        if (_stmt.isNull(_cursor_feedType)) {
          _tmpFeedType = null;
        } else {
          _tmpFeedType = _stmt.getText(_cursor_feedType);
        }
        _result.setFeedType(_tmpFeedType);
        final String _tmp_6;
        if (_stmt.isNull(_cursor_mentionees)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _stmt.getText(_cursor_mentionees);
        }
        final List<EkoMentioneesDto> _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_6);
        _result.setMentionees(_tmpMentionees);
        final int _tmpImpression;
        _tmpImpression = (int) (_stmt.getLong(_cursor_impression));
        _result.setImpression(_tmpImpression);
        final int _tmpReach;
        _tmpReach = (int) (_stmt.getLong(_cursor_reach));
        _result.setReach(_tmpReach);
        final String _tmp_7;
        if (_stmt.isNull(_cursor_hashtags)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _stmt.getText(_cursor_hashtags);
        }
        final List<String> _tmpHashtags = __stringListConverter.stringToStringList(_tmp_7);
        _result.setHashtags(_tmpHashtags);
        final String _tmp_8;
        if (_stmt.isNull(_cursor_tags)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _stmt.getText(_cursor_tags);
        }
        final List<String> _tmpTags = __stringListConverter.stringToStringList(_tmp_8);
        _result.setTags(_tmpTags);
        final String _tmp_9;
        if (_stmt.isNull(_cursor_pii)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _stmt.getText(_cursor_pii);
        }
        final JsonArray _tmpPii = __jsonArrayTypeConverter.stringToJsonArray(_tmp_9);
        _result.setPii(_tmpPii);
        final String _tmp_10;
        if (_stmt.isNull(_cursor_links)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _stmt.getText(_cursor_links);
        }
        final JsonArray _tmpLinks = __jsonArrayTypeConverter.stringToJsonArray(_tmp_10);
        _result.setLinks(_tmpLinks);
        final String _tmp_11;
        if (_stmt.isNull(_cursor_productTags)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _stmt.getText(_cursor_productTags);
        }
        final List<ProductTagDto> _tmpProductTags = __productTagTypeConverter.jsonToProductTags(_tmp_11);
        _result.setProductTags(_tmpProductTags);
        final String _tmpPinnedProductId;
        if (_stmt.isNull(_cursor_pinnedProductId)) {
          _tmpPinnedProductId = null;
        } else {
          _tmpPinnedProductId = _stmt.getText(_cursor_pinnedProductId);
        }
        _result.setPinnedProductId(_tmpPinnedProductId);
        final String _tmpEventId;
        if (_stmt.isNull(_cursor_eventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _stmt.getText(_cursor_eventId);
        }
        _result.setEventId(_tmpEventId);
        final String _tmp_12;
        if (_stmt.isNull(_cursor_createdAt)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _stmt.getText(_cursor_createdAt);
        }
        final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_12);
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmp_13;
        if (_stmt.isNull(_cursor_updatedAt)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _stmt.getText(_cursor_updatedAt);
        }
        final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_13);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmp_14;
        if (_stmt.isNull(_cursor_expiresAt)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _stmt.getText(_cursor_expiresAt);
        }
        final DateTime _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_14);
        _result.setExpiresAt(_tmpExpiresAt);
      } else {
        // No row matched the id.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the statement on both the found and the not-found paths.
      _stmt.close();
    }
  }

  // Latest parent post updated after "now" that is not already listed in the paging ids for hash/nonce.
  private PostEntity _lambda$getLatestParentPostImpl$11(final String targetType, final String targetId,
      final Boolean isDeleted, final String feedType, final DateTime now, final int hash, final int nonce,
      final SQLiteConnection _connection) {
    // Prepares the fixed nine-parameter query; its text matches the one in
    // getLatestParentPostImpl.
    final SQLiteStatement _stmt = _connection.prepare("SELECT * from post where post.targetType = ? and post.targetId = ?  and post.parentPostId is null and post.isDeleted = (case when ? is null then post.isDeleted else ? end) and post.feedType = (case when ? is null then post.feedType else ? end) and post.updatedAt > ? and post.postId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (?) and amity_paging_id.nonce = (?) ) order by post.updatedAt  desc limit 1");
    try {
      // Parameters 1 and 2 select the target by type and id. A null for either matches no row.
      int _argIndex = 1;
      if (targetType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, targetType);
      }
      _argIndex = 2;
      if (targetId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, targetId);
      }
      _argIndex = 3;
      // The Boolean is three-valued: null becomes SQL NULL, which turns the deleted filter off,
      // while true and false become 1 and 0.
      final Integer _tmp;
      if (isDeleted == null) {
        _tmp = null;
      } else {
        _tmp = isDeleted ? 1 : 0;
      }
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp);
      }
      // Position 4 repeats the value at position 3 because the CASE expression uses the parameter
      // twice: once in the IS NULL test and once as the compared value.
      _argIndex = 4;
      final Integer _tmp_1;
      if (isDeleted == null) {
        _tmp_1 = null;
      } else {
        _tmp_1 = isDeleted ? 1 : 0;
      }
      if (_tmp_1 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp_1);
      }
      // Positions 5 and 6 play the same pair of roles for feedType.
      _argIndex = 5;
      if (feedType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, feedType);
      }
      _argIndex = 6;
      if (feedType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, feedType);
      }
      _argIndex = 7;
      // Converts now to text so it can be compared with the text stored in updatedAt. A null
      // result binds NULL, and updatedAt > NULL is never true, so no post is found.
      final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(now);
      if (_tmp_2 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _tmp_2);
      }
      _argIndex = 8;
      // hash and nonce at positions 8 and 9 choose which recorded paging ids are excluded.
      _stmt.bindLong(_argIndex, hash);
      _argIndex = 9;
      _stmt.bindLong(_argIndex, nonce);
      // Resolves positions for all 35 columns before the single step.
      final int _columnIndexOfPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postId");
      final int _columnIndexOfMid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mid");
      final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
      final int _columnIndexOfParentPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentPostId");
      final int _columnIndexOfPostedUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postedUserId");
      final int _columnIndexOfSharedUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sharedUserId");
      final int _columnIndexOfMetadata = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metadata");
      final int _columnIndexOfSharedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sharedCount");
      final int _columnIndexOfReactions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reactions");
      final int _columnIndexOfReactionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reactionCount");
      final int _columnIndexOfCommentCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commentCount");
      final int _columnIndexOfLocalCommentCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localCommentCount");
      final int _columnIndexOfFlagCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagCount");
      final int _columnIndexOfStructureType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "structureType");
      final int _columnIndexOfEditedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editedAt");
      final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
      final int _columnIndexOfTargetType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetType");
      final int _columnIndexOfTargetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetId");
      final int _columnIndexOfPostDataType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postDataType");
      final int _columnIndexOfData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "data");
      final int _columnIndexOfChildPostIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "childPostIds");
      final int _columnIndexOfFeedType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feedType");
      final int _columnIndexOfMentionees = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mentionees");
      final int _columnIndexOfImpression = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "impression");
      final int _columnIndexOfReach = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reach");
      final int _columnIndexOfHashtags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashtags");
      final int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
      final int _columnIndexOfPii = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pii");
      final int _columnIndexOfLinks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "links");
      final int _columnIndexOfProductTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productTags");
      final int _columnIndexOfPinnedProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinnedProductId");
      final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
      final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
      final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
      final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
      final PostEntity _result;
      // Takes at most one step. The query orders by updatedAt descending with limit 1, so this row
      // is the newest eligible post without a parent.
      if (_stmt.step()) {
        _result = new PostEntity();
        final String _tmpPostId;
        if (_stmt.isNull(_columnIndexOfPostId)) {
          _tmpPostId = null;
        } else {
          _tmpPostId = _stmt.getText(_columnIndexOfPostId);
        }
        _result.setPostId(_tmpPostId);
        final String _tmpMid;
        if (_stmt.isNull(_columnIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _stmt.getText(_columnIndexOfMid);
        }
        _result.setMid(_tmpMid);
        final String _tmpPath;
        if (_stmt.isNull(_columnIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _stmt.getText(_columnIndexOfPath);
        }
        _result.setPath(_tmpPath);
        final String _tmpParentPostId;
        if (_stmt.isNull(_columnIndexOfParentPostId)) {
          _tmpParentPostId = null;
        } else {
          _tmpParentPostId = _stmt.getText(_columnIndexOfParentPostId);
        }
        _result.setParentPostId(_tmpParentPostId);
        final String _tmpPostedUserId;
        if (_stmt.isNull(_columnIndexOfPostedUserId)) {
          _tmpPostedUserId = null;
        } else {
          _tmpPostedUserId = _stmt.getText(_columnIndexOfPostedUserId);
        }
        _result.setPostedUserId(_tmpPostedUserId);
        final String _tmpSharedUserId;
        if (_stmt.isNull(_columnIndexOfSharedUserId)) {
          _tmpSharedUserId = null;
        } else {
          _tmpSharedUserId = _stmt.getText(_columnIndexOfSharedUserId);
        }
        _result.setSharedUserId(_tmpSharedUserId);
        final String _tmp_3;
        if (_stmt.isNull(_columnIndexOfMetadata)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfMetadata);
        }
        final JsonObject _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_3);
        _result.setMetadata(_tmpMetadata);
        final int _tmpSharedCount;
        // Reads the counter as long and narrows it to int before setting it.
        _tmpSharedCount = (int) _stmt.getLong(_columnIndexOfSharedCount);
        _result.setSharedCount(_tmpSharedCount);
        final String _tmp_4;
        if (_stmt.isNull(_columnIndexOfReactions)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfReactions);
        }
        final AmityReactionMap _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_4);
        _result.setReactions(_tmpReactions);
        final int _tmpReactionCount;
        _tmpReactionCount = (int) _stmt.getLong(_columnIndexOfReactionCount);
        _result.setReactionCount(_tmpReactionCount);
        final int _tmpCommentCount;
        _tmpCommentCount = (int) _stmt.getLong(_columnIndexOfCommentCount);
        _result.setCommentCount(_tmpCommentCount);
        final int _tmpLocalCommentCount;
        _tmpLocalCommentCount = (int) _stmt.getLong(_columnIndexOfLocalCommentCount);
        _result.setLocalCommentCount(_tmpLocalCommentCount);
        final int _tmpFlagCount;
        _tmpFlagCount = (int) _stmt.getLong(_columnIndexOfFlagCount);
        _result.setFlagCount(_tmpFlagCount);
        final String _tmpStructureType;
        if (_stmt.isNull(_columnIndexOfStructureType)) {
          _tmpStructureType = null;
        } else {
          _tmpStructureType = _stmt.getText(_columnIndexOfStructureType);
        }
        _result.setStructureType(_tmpStructureType);
        final String _tmp_5;
        if (_stmt.isNull(_columnIndexOfEditedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfEditedAt);
        }
        final DateTime _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_5);
        _result.setEditedAt(_tmpEditedAt);
        final boolean _tmpIsDeleted;
        final int _tmp_6;
        _tmp_6 = (int) _stmt.getLong(_columnIndexOfIsDeleted);
        // Non-zero means deleted.
        _tmpIsDeleted = _tmp_6 != 0;
        _result.setDeleted(_tmpIsDeleted);
        final String _tmpTargetType;
        if (_stmt.isNull(_columnIndexOfTargetType)) {
          _tmpTargetType = null;
        } else {
          _tmpTargetType = _stmt.getText(_columnIndexOfTargetType);
        }
        _result.setTargetType(_tmpTargetType);
        final String _tmpTargetId;
        if (_stmt.isNull(_columnIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _stmt.getText(_columnIndexOfTargetId);
        }
        _result.setTargetId(_tmpTargetId);
        final String _tmpPostDataType;
        if (_stmt.isNull(_columnIndexOfPostDataType)) {
          _tmpPostDataType = null;
        } else {
          _tmpPostDataType = _stmt.getText(_columnIndexOfPostDataType);
        }
        _result.setPostDataType(_tmpPostDataType);
        final String _tmp_7;
        if (_stmt.isNull(_columnIndexOfData)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _stmt.getText(_columnIndexOfData);
        }
        final JsonObject _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_7);
        _result.setData(_tmpData);
        final String _tmp_8;
        if (_stmt.isNull(_columnIndexOfChildPostIds)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _stmt.getText(_columnIndexOfChildPostIds);
        }
        final List<String> _tmpChildPostIds = __stringListConverter.stringToStringList(_tmp_8);
        _result.setChildPostIds(_tmpChildPostIds);
        final String _tmpFeedType;
        if (_stmt.isNull(_columnIndexOfFeedType)) {
          _tmpFeedType = null;
        } else {
          _tmpFeedType = _stmt.getText(_columnIndexOfFeedType);
        }
        _result.setFeedType(_tmpFeedType);
        final String _tmp_9;
        if (_stmt.isNull(_columnIndexOfMentionees)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _stmt.getText(_columnIndexOfMentionees);
        }
        final List<EkoMentioneesDto> _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_9);
        _result.setMentionees(_tmpMentionees);
        final int _tmpImpression;
        _tmpImpression = (int) _stmt.getLong(_columnIndexOfImpression);
        _result.setImpression(_tmpImpression);
        final int _tmpReach;
        _tmpReach = (int) _stmt.getLong(_columnIndexOfReach);
        _result.setReach(_tmpReach);
        final String _tmp_10;
        if (_stmt.isNull(_columnIndexOfHashtags)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _stmt.getText(_columnIndexOfHashtags);
        }
        final List<String> _tmpHashtags = __stringListConverter.stringToStringList(_tmp_10);
        _result.setHashtags(_tmpHashtags);
        final String _tmp_11;
        if (_stmt.isNull(_columnIndexOfTags)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _stmt.getText(_columnIndexOfTags);
        }
        final List<String> _tmpTags = __stringListConverter.stringToStringList(_tmp_11);
        _result.setTags(_tmpTags);
        final String _tmp_12;
        if (_stmt.isNull(_columnIndexOfPii)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _stmt.getText(_columnIndexOfPii);
        }
        final JsonArray _tmpPii = __jsonArrayTypeConverter.stringToJsonArray(_tmp_12);
        _result.setPii(_tmpPii);
        final String _tmp_13;
        if (_stmt.isNull(_columnIndexOfLinks)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _stmt.getText(_columnIndexOfLinks);
        }
        final JsonArray _tmpLinks = __jsonArrayTypeConverter.stringToJsonArray(_tmp_13);
        _result.setLinks(_tmpLinks);
        final String _tmp_14;
        if (_stmt.isNull(_columnIndexOfProductTags)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _stmt.getText(_columnIndexOfProductTags);
        }
        final List<ProductTagDto> _tmpProductTags = __productTagTypeConverter.jsonToProductTags(_tmp_14);
        _result.setProductTags(_tmpProductTags);
        final String _tmpPinnedProductId;
        if (_stmt.isNull(_columnIndexOfPinnedProductId)) {
          _tmpPinnedProductId = null;
        } else {
          _tmpPinnedProductId = _stmt.getText(_columnIndexOfPinnedProductId);
        }
        _result.setPinnedProductId(_tmpPinnedProductId);
        final String _tmpEventId;
        if (_stmt.isNull(_columnIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _stmt.getText(_columnIndexOfEventId);
        }
        _result.setEventId(_tmpEventId);
        final String _tmp_15;
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _stmt.getText(_columnIndexOfCreatedAt);
        }
        final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_15);
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmp_16;
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _stmt.getText(_columnIndexOfUpdatedAt);
        }
        final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_16);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmp_17;
        if (_stmt.isNull(_columnIndexOfExpiresAt)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _stmt.getText(_columnIndexOfExpiresAt);
        }
        final DateTime _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_17);
        _result.setExpiresAt(_tmpExpiresAt);
      } else {
        // No eligible post, so the helper returns null.
        _result = null;
      }
      return _result;
    } finally {
      // Released on every path, including a converter exception.
      _stmt.close();
    }
  }

  // Binds the query arguments and maps the first row to a PostEntity, or returns null when there is none.
  private PostEntity _lambda$getLatestChildrenPostImpl$10(
      final String _sql, final String targetType,
      final String targetId, final Boolean includeDeleted,
      final String feedType, final List<String> postTypes,
      final int _inputSize, final DateTime now, final int hash,
      final int nonce, final SQLiteConnection _connection) {
    // Prepares the SQL built by getLatestChildrenPostImpl, whose IN list has exactly _inputSize
    // placeholders.
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // Positions 1 to 6 are fixed: target type and id, then the CASE pairs for deleted and feed
      // type.
      int _argIndex = 1;
      if (targetType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, targetType);
      }
      _argIndex = 2;
      if (targetId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, targetId);
      }
      // A null includeDeleted becomes NULL at both 3 and 4, turning the filter off. true or false
      // become 1 or 0 at both positions.
      _argIndex = 3;
      final Integer _tmp;
      if (includeDeleted == null) {
        _tmp = null;
      } else {
        _tmp = includeDeleted ? 1 : 0;
      }
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp);
      }
      _argIndex = 4;
      final Integer _tmp_1;
      if (includeDeleted == null) {
        _tmp_1 = null;
      } else {
        _tmp_1 = includeDeleted ? 1 : 0;
      }
      if (_tmp_1 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp_1);
      }
      // The feed type fills both positions 5 and 6 for its CASE pair.
      _argIndex = 5;
      if (feedType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, feedType);
      }
      _argIndex = 6;
      if (feedType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, feedType);
      }
      _argIndex = 7;
      // Post types take positions 7 onward, one per entry, in list order.
      for (String _item : postTypes) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
      // Positions after the list are computed from _inputSize. With three post types at 7, 8 and
      // 9, now goes to 10, hash to 11 and nonce to 12. With no post types, now sits at 7.
      _argIndex = 7 + _inputSize;
      final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(now);
      if (_tmp_2 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _tmp_2);
      }
      // hash follows now, at 8 + _inputSize.
      _argIndex = 8 + _inputSize;
      _stmt.bindLong(_argIndex, hash);
      // nonce is the last parameter, at 9 + _inputSize.
      _argIndex = 9 + _inputSize;
      _stmt.bindLong(_argIndex, nonce);
      final int _columnIndexOfPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postId");
      final int _columnIndexOfMid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mid");
      final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
      final int _columnIndexOfParentPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentPostId");
      final int _columnIndexOfPostedUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postedUserId");
      final int _columnIndexOfSharedUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sharedUserId");
      final int _columnIndexOfMetadata = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metadata");
      final int _columnIndexOfSharedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sharedCount");
      final int _columnIndexOfReactions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reactions");
      final int _columnIndexOfReactionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reactionCount");
      final int _columnIndexOfCommentCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commentCount");
      final int _columnIndexOfLocalCommentCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localCommentCount");
      final int _columnIndexOfFlagCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagCount");
      final int _columnIndexOfStructureType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "structureType");
      final int _columnIndexOfEditedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editedAt");
      final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
      final int _columnIndexOfTargetType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetType");
      final int _columnIndexOfTargetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetId");
      final int _columnIndexOfPostDataType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postDataType");
      final int _columnIndexOfData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "data");
      final int _columnIndexOfChildPostIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "childPostIds");
      final int _columnIndexOfFeedType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feedType");
      final int _columnIndexOfMentionees = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mentionees");
      final int _columnIndexOfImpression = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "impression");
      final int _columnIndexOfReach = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reach");
      final int _columnIndexOfHashtags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashtags");
      final int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
      final int _columnIndexOfPii = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pii");
      final int _columnIndexOfLinks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "links");
      final int _columnIndexOfProductTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productTags");
      final int _columnIndexOfPinnedProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinnedProductId");
      final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
      final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
      final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
      final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
      final PostEntity _result;
      // One step reads the newest row that passed every filter, if there is one.
      if (_stmt.step()) {
        _result = new PostEntity();
        final String _tmpPostId;
        if (_stmt.isNull(_columnIndexOfPostId)) {
          _tmpPostId = null;
        } else {
          _tmpPostId = _stmt.getText(_columnIndexOfPostId);
        }
        _result.setPostId(_tmpPostId);
        final String _tmpMid;
        if (_stmt.isNull(_columnIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _stmt.getText(_columnIndexOfMid);
        }
        _result.setMid(_tmpMid);
        final String _tmpPath;
        if (_stmt.isNull(_columnIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _stmt.getText(_columnIndexOfPath);
        }
        _result.setPath(_tmpPath);
        final String _tmpParentPostId;
        if (_stmt.isNull(_columnIndexOfParentPostId)) {
          _tmpParentPostId = null;
        } else {
          _tmpParentPostId = _stmt.getText(_columnIndexOfParentPostId);
        }
        _result.setParentPostId(_tmpParentPostId);
        final String _tmpPostedUserId;
        if (_stmt.isNull(_columnIndexOfPostedUserId)) {
          _tmpPostedUserId = null;
        } else {
          _tmpPostedUserId = _stmt.getText(_columnIndexOfPostedUserId);
        }
        _result.setPostedUserId(_tmpPostedUserId);
        final String _tmpSharedUserId;
        if (_stmt.isNull(_columnIndexOfSharedUserId)) {
          _tmpSharedUserId = null;
        } else {
          _tmpSharedUserId = _stmt.getText(_columnIndexOfSharedUserId);
        }
        _result.setSharedUserId(_tmpSharedUserId);
        final JsonObject _tmpMetadata;
        final String _tmp_4;
        if (_stmt.isNull(_columnIndexOfMetadata)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfMetadata);
        }
        // Metadata and the other structured columns are decoded by the same converter instances
        // that encoded them on insert and update.
        _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_4);
        _result.setMetadata(_tmpMetadata);
        final int _tmpSharedCount;
        _tmpSharedCount = (int) (_stmt.getLong(_columnIndexOfSharedCount));
        _result.setSharedCount(_tmpSharedCount);
        final AmityReactionMap _tmpReactions;
        final String _tmp_5;
        if (_stmt.isNull(_columnIndexOfReactions)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfReactions);
        }
        _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_5);
        _result.setReactions(_tmpReactions);
        final int _tmpReactionCount;
        _tmpReactionCount = (int) (_stmt.getLong(_columnIndexOfReactionCount));
        _result.setReactionCount(_tmpReactionCount);
        final int _tmpCommentCount;
        _tmpCommentCount = (int) (_stmt.getLong(_columnIndexOfCommentCount));
        _result.setCommentCount(_tmpCommentCount);
        final int _tmpLocalCommentCount;
        _tmpLocalCommentCount = (int) (_stmt.getLong(_columnIndexOfLocalCommentCount));
        _result.setLocalCommentCount(_tmpLocalCommentCount);
        final int _tmpFlagCount;
        _tmpFlagCount = (int) (_stmt.getLong(_columnIndexOfFlagCount));
        _result.setFlagCount(_tmpFlagCount);
        final String _tmpStructureType;
        if (_stmt.isNull(_columnIndexOfStructureType)) {
          _tmpStructureType = null;
        } else {
          _tmpStructureType = _stmt.getText(_columnIndexOfStructureType);
        }
        _result.setStructureType(_tmpStructureType);
        final DateTime _tmpEditedAt;
        final String _tmp_6;
        if (_stmt.isNull(_columnIndexOfEditedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfEditedAt);
        }
        _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
        _result.setEditedAt(_tmpEditedAt);
        final boolean _tmpIsDeleted;
        final int _tmp_7;
        _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        // A non-zero flag means deleted.
        _tmpIsDeleted = _tmp_7 != 0;
        _result.setDeleted(_tmpIsDeleted);
        final String _tmpTargetType;
        if (_stmt.isNull(_columnIndexOfTargetType)) {
          _tmpTargetType = null;
        } else {
          _tmpTargetType = _stmt.getText(_columnIndexOfTargetType);
        }
        _result.setTargetType(_tmpTargetType);
        final String _tmpTargetId;
        if (_stmt.isNull(_columnIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _stmt.getText(_columnIndexOfTargetId);
        }
        _result.setTargetId(_tmpTargetId);
        final String _tmpPostDataType;
        if (_stmt.isNull(_columnIndexOfPostDataType)) {
          _tmpPostDataType = null;
        } else {
          _tmpPostDataType = _stmt.getText(_columnIndexOfPostDataType);
        }
        _result.setPostDataType(_tmpPostDataType);
        final JsonObject _tmpData;
        final String _tmp_8;
        if (_stmt.isNull(_columnIndexOfData)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _stmt.getText(_columnIndexOfData);
        }
        _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_8);
        _result.setData(_tmpData);
        final List<String> _tmpChildPostIds;
        final String _tmp_9;
        if (_stmt.isNull(_columnIndexOfChildPostIds)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _stmt.getText(_columnIndexOfChildPostIds);
        }
        _tmpChildPostIds = __stringListConverter.stringToStringList(_tmp_9);
        _result.setChildPostIds(_tmpChildPostIds);
        final String _tmpFeedType;
        if (_stmt.isNull(_columnIndexOfFeedType)) {
          _tmpFeedType = null;
        } else {
          _tmpFeedType = _stmt.getText(_columnIndexOfFeedType);
        }
        _result.setFeedType(_tmpFeedType);
        final List<EkoMentioneesDto> _tmpMentionees;
        final String _tmp_10;
        if (_stmt.isNull(_columnIndexOfMentionees)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _stmt.getText(_columnIndexOfMentionees);
        }
        _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_10);
        _result.setMentionees(_tmpMentionees);
        final int _tmpImpression;
        _tmpImpression = (int) (_stmt.getLong(_columnIndexOfImpression));
        _result.setImpression(_tmpImpression);
        final int _tmpReach;
        _tmpReach = (int) (_stmt.getLong(_columnIndexOfReach));
        _result.setReach(_tmpReach);
        final List<String> _tmpHashtags;
        final String _tmp_11;
        if (_stmt.isNull(_columnIndexOfHashtags)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _stmt.getText(_columnIndexOfHashtags);
        }
        _tmpHashtags = __stringListConverter.stringToStringList(_tmp_11);
        _result.setHashtags(_tmpHashtags);
        final List<String> _tmpTags;
        final String _tmp_12;
        if (_stmt.isNull(_columnIndexOfTags)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _stmt.getText(_columnIndexOfTags);
        }
        _tmpTags = __stringListConverter.stringToStringList(_tmp_12);
        _result.setTags(_tmpTags);
        // pii and links are read as JsonArray through the array converter.
        final JsonArray _tmpPii;
        final String _tmp_13;
        if (_stmt.isNull(_columnIndexOfPii)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _stmt.getText(_columnIndexOfPii);
        }
        _tmpPii = __jsonArrayTypeConverter.stringToJsonArray(_tmp_13);
        _result.setPii(_tmpPii);
        final JsonArray _tmpLinks;
        final String _tmp_14;
        if (_stmt.isNull(_columnIndexOfLinks)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _stmt.getText(_columnIndexOfLinks);
        }
        _tmpLinks = __jsonArrayTypeConverter.stringToJsonArray(_tmp_14);
        _result.setLinks(_tmpLinks);
        final List<ProductTagDto> _tmpProductTags;
        final String _tmp_15;
        if (_stmt.isNull(_columnIndexOfProductTags)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _stmt.getText(_columnIndexOfProductTags);
        }
        _tmpProductTags = __productTagTypeConverter.jsonToProductTags(_tmp_15);
        _result.setProductTags(_tmpProductTags);
        final String _tmpPinnedProductId;
        if (_stmt.isNull(_columnIndexOfPinnedProductId)) {
          _tmpPinnedProductId = null;
        } else {
          _tmpPinnedProductId = _stmt.getText(_columnIndexOfPinnedProductId);
        }
        _result.setPinnedProductId(_tmpPinnedProductId);
        final String _tmpEventId;
        if (_stmt.isNull(_columnIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _stmt.getText(_columnIndexOfEventId);
        }
        _result.setEventId(_tmpEventId);
        final DateTime _tmpCreatedAt;
        final String _tmp_16;
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _stmt.getText(_columnIndexOfCreatedAt);
        }
        _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_16);
        _result.setCreatedAt(_tmpCreatedAt);
        final DateTime _tmpUpdatedAt;
        final String _tmp_17;
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _stmt.getText(_columnIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_17);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final DateTime _tmpExpiresAt;
        final String _tmp_18;
        if (_stmt.isNull(_columnIndexOfExpiresAt)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _stmt.getText(_columnIndexOfExpiresAt);
        }
        _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_18);
        _result.setExpiresAt(_tmpExpiresAt);
      } else {
        // Nothing passed the filters, so null is returned.
        _result = null;
      }
      return _result;
    } finally {
      // Closed whether or not a row was found.
      _stmt.close();
    }
  }








  // Loads the first post matching the given id, or null when there is none.
  private PostEntity _lambda$getByIdNowImpl$9(String postIds, SQLiteConnection _connection) {
    // Prepares the single-id query locally. getPostImpl reuses this same helper inside its
    // Flowable, so both paths map rows identically.
    final String _sql = "SELECT * from post where post.postId IN (?) LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null id binds NULL, which no postId equals, so the result is null.
      if (postIds == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, postIds);
      }
      // Finds column positions by name once, then uses them for the single read below.
      final int _columnIndexOfPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postId");
      final int _columnIndexOfMid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mid");
      final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
      final int _columnIndexOfParentPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentPostId");
      final int _columnIndexOfPostedUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postedUserId");
      final int _columnIndexOfSharedUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sharedUserId");
      final int _columnIndexOfMetadata = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metadata");
      final int _columnIndexOfSharedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sharedCount");
      final int _columnIndexOfReactions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reactions");
      final int _columnIndexOfReactionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reactionCount");
      final int _columnIndexOfCommentCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commentCount");
      final int _columnIndexOfLocalCommentCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localCommentCount");
      final int _columnIndexOfFlagCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagCount");
      final int _columnIndexOfStructureType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "structureType");
      final int _columnIndexOfEditedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editedAt");
      final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
      final int _columnIndexOfTargetType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetType");
      final int _columnIndexOfTargetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetId");
      final int _columnIndexOfPostDataType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postDataType");
      final int _columnIndexOfData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "data");
      final int _columnIndexOfChildPostIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "childPostIds");
      final int _columnIndexOfFeedType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feedType");
      final int _columnIndexOfMentionees = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mentionees");
      final int _columnIndexOfImpression = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "impression");
      final int _columnIndexOfReach = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reach");
      final int _columnIndexOfHashtags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashtags");
      final int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
      final int _columnIndexOfPii = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pii");
      final int _columnIndexOfLinks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "links");
      final int _columnIndexOfProductTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productTags");
      final int _columnIndexOfPinnedProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinnedProductId");
      final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
      final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
      final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
      final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
      final PostEntity _result;
      // One step is enough with LIMIT 1. false means no row has this id.
      if (_stmt.step()) {
        _result = new PostEntity();
        final String _tmpPostId;
        if (_stmt.isNull(_columnIndexOfPostId)) {
          _tmpPostId = null;
        } else {
          _tmpPostId = _stmt.getText(_columnIndexOfPostId);
        }
        _result.setPostId(_tmpPostId);
        final String _tmpMid;
        if (_stmt.isNull(_columnIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _stmt.getText(_columnIndexOfMid);
        }
        _result.setMid(_tmpMid);
        final String _tmpPath;
        if (_stmt.isNull(_columnIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _stmt.getText(_columnIndexOfPath);
        }
        _result.setPath(_tmpPath);
        final String _tmpParentPostId;
        if (_stmt.isNull(_columnIndexOfParentPostId)) {
          _tmpParentPostId = null;
        } else {
          _tmpParentPostId = _stmt.getText(_columnIndexOfParentPostId);
        }
        _result.setParentPostId(_tmpParentPostId);
        final String _tmpPostedUserId;
        if (_stmt.isNull(_columnIndexOfPostedUserId)) {
          _tmpPostedUserId = null;
        } else {
          _tmpPostedUserId = _stmt.getText(_columnIndexOfPostedUserId);
        }
        _result.setPostedUserId(_tmpPostedUserId);
        final String _tmpSharedUserId;
        if (_stmt.isNull(_columnIndexOfSharedUserId)) {
          _tmpSharedUserId = null;
        } else {
          _tmpSharedUserId = _stmt.getText(_columnIndexOfSharedUserId);
        }
        _result.setSharedUserId(_tmpSharedUserId);
        final String _tmp;
        if (_stmt.isNull(_columnIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getText(_columnIndexOfMetadata);
        }
        final JsonObject _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp);
        _result.setMetadata(_tmpMetadata);
        final int _tmpSharedCount;
        // Narrowed from long to int.
        _tmpSharedCount = (int) (_stmt.getLong(_columnIndexOfSharedCount));
        _result.setSharedCount(_tmpSharedCount);
        final String _tmp_1;
        if (_stmt.isNull(_columnIndexOfReactions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfReactions);
        }
        final AmityReactionMap _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_1);
        _result.setReactions(_tmpReactions);
        final int _tmpReactionCount;
        _tmpReactionCount = (int) (_stmt.getLong(_columnIndexOfReactionCount));
        _result.setReactionCount(_tmpReactionCount);
        final int _tmpCommentCount;
        _tmpCommentCount = (int) (_stmt.getLong(_columnIndexOfCommentCount));
        _result.setCommentCount(_tmpCommentCount);
        final int _tmpLocalCommentCount;
        _tmpLocalCommentCount = (int) (_stmt.getLong(_columnIndexOfLocalCommentCount));
        _result.setLocalCommentCount(_tmpLocalCommentCount);
        final int _tmpFlagCount;
        _tmpFlagCount = (int) (_stmt.getLong(_columnIndexOfFlagCount));
        _result.setFlagCount(_tmpFlagCount);
        final String _tmpStructureType;
        if (_stmt.isNull(_columnIndexOfStructureType)) {
          _tmpStructureType = null;
        } else {
          _tmpStructureType = _stmt.getText(_columnIndexOfStructureType);
        }
        _result.setStructureType(_tmpStructureType);
        final String _tmp_2;
        if (_stmt.isNull(_columnIndexOfEditedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfEditedAt);
        }
        final DateTime _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
        _result.setEditedAt(_tmpEditedAt);
        final boolean _tmpIsDeleted;
        final int _tmp_3;
        _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        // Reads the stored flag back as a boolean: any non-zero value is true.
        _tmpIsDeleted = _tmp_3 != 0;
        _result.setDeleted(_tmpIsDeleted);
        final String _tmpTargetType;
        if (_stmt.isNull(_columnIndexOfTargetType)) {
          _tmpTargetType = null;
        } else {
          _tmpTargetType = _stmt.getText(_columnIndexOfTargetType);
        }
        _result.setTargetType(_tmpTargetType);
        final String _tmpTargetId;
        if (_stmt.isNull(_columnIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _stmt.getText(_columnIndexOfTargetId);
        }
        _result.setTargetId(_tmpTargetId);
        final String _tmpPostDataType;
        if (_stmt.isNull(_columnIndexOfPostDataType)) {
          _tmpPostDataType = null;
        } else {
          _tmpPostDataType = _stmt.getText(_columnIndexOfPostDataType);
        }
        _result.setPostDataType(_tmpPostDataType);
        final String _tmp_4;
        if (_stmt.isNull(_columnIndexOfData)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfData);
        }
        final JsonObject _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_4);
        _result.setData(_tmpData);
        final String _tmp_5;
        if (_stmt.isNull(_columnIndexOfChildPostIds)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfChildPostIds);
        }
        final List<String> _tmpChildPostIds = __stringListConverter.stringToStringList(_tmp_5);
        _result.setChildPostIds(_tmpChildPostIds);
        final String _tmpFeedType;
        if (_stmt.isNull(_columnIndexOfFeedType)) {
          _tmpFeedType = null;
        } else {
          _tmpFeedType = _stmt.getText(_columnIndexOfFeedType);
        }
        _result.setFeedType(_tmpFeedType);
        final String _tmp_6;
        if (_stmt.isNull(_columnIndexOfMentionees)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfMentionees);
        }
        final List<EkoMentioneesDto> _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_6);
        _result.setMentionees(_tmpMentionees);
        final int _tmpImpression;
        _tmpImpression = (int) (_stmt.getLong(_columnIndexOfImpression));
        _result.setImpression(_tmpImpression);
        final int _tmpReach;
        _tmpReach = (int) (_stmt.getLong(_columnIndexOfReach));
        _result.setReach(_tmpReach);
        final String _tmp_7;
        if (_stmt.isNull(_columnIndexOfHashtags)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _stmt.getText(_columnIndexOfHashtags);
        }
        final List<String> _tmpHashtags = __stringListConverter.stringToStringList(_tmp_7);
        _result.setHashtags(_tmpHashtags);
        final String _tmp_8;
        if (_stmt.isNull(_columnIndexOfTags)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _stmt.getText(_columnIndexOfTags);
        }
        final List<String> _tmpTags = __stringListConverter.stringToStringList(_tmp_8);
        _result.setTags(_tmpTags);
        final String _tmp_9;
        if (_stmt.isNull(_columnIndexOfPii)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _stmt.getText(_columnIndexOfPii);
        }
        // This converter yields a JsonArray. It is used for both pii and links.
        final JsonArray _tmpPii = __jsonArrayTypeConverter.stringToJsonArray(_tmp_9);
        _result.setPii(_tmpPii);
        final String _tmp_10;
        if (_stmt.isNull(_columnIndexOfLinks)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _stmt.getText(_columnIndexOfLinks);
        }
        final JsonArray _tmpLinks = __jsonArrayTypeConverter.stringToJsonArray(_tmp_10);
        _result.setLinks(_tmpLinks);
        final String _tmp_11;
        if (_stmt.isNull(_columnIndexOfProductTags)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _stmt.getText(_columnIndexOfProductTags);
        }
        final List<ProductTagDto> _tmpProductTags = __productTagTypeConverter.jsonToProductTags(_tmp_11);
        _result.setProductTags(_tmpProductTags);
        final String _tmpPinnedProductId;
        if (_stmt.isNull(_columnIndexOfPinnedProductId)) {
          _tmpPinnedProductId = null;
        } else {
          _tmpPinnedProductId = _stmt.getText(_columnIndexOfPinnedProductId);
        }
        _result.setPinnedProductId(_tmpPinnedProductId);
        final String _tmpEventId;
        if (_stmt.isNull(_columnIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _stmt.getText(_columnIndexOfEventId);
        }
        _result.setEventId(_tmpEventId);
        final String _tmp_12;
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _stmt.getText(_columnIndexOfCreatedAt);
        }
        final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_12);
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmp_13;
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _stmt.getText(_columnIndexOfUpdatedAt);
        }
        final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_13);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmp_14;
        if (_stmt.isNull(_columnIndexOfExpiresAt)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _stmt.getText(_columnIndexOfExpiresAt);
        }
        final DateTime _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_14);
        _result.setExpiresAt(_tmpExpiresAt);
      } else {
        // No row matched.
        _result = null;
      }
      return _result;
    } finally {
      // Closed on both paths.
      _stmt.close();
    }
  }

  /**
   * Runs the IN-list query built by getByIdsNowImpl, binding one id per placeholder, and maps
   * every returned row into a new PostEntity.
   */
  private List<PostEntity> _lambda$getByIdsNowImpl$8(final String _sql, final List<String> postIds,
      final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // The loop must bind exactly as many values as there are placeholders. Both come from the
      // same list's size and order.
      for (String _item : postIds) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
      // Resolves positions once per call, before stepping.
      final int _columnIndexOfPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postId");
      final int _columnIndexOfMid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mid");
      final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
      final int _columnIndexOfParentPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentPostId");
      final int _columnIndexOfPostedUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postedUserId");
      final int _columnIndexOfSharedUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sharedUserId");
      final int _columnIndexOfMetadata = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metadata");
      final int _columnIndexOfSharedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sharedCount");
      final int _columnIndexOfReactions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reactions");
      final int _columnIndexOfReactionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reactionCount");
      final int _columnIndexOfCommentCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commentCount");
      final int _columnIndexOfLocalCommentCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localCommentCount");
      final int _columnIndexOfFlagCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagCount");
      final int _columnIndexOfStructureType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "structureType");
      final int _columnIndexOfEditedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editedAt");
      final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
      final int _columnIndexOfTargetType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetType");
      final int _columnIndexOfTargetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetId");
      final int _columnIndexOfPostDataType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postDataType");
      final int _columnIndexOfData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "data");
      final int _columnIndexOfChildPostIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "childPostIds");
      final int _columnIndexOfFeedType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feedType");
      final int _columnIndexOfMentionees = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mentionees");
      final int _columnIndexOfImpression = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "impression");
      final int _columnIndexOfReach = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reach");
      final int _columnIndexOfHashtags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashtags");
      final int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
      final int _columnIndexOfPii = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pii");
      final int _columnIndexOfLinks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "links");
      final int _columnIndexOfProductTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productTags");
      final int _columnIndexOfPinnedProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinnedProductId");
      final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
      final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
      final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
      final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expiresAt");
      // Stays empty when no listed id has a stored row.
      final List<PostEntity> _result = new ArrayList<PostEntity>();
      // Builds a fresh PostEntity for each row.
      while (_stmt.step()) {
        final PostEntity _item_1;
        _item_1 = new PostEntity();
        final String _tmpPostId;
        if (_stmt.isNull(_columnIndexOfPostId)) {
          _tmpPostId = null;
        } else {
          _tmpPostId = _stmt.getText(_columnIndexOfPostId);
        }
        _item_1.setPostId(_tmpPostId);
        final String _tmpMid;
        if (_stmt.isNull(_columnIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _stmt.getText(_columnIndexOfMid);
        }
        _item_1.setMid(_tmpMid);
        final String _tmpPath;
        if (_stmt.isNull(_columnIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _stmt.getText(_columnIndexOfPath);
        }
        _item_1.setPath(_tmpPath);
        final String _tmpParentPostId;
        if (_stmt.isNull(_columnIndexOfParentPostId)) {
          _tmpParentPostId = null;
        } else {
          _tmpParentPostId = _stmt.getText(_columnIndexOfParentPostId);
        }
        _item_1.setParentPostId(_tmpParentPostId);
        final String _tmpPostedUserId;
        if (_stmt.isNull(_columnIndexOfPostedUserId)) {
          _tmpPostedUserId = null;
        } else {
          _tmpPostedUserId = _stmt.getText(_columnIndexOfPostedUserId);
        }
        _item_1.setPostedUserId(_tmpPostedUserId);
        final String _tmpSharedUserId;
        if (_stmt.isNull(_columnIndexOfSharedUserId)) {
          _tmpSharedUserId = null;
        } else {
          _tmpSharedUserId = _stmt.getText(_columnIndexOfSharedUserId);
        }
        _item_1.setSharedUserId(_tmpSharedUserId);
        // Holds the raw metadata text, or null, before the JsonObject converter builds the object.
        final String _metadataJson;
        if (_stmt.isNull(_columnIndexOfMetadata)) {
          _metadataJson = null;
        } else {
          _metadataJson = _stmt.getText(_columnIndexOfMetadata);
        }
        final JsonObject _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_metadataJson);
        _item_1.setMetadata(_tmpMetadata);
        final int _tmpSharedCount;
        _tmpSharedCount = (int) (_stmt.getLong(_columnIndexOfSharedCount));
        _item_1.setSharedCount(_tmpSharedCount);
        final String _reactionsJson;
        if (_stmt.isNull(_columnIndexOfReactions)) {
          _reactionsJson = null;
        } else {
          _reactionsJson = _stmt.getText(_columnIndexOfReactions);
        }
        final AmityReactionMap _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_reactionsJson);
        _item_1.setReactions(_tmpReactions);
        final int _tmpReactionCount;
        _tmpReactionCount = (int) (_stmt.getLong(_columnIndexOfReactionCount));
        _item_1.setReactionCount(_tmpReactionCount);
        final int _tmpCommentCount;
        _tmpCommentCount = (int) (_stmt.getLong(_columnIndexOfCommentCount));
        _item_1.setCommentCount(_tmpCommentCount);
        final int _tmpLocalCommentCount;
        _tmpLocalCommentCount = (int) (_stmt.getLong(_columnIndexOfLocalCommentCount));
        _item_1.setLocalCommentCount(_tmpLocalCommentCount);
        final int _tmpFlagCount;
        _tmpFlagCount = (int) (_stmt.getLong(_columnIndexOfFlagCount));
        _item_1.setFlagCount(_tmpFlagCount);
        final String _tmpStructureType;
        if (_stmt.isNull(_columnIndexOfStructureType)) {
          _tmpStructureType = null;
        } else {
          _tmpStructureType = _stmt.getText(_columnIndexOfStructureType);
        }
        _item_1.setStructureType(_tmpStructureType);
        final String _editedAtJson;
        if (_stmt.isNull(_columnIndexOfEditedAt)) {
          _editedAtJson = null;
        } else {
          _editedAtJson = _stmt.getText(_columnIndexOfEditedAt);
        }
        // The DateTime converter parses the editedAt text.
        final DateTime _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_editedAtJson);
        _item_1.setEditedAt(_tmpEditedAt);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        // A non-zero value reads as deleted.
        _tmpIsDeleted = _tmp != 0;
        _item_1.setDeleted(_tmpIsDeleted);
        final String _tmpTargetType;
        if (_stmt.isNull(_columnIndexOfTargetType)) {
          _tmpTargetType = null;
        } else {
          _tmpTargetType = _stmt.getText(_columnIndexOfTargetType);
        }
        _item_1.setTargetType(_tmpTargetType);
        final String _tmpTargetId;
        if (_stmt.isNull(_columnIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _stmt.getText(_columnIndexOfTargetId);
        }
        _item_1.setTargetId(_tmpTargetId);
        final String _tmpPostDataType;
        if (_stmt.isNull(_columnIndexOfPostDataType)) {
          _tmpPostDataType = null;
        } else {
          _tmpPostDataType = _stmt.getText(_columnIndexOfPostDataType);
        }
        _item_1.setPostDataType(_tmpPostDataType);
        final String _dataJson;
        if (_stmt.isNull(_columnIndexOfData)) {
          _dataJson = null;
        } else {
          _dataJson = _stmt.getText(_columnIndexOfData);
        }
        final JsonObject _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_dataJson);
        _item_1.setData(_tmpData);
        final String _childPostIdsJson;
        if (_stmt.isNull(_columnIndexOfChildPostIds)) {
          _childPostIdsJson = null;
        } else {
          _childPostIdsJson = _stmt.getText(_columnIndexOfChildPostIds);
        }
        final List<String> _tmpChildPostIds = __stringListConverter.stringToStringList(_childPostIdsJson);
        _item_1.setChildPostIds(_tmpChildPostIds);
        final String _tmpFeedType;
        if (_stmt.isNull(_columnIndexOfFeedType)) {
          _tmpFeedType = null;
        } else {
          _tmpFeedType = _stmt.getText(_columnIndexOfFeedType);
        }
        _item_1.setFeedType(_tmpFeedType);
        final String _mentioneesJson;
        if (_stmt.isNull(_columnIndexOfMentionees)) {
          _mentioneesJson = null;
        } else {
          _mentioneesJson = _stmt.getText(_columnIndexOfMentionees);
        }
        final List<EkoMentioneesDto> _tmpMentionees = __mentioneesConverter.jsonToMentionees(_mentioneesJson);
        _item_1.setMentionees(_tmpMentionees);
        final int _tmpImpression;
        _tmpImpression = (int) (_stmt.getLong(_columnIndexOfImpression));
        _item_1.setImpression(_tmpImpression);
        final int _tmpReach;
        _tmpReach = (int) (_stmt.getLong(_columnIndexOfReach));
        _item_1.setReach(_tmpReach);
        final String _hashtagsJson;
        if (_stmt.isNull(_columnIndexOfHashtags)) {
          _hashtagsJson = null;
        } else {
          _hashtagsJson = _stmt.getText(_columnIndexOfHashtags);
        }
        final List<String> _tmpHashtags = __stringListConverter.stringToStringList(_hashtagsJson);
        _item_1.setHashtags(_tmpHashtags);
        final String _tagsJson;
        if (_stmt.isNull(_columnIndexOfTags)) {
          _tagsJson = null;
        } else {
          _tagsJson = _stmt.getText(_columnIndexOfTags);
        }
        final List<String> _tmpTags = __stringListConverter.stringToStringList(_tagsJson);
        _item_1.setTags(_tmpTags);
        final String _piiJson;
        if (_stmt.isNull(_columnIndexOfPii)) {
          _piiJson = null;
        } else {
          _piiJson = _stmt.getText(_columnIndexOfPii);
        }
        final JsonArray _tmpPii = __jsonArrayTypeConverter.stringToJsonArray(_piiJson);
        _item_1.setPii(_tmpPii);
        final String _linksJson;
        if (_stmt.isNull(_columnIndexOfLinks)) {
          _linksJson = null;
        } else {
          _linksJson = _stmt.getText(_columnIndexOfLinks);
        }
        final JsonArray _tmpLinks = __jsonArrayTypeConverter.stringToJsonArray(_linksJson);
        _item_1.setLinks(_tmpLinks);
        final String _productTagsJson;
        if (_stmt.isNull(_columnIndexOfProductTags)) {
          _productTagsJson = null;
        } else {
          _productTagsJson = _stmt.getText(_columnIndexOfProductTags);
        }
        final List<ProductTagDto> _tmpProductTags = __productTagTypeConverter.jsonToProductTags(_productTagsJson);
        _item_1.setProductTags(_tmpProductTags);
        final String _tmpPinnedProductId;
        if (_stmt.isNull(_columnIndexOfPinnedProductId)) {
          _tmpPinnedProductId = null;
        } else {
          _tmpPinnedProductId = _stmt.getText(_columnIndexOfPinnedProductId);
        }
        _item_1.setPinnedProductId(_tmpPinnedProductId);
        final String _tmpEventId;
        if (_stmt.isNull(_columnIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _stmt.getText(_columnIndexOfEventId);
        }
        _item_1.setEventId(_tmpEventId);
        final String _createdAtJson;
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _createdAtJson = null;
        } else {
          _createdAtJson = _stmt.getText(_columnIndexOfCreatedAt);
        }
        final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_createdAtJson);
        _item_1.setCreatedAt(_tmpCreatedAt);
        final String _updatedAtJson;
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _updatedAtJson = null;
        } else {
          _updatedAtJson = _stmt.getText(_columnIndexOfUpdatedAt);
        }
        final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_updatedAtJson);
        _item_1.setUpdatedAt(_tmpUpdatedAt);
        final String _expiresAtJson;
        if (_stmt.isNull(_columnIndexOfExpiresAt)) {
          _expiresAtJson = null;
        } else {
          _expiresAtJson = _stmt.getText(_columnIndexOfExpiresAt);
        }
        final DateTime _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_expiresAtJson);
        _item_1.setExpiresAt(_tmpExpiresAt);
        // Added once the last field, expiresAt, has been set.
        _result.add(_item_1);
      }
      // Returned in the order SQLite produced, which need not follow the order of the input ids.
      return _result;
    } finally {
      // Released even when a converter throws partway through.
      _stmt.close();
    }
  }

  /**
   * Block for update: calls PostDao's update with the entity and returns Unit. The connection
   * argument is not used.
   */
  private Unit _lambda$update$7(final PostEntity post,
      final SQLiteConnection _connection) {
    super.update(post);
    return Unit.INSTANCE;
  }

  /**
   * Block for the list insert: hands the raw List to PostDao's insert and returns Unit.
   */
  private Unit _lambda$insert$6(List postList, SQLiteConnection connection) {
    super.insert(postList);
    return Unit.INSTANCE;
  }

  /**
   * Block for the single insert: calls PostDao's insert with the entity and returns Unit.
   */
  private Unit _lambda$insert$5(PostEntity postEntity,
      SQLiteConnection connection) {
    super.insert(postEntity);
    return Unit.INSTANCE;
  }

  /**
   * Runs the update adapter on the transaction's connection. Whatever handle returns is dropped,
   * and the block returns null.
   */
  private Object _lambda$updateImpl$4(final PostEntity obj,
      final SQLiteConnection _connection) {
    __updateAdapterOfPostEntity.handle(_connection, obj);
    return null;
  }

  /**
   * Runs the delete adapter for one entity on the transaction's connection.
   */
  private Object _lambda$delete$3(final PostEntity ekoPostEntity,
      final SQLiteConnection _connection) {
    __deleteAdapterOfPostEntity.handle(_connection, ekoPostEntity);
    return null;
  }

  /**
   * handleMultiple applies the delete statement to each entity in the list, all within the one
   * transaction opened by delete.
   */
  private Object _lambda$delete$2(final List ekoPostEntityList,
      final SQLiteConnection _connection) {
    __deleteAdapterOfPostEntity.handleMultiple(_connection, ekoPostEntityList);
    return null;
  }

  /**
   * Inserts the list through the insert adapter on this connection, within the transaction opened
   * by insertImpl.
   */
  private Object _lambda$insertImpl$1(final List ekoPostEntities,
      final SQLiteConnection _connection) {
    __insertAdapterOfPostEntity.insert(_connection, ekoPostEntities);
    return null;
  }

  /**
   * Inserts one entity through the insert adapter. insertImpl discards the block's null return
   * value.
   */
  private Object _lambda$insertImpl$0(final PostEntity ekoPostEntity,
      final SQLiteConnection _connection) {
    __insertAdapterOfPostEntity.insert(_connection, ekoPostEntity);
    return null;
  }

}
