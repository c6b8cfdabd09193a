package com.syvavia.ekosdk

/**
 * Base of the repositories that reach the server and the database directly.
 */
abstract class EkoObjectRepository
