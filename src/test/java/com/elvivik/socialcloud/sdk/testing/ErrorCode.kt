package com.elvivik.socialcloud.sdk.testing

import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.TimeUnit

/** The service's error code that this fails with, or null when it completes. */
fun Completable.errorCode(): Int? = try {
    blockingAwait(10, TimeUnit.SECONDS)
    null
} catch (e: RuntimeException) {
    AmityException.fromThrowable(e).code
}
