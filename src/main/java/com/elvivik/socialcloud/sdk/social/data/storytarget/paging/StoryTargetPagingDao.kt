package com.elvivik.socialcloud.sdk.social.data.storytarget.paging

import androidx.room.Dao
import co.amity.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.entity.social.story.StoryTargetEntity

/**
 * Pages the story targets that a story target query stored.
 */
@Dao
interface StoryTargetPagingDao : AmityPagingDao<StoryTargetEntity>
