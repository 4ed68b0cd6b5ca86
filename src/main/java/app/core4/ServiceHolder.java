package app.core4;

/**
 * A small mutable holder of up to five values. Each user decides what the slots hold (list nodes
 * keep their value in primary and their links in secondary/tertiary; event handlers write their
 * results into a holder handed to them) and reads them back with a cast.
 */
public class ServiceHolder {
    /**
     * The app-wide holder of the picture services (maneuver icons, HOV markers): primary is the
     * application's Resources, loader the picture loader (an app.identity.scope.ObjectHolder over an app.pictures.PictureCache). Set once by the start.
     */
    public static volatile ServiceHolder instance;

    /** The picture loader of the app-wide holder (an app.identity.scope.ObjectHolder over an app.pictures.PictureCache). */
    public Object loader;

    /** The app-wide picture holder; the start must have set it. */
    public static ServiceHolder getInstance() {
        final ServiceHolder holder = instance;
        if (holder == null) {
            throw new IllegalStateException("ServiceHolder.instance is not set");
        }
        return holder;
    }

    /** What the holder is used for; 0 when it was made from its values. */
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public Object extra;

    /** An empty holder of the given kind, filled by its user. */
    public ServiceHolder(int kind) {
        this.kind = kind;
        // Kind 28, the event handlers' result holder (RouteMatcher.commit copies the point into
        // primary; MarkerDispatcher.updateAll reads it back), starts with an empty point.
        if (kind == 28) {
            this.primary = new com.google.android.libraries.navigation.internal.pk.n0_2(0);
        }
    }

    public ServiceHolder(Object primary) {
        this(0);
        this.primary = primary;
    }

    public ServiceHolder(Object primary, Object secondary, Object tertiary) {
        this(primary, secondary, tertiary, 0);
    }

    public ServiceHolder(Object primary, Object secondary, Object tertiary, int kind) {
        this(kind);
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * The picture as a drawable: a bitmap of options.width x options.height (the picture's own size
     * when the options give none) with the picture drawn scaled into it (anti-aliased per the
     * options); a bitmap, so a colour filter set on the drawable tints it.
     */
    public android.graphics.drawable.Drawable renderPicture(android.content.res.Resources resources,
            android.graphics.Picture picture, render.RenderOptions options) {
        int width = options.hasSize() ? options.width : picture.getWidth();
        int height = options.hasSize() ? options.height : picture.getHeight();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height,
                android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        if (options.antiAlias) {
            canvas.setDrawFilter(new android.graphics.PaintFlagsDrawFilter(0,
                    android.graphics.Paint.ANTI_ALIAS_FLAG | android.graphics.Paint.FILTER_BITMAP_FLAG));
        }
        canvas.drawPicture(picture, new android.graphics.Rect(0, 0, width, height));
        return new android.graphics.drawable.BitmapDrawable(resources, bitmap);
    }

    /**
     * The drawable of an icon given by a day/night pair of URLs (app.routing.request.TrafficReportPrompts,
     * app.pelvator.incident.SelfReportPrompt, app.incidents.IncidentHelper): the night URL while the loader's
     * application is in night mode and the pair has one, else the day URL, loaded through the loader's cache
     * (LifecycleAwareLoader.fetchWithCache, no drawable key: the entry's one image). Answers the drawable when the
     * entry has it at hand, else null now (the callers then show no icon); a callback that is a FetchCallback is told
     * the drawable once the entry loads (the callers' own callbacks are not, so they get only the answer). A missing
     * loader, URL or cache (the start's icon manager has no dispatcher) loads nothing: null.
     */
    public static app.ui.resources.DrawableResource resolvePair(String primaryUrl, String secondaryUrl,
            app.navigation.decor.LifecycleAwareLoader loader, Object callback) {
        if (loader == null || loader.dispatcher == null) {
            return null;
        }
        String url = secondaryUrl != null && app.common.CommonUtils.isDarkModeEnabled(loader.application)
                ? secondaryUrl : primaryUrl;
        if (url == null) {
            return null;
        }
        return loader.fetchWithCache(url, null,
                callback instanceof fetch.FetchCallback ? (fetch.FetchCallback) callback : null);
    }

    @Override
    public String toString() {
        return "ServiceHolder{" + kind + ", " + primary + ", " + secondary + ", " + tertiary + "}";
    }

    /**
     * Detaches a removed list child (ViewAttributeBinder's LIST_ADAPTER reset hands it an
     * app.adapter.NavHolder). What detaching does is not given by the tree, and no caller in the
     * build reaches it: nothing keeps a NavHolder on a view yet (its maker, the list binding, is not
     * given either).
     */
    public void detach(Object child) {
        throw new AssertionError("not given by the tree: ServiceHolder.detach");
    }

    /**
     * Called by a back-event input's remove() (app.navigation4.DispatchableInput) on its dispatcher
     * when the input is not marked added, with the input and null. What the dispatcher does then is
     * not given by the tree, and no caller in the build reaches it (nothing creates a dispatcher), so
     * like detach it throws.
     */
    public void start(Object input, Object unused) {
        throw new AssertionError("not given by the tree: ServiceHolder.start");
    }
}
