package refresh;

/** Something that can be asked to refresh its data now. */
public interface Refreshable {
    void refresh();
}
