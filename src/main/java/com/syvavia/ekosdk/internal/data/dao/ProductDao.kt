package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syvavia.ekosdk.internal.entity.ProductEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

@Dao
interface ProductDao {

    @Query("SELECT * FROM product WHERE productId = :productId LIMIT 1")
    fun getByIdNow(productId: String): ProductEntity?

    @Query("SELECT * FROM product WHERE productId IN (:productIds)")
    fun getByIdsNow(productIds: List<String>): List<ProductEntity>

    /**
     * Emits the stored rows of productId (none or one) now and after each write to the table.
     */
    @Query("SELECT * FROM product WHERE productId = :productId LIMIT 1")
    fun observeProduct(productId: String): Flowable<List<ProductEntity>>

    /**
     * A product already stored under the same productId is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(products: List<ProductEntity>)

    @Query("DELETE FROM product WHERE productId = :productId")
    fun deleteById(productId: String): Completable
}
