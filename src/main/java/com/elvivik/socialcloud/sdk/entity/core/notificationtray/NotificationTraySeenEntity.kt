package com.elvivik.socialcloud.sdk.entity.core.notificationtray

/**
 * When a user last saw the notification tray, as the user database's `notificationTraySeen` table
 * keeps it.
 */
class NotificationTraySeenEntity
