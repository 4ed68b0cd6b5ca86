package app.map3;

/** The map session's delegate, handed around by ProviderWrapper. */
public interface SessionDelegate {
}
