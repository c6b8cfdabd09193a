package com.elvivik.socialcloud.sdk.api.video.room.query

/**
 * A query of rooms.
 */
class AmityRoomQuery {

    class Builder
}
