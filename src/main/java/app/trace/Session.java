package app.trace;

/** An open traced session; closing it ends its span. */
public interface Session extends TraceScope {
}
