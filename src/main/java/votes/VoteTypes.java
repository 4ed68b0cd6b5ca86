package votes;

/**
 * The user incident report types of a vote (IncidentVotePresenter.submitVote: 4 "not there", 6 "still there"; 1, a
 * new report, is refused before) as the report message's type field (NavigationStatus.height, bit 2) carries them: a
 * new report is 1 there (NavigationReporter.reportIncident), so the numbers are the types themselves.
 */
public final class VoteTypes {
    private VoteTypes() {
    }

    public static int toProtoValue(int type) {
        return type;
    }
}
