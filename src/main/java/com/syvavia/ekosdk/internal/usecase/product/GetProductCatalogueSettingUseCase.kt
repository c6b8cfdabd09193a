/*
 * Loads the product catalogue setting from its repository. Only the product enabled flag is kept,
 * wrapped in the public catalogue setting model.
 */
package com.syvavia.ekosdk.internal.usecase.product

import com.elvivik.socialcloud.sdk.core.data.settings.network.product.ProductCatalogueSettingRepository
import com.elvivik.socialcloud.sdk.model.core.product.AmityProductCatalogueSetting
import io.reactivex.rxjava3.core.Single

internal class GetProductCatalogueSettingUseCase {

    fun execute(): Single<AmityProductCatalogueSetting> {
        return ProductCatalogueSettingRepository().getProductCatalogueSetting()
            .map { AmityProductCatalogueSetting(it.product.enabled) }
    }
}
