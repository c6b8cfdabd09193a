/*
 * Implements the stream DAO on Room. Writes go through one insert adapter using INSERT OR REPLACE.
 * The two observing queries run inside RxRoom flowables that watch the stream table and run again
 * whenever it is written. Columns are mapped by hand in two places that must stay in step: bind
 * writes 28 columns by position and readEntity reads them back by name. JSON, list and date fields
 * pass through the static converters and are stored as text, and the paging DAO reuses readEntity
 * for its rows.
 */
package com.elvivik.socialcloud.sdk.video.data.stream;

import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.bindNullableText;
import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.readNullableText;
import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.bindNullableBoolean;
import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.readNullableBoolean;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.elvivik.socialcloud.sdk.entity.video.stream.EkoStreamEntity;
import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonArrayTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoStreamDao_Impl implements EkoStreamDao {
  // The one database that both the reads and the insert use; each query prepares its statement on
  // a connection that Room hands to the lambda.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call.
  private final EntityInsertAdapter<EkoStreamEntity> __insertAdapterOfEkoStreamEntity;

  // The converters are static because readEntity is static and is also called by the paging DAO,
  // which has no instance of this class.
  private static final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private static final JsonArrayTypeConverter __jsonArrayTypeConverter = new JsonArrayTypeConverter();

  private static final StringListConverter __stringListConverter = new StringListConverter();

  private static final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoStreamDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEkoStreamEntity = new EntityInsertAdapter<EkoStreamEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // This column list sets the positions that bind uses: placeholder n receives column n, so
        // adding a column means changing the list, the placeholder count and bind together. OR
        // REPLACE deletes and rewrites a row whose key already exists instead of failing on it.
        return "INSERT OR REPLACE INTO `stream` (`streamId`,`moderationId`,`title`,`description`,`metadata`,`isDeleted`,`thumbnailFileId`,`userId`,`watcherData`,`broadcasterData`,`recordings`,`status`,`isReconnecting`,`resolution`,`referenceId`,`referenceType`,`targetId`,`targetType`,`postId`,`channelId`,`channelEnabled`,`isBanned`,`isParent`,`parentStreamId`,`childStreamIds`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EkoStreamEntity entity) {
        // streamId and moderationId go through plain bindText, not the nullable helper;
        // StreamEntityMapper turns a null moderationId from the server into an empty string before
        // it reaches this point.
        statement.bindText(1, entity.getStreamId());
        statement.bindText(2, entity.getModerationId());
        bindNullableText(statement, 3, entity.getTitle());
        bindNullableText(statement, 4, entity.getDescription());
        // Metadata, watcher data and broadcaster data are stored as the JSON object converter's
        // text, and recordings as the array converter's text, in columns 5, 9, 10 and 11.
        bindNullableText(statement, 5, __jsonObjectTypeConverter.jsonObjectToString(entity.getMetadata()));
        // Non-null flags are written as 1 or 0; readEntity reads any non-zero value back as true.
        statement.bindLong(6, entity.isDeleted() ? 1 : 0);
        bindNullableText(statement, 7, entity.getThumbnailFileId());
        bindNullableText(statement, 8, entity.getUserId());
        bindNullableText(statement, 9, __jsonObjectTypeConverter.jsonObjectToString(entity.getWatcherData()));
        bindNullableText(statement, 10, __jsonObjectTypeConverter.jsonObjectToString(entity.getBroadcasterData()));
        bindNullableText(statement, 11, __jsonArrayTypeConverter.jsonArrayToString(entity.getRecordings()));
        bindNullableText(statement, 12, entity.getStatus());
        statement.bindLong(13, entity.isReconnecting() ? 1 : 0);
        bindNullableText(statement, 14, entity.getResolution());
        bindNullableText(statement, 15, entity.getReferenceId());
        bindNullableText(statement, 16, entity.getReferenceType());
        bindNullableText(statement, 17, entity.getTargetId());
        bindNullableText(statement, 18, entity.getTargetType());
        bindNullableText(statement, 19, entity.getPostId());
        bindNullableText(statement, 20, entity.getChannelId());
        // channelEnabled, isBanned and isParent are nullable on the entity, so they go through the
        // nullable boolean helpers in both directions, unlike isDeleted and isReconnecting.
        bindNullableBoolean(statement, 21, entity.getChannelEnabled());
        bindNullableBoolean(statement, 22, entity.isBanned());
        bindNullableBoolean(statement, 23, entity.isParent());
        bindNullableText(statement, 24, entity.getParentStreamId());
        bindNullableText(statement, 25, __stringListConverter.stringListToString(entity.getChildStreamIds()));
        // Dates are stored as the converter's string. getLatestStreamImpl compares updatedAt as
        // text in SQL, so its filter and its order depend on those strings sorting in the same
        // order as the times they encode.
        bindNullableText(statement, 26, __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt()));
        bindNullableText(statement, 27, __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt()));
        bindNullableText(statement, 28, __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt()));
      }
    };
  }

  @Override
  public Flowable<EkoStreamEntity> observe(final String streamId) {
    final String _sql = "SELECT * FROM stream WHERE streamId = ? LIMIT 1";
    // false runs the query outside a transaction; listing the stream table makes every write to it
    // run the lambda again and emit the fresh row.
    return RxRoom.createFlowable(__db, false, new String[] {"stream"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null id binds SQL NULL, and streamId = NULL matches no row, so that case emits
        // nothing.
        if (streamId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, streamId);
        }
        // step returns false when no row matched; the lambda then returns null, and RxRoom skips
        // the emission for that run.
        if (!_stmt.step()) {
          return null;
        }
        return readEntity(_stmt);
      } finally {
        // The statement is closed on every path, including when readEntity throws because a column
        // is missing.
        _stmt.close();
      }
    });
  }

  @Override
  public Flowable<EkoStreamEntity> getLatestStreamImpl(final List<String> statuses, final DateTime now) {
    // The SQL is built once per call, outside the flowable, because the number of ? in the IN list
    // depends on statuses.size(): with statuses a and b the text becomes status in (?,?), and the
    // cutoff takes the third placeholder.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM stream WHERE status in (");
    StringUtil.appendPlaceholders(_stringBuilder, statuses.size());
    _stringBuilder.append(") AND stream.updatedAt > ? ORDER BY stream.updatedAt DESC LIMIT 1");
    final String _sql = _stringBuilder.toString();
    // Every rerun binds the same list and the same now, so the cutoff does not move forward as
    // time passes.
    return RxRoom.createFlowable(__db, false, new String[] {"stream"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Statuses take placeholders 1 to n in list order and now takes n+1, matching the order in
        // which the SQL was built.
        int _argIndex = 1;
        for (String _item : statuses) {
          _stmt.bindText(_argIndex++, _item);
        }
        bindNullableText(_stmt, _argIndex, __dateTimeTypeConverter.dateTimeToString(now));
        // ORDER BY updatedAt DESC LIMIT 1 leaves at most the newest matching row; when no row
        // matches, null is returned and nothing is emitted.
        return _stmt.step() ? readEntity(_stmt) : null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void insert(final List<EkoStreamEntity> streams) {
    // A null list is rejected with a NullPointerException before any database work begins.
    if (streams == null) {
      throw new NullPointerException();
    }
    // Blocks the calling thread; false marks the call as a write and true runs the whole list
    // inside one transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfEkoStreamEntity.insert(_connection, streams);
      return null;
    });
  }

  /** The stream on the statement's current row. */
  static EkoStreamEntity readEntity(final SQLiteStatement _stmt) {
    // Fields are filled from columns looked up by name, so the column order of the query does not
    // matter; only the four fields read through getColumnIndexOrThrow are sure to throw when their
    // column is absent.
    final EkoStreamEntity _result = new EkoStreamEntity();
    _result.setStreamId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streamId")));
    _result.setModerationId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "moderationId")));
    _result.setTitle(readNullableText(_stmt, "title"));
    _result.setDescription(readNullableText(_stmt, "description"));
    _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(readNullableText(_stmt, "metadata")));
    // Any non-zero value reads as true, which undoes the 1 or 0 that bind writes.
    _result.setDeleted(_stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted")) != 0);
    _result.setThumbnailFileId(readNullableText(_stmt, "thumbnailFileId"));
    _result.setUserId(readNullableText(_stmt, "userId"));
    _result.setWatcherData(__jsonObjectTypeConverter.stringToJsonObject(readNullableText(_stmt, "watcherData")));
    _result.setBroadcasterData(__jsonObjectTypeConverter.stringToJsonObject(readNullableText(_stmt, "broadcasterData")));
    _result.setRecordings(__jsonArrayTypeConverter.stringToJsonArray(readNullableText(_stmt, "recordings")));
    _result.setStatus(readNullableText(_stmt, "status"));
    _result.setReconnecting(_stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isReconnecting")) != 0);
    _result.setResolution(readNullableText(_stmt, "resolution"));
    _result.setReferenceId(readNullableText(_stmt, "referenceId"));
    _result.setReferenceType(readNullableText(_stmt, "referenceType"));
    _result.setTargetId(readNullableText(_stmt, "targetId"));
    _result.setTargetType(readNullableText(_stmt, "targetType"));
    _result.setPostId(readNullableText(_stmt, "postId"));
    _result.setChannelId(readNullableText(_stmt, "channelId"));
    _result.setChannelEnabled(readNullableBoolean(_stmt, "channelEnabled"));
    _result.setBanned(readNullableBoolean(_stmt, "isBanned"));
    _result.setParent(readNullableBoolean(_stmt, "isParent"));
    _result.setParentStreamId(readNullableText(_stmt, "parentStreamId"));
    // The converters reverse what bind did: text back to a string list, and the three date strings
    // back to DateTime.
    _result.setChildStreamIds(__stringListConverter.stringToStringList(readNullableText(_stmt, "childStreamIds")));
    _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "createdAt")));
    _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "updatedAt")));
    _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "expiresAt")));
    return _result;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
