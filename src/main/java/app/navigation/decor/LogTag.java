package app.navigation.decor;

/** A task posted on the decorations' executor; kind 0 refreshes the location pipeline (ResultCallback kind 1). */
public final class LogTag implements Runnable {
    public final int kind;
    public final Object target;

    public LogTag(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((LocationPipeline) target).refresh();
        }
    }
}
