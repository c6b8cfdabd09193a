/*
 * The two states of a logout: none running, or one under way.
 */
package com.elvivik.socialcloud.sdk.core

enum class LogoutProcessState {
    IDLE,
    LOGGING_OUT
}
