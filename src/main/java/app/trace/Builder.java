package app.trace;

/** The process-wide tracer configuration that the trace flags register with. */
public final class Builder {
}
