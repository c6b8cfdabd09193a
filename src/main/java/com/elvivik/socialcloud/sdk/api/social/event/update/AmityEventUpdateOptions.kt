/*
 * Collects the fields to change on one event and sends them to EventUpdateUseCase in a single
 * call. The caller creates a Builder with the event id and sets only the wanted fields; every
 * field it does not set stays null. build() copies the current builder values into an immutable
 * options object, and apply() passes all twelve values, in constructor order, to the use case and
 * returns its Single. Each field has two setters, setX and the shorter x, and both write the same
 * builder variable.
 */
package com.elvivik.socialcloud.sdk.api.social.event.update

import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.elvivik.socialcloud.sdk.model.social.event.AmityEvent
import com.elvivik.socialcloud.sdk.model.social.event.AmityEventType
import com.elvivik.socialcloud.sdk.social.domain.event.update.EventUpdateUseCase
import io.reactivex.rxjava3.core.Single
import org.joda.time.DateTime

/**
 * The constructor is private, so Builder.build is the only way to create an instance, and eventId
 * is always present.
 */
class AmityEventUpdateOptions private constructor(
    private val eventId: String,
    private val title: String?,
    private val description: String?,
    private val type: AmityEventType?,
    private val isInviteOnly: Boolean?,
    private val startTime: DateTime?,
    private val endTime: DateTime?,
    private val location: String?,
    private val externalUrl: String?,
    private val coverImageFileId: String?,
    private val tags: AmityTags?,
    private val timezone: String?
) {

    /**
     * Each call creates a new EventUpdateUseCase and passes the stored values, nulls included, in
     * the same positional order as the use case's parameters. Reordering either list would
     * silently swap fields of the same type, such as location and externalUrl.
     */
    fun apply(): Single<AmityEvent> {
        val eventUpdateUseCase = EventUpdateUseCase()
        return eventUpdateUseCase.execute(
            eventId,
            title,
            description,
            type,
            isInviteOnly,
            startTime,
            endTime,
            location,
            externalUrl,
            coverImageFileId,
            tags,
            timezone
        )
    }

    /**
     * Only eventId is required. The other fields start as null and stay null until a setter
     * assigns them.
     */
    class Builder(private val eventId: String) {

        private var title: String? = null
        private var description: String? = null
        private var type: AmityEventType? = null
        /**
         * Boolean? rather than Boolean, so an explicit false is different from leaving invite-only
         * unset (null).
         */
        private var isInviteOnly: Boolean? = null
        private var startTime: DateTime? = null
        private var endTime: DateTime? = null
        private var location: String? = null
        private var externalUrl: String? = null
        private var coverImageFileId: String? = null
        private var tags: AmityTags? = null
        private var timezone: String? = null

        fun setTitle(title: String): Builder {

            this.title = title

            return this
        }

        /**
         * Each short-named method only delegates to its set counterpart. Changing the set method
         * therefore changes both forms.
         */
        fun title(title: String): Builder {
            return setTitle(title)
        }

        fun setDescription(description: String): Builder {

            this.description = description

            return this
        }

        fun description(description: String): Builder {
            return setDescription(description)
        }

        fun setType(type: AmityEventType): Builder {

            this.type = type

            return this
        }

        fun type(type: AmityEventType): Builder {
            return setType(type)
        }

        fun setIsInviteOnly(isInviteOnly: Boolean): Builder {

            this.isInviteOnly = isInviteOnly

            return this
        }

        fun isInviteOnly(isInviteOnly: Boolean): Builder {
            return setIsInviteOnly(isInviteOnly)
        }

        fun setStartTime(startTime: DateTime): Builder {

            this.startTime = startTime

            return this
        }

        fun startTime(startTime: DateTime): Builder {
            return setStartTime(startTime)
        }

        fun setEndTime(endTime: DateTime): Builder {

            this.endTime = endTime

            return this
        }

        fun endTime(endTime: DateTime): Builder {
            return setEndTime(endTime)
        }

        fun setLocation(location: String): Builder {

            this.location = location

            return this
        }

        fun location(location: String): Builder {
            return setLocation(location)
        }

        fun setExternalUrl(externalUrl: String): Builder {

            this.externalUrl = externalUrl

            return this
        }

        fun externalUrl(externalUrl: String): Builder {
            return setExternalUrl(externalUrl)
        }

        fun setCoverImageFileId(coverImageFileId: String): Builder {

            this.coverImageFileId = coverImageFileId

            return this
        }

        fun coverImageFileId(coverImageFileId: String): Builder {
            return setCoverImageFileId(coverImageFileId)
        }

        /**
         * Both setTags overloads and both tags aliases write the same field, so the last call
         * wins. For example, tags(listOf("a")) followed by setTags(otherTags) leaves otherTags.
         */
        fun setTags(tags: AmityTags): Builder {

            this.tags = tags

            return this
        }

        fun tags(tags: AmityTags): Builder {
            return setTags(tags)
        }

        /**
         * The list is wrapped in a new AmityTags, so callers can pass plain strings.
         */
        fun setTags(tags: List<String>): Builder {

            this.tags = AmityTags(tags)

            return this
        }

        fun tags(tags: List<String>): Builder {
            return setTags(tags)
        }

        /**
         * The string is stored as given. It is not parsed or checked against startTime or endTime
         * here.
         */
        fun setTimezone(timezone: String): Builder {
            this.timezone = timezone
            return this
        }

        fun timezone(timezone: String): Builder {
            return setTimezone(timezone)
        }

        /**
         * The builder can be reused. Later setter calls only reassign builder variables, so an
         * options object that was already built keeps the values it was built with.
         */
        fun build(): AmityEventUpdateOptions {
            return AmityEventUpdateOptions(
                eventId,
                title,
                description,
                type,
                isInviteOnly,
                startTime,
                endTime,
                location,
                externalUrl,
                coverImageFileId,
                tags,
                timezone
            )
        }
    }
}
