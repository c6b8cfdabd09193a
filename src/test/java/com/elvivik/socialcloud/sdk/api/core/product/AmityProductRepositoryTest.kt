/*
 * Seeds products straight into the backend's storage with product(), then searches and fetches
 * them through AmityProductRepository. The search test records the URLs the client requests, so it
 * can check how the pages were asked for. It also checks that pages already fetched are kept for a
 * later search. The second test checks that a product removed from the server gives ITEM_NOT_FOUND
 * and is also gone from the local store.
 */
package com.elvivik.socialcloud.sdk.api.core.product

import com.elvivik.socialcloud.sdk.core.CoreClient
import com.elvivik.socialcloud.sdk.core.data.product.ProductLocalDataStore
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.testing.BackendTest
import com.elvivik.socialcloud.sdk.testing.PagedList
import com.elvivik.socialcloud.sdk.testing.errorCode
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AmityProductRepositoryTest : BackendTest() {

    /**
     * Every product gets the same price, creator and dates; status defaults to ACTIVE.
     */
    private fun product(productId: String, name: String, status: String = "ACTIVE") {
        backend.objects("product")[productId] = JsonObject().apply {
            addProperty("productId", productId)
            addProperty("productName", name)
            addProperty("productUrl", "https://shop.test/$productId")
            addProperty("status", status)
            addProperty("price", 9.5)
            addProperty("createdBy", "prod-admin")
            addProperty("isDeleted", false)
            addProperty("createdAt", "2024-05-01T10:00:00.000Z")
            addProperty("updatedAt", "2024-05-01T10:00:00.000Z")
        }
    }

    @Test
    fun searchGivesTheActiveProductsWhoseNameMatchesPageByPage() {
        (10..34).forEach { product("lamp-$it", "Desk Lamp $it") }
        // Old Lamp matches the search but is ARCHIVED, and Chair does not match, so neither may
        // appear.
        product("lamp-old", "Old Lamp", status = "ARCHIVED")
        product("chair-1", "Chair")
        login("prod-ann")

        // replay() keeps every search URL, and autoConnect with a negative count connects at once.
        // Requests sent before take(2) subscribes are therefore still seen.
        val searches = CoreClient.observeNetworkActivities().map { it.url }.filter { "products/search" in it }
            .replay().autoConnect(-1)
        // "LAMP" finds the lowercase "Lamp" names, which gives 25 active lamps, lamp-10 to
        // lamp-34.
        val found = PagedList(AmityProductRepository().searchProduct("LAMP"))
        // The first page holds 20 of them, lamp-10 to lamp-29.
        assertEquals((10..29).map { "lamp-$it" }, found.items().take(20).map { it.productId })
        val requests = searches.take(2).toList().blockingGet()
        // The first request asks for 20 with no token, and the second carries the token for the
        // next page.
        assertTrue("options[limit]=20" in requests[0] && "options[token]" !in requests[0])
        assertTrue("options[token]" in requests[1])
        found.close()

        // the pages fetched are kept: the search shows them all when opened again
        val again = PagedList(AmityProductRepository().searchProduct("LAMP"))
        // Opened again, the search shows all 25 lamps from the pages it kept.
        assertEquals((10..34).map { "lamp-$it" }, again.items().map { it.productId })
        again.close()
    }

    @Test
    fun aProductIsLiveUntilTheServerDeletesIt() {
        product("mug-1", "Mug")
        // Turns the product catalogue setting on, so getProductCatalogueSetting can be checked as
        // enabled.
        backend.settings("product").add("product", JsonObject().apply { addProperty("enabled", true) })
        login("prod-bob")
        val products = AmityProductRepository()

        assertEquals("Mug", products.getProduct("mug-1").blockingFirst().productName)
        assertTrue(products.getProductCatalogueSetting().blockingGet().enabled)

        // Removing the product only on the server makes the next fetch fail with ITEM_NOT_FOUND,
        // and the local store must drop its copy too.
        backend.objects("product").remove("mug-1")
        assertEquals(AmityError.ITEM_NOT_FOUND.code, products.getProduct("mug-1").ignoreElements().errorCode())
        assertNull(ProductLocalDataStore().getProduct("mug-1"))
    }
}
