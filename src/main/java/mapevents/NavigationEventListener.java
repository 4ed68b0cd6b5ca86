package mapevents;

import base.InstanceFactory;

/**
 * Told of each navigation event.
 */
public interface NavigationEventListener {
    void onNavigationEvent(InstanceFactory event);
}
