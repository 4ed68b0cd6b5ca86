package navinfo;

import android.graphics.Bitmap;

import java.util.List;

/**
 * One step of the route as the navigation display hands it on: its maneuver, road and instruction
 * texts, driving side (1 left, 2 right), distance and time from the previous step, number,
 * roundabout exit, lanes and the rendered maneuver and lanes images.
 */
public class ShareInfo {
    public final int maneuver;
    public final String secondaryText;
    public final String primaryText;
    public final String instructionText;
    public final String exitNumber;
    public final int drivingSide;
    public final Integer distanceMeters;
    public final Integer stepIndex;
    public final Integer roundaboutTurnNumber;
    public final Integer durationSeconds;
    public final List lanes;
    public final Bitmap maneuverBitmap;
    public final Bitmap lanesBitmap;

    /**
     * The simple road name, full road name and full instruction come first as texts; the exit
     * sign's text is the exit number, and the roundabout exit count the roundabout turn number.
     */
    public ShareInfo(int maneuver, String simpleRoadName, String fullRoadName, String instruction, String exitSign,
            int drivingSide, Integer distanceMeters, Integer stepIndex, Integer roundaboutTurnNumber,
            Integer durationSeconds, List lanes, Bitmap maneuverBitmap, Bitmap lanesBitmap) {
        this.maneuver = maneuver;
        this.secondaryText = simpleRoadName;
        this.primaryText = fullRoadName;
        this.instructionText = instruction;
        this.exitNumber = exitSign;
        this.drivingSide = drivingSide;
        this.distanceMeters = distanceMeters;
        this.stepIndex = stepIndex;
        this.roundaboutTurnNumber = roundaboutTurnNumber;
        this.durationSeconds = durationSeconds;
        this.lanes = lanes;
        this.maneuverBitmap = maneuverBitmap;
        this.lanesBitmap = lanesBitmap;
    }
}
