package runnables;

import app.future.MultiTask;

import flutterstart.LibraryLoader;

/**
 * A Runnable whose work is chosen by kind, run on the owner's background executor.
 * Kind 10: after the Flutter engine's library load (MultiTask kind 4, whose argument is the
 * LibraryLoader), prefetches the engine's default font manager off the main thread.
 */
public final class IndexedRunnable implements Runnable {
    private final int kind;
    private final Object owner;

    public IndexedRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10: {
                ((LibraryLoader) ((MultiTask) owner).argument).flutterJni.prefetchDefaultFontManager();
                return;
            }
            default:
                throw new IllegalStateException("Unknown runnable kind " + kind);
        }
    }
}
