package com.elvivik.socialcloud.sdk.common

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

/**
 * A repository of one kind of object, read by id: the cached entity, and the server's copy
 * saved into the cache.
 */
abstract class AmityObjectRepository<Entity : Any, Model : Any> {

    abstract fun fetchAndSave(objectId: String): Completable

    abstract fun queryFromCache(objectId: String): Entity?

    abstract fun observeFromCache(objectId: String): Flowable<Entity>

    abstract fun mapper(): ModelMapper<Entity, Model>

    /**
     * Emits the cached object each time it changes while the server's copy is fetched and saved;
     * an object not cached yet is fetched first. A failed fetch ends the stream with its error.
     */
    fun observe(objectId: String): Flowable<Model> {
        val mapper = mapper()
        return Flowable.defer {
            val cached = observeFromCache(objectId).map { mapper.map(it) }
            if (queryFromCache(objectId) == null) {
                fetchAndSave(objectId).andThen(cached)
            } else {
                cached.mergeWith(fetchAndSave(objectId))
            }
        }
    }
}
