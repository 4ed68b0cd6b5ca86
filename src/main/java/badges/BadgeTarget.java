package badges;

/** A compact incident callout's bound target (BoundAdapter.target): the request builder the binding fills. */
public final class BadgeTarget {
    public final Object builder;

    public BadgeTarget(Object builder) {
        this.builder = builder;
    }
}
