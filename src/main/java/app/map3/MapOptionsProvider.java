/*
 * Supplies the map's settings objects to the style system. Most getters build fresh settings from
 * fixed values and a few flags, while the style name and paint parameters come from fields that
 * MapManager.refreshConfig writes under this object's lock. The label registry is built once in
 * the constructor from the allowed and fallback style sets; applyStyleUpdate merges option
 * messages into it and, when something changes, marks the manager ready and reruns its scheduled
 * runnables. The getters that read those mutable fields are synchronized, so they never see a
 * half-applied update.
 */
package app.map3;

import collect.SetBuilder;
import app.config7.RetentionPolicy;
import app.config7.StyleConfig;
import app.core3.EmptyPayload;
import app.flagging.FlagFactory;
import app.mapdata.AppComponent;
import app.mapdata.MapSettings;
import app.mapdata.MapStyleRegistry;
import app.mapdata.Settings2;
import app.mapdata.StyleSettings;
import app.mapdata.TileSettings;
import app.messages5.LocationPipeline;
import app.messages5.Itinerary;
import app.messages5.MapStyle;
import app.proto3.CacheConfig;
import app.proto3.OptionMessage;
import app.sources.DefaultSource;
import app.sources.DefaultSources;
import flags.CameraFlagsProvider;
import flags.ContextualStylingFlags;
import flags.CoreMapsConfig;
import flags.NavSdkSupportFlags;
import java.util.Iterator;
import java.util.Objects;
import java.util.Optional;

public final class MapOptionsProvider implements AppComponent {
    /**
     * Back-reference, read for the enabled flag and, after a merge, for ready and the runnables.
     */
    public final MapManager manager;
    public StyleConfig styleOptions;
    public Itinerary paintParameters;
    public final MapStyleRegistry configuration;

    public MapOptionsProvider(MapManager manager) {
        this.manager = manager;
        this.styleOptions = StyleConfig.DEFAULT;
        this.paintParameters = Itinerary.DEFAULT_INSTANCE;
        FlagFactory builder = new FlagFactory(16);
        SetBuilder allowedStyles = new SetBuilder(4);
        SetBuilder fallbackStyles = new SetBuilder(4);
        // Roadmap and its dark variant are always allowed, and they also make up the whole
        // fallback set.
        allowedStyles.add(MapStyle.ROADMAP);
        allowedStyles.add(MapStyle.ROADMAP_DARK);
        fallbackStyles.add(MapStyle.ROADMAP);
        fallbackStyles.add(MapStyle.ROADMAP_DARK);
        ContextualStylingFlags stylingFlags = ContextualStylingFlags.INSTANCE;
        stylingFlags.get();
        config.FlagFactory flags = CoreMapsConfig.coreMapsConfig;
        // Each optional style depends on one flag; if every flag returns its given default, the
        // allowed set ends up with five styles: the two roadmaps, the satellite roadmap and both
        // terrain vector styles.
        if ((Boolean) flags.booleanFlag(1, "ContextualStyling__enable_custom_navigation", false).get()) {
            allowedStyles.add(MapStyle.NAVIGATION);
        }
        stylingFlags.get();
        if ((Boolean) flags.booleanFlag(2, "ContextualStyling__enable_custom_navigation_low_light", false).get()) {
            allowedStyles.add(MapStyle.NAVIGATION_LOW_LIGHT);
        }
        stylingFlags.get();
        if ((Boolean) flags.booleanFlag(0, "ContextualStyling__enable_custom_hybrid", true).get()) {
            allowedStyles.add(MapStyle.ROADMAP_SATELLITE);
        }
        stylingFlags.get();
        if ((Boolean) flags.booleanFlag(3, "ContextualStyling__enable_custom_terrain_vector_client", true).get()) {
            allowedStyles.add(MapStyle.TERRAIN_VECTOR_CLIENT);
        }
        stylingFlags.get();
        if ((Boolean) flags.booleanFlag(4, "ContextualStyling__enable_custom_terrain_vector_client_dark", true).get()) {
            allowedStyles.add(MapStyle.TERRAIN_VECTOR_CLIENT_DARK);
        }
        stylingFlags.get();
        // This single flag admits two transit styles at once.
        if ((Boolean) flags.booleanFlag(5, "46372601", false).get()) {
            allowedStyles.add(MapStyle.TRANSIT_FOCUSED);
            allowedStyles.add(MapStyle.TRANSIT_FOCUSED_DARK);
        }
        builder.allowedStyles = allowedStyles.build();
        builder.fallbackStyles = fallbackStyles.build();
        // The style sets are fixed here; later changes reach the registry only through merge in
        // applyStyleUpdate.
        this.configuration = new MapStyleRegistry(builder);
    }

