package app.network2;

import java.util.concurrent.Executor;

import net.eldatra.error.CallHandle;
import net.eldatra.error.LocationPipeline;
import net.eldatra.error.RequestOptions;

/** Sends a request through its pipeline and hands back the call. */
public interface NetworkEngine extends NetworkHandle {
    CallHandle send(Object message, LocationPipeline pipeline, RequestOptions options, Executor executor);
}
