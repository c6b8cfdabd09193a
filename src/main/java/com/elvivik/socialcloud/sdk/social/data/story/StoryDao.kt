package com.elvivik.socialcloud.sdk.social.data.story

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvivik.socialcloud.sdk.entity.social.story.StoryEntity
import io.reactivex.rxjava3.core.Flowable

@Dao
interface StoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(stories: List<StoryEntity>)

    @Query("SELECT * FROM story WHERE storyId = :storyId LIMIT 1")
    fun getByIdNow(storyId: String): StoryEntity?

    /**
     * Emits the stored story now and after each write to the story table; nothing while it is not
     * stored.
     */
    @Query("SELECT * FROM story WHERE storyId = :storyId LIMIT 1")
    fun observe(storyId: String): Flowable<StoryEntity>
}
