/*
 * Carries out EkoMessageDao for the message table through Room's SQLite connection API. insert
 * binds all 25 columns of each message through one adapter built in the constructor. Six converter
 * instances turn tags, reactions, JSON values, mentionees, pii and timestamps into text, and
 * readEntity reverses the same conversions when observeLatestMessages reads rows. Writes run as
 * blocking transactions and getChannelIdNow as a blocking read. The observed list is a Flowable
 * keyed to the message table, so each write here makes it read again.
 */
package com.syvavia.ekosdk.internal.data.dao;

import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.bindNullableText;
import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.readNullableText;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.syvavia.ekosdk.internal.EkoMessageEntity;
import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoReactionMapConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonArrayTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.MentioneesConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the message table: a replacing list insert, the sync state update, the
 * channel of a sub-channel and the observed last message of each sub-channel.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoMessageDao_Impl implements EkoMessageDao {
  private final RoomDatabase __db;

  // Built once and reused by every insert call.
  private final EntityInsertAdapter<EkoMessageEntity> __insertAdapterOfEkoMessageEntity;

  // Each converter is created once per DAO and used both by the insert binding and by readEntity,
  // so writing and reading a column share one conversion.
  private final StringListConverter __stringListConverter = new StringListConverter();

  private final EkoReactionMapConverter __ekoReactionMapConverter = new EkoReactionMapConverter();

  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final JsonArrayTypeConverter __jsonArrayTypeConverter = new JsonArrayTypeConverter();

  private final MentioneesConverter __mentioneesConverter = new MentioneesConverter();

  // Serves all four timestamps: editedAt, createdAt, updatedAt and expiresAt.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoMessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEkoMessageEntity = new EntityInsertAdapter<EkoMessageEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Bind index n fills the n-th column named here, so a column added or moved must change
        // both this list and the bind calls.
        return "INSERT OR REPLACE INTO `message` (`uniqueId`,`messageId`,`subChannelId`,`channelId`,`userId`,`parentId`,`channelSegment`,`childrenNumber`,`editedAt`,`isDeleted`,`flagCount`,`tags`,`reactions`,`reactionCount`,`type`,`data`,`metadata`,`mentionees`,`pii`,`path`,`syncState`,`messageMarkerHash`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EkoMessageEntity entity) {
        statement.bindText(1, entity.getUniqueId());
        statement.bindText(2, entity.getMessageId());
        statement.bindText(3, entity.getSubChannelId());
        statement.bindText(4, entity.getChannelId());
        statement.bindText(5, entity.getUserId());
        bindNullableText(statement, 6, entity.getParentId());
        // channelSegment is the value observeLatestMessages compares to find the last message of
        // each sub-channel.
        statement.bindLong(7, entity.getChannelSegment());
        statement.bindLong(8, entity.getChildrenNumber());
        statement.bindText(9, __dateTimeTypeConverter.dateTimeToString(entity.getEditedAt()));
        // The boolean is stored as 1 or 0, and readEntity treats any non-zero value as true.
        statement.bindLong(10, entity.isDeleted() ? 1 : 0);
        statement.bindLong(11, entity.getFlagCount());
        statement.bindText(12, __stringListConverter.stringListToString(entity.getTags()));
        // reactionCount is bound from its own getter in column 14, not derived from this map.
        statement.bindText(13, __ekoReactionMapConverter.stringIntMapToString(entity.getReactions()));
        statement.bindLong(14, entity.getReactionCount());
        statement.bindText(15, entity.getType());
        // data and metadata share the one JSON object converter.
        bindNullableText(statement, 16, __jsonObjectTypeConverter.jsonObjectToString(entity.getData()));
        bindNullableText(statement, 17, __jsonObjectTypeConverter.jsonObjectToString(entity.getMetadata()));
        statement.bindText(18, __mentioneesConverter.mentioneesToJson(entity.getMentionees()));
        bindNullableText(statement, 19, __jsonArrayTypeConverter.jsonArrayToString(entity.getPii()));
        statement.bindText(20, entity.getPath());
        // syncState is the value updateSyncState rewrites and the value both parts of the
        // observeLatestMessages query filter on.
        statement.bindText(21, entity.getSyncState());
        statement.bindLong(22, entity.getMessageMarkerHash());
        bindNullableText(statement, 23, __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt()));
        bindNullableText(statement, 24, __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt()));
        bindNullableText(statement, 25, __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt()));
      }
    };
  }

  @Override
  public void insert(final List<EkoMessageEntity> messages) {
    // A null list fails with NullPointerException before any database work.
    if (messages == null) {
      throw new NullPointerException();
    }
    // One blocking write transaction covers the whole list, so the messages are stored together.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfEkoMessageEntity.insert(_connection, messages);
      return null;
    });
  }

  @Override
  public void updateSyncState(final String uniqueId, final String syncState) {
    // Changes only syncState of the row with that uniqueId, and an unknown uniqueId changes
    // nothing; syncState is bound first because the SET placeholder comes before the WHERE one.
    final String _sql = "UPDATE message SET syncState = ? WHERE uniqueId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        bindNullableText(_stmt, 1, syncState);
        bindNullableText(_stmt, 2, uniqueId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public String getChannelIdNow(final String subChannelId) {
    final String _sql = "SELECT channelId FROM message WHERE subChannelId = ? LIMIT 1";
    // Blocking and read-only, outside a transaction; when the sub-channel has several messages,
    // LIMIT 1 without ORDER BY takes the channelId of whichever row comes first.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        bindNullableText(_stmt, 1, subChannelId);
        // Column 0 is channelId, the only selected column; no matching row gives null.
        return _stmt.step() ? _stmt.getText(0) : null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flowable<List<EkoMessageEntity>> observeLatestMessages(final String syncState) {
    // For each row m, the subquery finds the highest channelSegment among rows of the same
    // sub-channel in the same syncState, and m is kept only when it equals that. Example: segments
    // 3, 7 and 9 in that state yield only the 9 row, and a segment 10 row in another state is
    // skipped by both the filter and MAX. Two rows sharing the top segment are both returned.
    final String _sql = "SELECT * FROM message AS m WHERE syncState = ? AND channelSegment = "
        + "(SELECT MAX(channelSegment) FROM message WHERE subChannelId = m.subChannelId AND syncState = ?)";
    return RxRoom.createFlowable(__db, false, new String[] {"message"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The same syncState fills both placeholders: the outer filter first, then the subquery.
        bindNullableText(_stmt, 1, syncState);
        bindNullableText(_stmt, 2, syncState);
        final List<EkoMessageEntity> _result = new ArrayList<EkoMessageEntity>();
        while (_stmt.step()) {
          _result.add(readEntity(_stmt));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty: no converter has to be supplied from outside, since each one used here is created in
    // a field.
    return Collections.emptyList();
  }

  // Column indexes are looked up by name for every row, so the statement must return every message
  // column, as SELECT * does; a missing one makes getColumnIndexOrThrow throw.
  private EkoMessageEntity readEntity(final SQLiteStatement _stmt) {
    final EkoMessageEntity _result = new EkoMessageEntity();
    _result.setUniqueId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uniqueId")));
    _result.setMessageId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageId")));
    _result.setSubChannelId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subChannelId")));
    _result.setChannelId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId")));
    _result.setUserId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId")));
    _result.setParentId(readNullableText(_stmt, "parentId"));
    // The integer columns are read as 64-bit values and narrowed to int.
    _result.setChannelSegment((int) _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelSegment")));
    _result.setChildrenNumber((int) _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "childrenNumber")));
    // Each converter column is read through readNullableText and passed to the converter that
    // matches its bind call in the insert adapter.
    _result.setEditedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "editedAt")));
    _result.setDeleted(_stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted")) != 0);
    _result.setFlagCount((int) _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagCount")));
    _result.setTags(__stringListConverter.stringToStringList(readNullableText(_stmt, "tags")));
    _result.setReactions(__ekoReactionMapConverter.stringToStringIntMap(readNullableText(_stmt, "reactions")));
    _result.setReactionCount((int) _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reactionCount")));
    _result.setType(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type")));
    _result.setData(__jsonObjectTypeConverter.stringToJsonObject(readNullableText(_stmt, "data")));
    _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(readNullableText(_stmt, "metadata")));
    _result.setMentionees(__mentioneesConverter.jsonToMentionees(readNullableText(_stmt, "mentionees")));
    _result.setPii(__jsonArrayTypeConverter.stringToJsonArray(readNullableText(_stmt, "pii")));
    _result.setPath(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path")));
    _result.setSyncState(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncState")));
    _result.setMessageMarkerHash((int) _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageMarkerHash")));
    _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "createdAt")));
    _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "updatedAt")));
    _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "expiresAt")));
    return _result;
  }
}
