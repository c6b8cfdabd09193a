/*
 * Parcelable list of permission strings, built from a list, a set or nothing.
 */
package com.elvivik.socialcloud.sdk.model.core.permission

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class AmityPermissions(private val permissions: List<String>) : ArrayList<String>(permissions), Parcelable {

    constructor() : this(ArrayList<String>())

    constructor(permissions: Set<String>) : this(permissions.toList())

    @JvmName("get")
    fun get(): List<String> {
        // Returns a new list without empty strings, while the stored entries stay unchanged.
        return filter { it.isNotEmpty() }
    }
}
