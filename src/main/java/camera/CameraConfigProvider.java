/*
 * Turns seventeen injected ProtoValueSupplier instances into the settings objects that the
 * AppComponent interface asks for. Each getter pulls the messages it needs at call time, either
 * through a supplier's source accessor or through get() followed by a cast. It substitutes DEFAULT
 * instances for absent sub-messages, maps raw enum numbers onto the result types' ranges and
 * passes the values by position to a constructor or builder. The only state is the final supplier
 * fields. mapConfig, displayState, locale, uiSettings, gridSettings, projection and modelProvider
 * each feed more than one getter.
 */
package camera;

import com.google.android.libraries.navigation.internal.proto.k0_2;
import com.google.android.libraries.navigation.internal.proto.l0_2;

import app.proto3.CacheOptions;
import app.proto3.DisplayOptions;
import app.proto3.CacheConfig;
import app.proto3.MapOptions;
import app.proto3.MapSettings;
import app.proto3.PreferenceOptions;
import app.proto3.ThemeOptions;
import app.proto3.UiSettingsData;

import collect.ReadOnlyList;
import collect.ReadOnlyLists;
import collect.SizedList;
import collect.WrappedList;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Optional;

import app.mapdata.AppComponent;
import app.messages5.LocationPipeline;
import app.mapdata.MapStyleRegistry;
import app.mapdata.Settings2;
import app.mapdata.StyleSettings;
import app.mapdata.TileSettings;
import app.mapdata.TileSettingsBuilder;

import surface.ConfigFactory;
import app.surface.SurfaceType;
import app.locations.LocationEntry;

import app.core3.Holder;
import app.core3.IntValue;

import app.config7.ClientOptions;
import app.config7.Coordinate;
import app.config7.FeatureToggle;
import app.config7.GestureSettings;
import app.config7.LocationOptions;
import app.config7.LocationRequest2;
import app.config7.MapConfigData;
import app.config7.NavigationConfig;
import app.config7.PairedMessage;
import app.config7.RetentionPolicy;
import app.config7.ScaleMessage;
import app.config7.SharingSettings;
import app.config7.TimeoutConfig;

import bounds.LowerBound;
import bounds.UpperBound;
import bounds.ZoomBounds;

import capability.intents.ProtoValueSupplier;

import app.messages5.Itinerary;

import app.flagging.FlagFactory;

public final class CameraConfigProvider implements AppComponent {
    /**
     * Field names do not always match what the getters read from them. gridSettings yields
     * MapSettings through getSystemHealth, projection yields ClientOptions through getLogging and
     * locale yields CacheConfig. The values of zoomBounds, featureFlags and sensors are cast to
     * ScaleMessage, RetentionPolicy and TimeoutConfig. When changing a getter, go by those reads.
     */
    public final ProtoValueSupplier displayState;
    public final ProtoValueSupplier featureFlags;
    public final ProtoValueSupplier flags;
    public final ProtoValueSupplier gridSettings;
    public final ProtoValueSupplier layers;
    public final ProtoValueSupplier lifecycle;
    public final ProtoValueSupplier locale;
    public final ProtoValueSupplier mapConfig;
    public final ProtoValueSupplier modelProvider;
    public final ProtoValueSupplier preferences;
    public final ProtoValueSupplier projection;
    public final ProtoValueSupplier regions;
    public final ProtoValueSupplier sensors;
    public final ProtoValueSupplier settings;
    public final ProtoValueSupplier theme;
    public final ProtoValueSupplier uiSettings;
    public final ProtoValueSupplier zoomBounds;

