/*
 * Wraps the user database's StoryDao: saving waits until the Completable is subscribed, the read
 * by id blocks, and observing returns Room's Flowable.
 */
package com.elvivik.socialcloud.sdk.social.data.story

import com.elvivik.socialcloud.sdk.entity.social.story.StoryEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

internal class StoryLocalDataStore {

    fun saveStories(stories: List<StoryEntity>): Completable =
        Completable.fromAction { UserDatabase.get().storyDao().insert(stories) }

    fun getStory(storyId: String): StoryEntity? = UserDatabase.get().storyDao().getByIdNow(storyId)

    fun observe(storyId: String): Flowable<StoryEntity> = UserDatabase.get().storyDao().observe(storyId)
}
