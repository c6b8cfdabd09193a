package com.elvivik.socialcloud.sdk.common

/**
 * Turns a stored entity into the model the SDK hands out.
 */
abstract class ModelMapper<Entity, Model> {

    abstract fun map(entity: Entity): Model
}
