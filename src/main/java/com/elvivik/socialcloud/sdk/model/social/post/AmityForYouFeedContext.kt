/*
 * Carries one for-you feed item's placement data (snapshot, render and page positions) and its
 * scoring data (relevance, popularity, freshness, affinity, final and MMR values); the nullable
 * fields may be absent.
 */
package com.elvivik.socialcloud.sdk.model.social.post

data class AmityForYouFeedContext(
    val feedScoringId: String?,
    val feedSnapshotPosition: Int,
    val feedRenderPosition: Int,
    val feedInjectionType: String,
    val feedRelevanceScore: Double,
    val feedPopularityScore: Double,
    val feedFreshnessScore: Double,
    val feedAffinityScore: Double,
    val feedFinalScore: Double,
    val feedMmrPenalty: Double,
    val feedScoredRank: Int?,
    val feedPagePosition: Int,
    val feedMmrScore: Double?,
    val feedPersonalizationStage: Int?,
)
