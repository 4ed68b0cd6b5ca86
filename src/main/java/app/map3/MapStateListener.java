/*
 * Callback contract for map readiness and integer status-change notifications.
 */
package app.map3;

public interface MapStateListener {
    void onStatusChanged(int status);
    void onReady();
}
