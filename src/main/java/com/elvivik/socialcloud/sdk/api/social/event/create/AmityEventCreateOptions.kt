/*
 * Collects event-creation parameters in a mutable Builder and freezes them into an immutable
 * AmityEventCreateOptions. Calling create() then hands every field to EventCreateUseCase. Calls
 * must go in order: configure the builder, call build(), then call create(). build() throws if no
 * end time was set. Each setter has a set-prefixed twin that delegates to it, so both styles write
 * the same field.
 */
package com.elvivik.socialcloud.sdk.api.social.event.create

import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.elvivik.socialcloud.sdk.model.social.event.AmityEvent
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventOriginType
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventType
import com.elvivik.socialcloud.sdk.social.domain.event.create.EventCreateUseCase
import io.reactivex.rxjava3.core.Single
import org.joda.time.DateTime

/**
 * The private constructor means instances come only from Builder.build(), which ensures that
 * endTime is non-null.
 */
class AmityEventCreateOptions private constructor(
    private val title: String?,
    private val description: String?,
    private val type: AmityEventType?,
    private val isInviteOnly: Boolean?,
    private val startTime: DateTime?,
    private val endTime: DateTime,
    private val originType: AmityEventOriginType,
    private val originId: String,
    private val location: String?,
    private val externalUrl: String?,
    private val coverImageFileId: String?,
    private val tags: AmityTags?,
    private val timezone: String?,
) {

    /**
     * Each call creates a new EventCreateUseCase and passes all thirteen fields by name. Unset
     * optional fields reach it as null.
     */
    fun create(): Single<AmityEvent> {
        return EventCreateUseCase().execute(
            title = title,
            description = description,
            type = type,
            isInviteOnly = isInviteOnly,
            startTime = startTime,
            endTime = endTime,
            originType = originType,
            originId = originId,
            location = location,
            externalUrl = externalUrl,
            coverImageFileId = coverImageFileId,
            tags = tags,
            timezone = timezone
        )
    }

    class Builder {

        private var title: String? = null
        private var description: String? = null
        private var type: AmityEventType? = null
        private var isInviteOnly: Boolean? = null
        private var startTime: DateTime? = null
        /**
         * endTime starts as null and is the only field that build() checks before constructing the
         * options.
         */
        private var endTime: DateTime? = null
        /**
         * When the caller never sets originType, it defaults to COMMUNITY.
         */
        private var originType: AmityEventOriginType = AmityEventOriginType.COMMUNITY
        /**
         * originId defaults to an empty string, and build() passes it on without checking it.
         */
        private var originId: String = ""
        private var location: String? = null
        private var externalUrl: String? = null
        private var coverImageFileId: String? = null
        private var tags: AmityTags? = null
        private var timezone: String? = null

        fun title(title: String) = apply { this.title = title }
        fun setTitle(title: String) = title(title)

        fun description(description: String) = apply { this.description = description }
        fun setDescription(description: String) = description(description)

        fun type(type: AmityEventType) = apply { this.type = type }
        fun setType(type: AmityEventType) = type(type)

        /**
         * isInviteOnly stays null unless this is called, so "not set" remains distinct from an
         * explicit false.
         */
        fun isInviteOnly(isInviteOnly: Boolean) = apply { this.isInviteOnly = isInviteOnly }
        fun setIsInviteOnly(isInviteOnly: Boolean) = isInviteOnly(isInviteOnly)

        fun startTime(startTime: DateTime) = apply { this.startTime = startTime }
        fun setStartTime(startTime: DateTime) = startTime(startTime)

        fun endTime(endTime: DateTime) = apply { this.endTime = endTime }
        fun setEndTime(endTime: DateTime) = endTime(endTime)

        fun originType(originType: AmityEventOriginType) = apply { this.originType = originType }
        fun setOriginType(originType: AmityEventOriginType) = originType(originType)

        fun originId(originId: String) = apply { this.originId = originId }
        fun setOriginId(originId: String) = originId(originId)

        fun location(location: String) = apply { this.location = location }
        fun setLocation(location: String) = location(location)

        fun externalUrl(externalUrl: String) = apply { this.externalUrl = externalUrl }
        fun setExternalUrl(externalUrl: String) = externalUrl(externalUrl)

        fun coverImageFileId(coverImageFileId: String) = apply { this.coverImageFileId = coverImageFileId }
        fun setCoverImageFileId(coverImageFileId: String) = coverImageFileId(coverImageFileId)

        fun tags(tags: AmityTags) = apply { this.tags = tags }
        fun setTags(tags: AmityTags) = tags(tags)

        /**
         * This overload wraps the list in AmityTags and writes the same field as the AmityTags
         * overload, so whichever is called last wins.
         */
        fun tags(tags: List<String>) = apply { this.tags = AmityTags(tags) }
        fun setTags(tags: List<String>) = tags(tags)

        fun timezone(timezone: String) = apply { this.timezone = timezone }
        fun setTimezone(timezone: String) = timezone(timezone)

        /**
         * Example: Builder().title("x").build() throws IllegalArgumentException.
         * Builder().endTime(t).build() succeeds with originType COMMUNITY, originId empty and all
         * other fields null. The builder is not reset, so it can build more than once.
         */
        fun build(): AmityEventCreateOptions {
            // Copying to a local val lets the elvis operator produce a non-null DateTime, because
            // a mutable property cannot be smart-cast.
            val requiredEndTime = endTime
                ?: throw IllegalArgumentException("End time is required. Call endTime() before build().")
            return AmityEventCreateOptions(
                title = title,
                description = description,
                type = type,
                isInviteOnly = isInviteOnly,
                startTime = startTime,
                endTime = requiredEndTime,
                originType = originType,
                originId = originId,
                location = location,
                externalUrl = externalUrl,
                coverImageFileId = coverImageFileId,
                tags = tags,
                timezone = timezone
            )
        }
    }
}
