package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.syvavia.ekosdk.internal.PostEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PostDao_Impl extends PostDao {
  private final RoomDatabase __db;

  @Override
  public List<PostEntity> getByIdsNowImpl(final List<String> postIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * from post where post.postId IN (");
    final int _inputSize = postIds.size();
    // This adds one placeholder per id. An empty list yields "IN ()", which matches no row. A list
    // longer than SQLite's host-parameter limit makes prepare fail.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query runs read-only and outside a transaction, and it blocks the calling thread until
    // the rows are read.
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      return _lambda$getByIdsNowImpl$8(_sql, postIds, (SQLiteConnection) _connection);
    });
  }

  @Override
  public PostEntity getByIdNowImpl(final String postIds) {
    // IN with a single placeholder behaves as equality, and LIMIT 1 caps the result at one row.
    final String _sql = "SELECT * from post where post.postId IN (?) LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      return _lambda$getByIdNowImpl$9(postIds, (SQLiteConnection) _connection);
    });
  }

  @Override
  public Flowable<PostEntity> getLatestChildrenPostImpl(final String targetId,
      final String targetType, final List<String> postTypes, final int hash, final int nonce,
      final DateTime now, final Boolean includeDeleted, final String feedType) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * from post, amity_paging_id where post.targetType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and post.targetId = ");
    _stringBuilder.append("?");
    // A null includeDeleted or feedType turns the condition into column = column. That keeps every
    // row except those where the column itself is NULL.
    _stringBuilder.append("  and post.isDeleted = (case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" is null then post.isDeleted else ");
    _stringBuilder.append("?");
    _stringBuilder.append(" end) and post.feedType = (case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" is null then post.feedType else ");
    _stringBuilder.append("?");
    _stringBuilder.append(" end) and post.postDataType in (");
    final int _inputSize = postTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  and post.updatedAt > ");
    _stringBuilder.append("?");
    // Posts already recorded in amity_paging_id under this hash and nonce are excluded. Only posts
    // updated after now and not yet paged can come back, and only the newest of them.
    _stringBuilder.append(" and post.postId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (");
    _stringBuilder.append("?");
    _stringBuilder.append(") and amity_paging_id.nonce = (");
    _stringBuilder.append("?");
    _stringBuilder.append(") ) order by post.updatedAt  desc limit 1");
    final String _sql = _stringBuilder.toString();
    // Both table names are passed so the Flowable re-queries whenever post or amity_paging_id
    // changes.
    return RxRoom.createFlowable(__db, false, new String[] {"post","amity_paging_id"}, _connection -> {
      return _lambda$getLatestChildrenPostImpl$10(_sql, targetType, targetId, includeDeleted, feedType, postTypes, _inputSize, now, hash, nonce, (SQLiteConnection) _connection);
    });
  }

  @Override
  public Flowable<PostEntity> getLatestParentPostImpl(final String targetId,
      final String targetType, final int hash, final int nonce, final DateTime now,
      final Boolean isDeleted, final String feedType) {
    // The parentPostId is null condition restricts results to top-level posts.
    final String _sql = "SELECT * from post where post.targetType = ? and post.targetId = ?  and post.parentPostId is null and post.isDeleted = (case when ? is null then post.isDeleted else ? end) and post.feedType = (case when ? is null then post.feedType else ? end) and post.updatedAt > ? and post.postId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (?) and amity_paging_id.nonce = (?) ) order by post.updatedAt  desc limit 1";
    return RxRoom.createFlowable(__db, false, new String[] {"post","amity_paging_id"}, _connection -> {
      return _lambda$getLatestParentPostImpl$11(targetType, targetId, isDeleted, feedType, now, hash, nonce, (SQLiteConnection) _connection);
    });
  }

  @Override
  public Flowable<PostEntity> getPostImpl(final String postIds) {
    final String _sql = "SELECT * from post where post.postId IN (?) LIMIT 1";
    return RxRoom.createFlowable(__db, false, new String[] {"post"}, _connection -> {
      return _lambda$getPostImpl$12(postIds, (SQLiteConnection) _connection);
    });
  }

  @Override
  public Flowable<List<PostEntity>> observePostImpl(final String postId) {
    // This returns a list rather than one entity, so a missing post shows up as an empty list.
    final String _sql = "SELECT * from post where post.postId IN (?)";
    return RxRoom.createFlowable(__db, false, new String[] {"post"}, _connection -> {
      return _lambda$observePostImpl$13(postId, (SQLiteConnection) _connection);
    });
  }

  @Override
  public Flowable<List<PostEntity>> getByPostIdsImpl(final List<String> postIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * from post where post.postId IN (");
    final int _inputSize = postIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return RxRoom.createFlowable(__db, false, new String[] {"post"}, _connection -> {
      return _lambda$getByPostIdsImpl$14(_sql, postIds, (SQLiteConnection) _connection);
    });
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE from post";
    // This runs with write access inside a transaction and blocks the caller until every row is
    // gone.
    DBUtil.performBlocking(__db, false, true, _connection -> {
      return _lambda$deleteAll$15((SQLiteConnection) _connection);
    });
  }

  @Override
  public Completable deleteById(final String postId) {
    // Matching on parentPostId as well removes the post together with its direct children. The
    // same postId is bound to both placeholders.
    final String _sql = "DELETE from post where parentPostId = ? or postId = ?";
    return RxRoom.createCompletable(__db, false, true, _connection -> {
      return _lambda$deleteById$16(postId, (SQLiteConnection) _connection);
    });
  }

  @Override
  public void incrementCommentCount(final String postId) {
    // The count is not clamped here. A postId with no matching row changes nothing.
    final String _sql = "UPDATE post set commentCount = commentCount + 1 where postId = ?";
    DBUtil.performBlocking(__db, false, true, _connection -> {
      return _lambda$incrementCommentCount$17(postId, (SQLiteConnection) _connection);
    });
  }

  @Override
  public void decrementCommentCount(final String postId) {
    // MAX keeps the count from going below zero. For example, 3 becomes 2, but 0 stays 0.
    final String _sql = "UPDATE post set commentCount = MAX(commentCount - 1, 0)  where postId = ?";
    DBUtil.performBlocking(__db, false, true, _connection -> {
      return _lambda$decrementCommentCount$18(postId, (SQLiteConnection) _connection);
    });
  }

  @Override
  public void updateLocalCommentCount(final String postId, final int localCommentCount) {
    final String _sql = "UPDATE post set localCommentCount = ? where postId = ?";
    DBUtil.performBlocking(__db, false, true, _connection -> {
      return _lambda$updateLocalCommentCount$19(localCommentCount, postId, (SQLiteConnection) _connection);
    });
  }

  @Override
  public void updatePost(final String postId) {
    // Setting postId to itself changes nothing, but it still counts as a write to post. Room's
    // invalidation tracker then re-runs every Flowable observing that table, so observers get the
    // row for postId again.
    final String _sql = "UPDATE post set postId = postId where postId = ?";
    DBUtil.performBlocking(__db, false, true, _connection -> {
      return _lambda$updatePost$20(postId, (SQLiteConnection) _connection);
    });
  }

  @Override
  public void notifyPostByTarget(final String targetType, final String targetId) {
    // This is the same no-op write, applied to all posts of one target. It only wakes observers of
    // post.
    final String _sql = "UPDATE post set postId = postId where targetType = ? and targetId = ?";
    DBUtil.performBlocking(__db, false, true, _connection -> {
      return _lambda$notifyPostByTarget$21(targetType, targetId, (SQLiteConnection) _connection);
    });
  }

  @Override
  public Completable updateDeletedImpl(final String postId, final boolean isDeleted) {
    // This flags the post and its direct children in one statement. postId fills both the second
    // and the third placeholder.
    final String _sql = "UPDATE post SET isDeleted = ? WHERE postId = ? or parentPostId = ?";
    return RxRoom.createCompletable(__db, false, true, _connection -> {
      return _lambda$updateDeletedImpl$22(isDeleted, postId, (SQLiteConnection) _connection);
    });
  }

  @Override
  public void updateFeedTypeImpl(final String postId, final String feedType) {
    final String _sql = "UPDATE post SET feedType = ? WHERE postId = ? ";
    DBUtil.performBlocking(__db, false, true, _connection -> {
      return _lambda$updateFeedTypeImpl$23(feedType, postId, (SQLiteConnection) _connection);
    });
  }

  @Override
  public Completable invalidateChildPosts(final String postId, final List<String> childPostIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE from post where parentPostId = ");
    _stringBuilder.append("?");
    // If childPostIds is empty, this becomes "not in ()". SQLite treats that as true for every
    // row, so all children of postId are deleted.
    _stringBuilder.append(" and postId not in (");
    final int _inputSize = childPostIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return RxRoom.createCompletable(__db, false, true, _connection -> {
      return _lambda$invalidateChildPosts$24(_sql, postId, childPostIds, (SQLiteConnection) _connection);
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO needs no type converters.
    return Collections.emptyList();
  }

  private static Unit _lambda$invalidateChildPosts$24(String _sql, String postId,
      List childPostIds, SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // Placeholder 1 is the parent id. Child ids follow from 2 onward in list order, matching the
      // placeholders appended after it.
      int _argIndex = 1;
      // A null postId binds NULL, and parentPostId = NULL is never true, so nothing is deleted.
      if (postId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, postId);
      }
      _argIndex = 2;
      for (String _item : (List<String>) childPostIds) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      // Closing in finally releases the statement even when step throws.
      _stmt.close();
    }
  }

  private static Object _lambda$updateFeedTypeImpl$23(String feedType, String postId,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE post SET feedType = ? WHERE postId = ? ");
    try {
      int _argIndex = 1;
      if (feedType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, feedType);
      }
      _argIndex = 2;
      if (postId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, postId);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Unit _lambda$updateDeletedImpl$22(boolean isDeleted, String postId,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE post SET isDeleted = ? WHERE postId = ? or parentPostId = ?");
    try {
      int _argIndex = 1;
      final int _tmp;
      // SQLite has no boolean type, so the flag is stored as 1 or 0.
      _tmp = isDeleted ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (postId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, postId);
      }
      _argIndex = 3;
      if (postId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, postId);
      }
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$notifyPostByTarget$21(String targetType, String targetId,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE post set postId = postId where targetType = ? and targetId = ?");
    try {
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
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$updatePost$20(String postId, SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE post set postId = postId where postId = ?");
    try {
      int _argIndex = 1;
      if (postId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, postId);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$updateLocalCommentCount$19(int localCommentCount, String postId,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE post set localCommentCount = ? where postId = ?");
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, localCommentCount);
      _argIndex = 2;
      if (postId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, postId);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$decrementCommentCount$18(String postId,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE post set commentCount = MAX(commentCount - 1, 0)  where postId = ?");
    try {
      int _argIndex = 1;
      if (postId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, postId);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$incrementCommentCount$17(String postId,
      SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE post set commentCount = commentCount + 1 where postId = ?");
    try {
      int _argIndex = 1;
      if (postId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, postId);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Unit _lambda$deleteById$16(String postId, SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("DELETE from post where parentPostId = ? or postId = ?");
    try {
      int _argIndex = 1;
      if (postId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, postId);
      }
      _argIndex = 2;
      if (postId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, postId);
      }
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  private static Object _lambda$deleteAll$15(SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("DELETE from post");
    try {
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }
}
