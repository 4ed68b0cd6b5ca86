package timing;

/** Notified on each event of the clock it is registered with. */
public interface ClockCallback {
    void onClockEvent();
}
