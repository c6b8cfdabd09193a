/*
 * Parses a community list response with the SDK's Gson and maps it with CommunityEntityMapper and
 * CommunityMembershipEntityMapper. It checks how absent and explicit fields come through, how
 * dates and ids are derived, and that the paging token is read.
 */
package com.elvivik.socialcloud.sdk.social.data.community

import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipEntityMapper
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.data.converter.EkoGson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommunityEntityMapperTest {

    @Test
    fun absentIsJoinedStaysNullWhileASentFalseIsKept() {
        // The first community omits isJoined and the second sends false and omits tags and
        // categoryIds, so absence and an explicit false can be told apart.
        val json = """
            {"communities": [
              {"communityId": "c1", "_id": "m1", "path": "n/c1", "tags": ["a", "b"], "categoryIds": ["k1"],
               "type": "default", "createdAt": "2024-01-02T03:04:05.000Z"},
              {"communityId": "c2", "_id": "m2", "path": "n/c2", "isJoined": false}
            ],
            "communityUsers": [{"communityId": "c1", "userId": "u1", "communityMembership": "member"}],
            "paging": {"next": "t2"}}
        """.trimIndent()
        val dto = EkoGson.get().fromJson(json, CommunityListQueryDto::class.java)

        val (first, second) = CommunityEntityMapper().map(dto.communities!!)
        assertNull(first.isJoined)
        assertEquals(false, second.isJoined)
        assertEquals(listOf("a", "b"), first.tags)
        assertEquals(listOf("k1"), first.categoryIds)
        // A community without tags gets an empty list rather than null.
        assertEquals(emptyList<String>(), second.tags)
        assertEquals("default", first.communityType)
        // The ISO createdAt string is parsed into epoch milliseconds.
        assertEquals(1704164645000L, first.createdAt!!.millis)

        val membership = CommunityMembershipEntityMapper().map(dto.communityUsers!!).single()
        // The membership id joins communityId and userId: c1 plus u1 gives c1u1.
        assertEquals("c1u1", membership.id)
        assertEquals("member", membership.communityMembership)
        assertEquals("t2", dto.paging?.next)
    }
}