    /**
     * Parameters arrive in a different order from the field declarations, starting lifecycle,
     * settings, projection, modelProvider, so a caller must follow this signature rather than the
     * field list; all seventeen are stored as given, with no null checks.
     */
    public CameraConfigProvider(ProtoValueSupplier lifecycle, ProtoValueSupplier settings, ProtoValueSupplier projection, ProtoValueSupplier modelProvider, ProtoValueSupplier displayState, ProtoValueSupplier gridSettings, ProtoValueSupplier mapConfig, ProtoValueSupplier uiSettings, ProtoValueSupplier locale, ProtoValueSupplier preferences, ProtoValueSupplier layers, ProtoValueSupplier zoomBounds, ProtoValueSupplier featureFlags, ProtoValueSupplier sensors, ProtoValueSupplier theme, ProtoValueSupplier flags, ProtoValueSupplier regions) {
        this.lifecycle = lifecycle;
        this.settings = settings;
        this.projection = projection;
        this.modelProvider = modelProvider;
        this.displayState = displayState;
        this.gridSettings = gridSettings;
        this.mapConfig = mapConfig;
        this.uiSettings = uiSettings;
        this.locale = locale;
        this.preferences = preferences;
        this.layers = layers;
        this.zoomBounds = zoomBounds;
        this.featureFlags = featureFlags;
        this.sensors = sensors;
        this.theme = theme;
        this.flags = flags;
        this.regions = regions;
    }

