package resources;

/**
 * The problem-report dialog helper a report view model may be given
 * (app.reporting.ReportProblemViewModel's reportProblemDialogHelper). Its one maker passes null and
 * the view model neither keeps nor calls it, so it declares no members.
 */
public interface ResourceRef {
}
