package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import java.util.ArrayList;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap;
import com.syvavia.ekosdk.internal.entity.CommentEntity;
import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoReactionMapConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonArrayTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.MentioneesConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoCommentDao_Impl implements EkoCommentDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<CommentEntity> __insertAdapterOfCommentEntity;

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final JsonArrayTypeConverter __jsonArrayTypeConverter = new JsonArrayTypeConverter();

  private final EkoReactionMapConverter __ekoReactionMapConverter = new EkoReactionMapConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  private final MentioneesConverter __mentioneesConverter = new MentioneesConverter();

  public EkoCommentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCommentEntity = new EntityInsertAdapter<CommentEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `comment` (`commentId`,`path`,`referenceType`,`referenceId`,`userId`,`parentId`,`rootId`,`dataType`,`dataTypes`,`data`,`attachments`,`metadata`,`childrenNumber`,`flagCount`,`reactions`,`reactionCount`,`isDeleted`,`editedAt`,`syncState`,`segmentNumber`,`mentionees`,`targetType`,`targetId`,`pii`,`links`,`myReactions`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CommentEntity entity) {
        statement.bindText(1, entity.getCommentId());
        statement.bindText(2, entity.getPath());
        statement.bindText(3, entity.getReferenceType());
        statement.bindText(4, entity.getReferenceId());
        statement.bindText(5, entity.getUserId());
        bindNullableText(statement, 6, entity.getParentId());
        bindNullableText(statement, 7, entity.getRootId());
        statement.bindText(8, entity.getDataType());
        bindNullableText(statement, 9, __stringListConverter.stringListToString(entity.getDataTypes()));
        bindNullableText(statement, 10, __jsonObjectTypeConverter.jsonObjectToString(entity.getData()));
        bindNullableText(statement, 11, __jsonArrayTypeConverter.jsonObjectToString(entity.getAttachments()));
        bindNullableText(statement, 12, __jsonObjectTypeConverter.jsonObjectToString(entity.getMetadata()));
        statement.bindLong(13, entity.getChildrenNumber());
        statement.bindLong(14, entity.getFlagCount());
        bindNullableText(statement, 15, __ekoReactionMapConverter.stringIntMapToString(entity.getReactions()));
        statement.bindLong(16, entity.getReactionCount());
        statement.bindLong(17, entity.isDeleted() ? 1 : 0);
        bindNullableText(statement, 18, __dateTimeTypeConverter.dateTimeToString(entity.getEditedAt()));
        statement.bindText(19, entity.getSyncState());
        statement.bindLong(20, entity.getSegmentNumber());
        bindNullableText(statement, 21, __mentioneesConverter.mentioneesToJson(entity.getMentionees()));
        statement.bindText(22, entity.getTargetType());
        statement.bindText(23, entity.getTargetId());
        bindNullableText(statement, 24, __jsonArrayTypeConverter.jsonObjectToString(entity.getPii()));
        bindNullableText(statement, 25, __jsonArrayTypeConverter.jsonObjectToString(entity.getLinks()));
        bindNullableText(statement, 26, __stringListConverter.stringListToString(entity.getMyReactions()));
        bindNullableText(statement, 27, __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt()));
        bindNullableText(statement, 28, __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt()));
        bindNullableText(statement, 29, __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt()));
      }
    };
  }

  @Override
  public void insert(final List<CommentEntity> comments) {
    if (comments == null) {
      throw new NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCommentEntity.insert(_connection, comments);
      return null;
    });
  }

  @Override
  public List<CommentEntity> getLatestComments(final String referenceType, final String referenceId) {
    final String _sql = "SELECT commentId, path FROM comment WHERE referenceType = ? AND referenceId = ? AND parentId IS NULL ORDER BY createdAt DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, referenceType);
        _stmt.bindText(2, referenceId);
        final List<CommentEntity> _result = new ArrayList<CommentEntity>();
        while (_stmt.step()) {
          final CommentEntity _item = new CommentEntity();
          _item.setCommentId(_stmt.getText(0));
          _item.setPath(_stmt.getText(1));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public AmityReactionMap getReactions(final String commentId) {
    final String _sql = "SELECT reactions FROM comment WHERE commentId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, commentId);
        return _stmt.step()
            ? __ekoReactionMapConverter.stringToStringIntMap(_stmt.isNull(0) ? null : _stmt.getText(0))
            : null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateReactions(final String commentId, final AmityReactionMap reactions, final int delta) {
    final String _sql = "UPDATE comment SET reactions = ?, reactionCount = reactionCount + ? WHERE commentId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        bindNullableText(_stmt, 1, __ekoReactionMapConverter.stringIntMapToString(reactions));
        _stmt.bindLong(2, delta);
        _stmt.bindText(3, commentId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private static void bindNullableText(final SQLiteStatement statement, final int index,
      final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindText(index, value);
    }
  }
}
