package com.elvivik.socialcloud.sdk.model.core.flag

/**
 * Why content is flagged; reason is the value sent to the server.
 */
sealed class AmityContentFlagReason(val reason: String) {

    /**
     * A reason of the flagger's own, told in free-text details.
     */
    class Others(val details: String? = null) : AmityContentFlagReason("others")
}
