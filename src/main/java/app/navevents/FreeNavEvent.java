package app.navevents;

import app.feature.Feature;

/** The bus event the navigation mode controller listens for (NavigationModeController.register). */
public final class FreeNavEvent implements Feature {
}
