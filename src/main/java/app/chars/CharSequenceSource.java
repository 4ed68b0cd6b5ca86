package app.chars;

/**
 * The text source app.routing.request.PresenterFactory.createPresenter is called with (it checks it
 * is not null); no file calls a member on it or creates one.
 */
public interface CharSequenceSource {
}
