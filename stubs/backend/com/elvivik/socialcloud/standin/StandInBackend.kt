// Stand-in for the service's backend, used by tests and the example: REST on the JDK's HttpServer and an
// MQTT broker (Moquette) over TLS, both on loopback, answering from state kept in memory.
package com.elvivik.socialcloud.standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.moquette.BrokerConstants
import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import io.moquette.broker.security.IAuthenticator
import io.moquette.interception.AbstractInterceptHandler
import io.moquette.interception.messages.InterceptConnectMessage
import io.moquette.interception.messages.InterceptConnectionLostMessage
import io.moquette.interception.messages.InterceptDisconnectMessage
import io.netty.buffer.Unpooled
import io.netty.handler.codec.mqtt.MqttMessageBuilders
import io.netty.handler.codec.mqtt.MqttQoS
import okhttp3.tls.HeldCertificate
import org.bson.types.ObjectId
import java.io.Closeable
import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files
import java.security.KeyStore
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class StandInBackend private constructor(private val apiKey: String) : Closeable {

    companion object {
        private const val STORE_PASSWORD = "stand-in"
        private const val SESSION_SECONDS = 3600L
        private val JWT_HEADER = """{"alg":"HS256","typ":"JWT"}"""

        fun start(apiKey: String): StandInBackend = StandInBackend(apiKey).apply { startServers() }

        // One certificate per JVM: the default trust manager, once made, may be kept for the JVM's life.
        private val brokerKeyStore: File by lazy {
            val certificate = HeldCertificate.Builder()
                .addSubjectAlternativeName("localhost")
                .addSubjectAlternativeName("127.0.0.1")
                .build()
            val dir = Files.createTempDirectory("stand-in-backend").toFile().apply { deleteOnExit() }
            val keyStore = writeStore(File(dir, "broker.p12")) {
                setKeyEntry("broker", certificate.keyPair.private, STORE_PASSWORD.toCharArray(), arrayOf(certificate.certificate))
            }
            val trustStore = writeStore(File(dir, "trust.p12")) { setCertificateEntry("broker", certificate.certificate) }
            System.setProperty("javax.net.ssl.trustStore", trustStore.path)
            System.setProperty("javax.net.ssl.trustStorePassword", STORE_PASSWORD)
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            keyStore
        }

        private fun writeStore(file: File, fill: KeyStore.() -> Unit): File {
            val store = KeyStore.getInstance("PKCS12").apply { load(null, null) }
            store.fill()
            file.outputStream().use { store.store(it, STORE_PASSWORD.toCharArray()) }
            return file.apply { deleteOnExit() }
        }
    }

    private val random = SecureRandom()
    private val jwtKey = SecretKeySpec(ByteArray(32).also { random.nextBytes(it) }, "HmacSHA256")
    private val users = ConcurrentHashMap<String, JsonObject>()
    private val bannedUserIds = ConcurrentHashMap.newKeySet<String>()
    private val revokedTokens = ConcurrentHashMap.newKeySet<String>()
    private val networkSettings = ConcurrentHashMap<String, JsonObject>()
    private val clientIds = ConcurrentHashMap.newKeySet<String>()
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    @Volatile
    private var broker = Server()

    internal val analytics = Analytics()
    internal val topics = Topics(this)

    /** Posts, their feeds, searches and pins. */
    internal val posts = Posts(this)

    /** Communities, their members and the community categories. */
    internal val communities = CommunityRoutes(this)
    internal val reactions = Reactions(this)
    internal val moderation = Moderation()
    internal val notificationTray = NotificationTray(this)

    /** Video rooms with their co-host invitations, and streams with the watch sessions reported. */
    internal val rooms = RoomRoutes(this)
    internal val streams = StreamRoutes(this)

    /** The parts of the service, asked in turn until one answers a request. */
    private val parts: List<Routes> = listOf(
        Routes(::sessionRoute),
        posts,
        communities,
        UserRoutes(this),
        PresenceRoutes(this),
        EventRoutes(this),
        analytics,
        Chat(this),
        rooms,
        streams,
        CommentRoutes(this),
        PollRoutes(this),
        StoryRoutes(this),
        Invitations(this),
        Products(this),
        reactions,
        moderation,
        notificationTray,
    )

    val httpUrl: String get() = "http://127.0.0.1:${http.address.port}/"
    val mqttHost = "localhost"

    fun issueAccessToken(userId: String, expiresInSeconds: Long = SESSION_SECONDS): String {
        val now = Instant.now().epochSecond
        return accessToken(userId, now, now + expiresInSeconds)
    }

    fun banUser(userId: String) {
        bannedUserIds.add(userId)
    }

    fun connectedClientIds(): Set<String> = clientIds.toSet()

    /** Stops the MQTT broker, as a network that drops it would; [startBroker] brings it back. */
    fun stopBroker() {
        broker.stopServer()
        clientIds.clear()
    }

    fun settings(name: String): JsonObject = networkSettings.computeIfAbsent(name) { JsonObject() }

    private val store = ConcurrentHashMap<String, ConcurrentHashMap<String, JsonObject>>()

    /** The objects of one kind ("post", "comment", "community", ...) by id, for every part that reads or changes them. */
    internal fun objects(kind: String): ConcurrentHashMap<String, JsonObject> = store.computeIfAbsent(kind) { ConcurrentHashMap() }

    /** The `path` of every user and object the service holds. */
    internal fun objectPaths(): Sequence<String> =
        (users.values.asSequence() + store.values.asSequence().flatMap { it.values }).mapNotNull { it.optional("path") }

    /** The user with this id, or null when the service has never seen it. */
    internal fun findUser(userId: String): JsonObject? = users[userId]

    /** Every user the service has seen. */
    internal fun allUsers(): List<JsonObject> = users.values.map { synchronized(it) { it.deepCopy() } }

    /**
     * Publishes an event over MQTT. Framing: the payload is a JSON object whose `eventType` names the
     * event (as the SDK's listeners name it, such as `post.updated`) and whose `data` is the event's body.
     */
    internal fun publishEvent(topic: String, eventType: String, data: JsonElement) {
        publish(topic, JsonObject().apply {
            addProperty("eventType", eventType)
            add("data", data)
        }.toString())
    }

    internal fun publish(topic: String, payload: String) {
        val message = MqttMessageBuilders.publish().topicName(topic).qos(MqttQoS.AT_LEAST_ONCE).retained(false)
            .payload(Unpooled.copiedBuffer(payload, Charsets.UTF_8)).build()
        broker.internalPublish(message, "stand-in-backend")
    }

    override fun close() {
        http.stop(0)
        broker.stopServer()
    }

    private fun startServers() {
        http.createContext("/", ::handle)
        http.start()
        startBroker()
    }

    /** Starts the MQTT broker, over TLS on 127.0.0.1:443. */
    fun startBroker() {
        broker = Server()
        val config = Properties().apply {
            setProperty(BrokerConstants.HOST_PROPERTY_NAME, "127.0.0.1")
            setProperty(BrokerConstants.PORT_PROPERTY_NAME, BrokerConstants.DISABLED_PORT_BIND)
            setProperty(BrokerConstants.SSL_PORT_PROPERTY_NAME, "443")
            setProperty(BrokerConstants.JKS_PATH_PROPERTY_NAME, brokerKeyStore.path)
            setProperty(BrokerConstants.KEY_STORE_TYPE, "PKCS12")
            setProperty(BrokerConstants.KEY_STORE_PASSWORD_PROPERTY_NAME, STORE_PASSWORD)
            setProperty(BrokerConstants.KEY_MANAGER_PASSWORD_PROPERTY_NAME, STORE_PASSWORD)
            setProperty(BrokerConstants.ALLOW_ANONYMOUS_PROPERTY_NAME, "false")
            setProperty(BrokerConstants.PERSISTENCE_ENABLED_PROPERTY_NAME, "false")
            setProperty(BrokerConstants.ENABLE_TELEMETRY_NAME, "false")
        }
        val connections = object : AbstractInterceptHandler() {
            override fun getID() = "stand-in-connections"
            override fun onSessionLoopError(error: Throwable) {}
            override fun onConnect(msg: InterceptConnectMessage) { clientIds.add(msg.clientID) }
            override fun onDisconnect(msg: InterceptDisconnectMessage) { clientIds.remove(msg.clientID) }
            override fun onConnectionLost(msg: InterceptConnectionLostMessage) { clientIds.remove(msg.clientID) }
        }
        // username: the user's _id, or empty from a client that has not stored its user;
        // password: an access token of that user
        val authenticator = IAuthenticator { clientId, username, password ->
            val userId = password?.let { verifiedUserId(String(it)) }
            val valid = userId != null && (username.isNullOrEmpty() || users[userId]?.get("_id")?.asString == username)
            if (valid) topics.connected(clientId, userId!!)
            valid
        }
        broker.startServer(MemoryConfig(config), listOf(connections, topics), null, authenticator, topics)
    }

    private fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            val call = Call(exchange, this)
            200 to (parts.firstNotNullOfOrNull { it.route(call) }
                ?: throw ApiError(404, 404000, "not found: ${call.method} ${call.path}"))
        } catch (e: ApiError) {
            e.status to errorBody(e.code, e.message)
        } catch (e: RuntimeException) {
            400 to errorBody(400000, "bad request: ${e.message}")
        }
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun sessionRoute(call: Call): JsonElement? {
        return when ("${call.method} ${call.path}") {
            "POST /api/v4/sessions", "POST /api/v3/sessions" -> {
                checkApiKey(call)
                call.body.required("deviceId")
                session(user(call.body.required("userId"), call.body.optional("displayName")))
            }
            "POST /api/v4/sessions/visitor" -> {
                checkApiKey(call)
                session(user("visitor-${call.body.required("deviceId")}", call.body.optional("displayName"), "visitor"))
            }
            "POST /api/v4/sessions/verify-access-token" -> {
                checkApiKey(call)
                JsonObject().apply { add("users", JsonArray().apply { add(user(call.userId, null)) }) }
            }
            "DELETE /api/v4/sessions" -> {
                call.userId
                revokedTokens.add(call.header("Authorization")?.removePrefix("Bearer ") ?: "")
                JsonObject().apply { addProperty("success", true) }
            }
            else -> call.match("GET /api/v3/network-settings/{name}")?.let { settings(it.getValue("name")) }
        }
    }

    /** The user a request's `Authorization: Bearer` token stands for (created on first sight); 401 unless the token verifies. */
    internal fun bearerUser(exchange: HttpExchange): JsonObject {
        val userId = verifiedUserId(bearerToken(exchange)) ?: throw ApiError(401, 401000, "invalid access token")
        return user(userId, null)
    }

    private fun bearerToken(exchange: HttpExchange): String =
        exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ") ?: ""

    /** The user id an access token stands for, or null unless its signature, expiry and revocation all check out. */
    private fun verifiedUserId(token: String): String? {
        val parts = token.split('.')
        if (parts.size != 3 || token in revokedTokens ||
            !MessageDigest.isEqual(sign("${parts[0]}.${parts[1]}").toByteArray(), parts[2].toByteArray())
        ) return null
        val payload = JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject
        return if (payload["exp"].asLong > Instant.now().epochSecond) payload["sub"].asString else null
    }

    private fun accessToken(userId: String, issuedAt: Long, expiresAt: Long): String {
        val payload = JsonObject().apply {
            addProperty("sub", userId)
            add("user", JsonObject().apply {
                addProperty("userId", userId)
                addProperty("publicUserId", userId)
            })
            addProperty("iat", issuedAt)
            addProperty("exp", expiresAt)
            // tokens issued in the same second differ, so revoking one leaves the other valid
            addProperty("jti", randomHex(8))
        }
        val unsigned = "${base64(JWT_HEADER.toByteArray())}.${base64(payload.toString().toByteArray())}"
        return "$unsigned.${sign(unsigned)}"
    }

    private fun sign(text: String): String =
        base64(Mac.getInstance("HmacSHA256").apply { init(jwtKey) }.doFinal(text.toByteArray()))

    private fun base64(bytes: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private fun randomHex(bytes: Int): String = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    internal fun user(userId: String, displayName: String?, userType: String = "signed-in"): JsonObject {
        if (userId in bannedUserIds) throw ApiError(403, 403001, "user is banned: $userId")
        val now = Instant.now().truncatedTo(ChronoUnit.MILLIS).toString()
        val user = users.computeIfAbsent(userId) {
            JsonObject().apply {
                addProperty("_id", ObjectId.get().toHexString())
                addProperty("userId", userId)
                addProperty("path", "social/user/$userId")
                addProperty("displayName", displayName ?: userId)
                addProperty("userType", userType)
                add("roles", JsonArray())
                add("metadata", JsonObject())
                addProperty("isGlobalBan", false)
                addProperty("isDeleted", false)
                addProperty("createdAt", now)
                addProperty("updatedAt", now)
            }
        }
        synchronized(user) {
            if (displayName != null && displayName != user["displayName"].asString) {
                user.addProperty("displayName", displayName)
                user.addProperty("updatedAt", now)
            }
            return user.deepCopy()
        }
    }

    private fun session(user: JsonObject): JsonObject {
        val now = Instant.now().epochSecond
        return JsonObject().apply {
            addProperty("accessToken", accessToken(user["userId"].asString, now, now + SESSION_SECONDS))
            addProperty("refreshToken", randomHex(16))
            addProperty("issuedAt", Instant.ofEpochSecond(now).toString())
            addProperty("expiresAt", Instant.ofEpochSecond(now + SESSION_SECONDS).toString())
            add("users", JsonArray().apply { add(user) })
        }
    }

    internal fun checkApiKey(call: Call) {
        if (call.header("X-API-Key") != apiKey) throw ApiError(401, 401000, "invalid api key")
    }

    private fun errorBody(code: Int, message: String?): JsonObject = JsonObject().apply {
        addProperty("status", "error")
        addProperty("code", code)
        addProperty("message", message)
    }
}
