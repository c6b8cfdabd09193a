/*
 * Supplies AmityObjectRepository with the story parts: a fetch that stores the StoryApi answer
 * through StoryQueryPersister, a blocking cache read and a cache stream from StoryLocalDataStore,
 * and StoryModelMapper to turn rows into AmityStory.
 */
package com.elvivik.socialcloud.sdk.social.data.story

import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.entity.social.story.StoryEntity
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

internal class StoryRepository : AmityObjectRepository<StoryEntity, AmityStory>() {

    /**
     * Completes once the stories and their targets are stored; a request error or a storage error
     * fails it.
     */
    override fun fetchAndSave(objectId: String): Completable =
        AmityHttpClient.get(StoryApi::class).flatMap { it.getStory(objectId) }
            .flatMapCompletable { StoryQueryPersister().persist(it) }

    override fun queryFromCache(objectId: String): StoryEntity? = StoryLocalDataStore().getStory(objectId)

    override fun observeFromCache(objectId: String): Flowable<StoryEntity> = StoryLocalDataStore().observe(objectId)

    override fun mapper(): ModelMapper<StoryEntity, AmityStory> = StoryModelMapper()

    /**
     * Fetches the story again, so that it and its target show what the server holds now.
     */
    fun triggerStoryReload(storyId: String): Completable = fetchAndSave(storyId)
}
