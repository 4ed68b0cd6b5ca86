package maps;

import collect.ActivityMap;

/**
 * Builds app.camera4.TurnTable.turnIconMap (its one caller): chainPut adds key -> value to the
 * builder and hands back next, which the enclosing call takes as its value (see TurnTable's comment:
 * each outer call receives the inner result as its third argument).
 */
public final class MapHelpers {
    private MapHelpers() {
    }

    public static int chainPut(int key, ActivityMap builder, int value, int next) {
        builder.put(key, value);
        return next;
    }
}
