package app.render;

/**
 * The map environment's settings as EnvironmentProvider and EnvironmentSupplier read them: a
 * store of the current values (get), or a copy of them (snapshot); load() reads them in. The
 * labeler's settings source too (LabelController): the store's engine parameters.
 */
public final class RenderSettings {
    public final Store store = new Store();

    /** Reads the settings in: the store's values from then on (the defaults until a caller sets others). */
    public void load() {
        store.get();
    }

    public static final class Store {
        private volatile Values values;

        public Values get() {
            Values current = values;
            if (current == null) {
                synchronized (this) {
                    if (values == null) {
                        values = new Values();
                    }
                    current = values;
                }
            }
            return current;
        }

        public Values snapshot() {
            return get().copy();
        }

        public void set(Values values) {
            this.values = values;
        }

        private engine.EngineParams engineParams;

        /** The label engine's parameters a labeler is built with. */
        public synchronized engine.EngineParams getEngineParams() {
            if (engineParams == null) {
                engineParams = new engine.EngineParams();
            }
            return engineParams;
        }
    }

    /** The values; the tile drawables' switches (EnvironmentSupplier) are off by default. */
    public static final class Values implements Cloneable {
        public boolean vsyncFrames;
        public boolean asyncStyles;
        public boolean buildingsEnabled;
        public boolean cacheSettings;
        public boolean featureSettings;
        public boolean labelSettings;
        public boolean windowSettings;
        public boolean gestureSettings;
        public boolean insetSettings;
        public boolean mapStyleSettings;

        public Values copy() {
            try {
                return (Values) clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
