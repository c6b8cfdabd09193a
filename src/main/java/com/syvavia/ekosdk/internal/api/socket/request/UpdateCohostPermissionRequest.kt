/*
 * Request body with one boolean, sent under the key canManageProductTags.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.google.gson.annotations.SerializedName

internal data class UpdateCohostPermissionRequest(
    @SerializedName("canManageProductTags")
    val canManageProductTags: Boolean
)
