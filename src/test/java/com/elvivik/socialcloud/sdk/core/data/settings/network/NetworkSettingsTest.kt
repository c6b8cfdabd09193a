package com.elvivik.socialcloud.sdk.core.data.settings.network

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.shareablelink.AmitySharableContentType
import com.elvivik.socialcloud.sdk.testing.BackendTest
import com.elvivik.socialcloud.sdk.testing.errorCode
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.InetSocketAddress

class NetworkSettingsTest : BackendTest() {

    @Test
    fun settingsShareableLinksAndLinkPreviewsComeFromTheNetwork() {
        backend.settings("social").addProperty("enabled", true)
        backend.settings("shareable-link").apply {
            addProperty("domain", "https://share.test")
            add("patterns", JsonObject().apply { addProperty("posts", "/p/{postId}") })
        }
        // Port 0 lets the system pick a free port, and the page carries a title and an og:image
        // meta tag, so the preview parser has both fields to find.
        val page = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val html = "<html><head><title>Spring Fair</title><meta property=\"og:image\" content=\"https://img.test/f.png\"></head></html>"
                exchange.sendResponseHeaders(200, html.length.toLong())
                exchange.responseBody.use { it.write(html.toByteArray()) }
            }
            start()
        }
        login("set-ann")

        val settings = AmitySocialClient.getSettings().blockingFirst()
        assertTrue(settings.isEnabled)
        // The backend seeds only the enabled flag, so story creation for all users reads as false.
        assertFalse(settings.allowAllUserToCreateStory)

        val links = AmityCoreClient.getShareableLinkConfiguration().blockingGet()
        assertEquals("https://share.test/p/p1", links.generateLink(AmitySharableContentType.POST, "p1"))
        // No pattern is seeded for users, so no link can be generated for them.
        assertNull(links.generateLink(AmitySharableContentType.USER, "u1"))

        val preview = AmityCoreClient.getLinkPreviewMetadata("http://127.0.0.1:${page.address.port}/fair").blockingGet()
        // The server is stopped right after the fetch, before the asserts, so a failing assert
        // does not leave it running.
        page.stop(0)
        assertEquals("Spring Fair", preview.title)
        assertEquals("https://img.test/f.png", preview.imageUrl)
        assertEquals("127.0.0.1", preview.domain)
    }

    @Test
    fun aTextWithABlockedWordOrALinkOffTheAllowListFailsValidation() {
        backend.moderation.blockedWords.add("spam")
        backend.moderation.allowedDomains.add("shop.test")
        login("set-bob")

        // spammer passes although it contains spam, while SPAM in the next call fails, so blocked
        // words match whole words regardless of case.
        assertNull(AmityCoreClient.validateTexts(listOf("fresh bread", "spammer")).errorCode())
        assertEquals(AmityError.INVALID_PARAMETER.code, AmityCoreClient.validateTexts(listOf("fresh bread", "buy SPAM now")).errorCode())
        assertNull(AmityCoreClient.validateUrls(listOf("https://shop.test/a")).errorCode())
        // A single URL off the allowed list fails the whole list, even though the first URL is
        // allowed.
        assertEquals(AmityError.INVALID_PARAMETER.code, AmityCoreClient.validateUrls(listOf("https://shop.test/a", "https://else.test")).errorCode())
    }
}
