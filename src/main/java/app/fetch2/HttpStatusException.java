package app.fetch2;

import java.io.IOException;

/** A fetch answered with a status code other than success; {@link #statusCode} is -1 when none was read. */
public final class HttpStatusException extends IOException {
    public final int statusCode;

    public HttpStatusException(String message, int statusCode, Throwable cause) {
        super(message + ", status code: " + statusCode, cause);
        this.statusCode = statusCode;
    }
}
