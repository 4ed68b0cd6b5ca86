package lifecycle;

/**
 * Something a callout session closes when it is removed (navigation.callout.CalloutSession keeps
 * two, either may be null). Written with the one member its caller uses.
 */
public interface Mode {
    void close();
}
