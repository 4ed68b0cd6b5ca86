package components;

import app.navrequest.UploadFactory;

/**
 * A provider of the report view model's dependencies that reaches them through the component it
 * belongs to (app.reporting.ReportProblemViewModelFactory holds two: the reports uploader's and the
 * background executor's). The component's own class is not named by the tree; Component lists the
 * two accessors ReportProblemModel calls on it, and nothing in the tree implements it.
 */
public final class ComponentHolder {
    public final Component component;

    public ComponentHolder(Component component) {
        this.component = component;
    }

    /** The accessors of the dependency component that ReportProblemModel calls. */
    public interface Component {
        /** The uploader of problem reports. */
        UploadFactory uploadFactory();

        /** The executor the report's reply is delivered on. */
        Object backgroundExecutor();
    }
}
