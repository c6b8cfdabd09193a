/*
 * Parcelable product tags come in two forms: a Text tag ties a product to a span of text given by
 * index and length, and a Media tag only names the product.
 */
package com.elvivik.socialcloud.sdk.model.core.producttag

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.model.core.product.AmityProduct
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class AmityProductTag : Parcelable {

    abstract val productId: String

    /**
     * Defaults to null in both subclasses, so a tag can carry only its productId.
     */
    abstract val product: AmityProduct?

    @Parcelize
    class Text(
        override val productId: String,
        val text: String,
        val index: Int,
        val length: Int,
        override val product: AmityProduct? = null
    ) : AmityProductTag()

    @Parcelize
    class Media(
        override val productId: String,
        override val product: AmityProduct? = null
    ) : AmityProductTag()
}
