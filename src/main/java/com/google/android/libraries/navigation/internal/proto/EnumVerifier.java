package com.google.android.libraries.navigation.internal.proto;

import java.util.function.IntFunction;

/**
 * The shared verifier of an enum field, named in a message's info array: a number is known when the
 * enum's lookup (its forNumber) finds a value for it. {@link #ANY} stands where nothing in the tree
 * tells which enum the field holds: it accepts every number.
 */
public final class EnumVerifier implements h0_2 {
    /** Accepts every number: the field's enum is not named anywhere in the tree. */
    public static final EnumVerifier ANY = new EnumVerifier(null);
    public static final EnumVerifier ENABLED_STATE = of(app.proto3.EnabledState::forNumber);
    /** StatusMessage2.count: the enum it holds is not named in the tree, so every number is accepted. */
    public static final EnumVerifier COUNT = ANY;

    private final IntFunction<?> lookup;

    public EnumVerifier(IntFunction<?> lookup) {
        this.lookup = lookup;
    }

    /** The verifier of an enum whose forNumber is {@code lookup}. */
    public static EnumVerifier of(IntFunction<?> lookup) {
        return new EnumVerifier(lookup);
    }

    @Override
    public boolean a(int number) {
        return lookup == null || lookup.apply(number) != null;
    }
}
