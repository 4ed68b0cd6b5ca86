package navigation2;

/**
 * The handler the car navigation components report to, shared through {@link #instance}; kind
 * says which job the handler does.
 */
public final class NavigationHandler {
    /** The shared handler, made on first use under this class's lock. */
    public static NavigationHandler instance;

    public final int kind;

    /**
     * Kind 10's prompt (TrafficReportPrompts hands it to ServiceHolder.resolvePair as the load
     * callback of the prompt's icon; what the callback does once the icon is loaded is not given by
     * the tree, so it is not a FetchCallback and resolvePair tells it nothing).
     */
    public final Object target;

    /** Kind 6's colour table (the HUD's lane colours): the colour of each slot and theme. */
    public final java.util.Map levels = new java.util.HashMap();

    /** Kind 6: sets the colour of a slot in a theme. */
    public void putLevel(Object slot, Object theme, Integer color) {
        levels.put(java.util.Arrays.asList(slot, theme), color);
    }

    public NavigationHandler(int kind) {
        this.kind = kind;
        this.target = null;
    }

    public NavigationHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** The wayfinding cache's handler: its target is the tile types' freshness rules. */
    public NavigationHandler(com.google.android.libraries.navigation.internal.pk.p_2 rules) {
        this(0, rules);
    }

    /**
     * The key of a tile type's layer, named by the rule that applies to the type and qualified by the given id ("" for
     * none), as the wayfinding cache keys its overlays.
     */
    public com.google.android.libraries.navigation.internal.pk.m_2 createQualifiedLocation(String qualifier, app.messages5.TileType type) {
        com.google.android.libraries.navigation.internal.pk.m_2 key = new com.google.android.libraries.navigation.internal.pk.m_2(
                String.valueOf(((com.google.android.libraries.navigation.internal.pk.p_2) target).a(type)), type);
        key.a = qualifier;
        return key;
    }
}
