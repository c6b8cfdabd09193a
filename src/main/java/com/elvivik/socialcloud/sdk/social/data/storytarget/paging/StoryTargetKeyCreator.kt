package com.elvivik.socialcloud.sdk.social.data.storytarget.paging

import com.elvivik.socialcloud.sdk.api.social.storytarget.AmityGlobalStoryTargetsQueryOption
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

/**
 * Key of a global story target query. The stored targets are also filtered by their seen state
 * here, so a target seen on this device leaves an unseen query at once.
 */
internal class StoryTargetKeyCreator(private val option: AmityGlobalStoryTargetsQueryOption) :
    DynamicQueryStreamKeyCreator {

    override fun toMap(): Map<String, Any> = mapOf("seenState" to option.apiKey)

    override fun getFilterQuery(): String = when (option) {
        AmityGlobalStoryTargetsQueryOption.SEEN -> "storyTarget.hasUnseen = 0"
        AmityGlobalStoryTargetsQueryOption.UNSEEN -> "storyTarget.hasUnseen = 1"
        else -> "1=1"
    }
}
