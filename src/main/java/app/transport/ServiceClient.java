/*
 * Declares the single operation for sending a message to the server through a pipeline.
 */
package app.transport;

import java.util.concurrent.Executor;

import net.eldatra.error.CallHandle;
import net.eldatra.error.LocationPipeline;
import net.eldatra.error.RequestOptions;

/** Sends requests to the app's server. */
public interface ServiceClient {
    /**
     * ServiceClientImpl treats null options as RequestOptions.DEFAULT and returns the handle
     * before the executor sends.
     */
    CallHandle call(Object message, LocationPipeline pipeline, RequestOptions options, Executor executor);
}
