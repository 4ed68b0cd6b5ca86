/*
 * EnabledStateReader wraps a DisplaySettings and exposes three of its stored numbers as
 * EnabledState values. Each getter first records an access through logger.forField with its own
 * number and logContext. It then converts the stored number with EnabledState.forNumber,
 * substituting UNKNOWN_ENABLED_STATE when that returns null. aC forwards to the delegate without
 * recording.
 */
package app.proto3;

import qp.HeaderMessage;
import qp.ModeState;

public final class EnabledStateReader implements DisplaySettingsOrBuilder {
    public final DisplaySettings delegate;
    public final ModeState logger;
    public final HeaderMessage logContext;

    public EnabledStateReader(DisplaySettings displaySettings, ModeState modeState, HeaderMessage headerMessage) {
        this.delegate = displaySettings;
        this.logger = modeState;
        this.logContext = headerMessage;
    }

    @Override
    public final EnabledState getNightMode() {
        // Recording comes before the read, so it happens even when the stored number is not
        // recognized and the fallback value is returned.
        this.logger.forField(8).record(this.logContext);
        EnabledState state = EnabledState.forNumber(this.delegate.nightModeValue);
        return state == null ? EnabledState.UNKNOWN_ENABLED_STATE : state;
    }

    @Override
    public final boolean aC() {
        return this.delegate.aC();
    }

    @Override
    public final EnabledState getDayMode() {
        this.logger.forField(1).record(this.logContext);
        EnabledState state = EnabledState.forNumber(this.delegate.dayModeValue);
        return state == null ? EnabledState.UNKNOWN_ENABLED_STATE : state;
    }

    @Override
    public final EnabledState getHighMode() {
        this.logger.forField(88).record(this.logContext);
        EnabledState state = EnabledState.forNumber(this.delegate.highValue);
        return state == null ? EnabledState.UNKNOWN_ENABLED_STATE : state;
    }
}
