/*
 * Maps server codes to constants: `from(int)` checks each value in turn and falls back to
 * `UNKNOWN`, and `from(Throwable)` first gets a code through `AmityException`.
 */
package com.elvivik.socialcloud.sdk.model.core.error;

/**
 * Error kinds the SDK reports, each with the numeric code the server sends for it.
 */
public enum AmityError {
    INVALID_PARAMETER(400000),
    UNAUTHORIZED_ERROR(401000),
    USER_IS_GLOBAL_BANNED(403001),
    ITEM_NOT_FOUND(404000),
    UNSUPPORTED(405000),
    FEED_SNAPSHOT_EXPIRED(410000),
    HANDLER_NOT_SET(800100),
    UNKNOWN(800000);

    private final int code;

    AmityError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static AmityError from(int code) {
        for (AmityError error : values()) {
            if (error.code == code) {
                return error;
            }
        }
        // A code that matches no constant, such as 500000, ends here as `UNKNOWN`.
        return UNKNOWN;
    }

    /**
     * A throwable that is not an HTTP error gets `UNKNOWN`'s code from `AmityException`, so it
     * maps back to `UNKNOWN`.
     */
    public static AmityError from(Throwable throwable) {
        return from(AmityException.fromThrowable(throwable).getCode());
    }
}
