/*
 * Tells a signed-in account from a visitor, parsed from the account's userType string.
 */
package com.elvivik.socialcloud.sdk.model.core.user

import com.syvavia.ekosdk.internal.data.model.EkoAccount

enum class AmityUserType(val apiKey: String) {
    SIGNED_IN("signed-in"),
    VISITOR("visitor");

    companion object {
        /**
         * An unknown value counts as a signed-in user.
         */
        fun fromString(value: String?): AmityUserType = values().firstOrNull { it.apiKey == value } ?: SIGNED_IN
    }
}

/**
 * True only when userType is exactly "visitor"; null or any other value counts as signed in.
 */
fun EkoAccount.isVisitor(): Boolean = AmityUserType.fromString(userType) == AmityUserType.VISITOR
