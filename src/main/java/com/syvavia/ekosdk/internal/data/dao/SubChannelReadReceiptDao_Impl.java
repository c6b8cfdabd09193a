/*
 * Runs the read_receipt statements of SubChannelReadReceiptDao on blocking Room connections. The
 * three writes share write(), which binds an optional segment and then the subChannelId.
 * getUnsyncedNow maps each row whose latestSegment exceeds latestSyncSegment into an entity. Both
 * UPDATEs change nothing for an id that has no row, so insertIfAbsent must run first for a new
 * sub-channel. Both also keep the larger of the stored and given segment, so these calls never
 * lower either value.
 */
package com.syvavia.ekosdk.internal.data.dao;

import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.readNullableText;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.syvavia.ekosdk.internal.SubChannelReadReceiptEntity;
import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the read_receipt table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubChannelReadReceiptDao_Impl implements SubChannelReadReceiptDao {
  private final RoomDatabase __db;

  // Turns the stored text of createdAt, updatedAt and expiresAt back into DateTime values when
  // rows are mapped.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public SubChannelReadReceiptDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public void insertIfAbsent(final String subChannelId) {
    final String _sql = "INSERT OR IGNORE INTO read_receipt (subChannelId, latestSegment, latestSyncSegment) VALUES (?, 0, 0)";
    // A null segment makes write() bind only the id, to the statement's single placeholder.
    write(_sql, subChannelId, null);
  }

  @Override
  public void raiseLatestSegment(final String subChannelId, final int segment) {
    final String _sql = "UPDATE read_receipt SET latestSegment = MAX(latestSegment, ?) WHERE subChannelId = ?";
    // Example: a stored 5 and segment 3 give MAX(5, 3) = 5, so the row keeps 5; segment 8 raises
    // it to 8.
    write(_sql, subChannelId, segment);
  }

  @Override
  public List<SubChannelReadReceiptEntity> getUnsyncedNow() {
    final String _sql = "SELECT * FROM read_receipt WHERE latestSegment > latestSyncSegment";
    // Read-only connection with no transaction; the call blocks until every matching row is
    // mapped.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<SubChannelReadReceiptEntity> _result = new ArrayList<SubChannelReadReceiptEntity>();
        // When no row is unsynced, the loop never runs and an empty list is returned, not null.
        while (_stmt.step()) {
          final SubChannelReadReceiptEntity _item = new SubChannelReadReceiptEntity();
          _item.setSubChannelId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subChannelId")));
          // Columns are found by name, so column order does not matter; a missing column throws.
          _item.setLatestSegment((int) _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latestSegment")));
          _item.setLatestSyncSegment((int) _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latestSyncSegment")));
          _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "createdAt")));
          _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "updatedAt")));
          _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "expiresAt")));
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed even when mapping a row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public void markSynced(final String subChannelId, final int segment) {
    // Example: with latestSyncSegment 4, segment 7 stores 7, and a later call with 6 leaves 7. A
    // row therefore drops out of getUnsyncedNow once the synced value reaches latestSegment.
    final String _sql = "UPDATE read_receipt SET latestSyncSegment = MAX(latestSyncSegment, ?) WHERE subChannelId = ?";
    write(_sql, subChannelId, segment);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Binds the segment (when there is one) before the id, in the order the statements name them.
  private void write(final String _sql, final String subChannelId, final Integer segment) {
    // Writes run on a read-write connection inside a transaction, which is what the false and true
    // flags request.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Example: raiseLatestSegment binds segment at 1 and the id at 2, while insertIfAbsent
        // binds only the id at 1.
        int _argIndex = 1;
        if (segment != null) {
          _stmt.bindLong(_argIndex++, segment);
        }
        // A NULL id never equals a stored subChannelId, so the UPDATEs then change no row.
        if (subChannelId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, subChannelId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }
}
