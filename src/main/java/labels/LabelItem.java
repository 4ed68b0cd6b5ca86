package labels;

/** A label entry that can report whether it is visible. */
public interface LabelItem extends LabelEntry {

    /**
     * LabelerTaskRunner counts only visible items outside indoor and spotlit tiles.
     */
    boolean isVisible();
}
