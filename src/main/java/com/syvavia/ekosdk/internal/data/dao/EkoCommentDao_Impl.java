/*
 * Stores CommentEntity rows in the comment table and reads them back through Room's blocking
 * connection API. Writes go through one insert adapter whose statement names all 29 columns; its
 * bind turns list, JSON, reaction-map, mention and date fields into text with the static
 * converters. readComment undoes each conversion by column name, and both reading queries build
 * their entities through it. Reads run read-only outside a transaction, while insert, markDeleted
 * and deleteById each run in a writable transaction, the last two sharing execute.
 */
package com.syvavia.ekosdk.internal.data.dao;

import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.bindNullableText;
import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.readNullableText;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import java.util.ArrayList;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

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

  // Turns each entity of a list into one run of the INSERT OR REPLACE statement from createQuery,
  // with bind filling its 29 placeholders.
  private final EntityInsertAdapter<CommentEntity> __insertAdapterOfCommentEntity;

  // The converters are static so that the static readComment uses the same instances as bind. Each
  // to-text call in bind must be undone by its from-text partner in readComment for a field to
  // read back as written.
  private static final StringListConverter STRING_LISTS = new StringListConverter();

  private static final JsonObjectTypeConverter JSON_OBJECTS = new JsonObjectTypeConverter();

  private static final JsonArrayTypeConverter JSON_ARRAYS = new JsonArrayTypeConverter();

  private static final EkoReactionMapConverter REACTION_MAPS = new EkoReactionMapConverter();

  private static final DateTimeTypeConverter DATE_TIMES = new DateTimeTypeConverter();

  private static final MentioneesConverter MENTIONEES = new MentioneesConverter();

  public EkoCommentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCommentEntity = new EntityInsertAdapter<CommentEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a new row that clashes with a stored one on a unique key makes SQLite
        // delete the stored row and insert the new one whole, so no old column value survives.
        // Within one list a later entity replaces an earlier one with the same key: [A with path
        // x, A with path y] leaves A with path y.
        return "INSERT OR REPLACE INTO `comment` (`commentId`,`path`,`referenceType`,`referenceId`,`userId`,`parentId`,`rootId`,`dataType`,`dataTypes`,`data`,`attachments`,`metadata`,`childrenNumber`,`flagCount`,`reactions`,`reactionCount`,`isDeleted`,`editedAt`,`syncState`,`segmentNumber`,`mentionees`,`targetType`,`targetId`,`pii`,`links`,`myReactions`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CommentEntity entity) {
        // Each index is the position of its column in the INSERT list, from commentId at 1 to
        // expiresAt at 29. Adding a column means adding its name, a ?, a bind at the matching
        // index and a setter in readComment.
        statement.bindText(1, entity.getCommentId());
        statement.bindText(2, entity.getPath());
        statement.bindText(3, entity.getReferenceType());
        statement.bindText(4, entity.getReferenceId());
        statement.bindText(5, entity.getUserId());
        bindNullableText(statement, 6, entity.getParentId());
        bindNullableText(statement, 7, entity.getRootId());
        statement.bindText(8, entity.getDataType());
        bindNullableText(statement, 9, STRING_LISTS.stringListToString(entity.getDataTypes()));
        bindNullableText(statement, 10, JSON_OBJECTS.jsonObjectToString(entity.getData()));
        bindNullableText(statement, 11, JSON_ARRAYS.jsonArrayToString(entity.getAttachments()));
        bindNullableText(statement, 12, JSON_OBJECTS.jsonObjectToString(entity.getMetadata()));
        statement.bindLong(13, entity.getChildrenNumber());
        statement.bindLong(14, entity.getFlagCount());
        bindNullableText(statement, 15, REACTION_MAPS.stringIntMapToString(entity.getReactions()));
        statement.bindLong(16, entity.getReactionCount());
        // Stored as 1 or 0; readComment reads any nonzero value back as true, so a stored 2 would
        // also mean deleted.
        statement.bindLong(17, entity.isDeleted() ? 1 : 0);
        bindNullableText(statement, 18, DATE_TIMES.dateTimeToString(entity.getEditedAt()));
        statement.bindText(19, entity.getSyncState());
        statement.bindLong(20, entity.getSegmentNumber());
        bindNullableText(statement, 21, MENTIONEES.mentioneesToJson(entity.getMentionees()));
        statement.bindText(22, entity.getTargetType());
        statement.bindText(23, entity.getTargetId());
        bindNullableText(statement, 24, JSON_ARRAYS.jsonArrayToString(entity.getPii()));
        bindNullableText(statement, 25, JSON_ARRAYS.jsonArrayToString(entity.getLinks()));
        bindNullableText(statement, 26, STRING_LISTS.stringListToString(entity.getMyReactions()));
        bindNullableText(statement, 27, DATE_TIMES.dateTimeToString(entity.getCreatedAt()));
        bindNullableText(statement, 28, DATE_TIMES.dateTimeToString(entity.getUpdatedAt()));
        bindNullableText(statement, 29, DATE_TIMES.dateTimeToString(entity.getExpiresAt()));
      }
    };
  }

  @Override
  public void insert(final List<CommentEntity> comments) {
    // A null list fails here, before any connection is taken; an empty list writes no row.
    if (comments == null) {
      throw new NullPointerException();
    }
    // The write runs writable and inside one transaction, so either the whole list is stored or,
    // if a bind or insert throws, none of it is.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCommentEntity.insert(_connection, comments);
      return null;
    });
  }

  @Override
  public List<CommentEntity> getLatestComments(final String referenceType, final String referenceId) {
    // Only top-level rows (parentId NULL) are returned, and isDeleted is not tested, so a comment
    // marked by markDeleted is still listed. ORDER BY compares the stored createdAt text, and in
    // descending order SQLite puts rows whose createdAt is NULL last.
    final String _sql = "SELECT * FROM comment WHERE referenceType = ? AND referenceId = ? AND parentId IS NULL ORDER BY createdAt DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, referenceType);
        _stmt.bindText(2, referenceId);
        final List<CommentEntity> _result = new ArrayList<CommentEntity>();
        // step() advances one row and returns false after the last, so a reference with no
        // matching comments yields an empty list, never null.
        while (_stmt.step()) {
          _result.add(readComment(_stmt));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public CommentEntity getByIdNow(final String commentId) {
    final String _sql = "SELECT * FROM comment WHERE commentId = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, commentId);
        // step() is false when no row has this id, which gives null; otherwise only the first row
        // is read.
        return _stmt.step() ? readComment(_stmt) : null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void markDeleted(final String commentId) {
    // The row stays with isDeleted set to 1, so getByIdNow still returns it, now with isDeleted
    // true.
    execute("UPDATE comment SET isDeleted = 1 WHERE commentId = ?", commentId);
  }

  @Override
  public void deleteById(final String commentId) {
    // An id with no row changes nothing and raises no error.
    execute("DELETE FROM comment WHERE commentId = ?", commentId);
  }

  // Runs a one-argument write in a writable transaction: commentId fills the statement's only ?,
  // and a single step() executes it. Both callers pass SQL whose one placeholder is the comment
  // id.
  private void execute(final String _sql, final String commentId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, commentId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Reads the current row of a SELECT * FROM comment statement; the comment paging DAO reads its
   * rows through this too.
   */
  static CommentEntity readComment(final SQLiteStatement _stmt) {
    final CommentEntity _item = new CommentEntity();
    // Every column is found by name, not position, so any result carrying these column names can
    // be read whatever their order. A name missing from the result makes getColumnIndexOrThrow
    // throw.
    _item.setCommentId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commentId")));
    _item.setPath(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path")));
    _item.setReferenceType(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenceType")));
    _item.setReferenceId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenceId")));
    _item.setUserId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId")));
    _item.setParentId(readNullableText(_stmt, "parentId"));
    _item.setRootId(readNullableText(_stmt, "rootId"));
    _item.setDataType(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataType")));
    _item.setDataTypes(STRING_LISTS.stringToStringList(readNullableText(_stmt, "dataTypes")));
    _item.setData(JSON_OBJECTS.stringToJsonObject(readNullableText(_stmt, "data")));
    _item.setAttachments(JSON_ARRAYS.stringToJsonArray(readNullableText(_stmt, "attachments")));
    _item.setMetadata(JSON_OBJECTS.stringToJsonObject(readNullableText(_stmt, "metadata")));
    // SQLite integers are 64-bit and the cast keeps the low 32 bits, so a stored 4294967301 would
    // read back as 5. The same holds for the other int fields here.
    _item.setChildrenNumber((int) _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "childrenNumber")));
    _item.setFlagCount((int) _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagCount")));
    _item.setReactions(REACTION_MAPS.stringToStringIntMap(readNullableText(_stmt, "reactions")));
    _item.setReactionCount((int) _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reactionCount")));
    _item.setDeleted(_stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted")) != 0);
    _item.setEditedAt(DATE_TIMES.stringToDateTime(readNullableText(_stmt, "editedAt")));
    _item.setSyncState(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncState")));
    _item.setSegmentNumber((int) _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "segmentNumber")));
    _item.setMentionees(MENTIONEES.jsonToMentionees(readNullableText(_stmt, "mentionees")));
    _item.setTargetType(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetType")));
    _item.setTargetId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetId")));
    _item.setPii(JSON_ARRAYS.stringToJsonArray(readNullableText(_stmt, "pii")));
    _item.setLinks(JSON_ARRAYS.stringToJsonArray(readNullableText(_stmt, "links")));
    _item.setMyReactions(STRING_LISTS.stringToStringList(readNullableText(_stmt, "myReactions")));
    _item.setCreatedAt(DATE_TIMES.stringToDateTime(readNullableText(_stmt, "createdAt")));
    _item.setUpdatedAt(DATE_TIMES.stringToDateTime(readNullableText(_stmt, "updatedAt")));
    _item.setExpiresAt(DATE_TIMES.stringToDateTime(readNullableText(_stmt, "expiresAt")));
    return _item;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Reports no converters for Room to supply; every converter used here is created by this class
    // itself.
    return Collections.emptyList();
  }
}
