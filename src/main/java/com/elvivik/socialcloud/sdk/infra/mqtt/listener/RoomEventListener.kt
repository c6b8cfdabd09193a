/*
 * Base class for room listeners. It decodes payloads as RoomListDto and persists them on the io
 * scheduler. By default, an event is handled only when its first room is already in the local
 * store.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.core.data.room.RoomListQueryPersister
import com.elvivik.socialcloud.sdk.core.data.room.RoomLocalDataStore
import com.elvivik.socialcloud.sdk.dto.video.RoomListDto
import com.elvivik.socialcloud.sdk.log.AmityLog
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.reflect.KClass

abstract class RoomEventListener: MqttEventListener<RoomListDto>() {
    override val type: KClass<RoomListDto>
        get() = RoomListDto::class

    override fun processEvent(dto: RoomListDto) {
        RoomListQueryPersister().persist(dto)
            .subscribeOn(Schedulers.io())
            .doOnError { AmityLog.e(it) }.subscribe({}, {})
    }

    override fun shouldProcessEvent(dto: RoomListDto): Boolean {
        val roomId = dto.rooms?.firstOrNull()?.roomId
        return roomId != null && RoomLocalDataStore().hasInLocal(roomId)
    }
}
