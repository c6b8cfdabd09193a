/*
 * Parcelable value holding one flag for whether the product catalogue is enabled.
 */
package com.elvivik.socialcloud.sdk.model.core.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmityProductCatalogueSetting(
    val enabled: Boolean
) : Parcelable