    /**
     * Reads eight messages, derives a few values and hands dozens of them to MapSettings by
     * position. The reads come in a different order from the constructor arguments, so a new field
     * must be placed by the constructor's parameter list. The lifecycle supplier is invoked first
     * and its value is dropped.
     */
    @Override // app.mapdata.AppComponent
    public final app.mapdata.MapSettings getIncidentSource() {
        this.lifecycle.get();
        MapOptions mapOptions = this.settings.source.getEnableFeatures();
        ClientOptions clientOptions = this.projection.source.getLogging();
        Object locationSource = this.modelProvider.get();
        DisplayOptions displayOptions = this.displayState.source.getDisplayOptions();
        MapSettings mapSettings = this.gridSettings.source.getSystemHealth();
        MapConfigData mapConfigData = this.mapConfig.source.getMapConfigData();
        UiSettingsData uiSettingsData = this.uiSettings.source.getUiSettingsData();
        CacheConfig localeOptions = this.locale.source.getLocaleOptions();
        Object cacheSource = this.preferences.get();
        Holder boundsHolder;
        // Bounds are built only when the config marks them present: the Float min and max go into
        // LowerBound and UpperBound, and the pair is wrapped in an IntValue holder, while the
        // other branch uses Holder.absent().
        if (mapConfigData.hasZoomBounds) {
            Float minBound = mapConfigData.minZoomBound;
            Float maxBound = mapConfigData.maxZoomBound;
            ZoomBounds defaultBounds = ZoomBounds.DEFAULT;
            LowerBound lowerBound = new LowerBound(minBound);
            UpperBound upperBound = new UpperBound(maxBound);
            ZoomBounds bounds = new ZoomBounds(lowerBound, upperBound);
            boundsHolder = new IntValue(bounds);
        } else {
            boundsHolder = Holder.absent();
        }
        boolean trafficVisible = displayOptions.trafficVisible;
        boolean compactMode = displayOptions.compactMode;
        // modelProvider's value is cast to LocationOptions here, so a supplier yielding another
        // type fails with ClassCastException at this point, after all the supplier reads above
        // have already run.
        LocationOptions locationOptions = (LocationOptions) locationSource;
        boolean gpsEnabled = locationOptions.gpsEnabled;
        boolean speedLimitVisible = displayOptions.speedLimitVisible;
        boolean nightMode = displayOptions.nightMode;
        boolean terrainVisible = displayOptions.terrainVisible;
        boolean transitVisible = displayOptions.transitVisible;
        boolean networkEnabled = locationOptions.networkEnabled;
        boolean showTraffic = mapConfigData.showTraffic;
        boolean buildingsVisible = displayOptions.buildingsVisible;
        boolean labelsVisible = displayOptions.labelsVisible;
        boolean landmarksVisible = displayOptions.landmarksVisible;
        int colorScheme = displayOptions.colorScheme;
        // Maps the stored scheme 0..3 to 1..4; anything else falls back to 1.
        int colorSchemeValue;
        // Worked through: scheme 2 passes the first two tests and picks 3, and the inner != 2 test
        // fails, leaving 3. Scheme 7 picks 3, then 0 at the innermost test, and the fallback below
        // turns that into 1.
        if (colorScheme != 0) {
            if (colorScheme != 1) {
                colorSchemeValue = 3;
                if (colorScheme != 2) {
                    if (colorScheme != 3) {
                        colorSchemeValue = 0;
                    } else {
                        colorSchemeValue = 4;
                    }
                }
            } else {
                colorSchemeValue = 2;
            }
        } else {
            colorSchemeValue = 1;
        }
        if (colorSchemeValue == 0) {
            colorSchemeValue = 1;
        }
        boolean fusedEnabled = locationOptions.fusedEnabled;
        SharingSettings sharing = mapConfigData.sharing;
        // A missing sharing message reads shareLocation from SharingSettings.DEFAULT instead of
        // throwing; gestures just below follows the same rule.
        boolean shareLocation = (sharing == null ? SharingSettings.DEFAULT : sharing).shareLocation;
        boolean compassEnabled = mapOptions.compassEnabled;
        GestureSettings gestures = mapConfigData.gestures;
        boolean twoFingerTilt = (gestures == null ? GestureSettings.DEFAULT : gestures).twoFingerTilt;
        boolean showIndoorPicker = mapConfigData.showIndoorPicker;
        boolean offlineEnabled = clientOptions.offlineEnabled;
        boolean showLanes = mapConfigData.showLanes;
        boolean showSpeedometer = mapConfigData.showSpeedometer;
        boolean showEta = mapConfigData.showEta;
        boolean showIncidents = mapConfigData.showIncidents;
        long refreshIntervalMs = mapSettings.refreshIntervalMs;
        boolean showAlternates = mapConfigData.showAlternates;
        boolean spokenStreetNames = localeOptions.spokenStreetNames;
        boolean satelliteOrHybrid;
        // The result is true when either the satellite or the hybrid display is on; only both off
        // gives false.
        if (!displayOptions.satelliteVisible && !displayOptions.hybridVisible) {
            satelliteOrHybrid = false;
        } else {
            satelliteOrHybrid = true;
        }
        boolean vectorTiles = mapSettings.vectorTiles;
        long tileExpiryMs = mapSettings.tileExpiryMs;
        boolean tileCompression = mapSettings.tileCompression;
        boolean prefetchEnabled = clientOptions.prefetchEnabled;
        boolean tileFading = mapSettings.tileFading;
        boolean showMute = uiSettingsData.showMute;
        boolean showFooter = uiSettingsData.showFooter;
        boolean showRouteOptions = uiSettingsData.showRouteOptions;
        boolean showSearch = uiSettingsData.showSearch;
        boolean showLayersButton = uiSettingsData.showLayersButton;
        boolean showTripProgress = uiSettingsData.showTripProgress;
        boolean incidentsVisible = displayOptions.incidentsVisible;
        boolean showRecenter = uiSettingsData.showRecenter;
        boolean showManeuverCard = uiSettingsData.showManeuverCard;
        boolean tilePrefetch = mapSettings.tilePrefetch;
        boolean rightToLeft = localeOptions.rightToLeft;
        boolean metricUnits = localeOptions.metricUnits;
        boolean announceCameras = localeOptions.announceCameras;
        boolean voiceGuidance = localeOptions.voiceGuidance;
        boolean showReportButton = uiSettingsData.showReportButton;
        boolean showZoomButtons = uiSettingsData.showZoomButtons;
        boolean showCompassButton = uiSettingsData.showCompassButton;
        boolean showArrivalCard = uiSettingsData.showArrivalCard;
        boolean showStreetNames = uiSettingsData.showStreetNames;
        boolean showTollInfo = uiSettingsData.showTollInfo;
        boolean showNextTurn = uiSettingsData.showNextTurn;
        boolean showLaneGuidance = uiSettingsData.showLaneGuidance;
        boolean showSpeedAlert = uiSettingsData.showSpeedAlert;
        boolean showFerryInfo = uiSettingsData.showFerryInfo;
        boolean tiltGestures = mapSettings.tiltGestures;
        boolean animateTransitions = mapSettings.animateTransitions;
        boolean announceSpeedLimits = localeOptions.announceSpeedLimits;
        boolean highContrast = displayOptions.highContrast;
        boolean announceIncidents = localeOptions.announceIncidents;
        // The preferences supplier's value is cast to CacheOptions only to read its persistent
        // flag.
        boolean persistent = ((CacheOptions) cacheSource).persistent;
        int voiceVolume = localeOptions.voiceVolume;
        boolean duckAudio = localeOptions.duckAudio;
        boolean bluetoothAudio = localeOptions.bluetoothAudio;
        boolean showCompass = mapConfigData.showCompass;
        int maxTileCount = mapSettings.maxTileCount;
        boolean regionalSigns = localeOptions.regionalSigns;
        boolean useLocalDates = localeOptions.useLocalDates;
        boolean useLocalTimes = localeOptions.useLocalTimes;
        boolean useLocalNumbers = localeOptions.useLocalNumbers;
        boolean showParkingInfo = uiSettingsData.showParkingInfo;
        boolean regionalRoadShields = localeOptions.regionalRoadShields;
        // Verifies that every required field was set.
        if ((short) ((short) ((short) ((short) ((short) ((short) ((short) ((short) ((short) ((short) ((short) ((short) ((short) ((short) ((short) ((short) (0
                | 1) | 2) | 4) | 8) | 0x10) | 0x100) | 0x20) | 0x40) | 0x80) | 0x200) | 0x400) | 0x800) | 0x1000)
                | 0x2000) | 0x4000) | 0xffff8000) != -1 || colorSchemeValue == 0) {
            // The mask ORs 0x1 through 0x4000, giving 0x7fff, and then 0xffff8000; narrowed to
            // short, that is -1, the value the test requires. A zero color scheme value also
            // throws IllegalStateException.
            throw new IllegalStateException();
        }
        // The literal true between showAlternates and compactMode fills a slot that no supplier
        // feeds, and boundsHolder follows right after compactMode.
        return new app.mapdata.MapSettings(compassEnabled, shareLocation, gpsEnabled, networkEnabled, fusedEnabled, speedLimitVisible,
                nightMode, terrainVisible, showTraffic, trafficVisible, transitVisible, spokenStreetNames, colorSchemeValue,
                satelliteOrHybrid, twoFingerTilt, showIndoorPicker, buildingsVisible, labelsVisible, landmarksVisible,
                offlineEnabled, showLanes, showSpeedometer, showEta, showIncidents, vectorTiles, tileExpiryMs, tileCompression,
                tileFading, refreshIntervalMs, showAlternates, true, compactMode, boundsHolder, prefetchEnabled, showMute,
                showFooter, showSearch, showLayersButton, showRecenter, showTripProgress, showManeuverCard, showZoomButtons,
                showCompassButton, showArrivalCard, showStreetNames, showTollInfo, showNextTurn, showLaneGuidance,
                showSpeedAlert, showFerryInfo, tilePrefetch, incidentsVisible, rightToLeft, showRouteOptions, metricUnits,
                announceCameras, voiceGuidance, showReportButton, tiltGestures, animateTransitions, announceSpeedLimits,
                highContrast, announceIncidents, persistent, voiceVolume, duckAudio, bluetoothAudio, maxTileCount, showCompass,
                regionalSigns, useLocalDates, useLocalTimes, useLocalNumbers, showParkingInfo, regionalRoadShields);
    }

