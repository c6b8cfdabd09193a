/*
 * Declares the Retrofit endpoints that read network-wide settings, check URLs and texts against
 * server allow and block lists, and fetch link preview metadata. Each call returns an RxJava
 * Single, so no request is sent until something subscribes. The relative paths resolve against the
 * base URL of the Retrofit instance that builds this interface.
 */
package com.elvivik.socialcloud.sdk.core.data.settings.network

import com.elvivik.socialcloud.sdk.core.data.settings.network.core.user.UserSettingsDto
import com.elvivik.socialcloud.sdk.core.data.settings.network.moderation.ValidateTextsRequest
import com.elvivik.socialcloud.sdk.core.data.settings.network.moderation.ValidateUrlsRequest
import com.elvivik.socialcloud.sdk.core.data.settings.network.product.ProductCatalogueSettingDto
import com.elvivik.socialcloud.sdk.dto.core.link.LinkPreviewDto
import com.syvavia.ekosdk.internal.api.dto.ChatSettingsDto
import com.syvavia.ekosdk.internal.api.dto.EkoDeletionDto
import com.syvavia.ekosdk.internal.api.dto.SocialNetworkSettingsDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface NetworkSettingsApi {

    @GET("api/v3/network-settings/chat")
    fun getChatSettings(): Single<ChatSettingsDto>

    @GET("api/v3/network-settings/social")
    fun getSocialSettings(): Single<SocialNetworkSettingsDto>

    @GET("api/v3/network-settings/users")
    fun getCoreUserSettings(): Single<UserSettingsDto>
    
    @GET("api/v3/network-settings/shareable-link")
    fun getShareableLinkConfiguration(): Single<ShareableLinkConfigurationDto>

    @GET("api/v3/network-settings/product")
    fun getProductCatalogueSetting(): Single<ProductCatalogueSettingDto>

    /**
     * The URLs go in the JSON body. The remote data store discards the response and keeps only
     * success or failure.
     */
    @POST("api/v3/allowlists/verify")
    fun validateUrls(@Body request: ValidateUrlsRequest): Single<EkoDeletionDto>

    @POST("api/v3/blocklists/verify")
    fun validateTexts(@Body request: ValidateTextsRequest): Single<EkoDeletionDto>

    /**
     * The url goes in a query parameter, which Retrofit URL-encodes. This path is v1, unlike the
     * v3 endpoints above.
     */
    @GET("api/v1/link-preview")
    fun getLinkPreviewMetadata(@Query("url") url: String): Single<LinkPreviewDto>
}
