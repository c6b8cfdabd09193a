/*
 * Parcelable holder for link preview fields, each of which is nullable and so may be absent.
 */
package com.elvivik.socialcloud.sdk.model.core.link

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmityLinkPreviewMetadata(
        val title: String?,
        val description: String?,
        val imageUrl: String?,
        val domain: String?

): Parcelable
