package com.elvivik.socialcloud.sdk.model.core.error;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okio.BufferedSource;
import retrofit2.HttpException;

/**
 * An error with the code of an {@link AmityError}; errors from the server keep their HTTP status.
 */
public class AmityException extends RuntimeException {

    private final int code;
    private final Integer httpStatusCode;

    private AmityException(String message, Throwable cause, int code, Integer httpStatusCode) {
        super(message, cause);
        this.code = code;
        this.httpStatusCode = httpStatusCode;
    }

    public static AmityException create(String message, Throwable cause, AmityError error) {
        return new AmityException(message, cause, error.getCode(), null);
    }

    /**
     * Reads the error body {"code", "message"} of a failed HTTP call; anything else is UNKNOWN.
     */
    public static AmityException fromThrowable(Throwable throwable) {
        if (throwable instanceof AmityException) {
            return (AmityException) throwable;
        }
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            int code = AmityError.UNKNOWN.getCode();
            String message = httpException.message();
            try {
                // Read without consuming, so every caller that asks about this error sees the body.
                BufferedSource source = httpException.response().errorBody().source();
                source.request(Long.MAX_VALUE);
                JsonObject body = JsonParser.parseString(source.getBuffer().clone().readUtf8()).getAsJsonObject();
                if (body.has("code")) {
                    code = body.get("code").getAsInt();
                }
                if (body.has("message")) {
                    message = body.get("message").getAsString();
                }
            } catch (Exception ignored) {
                // a body that is not the server's error shape leaves the code UNKNOWN
            }
            return new AmityException(message, throwable, code, httpException.code());
        }
        return new AmityException(throwable.getMessage(), throwable, AmityError.UNKNOWN.getCode(), null);
    }

    public int getCode() {
        return code;
    }

    public Integer getHttpStatusCode() {
        return httpStatusCode;
    }
}
