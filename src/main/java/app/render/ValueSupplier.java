package app.render;

import app.animation.GmmEntity;

import map.render.ProtoHolder;

import java.util.HashMap;
import java.util.LinkedHashSet;

/**
 * The entities with a transform that the renderer has binned, with the proto each was added
 * with; dirty is set under this object's lock whenever the set changes.
 */
public final class ValueSupplier {
    public final LinkedHashSet<GmmEntity> entities = new LinkedHashSet<>();
    public final HashMap<GmmEntity, ProtoHolder> protos = new HashMap<>();
    public boolean dirty;
}
