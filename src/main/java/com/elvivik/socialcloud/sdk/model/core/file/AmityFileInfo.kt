package com.elvivik.socialcloud.sdk.model.core.file

/**
 * An uploaded file: its id, and the raw file whose type names the attachment type a post sends
 * for it when none is given.
 */
abstract class AmityFileInfo(fileType: FileType) : AmityAttachment {

    abstract val fileId: String

    internal val rawFile = RawFile(fileType)

    class RawFile(val fileType: FileType)

    enum class FileType(val apiKey: String) {
        IMAGE("image"),
        FILE("file"),
        VIDEO("video"),
        AUDIO("audio"),
        CLIP("clip")
    }
}
