package route;

import java.util.List;

import app.wire.Payload;

/** One leg of a route: its steps in order (RouteOptionsBuilder reads a transit leg's first steps and their stops). */
public final class Leg {
    public final List steps;

    public Leg(List steps) {
        this.steps = steps;
    }

    public Payload getStep(int index) {
        return (Payload) steps.get(index);
    }

    public int stepCount() {
        return steps.size();
    }
}
