/*
 * Draws a renderer through a TileFactory that must be a ClientCallbacks, otherwise the cast
 * throws. It obtains a handle for the renderer from the group's handles while holding the group's
 * lock. It then calls draw with that handle, 0, the stored flags and null.
 */
package app.dispatch8;

import com.google.android.libraries.geo.mapcore.internal.vector.gl.a_2;
import com.google.android.libraries.geo.mapcore.renderer.h_2;

import app.map.api.TileFactory;
import app.render.ClientCallbacks;
import app.render.Group;

public final class RendererCommand implements RenderCommand
{
    public final int flags;
    public final h_2 renderer;
    
    public RendererCommand(final int flags, final h_2 renderer) {
        this.renderer = renderer;
        this.flags = flags;
    }
    
    @Override
    public void apply(final TileFactory tileFactory) {
        final ClientCallbacks clientCallbacks = (ClientCallbacks)tileFactory;
        final Group group = clientCallbacks.group;
        final h_2 renderer = this.renderer;
        final a_2 handle;
        // Only the handle lookup runs under the lock; draw is called after the lock is released.
        synchronized (group.lock) {
            handle = group.handles.obtain(1, renderer);
        }
        clientCallbacks.draw(handle, 0, this.flags, null);
    }
}
