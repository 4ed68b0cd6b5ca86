package app.map3;

/**
 * A map component told of its bounds on screen (MapsComponentFactory implements it and ignores
 * them). See EntryList for the split of the two members, which the tree does not give.
 */
public interface ComponentProvider {
    void onBoundsChanged(int left, int top, int right, int bottom);
}
