package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.log.AmityLog
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.reflect.KClass

/**
 * Stores every event of its name through its domain's persister, as that domain stores a server
 * answer, so that live objects and queries see the change. Persisting runs on the IO scheduler and
 * is not awaited; errors are only logged.
 */
abstract class PersistingEventListener<T : Any>(
    override val type: KClass<T>,
    private val persister: () -> QueryPersister<T>
) : MqttEventListener<T>() {

    override fun shouldProcessEvent(dto: T): Boolean = true

    override fun processEvent(dto: T) {
        persister().persist(dto)
            .subscribeOn(Schedulers.io())
            .doOnError { AmityLog.e(it) }
            .subscribe({}, {})
    }
}
