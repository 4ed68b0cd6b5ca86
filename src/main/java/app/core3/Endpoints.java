package app.core3;

/** Endpoint helpers. */
public final class Endpoints {
    private Endpoints() {}

    /**
     * The endpoint computed once: the first get() (or initialize()) asks the delegate, under a
     * lock, and later calls return that value without asking again.
     */
    public static Endpoint wrap(Endpoint delegate) {
        if (delegate instanceof Memoized) {
            return delegate;
        }
        return new Memoized(delegate);
    }

    private static final class Memoized implements Endpoint {
        private Endpoint delegate;
        private volatile boolean done;
        private Object value;

        Memoized(Endpoint delegate) {
            if (delegate == null) {
                throw new NullPointerException("delegate");
            }
            this.delegate = delegate;
        }

        @Override
        public Object get() {
            if (!done) {
                synchronized (this) {
                    if (!done) {
                        value = delegate.get();
                        delegate = null;
                        done = true;
                    }
                }
            }
            return value;
        }

        @Override
        public String toString() {
            return done ? "Endpoints.wrap(<value " + value + ">)" : "Endpoints.wrap(" + delegate + ")";
        }
    }
}
