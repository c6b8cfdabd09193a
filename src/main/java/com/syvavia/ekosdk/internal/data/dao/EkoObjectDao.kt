package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update
import com.syvavia.ekosdk.EkoObject

/**
 * Writes of one entity type; the subclass names its table in the queries it adds.
 */
abstract class EkoObjectDao<T : EkoObject> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertImpl(obj: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertImpl(objects: List<T>)

    @Delete
    abstract fun delete(obj: T)

    @Delete
    abstract fun delete(objects: List<T>)

    @Update
    abstract fun updateImpl(obj: T)

    @Transaction
    open fun insert(obj: T) {
        insertImpl(obj)
    }

    @Transaction
    open fun insert(objects: List<T>) {
        insertImpl(objects)
    }

    fun save(objects: List<T>) {
        insert(objects)
    }

    @Transaction
    open fun update(obj: T) {
        updateImpl(obj)
    }

    fun update(objects: List<T>) {
        objects.forEach { update(it) }
    }

    /**
     * A subclass with a lookup by id overrides this; one without it has none to offer.
     */
    open fun getByIdNow(id: String): T? {
        throw UnsupportedOperationException("${javaClass.simpleName} has no lookup by id")
    }

    open fun getByIdsNow(ids: List<String>): List<T> = ids.mapNotNull { getByIdNow(it) }

    abstract fun deleteAll()
}
