/*
 * Holds the navigation HUD's display state and turns a StyleOptions record into lane colours, day
 * and night text styles, an icon style and the chosen icon. The constructor only sets flags and
 * creates three observers. bind() must run first: it stores the collaborators, sets ready,
 * registers the observers on the event bus, the preferences observable and the route state, then
 * applies styles and lane settings. Until ready is true, applyStyles() and applyLaneSettings()
 * return at once. The Boolean and Integer getters derive view flags and margins from the flags and
 * offsets held here.
 */
package app.ui.navhud;

import app.adapter.HttpClientFactory;
import app.adapter.ViewBindings;
import app.async.ListenerFuture;
import app.camera4.CameraState;
import app.camera4.Defaults;
import camera.CameraMode;
import app.common.CommonUtils;
import app.delegate.MultiTypeHolder;
import threading.ThreadExecutors;
import app.future.ClockSource;
import app.future.DefaultSink;
import app.guidance.GuidancePanel;
import app.navigation.bridge.InstanceFactory;
import app.navigation.bridge.NavigationBridge;
import app.navigation.bridge2.TypedAdapter;
import app.navigation.location.RouteLocation;
import navstate.NavigationState;
import app.navigation8.RouteContext;
import app.ui.route.RouteStateOwner;
import app.search.SearchState;
import app.search.SearchType;
import app.threads.Runnable;
import app.traffic.RoadStretchLayer;
import app.traffic.RoadStretchListener;
import app.dispatch3.ActionConsumer;
import app.sqlite.ActionHandler;
import app.transit.model.TransitViewCallbacks;
import app.ui.icon.IconHolder;
import app.ui.resources.ColorResource;
import app.ui.resources.PixelDimension;
import app.ui.resources.TypefaceValue;
import app.ui.route.RouteState;
import app.ui.routing.RouteSource;
import app.ui.settings.SettingsStore;
import app.ui.style.ContextHolder;
import app.ui.style.IconStyle;
import app.ui.style.StyleHolder;
import app.ui.style.TextStyle;
import app.ui.styling.StyleOptions;
import app.ui.theme.Slot;
import app.ui.theme.Theme;
import app.ui.util.ColorUtils;
import app.identity.scope.ObjectHolder;
import app.plugin2.PlatformBridge;
import app.config7.OptionsMessage;
import navigation2.NavigationHandler;
import media.util.ConstantMaps;
import config.suppliers.LazyHandleProvider;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Parcelable;

public class NavHudController implements RoadStretchLayer {
    public HttpClientFactory navView;
    public RoadStretchListener styleSelector;
    public TransitViewCallbacks guidance;
    public ActionConsumer routeHint;
    public Runnable trafficSource;
    public MultiTypeHolder laneSettings;
    public Parcelable savedState;
    public RouteStateOwner viewport;
    public RouteState routeState;
    /**
     * Every getter that reads this flag (isNavigationActive, isAutoFollowing, isEnabledByConfig,
     * isEnabled) answers false while it is false, and so does isTrafficLayerOn through
     * isEnabledByConfig.
     */
    public boolean autoFollow;
    public boolean wasBound;
    public boolean pendingUpdate;
    /**
     * Written by dayObserver from the preferences value; applyStyles() reads it to choose the icon
     * colour.
     */
    public boolean dayMode;
    public boolean markerVisible;
    public boolean signVisible;
    public boolean suspended;
    /**
     * False until bind(); the style and lane-setting methods do nothing while it is false.
     */
    public boolean ready;
    public boolean attached;
    public boolean laneVisible;
    public boolean hintVisible;
    public boolean trafficVisible;
    public boolean rerouteVisible;
    public SettingsStore preferences;
    public LazyHandleProvider settingsProvider;
    public StyleOptions displayConfig;
    public ActionHandler sessionHolder;
    public ListenerFuture eventBus;
    public ContextHolder contextHolder;
    public StyleHolder dayTextStyle;
    public StyleHolder nightTextStyle;
    public StyleHolder textStyleHolder;
    public IconHolder iconHolder;
    public int marginYBase;
    public int marginXBase;
    /**
     * Given at construction; bind() points its controller at the bound view, and isAutoFollowing
     * reads its enabled flag.
     */
    public final NavSettings hostContext;
    /**
     * Kind 0 observer: registered on the preferences observable in bind(), it stores the new day
     * mode, refreshes views and re-applies styles.
     */
    public final ViewRefreshTask dayObserver;
    /**
     * Kind 1 observer: registered on the event bus in bind(); any update only invalidates this
     * controller's binding.
     */
    public final ViewRefreshTask nightObserver;
    /**
     * Added to the route state's observer list in bind(), under that state's lock.
     */
    public final InstanceFactory routeObserver;
    /**
     * Starts with no levels put and is replaced on each applyStyles() pass with a bridge built
     * from the configured day and night colours.
     */
    public NavigationBridge laneOptions;
    public boolean muted;
    public boolean fixedMode;
    public int marginX;
    public int marginY;
    public int distanceOffset;
    public int bearingLevel;
    public int tiltLevel;
    public int zoomLevel;
    public int speedLimitX;
    public int speedLimitY;
    /** The overlay manager's layout values: the footer slot's measured height, the map's start and end insets and the bottom panel's offset. */
    public int footerHeight;
    public int startInset;
    public int endInset;
    public int bottomOffset;
    /** Whether a custom control fills the secondary header slot. */
    public boolean secondaryHeaderVisible;
    /** The display options (display.DisplayOptions) the tablet layout reads. */
    public java.util.function.Supplier options = () -> new display.DisplayOptions(true);

