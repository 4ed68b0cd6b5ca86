package app.styles;

import app.proto7.IntEnum;
import app.proto7.MapStyleSelector;

/**
 * One map style a layer list holds (maps.telemetry.LayerListEvent, its one reader, gives its shape):
 * the style, whose number the event writes as a layer's number (the same field it fills from the
 * IntEnum EnumConstantsSetA.Sx), and the selector attached to that layer under MapStyleSelector.DESCRIPTOR.
 */
public final class StyleEntry {
    public final IntEnum style;
    public final MapStyleSelector selector;

    public StyleEntry(IntEnum style, MapStyleSelector selector) {
        this.style = style;
        this.selector = selector;
    }
}
