/*
 * Builds and keeps the image requests and bitmap holders that map markers draw from, all tied to
 * one RenderContext. The constructor prepares a default request, four fixed variants from
 * createMarker, two decoded marker bitmaps and four icons rendered from the hov raw resource. Each
 * of these is wrapped in an ImageRequest or BitmapHolder that points back here for its renderer
 * and host. requestFor adds requests on demand, keyed by a string and kept in cache under this
 * object's lock. The static label selectors only choose a Defaults key and pass it to an
 * ImageFactory.
 */
package app.callout;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import beyondHal2000.hanyan.R;

import java.util.LinkedHashMap;

import app.core4.ServiceHolder;
import app.identity.scope.ObjectHolder;
import app.messages4.Anchor;
import app.messages4.Defaults;
import app.messages4.NumberedEnum;
import app.messages4.ItemListBuilder;
import app.messages4.ListBuilder2;
import app.messages4.NavRouteRequest;
import app.messages4.NavigationSession;
import app.messages4.RouteResultBuilder;
import app.messages4.RouteSettingsBuilder;
import app.messages4.SessionSettings;
import app.messages4.MessageBuilderA;
import app.messages4.StrokeStyle;
import app.messages4.TimestampMessage;
import map.adapter.ClientImageFactory;
import map.adapter.ImageFactory;
import map.render.RenderContext;
import render.RenderOptions;
import android.graphics.drawable.Drawable;

public final class MarkerCache {
    public final ImageRequest markerRequest4;
    public final BitmapHolder pinBitmap;
    public final BitmapHolder dotBitmap;
    public final app.core3.IntValue hovIconPrimary;
    public final app.core3.IntValue hovIconSecondary;
    public final app.core3.IntValue hovIconTint;
    public final app.core3.IntValue hovIconFallback;
    public final boolean threadSafe;
    public final ImageRequest markerRequest1;
    public final ImageRequest defaultRequest;
    /**
     * Maps the string keys built in requestFor to their ImageRequest. requestFor reads and writes
     * it only inside its synchronized block; LinkedHashMap does no locking of its own.
     */
    public final LinkedHashMap cache = new LinkedHashMap();
    public final RenderContext host;
    /**
     * Built from the same RenderContext as host. ImageTask reaches renderer.delegate through an
     * ImageRequest's owner to create each shader.
     */
    public final ClientImageFactory renderer;
    /**
     * Filled once in the static initializer from four Anchor values.
     */
    public static final y9.o7_2 stylePresets;
    public final ImageRequest markerRequest2;
    public final ImageRequest markerRequest3;

