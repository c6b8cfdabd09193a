// Part of the stand-in backend (see StandInBackend.kt): the product catalogue, kept in
// backend.objects("product") by product id, searched by name.
package com.elvivik.socialcloud.standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

internal class Products(private val backend: StandInBackend) : Routes {

    override fun route(call: Call): JsonElement? {
        call.match("GET /api/v1/products/search")?.let { return search(call) }
        val productId = call.match("GET /api/v1/products/{productId}")?.getValue("productId") ?: return null
        call.userId
        val product = backend.objects("product")[productId]?.takeUnless { it["isDeleted"]?.asBoolean == true }
            ?: throw ApiError(404, 404000, "product not found: $productId")
        return answer(listOf(synchronized(product) { product.deepCopy() }))
    }

    /** The products whose name holds the keyword, ignoring case, by name. */
    private fun search(call: Call): JsonElement {
        call.userId
        val keyword = call.query("keyword") ?: throw ApiError(400, 400000, "missing keyword")
        val activeOnly = call.query("isActive") == "true"
        val deleted = call.query("isDeleted")?.toBooleanStrict()
        val found = backend.objects("product").values.map { synchronized(it) { it.deepCopy() } }
            .filter {
                it["productName"].asString.contains(keyword, ignoreCase = true) &&
                    (!activeOnly || it["status"].asString == "ACTIVE") &&
                    (deleted == null || (it["isDeleted"]?.asBoolean ?: false) == deleted)
            }
            .sortedWith(compareBy<JsonObject> { it["productName"].asString }.thenBy { it["productId"].asString })
        return call.page(found) { answer(it) }
    }

    private fun answer(products: List<JsonObject>) = JsonObject().apply {
        add("products", JsonArray().apply { products.forEach { add(it) } })
        add("users", JsonArray().apply {
            products.mapNotNull { it["createdBy"]?.asString }.distinct()
                .forEach { userId -> backend.findUser(userId)?.let { add(it) } }
        })
    }
}
