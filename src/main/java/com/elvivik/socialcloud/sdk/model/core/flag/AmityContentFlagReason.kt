package com.elvivik.socialcloud.sdk.model.core.flag

/**
 * Why content is flagged; [reason] is the value sent to the server.
 */
sealed class AmityContentFlagReason(val reason: String) {

    /**
     * Another reason, told in free text.
     */
    class Others(val details: String? = null) : AmityContentFlagReason("others")
}
