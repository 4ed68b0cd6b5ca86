package app.threads;

/** The HUD's traffic source (app.ui.navhud.NavHudController.trafficSource): a task that refreshes it. */
public interface Runnable extends java.lang.Runnable {
}
