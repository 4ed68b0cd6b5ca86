/*
 * Checks what MapsSettingsWrapper's served component reads from each of its two sources. The SDK
 * controller's component and the core supplier's component are each built from stubs with
 * different values, so every assertion shows which source a getter used. The map settings come
 * from one reflective builder. Its values depend only on the argument position, so two settings
 * differ only in the basemap status argument. That status is what ties the served copy to the core
 * settings rather than the SDK's, while flagU and flagV must read true in the copy.
 */
package app.maps3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.core3.EmptyPayload;
import app.mapdata.AppComponent;
import app.mapdata.MapSettings;
import app.mapdata.MapStyleController;
import app.mapdata.MapStyleRegistry;
import app.mapdata.Settings2;
import app.mapdata.StyleSettings;
import app.mapdata.TileSettings;
import app.messages5.Itinerary;
import app.messages5.LocationPipeline;
import app.proto3.CacheConfig;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import nav.events.TileAction;

import org.junit.Test;

/**
 * The map settings the wrapper hands out: everything from the core (primary) component except the
 * style labels, which come from the SDK's own component; the map settings are a copy with flagU and
 * flagV forced on.
 */
public class MapsSettingsWrapperTest {
    /**
     * Fills the first public constructor's arguments by position: true at every third boolean
     * index (0, 3, 6, ...), 10 + i for ints, 1000 + i for longs, and EmptyPayload.INSTANCE for any
     * other type. Two calls with different statuses therefore produce identical arguments
     * everywhere except position 12.
     */
    static MapSettings settings(int basemapStatus) throws Exception {
        Constructor<?> constructor = MapSettings.class.getConstructors()[0];
        Class<?>[] types = constructor.getParameterTypes();
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            values[i] = types[i] == boolean.class ? Boolean.valueOf(i % 3 == 0) : types[i] == int.class ? Integer.valueOf(10 + i)
                    : types[i] == long.class ? Long.valueOf(1000L + i) : EmptyPayload.INSTANCE;
        }
        // Position 12 gets the boxed status. newInstance unboxes it, so that parameter must accept
        // an Integer, and the constructor must take at least 13 arguments, or the call throws.
        values[12] = basemapStatus;
        return (MapSettings) constructor.newInstance(values);
    }

    /**
     * Stub component that hands back only the given map settings, route settings and labels. Every
     * other source returns null, so a wrapper that read one of those from here would yield null.
     */
    static AppComponent component(MapSettings settings, Settings2 route, MapStyleRegistry labels) {
        return new AppComponent() {
            public Itinerary getSettings() { return null; }
            public CacheConfig getCacheSource() { return null; }
            public StyleSettings getStyleSource() { return null; }
            public MapSettings getIncidentSource() { return settings; }
            public LocationPipeline getTrafficSource() { return null; }
            public Settings2 getRouteSource() { return route; }
            public TileSettings getTileSource() { return null; }
            public MapStyleRegistry getLabelSource() { return labels; }
        };
    }

    /**
     * Stub controller whose only working member is getComponent. The others do nothing or return
     * false, so the wrapper can reach the SDK's data only through that component.
     */
    static MapStyleController sdk(AppComponent component) {
        return new MapStyleController() {
            public boolean isAvailable(String styleName) { return false; }
            public void removeMode(int mode) { }
            public AppComponent getComponent() { return component; }
            public boolean isSupported(String term) { return false; }
            public void setStyle(String style) { }
            public void setMode(int mode) { }
            public void setListener(int mode, TileAction action) { }
            public void schedule(int viewId, Runnable runnable) { }
        };
    }

    @Test
    public void coreSettingsServeAllButLabelsAndTheMapSettingsCopyForcesTwoFlags() throws Exception {
        MapSettings core = settings(3);
        Settings2 coreRoute = new Settings2(65.0f, true);
        MapStyleRegistry sdkLabels = new MapStyleRegistry(new app.flagging.FlagFactory(16));
        // SDK side: status 5, a Settings2 of (1.0f, false), and the labels. Core side: status 3,
        // coreRoute, and null labels. The served route must be the core's object and the labels
        // the SDK's object, both checked by identity.
        MapsSettingsWrapper wrapper = new MapsSettingsWrapper(
                sdk(component(settings(5), new Settings2(1.0f, false), sdkLabels)),
                () -> component(core, coreRoute, null));
        AppComponent served = wrapper.getComponent();
        assertSame(coreRoute, served.getRouteSource());
        assertSame(sdkLabels, served.getLabelSource());

        MapSettings copy = served.getIncidentSource();
        // Walks every public field of MapSettings. flagU and flagV must be true whatever the core
        // held, and each other field must equal the core settings' value. The status argument
        // separates that from a copy of the SDK's status-5 settings.
        for (Field field : MapSettings.class.getFields()) {
            if (field.getName().equals("flagU") || field.getName().equals("flagV")) {
                assertTrue(field.getName(), field.getBoolean(copy));
            } else {
                assertEquals(field.getName(), field.get(core), field.get(copy));
            }
        }
    }
}
