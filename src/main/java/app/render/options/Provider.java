package app.render.options;

/**
 * A value handed between components under a kind number: util/holder/ResultSource makes kind 3 over
 * the clearcut controller, app/map3/MapHandle kind 12 over the usage-reporting client's holder;
 * RoadClosureFilter reads its owner as the HUD controller (NavHudController). Readers only take
 * the owner; nothing in the tree calls a method on it.
 */
public final class Provider {
    public final int kind;
    public final Object owner;

    public Provider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public String toString() {
        return "Provider{" + kind + ", " + owner + "}";
    }
}
