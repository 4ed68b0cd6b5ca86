package app.config7;

/**
 * What the UE3 params' mode slot holds where ReportProblemModel casts it (its builder's routeOptions).
 * Every maker of params in the tree leaves that slot null, so nothing builds or reads one and it
 * declares no members.
 */
public final class RouteOptionsBuilder {
    private RouteOptionsBuilder() {
    }
}
