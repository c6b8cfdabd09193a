package com.elvivik.socialcloud.sdk.model.chat.message

/**
 * What an attachment message carries besides its text: the file, already uploaded, by its id.
 */
class AmityMessageAttachment(val fileId: String)
