package com.elvivik.socialcloud.sdk.common

/**
 * Turns server DTOs into the entities the database keeps.
 */
abstract class EntityMapper<Dto, Entity> {

    abstract fun map(list: List<Dto>): List<Entity>
}
