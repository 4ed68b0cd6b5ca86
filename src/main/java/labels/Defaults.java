package labels;

import app.messages4.RouteNotice;
import app.messages4.RouteStyle;
import app.proto11.NavConfig;
import app.proto11.NavUpdate;
import messages.ModeData;

import java.util.List;

/** Label animation defaults read when an element animator is made. */
public final class Defaults {
    private Defaults() {
    }

    /**
     * True when the label animates its elements' layers one by one: a transition style carries
     * per-layer keyframes (routeSegments when outgoing, routeNames when incoming), or an icon
     * element (state 4) whose notice (bit 4: mode indexes routeNotices) has flag 1 carries
     * per-layer steps for any phase. The placed label then lays out up to 6 layers per group
     * instead of only layer 0. Notice indices are checked as ElementAnimator.update does.
     */
    public static boolean hasTransitions(NavUpdate definition, List<RouteNotice> routeNotices,
            List<RouteStyle> routeStyles) {
        if (routeStyles != null) {
            for (RouteStyle style : routeStyles) {
                if (style != null && ((style.routeSegments != null && !style.routeSegments.isEmpty())
                        || (style.routeNames != null && !style.routeNames.isEmpty()))) {
                    return true;
                }
            }
        }
        if (routeNotices == null) {
            return false;
        }
        for (Object item : definition.origin) {
            NavConfig status = (NavConfig) item;
            if ((status.bitField & 4) == 0 || status.state != 4) {
                continue;
            }
            int index = status.mode;
            if (index < 0 || index >= routeNotices.size()) {
                continue;
            }
            RouteNotice notice = routeNotices.get(index);
            if ((notice.flags & 1) == 0) {
                continue;
            }
            ModeData steps = notice.severity != null ? notice.severity : ModeData.defaultInstance;
            if (!steps.firstSteps.isEmpty() || !steps.secondSteps.isEmpty() || !steps.thirdSteps.isEmpty()) {
                return true;
            }
        }
        return false;
    }
}
