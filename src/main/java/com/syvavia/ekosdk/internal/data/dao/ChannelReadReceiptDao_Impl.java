/*
 * Keeps each channel's read position and how much of it the server has been told. insertIfAbsent
 * seeds a row at 0 and 0, and it must come first, because the two updates change nothing when the
 * channel has no row. raiseLatestSegment and markSynced only move their column up: with
 * latestSegment 5, raising to 3 leaves 5 and raising to 8 stores 8. getUnsyncedNow then returns
 * the row while latestSyncSegment is below 8, and markSynced with 8 drops it. All three writes
 * share write, each in its own transaction.
 */
package com.syvavia.ekosdk.internal.data.dao;

import static com.syvavia.ekosdk.internal.data.dao.DaoStatements.readNullableText;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.syvavia.ekosdk.internal.ChannelReadReceiptEntity;
import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the channel_read_receipt table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelReadReceiptDao_Impl implements ChannelReadReceiptDao {
  private final RoomDatabase __db;

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public ChannelReadReceiptDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public void insertIfAbsent(final String channelId) {
    final String _sql = "INSERT OR IGNORE INTO channel_read_receipt (channelId, latestSegment, latestSyncSegment) VALUES (?, 0, 0)";
    // No segment is passed, so the channel id lands on the statement's only placeholder.
    write(_sql, channelId, null);
  }

  @Override
  public void raiseLatestSegment(final String channelId, final int segment) {
    final String _sql = "UPDATE channel_read_receipt SET latestSegment = MAX(latestSegment, ?) WHERE channelId = ?";
    write(_sql, channelId, segment);
  }

  @Override
  public List<ChannelReadReceiptEntity> getUnsyncedNow() {
    final String _sql = "SELECT * FROM channel_read_receipt WHERE latestSegment > latestSyncSegment";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<ChannelReadReceiptEntity> _result = new ArrayList<ChannelReadReceiptEntity>();
        // Builds one entity per row; when no row is unsynced the result is an empty list.
        while (_stmt.step()) {
          final ChannelReadReceiptEntity _item = new ChannelReadReceiptEntity();
          _item.setChannelId(_stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId")));
          // Segments are stored as 64-bit integers and narrowed to int.
          _item.setLatestSegment((int) _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latestSegment")));
          _item.setLatestSyncSegment((int) _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latestSyncSegment")));
          // The date columns may be NULL and are read as null text before the converter sees them.
          _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "createdAt")));
          _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "updatedAt")));
          _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "expiresAt")));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void markSynced(final String channelId, final int segment) {
    final String _sql = "UPDATE channel_read_receipt SET latestSyncSegment = MAX(latestSyncSegment, ?) WHERE channelId = ?";
    write(_sql, channelId, segment);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Binds the segment (when there is one) before the id, in the order the statements name them.
  private void write(final String _sql, final String channelId, final Integer segment) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // For raiseLatestSegment and markSynced this puts the segment at index 1 and the id at 2;
        // for insertIfAbsent the id goes to 1.
        if (segment != null) {
          _stmt.bindLong(_argIndex++, segment);
        }
        // A null id is bound as NULL, which matches no row in an UPDATE, since = NULL is never
        // true.
        if (channelId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, channelId);
        }
        // The statement is stepped once; a write returns no rows, so one step runs it.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }
}
