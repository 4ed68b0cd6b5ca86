package app.http2;

/** A server's answer to an HTTP request: the status code, its reason message and the body. */
public final class ServerResponse {
    public final int code;
    public final Object message;
    public final Object body;

    public ServerResponse(int code, Object message, Object body) {
        this.code = code;
        this.message = message;
        this.body = body;
    }
}
