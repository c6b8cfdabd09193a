/*
 * Maps, through Gson's @SerializedName keys, one post's placement and scoring details in the
 * for-you feed: its snapshot and page positions, its injection type, component scores, a final
 * score, and MMR penalty and lambda values.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Three fields are nullable with a null default: feedScoredRank, feedMmrScore and
 * feedPersonalizationStage. Code that reads them must handle their absence; every other field has
 * a non-null type.
 */
data class ForYouFeedMetadataDto(
    @SerializedName("postId") val postId: String,
    @SerializedName("feedSnapshotPosition") val feedSnapshotPosition: Int,
    @SerializedName("feedInjectionType") val feedInjectionType: String,
    @SerializedName("feedRelevanceScore") val feedRelevanceScore: Double,
    @SerializedName("feedPopularityScore") val feedPopularityScore: Double,
    @SerializedName("feedFreshnessScore") val feedFreshnessScore: Double,
    @SerializedName("feedAffinityScore") val feedAffinityScore: Double,
    @SerializedName("feedFinalScore") val feedFinalScore: Double,
    @SerializedName("feedMmrPenalty") val feedMmrPenalty: Double,
    @SerializedName("feedMmrLambda") val feedMmrLambda: Double,
    @SerializedName("feedScoredRank") val feedScoredRank: Int? = null,
    @SerializedName("feedPagePosition") val feedPagePosition: Int,
    @SerializedName("feedMmrScore") val feedMmrScore: Double? = null,
    @SerializedName("feedPersonalizationStage") val feedPersonalizationStage: Int? = null,
)
