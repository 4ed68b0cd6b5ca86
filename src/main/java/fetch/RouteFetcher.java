package fetch;

import app.config7.SessionConfig;
import app.future.ClockSource;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import extras.RequestExtras;
import result.RouteData;

/** Fetches the routes of one request; the future completes with its app.mapping.support.RouteResult. */
public interface RouteFetcher {
    bx_2 fetch(SessionConfig config, RouteData route, RequestExtras extras, ClockSource clock);
}
