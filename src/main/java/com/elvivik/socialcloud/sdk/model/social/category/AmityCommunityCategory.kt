/*
 * A category model that CategoryModelMapper builds from a stored row, with private fields read
 * through getters. As a ReactorObject it reports categoryId as its identity and the server's
 * updatedAt as its version.
 */
package com.elvivik.socialcloud.sdk.model.social.category

import android.os.Parcelable
import com.google.gson.JsonObject
import com.syvavia.ekosdk.ReactorObject
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import org.joda.time.DateTime

/**
 * A category that communities are filed under.
 */
@Parcelize
data class AmityCommunityCategory(
    private val categoryId: String,
    private val name: String,
    private val avatarFileId: String?,
    private val metadata: @RawValue JsonObject?,
    private val isDeleted: Boolean,
    private val createdAt: DateTime?,
    private val updatedAt: DateTime?
) : ReactorObject, Parcelable {

    fun getCategoryId(): String {
        return categoryId
    }

    fun getName(): String {
        return name
    }

    fun getAvatarFileId(): String? {
        return avatarFileId
    }

    /**
     * The raw metadata JSON, or null when the category has none.
     */
    fun getMetadata(): JsonObject? {
        return metadata
    }

    /**
     * A category the server marks deleted is still an object here, with this flag set.
     */
    fun isDeleted(): Boolean {
        return isDeleted
    }

    fun getCreatedAt(): DateTime? {
        return createdAt
    }

    /**
     * The version is the server's update time, so createdAt plays no part in it.
     */
    override fun updatedAt(): DateTime? {
        return updatedAt
    }

    override fun uniqueId(): String {
        return categoryId
    }
}
