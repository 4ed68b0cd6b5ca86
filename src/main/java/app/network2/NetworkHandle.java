package app.network2;

/** The network engine as the request factories get it from their provider. */
public interface NetworkHandle {
}
