package com.elvivik.socialcloud.sdk.core.domain

/**
 * Base of the use cases that fill a mapped model's linked objects from the local stores.
 */
abstract class ComposerUseCase
