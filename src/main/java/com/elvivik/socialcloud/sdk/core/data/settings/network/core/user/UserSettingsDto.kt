package com.elvivik.socialcloud.sdk.core.data.settings.network.core.user

/**
 * The network's user settings; nothing in them is read.
 */
class UserSettingsDto
