/*
 * Reads, writes and deletes products through Room. The constructor prepares a fourteen-column
 * insert adapter. All three read paths (one row, many rows and the live stream) build entities
 * through readEntity, which maps columns by name and turns stored text back into dates. Blocking
 * reads run on read-only connections without a transaction, while save and deleteById write inside
 * one. observeProduct runs its query again after each write to the product table.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.syvavia.ekosdk.internal.data.converter.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.entity.ProductEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ProductEntity> __insertAdapterOfProductEntity;

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public ProductDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfProductEntity = new EntityInsertAdapter<ProductEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order must match the bind indexes, from 1 for productId to 14 for expiresAt.
        // A conflicting row is deleted and this one is inserted.
        return "INSERT OR REPLACE INTO `product` (`productId`,`productName`,`productUrl`,`status`,`price`,`currency`,`thumbnailUrl`,`thumbnailMode`,`createdBy`,`updatedBy`,`isDeleted`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ProductEntity entity) {
        statement.bindText(1, entity.getProductId());
        statement.bindText(2, entity.getProductName());
        statement.bindText(3, entity.getProductUrl());
        bindNullableText(statement, 4, entity.getStatus());
        // price is nullable, and null is stored as SQL NULL rather than 0.0, so readEntity can
        // tell a missing price from a zero one.
        if (entity.getPrice() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getPrice());
        }
        bindNullableText(statement, 6, entity.getCurrency());
        bindNullableText(statement, 7, entity.getThumbnailUrl());
        bindNullableText(statement, 8, entity.getThumbnailMode());
        statement.bindText(9, entity.getCreatedBy());
        bindNullableText(statement, 10, entity.getUpdatedBy());
        // The flag is stored as 1 or 0, and readEntity reads any nonzero value as true.
        statement.bindLong(11, entity.isDeleted() ? 1 : 0);
        bindNullableText(statement, 12, __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt()));
        bindNullableText(statement, 13, __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt()));
        bindNullableText(statement, 14, __dateTimeTypeConverter.dateTimeToString(entity.getExpiresAt()));
      }
    };
  }

  @Override
  public ProductEntity getByIdNow(final String productId) {
    final String _sql = "SELECT * FROM product WHERE productId = ? LIMIT 1";
    // The flags mean a read-only connection with no transaction. The row is read and the statement
    // closed within this one block.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        bindNullableText(_stmt, 1, productId);
        // If no row matches, the result is null, which fits the nullable return type.
        if (!_stmt.step()) {
          return null;
        }
        return readEntity(_stmt);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<ProductEntity> getByIdsNow(final List<String> productIds) {
    // The IN list is built on each call with one placeholder per id, so three ids give IN (?,?,?).
    // An empty list gives IN (), which SQLite accepts and which matches no row.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM product WHERE productId IN (");
    StringUtil.appendPlaceholders(_stringBuilder, productIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Ids are bound in list order from index 1. A duplicate id is bound twice, but its product
        // still appears only once in the result.
        for (String _item : productIds) {
          bindNullableText(_stmt, _argIndex, _item);
          _argIndex++;
        }
        final List<ProductEntity> _result = new ArrayList<ProductEntity>();
        // Each step moves to the next matching row, and the loop ends when step returns false.
        while (_stmt.step()) {
          _result.add(readEntity(_stmt));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flowable<List<ProductEntity>> observeProduct(final String productId) {
    final String _sql = "SELECT * FROM product WHERE productId = ? LIMIT 1";
    // Unlike getByIdNow, this runs again after each write to product. The result list is created
    // on every run, so an absent product emits an empty list instead of being skipped.
    return RxRoom.createFlowable(__db, false, new String[] {"product"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        bindNullableText(_stmt, 1, productId);
        final List<ProductEntity> _result = new ArrayList<ProductEntity>();
        while (_stmt.step()) {
          _result.add(readEntity(_stmt));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void save(final List<ProductEntity> products) {
    // A null list fails here, before any connection is taken.
    if (products == null) {
      throw new NullPointerException();
    }
    // Writable and transactional: every product is saved, or none is if one row throws.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfProductEntity.insert(_connection, products);
      return null;
    });
  }

  @Override
  public Completable deleteById(final String productId) {
    final String _sql = "DELETE FROM product WHERE productId = ?";
    // The flags mean a writable connection inside a transaction. The DELETE runs only when the
    // returned Completable is subscribed.
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        bindNullableText(_stmt, 1, productId);
        // Deleting an id that is not stored changes no row and still completes normally.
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

  // Used by all three reads. The statement must already be stepped onto a row.
  private ProductEntity readEntity(final SQLiteStatement _stmt) {
    // The index is looked up once because price is used twice: once for the NULL check and once
    // for the read.
    final int _priceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
    // The eleven columns that are not dates go through the constructor, and the nullable text
    // columns are read through readNullableText.
    final ProductEntity _result = new ProductEntity(
        _stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId")),
        _stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productName")),
        _stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productUrl")),
        readNullableText(_stmt, "status"),
        _stmt.isNull(_priceIndex) ? null : _stmt.getDouble(_priceIndex),
        readNullableText(_stmt, "currency"),
        readNullableText(_stmt, "thumbnailUrl"),
        readNullableText(_stmt, "thumbnailMode"),
        _stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdBy")),
        readNullableText(_stmt, "updatedBy"),
        _stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted")) != 0);
    // The dates are stored as text and turned back by the same converter that bind uses when
    // storing them.
    _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "createdAt")));
    _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "updatedAt")));
    _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(readNullableText(_stmt, "expiresAt")));
    return _result;
  }
}
