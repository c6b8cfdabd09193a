/*
 * Login methods, each paired with its string value.
 */
package com.elvivik.socialcloud.sdk.model.core.session

enum class LoginMethod(val value: String) {
    USER_ID("userId"),
    ACCESS_TOKEN("accessToken");

    companion object {
        /**
         * A null or unknown value returns null.
         */
        fun fromValue(value: String?): LoginMethod? {
            return entries.find { it.value == value }
        }
    }
}
