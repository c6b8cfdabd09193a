/*
 * Saves CommunityCategoryEntity rows into community_category and watches them through an RxJava
 * Flowable. save runs a replacing batch insert in one writable transaction. getLatestCategory
 * builds a query that Room re-runs whenever community_category or amity_paging_id changes, and
 * each run yields at most the newest matching row. readEntity turns a row back into an entity, and
 * metadata and the three dates travel as converter text through the shared static converters.
 */
package com.syvavia.ekosdk.internal.data.dao;

import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.bindNullableText;
import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.readNullableText;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.elvivik.socialcloud.sdk.entity.social.category.CommunityCategoryEntity;
import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;

import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoCommunityCategoryDao_Impl implements EkoCommunityCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<CommunityCategoryEntity> __insertAdapterOfCommunityCategoryEntity;

  // The converters are static because the static readEntity needs the same instances as bind.
  private static final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private static final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoCommunityCategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCommunityCategoryEntity = new EntityInsertAdapter<CommunityCategoryEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The eight columns are bound in this order by bind below, from categoryId at 1 to
        // expiresAt at 8. OR REPLACE makes a later row with the same unique key displace the
        // stored one whole.
        return "INSERT OR REPLACE INTO `community_category` (`categoryId`,`name`,`avatarFileId`,`metadata`,`isDeleted`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CommunityCategoryEntity entity) {
        statement.bindText(1, entity.getCategoryId());
        statement.bindText(2, entity.getName());
        bindNullableText(statement, 3, entity.getAvatarFileId());
        bindNullableText(statement, 4, __jsonObjectTypeConverter.jsonObjectToString(entity.getMetadata()));
        // Stored as 1 or 0; readEntity reads any nonzero value back as true.
        statement.bindLong(5, entity.isDeleted() ? 1 : 0);
        bindNullableText(statement, 6, __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt()));
        bindNullableText(statement, 7, __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt()));
        bindNullableText(statement, 8, __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt()));
      }
    };
  }

  @Override
  public void save(final List<CommunityCategoryEntity> categories) {
    if (categories == null) {
      throw new NullPointerException();
    }
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCommunityCategoryEntity.insert(_connection, categories);
      return null;
    });
  }

  @Override
  public Flowable<CommunityCategoryEntity> getLatestCategory(final Boolean isDeleted, final int hash,
      final int nonce, final DateTime now) {
    // isDeleted fills two placeholders, one for the IS NULL test and one for the comparison.
    // updatedAt is compared with now as converter text, and a row whose updatedAt is NULL never
    // passes. If the subquery returns a NULL id, NOT IN matches no row.
    final String _sql = "SELECT * FROM community_category WHERE (? IS NULL OR isDeleted = ?) AND updatedAt > ?"
        + " AND categoryId NOT IN (SELECT id FROM amity_paging_id WHERE hash = ? AND nonce = ?)"
        + " ORDER BY updatedAt DESC LIMIT 1";
    // The query runs outside a transaction. Room re-runs the lambda when either listed table
    // changes, so saving a category or adding an id for this hash and nonce to amity_paging_id can
    // change what is emitted.
    return RxRoom.createFlowable(__db, false, new String[] {"community_category", "amity_paging_id"},
        (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // If isDeleted is null, NULL is bound twice, so (NULL IS NULL) is true and deleted state
        // is ignored. If isDeleted is true, 1 is bound twice, which keeps only rows with isDeleted
        // = 1.
        for (int _argIndex = 1; _argIndex <= 2; _argIndex++) {
          if (isDeleted == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, isDeleted ? 1 : 0);
          }
        }
        // now becomes the same kind of text as the stored updatedAt, so only rows changed strictly
        // after now pass.
        bindNullableText(_stmt, 3, __dateTimeTypeConverter.dateTimeToString(now));
        _stmt.bindLong(4, hash);
        _stmt.bindLong(5, nonce);
        // With ORDER BY updatedAt DESC LIMIT 1, the one row read is the latest-changed match; with
        // no match the lambda returns null.
        return _stmt.step() ? readEntity(_stmt) : null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /** Reads the category of the statement's current row; the category paging DAO reads its rows so too. */
  public static CommunityCategoryEntity readEntity(final SQLiteStatement _stmt) {
    final CommunityCategoryEntity _entity = new CommunityCategoryEntity();
    // Columns are found by name, so this reads any result that carries these column names,
    // whatever their order.
    _entity.setCategoryId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId")));
    _entity.setName(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name")));
    _entity.setAvatarFileId(readNullableText(_stmt, "avatarFileId"));
    _entity.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(readNullableText(_stmt, "metadata")));
    _entity.setDeleted(_stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted")) != 0);
    _entity.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "createdAt")));
    _entity.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "updatedAt")));
    _entity.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "expiresAt")));
    return _entity;
  }
}
