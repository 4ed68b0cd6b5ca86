package app.trace;

import android.opengl.GLES32;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** The attributes that a whole trace starts with, and the switches of trace output. */
public class TraceFlags extends TraceSnapshot {
    public static final TraceFlags EMPTY = new TraceFlags(Collections.emptySet());
    public static final TraceFlags DEFAULT = EMPTY;
    public static final TraceFlags DEFAULTS = EMPTY;

    static {
        // Touching this class first initializes TraceSnapshot while DEFAULT is still null.
        TraceSnapshot.current = DEFAULT;
    }

    /** Whether renderer work is wrapped in GL debug groups. */
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
    /** Closes the GL debug group opened for a renderer operation. */
    public static final TraceSection debugGroupSection = GLES32::glPopDebugGroup;

    public final List<Object> registered = new ArrayList<>();

    private TraceFlags(java.util.Collection<?> attributes) {
        super(attributes);
    }

    /** The parent's attributes with the given flags added. */
    public TraceFlags(TraceFlags parent, Object flags) {
        super(withFlags(parent, flags));
    }

    private static List<Object> withFlags(TraceFlags parent, Object flags) {
        List<Object> all = new ArrayList<>(parent.attributes);
        all.add(flags);
        return all;
    }

    /** Registers a receiver of the traces made under these flags. */
    public void register(Object receiver) {
        synchronized (registered) {
            registered.add(receiver);
        }
    }

    /** Makes these the flags of the traces started from now on. */
    public void start() {
        TraceSnapshot.current = this;
    }
}
