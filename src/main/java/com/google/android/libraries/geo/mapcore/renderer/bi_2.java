package com.google.android.libraries.geo.mapcore.renderer;

/**
 * The render thread: the thread the renderer draws its frames on. Work that must touch GL state
 * runs inline there and is posted to the renderer from any other thread.
 */
public final class bi_2 {
    private static volatile Thread renderThread;

    private bi_2() {
    }

    /** Records the calling thread as the render thread (the renderer calls it when it draws). */
    public static void markRenderThread() {
        renderThread = Thread.currentThread();
    }

    /** The GL constants, read on the first call (PlatformPreloadTask preloads them). */
    public static GlConstantsLoader a() {
        return GlConstantsLoader.get();
    }

    /** True when called on the render thread. */
    public static boolean a_4() {
        return Thread.currentThread() == renderThread;
    }

    /** Checks that the caller runs on the render thread. */
    public static void b() {
        if (!a_4()) {
            throw new IllegalStateException("Not on the render thread: " + Thread.currentThread().getName());
        }
    }
}
