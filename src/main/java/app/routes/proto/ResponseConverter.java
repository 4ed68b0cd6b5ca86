package app.routes.proto;

/**
 * Turns a sent directions request into what the fetch's source is handed: the future of its
 * app.mapping.support.RouteResult.
 */
public class ResponseConverter {
    public Object convert(RouteResult sent) {
        return sent.future;
    }
}