    /**
     * Computes the largest applicable distance, starting at 65.0F and raising it with each larger
     * distance found, then pairs it with the config's anonymous flag. Worked: locale coordinates
     * at 40 and 80 raise it to 80. A location entry with config distance 120 raises it to 120 only
     * if its surfaces qualify under the checks below.
     */
    @Override // app.mapdata.AppComponent
    public final Settings2 getRouteSource() {
        NavigationConfig navigationConfig = this.layers.source.getNavigationState().config;
        boolean anonymous = navigationConfig.anonymous;
        // setBits starts at 2 and has 1 ORed in at the final test, so (2 | 1) equals 3 and that
        // test passes.
        byte setBits = (byte) 2;
        Iterator iterator = navigationConfig.locale.iterator();
        float maxDistance = 65.0F;
        while (iterator.hasNext()) {
            // Only the second half of each pair is used. A null coordinate contributes
            // Coordinate.DEFAULT's distance, and Math.max means no entry can lower the running
            // maximum.
            Coordinate coordinate = ((PairedMessage) iterator.next()).second;
            if (coordinate == null) {
                coordinate = Coordinate.DEFAULT;
            }
            maxDistance = Math.max(maxDistance, coordinate.distance);
        }
        LocationRequest2 locationRequest = navigationConfig.retryPolicy;
        // sharedAllowed is 1 when the retry policy, or LocationRequest2.DEFAULT when it is null,
        // has either sharedSurfaceAllowed or sharedSurfacePreferred set. It is 0 only when both
        // are false.
        int sharedAllowed = !(locationRequest == null ? LocationRequest2.DEFAULT : locationRequest).sharedSurfaceAllowed
                && !(locationRequest == null ? LocationRequest2.DEFAULT : locationRequest).sharedSurfacePreferred ? 0 : 1;
        // The same null-to-DEFAULT rule picks the list of location entries, and the raw list is
        // cast to Iterable<LocationEntry>, so an element of another type fails inside the loop.
        for (LocationEntry modeState : (Iterable<LocationEntry>) (locationRequest == null ? LocationRequest2.DEFAULT : locationRequest).location) {
            k0_2 converter;
            boolean legacy = new l0_2(modeState.surfaceTypes, converter = LocationEntry.SURFACE_TYPE_CONVERTER).contains(SurfaceType.LEGACY_CAMERA_SURFACE);
            // The shared check runs only when sharedAllowed is 1; with it 0, an entry listing only
            // SHARED_CAMERA_SURFACE is skipped. The converter captured for the legacy test is
            // reused here.
            int shared = sharedAllowed != 0 && new l0_2(modeState.surfaceTypes, converter).contains(SurfaceType.SHARED_CAMERA_SURFACE) ? 1 : 0;
            // Only camera surfaces this mode can draw on count towards the distance.
            if (!legacy && shared == 0) {
                continue;
            }
            ConfigFactory config = modeState.config;
            // An entry without a config contributes ConfigFactory.DEFAULT's distance instead.
            if (config == null) {
                config = ConfigFactory.DEFAULT;
            }
            maxDistance = Math.max(maxDistance, config.distance);
        }
        if ((byte) (setBits | 1) != 3) {
            throw new IllegalStateException();
        }
        return new Settings2(maxDistance, anonymous);
    }

