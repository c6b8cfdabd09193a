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
     * with nothing cached yet, the cache is observed once the server's copy is saved. A failed
     * fetch ends the stream with its error.
     */
    fun observe(objectId: String): Flowable<Model> {
        val mapper = mapper()
        val cached = observeFromCache(objectId).map { mapper.map(it) }
        return Flowable.defer {
            if (queryFromCache(objectId) == null) {
                fetchAndSave(objectId).andThen(cached)
            } else {
                cached.mergeWith(fetchAndSave(objectId))
            }
        }
    }
}
