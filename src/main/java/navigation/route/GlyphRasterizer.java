package navigation.route;

import java.util.Map;
import java.util.function.Function;

/**
 * Turns one entry of RoutesProgressEvent's times map (route id to the time left to the next
 * destination) into its printed form "routeId=time" for the event's toString. Only the times map
 * is printed through it; the other two maps print as they are.
 */
public final class GlyphRasterizer implements Function {
    public static final GlyphRasterizer INSTANCE = new GlyphRasterizer();

    private GlyphRasterizer() {
    }

    @Override
    public Object apply(Object value) {
        Map.Entry entry = (Map.Entry) value;
        return entry.getKey() + "=" + entry.getValue();
    }
}