    /**
     * Casts the values of zoomBounds, sensors and featureFlags to ScaleMessage, TimeoutConfig and
     * RetentionPolicy. It combines them with map-config, system-health and locale fields and
     * passes them to LocationPipeline, with the constant 0.9F in the second slot.
     */
    @Override // app.mapdata.AppComponent
    public final LocationPipeline getTrafficSource() {
        Object scaleSource = this.zoomBounds.get();
        Object retentionSource = this.featureFlags.get();
        Object timeoutSource = this.sensors.get();
        MapConfigData mapConfigData = this.mapConfig.source.getMapConfigData();
        MapSettings mapSettings = this.gridSettings.source.getSystemHealth();
        CacheConfig localeOptions = this.locale.source.getLocaleOptions();
        float scale = ((ScaleMessage) scaleSource).scale;
        int timeoutMs = ((TimeoutConfig) timeoutSource).timeoutMs;
        boolean zoomControls = mapConfigData.zoomControls;
        boolean scrollGestures = mapConfigData.scrollGestures;
        RetentionPolicy retentionPolicy = (RetentionPolicy) retentionSource;
        // The retention policy must be non-null: a null value passes the cast above and then
        // throws NullPointerException here, before LocationPipeline is built.
        Objects.requireNonNull(retentionPolicy);
        int minZoom = mapConfigData.minZoom;
        int maxZoom = mapConfigData.maxZoom;
        boolean showScaleBar = mapConfigData.showScaleBar;
        // ORing 0x1 through 0x80 gives 0xff. The next step adds 0x100, making 0x1ff, and the check
        // below adds 0x200 through 0x4000 and 0xffff8000, reaching -1 as a short.
        short setBits = (short) ((short) ((short) ((short) ((short) ((short) ((short) ((short) (0 | 1) | 2) | 4) | 8) | 0x10)
                | 0x20) | 0x40) | 0x80);
        GestureSettings gestures = mapConfigData.gestures;
        // A missing gestures message falls back to GestureSettings.DEFAULT for both doubleTapZoom
        // and pinchRotate.
        boolean doubleTapZoom = (gestures == null ? GestureSettings.DEFAULT : gestures).doubleTapZoom;
        short moreSetBits = (short) (setBits | 0x100);
        boolean pinchRotate = (gestures == null ? GestureSettings.DEFAULT : gestures).pinchRotate;
        // displayState is read here for scaleBarVisible alone, through a fresh getDisplayOptions
        // call.
        boolean scaleBarVisible = this.displayState.source.getDisplayOptions().scaleBarVisible;
        boolean smoothZoom = mapSettings.smoothZoom;
        boolean rotateGestures = mapSettings.rotateGestures;
        boolean localizedLabels = localeOptions.localizedLabels;
        boolean chimeAlerts = localeOptions.chimeAlerts;
        // Verifies that every required field was set.
        if ((short) ((short) ((short) ((short) ((short) ((short) ((short) (moreSetBits | 0x200) | 0x400) | 0x800) | 0x1000)
                | 0x2000) | 0x4000) | 0xffff8000) != -1) {
            throw new IllegalStateException();
        }
        return new LocationPipeline(scale, 0.9F, timeoutMs, zoomControls, scrollGestures, retentionPolicy, minZoom, maxZoom,
                showScaleBar, doubleTapZoom, pinchRotate, scaleBarVisible, smoothZoom, rotateGestures, localizedLabels, chimeAlerts);
    }

