package com.syvavia.ekosdk

/**
 * The server's flag record of a post or comment ("hashFlag"), kept as it comes in the flag tables.
 */
class EkoFlag
