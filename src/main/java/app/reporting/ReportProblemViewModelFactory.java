package app.reporting;

/**
 * The providers ReportProblemModel builds its ReportProblemViewModel from: the reports uploader
 * (a components.ComponentHolder), the background executor (a components.ComponentHolder) and the
 * navigation state (a config.ConfigProvider whose get() gives the map's camera setup provider).
 */
public final class ReportProblemViewModelFactory {
    public final Object reporterComponent;
    public final Object executorComponent;
    public final Object navigationStateSupplier;

    public ReportProblemViewModelFactory(Object reporterComponent, Object executorComponent, Object navigationStateSupplier) {
        this.reporterComponent = reporterComponent;
        this.executorComponent = executorComponent;
        this.navigationStateSupplier = navigationStateSupplier;
    }
}