    /**
     * Builds StyleSettings from eight suppliers: the feature toggle's enabled flag, location
     * accuracy and providers, camera mode, style id, theme and locale options, client and UI
     * flags, and the optional text scale.
     */
    @Override // app.mapdata.AppComponent
    public final StyleSettings getStyleSource() {
        Object locationSource = this.modelProvider.get();
        MapConfigData mapConfigData = this.mapConfig.source.getMapConfigData();
        Object themeSource = this.theme.get();
        ClientOptions clientOptions = this.projection.source.getLogging();
        DisplayOptions displayOptions = this.displayState.source.getDisplayOptions();
        Object flagSource = this.flags.get();
        UiSettingsData uiSettingsData = this.uiSettings.source.getUiSettingsData();
        CacheConfig localeOptions = this.locale.source.getLocaleOptions();
        Optional.empty();
        boolean enabled = ((FeatureToggle) flagSource).enabled;
        LocationOptions locationOptions = (LocationOptions) locationSource;
        boolean highAccuracy = locationOptions.highAccuracy;
        int cameraModeValue = 0;
        int setBits = 0 | 3;
        Collection providers;
        // The providers collection is added into a new SizedList sized to it, and that list,
        // wrapped in a WrappedList, is what StyleSettings receives.
        SizedList providerList = new SizedList((providers = locationOptions.providers).size());
        providerList.addAll(providers);
        ReadOnlyList emptyList = ReadOnlyLists.EMPTY;
        WrappedList providerView = new WrappedList(providerList);
        int cameraMode = mapConfigData.cameraMode;
        boolean standardCamera = true;
        // Camera mode 0 maps to 1 and mode 1 maps to 2. Any other value leaves 0, which the next
        // test turns into 1. standardCamera is then true only when the result is 1: mode 1 gives 2
        // and false, while mode 5 gives 1 and true.
        if (cameraMode != 0) {
            if (cameraMode == 1) {
                cameraModeValue = 2;
            }
        } else {
            cameraModeValue = 1;
        }
        if (cameraModeValue == 0) {
            cameraModeValue = 1;
        }
        if (cameraModeValue != 1) {
            standardCamera = false;
        }
        if (cameraModeValue == 0) {
            throw null;
        }
        int defaultZoom = mapConfigData.defaultZoom;
        boolean followBearing = mapConfigData.followBearing;
        int moreSetBits = setBits | 0x1c;
        String styleId = mapConfigData.styleId;
        // styleId must be non-null; otherwise NullPointerException is thrown here and no
        // StyleSettings is built.
        Objects.requireNonNull(styleId);
        boolean showMyLocation = mapConfigData.showMyLocation;
        int padding = mapConfigData.padding;
        boolean liteMode = mapConfigData.liteMode;
        PreferenceOptions preferenceOptions = ((ThemeOptions) themeSource).preferences;
        // theme's value is cast to ThemeOptions, and without a preferences message, darkTheme
        // comes from PreferenceOptions.DEFAULT.
        boolean darkTheme = (preferenceOptions == null ? PreferenceOptions.DEFAULT : preferenceOptions).darkTheme;
        boolean showBuildings = mapConfigData.showBuildings;
        boolean showLandmarks = mapConfigData.showLandmarks;
        boolean offlineEnabled = clientOptions.offlineEnabled;
        boolean syncEnabled = clientOptions.syncEnabled;
        boolean showRouteOverview = mapConfigData.showRouteOverview;
        boolean showLocalNames = localeOptions.showLocalNames;
        boolean indoorVisible = displayOptions.indoorVisible;
        int frameRate = mapConfigData.frameRate;
        boolean showHeader = uiSettingsData.showHeader;
        boolean twentyFourHour = localeOptions.twentyFourHour;
        boolean announceIncidents = localeOptions.announceIncidents;
        // Worked: 0x3 | 0x1c is 0x1f, and ORing 0x207ffe0 gives 0x207ffff. The check below adds
        // 0x1f80000 to reach 0x3ffffff, which is 67108863.
        int allSetBits = moreSetBits | 0x207ffe0;
        // The text scale only counts when its presence bit is set.
        Optional textScaleOption = (displayOptions.presentFields & 0x400000) != 0 ? Optional.of(Float.valueOf(displayOptions.textScale)) : Optional.empty();
        Objects.requireNonNull(textScaleOption);
        boolean transliterate = localeOptions.transliterate;
        boolean cachingEnabled = clientOptions.cachingEnabled;
        boolean phoneCallAudio = localeOptions.phoneCallAudio;
        boolean telemetryEnabled = clientOptions.telemetryEnabled;
        boolean diagnosticsEnabled = clientOptions.diagnosticsEnabled;
        // Verifies that every required field was set.
        if ((allSetBits | 0x1f80000) != 67108863) {
            throw new IllegalStateException();
        }
        // The literal false before showLocalNames is fixed. showLocalNames is read early but
        // passed last, so keep arguments aligned with the constructor, not with the read order.
        return new StyleSettings(enabled, highAccuracy, providerView, standardCamera, defaultZoom, followBearing, showMyLocation,
                styleId, padding, darkTheme, showBuildings, showLandmarks, liteMode, offlineEnabled, syncEnabled,
                showRouteOverview, indoorVisible, frameRate, showHeader, twentyFourHour, announceIncidents, textScaleOption,
                transliterate, cachingEnabled, phoneCallAudio, telemetryEnabled, diagnosticsEnabled, false, showLocalNames);
    }

