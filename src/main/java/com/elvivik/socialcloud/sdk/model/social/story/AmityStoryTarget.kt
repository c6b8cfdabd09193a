/*
 * A story-target model whose identity string is made by generateUniqueId from the target type and
 * id. It reports that string and the stored update time to the reactive layer.
 */
package com.elvivik.socialcloud.sdk.model.social.story

import android.os.Parcelable
import com.syvavia.ekosdk.ReactorObject
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/**
 * A user or community with stories, and whether the current user has seen them all.
 */
@Parcelize
data class AmityStoryTarget(
    private val uniqueId: String,
    private val targetId: String,
    internal val highestSeen: DateTime?,
    private val hasUnseen: Boolean,
    private val updatedAt: DateTime?,
) : Parcelable, ReactorObject {

    fun getTargetId(): String = targetId

    /**
     * This is the server's flag; highestSeen is kept internal alongside it.
     */
    fun hasUnseen(): Boolean = hasUnseen

    override fun updatedAt(): DateTime? = updatedAt

    override fun uniqueId(): String = uniqueId

    companion object {
        /**
         * Joins the type and id with a slash, so ("community", "c1") gives "community/c1" and
         * equal ids of different types stay distinct.
         */
        fun generateUniqueId(targetType: String, targetId: String): String = "$targetType/$targetId"
    }
}
