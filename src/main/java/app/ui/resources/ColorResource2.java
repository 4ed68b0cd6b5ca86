/*
 * Resolves a color from the Android color resource id in a Resource, either as one color through
 * Context.getColor or as a state list through RouteStore.
 */
package app.ui.resources;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.annotation.NonNull;

import routing.RouteStore;

class ColorResource2 extends ColorValue {
    @NonNull
    public final Resource holder;

    @Override
    public final int resolveColor(@NonNull Context context) {
        return context.getColor(this.holder.id);
    }

    @Override
    public final ColorStateList resolveColorStateList(@NonNull Context context) {
        // Unlike resolveColor, this keeps every per-state color that the resource defines.
        return RouteStore.getColorStateList(context, this.holder.id);
    }

    public ColorResource2(
            @NonNull Resource colorRes) {
        super(colorRes);
        this.holder = colorRes;
    }
}
