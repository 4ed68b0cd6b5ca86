package app.dispatch6;

/** The navigation view's map layers: its labels and their repository (app.labels.LabelRepository). */
public final class LayerHost {
    public final Labels labels;

    public LayerHost(Object repository) {
        this.labels = new Labels(repository);
    }

    public static final class Labels {
        public final Object repository;

        public Labels(Object repository) {
            this.repository = repository;
        }
    }
}
