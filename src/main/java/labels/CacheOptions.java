package labels;

/**
 * The labeler's GL label cache as the memory manager trims it (LabelController.initRenderer
 * registers it under GL_LABEL): a trim empties the second level, a trim to nothing both.
 */
public final class CacheOptions implements app.memory2.Trimmable {
    public storage.PrimaryStorage primary;
    public storage.SecondaryStorage secondary;

    @Override
    public String getDescription() {
        return "GL label cache";
    }

    @Override
    public synchronized void trim(float fraction) {
        if (secondary != null) {
            secondary.clear();
        }
        if (fraction <= 0.0f && primary != null) {
            primary.clear();
        }
    }
}
