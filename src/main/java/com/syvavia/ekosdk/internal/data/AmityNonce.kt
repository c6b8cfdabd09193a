/*
 * Defines fixed integer codes as compile-time constants in one object, one code per list, feed,
 * search or query kind.
 */
package com.syvavia.ekosdk.internal.data

/**
 * Because these are const val, the compiler copies each number into the code that uses it, so
 * changing a value means recompiling those users.
 */
object AmityNonce {
  const val USER_FOLLOW = 101
  const val COMMUNITY_MEMBERSHIP = 102
  const val CHANNEL_MEMBERSHIP = 103
  const val GLOBAL_FEED = 104
  const val USER_FEED = 105
  const val GLOBAL_FEED_V5 = 106
  const val COMMUNITY_FEED = 107
  const val USER_LIST = 108
  const val COMMUNITY_LIST = 109
  const val COMMENT_LIST = 110
  const val REACTION_LIST = 111
  const val FOLLOWING_LIST = 112
  /**
   * The values run upward from 101, but 113, 114 and 115 are skipped, so FOLLOWING_LIST at 112 is
   * followed directly by FOLLOWER_LIST at 116.
   */
  const val FOLLOWER_LIST = 116
  const val CHANNEL_LIST = 117
  const val MESSAGE_LIST = 118
  const val CHANNEL_MEMBERSHIP_SEARCH = 119
  const val STREAM_LIST = 120
  const val SUB_CHANNEL_LIST = 121
  const val COMMUNITY_MEMBERSHIP_SEARCH = 122
  const val CATEGORY_LIST = 123
  const val BLOCKED_LIST = 124
  const val MESSAGE_READ_USERS = 125
  const val MESSAGE_DELIVERED_USERS = 126
  const val ANALYTICS_VIEWED_USERS = 127
  const val ACTIVE_STORIES = 128
  const val STORY_TARGET_LIST = 129
  const val STORY_LIST = 130
  const val STORY_TARGET_PAGE = 131
  const val COMMUNITY_LIST_SEARCH = 132
  const val PINNED_POST_LIST = 133
  const val SEMANTIC_SEARCH_POST_LIST = 134
  const val GLOBAL_PINNED_POST_LIST = 135
  const val SEARCH_COMMUNITY_LIST = 136
  const val NOTIFICATION_TRAY = 137
  const val INVITATION_LIST = 138
  const val JOIN_REQUEST_LIST = 139
  const val USER_FEED_V5 = 140
  const val SEARCH_POST_LIST = 141
  const val ROOM_LIST = 142
  const val LIVE_ROOM_POST_LIST = 143
  const val EVENT_QUERY = 144
  const val EVENT_RSVP_QUERY = 145
  const val PRODUCT_SEARCH = 146
  const val FOR_YOU_FEED = 147
  /**
   * At 148, BLOCKING_LIST holds the highest value, and it is a separate code from BLOCKED_LIST at
   * 124.
   */
  const val BLOCKING_LIST = 148
}
