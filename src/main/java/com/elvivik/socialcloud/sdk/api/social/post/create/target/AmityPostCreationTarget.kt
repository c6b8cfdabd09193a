package com.elvivik.socialcloud.sdk.api.social.post.create.target

/**
 * The target of the deprecated AmityPostRepository.createPost(); the typed create functions of
 * AmityPostRepository create each kind of post.
 */
class AmityPostCreationTarget
