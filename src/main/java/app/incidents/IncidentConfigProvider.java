package app.incidents;

import config.ConfigProvider;

/** The incident report card's configuration, read when the card is made (IncidentCardPresenter). */
public interface IncidentConfigProvider extends ConfigProvider {
}
