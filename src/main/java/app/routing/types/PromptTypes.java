package app.routing.types;

/**
 * Number of a route-around-traffic prompt type (Settings2.mode) to its code, 0 when unknown. The prompt types
 * number from 1, like the prompt's reroute level (Settings2.level, ProblemCategory 1..): mode defaults to 1.
 * Range not given by the tree: every number from 1 up is known.
 */
public final class PromptTypes {

    private PromptTypes() {
    }

    public static int fromNumber(int number) {
        return number >= 1 ? number : 0;
    }
}
