/*
 * Callback interface notified of a reset, of an integer state change and of an updated set of
 * items.
 */
package app.map3;

import java.util.HashSet;

public interface ViewStateCallback {
    void onReset();

    void onStateChanged(int state);

    void onItemsUpdated(HashSet items);
}
