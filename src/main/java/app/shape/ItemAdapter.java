/*
 * Animates one entry of a ShapeDrawable's corner-size array as a float property, choosing the
 * entry by the index given at construction. Reads return 0 when the drawable has no array, and
 * writes then do nothing. A changed value is stored, the listener's owning button is updated from
 * the drawable's corner radius, and the drawable is invalidated so it redraws.
 */
package app.shape;

import app.navigation.bridge.FloorAdapter;

import com.google.android.material.button.MaterialButton;

public final class ItemAdapter extends com.bumptech.glide.f_2 {
    public final int index;

    /** The property's values are floats (read and written by readFloatProperty/writeFloatProperty). */
    @Override
    public final Class c() {
        return Float.TYPE;
    }

    public ItemAdapter(int index) {
        super(13);
        this.index = index;
    }

    @Override
    public final float readFloatProperty(Transition object) {
        ShapeDrawable drawable = (ShapeDrawable) object;
        float result = 0.0F;
        float[] values = drawable.cornerSizes;
        if (values != null) {
            result = values[this.index];
        }
        return result;
    }

    @Override
    public final void writeFloatProperty(Transition object, float value) {
        ShapeDrawable shapeDrawable = (ShapeDrawable) object;
        float[] values = shapeDrawable.cornerSizes;
        if (values != null) {
            int position = this.index;
            // Skipping equal values avoids redundant button updates and invalidation on repeated
            // animation frames.
            if (values[position] != value) {
                values[position] = value;
                FloorAdapter adapter = shapeDrawable.sizeChangeListener;
                if (adapter != null) {
                    // Keeps the button's derived inset in step with the corner size.
                    float cornerRadius = shapeDrawable.getCornerRadius();
                    MaterialButton button = (MaterialButton) adapter.owner;
                    // The product is truncated: a corner radius of 40 gives 4.4, stored as 4.
                    int inset = (int) (cornerRadius * 0.11F);
                    if (button.x != inset) {
                        button.x = inset;
                        button.j();
                        button.invalidate();
                    }
                }
                shapeDrawable.invalidateSelf();
            }
        }
    }
}
