package engine;

/**
 * The labeler's settings source (LabelController's scheduler): its store holds the engine
 * parameters the label pipeline is built with; load() reads them in.
 */
public final class EngineSettings {
    public final Store store = new Store();

    public void load() {
        store.getEngineParams();
    }

    public static final class Store {
        private EngineParams params;

        public synchronized EngineParams getEngineParams() {
            if (params == null) {
                params = new EngineParams();
            }
            return params;
        }
    }
}
