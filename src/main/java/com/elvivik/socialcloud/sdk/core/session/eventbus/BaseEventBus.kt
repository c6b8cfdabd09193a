package com.elvivik.socialcloud.sdk.core.session.eventbus

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Base event bus implementation using RxJava3 PublishProcessor.
 * Provides event broadcasting with backpressure support.
 *
 * @param T The event type this bus handles
 */
open class BaseEventBus<T : Any> {
    /**
     * An event published before a subscriber attaches is never delivered to it.
     */
    private val eventPublisher = PublishProcessor.create<T>()

    /**
     * Subscribe to events with backpressure buffering and IO scheduling.
     */
    fun observe(): Flowable<T> {
        // Without the buffer, a slow subscriber would fail with MissingBackpressureException.
        return eventPublisher
            .onBackpressureBuffer()
            .subscribeOn(Schedulers.io())
    }

    open fun publish(event: T) {
        eventPublisher.onNext(event)
    }
}
