package viewtags;

import android.view.View;

import beyondHal2000.hanyan.R;
import repository.RouteRepository;

/** The logging params bound to a view: what the binder and the impression tracker tag under R.id.ue3_params (null: none). */
public final class ViewRouteLookup {
    private ViewRouteLookup() {
    }

    public static RouteRepository lookup(View view) {
        return (RouteRepository) view.getTag(R.id.ue3_params);
    }
}