    public MarkerCache(RenderContext renderContext, Resources resources, boolean threadSafe) {
        // Assigned first because createMarker reads this.threadSafe below; set any later, the four
        // variant requests would be created with false.
        this.threadSafe = threadSafe;
        this.host = renderContext;
        this.renderer = new ClientImageFactory(renderContext);
        // The default request nests a NavRouteRequest with a SessionSettings origin inside one
        // NavigationSession, which becomes the only item of a TimestampMessage. Each field write
        // also ORs a matching bit into that message's flags, for example 1 with sessionId and 4
        // with segment.
        ListBuilder2 markerRequestBuilder = (ListBuilder2) TimestampMessage.DEFAULT_INSTANCE.u();
        RouteSettingsBuilder timerSettingsBuilder = (RouteSettingsBuilder) NavigationSession.DEFAULT_INSTANCE.u();
        if (!timerSettingsBuilder.b.o()) {
            timerSettingsBuilder.r();
        }
        NavigationSession timerSettings = (NavigationSession) timerSettingsBuilder.b;
        timerSettings.flags |= 1;
        timerSettings.sessionId = 0;
        ItemListBuilder routeBuilder = (ItemListBuilder) NavRouteRequest.DEFAULT_INSTANCE.u();
        if (!routeBuilder.b.o()) {
            routeBuilder.r();
        }
        NavRouteRequest settings = (NavRouteRequest) routeBuilder.b;
        settings.flags |= 1;
        settings.distanceMeters = -16777216;
        MessageBuilderA settingsBuilder = (MessageBuilderA) SessionSettings.DEFAULT_INSTANCE.u();
        if (!settingsBuilder.b.o()) {
            settingsBuilder.r();
        }
        SessionSettings settings2 = (SessionSettings) settingsBuilder.b;
        settings2.flags |= 4;
        settings2.mode = 100;
        if (!settingsBuilder.b.o()) {
            settingsBuilder.r();
        }
        SessionSettings settings3 = (SessionSettings) settingsBuilder.b;
        settings3.flags |= 1;
        settings3.endIndex = 14;
        if (!routeBuilder.b.o()) {
            routeBuilder.r();
        }
        NavRouteRequest settings4 = (NavRouteRequest) routeBuilder.b;
        // This origin carries only mode 100 and endIndex 14. Unlike createMarker, it sets no
        // limit, letterSpacing or stepCount, and the route gets no durationSeconds.
        settings4.origin = (SessionSettings) settingsBuilder.u();
        settings4.flags |= 16;
        if (!timerSettingsBuilder.b.o()) {
            timerSettingsBuilder.r();
        }
        NavigationSession timerSettings2 = (NavigationSession) timerSettingsBuilder.b;
        timerSettings2.segment = (NavRouteRequest) routeBuilder.u();
        timerSettings2.flags |= 4;
        markerRequestBuilder.addItem(timerSettingsBuilder);
        ImageRequest markerRequest = new ImageRequest(this, (TimestampMessage) markerRequestBuilder.u(), threadSafe);
        this.defaultRequest = markerRequest;
        // Variants 1 to 4 are the only values createMarker accepts without throwing.
        this.markerRequest1 = createMarker(1);
        this.markerRequest2 = createMarker(2);
        this.markerRequest3 = createMarker(3);
        this.markerRequest4 = createMarker(4);
        // decodeResource returns null when the drawable cannot be decoded, and the holder then
        // keeps null as its bitmap.
        Bitmap decodeResource = BitmapFactory.decodeResource(resources, R.drawable.marker);
        this.pinBitmap = new BitmapHolder(this, decodeResource, threadSafe);
        Bitmap dotBitmap = BitmapFactory.decodeResource(resources, R.drawable.marker_dot);
        this.dotBitmap = new BitmapHolder(this, dotBitmap, threadSafe);
        ServiceHolder serviceHolder = ServiceHolder.getInstance();
        // Each of the four hov icons renders the raw resource anew, and tintDrawable creates a new
        // Bitmap each time, so no two holders share a bitmap. Only hovIconTint uses a colour
        // different from the other three.
        Bitmap hovIcon = tintDrawable(serviceHolder.renderPicture(resources, ((ObjectHolder) serviceHolder.loader).loadPicture(resources, R.raw.hov), RenderOptions.DEFAULT), -1, resources);
        BitmapHolder hovIconLayer = new BitmapHolder(this, hovIcon, threadSafe);
        this.hovIconPrimary = new app.core3.IntValue(hovIconLayer);
        ServiceHolder serviceHolder2 = ServiceHolder.getInstance();
        Bitmap hovIcon2 = tintDrawable(serviceHolder2.renderPicture(resources, ((ObjectHolder) serviceHolder2.loader).loadPicture(resources, R.raw.hov), RenderOptions.DEFAULT), -1, resources);
        BitmapHolder hovIconLayer2 = new BitmapHolder(this, hovIcon2, threadSafe);
        this.hovIconSecondary = new app.core3.IntValue(hovIconLayer2);
        ServiceHolder serviceHolder3 = ServiceHolder.getInstance();
        Bitmap hovIcon3 = tintDrawable(serviceHolder3.renderPicture(resources, ((ObjectHolder) serviceHolder3.loader).loadPicture(resources, R.raw.hov), RenderOptions.DEFAULT), -16033840, resources);
        BitmapHolder hovIconLayer3 = new BitmapHolder(this, hovIcon3, threadSafe);
        this.hovIconTint = new app.core3.IntValue(hovIconLayer3);
        ServiceHolder serviceHolder4 = ServiceHolder.getInstance();
        Bitmap hovIcon4 = tintDrawable(serviceHolder4.renderPicture(resources, ((ObjectHolder) serviceHolder4.loader).loadPicture(resources, R.raw.hov), RenderOptions.DEFAULT), -1, resources);
        BitmapHolder hovIconLayer4 = new BitmapHolder(this, hovIcon4, threadSafe);
        this.hovIconFallback = new app.core3.IntValue(hovIconLayer4);
    }

