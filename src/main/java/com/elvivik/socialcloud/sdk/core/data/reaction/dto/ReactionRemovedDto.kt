package com.elvivik.socialcloud.sdk.core.data.reaction.dto

/**
 * The server's answer to a removed reaction; nothing in it is read.
 */
class ReactionRemovedDto
