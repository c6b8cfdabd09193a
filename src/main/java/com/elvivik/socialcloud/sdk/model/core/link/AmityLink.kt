/*
 * Parcelable link record that pairs a required url and preview flag with optional index, length,
 * domain, title and image fields.
 */
package com.elvivik.socialcloud.sdk.model.core.link

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmityLink(
        val index: Int?,
        val length: Int?,
        val url: String,
        val renderPreview: Boolean,
        val domain: String?,
        val title: String?,
        val imageUrl: String?

): Parcelable
