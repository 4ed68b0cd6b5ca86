package resources;

/**
 * The problem-report dialog helper a report view model may be given
 * (app.reporting.ReportProblemViewModel's reportProblemDialogHelper). Its one maker passes null and
 * the view model neither keeps nor calls it, so it declares no members. (Out-of-build files name
 * this class too -- ServiceFactoryKinds' data-store argument, PlaybackHelperKinds'
 * ResourceRef.validate(context) -- their members come when they do.)
 */
public interface ResourceRef {
}
