/*
 * Stores a product query response locally: users first, then files, then products, each converted
 * by its entity mapper before it goes to its local store. Because andThen subscribes to each save
 * only after the previous one completes, an error stops the chain and later groups are not
 * written.
 */
package com.elvivik.socialcloud.sdk.core.data.product

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.file.FileEntityMapper
import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.syvavia.ekosdk.internal.api.dto.ProductQueryDto
import io.reactivex.rxjava3.core.Completable

class ProductQueryPersister : QueryPersister<ProductQueryDto>() {
    override fun persist(dto: ProductQueryDto): Completable {
        return UserLocalDataStore()
            .saveUsers(UserEntityMapper().map(dto.users))
            .andThen(FileLocalDataStore().saveFiles(FileEntityMapper().map(dto.files)))
            .andThen(ProductLocalDataStore().saveProducts(ProductEntityMapper().map(dto.products)))
    }
}
