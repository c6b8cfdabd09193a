package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.social.data.comment.CommentEventPersister
import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto

/**
 * Base of the comment events: the comments with their files, users and reactions.
 */
abstract class CommentEventListener :
    PersistingEventListener<EkoCommentAndUserListDto>(EkoCommentAndUserListDto::class, ::CommentEventPersister)
