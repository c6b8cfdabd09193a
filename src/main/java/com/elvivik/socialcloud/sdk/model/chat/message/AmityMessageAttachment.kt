package com.elvivik.socialcloud.sdk.model.chat.message

/**
 * What an attachment message carries besides its text.
 */
sealed class AmityMessageAttachment
