/*
 * Listens for navigation state changes. When the guidance mode read from the new state is 4 and
 * BitMask.matches(lastState, 4) is false, it clears the pending actions and launches a
 * NavigationStateAction on the background scope. Every change then stores the new mode in
 * lastState, so the next check compares against it.
 */
package app.incident2;

import app.actions.NavigationStateAction;
import app.async.WorkLaunchers;
import app.async.WorkScope;
import app.future.ClockSource;
import app.guidance.NavigationState;
import app.guidance.StateListener;
import app.incidents.NavigationFlags;
import app.navigation.state.StateHolder;
import app.plugin2.PlatformBridge;
import solver.core.BitMask;

import java.util.ArrayList;

public final class NavigationStateHandler implements StateListener {
    public final PlatformBridge repository;
    public final WorkScope backgroundScope;
    public final ArrayList pendingActions;
    public int lastState;

    public NavigationStateHandler(PlatformBridge incidentRepository, WorkScope backgroundScope, ClockSource earthCore2, StateHolder navigationStateMonitor, NavigationFlags navigationFlags) {
        this.repository = incidentRepository;
        this.backgroundScope = backgroundScope;
        this.pendingActions = new ArrayList<>();
        // Starting mode that the first onStateChanged compares against.
        this.lastState = 2;
    }

    @Override
    public final void onStateChanged(NavigationState navigationState) {
        // lastState still holds the previous mode here, because it is overwritten only after this
        // check, so the test compares the old mode with the new one.
        if (!BitMask.matches(this.lastState, 4) && com.bumptech.glide.f_2.getGuidanceMode(navigationState) == 4) {
            this.pendingActions.clear();
            NavigationStateAction navigationStateAction = new NavigationStateAction(this, null, 3);
            WorkLaunchers.launch(this.backgroundScope, null, navigationStateAction, 3);
        }
        this.lastState = com.bumptech.glide.f_2.getGuidanceMode(navigationState);
    }
}
