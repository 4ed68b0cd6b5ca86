package kmmodel;

/** A type argument: a variance and a type, or STAR (both null). */
public final class TypeProjectionModel {
    public static final TypeProjectionModel STAR = new TypeProjectionModel(null, null);

    public final VarianceKind variance;
    public final TypeModel type;

    public TypeProjectionModel(VarianceKind variance, TypeModel type) {
        this.variance = variance;
        this.type = type;
    }
}
