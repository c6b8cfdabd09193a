package com.elvivik.socialcloud.sdk.model.core.reaction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Map of reaction names to their counts.
 */
@Parcelize
class AmityReactionMap : HashMap<String, Int>(), Parcelable {
    /**
     * Get count for a specific reaction name.
     * @param reactionName The reaction name
     * @return The count, or 0 if not found
     */
    fun getCount(reactionName: String?): Int {
        // A missing name yields 0 before the non-null assertion can throw.
        return if (!containsKey(reactionName)) 0 else this[reactionName]!!
    }
    
    /**
     * Get all reaction names.
     */
    fun getReactionNames(): Set<String> = keys
}
