package app.messages6;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/**
 * Values of an enum field (the voice cue's rate as app/dispatch3/ActionConsumer's descriptor reports it, stored by
 * app/navigation3/FieldSetter kind 15 as ManeuverMetrics.text). Only the unknown value, 0, is given by the tree.
 */
public enum TextValue implements f0_2 {
    UNKNOWN_MODE(0);

    public final int value;

    TextValue(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }
}
