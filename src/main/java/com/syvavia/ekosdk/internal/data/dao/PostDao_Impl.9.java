package com.syvavia.ekosdk.internal.data.dao;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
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

import kotlin.Unit;

import org.joda.time.DateTime;

/**
 * Maps PostEntity to and from SQLite rows. The type converters are single instances held for the
 * life of this DAO and reused for every row and call.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class PostDao_Impl extends PostDao {
  private final EntityInsertAdapter<PostEntity> __insertAdapterOfPostEntity;

  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final EkoReactionMapConverter __ekoReactionMapConverter = new EkoReactionMapConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final MentioneesConverter __mentioneesConverter = new MentioneesConverter();

  private final JsonArrayTypeConverter __jsonArrayTypeConverter = new JsonArrayTypeConverter();

  private final ProductTagTypeConverter __productTagTypeConverter = new ProductTagTypeConverter();

  private final EntityDeleteOrUpdateAdapter<PostEntity> __deleteAdapterOfPostEntity;

  private final EntityDeleteOrUpdateAdapter<PostEntity> __updateAdapterOfPostEntity;

  private List<PostEntity> _lambda$getByIdsNowImpl$8(final String _sql, final List<String> postIds,
      final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // SQLite bind positions start at 1 and must follow the placeholder order in _sql, so _sql
      // must have exactly one placeholder per entry in postIds. A null id is bound as SQL NULL,
      // which never matches under = or IN comparisons.
      int _argIndex = 1;
      for (String _item : postIds) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
      // Column positions are looked up by name once, before stepping. getColumnIndexOrThrow throws
      // if the query does not return one of these columns, so the query must select every column
      // read below. Renaming a column in the entity without updating these names breaks every
      // read.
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
      // Rows are added in the order the statement returns them, which need not match the order of
      // postIds. With no matching rows the result is an empty list, never null.
      final List<PostEntity> _result = new ArrayList<PostEntity>();
      while (_stmt.step()) {
        // A new entity is built for each row, and each selected column is copied through its
        // setter. Any field not set here keeps whatever default PostEntity gives it.
        final PostEntity _item_1;
        _item_1 = new PostEntity();
        final String _tmpPostId;
        if (_stmt.isNull(_columnIndexOfPostId)) {
          _tmpPostId = null;
        } else {
          _tmpPostId = _stmt.getText(_columnIndexOfPostId);
        }
        _item_1.setPostId(_tmpPostId);
        final String _tmpMid;
        if (_stmt.isNull(_columnIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _stmt.getText(_columnIndexOfMid);
        }
        _item_1.setMid(_tmpMid);
        final String _tmpPath;
        if (_stmt.isNull(_columnIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _stmt.getText(_columnIndexOfPath);
        }
        _item_1.setPath(_tmpPath);
        final String _tmpParentPostId;
        if (_stmt.isNull(_columnIndexOfParentPostId)) {
          _tmpParentPostId = null;
        } else {
          _tmpParentPostId = _stmt.getText(_columnIndexOfParentPostId);
        }
        _item_1.setParentPostId(_tmpParentPostId);
        final String _tmpPostedUserId;
        if (_stmt.isNull(_columnIndexOfPostedUserId)) {
          _tmpPostedUserId = null;
        } else {
          _tmpPostedUserId = _stmt.getText(_columnIndexOfPostedUserId);
        }
        _item_1.setPostedUserId(_tmpPostedUserId);
        final String _tmpSharedUserId;
        if (_stmt.isNull(_columnIndexOfSharedUserId)) {
          _tmpSharedUserId = null;
        } else {
          _tmpSharedUserId = _stmt.getText(_columnIndexOfSharedUserId);
        }
        _item_1.setSharedUserId(_tmpSharedUserId);
        final String _metadataJson;
        // Columns holding serialized values are read as text first and passed to their converter.
        // A NULL column reaches the converter as null, and the converter decides what the entity
        // receives.
        if (_stmt.isNull(_columnIndexOfMetadata)) {
          _metadataJson = null;
        } else {
          _metadataJson = _stmt.getText(_columnIndexOfMetadata);
        }
        final JsonObject _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_metadataJson);
        _item_1.setMetadata(_tmpMetadata);
        final int _tmpSharedCount;
        // Counter columns are read as 64-bit and narrowed with an int cast, so a stored value
        // outside the int range wraps silently instead of failing. A NULL in this column reads as
        // 0 under SQLite's integer accessor. The same holds for every counter below.
        _tmpSharedCount = (int) (_stmt.getLong(_columnIndexOfSharedCount));
        _item_1.setSharedCount(_tmpSharedCount);
        final String _reactionsJson;
        if (_stmt.isNull(_columnIndexOfReactions)) {
          _reactionsJson = null;
        } else {
          _reactionsJson = _stmt.getText(_columnIndexOfReactions);
        }
        final AmityReactionMap _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_reactionsJson);
        _item_1.setReactions(_tmpReactions);
        final int _tmpReactionCount;
        _tmpReactionCount = (int) (_stmt.getLong(_columnIndexOfReactionCount));
        _item_1.setReactionCount(_tmpReactionCount);
        final int _tmpCommentCount;
        _tmpCommentCount = (int) (_stmt.getLong(_columnIndexOfCommentCount));
        _item_1.setCommentCount(_tmpCommentCount);
        final int _tmpLocalCommentCount;
        _tmpLocalCommentCount = (int) (_stmt.getLong(_columnIndexOfLocalCommentCount));
        _item_1.setLocalCommentCount(_tmpLocalCommentCount);
        final int _tmpFlagCount;
        _tmpFlagCount = (int) (_stmt.getLong(_columnIndexOfFlagCount));
        _item_1.setFlagCount(_tmpFlagCount);
        final String _tmpStructureType;
        if (_stmt.isNull(_columnIndexOfStructureType)) {
          _tmpStructureType = null;
        } else {
          _tmpStructureType = _stmt.getText(_columnIndexOfStructureType);
        }
        _item_1.setStructureType(_tmpStructureType);
        final String _editedAtJson;
        if (_stmt.isNull(_columnIndexOfEditedAt)) {
          _editedAtJson = null;
        } else {
          _editedAtJson = _stmt.getText(_columnIndexOfEditedAt);
        }
        // All four timestamps (editedAt, createdAt, updatedAt, expiresAt) are parsed from text by
        // the same DateTime converter.
        final DateTime _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_editedAtJson);
        _item_1.setEditedAt(_tmpEditedAt);
        final boolean _tmpIsDeleted;
        final int _tmp;
        // isDeleted is stored as an integer, and any nonzero value maps to true. A NULL reads as 0
        // and so maps to false.
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
        _tmpIsDeleted = _tmp != 0;
        _item_1.setDeleted(_tmpIsDeleted);
        final String _tmpTargetType;
        if (_stmt.isNull(_columnIndexOfTargetType)) {
          _tmpTargetType = null;
        } else {
          _tmpTargetType = _stmt.getText(_columnIndexOfTargetType);
        }
        _item_1.setTargetType(_tmpTargetType);
        final String _tmpTargetId;
        if (_stmt.isNull(_columnIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _stmt.getText(_columnIndexOfTargetId);
        }
        _item_1.setTargetId(_tmpTargetId);
        final String _tmpPostDataType;
        if (_stmt.isNull(_columnIndexOfPostDataType)) {
          _tmpPostDataType = null;
        } else {
          _tmpPostDataType = _stmt.getText(_columnIndexOfPostDataType);
        }
        _item_1.setPostDataType(_tmpPostDataType);
        final String _dataJson;
        if (_stmt.isNull(_columnIndexOfData)) {
          _dataJson = null;
        } else {
          _dataJson = _stmt.getText(_columnIndexOfData);
        }
        final JsonObject _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_dataJson);
        _item_1.setData(_tmpData);
        final String _childPostIdsJson;
        if (_stmt.isNull(_columnIndexOfChildPostIds)) {
          _childPostIdsJson = null;
        } else {
          _childPostIdsJson = _stmt.getText(_columnIndexOfChildPostIds);
        }
        final List<String> _tmpChildPostIds = __stringListConverter.stringToStringList(_childPostIdsJson);
        _item_1.setChildPostIds(_tmpChildPostIds);
        final String _tmpFeedType;
        if (_stmt.isNull(_columnIndexOfFeedType)) {
          _tmpFeedType = null;
        } else {
          _tmpFeedType = _stmt.getText(_columnIndexOfFeedType);
        }
        _item_1.setFeedType(_tmpFeedType);
        final String _mentioneesJson;
        if (_stmt.isNull(_columnIndexOfMentionees)) {
          _mentioneesJson = null;
        } else {
          _mentioneesJson = _stmt.getText(_columnIndexOfMentionees);
        }
        final List<EkoMentioneesDto> _tmpMentionees = __mentioneesConverter.jsonToMentionees(_mentioneesJson);
        _item_1.setMentionees(_tmpMentionees);
        final int _tmpImpression;
        _tmpImpression = (int) (_stmt.getLong(_columnIndexOfImpression));
        _item_1.setImpression(_tmpImpression);
        final int _tmpReach;
        _tmpReach = (int) (_stmt.getLong(_columnIndexOfReach));
        _item_1.setReach(_tmpReach);
        final String _hashtagsJson;
        if (_stmt.isNull(_columnIndexOfHashtags)) {
          _hashtagsJson = null;
        } else {
          _hashtagsJson = _stmt.getText(_columnIndexOfHashtags);
        }
        final List<String> _tmpHashtags = __stringListConverter.stringToStringList(_hashtagsJson);
        _item_1.setHashtags(_tmpHashtags);
        final String _tagsJson;
        if (_stmt.isNull(_columnIndexOfTags)) {
          _tagsJson = null;
        } else {
          _tagsJson = _stmt.getText(_columnIndexOfTags);
        }
        final List<String> _tmpTags = __stringListConverter.stringToStringList(_tagsJson);
        _item_1.setTags(_tmpTags);
        final String _piiJson;
        if (_stmt.isNull(_columnIndexOfPii)) {
          _piiJson = null;
        } else {
          _piiJson = _stmt.getText(_columnIndexOfPii);
        }
        // pii and links both go through the JsonArray converter, and the result is stored as a
        // JsonArray despite the converter's method name.
        final JsonArray _tmpPii = __jsonArrayTypeConverter.stringToJsonObject(_piiJson);
        _item_1.setPii(_tmpPii);
        final String _linksJson;
        if (_stmt.isNull(_columnIndexOfLinks)) {
          _linksJson = null;
        } else {
          _linksJson = _stmt.getText(_columnIndexOfLinks);
        }
        final JsonArray _tmpLinks = __jsonArrayTypeConverter.stringToJsonObject(_linksJson);
        _item_1.setLinks(_tmpLinks);
        final String _productTagsJson;
        if (_stmt.isNull(_columnIndexOfProductTags)) {
          _productTagsJson = null;
        } else {
          _productTagsJson = _stmt.getText(_columnIndexOfProductTags);
        }
        final List<ProductTagDto> _tmpProductTags = __productTagTypeConverter.jsonToProductTags(_productTagsJson);
        _item_1.setProductTags(_tmpProductTags);
        final String _tmpPinnedProductId;
        if (_stmt.isNull(_columnIndexOfPinnedProductId)) {
          _tmpPinnedProductId = null;
        } else {
          _tmpPinnedProductId = _stmt.getText(_columnIndexOfPinnedProductId);
        }
        _item_1.setPinnedProductId(_tmpPinnedProductId);
        final String _tmpEventId;
        if (_stmt.isNull(_columnIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _stmt.getText(_columnIndexOfEventId);
        }
        _item_1.setEventId(_tmpEventId);
        final String _createdAtJson;
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _createdAtJson = null;
        } else {
          _createdAtJson = _stmt.getText(_columnIndexOfCreatedAt);
        }
        final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_createdAtJson);
        _item_1.setCreatedAt(_tmpCreatedAt);
        final String _updatedAtJson;
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _updatedAtJson = null;
        } else {
          _updatedAtJson = _stmt.getText(_columnIndexOfUpdatedAt);
        }
        final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_updatedAtJson);
        _item_1.setUpdatedAt(_tmpUpdatedAt);
        final String _expiresAtJson;
        if (_stmt.isNull(_columnIndexOfExpiresAt)) {
          _expiresAtJson = null;
        } else {
          _expiresAtJson = _stmt.getText(_columnIndexOfExpiresAt);
        }
        final DateTime _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_expiresAtJson);
        _item_1.setExpiresAt(_tmpExpiresAt);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Closing in finally releases the statement even when binding, a column lookup or a
      // converter throws partway through the rows.
      _stmt.close();
    }
  }

  private Unit _lambda$update$7(final PostEntity post,
      final SQLiteConnection _connection) {
    // The connection argument is not used here. The work is done by the superclass update, and
    // Unit.INSTANCE is returned so the lambda fits a Kotlin function returning Unit.
    super.update(post);
    return Unit.INSTANCE;
  }

  // This delegates the list insert to the superclass, which decides how the rows are written. The
  // connection argument is unused.
  private Unit _lambda$insert$6(List postList, SQLiteConnection connection) {
    super.insert(postList);
    return Unit.INSTANCE;
  }

  private Unit _lambda$insert$5(PostEntity postEntity,
      SQLiteConnection connection) {
    // This delegates the single insert to the superclass, and the connection argument is unused.
    super.insert(postEntity);
    return Unit.INSTANCE;
  }

  private Object _lambda$updateImpl$4(final PostEntity obj,
      final SQLiteConnection _connection) {
    // The update adapter's affected-row count is discarded, so a caller cannot tell from this
    // lambda whether any row matched.
    __updateAdapterOfPostEntity.handle(_connection, obj);
    return null;
  }

  private Object _lambda$delete$3(final PostEntity ekoPostEntity,
      final SQLiteConnection _connection) {
    // The delete adapter's affected-row count is discarded here as well.
    __deleteAdapterOfPostEntity.handle(_connection, ekoPostEntity);
    return null;
  }

  private Object _lambda$delete$2(final List ekoPostEntityList,
      final SQLiteConnection _connection) {
    // All entities in the list are deleted on the one connection passed in. An empty list deletes
    // nothing.
    __deleteAdapterOfPostEntity.handleMultiple(_connection, ekoPostEntityList);
    return null;
  }

  private Object _lambda$insertImpl$1(final List ekoPostEntities,
      final SQLiteConnection _connection) {
    // All entities in the list are inserted on the one connection passed in. The adapter's
    // conflict handling applies to each row.
    __insertAdapterOfPostEntity.insert(_connection, ekoPostEntities);
    return null;
  }

  private Object _lambda$insertImpl$0(final PostEntity ekoPostEntity,
      final SQLiteConnection _connection) {
    __insertAdapterOfPostEntity.insert(_connection, ekoPostEntity);
    return null;
  }
}
