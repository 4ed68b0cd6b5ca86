/*
 * Turns a NavigationStatus into a network call. create() fetches the engine from the client
 * provider on each call and sends the status with the caller's callback and executor. The send
 * goes through a LocationPipeline made once from builder.request.
 */
package app.navrequest;

import app.map.NavigationStatus;
import app.network2.NetworkEngine;
import app.network2.NetworkHandle;
import deferred.ClientConfig;
import net.eldatra.error.CallHandle;
import net.eldatra.error.FetchCallback;
import net.eldatra.error.ItemAdapter;
import net.eldatra.error.LocationPipeline;

import java.util.concurrent.Executor;

public final class UploadFactory implements ItemAdapter {
    public final ClientConfig engineProvider;
    public final LocationPipeline callbackFactory;

    public UploadFactory(RequestBuilder builder) {
        engineProvider = builder.client;
        callbackFactory = new LocationPipeline(builder.request);
    }

    @Override
    public final CallHandle create(Object request, FetchCallback context, Executor executorType) {
        // A request of any other type throws ClassCastException here.
        NavigationStatus status = (NavigationStatus) request;
        NetworkHandle handle = (NetworkHandle) engineProvider.get();
        return ((NetworkEngine) handle).send(status, callbackFactory, context, executorType);
    }
}
