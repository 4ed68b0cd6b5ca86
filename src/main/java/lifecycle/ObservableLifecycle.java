package lifecycle;

/** A lifecycle that observers can follow (app.gps.SvgResourceLoader's observer kind). */
public interface ObservableLifecycle {
    void addObserver(StateObserver observer);

    void removeObserver(StateObserver observer);
}
