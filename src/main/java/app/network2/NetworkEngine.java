package app.network2;

import java.util.concurrent.Executor;

import net.eldatra.error.CallHandle;
import net.eldatra.error.FetchCallback;
import net.eldatra.error.LocationPipeline;

/**
 * Sends a request through its pipeline and hands back the call; the outcome (the parsed reply, or
 * the FetchError the call failed with) goes to the callback on the executor.
 */
public interface NetworkEngine extends NetworkHandle {
    CallHandle send(Object message, LocationPipeline pipeline, FetchCallback callback, Executor executor);
}