    /**
     * Returns the regions supplier's region settings message as the supplier gives it.
     */
    @Override // app.mapdata.AppComponent
    public final Itinerary getSettings() {
        return this.regions.source.getRegionSettings();
    }

    /**
     * Returns the same locale options message that the other getters read their locale fields
     * from.
     */
    @Override // app.mapdata.AppComponent
    public final CacheConfig getCacheSource() {
        return this.locale.source.getLocaleOptions();
    }

    /**
     * Copies every tile flag of the UI settings message onto a fresh builder, fixes maxTiles at -1
     * and sets bits 0x01 through 0x20 of setMask before build.
     */
    @Override // app.mapdata.AppComponent
    public final TileSettings getTileSource() {
        UiSettingsData uiSettingsData = this.uiSettings.source.getUiSettingsData();
        TileSettingsBuilder builder = TileSettings.builder();
        builder.tileRoads = uiSettingsData.tileRoads;
        builder.tileBuildings = uiSettingsData.tileBuildings;
        builder.tileWater = uiSettingsData.tileWater;
        builder.tileParks = uiSettingsData.tileParks;
        builder.tileLabels = uiSettingsData.tileLabels;
        builder.tileTransit = uiSettingsData.tileTransit;
        builder.tilePoi = uiSettingsData.tilePoi;
        builder.tileTerrain = uiSettingsData.tileTerrain;
        builder.tileTraffic = uiSettingsData.tileTraffic;
        builder.tileBorders = uiSettingsData.tileBorders;
        builder.tileIndoor = uiSettingsData.tileIndoor;
        builder.tileLandcover = uiSettingsData.tileLandcover;
        builder.tileHillshade = uiSettingsData.tileHillshade;
        builder.tileContours = uiSettingsData.tileContours;
        builder.tileBathymetry = uiSettingsData.tileBathymetry;
        builder.tileRail = uiSettingsData.tileRail;
        builder.tileAirports = uiSettingsData.tileAirports;
        builder.tileFerries = uiSettingsData.tileFerries;
        builder.tileBikeLanes = uiSettingsData.tileBikeLanes;
        builder.tileFootpaths = uiSettingsData.tileFootpaths;
        builder.tileStreetNumbers = uiSettingsData.tileStreetNumbers;
        builder.tileBuildingsThreeD = uiSettingsData.tileBuildingsThreeD;
        builder.tileLandmarks = uiSettingsData.tileLandmarks;
        builder.tileIncidents = uiSettingsData.tileIncidents;
        builder.tileConstruction = uiSettingsData.tileConstruction;
        builder.tileClosures = uiSettingsData.tileClosures;
        builder.tileSpeedCameras = uiSettingsData.tileSpeedCameras;
        builder.tileTolls = uiSettingsData.tileTolls;
        builder.tileParking = uiSettingsData.tileParking;
        builder.tileChargers = uiSettingsData.tileChargers;
        builder.tileFuel = uiSettingsData.tileFuel;
        builder.tileRestAreas = uiSettingsData.tileRestAreas;
        builder.maxTiles = -1;
        builder.tileWeather = uiSettingsData.tileWeather;
        // setBits is taken from the builder's current mask with 0x01 added, and it is written back
        // only after the remaining flags are copied; for example, a starting mask of 0 ends as
        // 0x3f.
        byte setBits = (byte) (builder.setMask | 1);
        builder.tileSatellite = uiSettingsData.tileSatellite;
        builder.tileNightTint = uiSettingsData.tileNightTint;
        builder.tileHighDetail = uiSettingsData.tileHighDetail;
        builder.tileLowBandwidth = uiSettingsData.tileLowBandwidth;
        builder.tileDebugGrid = uiSettingsData.tileDebugGrid;
        builder.setMask = (byte) ((byte) ((byte) ((byte) ((byte) (setBits | 2) | 4) | 8) | 0x10) | 0x20);
        return builder.build();
    }

    /**
     * Reads no supplier: each call creates a new FlagFactory with 16 and a new MapStyleRegistry
     * around it, so every caller gets its own registry.
     */
    @Override // app.mapdata.AppComponent
    public final MapStyleRegistry getLabelSource() {
        FlagFactory styleMap = new FlagFactory(16);
        return new MapStyleRegistry(styleMap);
    }
}
