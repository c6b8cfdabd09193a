/*
 * Wraps each NetworkSettingsApi endpoint by getting the API instance from the shared HTTP client
 * as a Single, then flat-mapping into the endpoint call. A failure to get the client and a failed
 * request both arrive as the same Single error. The class has no fields, so a new instance per
 * call behaves the same as a reused one. The two validation methods turn the response into a
 * Completable.
 */
package com.elvivik.socialcloud.sdk.core.data.settings.network

import com.elvivik.socialcloud.sdk.core.data.settings.network.core.user.UserSettingsDto
import com.elvivik.socialcloud.sdk.core.data.settings.network.moderation.ValidateTextsRequest
import com.elvivik.socialcloud.sdk.core.data.settings.network.moderation.ValidateUrlsRequest
import com.elvivik.socialcloud.sdk.core.data.settings.network.product.ProductCatalogueSettingDto
import com.elvivik.socialcloud.sdk.dto.core.link.LinkPreviewDto
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.ChatSettingsDto
import com.syvavia.ekosdk.internal.api.dto.SocialNetworkSettingsDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal class NetworkSettingsRemoteDataStore {

    /**
     * Each subscription re-subscribes to the client Single and issues a new request.
     */
    fun getChatSettings(): Single<ChatSettingsDto> {
        return AmityHttpClient.get(NetworkSettingsApi::class).flatMap { it.getChatSettings() }
    }

    fun getSocialSettings(): Single<SocialNetworkSettingsDto> {
        return AmityHttpClient.get(NetworkSettingsApi::class).flatMap { it.getSocialSettings() }
    }

    fun getCoreUserSettings(): Single<UserSettingsDto> {
        return AmityHttpClient.get(NetworkSettingsApi::class).flatMap { it.getCoreUserSettings() }
    }

    fun getShareableLinkConfiguration(): Single<ShareableLinkConfigurationDto> {
        return AmityHttpClient.get(NetworkSettingsApi::class).flatMap { it.getShareableLinkConfiguration() }
    }

    fun getProductCatalogueSetting(): Single<ProductCatalogueSettingDto> {
        return AmityHttpClient.get(NetworkSettingsApi::class).flatMap { it.getProductCatalogueSetting() }
    }

    /**
     * fromCallable builds the request only at subscription time. ignoreElement drops the response
     * body, so the Completable completes on a successful response and errors on a failed one, such
     * as a non-2xx status.
     */
    fun validateUrls(urls: List<String>): Completable {
        return Single.fromCallable { ValidateUrlsRequest(urls) }
            .flatMapCompletable { request ->
                AmityHttpClient.get(NetworkSettingsApi::class)
                    .flatMap { it.validateUrls(request) }
                    .ignoreElement()
            }
    }

    /**
     * Same shape as validateUrls, against the block-list endpoint.
     */
    fun validateTexts(texts: List<String>): Completable {
        return Single.fromCallable { ValidateTextsRequest(texts) }
            .flatMapCompletable { request ->
                AmityHttpClient.get(NetworkSettingsApi::class)
                    .flatMap { it.validateTexts(request) }
                    .ignoreElement()
            }
    }

    fun getLinkPreviewMetadata(url: String): Single<LinkPreviewDto> {
        return AmityHttpClient.get(NetworkSettingsApi::class).flatMap { it.getLinkPreviewMetadata(url) }
    }
}
