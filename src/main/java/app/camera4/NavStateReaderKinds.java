package app.camera4;

import app.adapter.ModelNode;
import app.adapter.ValueFunction;
import binding.BindingSet;
import guidance.GuidanceSession;
import navstate.NavState;
import navstateimpl.NavStateImpl;
import realtime.LiteRealtimeInfo;
import tasks.PendingAction;
import threading.ThreadCheck;

/**
 * NavStateReader's codes 3 (the navigation panel's refresh, then its pending action) and 6 to 10 (the
 * guidance session snapshot's realtime info, leg, road, lane guidance and destination name). Out of the
 * build: the panel's ConfigFactory.refresh(boolean) has no body in the tree (Defaults, PanelRef,
 * PendingAction with it), and the guidance session's snapshot and its realtime holder have no type named
 * in the tree. Their constants stay NavStateReader's (the hub throws for these codes until the cases move
 * back).
 */
public final class NavStateReaderKinds implements ValueFunction {
    public final int code;

    public NavStateReaderKinds(int i) {
        this.code = i;
    }

    @Override
    public final Object invoke(ModelNode viewModel) {
        switch (this.code) {
            case 3: {
                NavStateImpl navState = (NavStateImpl) ((NavState) viewModel);
                ConfigFactory factory = (ConfigFactory) ((Defaults) navState.panelRef.holder).factory;
                // The factory refresh must run on the UI thread, so this fails fast when called
                // from any other thread.
                ThreadCheck.UI_THREAD.assertCurrent(true);
                factory.refresh(false);
                // The pending action runs after the refresh and only when one is set. This code
                // always yields null, so callers get no value from it.
                PendingAction action = navState.pendingAction;
                if (action != null) action.run();
                return null;
            }
            case 6: {
                BindingSet bindings = GuidanceBindings.bindings;
                return (LiteRealtimeInfo) ((GuidanceSession) ((NavStateImpl) ((NavState) viewModel)).guidanceSession()).snapshot.realtime.current();
            }
            case 7: {
                BindingSet bindings = GuidanceBindings.bindings;
                return ((GuidanceSession) ((NavStateImpl) ((NavState) viewModel)).guidanceSession()).snapshot.currentLeg();
            }
            case 8: {
                BindingSet bindings = GuidanceBindings.bindings;
                return ((GuidanceSession) ((NavStateImpl) ((NavState) viewModel)).guidanceSession()).snapshot.currentRoad;
            }
            case 9: {
                BindingSet bindings = GuidanceBindings.bindings;
                // An empty lane value reads as null instead of an empty Optional.
                return (Integer) ((GuidanceSession) ((NavStateImpl) ((NavState) viewModel)).guidanceSession()).snapshot.laneGuidance.orElse(null);
            }
            case 10: {
                BindingSet bindings = GuidanceBindings.bindings;
                return ((GuidanceSession) ((NavStateImpl) ((NavState) viewModel)).guidanceSession()).snapshot.destinationName;
            }
            default:
                throw new AssertionError(code);
        }
    }
}
