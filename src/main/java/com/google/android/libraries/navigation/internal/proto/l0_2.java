package com.google.android.libraries.navigation.internal.proto;

import java.util.AbstractList;
import java.util.List;

/**
 * A read-only view of a repeated enum field: the stored numbers, each turned into its value by
 * the converter.
 */
public final class l0_2 extends AbstractList {
    private final List numbers;
    private final k0_2 converter;

    public l0_2(List numbers, k0_2 converter) {
        this.numbers = numbers;
        this.converter = converter;
    }

    @Override
    public Object get(int index) {
        return converter.a(((Integer) numbers.get(index)).intValue());
    }

    @Override
    public int size() {
        return numbers.size();
    }
}
