/*
 * Takes the view outline from the drawable in chip.e; when chip.e is null, the outline is given
 * alpha 0 so it casts no visible shadow.
 */
package chip.ui;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        super();
        this.chip = chip;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        if (this.chip.e != null) {
            this.chip.e.getOutline(outline);
        } else {
            outline.setAlpha(0.0f);
        }
    }
}
