/*
 * Exposes the network settings calls, creating a new remote data store for each call. The chat,
 * social and user getters fetch their DTO and then drop it, returning a Completable that reports
 * only whether the fetch succeeded. The remaining methods pass the remote results through
 * unchanged.
 */
package com.elvivik.socialcloud.sdk.core.data.settings.network

import com.elvivik.socialcloud.sdk.dto.core.link.LinkPreviewDto
import com.syvavia.ekosdk.EkoObjectRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal class NetworkSettingsRepository : EkoObjectRepository() {

    /**
     * The fetched settings are neither stored nor returned here. A request error passes through as
     * the Completable's error.
     */
    fun getChatSettings(): Completable {
        return NetworkSettingsRemoteDataStore()
            .getChatSettings()
            .flatMapCompletable { Completable.complete() }
    }

    fun getSocialSettings(): Completable {
        return NetworkSettingsRemoteDataStore()
            .getSocialSettings()
            .flatMapCompletable { Completable.complete() }
    }

    fun getUserSettings(): Completable {
        return NetworkSettingsRemoteDataStore()
            .getCoreUserSettings()
            .flatMapCompletable { Completable.complete() }
    }

    fun validateUrls(urls: List<String>): Completable {
        return NetworkSettingsRemoteDataStore().validateUrls(urls)
    }

    fun validateTexts(texts: List<String>): Completable {
        return NetworkSettingsRemoteDataStore().validateTexts(texts)
    }

    fun getShareableLinkConfiguration(): Single<ShareableLinkConfigurationDto> {
        return NetworkSettingsRemoteDataStore().getShareableLinkConfiguration()
    }

    fun getLinkPreviewMetadata(url: String): Single<LinkPreviewDto> {
        return NetworkSettingsRemoteDataStore().getLinkPreviewMetadata(url)
    }
}
