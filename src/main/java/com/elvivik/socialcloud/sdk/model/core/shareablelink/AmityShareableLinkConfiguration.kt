package com.elvivik.socialcloud.sdk.model.core.shareablelink

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Shareable link configuration.
 * Use [isEnabled] to check if deep links are configured for each content type.
 */
@Parcelize
data class AmityShareableLinkConfiguration(
    private val domain: String,
    private val patterns: Map<String, String>
) : Parcelable {

    fun getDomain(): String = domain

    @Deprecated("Use getPattern(contentType) instead", ReplaceWith("getPattern(contentType)"))
    fun getPatterns(): Map<String, String> = patterns
    
    /**
     * Check if shareable links are enabled for a content type.
     */
    fun isEnabled(contentType: AmitySharableContentType): Boolean {
        // A blank domain disables every content type, whatever patterns exist.
        return domain.isNotBlank() &&
                patterns[contentType.backendKey]?.isNotBlank() == true
    }
    
    /**
     * Get the pattern for a content type.
     * Returns null if no non-blank pattern is set for it.
     */
    fun getPattern(contentType: AmitySharableContentType): String? {
        return patterns[contentType.backendKey]?.takeIf { it.isNotBlank() }
    }
    
    /**
     * Generate a shareable link URL for the given content.
     * Returns null if the content type is not enabled.
     *
     * @param contentType The type of content
     * @param referenceId The ID of the content
     * @return Full shareable URL (domain + path), or null if not enabled
     */
    fun generateLink(contentType: AmitySharableContentType, referenceId: String): String? {
        if (!isEnabled(contentType)) return null
        
        // isEnabled already ensured a non-blank pattern, so this elvis only satisfies the type.
        val pattern = patterns[contentType.backendKey] ?: return null
        // Example: pattern "/posts/{postId}" with referenceId "abc" gives "/posts/abc"; no
        // separator is added before domain.
        val path = pattern.replace("{${contentType.placeholder}}", referenceId)
        
        return domain + path
    }
}
