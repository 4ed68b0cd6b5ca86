package callbacks;

import app.incidentdata.IncidentKind;
import app.layer.NavigationReporter;

import net.eldatra.error.FetchCallback;
import net.eldatra.error.FetchError;
import net.eldatra.error.FetchRequest;

/**
 * The incident server's answer to a vote (IncidentVotePresenter.submitVote): the report id it answers with is kept
 * as seen, as a report's answer is (app.core3.TypedHolder kind 6); a failed upload is dropped.
 */
public final class VoteUploadCallback implements FetchCallback {
    public final NavigationReporter reporter;
    public final boolean hasLane;
    public final int action;
    public final IncidentKind incidentType;

    public VoteUploadCallback(NavigationReporter reporter, boolean hasLane, int action, IncidentKind incidentType) {
        this.reporter = reporter;
        this.hasLane = hasLane;
        this.action = action;
        this.incidentType = incidentType;
    }

    @Override
    public void onResult(FetchRequest request, Object response) {
        navmessages.UserIncidentReport reply = (navmessages.UserIncidentReport) response;
        if ((reply.bitField0 & 4) != 0) {
            reporter.seenKeys.add(reply.reportId);
        }
    }

    @Override
    public void onError(FetchRequest request, FetchError error) {
    }
}
