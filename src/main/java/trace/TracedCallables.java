package trace;

import java.util.concurrent.Callable;

/** Wraps a callable so that its run is one section of Android's trace, named after the callable's class. */
public final class TracedCallables {
    private TracedCallables() {
    }

    public static Callable wrap(Callable callable) {
        return () -> {
            android.os.Trace.beginSection(callable.getClass().getSimpleName());
            try {
                return callable.call();
            } finally {
                android.os.Trace.endSection();
            }
        };
    }
}
