package pick;

import app.feature.Feature;

/**
 * Labels picked on the map, as posted on the event bus (a Feature, so the bus delivers it): the
 * kind of pick, the number of picks it stands for and the ids of the labels picked.
 */
public final class PickEvent implements Feature {
    public final int kind;
    public final int count;
    public final int[] ids;

    public PickEvent(int kind, int count, int[] ids) {
        this.kind = kind;
        this.count = count;
        this.ids = ids.clone();
    }

    @Override
    public String toString() {
        return "PickEvent{kind=" + kind + ", count=" + count + ", ids=" + java.util.Arrays.toString(ids) + "}";
    }
}
