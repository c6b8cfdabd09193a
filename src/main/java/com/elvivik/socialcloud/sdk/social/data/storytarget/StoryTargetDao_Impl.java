/*
 * Implements StoryTargetDao on a RoomDatabase. Writes go through one INSERT OR REPLACE adapter.
 * getByIdNow and findCacheKeys run once and block the caller, while getLatest returns a Flowable
 * that RxRoom reruns when storyTarget or amity_paging_id changes. Full rows are read by the static
 * readTarget, and all time columns and time arguments pass through one shared
 * DateTimeTypeConverter. The time tests in SQL therefore compare the converter's strings, which
 * order correctly only if that text sorts in time order.
 */
package com.elvivik.socialcloud.sdk.social.data.storytarget;

import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.bindNullableText;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.elvivik.socialcloud.sdk.entity.social.story.StoryTargetEntity;
import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoryTargetDao_Impl implements StoryTargetDao {
  // Static so that the static readTarget and readDateTime can use it; every instance shares it.
  private static final DateTimeTypeConverter DATE_TIMES = new DateTimeTypeConverter();

  private final RoomDatabase __db;

  private final EntityInsertAdapter<StoryTargetEntity> __insertAdapterOfStoryTargetEntity;

  public StoryTargetDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfStoryTargetEntity = new EntityInsertAdapter<StoryTargetEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // There are 13 columns in the order of bind indexes 1 to 13. A conflicting row is replaced
        // whole, so an entity built from scratch clears the local columns of a stored target.
        return "INSERT OR REPLACE INTO `storyTarget` (`uniqueId`,`targetId`,`targetType`,`lastStoryExpiresAt`,`lastStorySeenExpiresAt`,`targetUpdatedAt`,`hasUnseen`,`localSortingDate`,`localLastStoryExpiresAt`,`localLastStorySeenExpiresAt`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final StoryTargetEntity entity) {
        statement.bindText(1, entity.getUniqueId());
        statement.bindText(2, entity.getTargetId());
        statement.bindText(3, entity.getTargetType());
        bindNullableText(statement, 4, DATE_TIMES.dateTimeToString(entity.getLastStoryExpiresAt()));
        bindNullableText(statement, 5, DATE_TIMES.dateTimeToString(entity.getLastStorySeenExpiresAt()));
        bindNullableText(statement, 6, DATE_TIMES.dateTimeToString(entity.getTargetUpdatedAt()));
        // Stored as 1 or 0, which the hasUnseen >= minUnseen test in findCacheKeys relies on.
        statement.bindLong(7, entity.getHasUnseen() ? 1 : 0);
        bindNullableText(statement, 8, DATE_TIMES.dateTimeToString(entity.getLocalSortingDate()));
        bindNullableText(statement, 9, DATE_TIMES.dateTimeToString(entity.getLocalLastStoryExpiresAt()));
        bindNullableText(statement, 10, DATE_TIMES.dateTimeToString(entity.getLocalLastStorySeenExpiresAt()));
        bindNullableText(statement, 11, DATE_TIMES.dateTimeToString(entity.getCreatedAt()));
        bindNullableText(statement, 12, DATE_TIMES.dateTimeToString(entity.getUpdatedAt()));
        bindNullableText(statement, 13, DATE_TIMES.dateTimeToString(entity.getExpiresAt()));
      }
    };
  }

  @Override
  public void insert(final List<StoryTargetEntity> targets) {
    // A null list fails before the database is touched; all rows of one call are written in one
    // transaction.
    if (targets == null) {
      throw new NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfStoryTargetEntity.insert(_connection, targets);
      return null;
    });
  }

  @Override
  public StoryTargetEntity getByIdNow(final String uniqueId) {
    final String _sql = "SELECT * FROM storyTarget WHERE uniqueId = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, uniqueId);
        // Null when no row has this uniqueId.
        return _stmt.step() ? readTarget(_stmt) : null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<String> findCacheKeys(final DateTime time, final int minUnseen) {
    // A null localLastStoryExpiresAt never passes the > test, so targets with no known latest
    // story are left out.
    final String _sql = "SELECT uniqueId FROM storyTarget WHERE localLastStoryExpiresAt > ? AND hasUnseen >= ? ORDER BY localLastStoryExpiresAt DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, DATE_TIMES.dateTimeToString(time));
        // minUnseen 0 keeps every row, since hasUnseen is 0 or 1; minUnseen 1 keeps only rows with
        // hasUnseen 1.
        _stmt.bindLong(2, minUnseen);
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          // Index 0 is uniqueId, the only selected column.
          _result.add(_stmt.getText(0));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flowable<StoryTargetEntity> getLatest(final int hash, final int nonce, final DateTime now) {
    // A null localSortingDate never matches. For example, with targets sorted at now plus one hour
    // and now plus two hours, and only the second listed in amity_paging_id for this hash and
    // nonce, the first is returned.
    final String _sql = "SELECT * FROM storyTarget WHERE localSortingDate > ? AND uniqueId NOT IN (SELECT id FROM amity_paging_id WHERE hash = ? AND nonce = ?) ORDER BY localSortingDate DESC LIMIT 1";
    return RxRoom.createFlowable(__db, false, new String[] {"storyTarget", "amity_paging_id"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // now is fixed when getLatest is called, so on later rereads a target sorted between that
        // moment and the present still matches.
        _stmt.bindText(1, DATE_TIMES.dateTimeToString(now));
        _stmt.bindLong(2, hash);
        _stmt.bindLong(3, nonce);
        return _stmt.step() ? readTarget(_stmt) : null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Reads the current row of a SELECT * FROM storyTarget statement; the story target paging DAO
   * reads its rows through this too.
   */
  public static StoryTargetEntity readTarget(final SQLiteStatement _stmt) {
    // Does not step the statement, so the caller must already be on a row. Columns are found by
    // name, so any statement selecting all storyTarget columns works, while a missing column makes
    // getColumnIndexOrThrow throw.
    final StoryTargetEntity _item = new StoryTargetEntity();
    _item.setUniqueId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uniqueId")));
    _item.setTargetId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetId")));
    _item.setTargetType(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetType")));
    _item.setLastStoryExpiresAt(readDateTime(_stmt, "lastStoryExpiresAt"));
    _item.setLastStorySeenExpiresAt(readDateTime(_stmt, "lastStorySeenExpiresAt"));
    _item.setTargetUpdatedAt(readDateTime(_stmt, "targetUpdatedAt"));
    // Any non-zero value reads as true.
    _item.setHasUnseen(_stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasUnseen")) != 0);
    _item.setLocalSortingDate(readDateTime(_stmt, "localSortingDate"));
    _item.setLocalLastStoryExpiresAt(readDateTime(_stmt, "localLastStoryExpiresAt"));
    _item.setLocalLastStorySeenExpiresAt(readDateTime(_stmt, "localLastStorySeenExpiresAt"));
    _item.setCreatedAt(readDateTime(_stmt, "createdAt"));
    _item.setUpdatedAt(readDateTime(_stmt, "updatedAt"));
    _item.setExpiresAt(readDateTime(_stmt, "expiresAt"));
    return _item;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty: the database supplies no converter here, because the one this class uses is its own
    // static field.
    return Collections.emptyList();
  }

  private static DateTime readDateTime(final SQLiteStatement statement, final String column) {
    final int _index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, column);
    // A NULL column becomes a null DateTime without calling the converter.
    return statement.isNull(_index) ? null : DATE_TIMES.stringToDateTime(statement.getText(_index));
  }
}
