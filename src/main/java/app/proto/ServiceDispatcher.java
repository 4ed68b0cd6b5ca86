/*
 * Executes requests by handing them to a service client, with the accepted request type fixed for
 * each instance. Every constructor copies the builder's client holder and wraps builder.request in
 * a new LocationPipeline; the overload used sets variant to a value from 0 to 6. execute casts the
 * request to the type for that variant and fetches the client through client.get() at call time.
 * It then casts the client to ServiceClientImpl and returns the CallHandle from its call, which
 * receives the request together with this dispatcher's pipeline and the caller's options and
 * executor.
 */
package app.proto;

import app.client.ClientConfig;
import app.config7.RequestParams;
import app.config7.SessionConfig;
import app.map.RequestEnvelope;
import app.messages5.StyleConfig;
import app.messages5.TripEnvelope;
import app.navrequest.RequestBuilder;
import app.requests.ServiceRequest;
import app.transport.ServiceClient;
import app.transport.ServiceClientImpl;
import java.util.concurrent.Executor;
import net.eldatra.error.CallHandle;
import net.eldatra.error.LocationPipeline;
import net.eldatra.error.RequestExecutor;
import net.eldatra.error.RequestOptions;

public final class ServiceDispatcher implements RequestExecutor {
    /**
     * Overloads map to variants as (builder) 0, byte 1, char 2, int 3, short 4, (byte, boolean) 5
     * and (byte, byte) 6.
     */
    public final int variant;
    /**
     * One pipeline per dispatcher, reused by every call it executes.
     */
    public final LocationPipeline pipeline;
    public final ClientConfig client;

    public ServiceDispatcher(RequestBuilder builder) {
        this.variant = 0;
        this.client = builder.client;
        this.pipeline = new LocationPipeline(builder.request);
    }

    // The variant chosen by the constructor decides which request type is forwarded.
    @Override
    public final CallHandle execute(Object request, RequestOptions options, Executor executor) {
        // A request of a different type than the variant expects fails with ClassCastException
        // before the client is looked up.
        switch (variant) {
            case 0: {
                DataMessage message = (DataMessage) request;
                // The client is looked up on each call rather than kept; any implementation other
                // than ServiceClientImpl fails the cast on the next line.
                ServiceClient serviceClient = (ServiceClient) client.get();
                return ((ServiceClientImpl) serviceClient).call(message, pipeline, options, executor);
            }
            case 1: {
                RequestParams message = (RequestParams) request;
                ServiceClient serviceClient = (ServiceClient) client.get();
                return ((ServiceClientImpl) serviceClient).call(message, pipeline, options, executor);
            }
            case 2: {
                SessionConfig message = (SessionConfig) request;
                ServiceClient serviceClient = (ServiceClient) client.get();
                return ((ServiceClientImpl) serviceClient).call(message, pipeline, options, executor);
            }
            case 3: {
                RequestEnvelope message = (RequestEnvelope) request;
                ServiceClient serviceClient = (ServiceClient) client.get();
                return ((ServiceClientImpl) serviceClient).call(message, pipeline, options, executor);
            }
            case 4: {
                TripEnvelope message = (TripEnvelope) request;
                ServiceClient serviceClient = (ServiceClient) client.get();
                return ((ServiceClientImpl) serviceClient).call(message, pipeline, options, executor);
            }
            case 5: {
                StyleConfig message = (StyleConfig) request;
                ServiceClient serviceClient = (ServiceClient) client.get();
                return ((ServiceClientImpl) serviceClient).call(message, pipeline, options, executor);
            }
            default: {
                // Reached by variant 6, which only the (builder, byte, byte) overload sets.
                ServiceRequest message = (ServiceRequest) request;
                ServiceClient serviceClient = (ServiceClient) client.get();
                return ((ServiceClientImpl) serviceClient).call(message, pipeline, options, executor);
            }
        }
    }

    /**
     * The overload is chosen by the static argument type: new ServiceDispatcher(b, (byte) 0) gives
     * variant 1, while a plain literal 0 is an int and gives variant 3.
     */
    public ServiceDispatcher(RequestBuilder builder, byte b) {
        this.variant = 1;
        this.client = builder.client;
        this.pipeline = new LocationPipeline(builder.request);
    }

    public ServiceDispatcher(RequestBuilder builder, char c) {
        this.variant = 2;
        this.client = builder.client;
        this.pipeline = new LocationPipeline(builder.request);
    }

    public ServiceDispatcher(RequestBuilder builder, int i) {
        this.variant = 3;
        this.client = builder.client;
        this.pipeline = new LocationPipeline(builder.request);
    }

    public ServiceDispatcher(RequestBuilder builder, short s) {
        this.variant = 4;
        this.client = builder.client;
        this.pipeline = new LocationPipeline(builder.request);
    }

    public ServiceDispatcher(RequestBuilder builder, byte b, boolean flag) {
        this.variant = 5;
        this.client = builder.client;
        this.pipeline = new LocationPipeline(builder.request);
    }

    public ServiceDispatcher(RequestBuilder builder, byte b, byte b2) {
        this.variant = 6;
        this.client = builder.client;
        this.pipeline = new LocationPipeline(builder.request);
    }
}
