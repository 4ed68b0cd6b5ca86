package v4;

/** Whether the pipeline's sensors are in use, and the location source they follow. */
public final class SensorStatus {
    private boolean enabled;
    private Object source;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Attaches (attach true) or detaches the given source. */
    public void setSource(Object source, boolean attach) {
        if (attach) {
            this.source = source;
        } else if (this.source == source) {
            this.source = null;
        }
    }
}
