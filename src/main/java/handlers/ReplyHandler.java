package handlers;

import java.util.concurrent.Executor;

import app.transport.ServiceClient;
import app.navrequest.RequestBuilder;
import config.ClientConfig;
import net.eldatra.error.CallHandle;
import net.eldatra.error.LocationPipeline;
import net.eldatra.error.RequestExecutor;
import net.eldatra.error.RequestOptions;

/** Sends the requests of its builder's kind through the client's transport. */
public final class ReplyHandler implements RequestExecutor {
    public final ClientConfig client;
    public final LocationPipeline pipeline;

    public ReplyHandler(RequestBuilder builder) {
        this.client = builder.client;
        this.pipeline = new LocationPipeline(builder.request);
    }

    @Override
    public CallHandle execute(Object request, RequestOptions options, Executor executor) {
        return ((ServiceClient) client.get()).call(request, pipeline, options, executor);
    }
}
