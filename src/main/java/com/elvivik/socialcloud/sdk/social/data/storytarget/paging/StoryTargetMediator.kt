/*
 * Pages global story targets for one query option. The first page and each token page come from
 * the remote store and are persisted through StoryQueryPersister. Each response becomes a query
 * token holding the next and previous cursors and the unique ids of that page's targets. Live
 * results come from the repository's latest-targets stream, built with the same key creator and
 * nonce. For SMART, paging walks unseen targets and then switches once to seen targets.
 * hasLoadedUnSeen is shared by token conversion and request building, so results depend on the
 * order in which pages are requested and converted.
 */
package com.elvivik.socialcloud.sdk.social.data.storytarget.paging

import co.amity.rxbridge.toRx2

import com.elvivik.socialcloud.sdk.api.social.storytarget.AmityGlobalStoryTargetsQueryOption
import com.elvivik.socialcloud.sdk.dto.social.story.StoryQueryDto
import com.elvivik.socialcloud.sdk.dto.social.story.StoryTargetDto
import com.elvivik.socialcloud.sdk.entity.social.story.StoryTargetEntity
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryTarget
import com.elvivik.socialcloud.sdk.social.data.story.StoryQueryPersister
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetRemoteDataStore
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetRepository
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import org.amity.types.ObjectId
import org.joda.time.DateTime

internal class StoryTargetMediator(private val option: AmityGlobalStoryTargetsQueryOption) :
    DynamicQueryStreamMediator<StoryTargetEntity, StoryQueryDto, AmityStoryTarget>(
        AmityNonce.STORY_TARGET_PAGE,
        StoryTargetKeyCreator(option)
    ) {

    /**
     * Set only when the SMART marker token is requested and never reset. After the switch, every
     * SMART request asks for seen targets and no further marker token is produced.
     */
    private var hasLoadedUnSeen = false

    override fun forceRefresh(): Boolean {
        return true
    }

    /**
     * The first page carries only a limit and no token; getRequest chooses the api key from option
     * and hasLoadedUnSeen.
     */
    override fun getFirstPageRequest(pageSize: Int): Single<StoryQueryDto> {
        return getRequest(limit = pageSize)
    }

    /**
     * Later pages carry only the token and no limit; getRequest intercepts the SMART marker token
     * before any remote call.
     */
    override fun getFetchByTokenRequest(token: String): Single<StoryQueryDto> {
        return getRequest(token = token)
    }

    override fun provideReactorPublisher(): Flowable<AmityStoryTarget> {
        return StoryTargetRepository()
            .getLatestStoryTargets(option, dynamicQueryStreamKeyCreator, nonce)
            .toRx2()
    }

    override fun persistResponse(dto: StoryQueryDto): Completable {
        return StoryQueryPersister().persist(dto).toRx2()
    }

    override fun convertResponseToQueryToken(dto: StoryQueryDto): DynamicQueryStreamQueryToken {
        return DynamicQueryStreamQueryToken(
            dynamicQueryStreamKeyCreator,
            // When SMART runs out of unseen pages, the SMART key marks the switch to seen targets
            if (option == AmityGlobalStoryTargetsQueryOption.SMART && dto.paging?.next == null && !hasLoadedUnSeen) {
                // Example: under SMART, the last unseen page has paging.next null while
                // hasLoadedUnSeen is false, so SMART.apiKey becomes the next token. Once the flag
                // is true, a null next ends paging.
                AmityGlobalStoryTargetsQueryOption.SMART.apiKey
            } else {
                dto.paging?.next
            },
            dto.paging?.previous,
            getPrimaryKeys(dto.paging?.previous, dto.storyTargets)
        )
    }

    /**
     * Uses a mutable set so duplicate ids collapse while first-insertion order is kept.
     */
    private fun getPrimaryKeys(previousToken: String?, storyTargets: List<StoryTargetDto>?): List<String> {
        return mutableSetOf<String>().apply {
            // Only on a first page (no previous cursor), before the SMART switch and for any
            // option but SEEN, are locally cached keys merged in. They are looked up by the first
            // target's lastStoryExpiresAt, or now if the page is empty or that field is null.
            if (previousToken == null && !hasLoadedUnSeen && option != AmityGlobalStoryTargetsQueryOption.SEEN) {
                addAll(
                    StoryTargetLocalDataStore().findCacheKeys(
                        option,
                        (storyTargets?.firstOrNull()?.lastStoryExpiresAt ?: DateTime.now())
                    )
                )
            }
            // A null target type becomes "unknown" and a null public id becomes a fresh ObjectId
            // hex, so such a target gets a new id on each conversion; a null list adds nothing.
            addAll(storyTargets?.map { AmityStoryTarget.generateUniqueId(it.targetType ?: "unknown", it.targetPublicId ?: ObjectId.get().toHexString()) } ?: listOf())
        }.toList()
    }

    /**
     * First-page calls pass only limit and token calls pass only token; the other stays null.
     */
    private fun getRequest(limit: Int? = null, token: String? = null): Single<StoryQueryDto> {
        // Reaching the SMART marker token restarts paging with seen targets
        if (token == AmityGlobalStoryTargetsQueryOption.SMART.apiKey) {
            // Must be set before getFirstPageRequest, because that call re-enters getRequest and
            // the else branch reads this flag to choose SEEN.
            hasLoadedUnSeen = true
            // The marker request has no limit of its own, so the repository's default page size is
            // used.
            return getFirstPageRequest(StoryTargetRepository().getDefaultPageSize())
        }

        // SEEN, UNSEEN and ALL map to their own api key. Any other option picks UNSEEN until the
        // switch and SEEN afterwards.
        val queryOption = when (option) {
            AmityGlobalStoryTargetsQueryOption.SEEN -> AmityGlobalStoryTargetsQueryOption.SEEN.apiKey
            AmityGlobalStoryTargetsQueryOption.UNSEEN -> AmityGlobalStoryTargetsQueryOption.UNSEEN.apiKey
            AmityGlobalStoryTargetsQueryOption.ALL -> AmityGlobalStoryTargetsQueryOption.ALL.apiKey
            else -> {
                if (hasLoadedUnSeen) {
                    AmityGlobalStoryTargetsQueryOption.SEEN.apiKey
                } else {
                    AmityGlobalStoryTargetsQueryOption.UNSEEN.apiKey
                }
            }
        }
        // limit and token are forwarded as given, including when null.
        return StoryTargetRemoteDataStore().getGlobalFeed(queryOption, limit, token).toRx2()
    }
}
