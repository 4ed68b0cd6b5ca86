package app.steps;

import java.util.List;

/**
 * One step of the guidance state's step tree: its key, the indices of its child steps, and
 * whether the step filters accept it.
 */
public final class Step2 {
    public final long key;
    /** The indices of the child steps in the state's step list. */
    public final List<?> children;
    public boolean accepted;
    public boolean enabled;

    public Step2(long key, List<?> children) {
        this.key = key;
        this.children = children;
    }
}
