/*
 * Holds one reaction in private fields that are read through getter methods. As a ReactorObject it
 * reports the reaction id as its identity and the creation time as its update time.
 */
package com.elvivik.socialcloud.sdk.model.core.reaction

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.syvavia.ekosdk.ReactorObject
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/**
 * One user's reaction of one name to a post, comment or message.
 */
@Parcelize
data class AmityReaction(
    private val reactionId: String,
    private val reactionName: String,
    private val creatorId: String,
    private val creator: AmityUser?,
    private val referenceId: String,
    private val referenceType: String,
    private val createdAt: DateTime?
) : Parcelable, ReactorObject {

    fun getReactionId(): String = reactionId

    fun getReactionName(): String = reactionName

    fun getCreatorId(): String = creatorId

    fun getCreator(): AmityUser? = creator

    fun getReferenceId(): String = referenceId

    fun getReferenceType(): String = referenceType

    fun getCreatedAt(): DateTime? = createdAt

    /**
     * There is no separate update time, so the creation time stands in as the version, and it is
     * null when the creation time is unknown.
     */
    override fun updatedAt(): DateTime? = createdAt

    /**
     * The reaction id alone tells one reaction from another.
     */
    override fun uniqueId(): String = reactionId
}
