package types;

/** A simple type: a constructor applied to arguments. */
public interface ItemList extends VerbContext {
    @Override
    ItemList replaceAttributes(Object attributes);

    @Override
    ItemList makeNullableAsSpecified(boolean nullable);
}