    /**
     * Narrow wins only when isCar is false, whatever isBus says. Otherwise isBus picks among four
     * bus labels by isCar and isCarProblem; without isBus the choice is car or default, and
     * isCarProblem is ignored. Example: isCar true, isBus true, isCarProblem false, isNarrow true
     * gives LABEL_BUS_CAR, because narrow is skipped for cars.
     */
    public static Object selectLabel(ImageFactory factory, boolean isCar, boolean isBus, boolean isCarProblem, boolean isNarrow) {
        NumberedEnum defaultKey;
        if (!isCar && isNarrow) {
            defaultKey = Defaults.LABEL_NARROW;
        } else if (isBus) {
            defaultKey = isCar ? isCarProblem ? Defaults.LABEL_BUS_CAR_PROBLEM : Defaults.LABEL_BUS_CAR : isCarProblem ? Defaults.LABEL_BUS_PROBLEM : Defaults.LABEL_BUS;
        } else {
            defaultKey = isCar ? Defaults.LABEL_CAR : Defaults.LABEL_DEFAULT;
        }
        return factory.fromDescriptor(defaultKey);
    }
    

    /**
     * Uses the same precedence as selectLabel without the problem flag. For example, isCar false,
     * isBus true, isNarrow false gives SHORT_LABEL_BUS.
     */
    public static Object selectShortLabel(ImageFactory factory, boolean isCar, boolean isBus, boolean isNarrow) {
        NumberedEnum defaultKey;
        if (!isCar && isNarrow) {
            defaultKey = Defaults.SHORT_LABEL_NARROW;
        } else if (isBus) {
            defaultKey = isCar ? Defaults.SHORT_LABEL_BUS_CAR : Defaults.SHORT_LABEL_BUS;
        } else {
            defaultKey = isCar ? Defaults.SHORT_LABEL_CAR : Defaults.SHORT_LABEL_DEFAULT;
        }
        return factory.fromDescriptor(defaultKey);
    }
    

