/*
 * One-method callback that is handed a ListenerRegistration on each event.
 */
package app.listener;

public interface Listener {
    void onEvent(final ListenerRegistration registration);
}
