package repository;

import app.logging.LoggingExtras;
import app.logging.LoggingExtrasBuilder;
import app.proto7.RouteRequest;

import com.google.android.libraries.navigation.internal.proto.v_2;

import java.util.Objects;

/**
 * A copy of a {@link RouteRepository}'s slots to change before building a new one (e.g. the
 * element id of a link inside a logged card, or the request extensions of loggable params).
 * The request and extras slots are changed through their builders (requestBuilder, pipeline), as
 * app.binding2.ViewBinder fills them in place.
 */
public final class RouteRepositoryBuilder {
    public Object navigationMessage;
    public String title;
    public boolean hasTitle;
    public String subtitle;
    public Object elementId;
    public Object request;
    /** A builder over the request slot's RouteRequest (its default instance when the slot is unset). */
    public v_2 requestBuilder;
    public Object mode;
    public Object extras;
    /** A builder over the extras slot's LoggingExtras (an unset one when the slot holds none). */
    public LoggingExtrasBuilder pipeline;
    public Object settings;

    public RouteRepositoryBuilder(RouteRepository params) {
        this.navigationMessage = params.navigationMessage;
        this.title = params.title;
        this.hasTitle = params.hasTitle;
        this.subtitle = params.subtitle;
        this.elementId = params.elementId;
        this.request = params.request;
        this.requestBuilder = (v_2) requestOf(request).bo(5, null);
        this.requestBuilder.y(requestOf(request));
        this.mode = params.mode;
        this.extras = params.extras;
        this.pipeline = LoggingExtras.builder();
        this.pipeline.travelMode = params.options.travelMode;
        this.pipeline.metadata = params.options.metadata;
        this.settings = params.settings;
    }

    private static RouteRequest requestOf(Object request) {
        return request instanceof RouteRequest ? (RouteRequest) request : RouteRequest.DEFAULT_INSTANCE;
    }

    public RouteRepository build() {
        // A slot whose builder was left as it was keeps its value (an unset one stays null), so an
        // unchanged copy equals the params it came from.
        Object builtRequest = requestBuilder.u();
        LoggingExtras builtExtras = pipeline.build();
        LoggingExtras oldExtras = extras instanceof LoggingExtras ? (LoggingExtras) extras : new LoggingExtras();
        boolean sameExtras = builtExtras.travelMode == oldExtras.travelMode && Objects.equals(builtExtras.metadata, oldExtras.metadata);
        return new RouteRepository(navigationMessage, title, hasTitle, subtitle, elementId,
                builtRequest.equals(requestOf(request)) ? request : builtRequest, mode, sameExtras ? extras : builtExtras, settings);
    }
}
