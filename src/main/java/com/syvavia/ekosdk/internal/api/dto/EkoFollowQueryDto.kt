package com.syvavia.ekosdk.internal.api.dto

/**
 * Follow relations a list query, a block or an unblock returns.
 */
class EkoFollowQueryDto : EkoFollowListDto()
