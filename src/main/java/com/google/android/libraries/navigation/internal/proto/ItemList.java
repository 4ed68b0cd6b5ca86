package com.google.android.libraries.navigation.internal.proto;

/** Describes an extension field under its readable name: type, repetition, enum lookup and number; see {@link z}. */
public class ItemList implements Comparable {
    /** Finds an enum's value by its wire number. */
    public interface EnumLookup {
        Object findValueByNumber(int number);
    }

    public final FieldType type;
    public final boolean isRepeated;
    public final EnumLookup enumMap;
    public final int number;

    public ItemList(FieldType type, boolean isRepeated, EnumLookup enumMap, int number) {
        this.type = type;
        this.isRepeated = isRepeated;
        this.enumMap = enumMap;
        this.number = number;
    }

    @Override
    public int compareTo(Object other) {
        return Integer.compare(number, ((ItemList) other).number);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemList && ((ItemList) other).number == number;
    }

    @Override
    public int hashCode() {
        return number;
    }
}
