/*
 * Exposes the app's shareable link configuration as a Single by delegating to a newly built
 * GetShareableLinkUseCase. The class holds no state, and both it and its one method are deprecated
 * in favour of calling the client directly.
 */
package com.elvivik.socialcloud.sdk.api.core.shareablelink

import com.elvivik.socialcloud.sdk.core.domain.shareablelink.GetShareableLinkUseCase
import com.elvivik.socialcloud.sdk.model.core.shareablelink.AmityShareableLinkConfiguration
import io.reactivex.rxjava3.core.Single

/**
 * @see AmityShareableLinkConfiguration
 */
@Deprecated(
    message = "Call AmityCoreClient.getShareableLinkConfiguration() directly; it now returns Single<AmityShareableLinkConfiguration>. This intermediate class will be removed in a future major version.",
    replaceWith = ReplaceWith("AmityCoreClient.getShareableLinkConfiguration()"),
)
/**
 * The internal constructor means only code in the same module can create instances.
 */
class AmityShareableLink internal constructor() {

    /**
     * Check if app shareable link is enabled in the Amity console.
     * @return A [Single] emitting an [AmityShareableLinkConfiguration] object
     */
    @Deprecated(
        message = "Call AmityCoreClient.getShareableLinkConfiguration() directly instead.",
        replaceWith = ReplaceWith("AmityCoreClient.getShareableLinkConfiguration()"),
    )
    /**
     * Builds a new use case on every call and returns its result without changing it.
     */
    fun getShareableLink(): Single<AmityShareableLinkConfiguration> {
        return GetShareableLinkUseCase().execute()
    }
}
