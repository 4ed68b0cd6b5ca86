package app.render;

import com.google.android.libraries.geo.mapcore.internal.vector.gl.a_2;

import java.util.HashMap;

/**
 * Stand-in for the GL renderer's resource group: the map renderer's GPU resources (textures,
 * render targets, shaders, fonts, canvases and the GL buffer handles its draws bind), which the
 * "gmm-jni" renderer host owns. The renderer is not rebuilt: this group keeps only the bookkeeping
 * its callers use -- the lock they take and the pool they obtain buffer handles from -- and draws
 * nothing.
 */
public class Group {
    /** Taken around every use of the handle pool. */
    public final Object lock = new Object();
    /** The buffer handles of what the group draws. */
    public final HandlePool handles = new HandlePool();

    /**
     * One buffer handle per drawn object, made when it is first obtained; obtaining it again
     * hands back the same handle.
     */
    public static final class HandlePool {
        private final HashMap<Object, a_2> handles = new HashMap<>();

        public a_2 obtain(int count, Object owner) {
            a_2 handle = handles.get(owner);
            if (handle == null) {
                handle = new a_2();
                handles.put(owner, handle);
            }
            return handle;
        }
    }
}
