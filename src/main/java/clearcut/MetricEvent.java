package clearcut;

/** A key that groups settings; its number is logged with the settings it names. */
public final class MetricEvent {
    public final int number;

    public MetricEvent(int number) {
        this.number = number;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MetricEvent && ((MetricEvent) other).number == number;
    }

    @Override
    public int hashCode() {
        return number;
    }

    @Override
    public String toString() {
        return "MetricEvent{" + number + "}";
    }
}
