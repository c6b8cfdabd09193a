/*
 * Base for listeners whose payload is an invitation query. Every event of this kind is accepted,
 * and its invitations are handed to the invitation persister, which runs on the io scheduler and
 * only logs errors.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.core.data.invitation.InvitationQueryPersister
import com.elvivik.socialcloud.sdk.log.AmityLog
import com.syvavia.ekosdk.internal.api.dto.InvitationsQueryDto
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.reflect.KClass

abstract class InvitationEventListener : MqttEventListener<InvitationsQueryDto>() {
    /**
     * Reports the DTO class that payloads for these listeners are expected to have.
     */
    override val type: KClass<InvitationsQueryDto> get() = InvitationsQueryDto::class

    override fun processEvent(dto: InvitationsQueryDto) {
        InvitationQueryPersister()
            .persist(dto)
            .subscribeOn(Schedulers.io())
            .doOnError {
                AmityLog.e(it)
            }
            .subscribe({}, {})
    }

    override fun shouldProcessEvent(dto: InvitationsQueryDto): Boolean = true
}
