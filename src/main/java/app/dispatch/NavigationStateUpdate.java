package app.dispatch;

import app.dispatch3.StateChangeDelivery;
import app.guidance.NavigationState;
import app.navigation.state.IntPairNotifier;
import app.navigation.state.StateHolder;
import app.proto4.Config;
import app.proto4.NameValueMessage;
import app.proto4.TripMessage;
import unnamed.RuntimeUtils;

/**
 * Publishes a new navigation state on a StateHolder: the StateHolder kind of the merged
 * TaskRunner, split off per the name-collision rule (TaskRunner case 13 delegates here).
 */
public final class NavigationStateUpdate implements Runnable {
    public final Object target;
    public final Object argument;

    public NavigationStateUpdate(StateHolder stateHolder, NavigationState state) {
        this.target = stateHolder;
        this.argument = state;
    }

    @Override
    public void run() {
        StateHolder stateRelay = (StateHolder) this.target;

        NavigationState newState = (NavigationState) this.argument;
        int prevMode = stateRelay.mode;
        int newMode = newState.mode;
        // Listeners get IntPairNotifier with old and new mode only when the mode changes, and
        // StateChangeDelivery only when the whole state differs. One update may post both.
        if (newMode != prevMode) {
          stateRelay.mode = newMode;
          stateRelay.listeners.post(new IntPairNotifier(prevMode, newMode));
        }

        Config mainConfig = newState.routeData;
        NameValueMessage gl = mainConfig.header;
        // A missing header or options falls back to its default instance, so the reads below never
        // meet null.
        if (gl == null) {
          gl = NameValueMessage.DEFAULT_INSTANCE;
        }
        TripMessage nl = mainConfig.options;
        if (nl == null) {
          nl = TripMessage.DEFAULT_INSTANCE;
        }
        int currentMajorVersion = com.google.android.libraries.navigation.internal.akp.g_2.c(gl.number);
        if (currentMajorVersion == 0) {
          currentMajorVersion = 5;
        }
        com.google.android.libraries.navigation.internal.akp.g_2.t(currentMajorVersion);
        int nlChanges = nl.bitField0;

        RuntimeUtils.checkMode(stateRelay.currentState.mode);
        if (!stateRelay.currentState.equals(newState)) {
          stateRelay.currentState = newState;
          stateRelay.listeners.post(new StateChangeDelivery(newState));
        }

    }

    /**
     * The navigation level of a state (com.bumptech.glide.f_2.getGuidanceMode, moved here as its
     * landed home): the mapped type of the route header; 4 is the level the road-graph gate and
     * NavigationStateHandler test for.
     */
    public static int guidanceMode(NavigationState update) {
        NameValueMessage msg = update.routeData.header;
        // A missing nameValue is read as the default instance.
        if (msg == null) {
            msg = NameValueMessage.DEFAULT_INSTANCE;
        }

        int type = msg.number;
        int mode = com.google.android.libraries.navigation.internal.akp.g_2.c(type);
        // A mapped value of 0 is replaced by 5, so the result is never 0.
        if (mode == 0) {
            mode = 5;
        }

        return mode;
    }
}
