package types;

/** An unwrapped type: a simple type (types.ItemList) or a flexible one (types.FlexibleType). */
public interface VerbContext extends Builder {
    VerbContext replaceAttributes(Object attributes);

    VerbContext makeNullableAsSpecified(boolean nullable);
}
