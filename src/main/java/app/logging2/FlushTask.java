package app.logging2;

/**
 * Runs a flush on an {@link EventFlusher}.
 */
public final class FlushTask implements Runnable {

    public final int mode;
    public final EventFlusher flusher;

    /**
     * Constructs a {@link FlushTask}; the mode selects the priority that is flushed.
     */
    public FlushTask(EventFlusher flusher, int mode) {
        this.mode = mode;
        this.flusher = flusher;
    }

    @Override
    public final void run() {
        // Modes 0 and 1 both flush from LOWEST, which covers every priority. Any other mode
        // flushes HIGH only.
        switch (mode) {
            case 0:
                flusher.flush(Priority.LOWEST);
                return;
            case 1:
                flusher.flush(Priority.LOWEST);
                return;
            default:
                flusher.flush(Priority.HIGH);
                return;
        }
    }
}
