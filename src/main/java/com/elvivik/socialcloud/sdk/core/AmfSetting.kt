package com.elvivik.socialcloud.sdk.core

import io.reactivex.rxjava3.core.Completable

/**
 * Run by setup once the stored endpoints are known. Nothing in this SDK reads an AMF setting, so
 * there is nothing to check yet.
 */
internal fun checkAmfEnabled(): Completable = Completable.complete()