    public NavHudController(final NavSettings settings, final boolean fixedMode) {
        // All six visibility flags start true and the other flags false, so once bound the HUD
        // shows every element until told otherwise.
        this.ready = false;
        this.markerVisible = true;
        this.signVisible = true;
        this.laneVisible = true;
        this.hintVisible = true;
        this.trafficVisible = true;
        this.rerouteVisible = true;
        this.muted = false;
        this.wasBound = false;
        this.pendingUpdate = false;
        this.fixedMode = false;
        this.marginXBase = 0;
        this.displayConfig = new StyleOptions();
        this.laneOptions = new NavigationBridge(new NavigationHandler(6));
        this.dayObserver = new ViewRefreshTask(this, 0);
        this.nightObserver = new ViewRefreshTask(this, 1);
        this.routeObserver = new InstanceFactory(16, this);
        this.hostContext = settings;
        this.fixedMode = fixedMode;
    }

    public final TextStyle getTextStyle() {
        // Null before bind() gives a holder; afterwards the cast relies on applyStyles() having
        // stored a TextStyle there.
        return this.textStyleHolder != null ? (TextStyle) this.textStyleHolder.style : null;
    }

    /**
     * Stores the collaborators, takes the route state from the viewport and the callbacks from the
     * guidance panel, then wires the observers and applies styles; the viewport and guidance panel
     * must be non-null.
     */
    public final void bind(final HttpClientFactory navView, final ActionHandler sessionHolder, final ListenerFuture eventBus, final ContextHolder contextHolder, final StyleHolder dayTextStyle, final StyleHolder nightTextStyle, final StyleHolder textStyleHolder, final IconHolder iconHolder, final SettingsStore preferences, final ClockSource clock, final RouteStateOwner viewport, final GuidancePanel guidancePanel, final LazyHandleProvider settingsProvider) {
        this.navView = navView;
        this.sessionHolder = sessionHolder;
        this.eventBus = eventBus;
        this.contextHolder = contextHolder;
        this.dayTextStyle = dayTextStyle;
        this.nightTextStyle = nightTextStyle;
        this.textStyleHolder = textStyleHolder;
        this.iconHolder = iconHolder;
        this.viewport = viewport;
        this.preferences = preferences;
        this.routeState = viewport.routeState;
        this.guidance = guidancePanel.callbacks;
        this.hostContext.controller = navView;
        this.settingsProvider = settingsProvider;
        // Set before the listeners are added and styles applied, since applyStyles() and
        // applyLaneSettings() return early while it is false.
        this.ready = true;
        eventBus.addListenerAsync(this.nightObserver, DefaultSink.INSTANCE);
        this.preferences.observe().addListener(this.dayObserver, clock);
        RouteState observed = this.viewport.routeState;
        InstanceFactory observer = this.routeObserver;
        // The route state's observer list is guarded by the state object itself, so the add takes
        // that lock.
        synchronized (observed) {
            observed.observers.add(observer);
        }

        this.applyStyles();
        this.applyLaneSettings();
        // ready is already true here, so both blocks push the current wasBound and pendingUpdate
        // values to the guidance callbacks, each followed by an invalidation of this binding.
        if (this.ready) {
            this.guidance.setActive(this.wasBound);
            ViewBindings.invalidateBinding(this);
        }

        if (this.ready) {
            this.guidance.setVisible(this.pendingUpdate);
            ViewBindings.invalidateBinding(this);
        }

    }

