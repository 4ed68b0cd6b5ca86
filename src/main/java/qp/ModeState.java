package qp;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** Records which fields of a settings message are read, and how often, per read context. */
public final class ModeState {
    private final ConcurrentHashMap<Integer, FieldAccess> fields = new ConcurrentHashMap<>();

    /** The recorder of reads of field number {@code fieldNumber}. */
    public FieldAccess forField(int fieldNumber) {
        return fields.computeIfAbsent(fieldNumber, FieldAccess::new);
    }

    /** Reads of one field, counted per context. */
    public static final class FieldAccess {
        private static final HeaderMessage NO_CONTEXT = new HeaderMessage(null);
        public final int fieldNumber;
        private final ConcurrentHashMap<HeaderMessage, AtomicInteger> reads = new ConcurrentHashMap<>();

        FieldAccess(int fieldNumber) {
            this.fieldNumber = fieldNumber;
        }

        /** Counts one read of this field in the given context. */
        public void record(HeaderMessage context) {
            reads.computeIfAbsent(context == null ? NO_CONTEXT : context, key -> new AtomicInteger()).incrementAndGet();
        }
    }
}
