/*
 * Provides paging over post rows stored with Room. queryPagingData turns a caller-built
 * SimpleSQLiteQuery into a LimitOffsetPagingSource, and each page it loads is read row by row into
 * PostEntity objects by __readPostEntity. The SQL builders and the hashtag search are not written
 * here: they forward to the interface's DefaultImpls and pass this instance along. The converter
 * fields are created once with the DAO and shared by every row read. They turn stored text back
 * into Gson JSON values, reaction maps, Joda date-times and lists.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap;
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost;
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
import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.joda.time.DateTime;

/**
 * Unchecked and deprecation warnings are silenced for the whole class, so code added here will not
 * raise those warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AmitySearchPostPagingDao_Impl implements AmitySearchPostPagingDao {
  // Every paging source and row read runs against this database. It is set once in the constructor
  // and never replaced.
  private final RoomDatabase __db;

  // Each converter is created with the DAO and reused for every row, which is why
  // getRequiredConverters can return an empty list. Both metadata and data decode through this one
  // JsonObject converter.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final EkoReactionMapConverter __ekoReactionMapConverter = new EkoReactionMapConverter();

  // This DateTime converter is shared by editedAt, createdAt, updatedAt and expiresAt, so a change
  // to its format affects all four.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // This list converter is shared by childPostIds, hashtags and tags.
  private final StringListConverter __stringListConverter = new StringListConverter();

  private final MentioneesConverter __mentioneesConverter = new MentioneesConverter();

  private final JsonArrayTypeConverter __jsonArrayTypeConverter = new JsonArrayTypeConverter();

  private final ProductTagTypeConverter __productTagTypeConverter = new ProductTagTypeConverter();

  // The constructor only stores the database. No query runs until a paging source loads a page.
  public AmitySearchPostPagingDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
  }

  @Override
  public PagingSource<Integer, PostEntity> queryPagingData(
      final SimpleSQLiteQuery sqlQuery) {
    // copyFrom turns the SimpleSQLiteQuery into Room's query form, so its SQL text and its
    // argument-binding function can be read out separately.
    final RoomRawQuery _rawStmt = RoomSQLiteQuery.copyFrom(sqlQuery).toRoomRawQuery();
    final String _sql = _rawStmt.getSql();
    // The same SQL is wrapped again with a binding function that replays the caller's arguments.
    // Any statement bound through _internalQuery therefore receives the original bound values.
    final RoomRawQuery _internalQuery = new RoomRawQuery(_sql, new Function1<SQLiteStatement, Unit>() {
      @Override
      @NonNull
      public Unit invoke(@NonNull final SQLiteStatement _stmt) {
        // Delegating to the copied query's binder keeps the argument order and types exactly as
        // the caller built them.
        _rawStmt.getBindingFunction().invoke(_stmt);
        return Unit.INSTANCE;
      }
    });
    // Room watches the tables named in this array. A change to post or to amity_paging_id
    // invalidates the source so that Paging reloads. A query that also reads another table would
    // not refresh when only that table changes.
    return new LimitOffsetPagingSource<PostEntity>(_internalQuery, __db, new String[] {"post","amity_paging_id"}) {
      @Override
      protected Object convertRows(@NonNull final RoomRawQuery _limitOffsetQuery,
          final int limit, @NonNull final Continuation<? super List<? extends PostEntity>> $completion) {
        // The rows are read on a read-only connection outside a transaction. The call suspends,
        // and the finished list is delivered through $completion.
        return DBUtil.performSuspending(__db, true, false, new Function1<SQLiteConnection, List<PostEntity>>() {
          @Override
          @NonNull
          public List<PostEntity> invoke(@NonNull final SQLiteConnection _connection) {
            // The query handed to convertRows already holds the paging window for this page, so
            // its SQL is prepared as it is.
            final SQLiteStatement _stmt = _connection.prepare(_limitOffsetQuery.getSql());
            // Arguments must be bound before the first step. Under SQLite's rules, any placeholder
            // left unbound would run as NULL.
            _limitOffsetQuery.getBindingFunction().invoke(_stmt);
            try {
              final List<PostEntity> _result = new ArrayList<PostEntity>();
              // step moves forward one row at a time and returns false after the last one. An
              // empty page therefore yields an empty list, never null.
              while (_stmt.step()) {
                final PostEntity _item;
                // Column indexes are looked up again for every row inside __readPostEntity, so the
                // cost per row grows with the number of mapped columns.
                _item = __readPostEntity(_stmt);
                _result.add(_item);
              }
              return _result;
            } finally {
              // Closing the statement in finally releases it even when a converter throws partway
              // through a page.
              _stmt.close();
            }
          }
        }, $completion);
      }
    };
  }

  // This overload delegates to the interface default in DefaultImpls, with this DAO as the
  // receiver. The list of sort columns passes through unchanged.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final co.amity.rxremotemediator.AmityPagingDao.Order order,
      final List<? extends co.amity.rxremotemediator.AmityPagingDao.Sorting> sortColumns,
      final String additionalFilter) {
    return AmitySearchPostPagingDao.DefaultImpls.generateSqlQuery(AmitySearchPostPagingDao_Impl.this, tableName, primaryKeyColumnName, additionalPrimaryKeys, queryParameters, nonce, order, sortColumns, additionalFilter);
  }

  // This overload makes the same delegation but takes a single sort column name instead of a list.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final co.amity.rxremotemediator.AmityPagingDao.Order order, final String sortColumn,
      final String additionalFilter) {
    return AmitySearchPostPagingDao.DefaultImpls.generateSqlQuery(AmitySearchPostPagingDao_Impl.this, tableName, primaryKeyColumnName, additionalPrimaryKeys, queryParameters, nonce, order, sortColumn, additionalFilter);
  }

  // Every argument, including the QueryStreamKeyCreator and the nonce, passes straight to the
  // interface default, which builds the SQL.
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final QueryStreamKeyCreator queryStreamKeyCreator,
      final int nonce, final co.amity.rxremotemediator.AmityPagingDao.Order order) {
    return AmitySearchPostPagingDao.DefaultImpls.generateQueryStreamSQL(AmitySearchPostPagingDao_Impl.this, tableName, primaryKeyColumnName, additionalPrimaryKeys, queryStreamKeyCreator, nonce, order);
  }

  // This class contains no SQL for hashtag search. It returns whatever PagingSource the interface
  // default builds from the hashtags, the data types and the mixed-structure flag.
  @Override
  public PagingSource<Integer, PostEntity> searchPostsByHashtag(
      final List<String> hashtags, final List<? extends AmityPost.DataType> dataTypes,
      final boolean includeMixedStructure) {
    return AmitySearchPostPagingDao.DefaultImpls.searchPostsByHashtag(AmitySearchPostPagingDao_Impl.this, hashtags, dataTypes, includeMixedStructure);
  }

  // The list is empty because every converter this DAO uses is built inline as a field, so the
  // database does not have to supply any converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the statement's current row into a new PostEntity by column name. For each column, the
  // index lookup returns -1 when the result set lacks that column, and the matching setter is then
  // skipped. A SELECT that returns only some columns therefore gives an entity whose other fields
  // keep PostEntity's defaults. Text columns and converted columns test isNull first, so an SQL
  // NULL becomes a Java null, while integer columns are read directly.
  private PostEntity __readPostEntity(@NonNull final SQLiteStatement _stmt) {
    // Columns are found by name, not by position, so their order in the SELECT does not matter as
    // long as the names match.
    final int _columnIndexOfPostId = SQLiteStatementUtil.getColumnIndex(_stmt, "postId");
    final int _columnIndexOfMid = SQLiteStatementUtil.getColumnIndex(_stmt, "mid");
    final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndex(_stmt, "path");
    final int _columnIndexOfParentPostId = SQLiteStatementUtil.getColumnIndex(_stmt, "parentPostId");
    final int _columnIndexOfPostedUserId = SQLiteStatementUtil.getColumnIndex(_stmt, "postedUserId");
    final int _columnIndexOfSharedUserId = SQLiteStatementUtil.getColumnIndex(_stmt, "sharedUserId");
    final int _columnIndexOfMetadata = SQLiteStatementUtil.getColumnIndex(_stmt, "metadata");
    final int _columnIndexOfSharedCount = SQLiteStatementUtil.getColumnIndex(_stmt, "sharedCount");
    final int _columnIndexOfReactions = SQLiteStatementUtil.getColumnIndex(_stmt, "reactions");
    final int _columnIndexOfReactionCount = SQLiteStatementUtil.getColumnIndex(_stmt, "reactionCount");
    final int _columnIndexOfCommentCount = SQLiteStatementUtil.getColumnIndex(_stmt, "commentCount");
    final int _columnIndexOfLocalCommentCount = SQLiteStatementUtil.getColumnIndex(_stmt, "localCommentCount");
    final int _columnIndexOfFlagCount = SQLiteStatementUtil.getColumnIndex(_stmt, "flagCount");
    final int _columnIndexOfStructureType = SQLiteStatementUtil.getColumnIndex(_stmt, "structureType");
    final int _columnIndexOfEditedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "editedAt");
    final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndex(_stmt, "isDeleted");
    final int _columnIndexOfTargetType = SQLiteStatementUtil.getColumnIndex(_stmt, "targetType");
    final int _columnIndexOfTargetId = SQLiteStatementUtil.getColumnIndex(_stmt, "targetId");
    final int _columnIndexOfPostDataType = SQLiteStatementUtil.getColumnIndex(_stmt, "postDataType");
    final int _columnIndexOfData = SQLiteStatementUtil.getColumnIndex(_stmt, "data");
    final int _columnIndexOfChildPostIds = SQLiteStatementUtil.getColumnIndex(_stmt, "childPostIds");
    final int _columnIndexOfFeedType = SQLiteStatementUtil.getColumnIndex(_stmt, "feedType");
    final int _columnIndexOfMentionees = SQLiteStatementUtil.getColumnIndex(_stmt, "mentionees");
    final int _columnIndexOfImpression = SQLiteStatementUtil.getColumnIndex(_stmt, "impression");
    final int _columnIndexOfReach = SQLiteStatementUtil.getColumnIndex(_stmt, "reach");
    final int _columnIndexOfHashtags = SQLiteStatementUtil.getColumnIndex(_stmt, "hashtags");
    final int _columnIndexOfTags = SQLiteStatementUtil.getColumnIndex(_stmt, "tags");
    final int _columnIndexOfPii = SQLiteStatementUtil.getColumnIndex(_stmt, "pii");
    final int _columnIndexOfLinks = SQLiteStatementUtil.getColumnIndex(_stmt, "links");
    final int _columnIndexOfProductTags = SQLiteStatementUtil.getColumnIndex(_stmt, "productTags");
    final int _columnIndexOfPinnedProductId = SQLiteStatementUtil.getColumnIndex(_stmt, "pinnedProductId");
    final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndex(_stmt, "eventId");
    final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "createdAt");
    final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "updatedAt");
    final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndex(_stmt, "expiresAt");
    // The entity is filled only through setters, one column at a time, in the order the columns
    // were looked up.
    final PostEntity _entity;
    _entity = new PostEntity();
    // Each plain text column follows the same pattern: skip it if absent, map NULL to null,
    // otherwise read the text as it is stored.
    if (_columnIndexOfPostId != -1) {
      final String _tmp;
      if (_stmt.isNull(_columnIndexOfPostId)) {
        _tmp = null;
      } else {
        _tmp = _stmt.getText(_columnIndexOfPostId);
      }
      _entity.setPostId(_tmp);
    }
    if (_columnIndexOfMid != -1) {
      final String _tmp_1;
      if (_stmt.isNull(_columnIndexOfMid)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = _stmt.getText(_columnIndexOfMid);
      }
      _entity.setMid(_tmp_1);
    }
    if (_columnIndexOfPath != -1) {
      final String _tmp_2;
      if (_stmt.isNull(_columnIndexOfPath)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = _stmt.getText(_columnIndexOfPath);
      }
      _entity.setPath(_tmp_2);
    }
    if (_columnIndexOfParentPostId != -1) {
      final String _tmp_3;
      if (_stmt.isNull(_columnIndexOfParentPostId)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = _stmt.getText(_columnIndexOfParentPostId);
      }
      _entity.setParentPostId(_tmp_3);
    }
    if (_columnIndexOfPostedUserId != -1) {
      final String _tmp_4;
      if (_stmt.isNull(_columnIndexOfPostedUserId)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = _stmt.getText(_columnIndexOfPostedUserId);
      }
      _entity.setPostedUserId(_tmp_4);
    }
    if (_columnIndexOfSharedUserId != -1) {
      final String _tmp_5;
      if (_stmt.isNull(_columnIndexOfSharedUserId)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = _stmt.getText(_columnIndexOfSharedUserId);
      }
      _entity.setSharedUserId(_tmp_5);
    }
    // For converted columns, the raw text, or null for an SQL NULL, is handed to the converter.
    // Whatever the converter returns is stored without any further check.
    if (_columnIndexOfMetadata != -1) {
      final JsonObject _tmp_6;
      final String _tmp_7;
      if (_stmt.isNull(_columnIndexOfMetadata)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = _stmt.getText(_columnIndexOfMetadata);
      }
      _tmp_6 = __jsonObjectTypeConverter.stringToJsonObject(_tmp_7);
      _entity.setMetadata(_tmp_6);
    }
    if (_columnIndexOfSharedCount != -1) {
      final int _tmp_8;
      // Integer columns have no isNull check, so under SQLite's standard conversion a NULL reads
      // as 0. The int cast keeps only the low 32 bits, so for example a stored 4294967297 becomes
      // 1.
      _tmp_8 = (int) (_stmt.getLong(_columnIndexOfSharedCount));
      _entity.setSharedCount(_tmp_8);
    }
    if (_columnIndexOfReactions != -1) {
      final AmityReactionMap _tmp_9;
      final String _tmp_10;
      if (_stmt.isNull(_columnIndexOfReactions)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = _stmt.getText(_columnIndexOfReactions);
      }
      // The reactions text is decoded into an AmityReactionMap. reactionCount below is read from
      // its own column and is not derived from this map.
      _tmp_9 = __ekoReactionMapConverter.stringToStringIntMap(_tmp_10);
      _entity.setReactions(_tmp_9);
    }
    if (_columnIndexOfReactionCount != -1) {
      final int _tmp_11;
      _tmp_11 = (int) (_stmt.getLong(_columnIndexOfReactionCount));
      _entity.setReactionCount(_tmp_11);
    }
    if (_columnIndexOfCommentCount != -1) {
      final int _tmp_12;
      _tmp_12 = (int) (_stmt.getLong(_columnIndexOfCommentCount));
      _entity.setCommentCount(_tmp_12);
    }
    if (_columnIndexOfLocalCommentCount != -1) {
      final int _tmp_13;
      // localCommentCount is a separate column from commentCount. Each is read on its own, and
      // neither is computed from the other.
      _tmp_13 = (int) (_stmt.getLong(_columnIndexOfLocalCommentCount));
      _entity.setLocalCommentCount(_tmp_13);
    }
    if (_columnIndexOfFlagCount != -1) {
      final int _tmp_14;
      _tmp_14 = (int) (_stmt.getLong(_columnIndexOfFlagCount));
      _entity.setFlagCount(_tmp_14);
    }
    if (_columnIndexOfStructureType != -1) {
      final String _tmp_15;
      if (_stmt.isNull(_columnIndexOfStructureType)) {
        _tmp_15 = null;
      } else {
        _tmp_15 = _stmt.getText(_columnIndexOfStructureType);
      }
      _entity.setStructureType(_tmp_15);
    }
    if (_columnIndexOfEditedAt != -1) {
      final DateTime _tmp_16;
      final String _tmp_17;
      if (_stmt.isNull(_columnIndexOfEditedAt)) {
        _tmp_17 = null;
      } else {
        _tmp_17 = _stmt.getText(_columnIndexOfEditedAt);
      }
      // editedAt is stored as text and rebuilt into a Joda DateTime by the shared converter.
      _tmp_16 = __dateTimeTypeConverter.stringToDateTime(_tmp_17);
      _entity.setEditedAt(_tmp_16);
    }
    if (_columnIndexOfIsDeleted != -1) {
      final boolean _tmp_18;
      final int _tmp_19;
      // A NULL isDeleted reads as 0 here, so the post counts as not deleted.
      _tmp_19 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
      // Any nonzero stored value counts as deleted: 1 or -1 gives true, and only 0 gives false.
      _tmp_18 = _tmp_19 != 0;
      // The setter is setDeleted, not setIsDeleted, even though the column is named isDeleted.
      _entity.setDeleted(_tmp_18);
    }
    if (_columnIndexOfTargetType != -1) {
      final String _tmp_20;
      if (_stmt.isNull(_columnIndexOfTargetType)) {
        _tmp_20 = null;
      } else {
        _tmp_20 = _stmt.getText(_columnIndexOfTargetType);
      }
      _entity.setTargetType(_tmp_20);
    }
    if (_columnIndexOfTargetId != -1) {
      final String _tmp_21;
      if (_stmt.isNull(_columnIndexOfTargetId)) {
        _tmp_21 = null;
      } else {
        _tmp_21 = _stmt.getText(_columnIndexOfTargetId);
      }
      _entity.setTargetId(_tmp_21);
    }
    if (_columnIndexOfPostDataType != -1) {
      final String _tmp_22;
      if (_stmt.isNull(_columnIndexOfPostDataType)) {
        _tmp_22 = null;
      } else {
        _tmp_22 = _stmt.getText(_columnIndexOfPostDataType);
      }
      _entity.setPostDataType(_tmp_22);
    }
    if (_columnIndexOfData != -1) {
      final JsonObject _tmp_23;
      final String _tmp_24;
      if (_stmt.isNull(_columnIndexOfData)) {
        _tmp_24 = null;
      } else {
        _tmp_24 = _stmt.getText(_columnIndexOfData);
      }
      // data goes through the same JsonObject converter as metadata, so both must be stored in the
      // same text form.
      _tmp_23 = __jsonObjectTypeConverter.stringToJsonObject(_tmp_24);
      _entity.setData(_tmp_23);
    }
    if (_columnIndexOfChildPostIds != -1) {
      final List<String> _tmp_25;
      final String _tmp_26;
      if (_stmt.isNull(_columnIndexOfChildPostIds)) {
        _tmp_26 = null;
      } else {
        _tmp_26 = _stmt.getText(_columnIndexOfChildPostIds);
      }
      // childPostIds is stored as one text value and is rebuilt into a list by the shared list
      // converter.
      _tmp_25 = __stringListConverter.stringToStringList(_tmp_26);
      _entity.setChildPostIds(_tmp_25);
    }
    if (_columnIndexOfFeedType != -1) {
      final String _tmp_27;
      if (_stmt.isNull(_columnIndexOfFeedType)) {
        _tmp_27 = null;
      } else {
        _tmp_27 = _stmt.getText(_columnIndexOfFeedType);
      }
      _entity.setFeedType(_tmp_27);
    }
    if (_columnIndexOfMentionees != -1) {
      final List<EkoMentioneesDto> _tmp_28;
      final String _tmp_29;
      if (_stmt.isNull(_columnIndexOfMentionees)) {
        _tmp_29 = null;
      } else {
        _tmp_29 = _stmt.getText(_columnIndexOfMentionees);
      }
      // The mentionees text is parsed into a list of EkoMentioneesDto by its own converter, not by
      // the list converter.
      _tmp_28 = __mentioneesConverter.jsonToMentionees(_tmp_29);
      _entity.setMentionees(_tmp_28);
    }
    if (_columnIndexOfImpression != -1) {
      final int _tmp_30;
      // impression and reach are read the same way as the other counters, so the same NULL-to-0
      // conversion and int cast apply.
      _tmp_30 = (int) (_stmt.getLong(_columnIndexOfImpression));
      _entity.setImpression(_tmp_30);
    }
    if (_columnIndexOfReach != -1) {
      final int _tmp_31;
      _tmp_31 = (int) (_stmt.getLong(_columnIndexOfReach));
      _entity.setReach(_tmp_31);
    }
    if (_columnIndexOfHashtags != -1) {
      final List<String> _tmp_32;
      final String _tmp_33;
      if (_stmt.isNull(_columnIndexOfHashtags)) {
        _tmp_33 = null;
      } else {
        _tmp_33 = _stmt.getText(_columnIndexOfHashtags);
      }
      // hashtags and tags use the same list converter as childPostIds, so all three must share one
      // stored format.
      _tmp_32 = __stringListConverter.stringToStringList(_tmp_33);
      _entity.setHashtags(_tmp_32);
    }
    if (_columnIndexOfTags != -1) {
      final List<String> _tmp_34;
      final String _tmp_35;
      if (_stmt.isNull(_columnIndexOfTags)) {
        _tmp_35 = null;
      } else {
        _tmp_35 = _stmt.getText(_columnIndexOfTags);
      }
      _tmp_34 = __stringListConverter.stringToStringList(_tmp_35);
      _entity.setTags(_tmp_34);
    }
    if (_columnIndexOfPii != -1) {
      final JsonArray _tmp_36;
      final String _tmp_37;
      if (_stmt.isNull(_columnIndexOfPii)) {
        _tmp_37 = null;
      } else {
        _tmp_37 = _stmt.getText(_columnIndexOfPii);
      }
      // pii and links both decode through the JsonArray converter's stringToJsonArray.
      _tmp_36 = __jsonArrayTypeConverter.stringToJsonArray(_tmp_37);
      _entity.setPii(_tmp_36);
    }
    if (_columnIndexOfLinks != -1) {
      final JsonArray _tmp_38;
      final String _tmp_39;
      if (_stmt.isNull(_columnIndexOfLinks)) {
        _tmp_39 = null;
      } else {
        _tmp_39 = _stmt.getText(_columnIndexOfLinks);
      }
      // The links value follows the same path as pii, but it is gated on its own column index, so
      // either one can be absent without affecting the other.
      _tmp_38 = __jsonArrayTypeConverter.stringToJsonArray(_tmp_39);
      _entity.setLinks(_tmp_38);
    }
    if (_columnIndexOfProductTags != -1) {
      final List<ProductTagDto> _tmp_40;
      final String _tmp_41;
      if (_stmt.isNull(_columnIndexOfProductTags)) {
        _tmp_41 = null;
      } else {
        _tmp_41 = _stmt.getText(_columnIndexOfProductTags);
      }
      // productTags is parsed into a list of ProductTagDto. pinnedProductId, just below, is kept
      // as a plain string with no conversion.
      _tmp_40 = __productTagTypeConverter.jsonToProductTags(_tmp_41);
      _entity.setProductTags(_tmp_40);
    }
    if (_columnIndexOfPinnedProductId != -1) {
      final String _tmp_42;
      if (_stmt.isNull(_columnIndexOfPinnedProductId)) {
        _tmp_42 = null;
      } else {
        _tmp_42 = _stmt.getText(_columnIndexOfPinnedProductId);
      }
      _entity.setPinnedProductId(_tmp_42);
    }
    if (_columnIndexOfEventId != -1) {
      final String _tmp_43;
      if (_stmt.isNull(_columnIndexOfEventId)) {
        _tmp_43 = null;
      } else {
        _tmp_43 = _stmt.getText(_columnIndexOfEventId);
      }
      _entity.setEventId(_tmp_43);
    }
    if (_columnIndexOfCreatedAt != -1) {
      final DateTime _tmp_44;
      final String _tmp_45;
      if (_stmt.isNull(_columnIndexOfCreatedAt)) {
        _tmp_45 = null;
      } else {
        _tmp_45 = _stmt.getText(_columnIndexOfCreatedAt);
      }
      // createdAt, updatedAt and expiresAt each go through the DateTime converter separately. A
      // NULL in one does not affect the others.
      _tmp_44 = __dateTimeTypeConverter.stringToDateTime(_tmp_45);
      _entity.setCreatedAt(_tmp_44);
    }
    if (_columnIndexOfUpdatedAt != -1) {
      final DateTime _tmp_46;
      final String _tmp_47;
      if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
        _tmp_47 = null;
      } else {
        _tmp_47 = _stmt.getText(_columnIndexOfUpdatedAt);
      }
      _tmp_46 = __dateTimeTypeConverter.stringToDateTime(_tmp_47);
      _entity.setUpdatedAt(_tmp_46);
    }
    if (_columnIndexOfExpiresAt != -1) {
      final DateTime _tmp_48;
      final String _tmp_49;
      if (_stmt.isNull(_columnIndexOfExpiresAt)) {
        _tmp_49 = null;
      } else {
        _tmp_49 = _stmt.getText(_columnIndexOfExpiresAt);
      }
      _tmp_48 = __dateTimeTypeConverter.stringToDateTime(_tmp_49);
      _entity.setExpiresAt(_tmp_48);
    }
    // The entity is returned even if no column matched. In that case every field keeps its default
    // value.
    return _entity;
  }
}
