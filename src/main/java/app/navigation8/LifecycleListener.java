/*
 * Lifecycle callbacks whose default bodies do nothing, so an implementer overrides only the events
 * it handles.
 */
package app.navigation8;

import android.content.res.Configuration;
import android.os.Bundle;

public interface LifecycleListener {
    default void onCreate(Bundle savedInstanceState) {
    }

    default void onResume() {
    }

    default void onPause() {
    }

    default void onDestroy() {
    }

    default void onConfigurationChanged(Configuration configuration) {
    }
}
