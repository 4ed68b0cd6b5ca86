package app.core3;

/** A function from one value to another. */
public interface TraceFunction {
    Object apply(Object input);
}
