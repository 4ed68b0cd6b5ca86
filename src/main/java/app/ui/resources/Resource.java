/*
 * Base wrapper for an Android resource id, plus process-wide LRU caches that hand out one typed
 * wrapper per id and kind. Lookups go through ResourceCache, whose kind number selects the wrapper
 * class created on a miss. Helpers combine cached drawables with colors to build tinted drawables.
 * Equality compares only id and args, so wrappers of different subclasses holding the same id are
 * equal.
 */
package app.ui.resources;

import android.graphics.PorterDuff;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public class Resource {
    /**
     * Kind numbers must match the branches in ResourceCache.create; the first argument is the
     * maximum number of entries.
     */
    public static final ResourceCache idCache = new ResourceCache(16384,2);
    public static final ResourceCache colorCache = new ResourceCache(16384,0);
    public static final ResourceCache resourceColorCache = new ResourceCache(256,1);
    public static final ResourceCache dimensionCache = new ResourceCache(16384,3);
    /**
     * These three are assigned in the static block, which runs at class initialization, before any
     * static method below can be called.
     */
    public static final ResourceCache drawableCache;
    public static final ResourceCache textCache;
    /** Kind 4: fractions (opacities) by resource id. */
    public static final ResourceCache fractionCache;
    public final int id;
    /**
     * Always the empty array here; it feeds equals and hashCode.
     */
    public final Object[] args;

    static {
        fractionCache = new ResourceCache(16384,4);
        drawableCache = new ResourceCache(16384,5);
        textCache = new ResourceCache(16384,6);
    }

    public Resource(int id) {
        app.core3.Preconditions.check("Attempted to create AndroidResource with id == 0, which is an invalid ID. If it happened to you, it means that you should fix the code which caused that. Try falling back to null, transparent color, empty drawable, empty string, or anything which is appropriate in your context.", (id != 0));
        this.id = id;
        this.args = new Object[0];
    }

    public static ColorValue getColorResource(int i) {
        // A miss creates and stores the wrapper, so repeated calls with one id return the same
        // object until it is evicted.
        return (ColorValue) ((ResourceCache)(Object) colorCache).get(i);
    }
    public static ContextualDimension getDrawableResource(int i) {
        // Reads the dimension cache (kind 3), whose entries are DimensionResource objects.
        return (ContextualDimension) ((ResourceCache)(Object) dimensionCache).get(i);
    }
    public static DrawableResource getDrawableOnlyResource(int i) {
        return (DrawableResource) ((ResourceCache)(Object) drawableCache).get(i);
    }
    public static CharSequenceProvider getTextResource(int i) {
        return (CharSequenceProvider) ((ResourceCache)(Object) textCache).get(i);
    }
    public static TextValue textOf(CharSequence text) {
        if(text == null) {
            // Null text maps to null rather than to an empty wrapper.
            return null;
        }
        return new TextValue(text);
    }

    public static TintedDrawable tintDrawableResource(int id, ColorValue color) {
        // Delegates to DrawableFactory.tintSrcIn, whereas tintDrawable below passes SRC_ATOP
        // explicitly.
        return DrawableFactory.tintSrcIn(getDrawableOnlyResource(id), color);
    }
    public static TintedDrawable tintDrawable(int drawableId, ColorValue tintValue) {
        DrawableResource drawableResource = getDrawableOnlyResource(drawableId);
        cb0.j_2.e("drawable", drawableResource);
        cb0.j_2.e("color", tintValue);
        return DrawableFactory.tint(drawableResource, tintValue, PorterDuff.Mode.SRC_ATOP);
    }

    @Override  public final boolean equals(Object x) {
        boolean z = false;
        // Any Resource subclass matches, so only id and args decide.
        if(x != null && (x instanceof Resource)) {
            Resource another=(Resource)x;

            if(another.id == this.id && Arrays.equals(another.args, this.args)) {
                z = true;
            }
        }
        return z;
    }

    @Override  public final String toString() {
        Locale locale = Locale.US;
        // Example: an IdResource with id 42 prints IdResource(id=42).
        return getClass().getSimpleName() + "(id="+this.id+")";
    }

    @Override  public final int hashCode() {
        // Hashes the same id and args that equals compares, keeping the two consistent.
        return Objects.hash(this.id, Integer.valueOf(Arrays.hashCode(this.args)));
    }
}
