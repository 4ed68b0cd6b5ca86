package routing;

/**
 * A request for routes through the navigation API (navapi.RoutingRequestFactory makes it for the
 * facade's setDestinations): the caller's routing options, the request's context, the client info
 * and the navigation state it was asked in. The navigator takes it with the destinations.
 */
public final class RoutingRequest {
    public final NavRoutingOptions options;
    public final reqopts.RequestContext context;
    public final app.clientinfo.ClientInfoFactory clientInfo;
    public final navstate.NavigationState state;

    public RoutingRequest(NavRoutingOptions options, reqopts.RequestContext context, app.clientinfo.ClientInfoFactory clientInfo,
            navstate.NavigationState state) {
        this.options = options;
        this.context = context;
        this.clientInfo = clientInfo;
        this.state = state;
    }
}
