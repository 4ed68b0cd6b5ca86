/*
 * Holds a named logger and a serialized default route container, both built once when the class
 * loads. It also logs native routing exceptions through that logger. Reading logger therefore runs
 * the static block, including the serialization.
 */
package app.routing;

import app.config7.RouteContainer;
import app.config7.RouteContainerBuilder;
import app.config7.RouteOptions;
import app.config7.RouteBuilder;
import app.config7.RouteRequest;
import app.config7.RouteRequestBuilder;

import levels.LogLevel;

import logging.NativeLoader;

import app.maps.util.MapsUtils;

import app.natives.NativeExceptionClass;

import app.status.StatusCode;

import com.google.android.libraries.navigation.internal.proto.v_2;

public abstract class RoutingErrors {
    public static final NativeLoader logger = NativeLoader.forName("com.google.android.apps.gmm.offline.routing.k");
    public static final byte[] defaultBytes;

    static {
        // Builds the container through builders. It sets type 2 with presence bit 2, and builds
        // options with mode 4 and bit 8. Those options become the header of a request, which is
        // then marked present with bit 1. The request is stored in the container with bit 1, and
        // the built container is serialized into defaultBytes.
        RouteContainerBuilder containerBuilder = (RouteContainerBuilder) RouteContainer.DEFAULT_INSTANCE.u();
        // The o() check and the r() call come before each direct field write on a builder's
        // message.
        if (!containerBuilder.b.o()) {
            containerBuilder.r();
        }
        RouteContainer routeContainer = (RouteContainer) containerBuilder.b;
        routeContainer.type_ = 2;
        routeContainer.bitField0_ = 2 | routeContainer.bitField0_;
        v_2 requestBuilder = (RouteRequestBuilder) RouteRequest.defaultInstance.u();
        v_2 optionsBuilder = (RouteBuilder) RouteOptions.defaultInstance.u();
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        RouteOptions routeOptions = (RouteOptions) optionsBuilder.b;
        routeOptions.mode = 4;
        routeOptions.bitField |= 8;
        if (!requestBuilder.b.o()) {
            requestBuilder.r();
        }
        RouteRequest routeRequest = (RouteRequest) requestBuilder.b;
        routeRequest.header = (RouteOptions) optionsBuilder.u();
        routeRequest.routeType |= 1; // routeType is the request's presence word
        if (!containerBuilder.b.o()) {
            containerBuilder.r();
        }
        RouteContainer routeContainer2 = (RouteContainer) containerBuilder.b;
        routeContainer2.request_ = (RouteRequest) requestBuilder.u();
        routeContainer2.bitField0_ |= 1;
        defaultBytes = ((RouteContainer) containerBuilder.u()).l();
    }

    // Logs native routing failures, except for resource exhaustion.
    public static void reportError(NativeExceptionClass nativeExceptionClass) {
        // A null exception is ignored.
        if (nativeExceptionClass == null) {
            return;
        }
        if (nativeExceptionClass.status.equals(StatusCode.RESOURCE_EXHAUSTED)) {
            return;
        }
        // Every other status is logged at LogLevel.level, with the char argument and the
        // exception, through this class's logger.
        MapsUtils.logErrorWithChar(LogLevel.level, '\u0233', nativeExceptionClass, logger);
    }
}
