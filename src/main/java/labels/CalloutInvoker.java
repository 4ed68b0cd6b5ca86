package labels;

import app.render.DrawCallback;
import app.render.LayerModelResolver;
import app.util7.Provider;
import route.request.ThrottledEventSender;

/** The labeler's callout invoker, made with MapRendererController over its models, environment, draw callback and event throttle. */
public final class CalloutInvoker {
    public final LayerModelResolver models;
    public final Provider environment;
    public final DrawCallback drawCallback;
    public final ThrottledEventSender regulator;

    public CalloutInvoker(LayerModelResolver models, Provider environment, DrawCallback drawCallback, ThrottledEventSender regulator) {
        this.models = models;
        this.environment = environment;
        this.drawCallback = drawCallback;
        this.regulator = regulator;
    }
}
