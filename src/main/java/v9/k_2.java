package v9;

/**
 * Argument, state and null checks, a memoizing supplier and a toString helper factory.
 */
public final class k_2 {
    private k_2() {
    }

    /** Throws IllegalArgumentException unless {@code expression} holds. */
    public static void e(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Throws IllegalArgumentException with the formatted message unless {@code expression} holds. */
    public static void r(boolean expression, String template, Object... args) {
        if (!expression) {
            throw new IllegalArgumentException(format(template, args));
        }
    }

    /** Throws IllegalStateException unless {@code expression} holds. */
    public static void s(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Throws IllegalStateException with {@code message} unless {@code expression} holds. */
    public static void t(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** Returns {@code reference}; throws NullPointerException when it is null. */
    public static <T> T z(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Returns a toString helper named after the class of {@code self}. */
    public static gz.a_2 g(Object self) {
        return new gz.a_2(self.getClass().getSimpleName());
    }

    /**
     * Returns a supplier that asks {@code delegate} once, on the first bg(), and then keeps its
     * answer. A supplier made here is returned as is.
     */
    public static a0_2 d(a0_2 delegate) {
        if (delegate instanceof Memoizing) {
            return delegate;
        }
        return new Memoizing(z(delegate));
    }

    /** Substitutes each %s of {@code template} by the next argument; extra ones go in brackets. */
    static String format(String template, Object... args) {
        StringBuilder out = new StringBuilder();
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = template.indexOf("%s", start);
            if (at < 0) {
                break;
            }
            out.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        out.append(template.substring(start));
        if (i < args.length) {
            out.append(" [").append(args[i++]);
            while (i < args.length) {
                out.append(", ").append(args[i++]);
            }
            out.append(']');
        }
        return out.toString();
    }

    private static final class Memoizing implements a0_2 {
        private volatile a0_2 delegate;
        private Object value;

        Memoizing(a0_2 delegate) {
            this.delegate = delegate;
        }

        @Override
        public Object bg() {
            if (delegate != null) {
                synchronized (this) {
                    a0_2 pending = delegate;
                    if (pending != null) {
                        value = pending.bg();
                        delegate = null;
                        return value;
                    }
                }
            }
            return value;
        }
    }
}
