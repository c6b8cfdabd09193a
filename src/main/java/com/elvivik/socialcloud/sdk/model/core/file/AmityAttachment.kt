package com.elvivik.socialcloud.sdk.model.core.file

/**
 * Something a post can carry as an attachment: each uploaded file ([AmityFileInfo]) is one.
 */
interface AmityAttachment
