/*
 * Builds the callout layer and the callout specs, and picks their colors. applyStyle creates a
 * CalloutFactory, TileMetadata and CalloutLayer on first use, restyles that cached layer when the
 * style id changes later, and records which layer is shown in rendererStyle. createCalloutSpec
 * uses the same lazily built factory and the palette from getColors. getColors picks one of four
 * base palettes from night mode and isEnabledFlag, then swaps colors for the dark polyline setting
 * and the text size for large text. resources, mapDelegate and viewController must be set before
 * either builder runs.
 */
package app.mapview;

import app.navigation.bridge2.TypedAdapter;

import android.content.res.Resources;

import beyondHal2000.hanyan.R;

import callouts.CalloutColors;
import map.overlay.CalloutFactory;
import callouts.CalloutLayer;
import callouts.CalloutLayerPart;
import callouts.CalloutSpec;
import callouts.ChildMessage;

import clientconfig.ClientConfig;

import app.future.ClockSource;

import app.proto3.EnabledState;
import app.proto3.MapOptions;
import app.proto3.NavigationOptions;
import config.ProviderOptions;
import config.ProviderSettings;
import app.proto3.ValueWrapper;

import configsource.ConfigSource;

import eventbus.RegistryOwner;

import frames.FrameClock;

import app.settings.GmmSettings;

import config.suppliers.LazyHandleProvider;

import inject.ProviderSource;

import java.util.Optional;

import layers.LayerFlags;

import location.MapType;

import logging.NativeLoader;

import mapview.MapFragment;

import app.map5.OverlayFactory;

import app.listener.PickResult;

import protos.ConfigMessage;
import app.config7.SettingsMessage;

import screen.ScreenMetrics;

import state.SettingsSource;

import styles.CalloutStyle;

import tiles.TileMetadata;

import tiletypes.TileTypeRegistry;

import app.time.TimeSpan;

import app.core3.TypedHolder;

import views.ViewController;

public final class MyLocationRendererFactory {
    public boolean expanded;
    public OverlayFactory mapPreferences;
    public MapFragment mapDelegate;
    public ViewController viewController;
    public PickResult featureFlags;
    public ProviderSource satelliteProvider;
    public ProviderSource nightProvider;
    public Resources resources;
    public CalloutFactory colorScheme;
    public TileMetadata resourceSource;
    public CalloutLayer styleCache;
    public volatile CalloutSpec rendererState;
    /**
     * The layer currently shown. applyStyle hides it before switching to a different one.
     */
    public volatile ChildMessage rendererStyle;
    public boolean isNightMode;
    /**
     * isNavigating is true only for 8, 9 and 10, so the starting value 12 means not navigating.
     */
    public volatile int modeState = 12;
    public boolean isCompact = false;
    public volatile String label = null;
    /**
     * Handed to the CalloutLayer when applyStyle first builds it. Later changes do not reach an
     * existing layer.
     */
    public int layoutMode = -1;
    public final SettingsMessage configSource;
    public final MapOptions stylePrefs;
    public final LazyHandleProvider themeProvider;
    public final ValueWrapper typeProvider;
    /**
     * Read once in the constructor. It selects the satellite palettes in getColors and is passed
     * to the CalloutLayer.
     */
    public final boolean isEnabledFlag;
    /**
     * Read once from the darkPolyline setting. When true, getColors swaps in the dark polyline
     * road name colors.
     */
    public final boolean isAltFlag;
    public final RegistryOwner featureRegistry;
    public final SettingsSource locationSource;
    public final GmmSettings routeSource;
    public final Optional settingsProvider;
    public final ClockSource defaultStyle;
    public final ClientConfig providerSource;
    public final LazyHandleProvider dataSource;
    public final TypedAdapter viewHolder;

    static {
        NativeLoader.create("com.google.android.libraries.navigation.internal.ew.n");
    }

