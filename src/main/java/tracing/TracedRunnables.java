package tracing;

/** Runnables that run inside a trace section named after the task. */
public final class TracedRunnables {
    private TracedRunnables() {}

    public static Runnable wrap(Runnable runnable) {
        String name = runnable.getClass().getSimpleName();
        return () -> {
            Tracer.beginSection(name.isEmpty() ? "Runnable" : name);
            try {
                runnable.run();
            } finally {
                android.os.Trace.endSection();
            }
        };
    }
}
