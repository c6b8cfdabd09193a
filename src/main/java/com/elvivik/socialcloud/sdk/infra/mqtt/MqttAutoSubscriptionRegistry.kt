package com.elvivik.socialcloud.sdk.infra.mqtt

import com.elvivik.socialcloud.sdk.model.core.events.AmityAutoSubscription
import com.elvivik.socialcloud.sdk.model.core.events.AmityAutoSubscriptionState
import com.elvivik.socialcloud.sdk.model.core.events.AmityFollowEvents
import com.elvivik.socialcloud.sdk.model.core.events.AmityTopic

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Maintains the set of [AmityAutoSubscription] features the SDK should be subscribed to, backed
 * by a reference count so concurrent consumers share a single live subscription without one
 * side's unsubscribe killing what the other still needs.
 *
 * Only [AmityMqttClient.subscribe] / [AmityMqttClient.unsubscribe] reach the broker — this class is
 * the policy layer that decides *when* to call them, and on a 0->1 ref transition it subscribes a
 * feature's full topic set (e.g. BLOCK -> MyFollowers + MyFollowings) as sibling
 * [AmityMqttClient.subscribe] calls.
 */
object MqttAutoSubscriptionRegistry {

    private val refCounts = ConcurrentHashMap<AmityAutoSubscription, AtomicInteger>()
    private val disabledSystemFeatures: MutableSet<AmityAutoSubscription> = ConcurrentHashMap.newKeySet()

    init {
        resetToDefault()
    }

    // Increments the feature's ref count; only the first reference subscribes the broker topics.
    fun subscribe(feature: AmityAutoSubscription): Completable {
        // Deferred so the count changes each time the returned Completable is subscribed, not when
        // this method is called.
        return Completable.defer {
            // Subscribing clears any earlier opt-out, so a system feature counts as active again.
            disabledSystemFeatures.remove(feature)
            val first = synchronized(refCounts) {
                refCounts.getOrPut(feature) { AtomicInteger(0) }.incrementAndGet() == 1
            }
            if (first) {
                subscribeTopics(feature)
            } else {
                Completable.complete()
            }
        }.subscribeOn(Schedulers.io())
    }

    fun unsubscribe(feature: AmityAutoSubscription): Completable {
        return Completable.defer {
            // A feature with no entry (never subscribed or already released) completes without
            // touching the broker.
            val released = synchronized(refCounts) {
                val count = refCounts[feature] ?: return@defer Completable.complete()
                // The last reference releases the feature: the entry is dropped so a later subscribe
                // starts from zero, and a system feature is marked disabled, since it would otherwise
                // stay active without any count.
                if (count.decrementAndGet() <= 0) {
                    count.set(0)
                    refCounts.remove(feature)
                    if (feature.isSystem) {
                        disabledSystemFeatures.add(feature)
                    }
                    true
                } else {
                    false
                }
            }
            if (released) {
                unsubscribeTopics(feature)
            } else {
                Completable.complete()
            }
        }.subscribeOn(Schedulers.io())
    }

    fun snapshot(): List<AmityAutoSubscriptionState> =
        AmityAutoSubscription.values().map { feature ->
            AmityAutoSubscriptionState(
                feature,
                isActive(feature),
                feature.isSystem,
                feature.topicCount
            )
        }

    fun isEnabled(feature: AmityAutoSubscription): Boolean = isActive(feature)

    /**
     * System features are active by default until opted out; others need a positive count.
     */
    private fun isActive(feature: AmityAutoSubscription): Boolean =
        (feature.isSystem && feature !in disabledSystemFeatures) || (refCounts[feature]?.get() ?: 0) > 0

    /**
     * Subscribes the topics of every currently-active feature as a single merged Completable.
     */
    fun applyAll(): Completable {
        // Re-subscribes the topics of active features without changing any count.
        val topics = AmityAutoSubscription.values().filter { isActive(it) }.flatMap { topicsFor(it) }
        return subscribeTopics(topics)
    }

    fun resetToDefault() {
        refCounts.clear()
        disabledSystemFeatures.clear()
        AmityAutoSubscription.values().forEach { feature ->
            if (feature.defaultEnabled) {
                // Default features start with one reference, so a single unsubscribe releases
                // them.
                refCounts[feature] = AtomicInteger(1)
            }
        }
    }

    private fun topicsFor(feature: AmityAutoSubscription): List<AmityTopic> = when (feature) {
        AmityAutoSubscription.CHAT -> listOf(
            AmityTopic.SMART_CHANNEL(),
            AmityTopic.SMART_MESSAGE(),
            AmityTopic.SMART_MESSAGE_FEED(),
        )
        AmityAutoSubscription.NETWORK -> listOf(AmityTopic.NETWORK())
        AmityAutoSubscription.LIVESTREAM -> listOf(AmityTopic.LIVESTREAM())
        AmityAutoSubscription.BLOCK -> listOf(
            AmityTopic.FOLLOW(AmityFollowEvents.MY_FOLLOWERS),
            AmityTopic.FOLLOW(AmityFollowEvents.MY_FOLLOWINGS),
        )
    }

    private fun subscribeTopics(feature: AmityAutoSubscription): Completable =
        subscribeTopics(topicsFor(feature))

    private fun unsubscribeTopics(feature: AmityAutoSubscription): Completable {
        val topics = topicsFor(feature)
        if (topics.isEmpty()) return Completable.complete()
        // Broker unsubscribe failures are swallowed so one failing topic doesn't fail the caller.
        return Completable.merge(topics.map { topic ->
            AmityMqttClient.unsubscribe(topic)
                .subscribeOn(Schedulers.io())
                .onErrorComplete()
        })
    }

    private fun subscribeTopics(topics: List<AmityTopic>): Completable {
        if (topics.isEmpty()) return Completable.complete()
        // Each topic's failure is completed away, so the merged result never fails on a broker
        // error.
        return Completable.merge(topics.map { topic ->
            AmityMqttClient.subscribe(topic)
                .subscribeOn(Schedulers.io())
                .onErrorComplete()
        })
    }
}
