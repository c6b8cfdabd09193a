// Stand-in for Room's RxJava 3 artifact (androidx.room:room-rxjava3), which no registry here serves.
// Only the members that the generated DAO classes call.
package androidx.room.rxjava3

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

object RxRoom {

    /**
     * Runs [block] at subscription and again after every write to one of [tableNames];
     * a null result emits nothing.
     */
    @JvmStatic
    fun <T : Any> createFlowable(
        db: RoomDatabase,
        inTransaction: Boolean,
        tableNames: Array<String>,
        block: (SQLiteConnection) -> T?
    ): Flowable<T> {
        val scheduler = Schedulers.from(db.queryExecutor)
        val invalidations = Flowable.create<Unit>({ emitter ->
            val observer = object : InvalidationTracker.Observer(tableNames) {
                override fun onInvalidated(tables: Set<String>) {
                    emitter.onNext(Unit)
                }
            }
            db.invalidationTracker.addObserver(observer)
            emitter.setCancellable { db.invalidationTracker.removeObserver(observer) }
            emitter.onNext(Unit)
        }, BackpressureStrategy.LATEST)
        return invalidations
            .subscribeOn(scheduler)
            .observeOn(scheduler)
            .concatMapMaybe { Maybe.fromCallable { performBlocking(db, true, inTransaction, block) } }
    }

    @JvmStatic
    fun <T : Any> createSingle(
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
        block: (SQLiteConnection) -> T?
    ): Single<T> = Single.fromCallable {
        // A null result fails here with IllegalStateException, unlike Room's RxJava 3 artifact,
        // whose Single signals an EmptyResultSetException when the query returns no row.
        performBlocking(db, isReadOnly, inTransaction, block)
            ?: throw IllegalStateException("Query returned empty result set")
    }

    @JvmStatic
    fun createCompletable(
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
        block: (SQLiteConnection) -> Any?
    ): Completable = Completable.fromCallable { performBlocking(db, isReadOnly, inTransaction, block) }
}
