/*
 * Checks that a room moderation record survives two mappings in a row: RoomModerationEntityMapper
 * turns the network DTO into a stored entity, and RoomModerationModelMapper turns that entity into
 * the model the app sees. The test asserts on the model only, so each field it checks must pass
 * through both mappers intact.
 */
package com.elvivik.socialcloud.sdk.core.data.room

import com.elvivik.socialcloud.sdk.dto.video.EkoRoomModerationLabelDto
import com.elvivik.socialcloud.sdk.dto.video.RoomModerationDto
import com.elvivik.socialcloud.sdk.video.data.room.RoomModerationModelMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class RoomModerationEntityMapperTest {

    @Test
    fun storedLabelsReadBackThroughTheModelMapper() {
        // The second label has no score and no detection date, and terminateLabels is null, so the
        // nullable paths of both mappers are exercised alongside a fully filled label.
        val dto = RoomModerationDto(
            moderationId = "m1",
            streamId = "room1",
            flagLabels = listOf(
                EkoRoomModerationLabelDto("violence", 80, Date(1700000000000L)),
                EkoRoomModerationLabelDto("spam", null, null)
            ),
            terminateLabels = null,
            createdAt = Date(1600000000000L),
            updatedAt = null
        )
        val entity = RoomModerationEntityMapper().map(listOf(dto)).single()
        val moderation = RoomModerationModelMapper().map(entity)

        // The DTO's streamId is read back as the model's roomId.
        assertEquals("room1", moderation.roomId)
        assertEquals(listOf("violence", "spam"), moderation.flagLabels.map { it.category })
        assertEquals(1700000000000L, moderation.flagLabels[0].detectedAt!!.millis)
        assertNull(moderation.flagLabels[1].detectedAt)
        // A null label list in the DTO reads back as an empty list, not null.
        assertTrue(moderation.terminateLabels.isEmpty())
        assertEquals(1600000000000L, moderation.createdAt!!.millis)
    }
}
