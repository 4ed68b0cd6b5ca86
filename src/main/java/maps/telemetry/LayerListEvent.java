/*
 * Records the map layer list from a LayerSource. buildLayers turns each style entry into a
 * ThresholdMessage holding the style number and selector. fillEvent adds each of these with color
 * reset, appends one trailer carrying the Sx number and one setThreshold call per layer, and wraps
 * the list in NavOptions with tag 4. It also sets the settings mode from the source type. This
 * event extends BaseEvent directly, so no AppSettings state is written.
 */
package maps.telemetry;

import com.google.android.libraries.navigation.internal.proto.c0_2;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.config7.EventMessage;
import app.config7.ListBuilderV2;
import app.config7.LocationQuery;
import app.config7.NavOptions;
import app.config7.RouteItemBuilder;
import app.config7.ServiceInfoBuilder;
import collect.ActivityDefaults;
import collect.Capacity;
import collect.CollectionUtils;
import collect.DefaultState;
import app.layers.LayerSource;
import app.proto7.EnumConstantsSetA;
import app.proto7.Numbered;
import app.proto7.IntEnumB;
import app.proto7.MapStyleSelector;
import app.proto7.ThresholdBuilder;
import app.proto7.ThresholdMessage;
import app.styles.StyleEntry;
import app.time.TimeSpan;
import navigation.messages2.SettingsConfig;
import navigation.messages2.UpdateBuilder;

/** Event to store the current list of map layers. */
public final class LayerListEvent extends BaseEvent {

    /**
     * Supplies both the layer type used for the mode and the StyleEntry list read by buildLayers.
     */
    public final LayerSource layers;

    public LayerListEvent(TimeSpan nanoSinceBoot, LayerSource layers) {
        super((Duration.ofMillis(nanoSinceBoot.elapsedMillis())));
        this.layers = layers;
    }

    @Override
    public final synchronized void fillEvent(ServiceInfoBuilder v) {
        super.fillEvent(v);
        RouteItemBuilder ladConfigBuilder =
                (RouteItemBuilder) LocationQuery.DEFAULT_INSTANCE.u();
        ActivityDefaults layerList = buildLayers();
        // size is read once and used by both loops. For example, 3 layers give 3 layer items plus
        // a trailer with setThreshold called for 0, 1 and 2.
        int size = layerList.size;
        for (int i = 0; i < size; i++) {
            ThresholdMessage layer = (ThresholdMessage) layerList.get(i);
            // color is set to c0_2.e on this per-item builder before the item is added.
            ThresholdBuilder name =
                (ThresholdBuilder) ThresholdMessage.defaultInstance.v(layer);
            if (!name.b.o()) {
                name.r();
            }
            ((ThresholdMessage) name.b).color = c0_2.e;
            ladConfigBuilder.addItem(name);
        }
        // Trailer item: maxValue carries the Sx number and bit 1 is set in minValue.
        ThresholdBuilder thresholdBuilder = (ThresholdBuilder) ThresholdMessage.defaultInstance.u();
        int number = EnumConstantsSetA.Sx.number;
        if (!thresholdBuilder.b.o()) {
            thresholdBuilder.r();
        }
        ThresholdMessage thresholdMessage = (ThresholdMessage) thresholdBuilder.b;
        thresholdMessage.minValue |= 1;
        thresholdMessage.maxValue = number;
        for (int i2 = 0; i2 < size; i2++) {
            thresholdBuilder.setThreshold(i2);
        }
        ladConfigBuilder.addItem(thresholdBuilder);
        UpdateBuilder propertyNumberBuilder = getEventBuilder();
        LayerSource ladLayers2 = layers;
        if (!propertyNumberBuilder.b.o()) {
            propertyNumberBuilder.r();
        }
        // The type is cast to IntEnumB for its number; a type of another class throws
        // ClassCastException.
        Numbered layerType = ladLayers2.type;
        SettingsConfig settingsConfig = (SettingsConfig) propertyNumberBuilder.b;
        settingsConfig.bitField0 |= 0x40;
        settingsConfig.mode = ((IntEnumB) layerType).number;

        ListBuilderV2 navOptionsBuilder = (ListBuilderV2) NavOptions.defaultInstance.u();
        if (!navOptionsBuilder.b.o()) {
            navOptionsBuilder.r();
        }
        NavOptions navOptions = (NavOptions) navOptionsBuilder.b;
        navOptions.payload = (LocationQuery) ladConfigBuilder.u();
        // The NavOptions message gets the layer payload with tag 4 and is stored on the message
        // under bit 0x2000.
        navOptions.tag = 4;

        if (!v.b.o()) {
            v.r();
        }
        EventMessage eventMessage = (EventMessage) v.b;
        eventMessage.navOptions = (NavOptions) navOptionsBuilder.u();
        eventMessage.bitField0 |= 0x2000;

        // Settings with the layer-type mode replace those BaseEvent wrote, under the same bit 4.
        SettingsConfig settingsConfig2 = (SettingsConfig) propertyNumberBuilder.u();
        if (!v.b.o()) {
            v.r();
        }
        EventMessage eventMessage2 = (EventMessage) v.b;
        eventMessage2.settings = settingsConfig2;
        eventMessage2.bitField0 |= 4;
    }

    /**
     * Builds one ThresholdMessage per StyleEntry in list order and passes the filled count and
     * array to DefaultState.fromArray. An empty layer list passes count 0.
     */
    public final synchronized ActivityDefaults buildLayers() {
        CollectionUtils.checkNonnegative(4, "initialCapacity");
        Object[] raw = new Object[4];
        int ct = 0;
        int i = 0;
        while (true) {
            // entries is re-read on each pass and must be an ActivityDefaults to supply its size.
            List entries = layers.entries;
            int size = ((ActivityDefaults) entries).size;
            if (i >= size) {
                return DefaultState.fromArray(ct, raw);
            }
            StyleEntry mapStyleKey = (StyleEntry) entries.get(i);

            ThresholdBuilder entryBuilder = (ThresholdBuilder) ThresholdMessage.defaultInstance.u();
            int number = mapStyleKey.style.number;
            if (!entryBuilder.b.o()) {
                entryBuilder.r();
            }
            ThresholdMessage entry = (ThresholdMessage) entryBuilder.b;
            entry.minValue |= 1;
            entry.maxValue = number;
            MapStyleSelector selector = mapStyleKey.selector;
            entryBuilder.g(MapStyleSelector.DESCRIPTOR, selector);
            ThresholdMessage entry2 = (ThresholdMessage) entryBuilder.u();
            int length = raw.length;
            int i3 = ct + 1;
            // Capacity.expanded receives the current length and the needed count, and the array is
            // copied only when it returns more. For example, the fifth entry needs 5 slots against
            // a length of 4.
            int candidateModCapacity = Capacity.expanded(length, i3);
            if (candidateModCapacity > length) {
                raw = Arrays.copyOf(raw, candidateModCapacity);
            }
            raw[ct] = entry2;
            i++;
            ct = i3;
        }
    }
}
