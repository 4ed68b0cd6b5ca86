package navigation.route;

import java.util.List;

/**
 * One lane as the turn header shows it: its recommendation (1, 2 or 3 from the lane's first
 * direction's LaneRecommendation) and the turn codes (app.guidance.turn.TurnType.code) of its
 * directions.
 */
public final class LaneInfo {
    public final int recommendation;
    public final List turnCodes;

    public LaneInfo(int recommendation, List turnCodes) {
        this.recommendation = recommendation;
        this.turnCodes = turnCodes;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LaneInfo)) {
            return false;
        }
        LaneInfo other = (LaneInfo) obj;
        return recommendation == other.recommendation && turnCodes.equals(other.turnCodes);
    }

    @Override
    public int hashCode() {
        return recommendation * 31 + turnCodes.hashCode();
    }

    @Override
    public String toString() {
        return "LaneInfo{" + recommendation + ", " + turnCodes + "}";
    }
}