    /**
     * Rebuilds every style from displayConfig on each call; any colour left null keeps its
     * default, and each holder gets a newly built object.
     */
    public final void applyStyles() {
        if (!this.ready) {
            return;
        }

        // Only non-null colours are put, one per slot and theme; with only dayPrimary set, just
        // PRIMARY/DAY is filled and the other three entries stay unset.
        NavigationHandler laneColors = new NavigationHandler(6);
        Integer explicitPrimary = this.displayConfig.dayPrimary;
        Theme theme = Theme.DAY;
        Slot slot = Slot.PRIMARY;
        if (explicitPrimary != null) {
            laneColors.putLevel(slot, theme, explicitPrimary);
        }

        Integer explicitSecondary = this.displayConfig.daySecondary;
        Slot slot2 = Slot.SECONDARY;
        if (explicitSecondary != null) {
            laneColors.putLevel(slot2, theme, explicitSecondary);
        }

        explicitPrimary = this.displayConfig.nightPrimary;
        theme = Theme.NIGHT;
        if (explicitPrimary != null) {
            laneColors.putLevel(slot, theme, explicitPrimary);
        }

        explicitPrimary = this.displayConfig.nightSecondary;
        if (explicitPrimary != null) {
            laneColors.putLevel(slot2, theme, explicitPrimary);
        }

        this.laneOptions = new NavigationBridge(laneColors);

        StyleHolder styleSlot = this.dayTextStyle;
        StyleOptions src = this.displayConfig;
        // Starts from default styles; each configured colour then overrides two entries that
        // differ only in the second flag, with the first flag true for the primary colours and the
        // third flag true for the night colours.
        TypedAdapter map = new TypedAdapter(26);
        map.fillDefaultStyles();
        explicitPrimary = src.dayPrimary;
        if (explicitPrimary != null) {
            map.putStyle(true, false, false, explicitPrimary);
            map.putStyle(true, true, false, explicitPrimary);
        }

        explicitSecondary = src.daySecondary;
        if (explicitSecondary != null) {
            map.putStyle(false, false, false, explicitSecondary);
            map.putStyle(false, true, false, explicitSecondary);
        }

        explicitPrimary = src.nightPrimary;
        if (explicitPrimary != null) {
            map.putStyle(true, false, true, explicitPrimary);
            map.putStyle(true, true, true, explicitPrimary);
        }

        explicitSecondary = src.nightSecondary;
        if (explicitSecondary != null) {
            map.putStyle(false, false, true, explicitSecondary);
            map.putStyle(false, true, true, explicitSecondary);
        }

        styleSlot.style = new ObjectHolder(map);

        styleSlot = this.nightTextStyle;
        src = this.displayConfig;
        // Both icon colours start as IconStyle.DEFAULT and are replaced only by configured icon
        // colours.
        PlatformBridge style = new PlatformBridge(6);
        style.secondary = style.primary = IconStyle.DEFAULT;
        Integer value = src.primaryIconColor;
        if (value != null) {
            style.primary = new ColorResource(value);
        }

        value = src.secondaryIconColor;
        if (value != null) {
            style.secondary = new ColorResource(value);
        }

        styleSlot.style = new IconStyle(style);

        styleSlot = this.textStyleHolder;
        src = this.displayConfig;
        TextStyle textStyle = new TextStyle();
        // A font path that fails to load is treated like no path: the exception is swallowed and
        // the typeface stays null.
        String path = src.primaryPath;

        Typeface typeface;
        if (path != null) {
            try {
                typeface = Typeface.createFromFile(path);
            } catch (Exception e) {
                typeface = null;
            }
        } else {
            typeface = null;
        }

        TypefaceValue typefaceValue;
        if (typeface != null) {
            typefaceValue = new TypefaceValue(typeface);
        } else {
            typefaceValue = null;
        }

        textStyle.primaryTypeface = typefaceValue;
        value = src.primaryColor;
        ColorResource color;
        if (value != null) {
            color = new ColorResource(value);
        } else {
            color = null;
        }

        textStyle.primaryColor = color;
        Float size = src.primarySize;
        PixelDimension dimension;
        if (size != null) {
            // Sizes and spacing are configured in sp and converted with PixelDimension.fromSp; a
            // null value leaves the dimension null.
            dimension = PixelDimension.fromSp(size.floatValue());
        } else {
            dimension = null;
        }

        textStyle.primarySize = dimension;
        size = src.primarySpacing;
        if (size != null) {
            dimension = PixelDimension.fromSp(size.floatValue());
        } else {
            dimension = null;
        }

        textStyle.primarySpacing = dimension;
        path = src.secondaryPath;

        if (path != null) {
            try {
                typeface = Typeface.createFromFile(path);
            } catch (Exception e) {
                typeface = null;
            }
        } else {
            typeface = null;
        }

        if (typeface != null) {
            typefaceValue = new TypefaceValue(typeface);
        } else {
            typefaceValue = null;
        }

        textStyle.secondaryTypeface = typefaceValue;
        value = src.secondaryColor;
        if (value != null) {
            color = new ColorResource(value);
        } else {
            color = null;
        }

        textStyle.secondaryColor = color;
        size = src.secondarySize;
        if (size != null) {
            dimension = PixelDimension.fromSp(size.floatValue());
        } else {
            dimension = null;
        }

        textStyle.secondarySize = dimension;

        path = src.tertiaryPath;
        if (path != null) {
            try {
                Typeface.createFromFile(path);
            } catch (Exception e) {
            }
        }

        value = src.tertiaryColor;
        if (value != null) {
            color = new ColorResource(value);
        } else {
            color = null;
        }

        textStyle.tertiaryColor = color;
        size = src.tertiarySize;
        if (size != null) {
            dimension = PixelDimension.fromSp(size.floatValue());
        } else {
            dimension = null;
        }

        textStyle.tertiarySize = dimension;
        value = src.quaternaryColor;
        if (value != null) {
            color = new ColorResource(value);
        } else {
            color = null;
        }

        textStyle.quaternaryColor = color;
        size = src.quaternarySize;
        if (size != null) {
            dimension = PixelDimension.fromSp(size.floatValue());
        } else {
            dimension = null;
        }

        textStyle.quaternarySize = dimension;
        styleSlot.style = new TextStyle(textStyle);

        ContextHolder holder = this.contextHolder;
        src = this.displayConfig;
        Context context = holder.context;
        Resources res = context.getResources();
        res.getColor(beyondHal2000.hanyan.R.color.quantum_greywhite1000);
        Integer accentColor = src.accentColor;
        res.getColor(beyondHal2000.hanyan.R.color.qu_google_green_400);
        Integer daySecondary = src.daySecondary;
        if (daySecondary != null) {
            ColorUtils.applyTint(ContextHolder.DEFAULT_KEY, daySecondary);
        }

        res.getColor(beyondHal2000.hanyan.R.color.quantum_googgreen);
        Integer nightSecondary = src.nightSecondary;
        if (nightSecondary != null) {
            ColorUtils.applyTint(ContextHolder.DEFAULT_KEY, nightSecondary);
        }

        res.getColor(beyondHal2000.hanyan.R.color.quantum_greywhite1000);
        res.getColor(beyondHal2000.hanyan.R.color.quantum_greywhite1000);
        holder.defaultStyle = context.getTheme();
        // While navigation is active, the route source is refreshed and the binding invalidated so
        // the new colours reach the screen.
        if (this.isNavigationActive()) {
            this.routeState.routeSource.refresh();
            ViewBindings.invalidateBinding(this);
        }

        Integer icon;
        // With dayMode true the icon takes nightPrimary, otherwise dayPrimary; if that colour is
        // null the holder falls back to its default icon.
        if (this.dayMode) {
            icon = this.displayConfig.nightPrimary;
        } else {
            icon = this.displayConfig.dayPrimary;
        }

        if (icon != null) {
            this.iconHolder.icon = icon;
        } else {
            this.iconHolder.icon = this.iconHolder.defaultIcon;
        }

    }

