package com.elvivik.socialcloud.sdk.model.core.tag

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class AmityTags(private val tags: List<String>) : ArrayList<String>(tags), Parcelable {

    constructor() : this(ArrayList<String>())

    fun get(): List<String> {
        return filter { it.isNotEmpty() }
    }
}
