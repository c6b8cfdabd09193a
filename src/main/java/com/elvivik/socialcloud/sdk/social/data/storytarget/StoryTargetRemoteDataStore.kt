/*
 * Fetches one page of global story targets from the server.
 */
package com.elvivik.socialcloud.sdk.social.data.storytarget

import com.elvivik.socialcloud.sdk.dto.social.story.StoryQueryDto
import com.elvivik.socialcloud.sdk.social.data.story.StoryApi
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import io.reactivex.rxjava3.core.Single

internal class StoryTargetRemoteDataStore {

    /**
     * Obtains the story API client asynchronously, then makes the call; a null limit or token is
     * passed on as is.
     */
    fun getGlobalFeed(seenState: String, limit: Int?, token: String?): Single<StoryQueryDto> =
        AmityHttpClient.get(StoryApi::class).flatMap { it.getGlobalStoryTargets(seenState, limit, token) }
}
