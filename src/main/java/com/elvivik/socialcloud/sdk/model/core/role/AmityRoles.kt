/*
 * Parcelable list of role names, built from a list, a set or nothing.
 */
package com.elvivik.socialcloud.sdk.model.core.role

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class AmityRoles(private val roles: List<String>) : ArrayList<String>(roles), Parcelable {
    
    constructor() : this(ArrayList<String>())
    constructor(roles: Set<String>) : this(roles.toList())

    fun get(): List<String> {
        // Drops empty names, so ["admin", ""] yields ["admin"].
        return this.filter { it.isNotEmpty() }
    }
}
