package app.async;

/**
 * A value that can be read as it is now (app.ui.navhud.AutoCancelListener reads the speed-warning
 * signal's current value from it).
 */
public interface ObservableValue {
    Object getValue();
}
