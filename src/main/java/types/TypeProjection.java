package types;

import java.util.List;

import descriptors.TypeParameter;

/** A type argument: a type projected with a variance, or the star projection of a type parameter. */
public class TypeProjection implements TypeVariable2 {
    public final Builder type;
    public final Variance projectionKind;
    private final boolean star;

    public TypeProjection(Builder type, Variance projectionKind) {
        this.type = type;
        this.projectionKind = projectionKind;
        this.star = false;
    }

    /** The star projection of typeParameter; its type is the parameter's first upper bound. */
    public TypeProjection(TypeParameter typeParameter) {
        List upperBounds = typeParameter.getUpperBounds();
        this.type = upperBounds == null || upperBounds.isEmpty() ? null : (Builder) upperBounds.get(0);
        this.projectionKind = Variance.OUT_VARIANCE;
        this.star = true;
    }

    @Override
    public Builder getType() {
        return type;
    }

    @Override
    public boolean isStarProjection() {
        return star;
    }

    @Override
    public String toString() {
        if (star) {
            return "*";
        }
        return projectionKind == Variance.INVARIANT ? String.valueOf(type) : projectionKind + " " + type;
    }

    @Override
    public Variance getProjectionKind() {
        return projectionKind;
    }
}
