package handlers;

/** An entry of a back-event direction (EventCoordinator.dispatchDirection walks them); nothing in the tree adds one. */
public interface Step {
}
