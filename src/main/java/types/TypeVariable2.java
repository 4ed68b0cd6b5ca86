package types;

/** A type argument: a type with its projection, or the star projection. */
public interface TypeVariable2 {
    Builder getType();

    boolean isStarProjection();

    Variance getProjectionKind();
}
