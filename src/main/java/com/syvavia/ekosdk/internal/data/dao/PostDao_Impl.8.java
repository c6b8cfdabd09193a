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
 * Implements the PostDao queries against the `post` table. Each instance keeps one converter of
 * each kind, and that converter is reused for every read through the instance.
 */
public final class PostDao_Impl extends PostDao {
  /**
   * Shared by the metadata and data columns, which are both stored as JSON object text.
   */
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  /**
   * Turns the stored reactions text into an AmityReactionMap.
   */
  private final EkoReactionMapConverter __ekoReactionMapConverter = new EkoReactionMapConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  /**
   * Parses the mentionees column into a list of EkoMentioneesDto.
   */
  private final MentioneesConverter __mentioneesConverter = new MentioneesConverter();

  private final JsonArrayTypeConverter __jsonArrayTypeConverter = new JsonArrayTypeConverter();

  /**
   * Parses the productTags column into a list of ProductTagDto.
   */
  private final ProductTagTypeConverter __productTagTypeConverter = new ProductTagTypeConverter();

  // Loads the first post matching the given id, or null when there is none.
  private PostEntity _lambda$getByIdNowImpl$9(String postIds, SQLiteConnection _connection) {
    // The single placeholder binds the whole argument as one value, so a string holding several
    // ids separated by commas only matches a post whose id equals that entire string. LIMIT 1 caps
    // the read at one row even if ids repeat.
    final String _sql = "SELECT * from post where post.postId IN (?) LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // SQLite parameter positions start at 1, not 0.
      int _argIndex = 1;
      // Binding NULL makes the condition `postId IN (NULL)`, which is never true in SQL. A null
      // argument therefore always yields a null result rather than an error.
      if (postIds == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, postIds);
      }
      // Every column index is resolved once, before stepping. If a column is missing from the
      // `post` table's `SELECT *`, this throws before any row is read. Adding a field to
      // PostEntity therefore needs the matching column here too.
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
      // The result is final and assigned on both branches, so every path sets it exactly once.
      final PostEntity _result;
      // When step() returns false there is no matching row, and the caller gets null. It is not an
      // empty entity.
      if (_stmt.step()) {
        // Fields are set one at a time through setters on a freshly constructed entity. PostEntity
        // needs a no-argument constructor and a setter for each mapped column.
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
        // Raw text is held in a temporary first because the stored form is a string and the entity
        // field is a converted type.
        final String _tmp;
        if (_stmt.isNull(_columnIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getText(_columnIndexOfMetadata);
        }
        // The converter receives null when the column is NULL, so null handling for metadata is
        // left to the converter.
        final JsonObject _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp);
        _result.setMetadata(_tmpMetadata);
        final int _tmpSharedCount;
        // Count columns have no null check. A NULL in the column reads as 0, and the long is
        // narrowed to int by dropping the high bits. For example, 4294967301 (2^32 + 5) becomes 5.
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
        // editedAt, createdAt, updatedAt and expiresAt all go through the same text-to-DateTime
        // converter. A NULL column passes null to it.
        final DateTime _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
        _result.setEditedAt(_tmpEditedAt);
        final boolean _tmpIsDeleted;
        final int _tmp_3;
        _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        // Any non-zero stored value counts as deleted: 1 or 2 give true, while 0 or NULL give
        // false.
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
        // The same list converter parses childPostIds, hashtags and tags, so all three columns
        // must share one stored text format.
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
        // The mentionees text is handed to the converter as is, including null when the column is
        // NULL.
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
        // This converter is named stringToJsonObject but yields a JsonArray. It is used for both
        // pii and links.
        final JsonArray _tmpPii = __jsonArrayTypeConverter.stringToJsonObject(_tmp_9);
        _result.setPii(_tmpPii);
        final String _tmp_10;
        if (_stmt.isNull(_columnIndexOfLinks)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _stmt.getText(_columnIndexOfLinks);
        }
        final JsonArray _tmpLinks = __jsonArrayTypeConverter.stringToJsonObject(_tmp_10);
        _result.setLinks(_tmpLinks);
        final String _tmp_11;
        if (_stmt.isNull(_columnIndexOfProductTags)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _stmt.getText(_columnIndexOfProductTags);
        }
        // Product tags follow the same pattern: raw text or null goes straight to the converter.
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
        _result = null;
      }
      return _result;
    } finally {
      // Closing in finally releases the statement on every path: the no-row case, a normal return,
      // or an exception from a column lookup, getter or converter.
      _stmt.close();
    }
  }
}
