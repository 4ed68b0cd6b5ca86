package app.phenotype2;

import app.async.NullCallable;
import app.core3.Endpoint;
import app.future.ClockSource;

import java.util.concurrent.TimeUnit;

public final class DeferredProvider implements Endpoint {
    public final int kind;
    public final Object source;

    public DeferredProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    // provide() is get() under another name.
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                ClockSource scheduler = (ClockSource) ((Endpoint) this.source).get();
                scheduler.getClass();
                return scheduler.schedule(NullCallable.FOUR, 10000L, TimeUnit.MILLISECONDS);
            }
            default:
                // The other kinds' lines (the Phenotype storage-info call) wait in DeferredProviderKinds
                // (its API client classes are not in the tree).
                throw new AssertionError(this.kind);
        }
    }
}
