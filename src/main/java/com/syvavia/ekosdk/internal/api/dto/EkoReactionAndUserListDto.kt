package com.syvavia.ekosdk.internal.api.dto

import com.syvavia.ekosdk.internal.data.model.ReactionQueryToken
import com.google.gson.annotations.SerializedName

/**
 * A page of the users who reacted to one reference: the reactions grouped by reference, each with
 * its reactors, and the users they name.
 */
class EkoReactionAndUserListDto(
    @SerializedName("reactions") val reactions: List<EkoReactionDto> = emptyList(),
    @SerializedName("users") val users: List<EkoUserDto> = emptyList(),
    @SerializedName("paging") val token: ReactionQueryToken? = null
)

class EkoReactionDto(
    @SerializedName("reactors") val reactors: List<EkoReactionReactorDto> = emptyList()
)

/**
 * One user's reaction in a page; unlike a reaction event, it always has its id.
 */
class EkoReactionReactorDto(
    @SerializedName("reactionId") val reactionId: String,
    @SerializedName("reactionName") val reactionName: String,
    @SerializedName("userId") val userId: String
) : EkoObjectDto()
