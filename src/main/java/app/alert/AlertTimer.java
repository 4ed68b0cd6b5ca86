package app.alert;

/**
 * The timer app.navigation.events.TrafficPromptHelper is built with (its `clock`, kept but never
 * read; app.alerts2.ServiceFactory's traffic-prompt kind hands it in); no file calls a member on it.
 */
public interface AlertTimer {
}
