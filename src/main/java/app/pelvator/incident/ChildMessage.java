package app.pelvator.incident;

import app.util7.Provider;

/**
 * What IncidentVotePresenter builds its incident card (IncidentCardModel) from: the card's image source, time span,
 * navigation flags and incident helper.
 */
public final class ChildMessage {
    public final Provider themeProvider;
    public final Provider timeSpanProvider;
    public final Provider flagsProvider;
    public final Provider helperProvider;

    public ChildMessage(Provider themeProvider, Provider timeSpanProvider, Provider flagsProvider, Provider helperProvider) {
        this.themeProvider = themeProvider;
        this.timeSpanProvider = timeSpanProvider;
        this.flagsProvider = flagsProvider;
        this.helperProvider = helperProvider;
    }
}
