/*
 * An empty Room DAO for story targets; it declares no queries.
 */
package com.elvivik.socialcloud.sdk.social.data.storytarget.singlepage

import androidx.room.Dao

@Dao
interface StoryTargetSinglePageDao
