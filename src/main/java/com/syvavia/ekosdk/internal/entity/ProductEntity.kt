/*
 * Stores a product as an immutable Room row; name, URL, creator and isDeleted are required, while
 * status, price, currency, updater and thumbnail fields may be null.
 */
package com.syvavia.ekosdk.internal.entity

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject

@Entity(tableName = "product", primaryKeys = ["productId"])
class ProductEntity(
    val productId: String,
    val productName: String,
    val productUrl: String,
    val status: String?,
    val price: Double?,
    val currency: String?,
    val thumbnailUrl: String?,
    val thumbnailMode: String?,
    val createdBy: String,
    val updatedBy: String?,
    val isDeleted: Boolean
) : EkoObject() {
    override val id: String
        get() = productId
}
