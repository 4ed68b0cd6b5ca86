package navigation.route;

/** One instruction of a route step (TimedStep.instructions): its text and where along the step it is given, in meters. */
public final class RouteStep {
    public final String text;
    public final int distance;

    public RouteStep(String text, int distance) {
        this.text = text;
        this.distance = distance;
    }
}
