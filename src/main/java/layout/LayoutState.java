package layout;

/** The state of a list layout pass: how many items the adapter holds. */
public interface LayoutState {
    int getItemCount();
}
