package com.google.android.libraries.geo.mapcore.internal.model;

import com.google.android.libraries.navigation.internal.proto.f0_2;
import com.google.android.libraries.navigation.internal.proto.g0_2;

/**
 * Finds a {@link WindingRule} by its wire number; null when the number is unknown.
 */
public final class WindingRuleLookup implements g0_2 {
    /** How many rules the lookup knows. */
    public final int count;

    public WindingRuleLookup(int count) {
        this.count = count;
    }

    @Override
    public final f0_2 a(int number) {
        for (WindingRule rule : WindingRule.values()) {
            if (rule.a() == number) {
                return rule;
            }
        }
        return null;
    }
}
