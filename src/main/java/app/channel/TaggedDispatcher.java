package app.channel;

import java.util.Stack;

import app.collect.Flags;

/**
 * One class serves many roles. Each interface method casts target to the type it expects, so
 * calling a method on an instance built for a different role throws ClassCastException.
 */
public final class TaggedDispatcher {

    /**
     * Selects the branch taken in dispatch. Each constructor fixes the kind once.
     */
    public final int kind;
    public Object target;

    public TaggedDispatcher(int newKind, Object newTarget) {
        this.kind = newKind;
        this.target = newTarget;
    }

    public TaggedDispatcher(int newKind) {
        this.kind = newKind;
        // Only kinds 21 and 25 get a target here. Kind 25 gets the empty stack that appendRope
        // builds on; every other kind leaves target null.
        switch (newKind) {
            case 21:
                target = new Flags(0);
                return;
            case 25:
                target = new Stack<>();
                return;
            default:
                return;
        }
    }
}
