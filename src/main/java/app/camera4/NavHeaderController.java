package app.camera4;

import android.content.Context;

import com.google.android.libraries.geo.navcore.ui.header.views.MultiIconView;

import immutable.FrozenMap;
import collect.MapBuilder;
import datasource.HeaderDataSource;
import imaging.ImageLoader;
import maneuvers.IconSide;
import presenters.HeaderPresenter;

/**
 * Holds the header collaborators together with a shared lookup from icon side to a small index.
 */
public final class NavHeaderController {
    public final Context appContext;
    public final HeaderDataSource dataSource;
    public final HeaderPresenter presenter;
    public final ImageLoader imageLoader;
    public MultiIconView iconView;
    public static final FrozenMap sideIconMap;

    static {
        // Sides map to NONE 0, LEFT 1 and RIGHT 2. The map is frozen once built.
        MapBuilder sideIconMapBuilder = new MapBuilder(4);
        sideIconMapBuilder.put(IconSide.NONE, 0);
        sideIconMapBuilder.put(IconSide.LEFT, 1);
        sideIconMapBuilder.put(IconSide.RIGHT, 2);
        sideIconMap = sideIconMapBuilder.build(true);
    }

    public NavHeaderController(HeaderPresenter presenter, Context context, HeaderDataSource dataSource) {
        this.presenter = presenter;
        // Keeps the application context instead of the given one, so this long-lived controller
        // does not hold on to a shorter-lived Context.
        this.appContext = context.getApplicationContext();
        this.dataSource = dataSource;
        // The image loader is tied to the application context, matching the context kept above.
        this.imageLoader = com.bumptech.glide.e_2.g(this.appContext);
    }
}
