package actions;

/** A report kind's menu action (ServiceHolder kind 2): the incident types' helper and the kind's payload (its images and severity). */
public final class ReportAction {
    public final Object reporter;
    public final Object payload;

    public ReportAction(Object reporter, Object payload) {
        this.reporter = reporter;
        this.payload = payload;
    }
}
