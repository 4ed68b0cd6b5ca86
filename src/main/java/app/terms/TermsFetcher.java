/*
 * Attaches timing listeners to a terms value produced by a TaskRunner. The constructor wraps the
 * runner once with Endpoints.wrap. fetchTerms gets the current value from that endpoint and
 * attaches the listener through RouteConverters.addFailureListener on the caller's executor,
 * wrapped in an ActionConsumer tagged 11 that also holds this fetcher. TermsSourceImpl calls
 * fetchTerms after every settings read.
 */
package app.terms;

import app.async.TaskRunner;

import logging.NativeLoader;

import app.future.ClockSource;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

import app.core3.Endpoint;
import app.core3.Endpoints;

import app.guidance2.ActionConsumer;

import app.traffic.convert.RouteConverters;

import inject.ClientConfig;

public final class TermsFetcher {

    public final Endpoint cachedTerms;

    public TermsFetcher(ClientConfig supplier, ClockSource executor) {
        this.cachedTerms = Endpoints.wrap(new TaskRunner(supplier, executor));
    }

    public final void fetchTerms(Executor executor, Consumer listener) {
        bx_2 future = (bx_2) cachedTerms.get();
        RouteConverters.addFailureListener(
            future,
            new ActionConsumer(11, this, listener),
            executor
        );
    }

    static {
        NativeLoader.forClassName("com.google.android.libraries.navigation.internal.hc.d");
    }
}
