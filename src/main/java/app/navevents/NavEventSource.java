package app.navevents;

/**
 * The navigation-event side of the environment's services: app.nav.services.NavServices extends
 * it. The tree names no member of it and no other user.
 */
public interface NavEventSource {
}
