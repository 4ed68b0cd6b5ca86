package app.navigation8;

/** The guidance view's controller as the navigation camera uses it: the highlighted route section is cleared when the camera has none to show. */
public interface GuidanceController {
    void clearHighlight();
}
