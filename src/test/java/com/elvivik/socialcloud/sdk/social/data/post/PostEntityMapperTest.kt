/*
 * Parses a server post with the SDK's Gson and maps it with PostEntityMapper. It checks the stored
 * path, data and metadata, the deletion flag and comment count, and that links and PII read back
 * through LinkUtils and PIIUtils.
 */
package com.elvivik.socialcloud.sdk.social.data.post

import com.syvavia.ekosdk.internal.api.dto.EkoPostDto
import com.syvavia.ekosdk.internal.data.converter.EkoGson
import com.syvavia.ekosdk.internal.util.LinkUtils
import com.syvavia.ekosdk.internal.util.PIIUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AmityPII

@RunWith(RobolectricTestRunner::class)
class PostEntityMapperTest {

    @Test
    fun serverPostIsStoredWithItsDeletionCountsLinksAndPii() {
        // data is sent as an array instead of an object, so the mapper's handling of non-object
        // data is exercised.
        val dto = EkoGson.get().fromJson(
            """{"postId":"p1","_id":"m1","path":"posts/p1","postedUserId":"u1","dataType":"text",
               "data":["not","an","object"],"metadata":{"k":1},"targetType":"community","targetId":"c1",
               "commentsCount":3,"children":[],"isDeleted":true,"feedType":"published",
               "links":[{"index":0,"length":4,"url":"https://a.test","renderPreview":true}],
               "pii":[{"category":"email","index":5,"length":3}]}""",
            EkoPostDto::class.java
        )
        val entity = PostEntityMapper().map(listOf(dto)).single()

        assertEquals("posts/p1", entity.path)
        // Non-object data is stored as an empty object.
        assertTrue(entity.data!!.entrySet().isEmpty())
        assertEquals(1, entity.metadata!!.get("k").asInt)
        assertTrue(entity.isDeleted)
        // The server's commentsCount is stored as the local comment count.
        assertEquals(3, entity.localCommentCount)
        assertEquals("https://a.test", LinkUtils.parseLinkData(entity.links).single().url)
        val pii = PIIUtils.parsePIIData(entity.pii).single()
        // The category string email reads back as the EMAIL enum value.
        assertEquals(AmityPII.Category.EMAIL, pii.category)
        assertEquals(5, pii.index)
    }
}
