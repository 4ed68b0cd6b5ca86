package app.adapter;

/** State that a swappable binding carries beside its model. */
public interface ViewState {
}
