/*
 * A user as the server sends it. mid holds the server's "_id" key, userId the public id, and flag
 * is read from the "hashFlag" key. Lists, metadata, path and avatar fields stay null when their
 * keys are absent; flagCount is 0 and the three booleans are false.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.syvavia.ekosdk.EkoFlag
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class EkoUserDto(
    @SerializedName("_id") val mid: String? = null,
    @SerializedName("userId") val userId: String = "",
    @SerializedName("path") val path: String? = null,
    @SerializedName("displayName") val displayName: String? = null,
    @SerializedName("roles") val roles: List<String>? = null,
    @SerializedName("permissions") val permissions: List<String>? = null,
    @SerializedName("flagCount") val flagCount: Int = 0,
    @SerializedName("hashFlag") val flag: EkoFlag? = null,
    @SerializedName("metadata") val metadata: JsonObject? = null,
    @SerializedName("avatarFileId") val avatarFileId: String? = null,
    @SerializedName("avatarCustomUrl") val avatarCustomUrl: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("isGlobalBan") val isGlobalBan: Boolean = false,
    @SerializedName("isDeleted") val isDeleted: Boolean = false,
    @SerializedName("isBrand") val isBrand: Boolean = false
) : EkoObjectDto()