    public final void applyLaneSettings() {
        // Returns without effect until bind() has set ready and laneSettings is non-null.
        if (this.ready && this.laneSettings != null) {
            // The speed-alert thresholds (pickThresholdForSeverity, getMajorThreshold, getMaxThreshold and
            // getWarningThreshold of severities 1 and 2, read in app.delegate.MultiTypeHolderKinds, out of the
            // build) go to the guidance panel's eight setters here; nothing sets laneSettings yet.
        }

    }

    public final RouteSource getRouteSource() {
        // Null before bind() has taken the route state from the viewport.
        return this.routeState != null ? this.routeState.routeSource : null;
    }

    public final Boolean isNavigationActive() {
        // applyStyles() uses this to decide whether to refresh the route source after restyling.
        return this.autoFollow && this.markerVisible && !this.suspended;
    }

    /**
     * False unless hints are visible, a session is bound and its camera is enabled. With no active
     * target it is true unless the camera is suppressed. With an active target that is neither
     * locked nor followed, the answer depends on the search state and on whether following can be
     * shown. With a locked or followed target it is true when the camera mode is not FOLLOWING.
     */
    public final Boolean needsRerouteNotice() {
        boolean result = false;
        if (this.hintVisible) {
            ActionHandler handler = this.sessionHolder;
            if (handler != null) {
                boolean rerouteVisible = this.rerouteVisible;
                // The UI-thread check comes before any camera state is read.
                ThreadExecutors.UI_THREAD.checkThread(true);
                CameraState camera = ((Defaults) handler.target).camera;
                if (camera.enabled) {
                    if (!camera.isTargetActive()) {
                        if (!camera.suppressed) {
                            result = true;
                        }
                    } else if (camera.lockedTarget == null && (!camera.hasFollow || camera.followTarget == null)) {
                        NavigationState navState = camera.navState;
                        if (navState != null) {
                            RouteContext routeContext = camera.routeContext;
                            boolean hasFollow = camera.hasFollow;
                            camera.cameraHost.getClass();
                            RouteLocation location = routeContext.location;
                            // With rerouteVisible set, an en-route search result list decides on
                            // its own and returns early, and any other non-empty search returns
                            // false without the follow check.
                            if (rerouteVisible) {
                                SearchState search = navState.search;
                                if (search != null && search.getType() == SearchType.ENROUTE_SEARCH_RESULT_LIST) {
                                    if (!CommonUtils.canShowFollowing(navState, location, hasFollow)) {
                                        result = true;
                                    }
                                    return result;
                                }

                                if (search != null && !search.isEmpty()) {
                                    return result;
                                }
                            }

                            // Otherwise a notice is needed exactly when following cannot be shown;
                            // with rerouteVisible false and canShowFollowing false the result is
                            // true.
                            if (!CommonUtils.canShowFollowing(navState, location, hasFollow)) {
                                result = true;
                            }
                        }
                    } else if (camera.navState.config.mode != CameraMode.FOLLOWING) {
                        result = true;
                    }
                }
            }
        }

        return result;
    }

