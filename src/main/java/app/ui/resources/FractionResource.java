/*
 * Reads a fraction resource by id from the Context's resources each time it is resolved.
 */
package app.ui.resources;

import android.content.Context;

import androidx.annotation.NonNull;

public final class FractionResource extends Resource implements FractionValue {

    @Override
    public float resolve(@NonNull Context context) {
        // With base and pbase both 1, "50%" and "50%p" both resolve to 0.5.
        return context.getResources().getFraction(this.id, 1, 1);
    }

    public FractionResource(int id) {
        super(id);
    }
}
