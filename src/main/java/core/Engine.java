package core;

/**
 * The network engine that the app's requests are sent through; the holders keep it so that one
 * engine serves the whole process.
 */
public final class Engine {
    public final String userAgent;

    public Engine(String userAgent) {
        this.userAgent = userAgent;
    }
}
