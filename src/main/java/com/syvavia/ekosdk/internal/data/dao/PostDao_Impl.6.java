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
 * Maps rows of the post table to PostEntity. Each converter is created once per DAO instance and
 * reused for every read.
 */
public final class PostDao_Impl extends PostDao {
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final EkoReactionMapConverter __ekoReactionMapConverter = new EkoReactionMapConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final MentioneesConverter __mentioneesConverter = new MentioneesConverter();

  private final JsonArrayTypeConverter __jsonArrayTypeConverter = new JsonArrayTypeConverter();

  private final ProductTagTypeConverter __productTagTypeConverter = new ProductTagTypeConverter();

  // Latest parent post updated after "now" that is not already listed in the paging ids for hash/nonce.
  private PostEntity _lambda$getLatestParentPostImpl$11(final String targetType, final String targetId,
      final Boolean isDeleted, final String feedType, final DateTime now, final int hash, final int nonce,
      final SQLiteConnection _connection) {
    // Each optional filter is written as "column = (case when ? is null then column else ? end)",
    // so the same value fills two placeholders. With isDeleted null, ?3 and ?4 are NULL and the
    // test becomes isDeleted = isDeleted, which matches every row whose isDeleted is not NULL.
    // With isDeleted true, both are 1 and only deleted rows match. targetType and targetId have no
    // such case, so a null there compares "= NULL", matches nothing, and the method returns null.
    final SQLiteStatement _stmt = _connection.prepare("SELECT * from post where post.targetType = ? and post.targetId = ?  and post.parentPostId is null and post.isDeleted = (case when ? is null then post.isDeleted else ? end) and post.feedType = (case when ? is null then post.feedType else ? end) and post.updatedAt > ? and post.postId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (?) and amity_paging_id.nonce = (?) ) order by post.updatedAt  desc limit 1");
    try {
      // Placeholder indexes start at 1 and follow the "?" marks in the SQL from left to right.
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
      // Positions 3 and 4 must both carry isDeleted, and 5 and 6 must both carry feedType.
      // Reordering the SQL or binding only one of each pair breaks the filters silently, without
      // an error.
      _argIndex = 3;
      final Integer _tmp;
      if (isDeleted == null) {
        _tmp = null;
      } else {
        // SQLite has no boolean type, so the flag is stored as 1 or 0. Binding any other number
        // here would not match rows written as 1 or 0.
        _tmp = isDeleted ? 1 : 0;
      }
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp);
      }
      _argIndex = 4;
      final Integer _tmp_1;
      if (isDeleted == null) {
        _tmp_1 = null;
      } else {
        _tmp_1 = isDeleted ? 1 : 0;
      }
      if (_tmp_1 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp_1);
      }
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
      // updatedAt is compared as text, so "> ?" follows time order only when the converter writes
      // a form that sorts the same way as time. If the converter gives null, the bound NULL makes
      // the comparison never true, and the method returns null.
      final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(now);
      if (_tmp_2 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _tmp_2);
      }
      // hash and nonce together pick one set of ids in amity_paging_id. Any post already listed
      // under that pair is skipped, so repeated calls with new ids recorded move on to other
      // posts.
      _argIndex = 8;
      // An int widens to long without loss. The stored hash and nonce must be written from the
      // same int values for the subquery to match.
      _stmt.bindLong(_argIndex, hash);
      _argIndex = 9;
      _stmt.bindLong(_argIndex, nonce);
      // Each lookup throws if the named column is absent from "SELECT *". Renaming or dropping a
      // post column without updating these names fails here before any row is read.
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
      // "limit 1" with "order by updatedAt desc" means one step is enough. It reads the most
      // recently updated match, and null comes back when nothing matches.
      if (_stmt.step()) {
        // Every column is copied into a fresh entity, so no field keeps a value from an earlier
        // read.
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
        final String _tmp_3;
        if (_stmt.isNull(_columnIndexOfMetadata)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfMetadata);
        }
        // A NULL column reaches the converter as null. What the entity then holds is up to the
        // converter, so the field may not simply be null.
        final JsonObject _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_3);
        _result.setMetadata(_tmpMetadata);
        final int _tmpSharedCount;
        // A NULL in an integer column reads back as 0 from getLong. Values outside int range are
        // cut down by the cast. The same holds for every count read without an isNull check.
        _tmpSharedCount = (int) _stmt.getLong(_columnIndexOfSharedCount);
        _result.setSharedCount(_tmpSharedCount);
        final String _tmp_4;
        if (_stmt.isNull(_columnIndexOfReactions)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfReactions);
        }
        final AmityReactionMap _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_4);
        _result.setReactions(_tmpReactions);
        final int _tmpReactionCount;
        _tmpReactionCount = (int) _stmt.getLong(_columnIndexOfReactionCount);
        _result.setReactionCount(_tmpReactionCount);
        final int _tmpCommentCount;
        _tmpCommentCount = (int) _stmt.getLong(_columnIndexOfCommentCount);
        _result.setCommentCount(_tmpCommentCount);
        final int _tmpLocalCommentCount;
        _tmpLocalCommentCount = (int) _stmt.getLong(_columnIndexOfLocalCommentCount);
        _result.setLocalCommentCount(_tmpLocalCommentCount);
        final int _tmpFlagCount;
        _tmpFlagCount = (int) _stmt.getLong(_columnIndexOfFlagCount);
        _result.setFlagCount(_tmpFlagCount);
        final String _tmpStructureType;
        if (_stmt.isNull(_columnIndexOfStructureType)) {
          _tmpStructureType = null;
        } else {
          _tmpStructureType = _stmt.getText(_columnIndexOfStructureType);
        }
        _result.setStructureType(_tmpStructureType);
        final String _tmp_5;
        if (_stmt.isNull(_columnIndexOfEditedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfEditedAt);
        }
        final DateTime _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_5);
        _result.setEditedAt(_tmpEditedAt);
        final boolean _tmpIsDeleted;
        final int _tmp_6;
        _tmp_6 = (int) _stmt.getLong(_columnIndexOfIsDeleted);
        // Any non-zero stored value counts as deleted, not only 1.
        _tmpIsDeleted = _tmp_6 != 0;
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
        final String _tmp_7;
        if (_stmt.isNull(_columnIndexOfData)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _stmt.getText(_columnIndexOfData);
        }
        final JsonObject _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_7);
        _result.setData(_tmpData);
        final String _tmp_8;
        if (_stmt.isNull(_columnIndexOfChildPostIds)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _stmt.getText(_columnIndexOfChildPostIds);
        }
        // childPostIds, hashtags and tags share one list converter, so they must all be stored in
        // the same text form.
        final List<String> _tmpChildPostIds = __stringListConverter.stringToStringList(_tmp_8);
        _result.setChildPostIds(_tmpChildPostIds);
        final String _tmpFeedType;
        if (_stmt.isNull(_columnIndexOfFeedType)) {
          _tmpFeedType = null;
        } else {
          _tmpFeedType = _stmt.getText(_columnIndexOfFeedType);
        }
        _result.setFeedType(_tmpFeedType);
        final String _tmp_9;
        if (_stmt.isNull(_columnIndexOfMentionees)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _stmt.getText(_columnIndexOfMentionees);
        }
        final List<EkoMentioneesDto> _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_9);
        _result.setMentionees(_tmpMentionees);
        final int _tmpImpression;
        _tmpImpression = (int) _stmt.getLong(_columnIndexOfImpression);
        _result.setImpression(_tmpImpression);
        final int _tmpReach;
        _tmpReach = (int) _stmt.getLong(_columnIndexOfReach);
        _result.setReach(_tmpReach);
        final String _tmp_10;
        if (_stmt.isNull(_columnIndexOfHashtags)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _stmt.getText(_columnIndexOfHashtags);
        }
        final List<String> _tmpHashtags = __stringListConverter.stringToStringList(_tmp_10);
        _result.setHashtags(_tmpHashtags);
        final String _tmp_11;
        if (_stmt.isNull(_columnIndexOfTags)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _stmt.getText(_columnIndexOfTags);
        }
        final List<String> _tmpTags = __stringListConverter.stringToStringList(_tmp_11);
        _result.setTags(_tmpTags);
        final String _tmp_12;
        if (_stmt.isNull(_columnIndexOfPii)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _stmt.getText(_columnIndexOfPii);
        }
        // pii and links are stored as JSON array text and go through the array converter, not the
        // object converter used for metadata and data.
        final JsonArray _tmpPii = __jsonArrayTypeConverter.stringToJsonObject(_tmp_12);
        _result.setPii(_tmpPii);
        final String _tmp_13;
        if (_stmt.isNull(_columnIndexOfLinks)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _stmt.getText(_columnIndexOfLinks);
        }
        final JsonArray _tmpLinks = __jsonArrayTypeConverter.stringToJsonObject(_tmp_13);
        _result.setLinks(_tmpLinks);
        final String _tmp_14;
        if (_stmt.isNull(_columnIndexOfProductTags)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _stmt.getText(_columnIndexOfProductTags);
        }
        final List<ProductTagDto> _tmpProductTags = __productTagTypeConverter.jsonToProductTags(_tmp_14);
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
        final String _tmp_15;
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _stmt.getText(_columnIndexOfCreatedAt);
        }
        final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_15);
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmp_16;
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _stmt.getText(_columnIndexOfUpdatedAt);
        }
        final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_16);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmp_17;
        if (_stmt.isNull(_columnIndexOfExpiresAt)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _stmt.getText(_columnIndexOfExpiresAt);
        }
        final DateTime _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_17);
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
