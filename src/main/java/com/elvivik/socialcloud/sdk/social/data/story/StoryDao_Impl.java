/*
 * Implements StoryDao on a RoomDatabase. insert writes whole StoryEntity rows through one INSERT
 * OR REPLACE adapter, and both reads go through readById, which runs the single-row select and
 * copies each column back by name. Columns holding JSON, the reaction map and times pass through
 * the converter fields in both directions, so each value is written and read by the same
 * converter. getByIdNow runs that read once and blocks the caller, and observe hands the same read
 * to RxRoom over the story table.
 */
package com.elvivik.socialcloud.sdk.social.data.story;

import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.bindNullableText;
import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.readNullableText;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.elvivik.socialcloud.sdk.entity.social.story.StoryEntity;
import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoReactionMapConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonArrayTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoryDao_Impl implements StoryDao {
  // Its one placeholder is the storyId that readById binds.
  private static final String SELECT_BY_ID = "SELECT * FROM story WHERE storyId = ? LIMIT 1";

  private final RoomDatabase __db;

  // Built in the constructor; it prepares the INSERT OR REPLACE statement and binds one entity per
  // row.
  private final EntityInsertAdapter<StoryEntity> __insertAdapterOfStoryEntity;

  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final JsonArrayTypeConverter __jsonArrayTypeConverter = new JsonArrayTypeConverter();

  private final EkoReactionMapConverter __ekoReactionMapConverter = new EkoReactionMapConverter();

  // Serves the four time columns: storyExpiresAt, createdAt, updatedAt and expiresAt.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public StoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfStoryEntity = new EntityInsertAdapter<StoryEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // There are 22 columns and 22 placeholders, in the order of bind indexes 1 to 22. A
        // conflicting row is replaced whole, so any columns the new entity leaves empty are
        // written empty too.
        return "INSERT OR REPLACE INTO `story` (`uniqueId`,`storyId`,`path`,`dataType`,`data`,`metadata`,`items`,`reactions`,`reactionCount`,`commentCount`,`flagCount`,`storyExpiresAt`,`isDeleted`,`targetType`,`targetId`,`creatorId`,`impression`,`reach`,`syncState`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final StoryEntity entity) {
        statement.bindText(1, entity.getUniqueId());
        statement.bindText(2, entity.getStoryId());
        statement.bindText(3, entity.getPath());
        statement.bindText(4, entity.getDataType());
        // data and metadata share the JSON object converter; readById turns them back with
        // stringToJsonObject.
        bindNullableText(statement, 5, __jsonObjectTypeConverter.jsonObjectToString(entity.getData()));
        bindNullableText(statement, 6, __jsonObjectTypeConverter.jsonObjectToString(entity.getMetadata()));
        bindNullableText(statement, 7, __jsonArrayTypeConverter.jsonArrayToString(entity.getItems()));
        // The whole reaction map is stored as one text column and rebuilt by stringToStringIntMap
        // on read.
        bindNullableText(statement, 8, __ekoReactionMapConverter.stringIntMapToString(entity.getReactions()));
        statement.bindLong(9, entity.getReactionCount());
        statement.bindLong(10, entity.getCommentCount());
        statement.bindLong(11, entity.getFlagCount());
        bindNullableText(statement, 12, __dateTimeTypeConverter.dateTimeToString(entity.getStoryExpiresAt()));
        // Stored as 1 or 0; readById treats any non-zero value as true.
        statement.bindLong(13, entity.isDeleted() ? 1 : 0);
        statement.bindText(14, entity.getTargetType());
        statement.bindText(15, entity.getTargetId());
        statement.bindText(16, entity.getCreatorId());
        statement.bindLong(17, entity.getImpression());
        statement.bindLong(18, entity.getReach());
        statement.bindText(19, entity.getSyncState());
        bindNullableText(statement, 20, __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt()));
        bindNullableText(statement, 21, __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt()));
        bindNullableText(statement, 22, __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt()));
      }
    };
  }

  @Override
  public void insert(final List<StoryEntity> stories) {
    // A null list fails before the database is touched; an empty list writes no row.
    if (stories == null) {
      throw new NullPointerException();
    }
    // Runs writable and in one transaction, so a failure partway leaves none of this call's rows
    // written.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfStoryEntity.insert(_connection, stories);
      return null;
    });
  }

  @Override
  public StoryEntity getByIdNow(final String storyId) {
    // Blocks the calling thread for a read-only access and returns null when no story has that id.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> readById(_connection, storyId));
  }

  @Override
  public Flowable<StoryEntity> observe(final String storyId) {
    // Room invalidates by table, so a write to any story row reruns readById, and the same story
    // may be emitted again.
    return RxRoom.createFlowable(__db, false, new String[] {"story"}, (_connection) -> readById(_connection, storyId));
  }

  // Closes the statement on every path, including a failed column lookup or a converter error.
  private StoryEntity readById(final SQLiteConnection _connection, final String storyId) {
    final SQLiteStatement _stmt = _connection.prepare(SELECT_BY_ID);
    try {
      _stmt.bindText(1, storyId);
      if (!_stmt.step()) {
        return null;
      }
      final StoryEntity _result = new StoryEntity();
      // Columns are found by name, so their order in the table does not matter, but a missing
      // column makes getColumnIndexOrThrow throw.
      _result.setUniqueId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uniqueId")));
      _result.setStoryId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storyId")));
      _result.setPath(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path")));
      _result.setDataType(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataType")));
      _result.setData(__jsonObjectTypeConverter.stringToJsonObject(readNullableText(_stmt, "data")));
      _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(readNullableText(_stmt, "metadata")));
      _result.setItems(__jsonArrayTypeConverter.stringToJsonArray(readNullableText(_stmt, "items")));
      _result.setReactions(__ekoReactionMapConverter.stringToStringIntMap(readNullableText(_stmt, "reactions")));
      // Integer columns come back as long and are cast to int, so only values within int range
      // round-trip.
      _result.setReactionCount((int) _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reactionCount")));
      _result.setCommentCount((int) _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commentCount")));
      _result.setFlagCount((int) _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagCount")));
      _result.setStoryExpiresAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "storyExpiresAt")));
      _result.setDeleted(_stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted")) != 0);
      _result.setTargetType(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetType")));
      _result.setTargetId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetId")));
      _result.setCreatorId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creatorId")));
      _result.setImpression((int) _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "impression")));
      _result.setReach((int) _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reach")));
      _result.setSyncState(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncState")));
      _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "createdAt")));
      _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "updatedAt")));
      _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "expiresAt")));
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty: the database does not have to supply any of this DAO's converters, since each one is
    // created as a field here.
    return Collections.emptyList();
  }
}
