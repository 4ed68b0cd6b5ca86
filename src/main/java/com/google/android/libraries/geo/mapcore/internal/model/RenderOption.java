package com.google.android.libraries.geo.mapcore.internal.model;

import com.google.android.libraries.navigation.internal.proto.f0_2;
import com.google.android.libraries.navigation.internal.proto.g0_2;

/**
 * Values of an enum extension field of the tile model (ModelFieldDescriptors). Only the default
 * value is named by the tree; its number is the field's default, 0.
 */
public enum RenderOption implements f0_2 {

    DEFAULT(0),
    DRAW_OVER_LABELS(1),
    DRAW_OVER_LABELS_AND_CALLOUTS(2),
    DRAW_OVER_BUILDINGS(3),

    ;

    private final int value;

    RenderOption(int value) {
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

    /** Finds a value by its wire number; null when the number is unknown. */
    public static final g0_2 VALUE_MAP = number -> {
        for (RenderOption v : values()) {
            if (v.value == number) {
                return v;
            }
        }
        return null;
    };
}
