package app.routes.proto;

import app.requestconfig.RequestConfigFactory;

/**
 * The directions fetchers' route-fetcher binding, as AppComponentProvider reads it: its event bus handle, the holder
 * of the executor its requests complete on, and the request configuration whose component gives the request client.
 * AppComponentProvider does the same work as a() on these itself.
 */
public final class DorbeMexHandlerProvider implements ci.c_2 {
    public final ci.g_2 eventBusHandleProvider;
    public final ci.d_2 holderFactory;
    public final RequestConfigFactory requestConfigProvider;

    public DorbeMexHandlerProvider(ci.g_2 eventBusHandleProvider, ci.d_2 holderFactory, RequestConfigFactory requestConfigProvider) {
        this.eventBusHandleProvider = eventBusHandleProvider;
        this.holderFactory = holderFactory;
        this.requestConfigProvider = requestConfigProvider;
    }

    /** A route fetcher sending directions requests (RequestBuilder type 12) with the configured client. */
    @Override
    public RouteFetcher a() {
        eventBusHandleProvider.a();
        app.navrequest.RequestBuilder requestBuilder = new app.navrequest.RequestBuilder(ci.b_2.c(requestConfigProvider.component.configProvider), 12);
        return new RouteFetcher((app.core3.Holder) holderFactory.a, requestBuilder);
    }
}
