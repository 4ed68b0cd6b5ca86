package reportmodel;

import app.adapter.ModelNode;
import app.reporting.ReportProblemViewModel;

/**
 * The view model of a problem-report card (app.reporting.ReportProblemModel): the card's rows bind
 * to it, and its report view model holds the vote state.
 */
public interface ReportModel extends ModelNode {
    ReportProblemViewModel getReportViewModel();
}
