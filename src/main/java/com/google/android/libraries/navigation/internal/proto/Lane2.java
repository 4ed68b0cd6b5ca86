package com.google.android.libraries.navigation.internal.proto;

/** The extension values of a readable extendable message; see {@link FieldSet}. */
public final class Lane2 extends FieldSet {
    /** The empty, unchangeable set. */
    public static final Lane2 DEFAULT_INSTANCE;

    static {
        Lane2 empty = new Lane2();
        empty.makeImmutable();
        DEFAULT_INSTANCE = empty;
    }

    @Override
    public Lane2 clone() {
        Lane2 copy = new Lane2();
        copy.fields.putAll(fields);
        return copy;
    }
}
