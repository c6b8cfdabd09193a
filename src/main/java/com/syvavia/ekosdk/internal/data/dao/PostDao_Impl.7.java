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
import java.util.List;

import org.joda.time.DateTime;

/**
 * Room-style DAO implementation. Each converter is created once per DAO instance and reused for
 * every bind and every row read through it.
 */
public final class PostDao_Impl extends PostDao {
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final EkoReactionMapConverter __ekoReactionMapConverter = new EkoReactionMapConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final MentioneesConverter __mentioneesConverter = new MentioneesConverter();

  private final JsonArrayTypeConverter __jsonArrayTypeConverter = new JsonArrayTypeConverter();

  private final ProductTagTypeConverter __productTagTypeConverter = new ProductTagTypeConverter();

  // Binds the query arguments and maps the first row to a PostEntity, or returns null when there is none.
  private PostEntity _lambda$getLatestChildrenPostImpl$10(
      final String _sql, final String targetType,
      final String targetId, final Boolean includeDeleted,
      final String feedType, final List<String> postTypes,
      final int _inputSize, final DateTime now, final int hash,
      final int nonce, final SQLiteConnection _connection) {
    // The statement is closed in the finally block, so it is released even when a bind, a missing
    // column or a converter throws.
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // Placeholder positions are 1-based and fixed by the SQL text. The scalar arguments take
      // positions 1 to 6, postTypes starts at 7, and the last three positions shift with the list
      // size.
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
      // includeDeleted is bound at both 3 and 4 because the SQL uses two placeholders for it. Both
      // get the same value, so they always agree.
      _argIndex = 3;
      final Integer _tmp;
      // A Boolean becomes 1 or 0, and a null Boolean stays SQL NULL instead of defaulting to
      // false.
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
      // feedType fills both 5 and 6 for the same reason as includeDeleted. A null feedType binds
      // NULL to both.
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
      // Each post type takes one consecutive placeholder from 7 onward. A null element binds NULL
      // in its slot, and a null list throws before any row is read.
      for (String _item : postTypes) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
      // The position after the list comes from _inputSize, not the loop counter, so _inputSize
      // must equal postTypes.size(). For example, 3 types take positions 7 to 9, then now goes to
      // 10, hash to 11 and nonce to 12. A mismatch overwrites list slots or leaves a placeholder
      // unbound.
      _argIndex = 7 + _inputSize;
      // now is turned into text with the same converter that reads editedAt and the other dates
      // below. Any comparison in the SQL therefore sees the same text format as the stored values.
      final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(now);
      if (_tmp_2 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _tmp_2);
      }
      _argIndex = 8 + _inputSize;
      // hash and nonce are ints widened to long for binding, so their values are kept exactly.
      _stmt.bindLong(_argIndex, hash);
      _argIndex = 9 + _inputSize;
      _stmt.bindLong(_argIndex, nonce);
      // Column indexes are looked up by name once, before stepping. A query whose result lacks any
      // of these columns throws here rather than yielding a partly filled entity.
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
      // Only the first row is read and any further rows are ignored. When the query matches
      // nothing, the method returns null instead of an empty entity.
      if (_stmt.step()) {
        _result = new PostEntity();
        final String _tmpPostId;
        // Nullable text columns keep SQL NULL as a Java null instead of an empty string.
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
        // JSON-backed columns pass their raw text to a converter. A NULL column reaches the
        // converter as null, and what it returns for null is up to that converter.
        final JsonObject _tmpMetadata;
        final String _tmp_4;
        if (_stmt.isNull(_columnIndexOfMetadata)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfMetadata);
        }
        _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_4);
        _result.setMetadata(_tmpMetadata);
        // Numeric columns are read with getLong and narrowed to int with no NULL check. SQLite
        // reads NULL as 0, and values outside the int range wrap.
        final int _tmpSharedCount;
        _tmpSharedCount = (int) (_stmt.getLong(_columnIndexOfSharedCount));
        _result.setSharedCount(_tmpSharedCount);
        // Reactions are stored as text and rebuilt into an AmityReactionMap by the reaction
        // converter.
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
        // isDeleted is stored as an integer, and any nonzero value counts as deleted.
        final boolean _tmpIsDeleted;
        final int _tmp_7;
        _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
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
        // childPostIds, hashtags and tags all share the one string-list converter, so they must be
        // stored in the same text format.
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
        // pii and links are read as JsonArray through the array converter, even though its method
        // is named stringToJsonObject.
        final JsonArray _tmpPii;
        final String _tmp_13;
        if (_stmt.isNull(_columnIndexOfPii)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _stmt.getText(_columnIndexOfPii);
        }
        _tmpPii = __jsonArrayTypeConverter.stringToJsonObject(_tmp_13);
        _result.setPii(_tmpPii);
        final JsonArray _tmpLinks;
        final String _tmp_14;
        if (_stmt.isNull(_columnIndexOfLinks)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _stmt.getText(_columnIndexOfLinks);
        }
        _tmpLinks = __jsonArrayTypeConverter.stringToJsonObject(_tmp_14);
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
        // createdAt, updatedAt and expiresAt use the same date converter that formatted now above,
        // so stored dates and the bound time share one format.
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
        // A null result means no row matched, so callers must handle null.
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
}
