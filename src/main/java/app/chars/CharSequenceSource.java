package app.chars;

/**
 * The text source app.routing.request.PresenterFactory.createPresenter is called with (it checks it
 * is not null) and the turn header's store (app.header.HeaderViewModelImpl.store). Its one member is the
 * flag app.guidance4.StepActionConsumer reads before it toggles step inspection; nothing in the tree sets it.
 */
public class CharSequenceSource {
    /** Set while the header's step actions may toggle step inspection. */
    public boolean active;
}