    /**
     * Returns the cached ImageRequest for these arguments and builds and stores one on first use.
     * All of this runs under this object's lock, so two threads cannot build the same key twice.
     */
    public final ImageRequest requestFor(Resources resources, String text, Integer color, Integer width, boolean isCar) {
        ImageRequest builder;
        synchronized (this) {
            String colorPart;
            String widthPart;
            if (color != null) {
                int length = color.toString().length() + 7;
                StringBuilder sb = new StringBuilder(length);
                colorPart = "&color=" + color.toString();
            } else {
                colorPart = "";
            }
            if (width != null) {
                int length2 = width.toString().length() + 6;
                StringBuilder sb2 = new StringBuilder(length2);
                widthPart = "&size=" + width.toString();
            } else {
                widthPart = "";
            }
            String compactStr = true == isCar ? "1" : "0";
            // Requests are cached per icon, color, size and car flag.
            String cacheKey = text + colorPart + widthPart + "&car=" + compactStr;
            LinkedHashMap map = this.cache;
            if (!map.containsKey(cacheKey)) {
                RouteResultBuilder strokeBuilder = (RouteResultBuilder) StrokeStyle.DEFAULT_INSTANCE.u();
                if (!strokeBuilder.b.o()) {
                    strokeBuilder.r();
                }
                StrokeStyle strokeStyle = (StrokeStyle) strokeBuilder.b;
                // A null text throws NullPointerException here, after the key was formed, so
                // nothing is stored for it.
                text.getClass();
                // The field named strokeWidth is ORed with one bit per field set: 1 for label,
                // 8192 for color, 16 for scale, 8 for dash, 32 and 64 for the pixel sizes.
                strokeStyle.strokeWidth |= 1;
                strokeStyle.label = text;
                if (color != null) {
                    int colorValue = color;
                    if (!strokeBuilder.b.o()) {
                        strokeBuilder.r();
                    }
                    StrokeStyle strokeStyle2 = (StrokeStyle) strokeBuilder.b;
                    strokeStyle2.strokeWidth |= 8192;
                    strokeStyle2.color = colorValue;
                }
                // Any non-null width sets scale to the same constant, so its value only reaches
                // the cache key. Without a width, car requests get dash 3 and two pixel sizes, and
                // all others get dash 4.
                if (width != null) {
                    if (!strokeBuilder.b.o()) {
                        strokeBuilder.r();
                    }
                    StrokeStyle strokeStyle3 = (StrokeStyle) strokeBuilder.b;
                    strokeStyle3.strokeWidth |= 16;
                    strokeStyle3.scale = 4.266667f;
                } else if (isCar) {
                    if (!strokeBuilder.b.o()) {
                        strokeBuilder.r();
                    }
                    StrokeStyle strokeStyle4 = (StrokeStyle) strokeBuilder.b;
                    strokeStyle4.strokeWidth |= 8;
                    strokeStyle4.dash = 3;
                    // ceil(24 × density) rounds up to whole pixels; density 2.75 gives 66, and the
                    // same number goes to both alpha and minZoom.
                    int widthPx = (int) Math.ceil((double) (resources.getDisplayMetrics().density * 24.0f));
                    if (!strokeBuilder.b.o()) {
                        strokeBuilder.r();
                    }
                    StrokeStyle strokeStyle5 = (StrokeStyle) strokeBuilder.b;
                    strokeStyle5.strokeWidth |= 32;
                    strokeStyle5.alpha = widthPx;
                    int heightPx = (int) Math.ceil((double) (resources.getDisplayMetrics().density * 24.0f));
                    if (!strokeBuilder.b.o()) {
                        strokeBuilder.r();
                    }
                    StrokeStyle strokeStyle6 = (StrokeStyle) strokeBuilder.b;
                    strokeStyle6.strokeWidth |= 64;
                    strokeStyle6.minZoom = heightPx;
                } else {
                    if (!strokeBuilder.b.o()) {
                        strokeBuilder.r();
                    }
                    StrokeStyle strokeStyle7 = (StrokeStyle) strokeBuilder.b;
                    strokeStyle7.strokeWidth |= 8;
                    strokeStyle7.dash = 4;
                }
                // The stroke style becomes the only item of a NavRouteRequest. That request is
                // placed as the segment of a NavigationSession with sessionId 0, which is the only
                // item of the final TimestampMessage.
                ListBuilder2 timerRequestBuilder = (ListBuilder2) TimestampMessage.DEFAULT_INSTANCE.u();
                RouteSettingsBuilder timerSettingsBuilder = (RouteSettingsBuilder) NavigationSession.DEFAULT_INSTANCE.u();
                if (!timerSettingsBuilder.b.o()) {
                    timerSettingsBuilder.r();
                }
                NavigationSession timerSettings = (NavigationSession) timerSettingsBuilder.b;
                timerSettings.flags |= 1;
                timerSettings.sessionId = 0;
                ItemListBuilder routeBuilder = (ItemListBuilder) NavRouteRequest.DEFAULT_INSTANCE.u();
                routeBuilder.addItem(strokeBuilder);
                if (!timerSettingsBuilder.b.o()) {
                    timerSettingsBuilder.r();
                }
                NavigationSession settings = (NavigationSession) timerSettingsBuilder.b;
                settings.segment = (NavRouteRequest) routeBuilder.u();
                settings.flags |= 4;
                timerRequestBuilder.addItem(timerSettingsBuilder);
                // Stored only for a new key; the get below then returns it, or returns the earlier
                // instance for an existing key.
                map.put(cacheKey, new ImageRequest(this, (TimestampMessage) timerRequestBuilder.u(), this.threadSafe));
            }
            builder = (ImageRequest) map.get(cacheKey);
        }
        return builder;
    }


    /**
     * Draws the drawable into a new square ARGB_8888 bitmap of ceil(15 × density) pixels per side,
     * e.g. 30×30 at density 2.0. The SRC_IN filter paints color wherever the drawable has coverage
     * and keeps its alpha. The drawable's colour filter and bounds stay changed after the call.
     */
    public static Bitmap tintDrawable(Drawable drawable, int color, Resources resources) {
        int width = (int) Math.ceil((double) (15.0f * resources.getDisplayMetrics().density));
        Bitmap output = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return output;
    }

