/*
 * Pairs a type with a projection kind, defaulting to invariant; b and getType return the same
 * type.
 */
package kd0;

import typesystem.ProjectionKind;

/** An argument of a type: a type with its projection (in, out or invariant). */
public class m0_2 {
    private final ProjectionKind projectionKind;
    private final v_2 type;

    public m0_2(v_2 type) {
        this(ProjectionKind.INVARIANT, type);
    }

    public m0_2(ProjectionKind projectionKind, v_2 type) {
        this.projectionKind = projectionKind;
        this.type = type;
    }

    public v_2 b() {
        return type;
    }

    public v_2 getType() {
        return type;
    }

    public ProjectionKind getProjectionKind() {
        return projectionKind;
    }

    @Override
    public String toString() {
        // Invariant arguments print bare, IN_VARIANCE prints with "in ", and any kind other than
        // these two prints with "out ".
        return projectionKind == ProjectionKind.INVARIANT ? String.valueOf(type)
                : (projectionKind == ProjectionKind.IN_VARIANCE ? "in " : "out ") + type;
    }
}
