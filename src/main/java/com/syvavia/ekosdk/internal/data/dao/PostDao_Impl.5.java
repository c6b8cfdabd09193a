package com.syvavia.ekosdk.internal.data.dao;

import static androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow;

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
 * Maps rows of the post table to PostEntity. Each converter is created once per instance and
 * reused for every column of its type.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PostDao_Impl extends PostDao {
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final EkoReactionMapConverter __ekoReactionMapConverter = new EkoReactionMapConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final MentioneesConverter __mentioneesConverter = new MentioneesConverter();

  private final JsonArrayTypeConverter __jsonArrayTypeConverter = new JsonArrayTypeConverter();

  private final ProductTagTypeConverter __productTagTypeConverter = new ProductTagTypeConverter();

  // Reads the first post matching the given id and maps its row to a PostEntity; null when none matches.
  private PostEntity queryPostById(String postIds, SQLiteConnection _connection) {
    // The single placeholder inside IN makes this an equality test on postId, and LIMIT 1 keeps at
    // most one row. Binding null gives "postId IN (NULL)", which matches no row in SQL, so a null
    // id always yields null.
    final String _sql = "SELECT * from post where post.postId IN (?) LIMIT 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // SQLite parameter indexes start at 1, and this query has exactly one placeholder.
      int _argIndex = 1;
      if (postIds == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, postIds);
      }
      // Column positions are looked up by name once, before the row is stepped. If the result has
      // no column of a given name, the lookup throws. Renaming a column in the post table
      // therefore fails the whole query rather than leaving one field unset.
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
      final PostEntity _result;
      // step() returns false when no row matched. The method then returns null instead of an empty
      // entity.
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
        // Text columns are checked for NULL before reading, so a converter is handed null for a
        // NULL column. metadata and data share this JSON object converter.
        final JsonObject _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp);
        _result.setMetadata(_tmpMetadata);
        final int _tmpSharedCount;
        // Counts are read as 64-bit values and narrowed to int, so a value beyond the int range
        // wraps: 2147483648 becomes -2147483648. There is no null check here, and SQLite reads a
        // NULL integer column as 0.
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
        // editedAt, createdAt, updatedAt and expiresAt are stored as text and all pass through the
        // same date-time converter.
        final DateTime _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
        _result.setEditedAt(_tmpEditedAt);
        final boolean _tmpIsDeleted;
        final int _tmp_3;
        _tmp_3 = (int) (_stmt.getLong(_cursor_isDeleted));
        // isDeleted is stored as an integer. Any non-zero value reads as true, and 0 or NULL reads
        // as false.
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
        // childPostIds, hashtags and tags share one list converter, so all three columns must hold
        // text in the format it reads.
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
        // mentionees and productTags are stored as text and decoded into DTO lists by their own
        // converters.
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
        // pii and links share the JSON array converter, and each receives null when its column is
        // NULL.
        final JsonArray _tmpPii = __jsonArrayTypeConverter.stringToJsonObject(_tmp_9);
        _result.setPii(_tmpPii);
        final String _tmp_10;
        if (_stmt.isNull(_cursor_links)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _stmt.getText(_cursor_links);
        }
        final JsonArray _tmpLinks = __jsonArrayTypeConverter.stringToJsonObject(_tmp_10);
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
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
}
