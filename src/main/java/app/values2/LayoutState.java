package app.values2;

/** Type only: the ads badge's layout (AdsBadgeListener.getLayoutState); no file calls a member of it. */
public interface LayoutState {
}
