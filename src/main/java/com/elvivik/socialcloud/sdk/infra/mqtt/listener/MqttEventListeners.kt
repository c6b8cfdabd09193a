/*
 * Registry that maps each MQTT event name to the listener that handles it. The fixed listener list
 * is turned into a name-keyed map once, when the object is first used. getMap returns that same
 * map to the dispatching code, which picks a listener by the incoming event name.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

object MqttEventListeners {
    /**
     * Each entry contributes its eventName as a key, and adding a listener here is the only way to
     * make its event reachable through the map.
     */
    private val listeners = listOf(
        ChannelBanned(),
        ChannelCreated(),
        ChannelDeleted(),
        ChannelJoined(),
        ChannelLeft(),
        ChannelMemberAdded(),
        ChannelMemberRemoved(),
        ChannelUnBanned(),
        ChannelUpdated(),
        ChannelSetMuted(),
        ChannelSetMutedUsers(),
        CommentCreated(),
        CommentDeleted(),
        CommentFlagged(),
        CommentReactionAdded(),
        CommentReactionRemoved(),
        CommentUnflagged(),
        CommentUpdated(),
        CommunityDeleted(),
        CommunityJoined(),
        CommunityLeft(),
        CommunityUpdated(),
        CommunityUserAdded(),
        CommunityUserBanned(),
        CommunityUserRemoved(),
        CommunityUserUnbanned(),
        CommunityRoleAdded(),
        CommunityRoleRemoved(),
        PostApproved(),
        PostCreated(),
        PostDeclined(),
        PostDeleted(),
        PostFlagged(),
        PostReactionAdded(),
        PostReactionRemoved(),
        PostUnflagged(),
        PostUpdated(),
        UserFlagCleared(),
        UserFlagged(),
        UserUnflagged(),
        UserUpdated(),
        UserDeleted(),
        FollowAccepted(),
        FollowCanceled(),
        FollowCreated(),
        FollowDeclined(),
        FollowDeleted(),
        FollowRequested(),
        FollowUnfollowed(),
        UserDidBlock(),
        UserDidUnblock(),
        MessageCreated(),
        MessageDeleted(),
        MessageFlagged(),
        MessageReactionAdded(),
        MessageReactionRemoved(),
        MessageUnFlagged(),
        MessageUpdated(),
        SubChannelCreated(),
        SubChannelUpdated(),
        SubChannelDeleted(),
        MarkerMarkedMessage(),
        MarkerUpdated(),
        MarkerUserSync(),
        StoryCreated(),
        StoryDeleted(),
        StoryReactionAdded(),
        StoryReactionRemoved(),
        StreamStarted(),
        StreamStopped(),
        StreamFlagged(),
        StreamRecorded(),
        StreamTerminated(),
        LiveReactionCreated(),
        StreamViewerDidBan(),
        StreamViewerDidUnban(),
        RoomDidUpdate(),
        RoomEndBroadcasting(),
        RoomParticipantJoined(),
        RoomParticipantLeft(),
        RoomParticipantRemoved(),
        RoomParticipantStageJoined(),
        RoomParticipantStageLeft(),
        RoomParticipantStageRemoved(),
        RoomRecordedAvailable(),
        RoomStartBroadcasting(),
        RoomTerminated(),
        RoomWaitingReconnect(),
        RoomDidCohostInvite(),
        RoomDidCohostInviteAccept(),
        RoomDidCohostInviteCancel(),
        RoomDidCohostInviteReject()
    )

    /**
     * Must stay below listeners, because object properties initialize in declaration order and
     * building the map earlier would read a list that is not yet set.
     */
    private val listenerMap = generateListenerMap()

    private fun generateListenerMap(): Map<String, MqttEventListener<Any>> {
        val map: MutableMap<String, MqttEventListener<Any>> = mutableMapOf()
        listeners.forEach {
            // This unchecked cast erases each listener's DTO type, so callers must pass a payload
            // of the type the listener expects. When two listeners share an eventName, the later
            // one in the list overwrites the earlier.
            map[it.eventName] = it as MqttEventListener<Any>
        }
        return map
    }

    /**
     * Returns the map built at initialization, exposed only through the read-only Map type.
     */
    fun getMap(): Map<String, MqttEventListener<Any>> {
        return listenerMap
    }
}
