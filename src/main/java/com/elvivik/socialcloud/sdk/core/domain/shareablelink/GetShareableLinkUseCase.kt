package com.elvivik.socialcloud.sdk.core.domain.shareablelink

import com.elvivik.socialcloud.sdk.core.data.settings.network.NetworkSettingsRepository
import com.elvivik.socialcloud.sdk.model.core.shareablelink.AmityShareableLinkConfiguration
import io.reactivex.rxjava3.core.Single

internal class GetShareableLinkUseCase {

    /**
     * An unset domain or pattern list reads as empty, which turns every content type off.
     */
    fun execute(): Single<AmityShareableLinkConfiguration> {
        return NetworkSettingsRepository().getShareableLinkConfiguration()
            .map { AmityShareableLinkConfiguration(it.domain ?: "", it.patterns ?: emptyMap()) }
    }
}
