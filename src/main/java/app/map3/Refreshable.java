/*
 * Callback interface for anything that can be asked to refresh.
 */
package app.map3;

public interface Refreshable {
    void refresh();
}
