package kmmodel;

/** The upper bound of a flexible type and the id of its flexibility kind. */
public final class FlexibleUpperBound {
    public TypeModel type;
    public String typeFlexibilityId;
}
