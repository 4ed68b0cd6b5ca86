package network;

/** The network client a map component fetches through (see app.map3.ServiceProvider). */
public interface NetworkClient {
}
