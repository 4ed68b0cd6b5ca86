/*
 * Contract for starting and stopping updates, setting their frequency, and adding or removing
 * listeners.
 */
package location.updates;

import animation.ComponentHolder;

public interface UpdateController {

    void start();

    void stop();

    void setFrequency(UpdateFrequency frequency);

    void addListener(ComponentHolder listener);

    void removeListener(ComponentHolder listener);
}
