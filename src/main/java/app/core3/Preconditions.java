/*
 * Static argument, state, null and index checks, each throwing IllegalArgumentException,
 * IllegalStateException, NullPointerException or IndexOutOfBoundsException when its condition
 * fails, and returning the checked value where there is one so it can be used inline. Most
 * overloads only forward to a few core methods, and messages go through format only on failure, so
 * a passing check builds no string. The null checks with a name strip their own frames with
 * sanitizeStackTrace, so the trace starts in the calling code. String helpers, toStringHelper and
 * memoize complete it.
 */
package app.core3;

import navigation.callout.AnchorCache;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

/**
 * Argument, state and null checks. Messages are templates whose %s placeholders take the
 * trailing arguments; a name or expression first, then the checked value, is the Kotlin-style
 * form (checkParameter, checkValueNotNull...).
 */
public class Preconditions {

    /** Throws IllegalStateException unless handle names a GL object (ids start at 1). */
    public static void checkHandle(int handle) {
        // Zero and negatives both fail; for example, a handle of 0 throws with the message
        // "Invalid GL handle: 0".
        if (handle <= 0) {
            throw new IllegalStateException("Invalid GL handle: " + handle);
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The message may be any object; String.valueOf turns it into the template, so a null message
     * becomes the text "null".
     */
    public static void checkArgument(Object message, boolean expression, Object... args) {
        if (!expression) {
            throw new IllegalArgumentException(format(String.valueOf(message), args));
        }
    }

    public static void checkArgument(Object message, boolean expression) {
        // With no arguments, format fills nothing, so a literal "%s" in the message stays as
        // written.
        checkArgument(message, expression, new Object[0]);
    }

    public static void checkState(Object message, boolean expression) {
        checkState(message, expression, new Object[0]);
    }

    public static void check(String message, boolean expression) {
        checkState(message, expression, new Object[0]);
    }

    public static void verify(String message, boolean expression) {
        verify(message, expression, new Object[0]);
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * The core of the state checks: checkState, check and checkStateWithArg all end here.
     */
    public static void checkState(Object message, boolean expression, Object... args) {
        if (!expression) {
            throw new IllegalStateException(format(String.valueOf(message), args));
        }
    }

    public static void checkStateWithArg(String template, boolean expression, Object arg) {
        checkState(template, expression, arg);
    }

    public static void check(boolean expression) {
        checkState(expression);
    }

    public static void check(String message, boolean expression, Object... args) {
        checkState(message, expression, args);
    }

    /** A verification failure: the code itself, not the caller, is wrong. */
    public static void verify(boolean expression) {
        if (!expression) {
            throw new IllegalStateException("expected a valid condition");
        }
    }

    /**
     * Unlike checkArgument, the template is passed as is; format applies String.valueOf itself, so
     * a null template also prints "null".
     */
    public static void verify(String template, boolean expression, Object... args) {
        if (!expression) {
            throw new IllegalStateException(format(template, args));
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Throws with the template filled in by arg when reference is null. */
    public static <T> T checkNotNull(T reference, Object arg, String template) {
        if (reference == null) {
            // The template is filled only on failure; for example, template "missing %s" with arg
            // "route" gives "missing route".
            throw new NullPointerException(format(template, arg));
        }
        return reference;
    }

    /** Throws naming the checked value when value is null. */
    public static <T> T checkNotNull(String name, T value) {
        if (value == null) {
            // The message is the name plus a fixed suffix, such as "route must not be null".
            throw sanitizeStackTrace(new NullPointerException(name + " must not be null"), Preconditions.class.getName());
        }
        return value;
    }

    public static <T> T requireNotNull(T value) {
        return checkNotNull(value);
    }

    public static <T> T requireNotNull(String name, T value) {
        return checkNotNull(name, value);
    }

    public static <T> T check(String name, T value) {
        return checkParameter(name, value);
    }

    /** A parameter declared non-null was given null. */
    public static <T> T checkParameter(String name, T value) {
        if (value == null) {
            // The frame that called into this class, found by callerOf, even when it came through
            // an alias such as checkNotNullParameter.
            StackTraceElement caller = callerOf(Preconditions.class.getName());
            // When no caller is found the method part is left out; otherwise the message reads,
            // for example, "Parameter specified as non-null is null: method Foo.bar, parameter x".
            String where = caller == null ? "" : "method " + caller.getClassName() + "." + caller.getMethodName() + ", ";
            throw sanitizeStackTrace(new NullPointerException("Parameter specified as non-null is null: " + where + "parameter " + name),
                    Preconditions.class.getName());
        }
        return value;
    }

    public static <T> T checkParameterNotNull(String name, T value) {
        return checkParameter(name, value);
    }

    public static <T> T checkNotNullParameter(String name, T value) {
        return checkParameter(name, value);
    }

    /** An expression declared non-null gave null. */
    public static <T> T checkExpression(String expression, T value) {
        if (value == null) {
            throw sanitizeStackTrace(new NullPointerException(expression + " must not be null"), Preconditions.class.getName());
        }
        return value;
    }

    public static <T> T checkNotNullExpressionValue(String expression, T value) {
        return checkExpression(expression, value);
    }

    public static <T> T checkExpressionNotNull(String expression, T value) {
        return checkExpression(expression, value);
    }

    public static <T> T checkExpressionValue(String expression, T value) {
        return checkExpression(expression, value);
    }

    public static <T> T checkValueNotNull(String expression, T value) {
        return checkExpression(expression, value);
    }

    public static <T> T checkValue(String expression, T value) {
        return checkExpression(expression, value);
    }

    public static <T> T checkResult(String expression, T value) {
        return checkExpression(expression, value);
    }

    public static int checkElementIndex(int index, int size) {
        // A negative index is reported before the size test; for example, index 5 with size 5
        // gives "index (5) must be less than size (5)".
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(index < 0
                    ? format("index (%s) must not be negative", index)
                    : format("index (%s) must be less than size (%s)", index, size));
        }
        return index;
    }

    public static String checkNotEmpty(String value) {
        // Only null and "" fail; a blank string such as " " passes.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static String checkNotEmpty(String value, Object message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equalsIgnoreCase(String first, String second) {
        // Null equals only null; two non-null strings are compared ignoring case.
        return first == null ? second == null : first.equalsIgnoreCase(second);
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** The empty string becomes null (TripLabelProvider's second duration line). */
    public static String emptyToNull(String value) {
        return isNullOrEmpty(value) ? null : value;
    }

    /** Null becomes the empty string. */
    public static String normalize(String value) {
        return value == null ? "" : value;
    }

    public static String nullToEmpty(String value) {
        return normalize(value);
    }

    public static String toUpperCase(String value) {
        // Locale.ROOT makes the result the same whatever the default locale is.
        return value == null ? null : value.toUpperCase(Locale.ROOT);
    }

    /** Fills each %s of the template with the next argument; extra arguments go in brackets. */
    public static String format(String template, Object... args) {
        // A null varargs array is treated as one argument, so it shows as "(Object[])null" in
        // brackets after the template.
        if (args == null) {
            args = new Object[] {"(Object[])null"};
        }
        String text = String.valueOf(template);
        // The capacity guesses about 16 characters per argument, to avoid most regrowth.
        StringBuilder builder = new StringBuilder(text.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        // Each %s in turn takes the next argument; for example, format("a %s b %s", 1) gives "a 1
        // b %s", since placeholders that have no argument left stay literal.
        while (i < args.length) {
            int at = text.indexOf("%s", start);
            if (at == -1) {
                break;
            }
            builder.append(text, start, at).append(lenientToString(args[i++]));
            start = at + 2;
        }
        builder.append(text, start, text.length());
        // Arguments left over once the placeholders run out are appended in brackets; for example,
        // format("x", 1, 2) gives "x [1, 2]".
        if (i < args.length) {
            builder.append(" [").append(lenientToString(args[i++]));
            while (i < args.length) {
                builder.append(", ").append(lenientToString(args[i++]));
            }
            builder.append(']');
        }
        return builder.toString();
    }

    private static String lenientToString(Object value) {
        if (value == null) {
            return "null";
        }
        try {
            // Arrays print their contents through deepToString, not their identity.
            return value instanceof Object[] ? Arrays.deepToString((Object[]) value) : value.toString();
        } catch (RuntimeException e) {
            // A toString that throws is caught, so building a failure message cannot throw some
            // other exception; the text shows the class, the identity hash and the exception's
            // class instead.
            return "<" + value.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(value))
                    + " threw " + e.getClass().getName() + ">";
        }
    }

    /** Drops the stack frames above and of the given class, so the trace starts at the caller. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        // Keeps the highest matching index, the outermost frame of the class, so that frame and
        // every frame below it in the array are cut; when the class does not appear, the trace is
        // left unchanged.
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        if (last >= 0) {
            throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        }
        return throwable;
    }

    private static StackTraceElement callerOf(String className) {
        // Index 0 of this trace is callerOf itself; the search runs from the outermost end, so the
        // first match is the class's outermost frame.
        StackTraceElement[] trace = new Throwable().getStackTrace();
        for (int i = trace.length - 1; i >= 0; i--) {
            if (className.equals(trace[i].getClassName())) {
                // The next index is one frame further out, the code that called into the class; it
                // is null when the class's frame is the last one.
                return i + 1 < trace.length ? trace[i + 1] : null;
            }
        }
        return null;
    }

    /** Builds a toString of the form ClassName{name=value, ...}. */
    public static AnchorCache toStringHelper(Object self) {
        return new AnchorCache(self);
    }

    /** An endpoint that computes its value once, on the first get, and hands the same value out after. */
    public static Endpoint memoize(Endpoint endpoint) {
        return new Endpoint() {
            // Volatile, and set only after value, so a thread that reads done as true also sees
            // the stored value.
            private volatile boolean done;
            private Object value;

            @Override
            public Object get() {
                if (!done) {
                    synchronized (this) {
                        if (!done) {
                            // The endpoint is asked while the lock is held, so concurrent first
                            // callers wait and get the same value; if it throws, done stays false
                            // and the next get asks again, and a null result is kept like any
                            // other.
                            value = endpoint.get();
                            done = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}
