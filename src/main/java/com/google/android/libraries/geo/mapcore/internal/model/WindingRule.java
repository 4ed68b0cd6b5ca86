/*
 * Winding rule enum with numbers 0 and 1, which a() returns and toString prints, so
 * WINDING_NON_ZERO prints "1"; VALUE_MAP is the g0_2 passed for windingRuleDescriptor.
 */
package com.google.android.libraries.geo.mapcore.internal.model;

import com.google.android.libraries.navigation.internal.proto.f0_2;
import com.google.android.libraries.navigation.internal.proto.g0_2;

public enum WindingRule implements f0_2 {

    WINDING_DEFAULT(0),

    WINDING_NON_ZERO(1),

    ;

    private final int value;

    WindingRule(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return value;
    }

    @Override
    public final String toString() {
        return Integer.toString(value);
    }

    public static final g0_2 VALUE_MAP =
            new WindingRuleLookup(2);
}
