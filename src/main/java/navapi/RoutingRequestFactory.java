package navapi;

import app.clientinfo.ClientInfoFactory;

import navstate.NavigationState;

import reqopts.RequestContext;

import routing.NavRoutingOptions;
import routing.RoutingRequest;

/** Makes the navigation API's request for routes from the caller's options (the facade's setDestinations). */
public final class RoutingRequestFactory {
    private RoutingRequestFactory() {
    }

    public static RoutingRequest a(NavRoutingOptions options, RequestContext context, ClientInfoFactory clientInfo,
            NavigationState state) {
        return new RoutingRequest(options, context, clientInfo, state);
    }
}
