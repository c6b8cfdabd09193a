// Stand-in for the maker's id library, which no registry here serves: a fresh 24-hex-digit id
// per call, handed on to BSON's ObjectId (org.mongodb:bson).
package org.amity.types

class ObjectId private constructor(private val id: org.bson.types.ObjectId) {

    fun toHexString(): String = id.toHexString()

    companion object {
        @JvmStatic
        fun get(): ObjectId = ObjectId(org.bson.types.ObjectId.get())
    }
}
