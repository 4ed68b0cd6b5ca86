package com.google.android.libraries.geo.mapcore.internal.model;

import com.google.android.libraries.navigation.internal.proto.f0_2;
import com.google.android.libraries.navigation.internal.proto.g0_2;

/**
 * Values of an enum extension field of the tile model (ModelFieldDescriptors). Only the default
 * value is named by the tree; its number is the field's default, 0.
 */
public enum LabelDrawOrder implements f0_2 {

    DEFAULT_LABEL_DRAW_ORDER(0),
    /** Client-injected labels, drawn above the map's labels (LabelBuilder). */
    CLIENT_INJECTED_LABELS(1),
    /** Client-injected labels drawn above the callouts too. */
    CLIENT_INJECTED_LABELS_ABOVE_CALLOUTS(2),

    ;

    private final int value;

    LabelDrawOrder(int value) {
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
        for (LabelDrawOrder v : values()) {
            if (v.value == number) {
                return v;
            }
        }
        return null;
    };
}
