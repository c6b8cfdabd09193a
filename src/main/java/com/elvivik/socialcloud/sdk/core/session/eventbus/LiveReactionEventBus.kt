package com.elvivik.socialcloud.sdk.core.session.eventbus

import com.elvivik.socialcloud.sdk.model.core.reaction.live.AmityLiveReaction

/**
 * The batches of live reactions that arrive from the server.
 */
object LiveReactionEventBus : BaseEventBus<List<AmityLiveReaction>>()
