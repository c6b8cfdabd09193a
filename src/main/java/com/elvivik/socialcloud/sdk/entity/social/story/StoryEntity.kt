package com.elvivik.socialcloud.sdk.entity.social.story

/**
 * A story as the user database's `story` table keeps it.
 */
class StoryEntity
