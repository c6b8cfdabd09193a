package com.syvavia.ekosdk.internal.usecase.post

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.model.core.file.AmityAttachment
import com.elvivik.socialcloud.sdk.model.core.file.AmityFileInfo
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.core.producttag.AmityAttachmentProductTags
import com.elvivik.socialcloud.sdk.model.social.post.AmityPostAttachment

/**
 * What the post create use cases share: the mention target and the attachments of a new post.
 */
interface PostCreateUseCase {

    /**
     * A null or empty id list sends no mention target at all.
     */
    fun mapMentionees(mentionUserIds: List<String>?): List<AmityMentioneeTarget>? {
        return if (!mentionUserIds.isNullOrEmpty()) {
            listOf(AmityMentioneeTarget(AmityMentionType.USER.apiKey, mentionUserIds))
        } else null
    }

    /**
     * Each file becomes an attachment of the given type, or of the file's own type when none is
     * given; a file with no or empty product tags gets null tags.
     */
    fun mapAttachments(
        files: List<AmityAttachment>,
        dataType: String? = null,
        attachmentProductTags: AmityAttachmentProductTags? = null,
        displayMode: String? = null,
        isMuted: Boolean? = null
    ): List<AmityPostAttachment> {
        return files.map {
            val file = it as AmityFileInfo
            AmityPostAttachment(
                fileId = file.fileId,
                type = dataType ?: file.rawFile.fileType.apiKey,
                displayMode = displayMode,
                isMuted = isMuted,
                productTags = attachmentProductTags?.get(file.fileId)?.takeIf { tags -> tags.isNotEmpty() }
            )
        }
    }
}
