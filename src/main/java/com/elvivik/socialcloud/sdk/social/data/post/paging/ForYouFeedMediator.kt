package com.elvivik.socialcloud.sdk.social.data.post.paging

import androidx.paging.ExperimentalPagingApi
import co.amity.rxbridge.toRx2
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.core.error.AmityForYouFeedDisabledError
import com.elvivik.socialcloud.sdk.social.data.post.ForYouFeedPersister
import com.elvivik.socialcloud.sdk.social.data.post.PostRemoteDataStore
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.dto.ForYouFeedResponseDto
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.mediator.QueryStreamMediator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import org.joda.time.DateTime
import retrofit2.HttpException

/**
 * Paging mediator for the For You Feed. Fetches from the network on both first-page (no token) and
 * fetch-by-token (resume cursor) requests. A 400 `FEED_SNAPSHOT_EXPIRED` on a request with a cursor
 * is retried once from the start with no cursor. The resume cursor and its expiry are persisted
 * via [ForYouFeedCursorStore].
 */
@ExperimentalPagingApi
class ForYouFeedMediator : QueryStreamMediator<PostEntity, ForYouFeedResponseDto>(
    AmityNonce.FOR_YOU_FEED,
    ForYouFeedKeyCreator(),
) {

    /**
     * Keys are resolved per user on each read or write, not when the mediator is created.
     */
    private val cursorStore = ForYouFeedCursorStore()

    override fun forceRefresh(): Boolean {
        // Always consult the network.
        return true
    }

    /**
     * pageSize is not sent; the request carries only the cursor.
     */
    override fun getFirstPageRequest(pageSize: Int): Single<ForYouFeedResponseDto> {
        // Resume from the persisted cursor when it is still valid.
        return remoteRequestWithRecovery(resumableCursor())
    }

    override fun getFetchByTokenRequest(token: String): Single<ForYouFeedResponseDto> {
        // Don't resume an expired snapshot — start over.
        val cursor = if (isCursorExpired()) {
            cursorStore.clear()
            null
        } else {
            token
        }
        return remoteRequestWithRecovery(cursor)
    }

    override fun persistResponse(dto: ForYouFeedResponseDto): Completable {
        return ForYouFeedPersister().persist(dto).toRx2()
    }

    override fun convertResponseToQueryToken(dto: ForYouFeedResponseDto): QueryStreamQueryToken {
        val paging = dto.paging
        val nextCursor = paging?.next
        // Persist the cursor + its expiry. A null next cursor clears the persisted one.
        cursorStore.write(nextCursor, (paging?.expiredAt)?.let { runCatching { DateTime.parse(it) }.getOrNull() })
        // Cache per-post ranking attribution for later lookup.
        ForYouFeedContextCache.putAll(dto.feedMetadata)
        // The feed pages forward only, so no previous cursor is kept.
        return QueryStreamQueryToken(
            queryKey = ForYouFeedKeyCreator(),
            nextToken = nextCursor,
            previousToken = null,
            queryItems = dto.posts.map { post -> post.postId }
        )
    }

    /**
     * The cursor to start paging from: the persisted one, or null when absent or expired.
     * Clears the store on an expired hit so it isn't re-read.
     */
    private fun resumableCursor(): String? {
        // Expiry is checked before reading so an expired cursor is never returned.
        if (isCursorExpired()) {
            cursorStore.clear()
            return null
        }
        return cursorStore.readNextCursor()
    }

    private fun isCursorExpired(): Boolean {
        val expiredAt = cursorStore.readExpiredAt() ?: return false
        // A cursor counts as expired from the exact instant of expiredAt onward.
        return !DateTime.now().isBefore(expiredAt)
    }

    private fun remoteRequestWithRecovery(cursor: String?): Single<ForYouFeedResponseDto> {
        // Retries at most once: the retry calls remoteRequest directly, so a second
        // snapshot-expired error is passed through. A request without a cursor is never retried.
        return remoteRequest(cursor)
            .onErrorResumeNext { error ->
                if (cursor != null && isFeedSnapshotExpired(error)) {
                    // Cursor expired (400 FEED_SNAPSHOT_EXPIRED): start over once with no cursor.
                    cursorStore.clear()
                    remoteRequest(null)
                } else {
                    Single.error(error)
                }
            }
    }

    private fun remoteRequest(cursor: String?): Single<ForYouFeedResponseDto> {
        // The 403 mapping wraps each call, so it also covers the retry without a cursor.
        return PostRemoteDataStore()
            .getForYouFeedPosts(cursor)
            .toRx2()
            .onErrorResumeNext { error -> handleFeedDisabled(error) }
    }

    /** Maps a 403 to the dedicated typed error. */
    private fun handleFeedDisabled(error: Throwable): SingleSource<ForYouFeedResponseDto> {
        // A 403 from either AmityException or HttpException becomes the typed error. Any other
        // error passes through unchanged.
        return if (httpStatusCode(error) == 403) {
            Single.error(AmityForYouFeedDisabledError(cause = error))
        } else {
            Single.error(error)
        }
    }

    /** Extracts the HTTP status code from an error; null if unknown. */
    private fun httpStatusCode(error: Throwable): Int? = when (error) {
        is AmityException -> error.httpStatusCode
        is HttpException -> error.code()
        else -> null
    }

    /**
     * Detects a 400 FEED_SNAPSHOT_EXPIRED error carried by an [AmityException].
     */
    private fun isFeedSnapshotExpired(error: Throwable): Boolean {
        // A 400 alone is not enough. The error code is only checked on AmityException, so a plain
        // HttpException 400 never triggers recovery.
        if (httpStatusCode(error) != 400) return false
        return when (error) {
            is AmityException -> error.getCode() == AmityError.FEED_SNAPSHOT_EXPIRED.getCode()
            else -> false
        }
    }
}
