package com.google.android.libraries.geo.mapcore.renderer;

/** The render-pass set rules (GlVectorTile.setRenderPasses): which passes a set turns on, and the render-thread check. */
public final class RenderPasses {
    private RenderPasses() {
    }

    /** True when {@code passes} holds {@code pass}: the unrestricted set 1 holds every pass. */
    public static boolean isEnabled(RenderPass pass, int passes) {
        return passes == 1 || (passes & (1 << (pass.ordinal() + 1))) != 0;
    }

    /** Tiles change their passes on the render thread: the render thread's check (bi_2.b). */
    public static void checkGlThread() {
        bi_2.b();
    }
}
