package app.map3;

/**
 * A map component that can be switched on and off (MapsComponentFactory implements it and ignores
 * the switch). Which of MapsComponentFactory's two extra interfaces declares setEnabled and which
 * onBoundsChanged is not given by the tree (nothing calls either through these types).
 */
public interface EntryList {
    void setEnabled(boolean enabled);
}