    @Override
    public final MapSettings getIncidentSource() {
        boolean isDataDrivenStylingEnabled = NavSdkSupportFlags.isDataDrivenStylingEnabled();
        // Both values come from the same flag query, made twice, and fill the data-driven styling
        // slot and the custom vector maps slot.
        boolean customVectorMapsEnabled = NavSdkSupportFlags.isDataDrivenStylingEnabled();
        // Required-property check of the inlined settings builder
        if ((0xce87ff | 0 | 0x310000 | 0xff007800) != -1
                || (short) ((short) ((short) ((short) ((short) ((short) ((short) ((short) ((short) ((short) ((short) ((short) ((short) ((short) ((short) ((short) (0
                | 1) | 2) | 4) | 8) | 0x10) | 0x100) | 0x20) | 0x40) | 0x80) | 0x200) | 0x400) | 0x800) | 0x1000)
                | 0x2000) | 0x4000) | 0xffff8000) != -1) {
            throw new IllegalStateException();
        }
        return new MapSettings(true, true, false, false, false, false, false, false, false, false, false, false, 3, false,
                false, isDataDrivenStylingEnabled, false, false, false, false, false, true, true, customVectorMapsEnabled,
                false, -1L, false, false, 131072L, false,
                false, false, EmptyPayload.INSTANCE, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, 64, false, false, 60, false, false, false, false, false, false,
                false);
    }

    @Override
    public final Settings2 getRouteSource() {
        // Required-property check of the inlined settings builder
        if ((byte) ((byte) (0 | 1) | 2) != 3) {
            throw new IllegalStateException();
        }
        return new Settings2(65.0f, true);
    }

    @Override
    public final synchronized LocationPipeline getTrafficSource() {
        CameraFlagsProvider.checkCameraFlag();
        RetentionPolicy retentionPolicy = RetentionPolicy.defaultInstance;
        Objects.requireNonNull(retentionPolicy);
        // Required-property check of the inlined settings builder
        if ((short) ((short) ((short) ((short) ((short) ((short) ((short) ((short) ((short) ((short) ((short) ((short) ((short) ((short) ((short) ((short) (0
                | 0x100) | 0x200) | 1) | 2) | 4) | 8) | 0x10) | 0x20) | 0x40) | 0x80) | 0x400) | 0x800) | 0x1000)
                | 0x2000) | 0x4000) | 0xffff8000) != -1) {
            throw new IllegalStateException();
        }
        // Returns a fresh pipeline on each call, built from fixed values and the default retention
        // policy; no instance field is read.
        return new LocationPipeline(1.5f, 0.0f, 300, false, false, retentionPolicy, 10080, 43200, false, true, false, false, false, false, false, false);
    }

    @Override
    public final synchronized StyleSettings getStyleSource() {
        Optional pm = Optional.empty();
        // The name comes from the StyleConfig last set by refreshConfig, or from
        // StyleConfig.DEFAULT before any refresh; a null name throws NullPointerException on the
        // next line.
        String string = this.styleOptions.name;
        Objects.requireNonNull(string);
        DefaultSource designation = DefaultSources.DEFAULT;
        Objects.requireNonNull(designation);
        // The manager's enabled flag, read from a core flag when the manager is constructed, fills
        // the road polyline slot.
        boolean setRoadPolyline = manager.enabled;
        // Required-property check of the inlined settings builder
        if ((0 | 3 | 0x3fffffc) != 67108863) {
            throw new IllegalStateException();
        }
        return new StyleSettings(false, false, designation, false, 30, false, false, string, 0, false, false, false, false, false, false, setRoadPolyline, false, 0, false, false, false, pm, false, false, false, false, false, true, true);
    }

    @Override
    public final synchronized Itinerary getSettings() {
        // Returns the paint parameters written by refreshConfig under this same lock.
        return this.paintParameters;
    }

    @Override
    public final synchronized CacheConfig getCacheSource() {
        return CacheConfig.DEFAULT_INSTANCE;
    }

    @Override
    public final synchronized TileSettings getTileSource() {
        // Builds a fresh default TileSettings on each call.
        return TileSettings.builder().build();
    }

    @Override
    public final synchronized MapStyleRegistry getLabelSource() {
        // Returns the same registry instance on every call, so callers see merges as they happen.
        return this.configuration;
    }

    public final void applyStyleUpdate(OptionMessage optionKey) {
        boolean isUpdated;
        synchronized (this) {
            // The merge runs under this object's lock, and its boolean result says whether the
            // registry changed.
            isUpdated = this.configuration.merge(optionKey, this.manager.enabled);
        }
        if (isUpdated) {
            // Setting ready makes later MapManager.schedule calls run their runnable immediately.
            this.manager.ready = true;
            // Runs every runnable registered through schedule, in unspecified map order, after the
            // lock above has been released.
            final Iterator pitchValues = this.manager.runnables.values().iterator();
            while (pitchValues.hasNext()) {
                final Runnable runnable = (Runnable) pitchValues.next();
                if (runnable == null) {
                    continue;
                }
                runnable.run();
            }
        }
    }
}