    /**
     * Builds a one-item TimestampMessage in the same nesting as the default request; the variant
     * changes only distanceMeters. Variants 1 and 2 share a value, 3 and 4 each have their own,
     * and any other variant throws NullPointerException.
     */
    public final ImageRequest createMarker(int variant) {
        ListBuilder2 timerRequestBuilder = (ListBuilder2) TimestampMessage.DEFAULT_INSTANCE.u();
        RouteSettingsBuilder timerSettingsBuilder = (RouteSettingsBuilder) NavigationSession.DEFAULT_INSTANCE.u();
        if (!timerSettingsBuilder.b.o()) {
            timerSettingsBuilder.r();
        }
        NavigationSession settings = (NavigationSession) timerSettingsBuilder.b;
        settings.flags |= 1;
        settings.sessionId = 0;
        ItemListBuilder settingsBuilder = (ItemListBuilder) NavRouteRequest.DEFAULT_INSTANCE.u();
        int colorValue;
        switch (variant) {
            default:
                throw new NullPointerException();
            case 1:
            case 2:
                colorValue = -1;
                break;
            case 3:
                colorValue = -12828605;
                break;
            case 4:
                colorValue = -1512723;
                break;
        }
        if (!settingsBuilder.b.o()) {
            settingsBuilder.r();
        }
        NavRouteRequest routeRequest = (NavRouteRequest) settingsBuilder.b;
        routeRequest.flags |= 1;
        routeRequest.distanceMeters = colorValue;
        if (!settingsBuilder.b.o()) {
            settingsBuilder.r();
        }
        NavRouteRequest routeRequest2 = (NavRouteRequest) settingsBuilder.b;
        routeRequest2.flags |= 2;
        routeRequest2.durationSeconds = 0;
        // The origin settings are the same for every variant: endIndex 14, limit 22, mode 90,
        // letterSpacing 0 and stepCount 0, each with its own flag bit.
        MessageBuilderA sessionBuilder = (MessageBuilderA) SessionSettings.DEFAULT_INSTANCE.u();
        if (!sessionBuilder.b.o()) {
            sessionBuilder.r();
        }
        SessionSettings sessionSettings = (SessionSettings) sessionBuilder.b;
        sessionSettings.flags |= 1;
        sessionSettings.endIndex = 14;
        if (!sessionBuilder.b.o()) {
            sessionBuilder.r();
        }
        SessionSettings sessionSettings2 = (SessionSettings) sessionBuilder.b;
        sessionSettings2.flags |= 64;
        sessionSettings2.limit = 22;
        if (!sessionBuilder.b.o()) {
            sessionBuilder.r();
        }
        SessionSettings sessionSettings3 = (SessionSettings) sessionBuilder.b;
        sessionSettings3.flags |= 4;
        sessionSettings3.mode = 90;
        if (!sessionBuilder.b.o()) {
            sessionBuilder.r();
        }
        SessionSettings sessionSettings4 = (SessionSettings) sessionBuilder.b;
        sessionSettings4.flags |= 8;
        sessionSettings4.letterSpacing = 0;
        if (!sessionBuilder.b.o()) {
            sessionBuilder.r();
        }
        SessionSettings sessionSettings5 = (SessionSettings) sessionBuilder.b;
        sessionSettings5.flags |= 2;
        sessionSettings5.stepCount = 0;
        if (!settingsBuilder.b.o()) {
            settingsBuilder.r();
        }
        NavRouteRequest routeRequest3 = (NavRouteRequest) settingsBuilder.b;
        routeRequest3.origin = (SessionSettings) sessionBuilder.u();
        routeRequest3.flags |= 16;
        if (!timerSettingsBuilder.b.o()) {
            timerSettingsBuilder.r();
        }
        NavigationSession settings2 = (NavigationSession) timerSettingsBuilder.b;
        settings2.segment = (NavRouteRequest) settingsBuilder.u();
        settings2.flags |= 4;
        timerRequestBuilder.addItem(timerSettingsBuilder);
        // A new ImageRequest is made on each call, and none of these are stored in cache.
        return new ImageRequest(this, (TimestampMessage) timerRequestBuilder.u(), this.threadSafe);
    }

    static {
        // Runs once at class load, passing the anchors in the order bottom-right, bottom-left,
        // top-right, top-left.
        stylePresets = y9.k2_2.W(Anchor.BOTTOM_RIGHT, Anchor.BOTTOM_LEFT, Anchor.TOP_RIGHT, Anchor.TOP_LEFT);
    }
    
}
