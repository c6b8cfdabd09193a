package com.elvivik.socialcloud.sdk.social.domain.post

import androidx.paging.PagingData
import androidx.paging.map
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.Executors

/**
 * Each post of each page composed by [PostComposerUseCase], on the single-thread executor shared
 * by all pages.
 */
internal fun Flowable<PagingData<AmityPost>>.composed(): Flowable<PagingData<AmityPost>> =
    composedWith { PostComposerUseCase().execute(it) }

private val composeExecutor = Executors.newSingleThreadExecutor()

/**
 * Each item of each page through [compose], on the single-thread executor shared by all pages.
 */
internal fun <T : Any> Flowable<PagingData<T>>.composedWith(compose: (T) -> T): Flowable<PagingData<T>> =
    map { page ->
        page.map(composeExecutor) { compose(it) }
    }
