package com.elvivik.socialcloud.sdk.model.core.notificationtray

/**
 * One actor of a notification tray item.
 */
class AmityNotificationTrayActor
