package app.navigation6;

/** Holds the navigation services of a guidance context (their NavServices). */
public final class NavServiceHolder {
    public final Object services;

    public NavServiceHolder(Object services) {
        this.services = services;
    }
}
