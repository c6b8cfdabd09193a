// Stand-in for the PII model of a library that no registry here serves: one span of a text
// found to hold personal data, and its category.
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmityPII(
    val category: Category,
    val index: Int,
    val length: Int,
) : Parcelable {

    enum class Category(val apiKey: String) {
        NAME("name"),
        EMAIL("email"),
        PHONE("phone"),
        ADDRESS("address"),
        UNKNOWN("unknown");

        companion object {
            fun enumOf(value: String?): Category {
                return values().firstOrNull { it.apiKey == value } ?: UNKNOWN
            }
        }
    }
}
