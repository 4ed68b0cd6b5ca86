package app.maps2;

import java.util.List;

/**
 * One step of the route as the Dart side shows it: distance (m) and duration (s) to it, driving
 * side, exit number, instruction and road texts, step index, lanes, maneuver, roundabout turn
 * number, and the registered images of its maneuver and lanes (null when not registered).
 */
public final class RouteStepDto {
    public final Long distanceMeters;
    public final Long durationSeconds;
    public final TurnSide drivingSide;
    public final String exitNumber;
    public final String instruction;
    public final String primaryText;
    public final String secondaryText;
    public final Long stepIndex;
    public final List<LaneGroup> lanes;
    public final ManeuverType maneuver;
    public final Long roundaboutTurnNumber;
    public final ImageDescriptorDto maneuverImage;
    public final ImageDescriptorDto lanesImage;

    public RouteStepDto(Long distanceMeters, Long durationSeconds, TurnSide drivingSide, String exitNumber,
            String instruction, String primaryText, String secondaryText, Long stepIndex, List<LaneGroup> lanes,
            ManeuverType maneuver, Long roundaboutTurnNumber, ImageDescriptorDto maneuverImage,
            ImageDescriptorDto lanesImage) {
        this.distanceMeters = distanceMeters;
        this.durationSeconds = durationSeconds;
        this.drivingSide = drivingSide;
        this.exitNumber = exitNumber;
        this.instruction = instruction;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.stepIndex = stepIndex;
        this.lanes = lanes;
        this.maneuver = maneuver;
        this.roundaboutTurnNumber = roundaboutTurnNumber;
        this.maneuverImage = maneuverImage;
        this.lanesImage = lanesImage;
    }
}
