package com.elvivik.socialcloud.sdk.api.core.presence

/**
 * Repository for the presence of users.
 */
class AmityUserPresenceRepository internal constructor()
