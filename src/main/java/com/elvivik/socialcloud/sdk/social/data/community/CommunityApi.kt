package com.elvivik.socialcloud.sdk.social.data.community

import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

internal interface CommunityApi {

    /**
     * Each id is sent as its own repeated "communityIds[]" key.
     */
    @GET("api/v3/communities/list")
    fun getCommunityByIds(
        @Query("communityIds[]")
        communityIds: List<String>
    ): Single<CommunityListQueryDto>
}
