package maps.camera;

import app.counters.RealtimeCountersProvider;
import app.locale.LocaleStateHolder;
import app.core3.Endpoint;

/**
 * Returns one value per call, built from source by the case that matches kind. Source must be the
 * type that case casts to, or get() throws ClassCastException. Every failure leaves get()
 * unwrapped.
 */
public final class DelegatingSupplier implements Endpoint {

    public final int kind;
    public final Object source;

    public DelegatingSupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Dispatches on kind; the kinds not here are in DelegatingSupplierKinds (see the default).
     */
    @Override
    public final Object get() {
        try {
            switch (kind) {
                case 1:
                    return new ImpressionTrackerSupplier((app.core.TrackerHolder) source).get();
                case 8:
                    return ((RealtimeCountersProvider) source)
                            .getOrCreateCounters(false);
                case 9:
                    return new app.metrics2.TimerScopeSupplier(source).get();
                case 20:
                    return new LocaleSupplier((LocaleStateHolder) source).get();
                default:
                    // Kind 8 (ProcessCrashReporter) and the hand-overs of kinds 1, 9 and 20 stay here; kind 0 (whose
                    // no-location task InstanceFactory(13) and LifecycleRegistry.stop are not given by the tree), the
                    // kinds nothing creates, the factory default and getDisplayUnit moved, same lines, to
                    // DelegatingSupplierKinds (out of the build) under the kind-switched rule.
                    throw new AssertionError(kind);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The cast to T is erased, so the throwable is rethrown as is, checked exceptions included.
     * Returning RuntimeException lets callers write "throw rethrow(t)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
