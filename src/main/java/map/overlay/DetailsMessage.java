package map.overlay;

/** A map overlay layer that can be shown, hidden and refreshed. */
public interface DetailsMessage {
    void setVisible(boolean visible);

    void refresh();
}
