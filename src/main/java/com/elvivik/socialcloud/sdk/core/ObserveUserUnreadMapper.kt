/*
 * Wraps UserUnreadModelMapper as an RxJava Function, so a stream of UserMarkerEntity values can be
 * mapped to UserUnread with map.
 */
package com.elvivik.socialcloud.sdk.core

import com.elvivik.socialcloud.sdk.chat.data.marker.user.UserUnreadModelMapper
import com.elvivik.socialcloud.sdk.model.core.unread.UserUnread
import com.syvavia.ekosdk.internal.UserMarkerEntity
import io.reactivex.rxjava3.functions.Function

internal class ObserveUserUnreadMapper(
    private val mapper: UserUnreadModelMapper
) : Function<UserMarkerEntity, UserUnread> {

    override fun apply(entity: UserMarkerEntity): UserUnread {
        return mapper.map(entity)
    }
}
