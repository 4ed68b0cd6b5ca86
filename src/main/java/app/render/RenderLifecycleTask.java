/*
 * Runs the add, remove or destroy step for a Segment, chosen by kind 0, 1 or any other value, each
 * inside its own trace section. The destroyed flag is read or set under the segment's lock, so a
 * destroyed segment is never added or removed afterwards, and destroy takes effect once. Adding
 * may create the renderer and forces a redraw; removing clears the renderer's surface and
 * scheduler; destroying releases resources and stops both the pending and the current renderer.
 */
package app.render;

import android.os.Trace;

import com.google.android.libraries.geo.mapcore.renderer.bi_2;

import app.overlay2.MapRenderer;
import tracing.TraceSection;
import tracing.Tracer;

public final class RenderLifecycleTask implements Runnable {
    public final int kind;
    public final Segment renderable;

    public RenderLifecycleTask(Segment renderable, int kind) {
        this.kind = kind;
        this.renderable = renderable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                bi_2.b();
                Segment renderable = this.renderable;
                TraceSection addTrace = Tracer.beginSection("onAddToRenderInternal");
                try {
                    boolean destroyed;
                    // The lock covers only the read of destroyed; the steps that follow run after
                    // it is released.
                    synchronized (renderable) {
                        destroyed = renderable.destroyed;
                    }
                    // A second add while addedToRenderer is already true does nothing.
                    if (!destroyed && !renderable.addedToRenderer) {
                        // A renderer is created only when the segment asks for creation on add and
                        // has none yet; otherwise an existing renderer is kept or the segment is
                        // added without one.
                        if (renderable.createsRendererOnAdd && renderable.renderer == null) {
                            renderable.createRenderer(true);
                        }
                        renderable.addedToRenderer = true;
                        MapRenderer mapRenderer = renderable.renderer;
                        if (mapRenderer != null) {
                            mapRenderer.forceRedraw();
                        }
                    }
                } catch (Throwable th) {
                    if (addTrace != null) {
                        try {
                            Trace.endSection();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                if (addTrace != null) {
                    Trace.endSection();
                }
                return;
            case 1:
                bi_2.b();
                Segment renderable2 = this.renderable;
                TraceSection removeTrace = Tracer.beginSection("onRemoveFromRendererInternal");
                try {
                    boolean destroyed;
                    synchronized (renderable2) {
                        destroyed = renderable2.destroyed;
                    }
                    // Remove acts only on a segment that is currently added, so a repeated remove
                    // does nothing.
                    if (!destroyed && renderable2.addedToRenderer) {
                        renderable2.addedToRenderer = false;
                        MapRenderer mapRenderer2 = renderable2.renderer;
                        if (mapRenderer2 != null) {
                            // The surface and the scheduler are cleared together under the
                            // renderer's lock.
                            synchronized (mapRenderer2) {
                                mapRenderer2.surface.clear();
                                mapRenderer2.scheduler.clear();
                            }
                        }
                    }
                } catch (Throwable th3) {
                    if (removeTrace != null) {
                        try {
                            Trace.endSection();
                        } catch (Throwable th4) {
                            th3.addSuppressed(th4);
                        }
                    }
                    throw th3;
                }
                if (removeTrace != null) {
                    Trace.endSection();
                }
                return;
            default:
                bi_2.b();
                Segment renderable3 = this.renderable;
                TraceSection destroyTrace = Tracer.beginSection("onDestroyInternal");
                try {
                    boolean alreadyDestroyed = false;
                    // Checking and setting destroyed in one locked block means only the first
                    // destroy releases resources and stops renderers; later runs see
                    // alreadyDestroyed and do nothing.
                    synchronized (renderable3) {
                        if (renderable3.destroyed) {
                            alreadyDestroyed = true;
                        } else {
                            renderable3.destroyed = true;
                            renderable3.releaseResources();
                            MapRenderer mapRenderer3 = renderable3.pendingRenderer;
                            if (mapRenderer3 != null) {
                                mapRenderer3.stop();
                            }
                        }
                    }
                    if (!alreadyDestroyed) {
                        // The current renderer is stopped after the segment's lock is released,
                        // unlike the pending renderer, which is stopped inside it.
                        MapRenderer mapRenderer4 = renderable3.renderer;
                        if (mapRenderer4 != null) {
                            mapRenderer4.stop();
                        }
                    }
                } catch (Throwable th5) {
                    if (destroyTrace != null) {
                        try {
                            Trace.endSection();
                        } catch (Throwable th6) {
                            th5.addSuppressed(th6);
                        }
                    }
                    throw th5;
                }
                if (destroyTrace != null) {
                    Trace.endSection();
                }
                return;
        }
    }
}
