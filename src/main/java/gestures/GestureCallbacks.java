package gestures;

import inject.ClientConfig;

/** The map's gesture mode controller: bound to the gesture state, switched between modes. */
public interface GestureCallbacks {
    /** Binds the controller to the provider of the gesture state it drives. */
    void attach(ClientConfig stateProvider);

    /** Switches the gesture mode (1: continuous, 2: discrete). */
    void setMode(int mode);
}
