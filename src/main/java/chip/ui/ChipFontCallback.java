/*
 * Serves two kinds of owner, chosen by kind: 0 treats owner as a Chip, and any other value treats
 * it as an AdapterHolder whose adapter is a LocationPipeline. For a chip, a font change reapplies
 * the text (the drawable's text when useDrawableText is set, otherwise the chip's current text)
 * and requests layout and a redraw; level changes are ignored. For a holder, every level change
 * and any font change with inRetry false marks it stale, then refreshes and invalidates the
 * adapter if one is present.
 */
package chip.ui;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import adapter.AdapterHolder;
import adapter.ItemAdapter;

import pelverio.NavUtils;

public final class ChipFontCallback extends NavUtils {
    public final int kind;
    public final java.lang.Object owner;

    public ChipFontCallback(int kind, java.lang.Object owner) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFontChanged(Typeface typeface, boolean inRetry) {
        int i = this.kind;
        if (i == 0) {
            Chip chip = (Chip) this.owner;
            LocationPipeline tmp = chip.e;
            chip.setText(tmp.useDrawableText ? tmp.text : chip.getText());
            chip.requestLayout();
            chip.invalidate();
            return;
        }
        if (!inRetry) {
            AdapterHolder adapterHolder = (AdapterHolder) this.owner;
            adapterHolder.stale = true;
            // When no adapter is returned, the holder stays marked stale and nothing is redrawn.
            ItemAdapter adapter = adapterHolder.adapterRef.get();
            if (adapter != null) {
                ((LocationPipeline) adapter).refreshText();
                ((LocationPipeline) adapter).invalidateSelf();
            }
            return;
        }
    }

    @Override
    public final void onLevelChanged(int level) {
        switch (this.kind) {
            case 0:
                break;
            default:
                AdapterHolder holder = (AdapterHolder) this.owner;
                holder.stale = true;
                ItemAdapter adapter = holder.adapterRef.get();
                if (adapter != null) {
                    ((LocationPipeline) adapter).refreshText();
                    ((LocationPipeline) adapter).invalidateSelf();
                    return;
                }
                return;
        }
    }

    private final void noopRefresh(int level) {
    }
}
