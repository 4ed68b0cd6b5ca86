/*
 * Mutable display state for one style: visibility, an opacity starting at 0.0, and a z-index that
 * stays null until assigned.
 */
package app.callout;

public class LabelState {
    public boolean visible;
    public final com.google.android.libraries.navigation.internal.pk.c_2 style;
    public float opacity;
    public Float zIndex;

    public LabelState(com.google.android.libraries.navigation.internal.pk.c_2 style) {
        this.style = style;
        this.opacity = 0.0f;
        this.zIndex = null;
    }
}
