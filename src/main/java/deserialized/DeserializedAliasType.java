package deserialized;

/** A type parameter read from class metadata, with the upper bound it was declared with. */
public interface DeserializedAliasType extends declarations.TypeParam {
    kd0.v_2 getUpperBound();
}
