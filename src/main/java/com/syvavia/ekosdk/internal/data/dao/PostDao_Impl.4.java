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
 * The converters are held as fields, so one instance of each serves every row and every query this
 * object runs.
 */
public final class PostDao_Impl extends PostDao {
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final EkoReactionMapConverter __ekoReactionMapConverter = new EkoReactionMapConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final MentioneesConverter __mentioneesConverter = new MentioneesConverter();

  private final JsonArrayTypeConverter __jsonArrayTypeConverter = new JsonArrayTypeConverter();

  private final ProductTagTypeConverter __productTagTypeConverter = new ProductTagTypeConverter();

  /**
   * Reads every post row whose id matches the given one and converts each row into a post entity.
   */
  private List<PostEntity> _lambda$observePostImpl$13(String postId, SQLiteConnection _connection) {
    // With a single placeholder, IN (?) matches the same rows as postId = ?, so the list holds
    // only rows stored under that id. Binding null returns no rows at all, because in SQL a
    // comparison with NULL is never true.
    final SQLiteStatement _stmt = _connection.prepare("SELECT * from post where post.postId IN (?)");
    try {
      // Statement parameters are numbered from 1, not 0.
      int _argIndex = 1;
      if (postId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, postId);
      }
      // Every column index is resolved once, before the first row. A column missing from the post
      // table throws here, before any row is read. The query selects all columns, so adding a
      // column to the table does not break this, but removing or renaming one of these does.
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
      // With no matching row the method returns an empty list, never null.
      final List<PostEntity> _result = new ArrayList<PostEntity>();
      // Each step moves to the next matching row and returns false once the rows run out. The
      // query has no ORDER BY, so the row order is whatever SQLite returns.
      while (_stmt.step()) {
        final PostEntity _item;
        // Each row gets a fresh entity and every column read is set on it, so no value carries
        // over from the previous row.
        _item = new PostEntity();
        final String _tmpPostId;
        if (_stmt.isNull(_columnIndexOfPostId)) {
          _tmpPostId = null;
        } else {
          _tmpPostId = _stmt.getText(_columnIndexOfPostId);
        }
        _item.setPostId(_tmpPostId);
        final String _tmpMid;
        if (_stmt.isNull(_columnIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _stmt.getText(_columnIndexOfMid);
        }
        _item.setMid(_tmpMid);
        final String _tmpPath;
        if (_stmt.isNull(_columnIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _stmt.getText(_columnIndexOfPath);
        }
        _item.setPath(_tmpPath);
        final String _tmpParentPostId;
        if (_stmt.isNull(_columnIndexOfParentPostId)) {
          _tmpParentPostId = null;
        } else {
          _tmpParentPostId = _stmt.getText(_columnIndexOfParentPostId);
        }
        _item.setParentPostId(_tmpParentPostId);
        final String _tmpPostedUserId;
        if (_stmt.isNull(_columnIndexOfPostedUserId)) {
          _tmpPostedUserId = null;
        } else {
          _tmpPostedUserId = _stmt.getText(_columnIndexOfPostedUserId);
        }
        _item.setPostedUserId(_tmpPostedUserId);
        final String _tmpSharedUserId;
        if (_stmt.isNull(_columnIndexOfSharedUserId)) {
          _tmpSharedUserId = null;
        } else {
          _tmpSharedUserId = _stmt.getText(_columnIndexOfSharedUserId);
        }
        _item.setSharedUserId(_tmpSharedUserId);
        // For columns stored as serialized text, a NULL column is passed to the converter as null
        // instead of being skipped. The converter therefore decides what the field holds for an
        // empty column.
        final String _tmp_1;
        if (_stmt.isNull(_columnIndexOfMetadata)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfMetadata);
        }
        final JsonObject _tmpMetadata;
        _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_1);
        _item.setMetadata(_tmpMetadata);
        final int _tmpSharedCount;
        // Integer columns are read as 64-bit values and narrowed to int, so a stored value above
        // Integer.MAX_VALUE wraps: 2147483648 reads back as -2147483648. A NULL in any of these
        // count columns reads as 0, since SQLite reports NULL as zero for integer reads.
        _tmpSharedCount = (int) (_stmt.getLong(_columnIndexOfSharedCount));
        _item.setSharedCount(_tmpSharedCount);
        final String _tmp_2;
        if (_stmt.isNull(_columnIndexOfReactions)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfReactions);
        }
        final AmityReactionMap _tmpReactions;
        _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_2);
        _item.setReactions(_tmpReactions);
        final int _tmpReactionCount;
        _tmpReactionCount = (int) (_stmt.getLong(_columnIndexOfReactionCount));
        _item.setReactionCount(_tmpReactionCount);
        final int _tmpCommentCount;
        _tmpCommentCount = (int) (_stmt.getLong(_columnIndexOfCommentCount));
        _item.setCommentCount(_tmpCommentCount);
        final int _tmpLocalCommentCount;
        _tmpLocalCommentCount = (int) (_stmt.getLong(_columnIndexOfLocalCommentCount));
        _item.setLocalCommentCount(_tmpLocalCommentCount);
        final int _tmpFlagCount;
        _tmpFlagCount = (int) (_stmt.getLong(_columnIndexOfFlagCount));
        _item.setFlagCount(_tmpFlagCount);
        final String _tmpStructureType;
        if (_stmt.isNull(_columnIndexOfStructureType)) {
          _tmpStructureType = null;
        } else {
          _tmpStructureType = _stmt.getText(_columnIndexOfStructureType);
        }
        _item.setStructureType(_tmpStructureType);
        final String _tmp_3;
        if (_stmt.isNull(_columnIndexOfEditedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfEditedAt);
        }
        final DateTime _tmpEditedAt;
        // editedAt, createdAt, updatedAt and expiresAt all go through the same text-to-DateTime
        // conversion, so a change to the stored date format affects all four.
        _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
        _item.setEditedAt(_tmpEditedAt);
        final boolean _tmpIsDeleted;
        final int _tmp_4;
        _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        // Any nonzero stored value counts as deleted, such as 1 or 2. A NULL reads as 0 and so
        // gives false.
        _tmpIsDeleted = _tmp_4 != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpTargetType;
        if (_stmt.isNull(_columnIndexOfTargetType)) {
          _tmpTargetType = null;
        } else {
          _tmpTargetType = _stmt.getText(_columnIndexOfTargetType);
        }
        _item.setTargetType(_tmpTargetType);
        final String _tmpTargetId;
        if (_stmt.isNull(_columnIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _stmt.getText(_columnIndexOfTargetId);
        }
        _item.setTargetId(_tmpTargetId);
        final String _tmpPostDataType;
        if (_stmt.isNull(_columnIndexOfPostDataType)) {
          _tmpPostDataType = null;
        } else {
          _tmpPostDataType = _stmt.getText(_columnIndexOfPostDataType);
        }
        _item.setPostDataType(_tmpPostDataType);
        final String _tmp_5;
        if (_stmt.isNull(_columnIndexOfData)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfData);
        }
        final JsonObject _tmpData;
        _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_5);
        _item.setData(_tmpData);
        final String _tmp_6;
        if (_stmt.isNull(_columnIndexOfChildPostIds)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfChildPostIds);
        }
        final List<String> _tmpChildPostIds;
        // childPostIds, hashtags and tags share one list converter, so a change to its stored
        // format affects all three columns.
        _tmpChildPostIds = __stringListConverter.stringToStringList(_tmp_6);
        _item.setChildPostIds(_tmpChildPostIds);
        final String _tmpFeedType;
        if (_stmt.isNull(_columnIndexOfFeedType)) {
          _tmpFeedType = null;
        } else {
          _tmpFeedType = _stmt.getText(_columnIndexOfFeedType);
        }
        _item.setFeedType(_tmpFeedType);
        final String _tmp_7;
        if (_stmt.isNull(_columnIndexOfMentionees)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _stmt.getText(_columnIndexOfMentionees);
        }
        final List<EkoMentioneesDto> _tmpMentionees;
        _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_7);
        _item.setMentionees(_tmpMentionees);
        final int _tmpImpression;
        _tmpImpression = (int) (_stmt.getLong(_columnIndexOfImpression));
        _item.setImpression(_tmpImpression);
        final int _tmpReach;
        _tmpReach = (int) (_stmt.getLong(_columnIndexOfReach));
        _item.setReach(_tmpReach);
        final String _tmp_8;
        if (_stmt.isNull(_columnIndexOfHashtags)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _stmt.getText(_columnIndexOfHashtags);
        }
        final List<String> _tmpHashtags;
        _tmpHashtags = __stringListConverter.stringToStringList(_tmp_8);
        _item.setHashtags(_tmpHashtags);
        final String _tmp_9;
        if (_stmt.isNull(_columnIndexOfTags)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _stmt.getText(_columnIndexOfTags);
        }
        final List<String> _tmpTags;
        _tmpTags = __stringListConverter.stringToStringList(_tmp_9);
        _item.setTags(_tmpTags);
        final String _tmp_10;
        if (_stmt.isNull(_columnIndexOfPii)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _stmt.getText(_columnIndexOfPii);
        }
        final JsonArray _tmpPii;
        // pii and links share one JsonArray converter, so both columns must use the same stored
        // format.
        _tmpPii = __jsonArrayTypeConverter.stringToJsonObject(_tmp_10);
        _item.setPii(_tmpPii);
        final String _tmp_11;
        if (_stmt.isNull(_columnIndexOfLinks)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _stmt.getText(_columnIndexOfLinks);
        }
        final JsonArray _tmpLinks;
        _tmpLinks = __jsonArrayTypeConverter.stringToJsonObject(_tmp_11);
        _item.setLinks(_tmpLinks);
        final String _tmp_12;
        if (_stmt.isNull(_columnIndexOfProductTags)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _stmt.getText(_columnIndexOfProductTags);
        }
        final List<ProductTagDto> _tmpProductTags;
        _tmpProductTags = __productTagTypeConverter.jsonToProductTags(_tmp_12);
        _item.setProductTags(_tmpProductTags);
        final String _tmpPinnedProductId;
        if (_stmt.isNull(_columnIndexOfPinnedProductId)) {
          _tmpPinnedProductId = null;
        } else {
          _tmpPinnedProductId = _stmt.getText(_columnIndexOfPinnedProductId);
        }
        _item.setPinnedProductId(_tmpPinnedProductId);
        final String _tmpEventId;
        if (_stmt.isNull(_columnIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _stmt.getText(_columnIndexOfEventId);
        }
        _item.setEventId(_tmpEventId);
        final String _tmp_13;
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _stmt.getText(_columnIndexOfCreatedAt);
        }
        final DateTime _tmpCreatedAt;
        _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_13);
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmp_14;
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _stmt.getText(_columnIndexOfUpdatedAt);
        }
        final DateTime _tmpUpdatedAt;
        _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_14);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmp_15;
        if (_stmt.isNull(_columnIndexOfExpiresAt)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _stmt.getText(_columnIndexOfExpiresAt);
        }
        final DateTime _tmpExpiresAt;
        _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_15);
        _item.setExpiresAt(_tmpExpiresAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
}
