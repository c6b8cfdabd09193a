package com.elvivik.socialcloud.sdk.core.data.settings.network.product

import com.elvivik.socialcloud.sdk.core.data.settings.network.NetworkSettingsRemoteDataStore
import io.reactivex.rxjava3.core.Single

/**
 * Repository for fetching product catalogue settings.
 */
internal class ProductCatalogueSettingRepository {

    /**
     * Get product catalogue settings from the server.
     *
     * @return Single of product catalogue settings
     */
    fun getProductCatalogueSetting(): Single<ProductCatalogueSettingDto> {
        // Returns the DTO unchanged and stores nothing, so every subscription makes a fresh
        // request.
        return NetworkSettingsRemoteDataStore().getProductCatalogueSetting()
    }
}
