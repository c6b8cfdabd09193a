package com.elvivik.socialcloud.sdk.social.data.post.paging

import com.elvivik.socialcloud.sdk.model.social.post.AmityForYouFeedContext
import com.syvavia.ekosdk.internal.api.dto.ForYouFeedMetadataDto
import java.util.concurrent.ConcurrentHashMap

/**
 * In-process cache of For You Feed ranking attribution keyed by postId. Populated from each fetched
 * For You Feed response; the page-local renderPosition is overlaid at read time.
 */
object ForYouFeedContextCache {
    /**
     * Entries are only overwritten or cleared all at once, never removed singly. The concurrent
     * map lets paging threads write while other threads read without locking.
     */
    private val byPostId = ConcurrentHashMap<String, ForYouFeedMetadataDto>()

    fun put(metadata: ForYouFeedMetadataDto) {
        byPostId[metadata.postId] = metadata
    }

    fun putAll(metadata: List<ForYouFeedMetadataDto>) {
        // When the list repeats a postId, the last entry wins.
        metadata.forEach(::put)
    }

    /**
     * Returns null for posts never seen in a For You response. feedScoringId is always null here, and
     * renderPosition comes from the caller, so one post can report different positions.
     */
    fun contextFor(postId: String, renderPosition: Int): AmityForYouFeedContext? {
        val meta = byPostId[postId] ?: return null
        return AmityForYouFeedContext(
            feedScoringId = null,
            feedSnapshotPosition = meta.feedSnapshotPosition,
            feedRenderPosition = renderPosition,
            feedInjectionType = meta.feedInjectionType,
            feedRelevanceScore = meta.feedRelevanceScore,
            feedPopularityScore = meta.feedPopularityScore,
            feedFreshnessScore = meta.feedFreshnessScore,
            feedAffinityScore = meta.feedAffinityScore,
            feedFinalScore = meta.feedFinalScore,
            feedMmrPenalty = meta.feedMmrPenalty,
            feedScoredRank = meta.feedScoredRank,
            feedPagePosition = meta.feedPagePosition,
            feedMmrScore = meta.feedMmrScore,
            feedPersonalizationStage = meta.feedPersonalizationStage
        )
    }

    fun clear() {
        byPostId.clear()
    }
}
