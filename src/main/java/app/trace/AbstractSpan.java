/*
 * Base for spans that hold a name, an optional parent, a trace id and tag, and either the thread
 * that built them or a sampling context. The parent constructor copies trace id and tag from the
 * parent, so every span built through it shares its ancestor's trace. All getters are final. close
 * calls Checks.verifyClose and then clears the thread and context.
 */
package app.trace;

import java.util.UUID;


public abstract class AbstractSpan implements Span {
    public Object context;
    public final String name;
    public final AbstractSpan parent;
    public final UUID traceId;
    public final String tag;
    public Thread thread;

    public static String formatTraceId(UUID uuid) {
        // The unsigned shift by one keeps the low 64 bits non-negative before printing in base 36;
        // for example, low bits 72 become 36, printed as "tk-trace-id: 10".
        return "tk-trace-id: " + Long.toString(uuid.getLeastSignificantBits() >>> 1, 36);
    }

    @Override
    public final UUID getTraceId() {
        return this.traceId;
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void close() {
        // Verification runs first, so it still sees the thread and context that the next two lines
        // clear.
        Checks.verifyClose(this);
        this.thread = null;
        this.context = null;
    }

    @Override
    public final String toString() {
        return Checks.describe(this);
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }

    @Override
    public final Object getContext() {
        return this.context;
    }

    @Override
    public final Span getParent() {
        return this.parent;
    }

    public AbstractSpan(String str, AbstractSpan abstractSpan, SpanOptions spanOptions) {
        // null check on the name
        str.getClass();
        this.name = str;
        this.parent = abstractSpan;
        // The parent must be non-null, since its traceId and tag are read here.
        this.traceId = abstractSpan.traceId;
        this.tag = abstractSpan.tag;
        // Exactly one of context and thread ends up non-null: without a sampling context, the span
        // binds to the thread running this constructor.
        if (spanOptions.samplingContext == null) {
            this.context = null;
            this.thread = Thread.currentThread();
        } else {
            this.context = spanOptions.samplingContext;
            this.thread = null;
        }
    }

    public AbstractSpan(String str, UUID uuid, String str2, SpanOptions spanOptions) {
        // null check on the name
        str.getClass();
        this.name = str;
        this.parent = null;
        this.traceId = uuid;
        this.tag = str2;
        if (spanOptions.samplingContext == null) {
            this.context = null;
            this.thread = Thread.currentThread();
        } else {
            this.context = spanOptions.samplingContext;
            this.thread = null;
        }
    }
}
