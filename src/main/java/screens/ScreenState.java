package screens;

/**
 * The model of a prompt that loads its content (app.routing.request.BaseNavigationPresenter's
 * type parameter): its load mode, which the presenter reads to choose what it shows. Modes are
 * one-based: 1 while the content loads, 2 when loading failed, 3 once it is loaded; 0 is no mode.
 */
public abstract class ScreenState {
    public int mode;
}
