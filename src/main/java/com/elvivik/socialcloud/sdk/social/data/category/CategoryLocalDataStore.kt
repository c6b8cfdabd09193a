/*
 * A thin wrapper over the user database's category DAOs that saves categories, gives a paging
 * source for a query and streams categories that change. Each method looks up UserDatabase.get()
 * when it is called. getLatestCategory fixes its time bound with DateTime.now() at the moment it
 * is called, so only changes after that moment can be emitted.
 */
package com.elvivik.socialcloud.sdk.social.data.category

import androidx.paging.PagingSource
import com.elvivik.socialcloud.sdk.entity.social.category.CommunityCategoryEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import org.joda.time.DateTime

internal class CategoryLocalDataStore {

    /**
     * The write is deferred by Completable.fromAction: it runs only on subscription, on whatever
     * thread the subscriber uses.
     */
    fun saveCategories(categories: List<CommunityCategoryEntity>): Completable =
        Completable.fromAction { UserDatabase.get().categoryDao().save(categories) }

    /**
     * The key creator and the nonce go to the paging DAO unchanged, whereas getLatestCategory
     * passes the hash code of the key creator's map instead.
     */
    fun getCategoryPagingSource(keyCreator: DynamicQueryStreamKeyCreator, nonce: Int): PagingSource<Int, CommunityCategoryEntity> =
        UserDatabase.get().categoryPagingDao().getCategoryPagingSource(keyCreator, nonce)

    /**
     * Categories changed from now on that the query takes in and does not hold yet.
     */
    fun getLatestCategory(isDeleted: Boolean?, keyCreator: DynamicQueryStreamKeyCreator, nonce: Int): Flowable<CommunityCategoryEntity> =
        UserDatabase.get().categoryDao().getLatestCategory(isDeleted, keyCreator.toMap().hashCode(), nonce, DateTime.now())
}
