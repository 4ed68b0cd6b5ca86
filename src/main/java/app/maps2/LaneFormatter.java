package app.maps2;

import java.util.List;

import navinfo.LaneDirection;
import navinfo.LaneInfo;

/**
 * Writes a lane for the key of its lanes image: kind 1 formats a navinfo.LaneInfo as its
 * directions joined with ","; kind 0 formats one navinfo.LaneDirection as its shape number,
 * followed by "*" when the route takes it.
 */
public final class LaneFormatter implements bb0.b_2 {
    private final int kind;

    public LaneFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 1) {
            List directions = ((LaneInfo) argument).directions;
            StringBuilder out = new StringBuilder();
            LaneFormatter direction = new LaneFormatter(0);
            for (Object item : directions) {
                if (out.length() > 0) {
                    out.append(',');
                }
                out.append((String) direction.invoke(item));
            }
            return out.toString();
        }
        LaneDirection direction = (LaneDirection) argument;
        return direction.isRecommended ? direction.shape + "*" : String.valueOf(direction.shape);
    }
}
