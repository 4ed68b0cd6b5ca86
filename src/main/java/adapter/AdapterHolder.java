package adapter;

import java.lang.ref.WeakReference;

/**
 * The text helper of a drawable that shows text: it keeps the drawable weakly (so a helper left in
 * a font callback keeps no drawable alive) and marks its text measure stale when the typeface
 * changes (ChipFontCallback sets stale before it asks the drawable to re-measure).
 */
public final class AdapterHolder {
    public final WeakReference<ItemAdapter> adapterRef;
    public boolean stale = true;

    public AdapterHolder(ItemAdapter adapter) {
        this.adapterRef = new WeakReference<>(adapter);
    }
}
