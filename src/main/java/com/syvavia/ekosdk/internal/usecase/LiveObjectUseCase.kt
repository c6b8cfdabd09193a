package com.syvavia.ekosdk.internal.usecase

import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.syvavia.ekosdk.internal.TombstoneModelType
import io.reactivex.rxjava3.core.Flowable

/**
 * A live object: the repository's object by id, composed each time it is emitted.
 */
abstract class LiveObjectUseCase<Entity : Any, Model : Any> {

    abstract fun createRepository(): AmityObjectRepository<Entity, Model>

    abstract fun composeModel(model: Model): Model

    abstract fun tombstoneModelType(): TombstoneModelType

    fun execute(objectId: String): Flowable<Model> {
        return createRepository().observe(objectId)
            .map { composeModel(it) }
    }
}
