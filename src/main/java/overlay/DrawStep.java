package overlay;

import navigation.route.RouteStep;
import units.StepKind;

/** One instruction of a route step as the route overlay decorates it: the instruction, the travel mode, the step's kind and its side mode (1 none, 2 and 3 the turn's sides). */
public final class DrawStep {
    public final RouteStep step;
    public final boolean driveMode;
    public final StepKind kind;
    public final int mode;

    public DrawStep(RouteStep step, boolean driveMode, StepKind kind, int mode) {
        this.step = step;
        this.driveMode = driveMode;
        this.kind = kind;
        this.mode = mode;
    }
}
