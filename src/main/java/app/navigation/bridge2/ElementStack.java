package app.navigation.bridge2;

import java.util.Stack;

/**
 * TypedAdapter's kind 10 (kind-switched rule: its one user, app.core.TrackerHolder, is platform's):
 * a stack preallocated at construction, which TrackerHolder reads as `elements` (the tree's
 * TypedAdapter constructor allocated it into its target for this kind).
 */
public final class ElementStack {
    public final Stack<Object> elements;

    public ElementStack() {
        this.elements = new Stack<>();
    }
}
