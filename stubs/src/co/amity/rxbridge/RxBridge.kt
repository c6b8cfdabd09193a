// Stand-in for the maker's RxJava 2 <-> 3 bridge library, which no registry here serves.
// The conversions are handed on to RxJavaBridge (com.github.akarnokd:rxjava3-bridge).
package co.amity.rxbridge

import hu.akarnokd.rxjava3.bridge.RxJavaBridge

fun io.reactivex.rxjava3.core.Completable.toRx2(): io.reactivex.Completable = RxJavaBridge.toV2Completable(this)

fun <T : Any> io.reactivex.rxjava3.core.Single<T>.toRx2(): io.reactivex.Single<T> = RxJavaBridge.toV2Single(this)

fun <T : Any> io.reactivex.rxjava3.core.Maybe<T>.toRx2(): io.reactivex.Maybe<T> = RxJavaBridge.toV2Maybe(this)

fun <T : Any> io.reactivex.rxjava3.core.Flowable<T>.toRx2(): io.reactivex.Flowable<T> = RxJavaBridge.toV2Flowable(this)

fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.toRx2(): io.reactivex.Observable<T> = RxJavaBridge.toV2Observable(this)

fun io.reactivex.Completable.toRx3(): io.reactivex.rxjava3.core.Completable = RxJavaBridge.toV3Completable(this)

fun <T : Any> io.reactivex.Single<T>.toRx3(): io.reactivex.rxjava3.core.Single<T> = RxJavaBridge.toV3Single(this)

fun <T : Any> io.reactivex.Maybe<T>.toRx3(): io.reactivex.rxjava3.core.Maybe<T> = RxJavaBridge.toV3Maybe(this)

fun <T : Any> io.reactivex.Flowable<T>.toRx3(): io.reactivex.rxjava3.core.Flowable<T> = RxJavaBridge.toV3Flowable(this)

fun <T : Any> io.reactivex.Observable<T>.toRx3(): io.reactivex.rxjava3.core.Observable<T> = RxJavaBridge.toV3Observable(this)
