/*
 * A parcelable list of category id strings, built from a list, a set or nothing.
 */
package com.syvavia.ekosdk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class EkoCategoryIds(private val categoryIds: List<String>) : ArrayList<String>(categoryIds), Parcelable {

    constructor() : this(ArrayList())

    constructor(categoryIds: Set<String>) : this(categoryIds.toList())
}
