/*
 * Writes pins to the pin table through Room and can mark that table as changed without altering
 * data. The constructor prepares an insert adapter for twelve columns, using one
 * DateTimeTypeConverter to turn the five date fields into text. insert stores a list in one write
 * transaction. updatePin runs a self-assigning UPDATE in its own write transaction.
 */
package com.syvavia.ekosdk.internal.data.dao;

import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.bindNullableText;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.model.PinEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PinDao_Impl implements PinDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<PinEntity> __insertAdapterOfPinEntity;

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public PinDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPinEntity = new EntityInsertAdapter<PinEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // There are twelve columns and twelve placeholders, and bind index n fills the n-th column
        // named here. Adding a column needs a name, a placeholder and a bind line together.
        return "INSERT OR REPLACE INTO `pin` (`pinId`,`referenceId`,`referenceType`,`placement`,`targetId`,`targetType`,`pinnedBy`,`pinnedAt`,`lastPinsUpdatedAt`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PinEntity entity) {
        statement.bindText(1, entity.getPinId());
        statement.bindText(2, entity.getReferenceId());
        statement.bindText(3, entity.getReferenceType());
        statement.bindText(4, entity.getPlacement());
        statement.bindText(5, entity.getTargetId());
        statement.bindText(6, entity.getTargetType());
        statement.bindText(7, entity.getPinnedBy());
        statement.bindText(8, __dateTimeTypeConverter.dateTimeToString(entity.getPinnedAt()));
        statement.bindText(9, __dateTimeTypeConverter.dateTimeToString(entity.getLastPinsUpdatedAt()));
        bindNullableText(statement, 10, __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt()));
        bindNullableText(statement, 11, __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt()));
        bindNullableText(statement, 12, __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt()));
      }
    };
  }

  @Override
  public void insert(final List<PinEntity> pins) {
    // A null list fails here, before any connection is taken.
    if (pins == null) {
      throw new NullPointerException();
    }
    // Writable and transactional: every pin in the list is stored, or none is if one row throws.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfPinEntity.insert(_connection, pins);
      return null;
    });
  }

  @Override
  public void updatePin() {
    final String _sql = "UPDATE pin SET pinId = pinId";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // A new statement is prepared on each call and closed in finally, even if step throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the UPDATE to completion, since it returns no rows.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because the converter is created in a field of this class.
    return Collections.emptyList();
  }
}
