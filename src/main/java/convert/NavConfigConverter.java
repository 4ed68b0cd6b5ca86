package convert;

import app.navigation.proto2.NestedConfig;
import app.navigation.proto2.RouteHeaderEditor;

import enums.HeaderTypes;

/** The route header as the session request carries it: a header whose type is a known one (1 for an unknown type). */
public final class NavConfigConverter {
    private NavConfigConverter() {
    }

    public static NestedConfig convert(NestedConfig header) {
        int typeId = HeaderTypes.toKnownType(header.height);
        RouteHeaderEditor editor = (RouteHeaderEditor) header.t();
        ((NestedConfig) editor.b).height = (typeId == 0 ? 1 : typeId) - 1;
        ((NestedConfig) editor.b).bitField0 |= 1;
        return (NestedConfig) editor.u();
    }
}
