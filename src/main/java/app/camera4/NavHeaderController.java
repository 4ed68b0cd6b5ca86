package app.camera4;

import android.content.Context;

import com.google.android.libraries.geo.navcore.ui.header.views.MultiIconView;

import collect.ProviderFactory;
import collect.ActivityMap;
// The presenter is the header view factory, the data source the banner dimensions, the image loader
// Glide's request manager; the sides are app.maps2.TurnSide (NONE, LEFT, RIGHT).
import app.layout.BannerDimensions;
import com.bumptech.glide.RequestManager;
import app.maps2.TurnSide;
import app.header.HeaderViewFactory;

/**
 * Holds the header collaborators together with a shared lookup from icon side to a small index.
 */
public final class NavHeaderController {
    public final Context appContext;
    public final BannerDimensions dataSource;
    public final HeaderViewFactory presenter;
    public final RequestManager imageLoader;
    public MultiIconView iconView;
    public static final ProviderFactory sideIconMap;

    static {
        // Sides map to NONE 0, LEFT 1 and RIGHT 2. The map is frozen once built.
        ActivityMap sideIconMapBuilder = new ActivityMap(4);
        sideIconMapBuilder.put(TurnSide.NONE, 0);
        sideIconMapBuilder.put(TurnSide.LEFT, 1);
        sideIconMapBuilder.put(TurnSide.RIGHT, 2);
        sideIconMap = sideIconMapBuilder.build(true);
    }

    public NavHeaderController(HeaderViewFactory presenter, Context context, BannerDimensions dataSource) {
        this.presenter = presenter;
        // Keeps the application context instead of the given one, so this long-lived controller
        // does not hold on to a shorter-lived Context.
        this.appContext = context.getApplicationContext();
        this.dataSource = dataSource;
        // The image loader is tied to the application context, matching the context kept above.
        this.imageLoader = com.bumptech.glide.Glide.with(this.appContext);
    }
}
