package app.navevents;

/** The bus event the navigation mode controller listens for (NavigationModeController.register). */
public final class FreeNavEvent {
}
