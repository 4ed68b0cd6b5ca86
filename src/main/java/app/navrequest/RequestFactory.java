/*
 * Turns a request object into a network call. create() casts the request to ListMessage and
 * fetches the engine from the stored client provider on every call. It then sends the message with
 * the caller's callback and executor through one LocationPipeline built at construction.
 */
package app.navrequest;

import app.config7.ListMessage;
import app.network2.NetworkEngine;
import app.network2.NetworkHandle;
import deferred.ClientConfig;
import net.eldatra.error.CallHandle;
import net.eldatra.error.FetchCallback;
import net.eldatra.error.ItemAdapter;
import net.eldatra.error.LocationPipeline;

import java.util.concurrent.Executor;

public final class RequestFactory implements ItemAdapter {
    public final ClientConfig engineProvider;
    public final LocationPipeline callbackFactory;

    public RequestFactory(RequestBuilder builder) {
        engineProvider = builder.client;
        callbackFactory = new LocationPipeline(builder.request);
    }

    @Override
    public final CallHandle create(Object request, FetchCallback context, Executor executorType) {
        // A request of any other type throws ClassCastException here.
        ListMessage message = (ListMessage) request;
        NetworkHandle handle = (NetworkHandle) engineProvider.get();
        return ((NetworkEngine) handle).send(message, callbackFactory, context, executorType);
    }
}
