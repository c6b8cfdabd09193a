package com.elvivik.socialcloud.sdk.common

import io.reactivex.rxjava3.core.Completable

/**
 * Stores what a server response holds; the Completable saves it when subscribed.
 */
abstract class QueryPersister<Dto> {

    abstract fun persist(dto: Dto): Completable
}
