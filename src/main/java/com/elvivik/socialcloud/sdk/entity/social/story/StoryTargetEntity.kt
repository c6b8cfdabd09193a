package com.elvivik.socialcloud.sdk.entity.social.story

/**
 * A story target as the user database's `storyTarget` table keeps it.
 */
class StoryTargetEntity
