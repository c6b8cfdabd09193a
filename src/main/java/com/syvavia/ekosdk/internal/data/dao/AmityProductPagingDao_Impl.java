/*
 * Builds paged product lists from raw SQL and maps each result row onto a ProductEntity.
 * queryPagingData copies the caller's query, keeps its SQL and bindings, and hands them to a
 * LimitOffsetPagingSource. For every page, that source calls convertRows, which steps through the
 * page's rows and sends each one to the private row mapper. The query-building and search methods
 * pass this instance to the interface's DefaultImpls. The only state these methods share is the
 * database handle and one DateTimeTypeConverter, which is used for the timestamp columns.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.amity.rxremotemediator.AmityPagingDao.Order;
import co.amity.rxremotemediator.AmityPagingDao.Sorting;

import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.entity.ProductEntity;
import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation", "KotlinInternal", "KotlinInternalInJava", "cast","RedundantSuppression"})
public final class AmityProductPagingDao_Impl implements AmityProductPagingDao {
  // Database handle used both by the paging source, for invalidation tracking, and by convertRows,
  // for running each page query.
  private final RoomDatabase db;

  // Single converter instance that the row mapper reuses to turn the createdAt, updatedAt and
  // expiresAt text columns into DateTime values.
  private final DateTimeTypeConverter dateTimeTypeConverter = new DateTimeTypeConverter();

  public AmityProductPagingDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
  }

  @Override
  public PagingSource<Integer, ProductEntity> queryPagingData(final SimpleSQLiteQuery sqlQuery) {
    // Converts the caller's SimpleSQLiteQuery into Room's raw query form, so its SQL text and
    // argument binding function can be reused.
    RoomRawQuery _rawQuery = RoomSQLiteQuery.copyFrom(sqlQuery).toRoomRawQuery();
    String _sql = _rawQuery.getSql();
    // Wraps the original binding function so that any statement prepared from this query gets the
    // same arguments bound before it runs.
    RoomRawQuery pagingQuery = new RoomRawQuery(_sql, new Function1<SQLiteStatement, Unit>() {
      @Override
      @NonNull
      public Unit invoke(@NonNull final SQLiteStatement _stmt) {
        _rawQuery.getBindingFunction().invoke(_stmt);
        return Unit.INSTANCE;
      }
    });
    // The table names form the invalidation set: a write to "product" or "amity_paging_id"
    // invalidates this source, so the pager reloads with fresh data.
    return new LimitOffsetPagingSource<ProductEntity>(pagingQuery, db, new String[] {"product",
        "amity_paging_id"}) {
      @Override
      protected Object convertRows(final RoomRawQuery limitOffsetQuery, final int itemCount,
          final Continuation<? super List<? extends ProductEntity>> $completion) {
        // Runs the block on a read-only connection outside a transaction, suspending through the
        // given continuation instead of blocking the caller.
        return DBUtil.performSuspending(db, true, false, (_connection) -> {
          // limitOffsetQuery is the page-sized query that the paging source supplies; its
          // arguments must be bound before the first step, or the placeholders stay unbound.
          final SQLiteStatement _stmt = _connection.prepare(limitOffsetQuery.getSql());
          limitOffsetQuery.getBindingFunction().invoke(_stmt);
          try {
            final List<ProductEntity> _result = new ArrayList<ProductEntity>();
            // Each step advances one row and returns false once the rows run out, so a page with
            // no rows yields an empty list rather than null.
            while (_stmt.step()) {
              final ProductEntity _item;
              _item = __entityConverter_comSyvaviaEkosdkInternalEntityProductEntity(_stmt);
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }, $completion);
      }
    };
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final Order order, final List<? extends Sorting> sortColumns, final String additionalFilter) {
    // Query building lives in the interface's default implementation; passing this lets that code
    // call back into this DAO.
    return AmityProductPagingDao.DefaultImpls.generateSqlQuery(AmityProductPagingDao_Impl.this, tableName, primaryKeyColumnName, additionalPrimaryKeys, queryParameters, nonce, order, sortColumns, additionalFilter);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
      final Order order, final String sortColumn, final String additionalFilter) {
    // Same delegation for the overload that takes one sort column name instead of a list of
    // Sorting values.
    return AmityProductPagingDao.DefaultImpls.generateSqlQuery(AmityProductPagingDao_Impl.this, tableName, primaryKeyColumnName, additionalPrimaryKeys, queryParameters, nonce, order, sortColumn, additionalFilter);
  }

  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(final String tableName,
      final String primaryKeyColumnName, final Map<String, ?> additionalPrimaryKeys,
      final QueryStreamKeyCreator queryStreamKeyCreator, final int nonce, final Order order) {
    // Builds the query-stream SQL through the interface's default, using the given key creator and
    // nonce.
    return AmityProductPagingDao.DefaultImpls.generateQueryStreamSQL(AmityProductPagingDao_Impl.this, tableName, primaryKeyColumnName, additionalPrimaryKeys, queryStreamKeyCreator, nonce, order);
  }

  @Override
  public PagingSource<Integer, ProductEntity> getProductSearchPagingSource(final String keyword) {
    // The search paging source comes entirely from the interface's default implementation, with
    // this instance supplied as the DAO.
    return AmityProductPagingDao.DefaultImpls.getProductSearchPagingSource(AmityProductPagingDao_Impl.this, keyword);
  }

  // Reports no converters to inject, because DateTimeTypeConverter is created directly in the
  // field above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Reads columns by name, so it works whatever their order in the SELECT. An index of -1 means
  // the result set lacks that column, and the field then gets null, or false for isDeleted.
  private ProductEntity __entityConverter_comSyvaviaEkosdkInternalEntityProductEntity(
      @NonNull final SQLiteStatement _stmt) {
    final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndex(_stmt, "productId");
    final int _columnIndexOfProductName = SQLiteStatementUtil.getColumnIndex(_stmt, "productName");
    final int _columnIndexOfProductUrl = SQLiteStatementUtil.getColumnIndex(_stmt, "productUrl");
    final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndex(_stmt, "status");
    final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndex(_stmt, "price");
    final int _columnIndexOfCurrency = SQLiteStatementUtil.getColumnIndex(_stmt, "currency");
    final int _columnIndexOfThumbnailUrl = SQLiteStatementUtil.getColumnIndex(_stmt, "thumbnailUrl");
    final int _columnIndexOfThumbnailMode = SQLiteStatementUtil.getColumnIndex(_stmt, "thumbnailMode");
    final int _columnIndexOfCreatedBy = SQLiteStatementUtil.getColumnIndex(_stmt, "createdBy");
    final int _columnIndexOfUpdatedBy = SQLiteStatementUtil.getColumnIndex(_stmt, "updatedBy");
    final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndex(_stmt, "isDeleted");
    final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "createdAt");
    final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "updatedAt");
    final int _columnIndexOfExpiresAt = SQLiteStatementUtil.getColumnIndex(_stmt, "expiresAt");
    final String _tmpProductId;
    // For example, a query selecting only productName and price returns -1 here, so productId
    // stays null without touching the statement.
    if (_columnIndexOfProductId == -1) {
      _tmpProductId = null;
    } else {
      if (_stmt.isNull(_columnIndexOfProductId)) {
        _tmpProductId = null;
      } else {
        _tmpProductId = _stmt.getText(_columnIndexOfProductId);
      }
    }
    final String _tmpProductName;
    if (_columnIndexOfProductName == -1) {
      _tmpProductName = null;
    } else {
      if (_stmt.isNull(_columnIndexOfProductName)) {
        _tmpProductName = null;
      } else {
        _tmpProductName = _stmt.getText(_columnIndexOfProductName);
      }
    }
    final String _tmpProductUrl;
    if (_columnIndexOfProductUrl == -1) {
      _tmpProductUrl = null;
    } else {
      if (_stmt.isNull(_columnIndexOfProductUrl)) {
        _tmpProductUrl = null;
      } else {
        _tmpProductUrl = _stmt.getText(_columnIndexOfProductUrl);
      }
    }
    final String _tmpStatus;
    if (_columnIndexOfStatus == -1) {
      _tmpStatus = null;
    } else {
      if (_stmt.isNull(_columnIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = _stmt.getText(_columnIndexOfStatus);
      }
    }
    // Price is a boxed Double, so a SQL NULL stays null instead of becoming 0.0.
    final Double _tmpPrice;
    if (_columnIndexOfPrice == -1) {
      _tmpPrice = null;
    } else {
      if (_stmt.isNull(_columnIndexOfPrice)) {
        _tmpPrice = null;
      } else {
        _tmpPrice = _stmt.getDouble(_columnIndexOfPrice);
      }
    }
    final String _tmpCurrency;
    if (_columnIndexOfCurrency == -1) {
      _tmpCurrency = null;
    } else {
      if (_stmt.isNull(_columnIndexOfCurrency)) {
        _tmpCurrency = null;
      } else {
        _tmpCurrency = _stmt.getText(_columnIndexOfCurrency);
      }
    }
    final String _tmpThumbnailUrl;
    if (_columnIndexOfThumbnailUrl == -1) {
      _tmpThumbnailUrl = null;
    } else {
      if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
        _tmpThumbnailUrl = null;
      } else {
        _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl);
      }
    }
    final String _tmpThumbnailMode;
    if (_columnIndexOfThumbnailMode == -1) {
      _tmpThumbnailMode = null;
    } else {
      if (_stmt.isNull(_columnIndexOfThumbnailMode)) {
        _tmpThumbnailMode = null;
      } else {
        _tmpThumbnailMode = _stmt.getText(_columnIndexOfThumbnailMode);
      }
    }
    final String _tmpCreatedBy;
    if (_columnIndexOfCreatedBy == -1) {
      _tmpCreatedBy = null;
    } else {
      if (_stmt.isNull(_columnIndexOfCreatedBy)) {
        _tmpCreatedBy = null;
      } else {
        _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy);
      }
    }
    final String _tmpUpdatedBy;
    if (_columnIndexOfUpdatedBy == -1) {
      _tmpUpdatedBy = null;
    } else {
      if (_stmt.isNull(_columnIndexOfUpdatedBy)) {
        _tmpUpdatedBy = null;
      } else {
        _tmpUpdatedBy = _stmt.getText(_columnIndexOfUpdatedBy);
      }
    }
    // isDeleted is primitive, so a missing column falls back to false. There is no isNull check
    // here: SQLite reads NULL as 0 through getLong, which also gives false.
    final boolean _tmpIsDeleted;
    if (_columnIndexOfIsDeleted == -1) {
      _tmpIsDeleted = false;
    } else {
      final int _tmp;
      // Any nonzero value counts as deleted; for example, a stored 1 gives 1 != 0, which is true.
      _tmp = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
      _tmpIsDeleted = _tmp != 0;
    }
    // The constructor takes the eleven plain fields; the three timestamps are set afterwards
    // through setters.
    final ProductEntity _entity = new ProductEntity(_tmpProductId,_tmpProductName,_tmpProductUrl,_tmpStatus,_tmpPrice,_tmpCurrency,_tmpThumbnailUrl,_tmpThumbnailMode,_tmpCreatedBy,_tmpUpdatedBy,_tmpIsDeleted);
    // The setter runs only when the column is present, so a missing column leaves the entity's own
    // createdAt value untouched. A NULL column passes null to the converter.
    if (_columnIndexOfCreatedAt != -1) {
      final String _tmp_1;
      if (_stmt.isNull(_columnIndexOfCreatedAt)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = _stmt.getText(_columnIndexOfCreatedAt);
      }
      final DateTime _tmpCreatedAt_1 = dateTimeTypeConverter.stringToDateTime(_tmp_1);
      _entity.setCreatedAt(_tmpCreatedAt_1);
    }
    // Same rule for updatedAt: it is set only when the column appears in the result set.
    if (_columnIndexOfUpdatedAt != -1) {
      final String _tmp_2;
      if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = _stmt.getText(_columnIndexOfUpdatedAt);
      }
      final DateTime _tmpUpdatedAt_1 = dateTimeTypeConverter.stringToDateTime(_tmp_2);
      _entity.setUpdatedAt(_tmpUpdatedAt_1);
    }
    // Same rule for expiresAt; NULL text is handed to the converter as null.
    if (_columnIndexOfExpiresAt != -1) {
      final String _tmp_3;
      if (_stmt.isNull(_columnIndexOfExpiresAt)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = _stmt.getText(_columnIndexOfExpiresAt);
      }
      final DateTime _tmpExpiresAt_1 = dateTimeTypeConverter.stringToDateTime(_tmp_3);
      _entity.setExpiresAt(_tmpExpiresAt_1);
    }
    // Only the current row is read; advancing the cursor is left to the loop in convertRows.
    return _entity;
  }
}
