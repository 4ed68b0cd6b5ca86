package handlers;

import java.util.concurrent.Executor;

import app.transport.ServiceClient;
import app.navrequest.RequestBuilder;
import config.ClientConfig;
import net.eldatra.error.CallHandle;
import net.eldatra.error.LocationPipeline;
import net.eldatra.error.RequestExecutor;
import net.eldatra.error.RequestOptions;

/**
 * Sends the requests of its builder's kind through the client's transport. The executors of RequestBuilder's
 * kinds 0, 1, 3, 4, 9, 11, 13, 14 and 15 are this class under their own names.
 */
public class DispatchHandler implements RequestExecutor {
    public final ClientConfig client;
    public final LocationPipeline pipeline;

    public DispatchHandler(RequestBuilder builder) {
        this.client = builder.client;
        this.pipeline = new LocationPipeline(builder.request);
    }

    @Override
    public CallHandle execute(Object request, RequestOptions options, Executor executor) {
        return ((ServiceClient) client.get()).call(request, pipeline, options, executor);
    }
}
