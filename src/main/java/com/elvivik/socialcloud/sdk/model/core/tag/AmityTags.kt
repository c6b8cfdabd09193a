/*
 * A list of tag strings that is itself an ArrayList, so it can go anywhere a list can, and it is
 * parceled by the hand-written Parceler in its companion.
 */
package com.elvivik.socialcloud.sdk.model.core.tag

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class AmityTags(private val tags: List<String>) : ArrayList<String>(tags), Parcelable {

    constructor() : this(ArrayList<String>())

    fun get(): List<String> {
        // Drops empty entries, so ["a", "", "b"] gives ["a", "b"], while the list itself keeps all
        // three.
        return filter { it.isNotEmpty() }
    }

    companion object : Parceler<AmityTags> {
        override fun AmityTags.write(parcel: Parcel, flags: Int) {
            parcel.writeStringList(this)
        }

        override fun create(parcel: Parcel): AmityTags {
            // A null list read back from the parcel becomes an empty tag list.
            return AmityTags(parcel.createStringArrayList() ?: ArrayList())
        }
    }
}
