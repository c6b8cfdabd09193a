/*
 * Hands out Retrofit service proxies that all share one OkHttp client and one cached Retrofit
 * instance. get() builds that instance through initRetrofit() the first time a proxy is created,
 * and initRetrofit() reads the http endpoint from the stored setup, so an endpoint must be stored
 * before the first proxy is subscribed. Every exchange goes through one interceptor. It adds a
 * bearer token when CoreClient holds one, and it publishes an AmityNetworkActivity for each
 * exchange. The session hooks are empty, so nothing in this class resets the cached Retrofit when
 * the session changes.
 */
package com.syvavia.ekosdk.internal.api

import com.elvivik.socialcloud.sdk.core.CoreClient
import com.elvivik.socialcloud.sdk.core.session.component.SessionComponent
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.syvavia.ekosdk.internal.api.http.AmityNetworkActivity
import com.syvavia.ekosdk.internal.data.converter.EkoGson
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.reflect.KClass

/**
 * REST access to the service: Retrofit on the stored http endpoint. Each request carries the
 * current account's access token, and each exchange is reported to the network activity
 * observers.
 */
class AmityHttpClient(
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus
) : SessionComponent(sessionLifeCycleEventBus, sessionStateEventBus) {

    companion object {
        /**
         * Volatile, so a Retrofit assigned inside the synchronized initRetrofit() is seen by
         * threads that read it in get() without taking the lock.
         */
        @Volatile
        private var retrofit: Retrofit? = null

        /**
         * The proxy is created when the Single is subscribed, not when get() is called, so a
         * missing endpoint reaches the caller as an error of the Single instead of a thrown
         * exception.
         */
        fun <T : Any> get(api: KClass<T>): Single<T> =
            Single.fromCallable { (retrofit ?: initRetrofit()).create(api.java) }

        /**
         * Builds the client on the endpoint stored now; later calls use it.
         */
        @Synchronized
        internal fun initRetrofit(): Retrofit {
            // The token is read again for each request, so a token set or changed after the client
            // was built is still sent.
            val okHttpClient = OkHttpClient.Builder()
                .addInterceptor { chain ->
                    val request = CoreClient.accessToken
                        ?.let { chain.request().newBuilder().header("Authorization", "Bearer $it").build() }
                        ?: chain.request()
                    // A failure with no response, such as no connection or a timeout, is still
                    // reported with a null status and then rethrown, so the Retrofit call fails
                    // with the same exception.
                    val response = try {
                        chain.proceed(request)
                    } catch (e: Exception) {
                        report(request, null)
                        throw e
                    }
                    // Every response is reported with its code, error codes such as 401 or 500
                    // included, and it is returned without its body being read.
                    report(request, response.code)
                    response
                }
                .build()
            // The base URL is fixed when the client is built; if getHttpUrl() throws, the
            // exception leaves initRetrofit() before retrofit is assigned, so the next call tries
            // again.
            return Retrofit.Builder()
                .baseUrl(EkoEndpoint.getHttpUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(EkoGson.get()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .also { retrofit = it }
        }

        private fun report(request: okhttp3.Request, statusCode: Int?) {
            CoreClient.networkActivityPublisher.onNext(
                AmityNetworkActivity(request.method, request.url.toString(), statusCode)
            )
        }
    }

    /**
     * These four hooks are empty, so session and token changes leave the shared Retrofit
     * untouched.
     */
    override fun onSessionStateChange(sessionState: SessionState) {
    }

    override fun establish(account: EkoAccount) {
    }

    override fun destroy() {
    }

    override fun handleTokenExpire() {
    }
}
