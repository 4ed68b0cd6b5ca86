package app.model;

/** A progress model whose progress runs out of 1000, with the value its views show beside it. */
public class ClockSource implements ModelState {
    /** The progress that counts as complete. */
    public static final int MAX_PROGRESS = 1000;

    public Integer progress;
    public Object value;

    public ClockSource(Integer progress, Object value) {
        this.progress = progress;
        this.value = value;
    }

    @Override
    public Integer getProgress() {
        return progress;
    }

    @Override
    public Integer getMaxProgress() {
        return MAX_PROGRESS;
    }
}
