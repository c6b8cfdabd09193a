package com.elvivik.socialcloud.sdk.api.core

import com.elvivik.socialcloud.sdk.api.core.notificationtray.AmityNotificationTrayRepository
import com.elvivik.socialcloud.sdk.api.core.presence.AmityPresenceService
import com.elvivik.socialcloud.sdk.api.core.reaction.AmityReactionRepository
import com.elvivik.socialcloud.sdk.api.core.user.AmityUserRepository
import com.elvivik.socialcloud.sdk.core.CoreClient
import com.elvivik.socialcloud.sdk.core.data.session.SessionLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.settings.network.NetworkSettingsRepository
import com.elvivik.socialcloud.sdk.core.domain.shareablelink.GetShareableLinkUseCase
import com.elvivik.socialcloud.sdk.model.core.link.AmityLinkPreviewMetadata
import com.elvivik.socialcloud.sdk.model.core.shareablelink.AmityShareableLinkConfiguration
import com.elvivik.socialcloud.sdk.model.core.user.AmityUserType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The SDK's public client for the signed-in user and the services around it.
 */
object AmityCoreClient {

    /**
     * The id of the logged-in user; "" when no one, or a visitor, is logged in.
     */
    fun getUserId(): String = SessionLocalDataStore().getActiveUserId()

    fun getCurrentUserType(): AmityUserType = SessionLocalDataStore().getActiveUserType()

    fun presence(): AmityPresenceService = CoreClient.presence()

    fun newUserRepository(): AmityUserRepository = AmityUserRepository()

    fun newReactionRepository(): AmityReactionRepository = AmityReactionRepository()

    fun getShareableLinkConfiguration(): Single<AmityShareableLinkConfiguration> = GetShareableLinkUseCase().execute()

    /**
     * Completes when every url is on the network's allow list; fails otherwise.
     */
    fun validateUrls(urls: List<String>): Completable = NetworkSettingsRepository().validateUrls(urls)

    /**
     * Completes when no text holds a word of the network's block list; fails otherwise.
     */
    fun validateTexts(texts: List<String>): Completable = NetworkSettingsRepository().validateTexts(texts)

    fun getLinkPreviewMetadata(url: String): Single<AmityLinkPreviewMetadata> =
        NetworkSettingsRepository().getLinkPreviewMetadata(url)
            .map { AmityLinkPreviewMetadata(it.title, it.description, it.imageUrl, it.domain) }

    fun notificationTray(): AmityNotificationTrayRepository = AmityNotificationTrayRepository()
}
