package encoding;

/**
 * A kind-tagged pair of values, as its creators hand them over: kind 21 is the usage-event upload of
 * a "MAPS_API" client (first the context, second the client; app.map3.MapHandle.create gives it to
 * the map's render.RenderManager) and kind 22 one queued usage event (first the event type, second
 * its message; MapHandle.addCallback queues it on the RenderManager). The tree gives no code that
 * reads a pair (RenderManager's flush is not in the tree); the completion listeners that
 * CachingMapProvider (kind 23) and ClientIdentifierSetter (kind 24) build under this name are written
 * with those users, under the kind-split rule.
 */
public final class EncoderBuilder {
    public final int kind;
    public final Object first;
    public final Object second;

    public EncoderBuilder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
