package app.delegate2;

import app.clearcut.ClearcutController;
import app.future.ClockSource;
import app.navrequest.RequestBuilder;

/**
 * What a guidance session's sender forwards with (GuidanceController builds it for its
 * EventSender): the counters, the scheduler, the session's start parameters and the request stack.
 * The tree reads none of its members.
 */
public final class ForwardingConfig {
    public final ClearcutController counters;
    public final ClockSource scheduler;
    public final SessionStartParams options;
    public final RequestBuilder requests;

    public ForwardingConfig(ClearcutController counters, ClockSource scheduler, SessionStartParams options, RequestBuilder requests) {
        this.counters = counters;
        this.scheduler = scheduler;
        this.options = options;
        this.requests = requests;
    }
}
