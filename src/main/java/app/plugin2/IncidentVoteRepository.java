package app.plugin2;

import app.checks.Preconditions;
import app.proto3.Limits;
import app.proto3.NavigationOptions2;
import app.time.Clock;
import app.ugc.UgcPelvatorParameters;
import app.datastore.PreferenceStore;
import app.reporting.EventReporter;
import app.login.LoginController;

/**
 * The incident vote store: the data store and the login controller, with the voting configuration checked at construction (the tag-16 kind of PlatformBridge, moved here: kind-switched class split).
 */
public final class IncidentVoteRepository {
    public final int tag;
    public Object primary;
    public Object secondary;

    public IncidentVoteRepository(UgcPelvatorParameters parameters, PreferenceStore dataStore, Clock clock, EventReporter reporter, LoginController loginController) {
        this.tag = 16;
        Preconditions.checkParameter("ugcPelvatorParameters", parameters);
        Preconditions.checkParameter("dataStore", dataStore);
        Preconditions.checkParameter("clock", clock);
        Preconditions.checkParameter("loginController", loginController);
        this.primary = dataStore;
        this.secondary = loginController;
        Limits votingConfig = ((NavigationOptions2) parameters.getParameters()).votingConfig;
        Preconditions.checkExpression("getPelvatorUserBasedIntelligentVotingConfig(...)", votingConfig == null ? Limits.DEFAULT : votingConfig);
    }
}