    public final Boolean hasActiveRoute() {
        // True only when a route state is present and holds a non-null route.
        return this.routeState != null && this.routeState.route != null;
    }

    public final Boolean isAutoFollowing() {
        // True only with auto-follow and muted on, fixed mode off and the host settings' enabled
        // flag false.
        return this.autoFollow && !this.fixedMode && this.muted && !this.hostContext.enabled;
    }

    public final Boolean isEnabledByConfig() {
        // Short-circuits on autoFollow, so the settings provider is only read while it is on.
        return this.autoFollow && ((OptionsMessage) this.settingsProvider.getHandle()).enabled;
    }

    /**
     * Always false in fixed mode, when not enabled by config or when traffic is hidden. A pinned
     * request matches only level 2 and only when the options are not limited. Otherwise the
     * expected level is the options level mapped by ConstantMaps.toPriority, with 2 kept when that
     * maps to 0: a mapped 3 turns the layer on only for level 3, and a mapped 0 only for level 2.
     */
    public final Boolean isTrafficLayerOn(int level, boolean pinned) {
        if (this.fixedMode) {
            return Boolean.FALSE;
        } else if (this.isEnabledByConfig() && this.trafficVisible) {
            boolean result = true;
            int expected = 2;
            if (pinned) {
                if (level == expected && !((OptionsMessage) this.settingsProvider.getHandle()).limited) {
                    result = true;
                } else {
                    result = false;
                }

                return result;
            } else {
                int priority = ConstantMaps.toPriority(((OptionsMessage) this.settingsProvider.getHandle()).level);
                if (priority != 0) {
                    expected = priority;
                }

                if (level == expected) {
                    result = true;
                } else {
                    result = false;
                }

                return result;
            }
        } else {
            return Boolean.FALSE;
        }
    }

    public final Integer getMarginX() {
        // The offset applies only while the sign is hidden; a visible sign gives 0. getMarginY
        // below does the same with the marker and speedLimitY.
        return this.signVisible ? 0 : this.distanceOffset;
    }

    public final Boolean isEnabled() {
        return this.autoFollow && this.signVisible;
    }

    public final Integer getMarginY() {
        return this.markerVisible ? 0 : this.speedLimitY;
    }

    public final Boolean secondaryHeader() {
        return this.secondaryHeaderVisible;
    }

    /** The map's top inset: the header's margin. */
    public final Integer topInset() {
        return this.marginY;
    }

    /** The map's bottom inset: the footer slot's height. */
    public final Integer bottomInset() {
        return this.footerHeight;
    }
}
