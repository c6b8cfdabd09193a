package com.syvavia.ekosdk.internal.data.dao;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap;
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
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Post DAO implementation that reads rows through the androidx.sqlite connection API. Each row
 * becomes a new PostEntity, with stored text turned back into objects by the converters below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PostDao_Impl extends PostDao {
  // Each converter is created once per DAO instance and reused for every row of every query. Any
  // state a converter keeps is therefore shared across all rows and calls.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final EkoReactionMapConverter __ekoReactionMapConverter = new EkoReactionMapConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final MentioneesConverter __mentioneesConverter = new MentioneesConverter();

  private final JsonArrayTypeConverter __jsonArrayTypeConverter = new JsonArrayTypeConverter();

  private final ProductTagTypeConverter __productTagTypeConverter = new ProductTagTypeConverter();

  // Runs the given post query with the post ids bound in order and maps each row to a PostEntity.
  private List<PostEntity> _lambda$getByPostIdsImpl$14(final String _sql,
      final List<String> postIds, final SQLiteConnection _connection) {
    // This method alone owns the statement and closes it in the finally block. That holds even
    // when binding, a missing column or a converter throws, so the statement never outlives this
    // call.
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // SQLite parameter indices start at 1, not 0. The ids are bound in list order, so _sql must
      // hold exactly one placeholder per id, in the same order. With an empty list nothing is
      // bound.
      int _argIndex = 1;
      for (String _item : postIds) {
        // A null id is bound as SQL NULL. Under = or IN a NULL never compares equal, so that id
        // matches no row instead of raising an error.
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
      // Indices are looked up by column name once, before stepping, so the column order in _sql
      // does not matter. Every name here must appear in its result, or this throws before any row
      // is read.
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
      final List<PostEntity> _result = new ArrayList<PostEntity>();
      // Rows come back in the order the query yields them, not the order of postIds. An id with no
      // stored post adds nothing, and a duplicate id only yields another row if the query itself
      // returns one. With no rows the list is empty, never null.
      while (_stmt.step()) {
        final PostEntity _item_1;
        _item_1 = new PostEntity();
        final String _tmpPostId;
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
        // JSON, list and time columns are read as raw text and handed to their converter even when
        // the column is NULL. The converter then decides what a missing value becomes.
        final String _tmp;
        if (_stmt.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getText(_cursorIndexOfMetadata);
        }
        final JsonObject _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp);
        _item_1.setMetadata(_tmpMetadata);
        final int _tmpSharedCount;
        // Count columns skip the null check because SQLite returns 0 when a NULL is read as an
        // integer. The cast to int keeps only the low 32 bits, so a stored 4294967301 (2^32 + 5)
        // comes back as 5.
        _tmpSharedCount = (int) (_stmt.getLong(_cursorIndexOfSharedCount));
        _item_1.setSharedCount(_tmpSharedCount);
        final String _tmp_1;
        if (_stmt.isNull(_cursorIndexOfReactions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getText(_cursorIndexOfReactions);
        }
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
        // editedAt, createdAt, updatedAt and expiresAt all go through the one shared
        // DateTimeTypeConverter, so they must all be stored as text in the form it parses.
        final DateTime _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
        _item_1.setEditedAt(_tmpEditedAt);
        final boolean _tmpIsDeleted;
        final int _tmp_3;
        _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfIsDeleted));
        // Any nonzero value counts as deleted, so 1 and 2 both give true. A 0, or a NULL read as
        // 0, gives false.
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
        // pii and links both go through stringToJsonObject of the array converter and end up as
        // JsonArray values on the entity.
        final JsonArray _tmpPii = __jsonArrayTypeConverter.stringToJsonObject(_tmp_9);
        _item_1.setPii(_tmpPii);
        final String _tmp_10;
        if (_stmt.isNull(_cursorIndexOfLinks)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _stmt.getText(_cursorIndexOfLinks);
        }
        final JsonArray _tmpLinks = __jsonArrayTypeConverter.stringToJsonObject(_tmp_10);
        _item_1.setLinks(_tmpLinks);
        final String _tmp_11;
        if (_stmt.isNull(_cursorIndexOfProductTags)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _stmt.getText(_cursorIndexOfProductTags);
        }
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
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
}
