/*
 * Request body holding one optional pinned product id, null by default.
 */
package com.syvavia.ekosdk.internal.api.socket.request

internal data class TogglePinUpdateRequest(
    val pinnedProductId: String? = null
)
