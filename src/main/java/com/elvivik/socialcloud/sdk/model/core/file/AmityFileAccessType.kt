package com.elvivik.socialcloud.sdk.model.core.file

/**
 * Who may read a file the SDK uploads.
 */
enum class AmityFileAccessType {
    PUBLIC
}
