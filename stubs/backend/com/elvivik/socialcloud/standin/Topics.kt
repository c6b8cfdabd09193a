// Part of the stand-in backend (see StandInBackend.kt): which MQTT topics a connected user may subscribe
// to, and the topics each user has subscribed to.
package com.elvivik.socialcloud.standin

import io.moquette.broker.security.IAuthorizatorPolicy
import io.moquette.broker.subscriptions.Topic
import io.moquette.interception.AbstractInterceptHandler
import io.moquette.interception.messages.InterceptSubscribeMessage
import io.moquette.interception.messages.InterceptUnsubscribeMessage
import java.util.concurrent.ConcurrentHashMap

internal class Topics(private val backend: StandInBackend) : AbstractInterceptHandler(), IAuthorizatorPolicy {

    private val clientUsers = ConcurrentHashMap<String, String>()
    private val subscribed = ConcurrentHashMap<String, MutableSet<String>>()

    /** The topic filters that [userId]'s clients hold now. */
    fun subscriptions(userId: String): Set<String> = subscribed[userId]?.toSet() ?: emptySet()

    /** Called when the broker lets [clientId] in as [userId]. */
    fun connected(clientId: String, userId: String) {
        clientUsers[clientId] = userId
    }

    /**
     * A user may read the network's topics, the streams of their own user (`chat/user/<me>/...`,
     * `social/user/<me>/followers` and `followings`), and the topics at the `path` of a user or of an object
     * that the service holds, or under it through a wildcard: `a/b/+` is read under `a/b`.
     */
    override fun canRead(topic: Topic, user: String?, client: String?): Boolean {
        val userId = clientUsers[client] ?: return false
        val levels = topic.toString().split('/').takeWhile { it != "+" && it != "#" }
        val fixed = levels.joinToString("/")
        return when {
            levels.firstOrNull() == "network" -> true
            levels.size >= 3 && levels[0] == "chat" && levels[1] == "user" -> levels[2] == userId
            levels.size == 4 && levels[0] == "social" && levels[1] == "user" && levels[3] in setOf("followers", "followings") ->
                levels[2] == userId
            else -> backend.objectPaths().any { fixed == it || fixed != "$topic" && fixed.startsWith("$it/") }
        }
    }

    /** Only the service publishes. */
    override fun canWrite(topic: Topic, user: String?, client: String?) = false

    override fun getID() = "stand-in-topics"

    override fun onSessionLoopError(error: Throwable) {}

    override fun onSubscribe(msg: InterceptSubscribeMessage) {
        val userId = clientUsers[msg.clientID] ?: return
        subscribed.computeIfAbsent(userId) { ConcurrentHashMap.newKeySet() }.add(msg.topicFilter)
    }

    override fun onUnsubscribe(msg: InterceptUnsubscribeMessage) {
        clientUsers[msg.clientID]?.let { subscribed[it]?.remove(msg.topicFilter) }
    }
}
