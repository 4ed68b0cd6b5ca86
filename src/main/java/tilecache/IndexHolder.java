package tilecache;

// Level index selected for a building.
public final class IndexHolder {
    /**
     * Position in the building's level list, or -1 when no level was resolved.
     */
    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}
