/*
 * Maps a selector number to a value read from, or an action run on, a NavHudController. Every
 * branch casts the node to NavHudController, so any other node fails with ClassCastException. Most
 * selectors are plain reads of margins, speedLimitX, styleSelector, routeState, the route status,
 * fixedMode, hostContext or the enabled flag, and several numbers repeat the same read. Selector 6
 * changes state, while 1, 2 and the default combine the reroute-notice check with other flags.
 */
package app.incident.callout;

import app.adapter.ModelNode;
import app.adapter.ValueFunction;
import app.camera4.ListenerHandle;
import app.camera4.PendingListenerHolder;
import threading.ThreadExecutors;
import app.header.HeaderViewModelImpl;
import app.task.Task;
import app.ui.navhud.NavHudController;

/**
 * app.incident.callout.PromptPropertyAccessor's selectors 1 to 3, 5 to 29 and the default: they read
 * app.ui.navhud.NavHudController (out of the build; its getRouteStatus() is undeclared), and selector 6
 * also app.camera4.ListenerHandle, app.task.Task (missing) and ThreadExecutors.setRunning.
 * PromptPropertyAccessor keeps selectors 0 (the card's visibility) and 4 (the audio flag's padding); its
 * constants stay there (their readers name the hub). Each selector moves back when its classes exist.
 */
public final class PromptPropertyAccessorKinds implements ValueFunction {
    /**
     * Set once; picks the branch in invoke.
     */
    public final int selector;

    public PromptPropertyAccessorKinds(final int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(final ModelNode node) {
        switch (this.selector) {
            // Four reads are shared across selectors: getMarginX() serves 28, 23, 19 and 14;
            // speedLimitX serves 27, 22, 18 and 13; getMarginY() serves 26, 21, 17 and 12;
            // marginYBase serves 25, 20, 15 and 11.
            case 28: {
                return ((NavHudController) node).getMarginX();
            }
            case 27: {
                return ((NavHudController) node).speedLimitX;
            }
            case 26: {
                return ((NavHudController) node).getMarginY();
            }
            case 25: {
                return ((NavHudController) node).marginYBase;
            }
            case 24: {
                return ((NavHudController) node).styleSelector;
            }
            case 23: {
                return ((NavHudController) node).getMarginX();
            }
            case 22: {
                return ((NavHudController) node).speedLimitX;
            }
            case 21: {
                return ((NavHudController) node).getMarginY();
            }
            case 20: {
                return ((NavHudController) node).marginYBase;
            }
            case 19: {
                return ((NavHudController) node).getMarginX();
            }
            case 18: {
                return ((NavHudController) node).speedLimitX;
            }
            case 17: {
                return ((NavHudController) node).getMarginY();
            }
            case 16: {
                return ((NavHudController) node).routeState;
            }
            case 15: {
                return ((NavHudController) node).marginYBase;
            }
            case 14: {
                return ((NavHudController) node).getMarginX();
            }
            case 13: {
                return ((NavHudController) node).speedLimitX;
            }
            case 12: {
                return ((NavHudController) node).getMarginY();
            }
            case 11: {
                return ((NavHudController) node).marginYBase;
            }
            case 10: {
                return ((NavHudController) node).getRouteStatus();
            }
            case 9: {
                // Selectors 8 and 9 both return fixedMode boxed as a new Boolean.
                final boolean fixedMode = ((NavHudController) node).fixedMode;
                return new Boolean(fixedMode);
            }
            case 8: {
                final boolean fixedMode2 = ((NavHudController) node).fixedMode;
                return new Boolean(fixedMode2);
            }
            case 7: {
                return ((NavHudController) node).hostContext;
            }
            case 6: {
                final NavHudController navHudController = (NavHudController) node;
                // The handle is reached through sessionHolder.pending, which must be a
                // PendingListenerHolder whose source is a ListenerHandle; otherwise a cast throws
                // before any state changes.
                final ListenerHandle listenerHandle = (ListenerHandle) ((PendingListenerHolder) navHudController.sessionHolder.pending).source;
                // The steps run in this order: the UI executor is set running, the handle is made
                // inactive, then the traffic task runs if one is set. A null trafficSource skips
                // only that last step, and the selector returns null.
                ThreadExecutors.UI_THREAD.setRunning(true);
                listenerHandle.setActive(false);
                final Task trafficSource = navHudController.trafficSource;
                if (trafficSource != null) {
                    trafficSource.run();
                }
                return null;
            }
            case 5: {
                return ((NavHudController) node).isEnabled();
            }
            case 3: {
                // The route source must be a HeaderViewModelImpl; its headerDelegate is returned.
                return ((HeaderViewModelImpl) ((NavHudController) node).getRouteSource()).headerDelegate;
            }
            case 1:
            case 2: {
                final NavHudController navHudController2 = (NavHudController) node;
                // True when a reroute notice is needed or fixed mode is on; for example, no notice
                // with fixedMode false gives false.
                return navHudController2.needsRerouteNotice().booleanValue() || navHudController2.fixedMode;
            }
            default: {
                final NavHudController obj = (NavHudController) node;
                // Selectors 0, 4 and any unlisted number land here. The result is true only when
                // the controller was bound or has a pending update and no reroute notice is
                // needed. For example, wasBound true, pendingUpdate false and no notice gives
                // true, and a needed notice turns it false. needsRerouteNotice() is called only
                // when the first part holds, and while a notice is needed this branch never gives
                // true, unlike 1 and 2.
                return (obj.wasBound || obj.pendingUpdate) && !obj.needsRerouteNotice().booleanValue();
            }
        }
    }
}
