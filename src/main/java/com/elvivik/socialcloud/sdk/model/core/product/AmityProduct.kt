/*
 * Immutable, parcelable product record that meets the reactor object contract by reporting
 * productId as its unique id and updatedAt as its update time, and hands out an analytics helper
 * bound to itself.
 */
package com.elvivik.socialcloud.sdk.model.core.product

import android.os.Parcelable
import com.syvavia.ekosdk.ReactorObject
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class AmityProduct(
    val productId: String,
    val productName: String,
    val productUrl: String,
    val status: AmityProductStatus,
    val price: Double,
    val currency: String,
    val thumbnailUrl: String? = null,
    val thumbnailMode: AmityProductThumbnailImageMode? = null,
    val createdBy: String,
    val updatedBy: String?,
    val isDeleted: Boolean,
    val createdAt: DateTime,
    val updatedAt: DateTime,
) : ReactorObject, Parcelable {

    /**
     * Each call builds a new helper that holds only this product.
     */
    fun analytics(): AmityProductAnalytics = AmityProductAnalytics(product = this)

    override fun updatedAt(): DateTime {
        return updatedAt
    }

    override fun uniqueId(): String {
        return productId
    }
}