    /**
     * The config providers are read only here, so later config changes do not update the flags
     * taken from them. configView is kept as dataSource and styleView as themeProvider.
     */
    public MyLocationRendererFactory(
            SettingsMessage configSource,
            MapOptions stylePrefs,
            ValueWrapper typeProvider,
            LazyHandleProvider providerView1,
            LazyHandleProvider configView,
            LazyHandleProvider themeView,
            LazyHandleProvider styleView,
            RegistryOwner featureRegistry,
            SettingsSource locationSource,
            GmmSettings routeSource,
            Optional settingsProvider,
            ConfigSource configHandle,
            ClockSource clock,
            TimeSpan timeSpan,
            ClientConfig clientConfig,
            TypedAdapter viewHolder,
            Optional providerSupplier
    ) {
        this.configSource = configSource;
        this.stylePrefs = stylePrefs;
        this.themeProvider = styleView;
        this.typeProvider = typeProvider;
        this.isEnabledFlag = ((ConfigMessage) providerView1.get()).enabled;
        boolean extendedEnabled = ((ProviderSettings) themeView.get()).extendedEnabled;
        this.isAltFlag = ((ProviderSettings) themeView.get()).darkPolyline;
        boolean advancedEnabled = ((ProviderOptions) configView.get()).advancedEnabled;
        this.featureRegistry = featureRegistry;
        this.locationSource = locationSource;
        this.routeSource = routeSource;
        this.settingsProvider = settingsProvider;
        this.defaultStyle = clock;
        this.providerSource = clientConfig;
        this.dataSource = configView;
        this.viewHolder = viewHolder;
        if (providerSupplier.orElse(null) != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Shows the layer for the given style and hides the previously shown one.
     *
     * @return false if the layer was already the shown one
     */
    public final boolean applyStyle(CalloutStyle style) {
        // The first call builds the layer with the requested style. Later calls restyle that same
        // layer in place.
        CalloutLayer layer = this.styleCache;
        if (layer == null) {
            // The factory is created at most once and is shared with createCalloutSpec.
            // mapDelegate must be initialized before the factory reads its renderer metrics.
            if (this.colorScheme == null) {
                Resources resources = this.resources;
                ScreenMetrics metrics = mapDelegate.renderer().metrics();
                LazyHandleProvider dataSource = this.dataSource;
                ViewController viewController = this.viewController;
                PickResult featureFlags = this.featureFlags;
                OverlayFactory mapPreferences = this.mapPreferences;
                mapDelegate.ensureInitialized();
                this.colorScheme = new CalloutFactory(resources, metrics, dataSource, viewController, featureFlags, mapPreferences);
            }
            // viewController is dereferenced here, so it must be set before the first call.
            viewController.checkReady();
            if (resourceSource == null) {
                CalloutFactory colorScheme = this.colorScheme;
                viewController.checkReady();
                resourceSource = new TileMetadata(colorScheme);
            }
            ViewController controller = viewController;
            boolean containsKey;
            // In lite mode satellite support is looked up in the tile type registry; otherwise the
            // renderer is asked whether it has the satellite map type.
            if (controller != null && controller.getMode().isLiteMode()) {
                ProviderSource provider = this.satelliteProvider;
                provider.getClass();
                TileTypeRegistry registry = (TileTypeRegistry) provider.get();
                MapType mapType = MapType.SATELLITE;
                containsKey = registry.tileTypes.containsKey(mapType);
            } else {
                MapFragment map = mapDelegate;
                MapType mapType = MapType.SATELLITE;
                containsKey = map.renderer().hasMapType(mapType);
            }
            SettingsMessage configSource = this.configSource;
            FrameClock frameClock = mapDelegate.frameClock;
            RegistryOwner featureRegistry = this.featureRegistry;
            Resources resources = this.resources;
            TileMetadata resourceSource = this.resourceSource;
            int layoutMode = this.layoutMode;
            SettingsSource locationSource = this.locationSource;
            GmmSettings routeSource = this.routeSource;
            boolean enabledFlag = this.isEnabledFlag;
            ClockSource clock = this.defaultStyle;
            // The new layer already holds the requested style, so no restyle is needed on this
            // path.
            this.styleCache = new CalloutLayer(configSource, frameClock, featureRegistry, resources, resourceSource, containsKey, layoutMode, locationSource, routeSource, style, enabledFlag, clock);
        } else {
            int styleId = style.styleId;
            int currentStyleId;
            // The style is read under the layer's lock because it is also written under that lock
            // below.
            synchronized (layer) {
                currentStyleId = layer.style.styleId;
            }
            if (styleId != currentStyleId) {
                style.name();
                CalloutLayer current = this.styleCache;
                CalloutFactory factory = (CalloutFactory) current.factoryRef.value;
                CalloutLayerPart headerPart = current.headerPart;
                // Header, body and footer take the new style's colors through the factory stored
                // in the layer.
                factory.applyColor(headerPart, style.headerColor);
                CalloutLayerPart bodyPart = current.bodyPart;
                factory.applyColor(bodyPart, style.bodyColor);
                factory.applyColor(current.footerPart, style.footerColor);
                headerPart.textColor = style.headerTextColor;
                bodyPart.textColor = style.bodyTextColor;
                current.labelView.background.color = style.labelColor;
                // Compact layout is used only for style id 14.
                current.compact = style.styleId == 14;
                synchronized (current) {
                    current.style = style;
                }
            }
        }
        // The layer is made visible on every call. Example: on the first call rendererStyle is
        // null, so it is set and true is returned; a second call with the same layer returns
        // false.
        this.styleCache.setVisible(true);
        if (rendererStyle == this.styleCache) {
            return false;
        }
        if (rendererStyle != null) {
            rendererStyle.setVisible(false);
        }
        rendererStyle = this.styleCache;
        return true;
    }

    public final CalloutSpec createCalloutSpec() {
        LayerFlags flags = LayerFlags.EMPTY;
        EnabledState unknownState = EnabledState.UNKNOWN_ENABLED_STATE;
        // The same lazy factory creation as in applyStyle. Whichever method runs first builds the
        // factory.
        if (this.colorScheme == null) {
            Resources resources = this.resources;
            ScreenMetrics metrics = mapDelegate.renderer().metrics();
            LazyHandleProvider dataSource = this.dataSource;
            ViewController viewController = this.viewController;
            PickResult featureFlags = this.featureFlags;
            OverlayFactory mapPreferences = this.mapPreferences;
            mapDelegate.ensureInitialized();
            this.colorScheme = new CalloutFactory(resources, metrics, dataSource, viewController, featureFlags, mapPreferences);
        }
        CalloutColors colors = getColors();
        CalloutFactory colorScheme = this.colorScheme;
        // The palette is fixed when the spec is built, so a later night-mode change takes effect
        // only in a new spec.
        TypedHolder headlineFontProvider = new TypedHolder(8, colors, colorScheme);
        Resources resources = this.resources;
        boolean expanded = this.expanded;
        String label = this.label;
        boolean compact = this.isCompact;
        FrameClock frameClock = mapDelegate.frameClock;
        RegistryOwner featureRegistry = this.featureRegistry;
        MapOptions stylePrefs = this.stylePrefs;
        LazyHandleProvider themeProvider = this.themeProvider;
        EnabledState trafficState = EnabledState.forNumber(((NavigationOptions) themeProvider.get()).trafficState);
        // forNumber gives null for an unknown number, so the state falls back to
        // UNKNOWN_ENABLED_STATE.
        EnabledState resolvedTrafficState = trafficState == null ? unknownState : trafficState;
        EnabledState enabledState = EnabledState.ENABLED;
        resolvedTrafficState.equals(enabledState);
        EnabledState poiState = EnabledState.forNumber(((NavigationOptions) themeProvider.get()).poiState);
        (poiState != null ? poiState : unknownState).equals(enabledState);
        ClockSource clock = this.defaultStyle;
        ViewController viewController = this.viewController;
        TypedAdapter viewHolder = this.viewHolder;
        if (viewController != null) {
            viewController.getMode().getClass();
        }
        MapFragment map = mapDelegate;
        if (map != null) {
            map.largeText.isEnabled();
        }
        // The spec copies the current expanded, label and compact values, so later field changes
        // do not reach it.
        return new CalloutSpec(resources, headlineFontProvider, expanded, label, compact, flags, frameClock, featureRegistry, stylePrefs, clock, themeProvider, viewController, viewHolder);
    }

    public final CalloutColors getColors() {
        boolean nightMode = this.isNightMode;
        boolean enabledFlag = isEnabledFlag;
        CalloutColors colors;
        // Example: night mode with isEnabledFlag false picks NIGHT_STANDARD; day mode with it true
        // picks DAY_SATELLITE.
        if (nightMode) {
            if (enabledFlag) {
                colors = CalloutColors.NIGHT_SATELLITE;
            } else {
                colors = CalloutColors.NIGHT_STANDARD;
            }
        } else if (enabledFlag) {
            colors = CalloutColors.DAY_SATELLITE;
        } else {
            colors = CalloutColors.DAY_STANDARD;
        }
        // Swap in the road name colours of the dark polyline style.
        if (isAltFlag) {
            // At night the two background slots take the dark polyline night resource and the next
            // slot a fixed value; all other values are copied.
            if (nightMode) {
                int headerTextColor = colors.headerTextColor;
                int headerBackgroundColor = colors.headerBackgroundColor;
                int headerBorderColor = colors.headerBorderColor;
                int textColor = colors.textColor;
                int textSize = colors.textSize;
                int borderColor = colors.borderColor;
                int borderWidth = colors.borderWidth;
                int cornerRadius = colors.cornerRadius;
                int padding = colors.padding;
                int secondaryTextColor = colors.secondaryTextColor;
                int secondaryTextSize = colors.secondaryTextSize;
                int secondaryBorderColor = colors.secondaryBorderColor;
                int iconColor = colors.iconColor;
                int iconSize = colors.iconSize;
                int arrowColor = colors.arrowColor;
                int arrowSize = colors.arrowSize;
                int strokeColor = colors.strokeColor;
                int strokeWidth = colors.strokeWidth;
                colors = new CalloutColors(headerTextColor, headerBackgroundColor, headerBorderColor, textColor, textSize,
                        R.color.road_name_background_night_navmap_2d_dark_polyline, -234881024, borderColor, borderWidth,
                        cornerRadius, padding, secondaryTextColor, secondaryTextSize, secondaryBorderColor,
                        R.color.road_name_background_night_navmap_2d_dark_polyline, iconColor, iconSize, arrowColor,
                        arrowSize, strokeColor, strokeWidth);
            } else {
                // By day the two text color slots take the dark polyline day resource and the
                // shadow slot a fixed value; all other values are copied.
                int headerTextColor = colors.headerTextColor;
                int headerBackgroundColor = colors.headerBackgroundColor;
                int headerBorderColor = colors.headerBorderColor;
                int textSize = colors.textSize;
                int backgroundColor = colors.backgroundColor;
                int borderColor = colors.borderColor;
                int borderWidth = colors.borderWidth;
                int cornerRadius = colors.cornerRadius;
                int padding = colors.padding;
                int secondaryTextSize = colors.secondaryTextSize;
                int secondaryBorderColor = colors.secondaryBorderColor;
                int secondaryBackgroundColor = colors.secondaryBackgroundColor;
                int iconColor = colors.iconColor;
                int iconSize = colors.iconSize;
                int arrowColor = colors.arrowColor;
                int arrowSize = colors.arrowSize;
                int strokeColor = colors.strokeColor;
                int strokeWidth = colors.strokeWidth;
                colors = new CalloutColors(headerTextColor, headerBackgroundColor, headerBorderColor,
                        R.color.road_name_text_day_navmap_2d_dark_polyline, textSize, backgroundColor, -234881024,
                        borderColor, borderWidth, cornerRadius, padding,
                        R.color.road_name_text_day_navmap_2d_dark_polyline, secondaryTextSize, secondaryBorderColor,
                        secondaryBackgroundColor, iconColor, iconSize, arrowColor, arrowSize, strokeColor, strokeWidth);
            }
        }
        ViewController viewController = this.viewController;
        if (viewController != null) {
            viewController.getMode().getClass();
        }
        MapFragment map = mapDelegate;
        // Large text is applied after the dark polyline swap, so both can combine. Only the text
        // size becomes the medium dimension.
        if (map != null && map.largeText.isEnabled()) {
            int headerTextColor = colors.headerTextColor;
            int headerBackgroundColor = colors.headerBackgroundColor;
            int headerBorderColor = colors.headerBorderColor;
            int textColor = colors.textColor;
            int backgroundColor = colors.backgroundColor;
            int shadowColor = colors.shadowColor;
            int borderColor = colors.borderColor;
            int borderWidth = colors.borderWidth;
            int cornerRadius = colors.cornerRadius;
            int padding = colors.padding;
            int secondaryTextColor = colors.secondaryTextColor;
            int secondaryTextSize = colors.secondaryTextSize;
            int secondaryBorderColor = colors.secondaryBorderColor;
            int secondaryBackgroundColor = colors.secondaryBackgroundColor;
            int iconColor = colors.iconColor;
            int iconSize = colors.iconSize;
            int arrowColor = colors.arrowColor;
            int arrowSize = colors.arrowSize;
            int strokeColor = colors.strokeColor;
            int strokeWidth = colors.strokeWidth;
            return new CalloutColors(headerTextColor, headerBackgroundColor, headerBorderColor, textColor,
                    R.dimen.text_size_medium, backgroundColor, shadowColor, borderColor, borderWidth, cornerRadius,
                    padding, secondaryTextColor, secondaryTextSize, secondaryBorderColor, secondaryBackgroundColor,
                    iconColor, iconSize, arrowColor, arrowSize, strokeColor, strokeWidth);
        }
        return colors;
    }

    public final boolean isNavigating() {
        // True only for modeState 8, 9 or 10.
        return modeState == 8 || modeState == 9 || modeState == 10;
    }
}
