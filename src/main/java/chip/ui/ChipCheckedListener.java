/*
 * Forwards each checked-state change to whatever listener chip.i holds at that moment, so
 * replacing chip.i later takes effect without registering again; when chip.i is null the event is
 * dropped.
 */
package chip.ui;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final Chip chip;

    public ChipCheckedListener(final Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton button, final boolean isChecked) {
        final CompoundButton.OnCheckedChangeListener listener = chip.i;
        if (listener != null) {
            listener.onCheckedChanged(button, isChecked);
        }
    }
}
