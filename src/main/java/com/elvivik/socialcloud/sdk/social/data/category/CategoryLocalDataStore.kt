package com.elvivik.socialcloud.sdk.social.data.category

import com.elvivik.socialcloud.sdk.entity.social.category.CommunityCategoryEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Completable

internal class CategoryLocalDataStore {

    fun saveCategories(categories: List<CommunityCategoryEntity>): Completable =
        Completable.fromAction { UserDatabase.get().categoryDao().save(categories) }
}
