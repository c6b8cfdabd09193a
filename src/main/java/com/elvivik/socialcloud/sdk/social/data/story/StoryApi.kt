package com.elvivik.socialcloud.sdk.social.data.story

import com.elvivik.socialcloud.sdk.dto.social.story.StoryQueryDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Story endpoints: one story with its target, and the global feed of story targets by seen state.
 */
internal interface StoryApi {

    @GET("api/v4/stories/{storyId}")
    fun getStory(@Path("storyId") storyId: String): Single<StoryQueryDto>

    @GET("api/v4/me/global-story-targets")
    fun getGlobalStoryTargets(
        @Query("seenState") seenState: String,
        @Query("options[limit]", encoded = true) limit: Int?,
        @Query("options[token]", encoded = true) token: String?
    ): Single<StoryQueryDto>
}
