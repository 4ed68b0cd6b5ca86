package app.alerts;

/** The route decorations the navigation map hands its route options to (DecorationController is the one). */
public interface DecorationHandle extends alerts.AlertSource {
}
