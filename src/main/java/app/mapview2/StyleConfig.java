package app.mapview2;

/**
 * The navigation UI's map-style configuration the environment component hands out
 * (app.nav.services.NavServices.getNavigationState()). Type only: its 9-argument
 * constructor (app/alerts2/ServiceFactoryKinds) and newBuilder() (app/clearcut/MultiFactory, the
 * style builder of a map view) are used only out of the build; no file in the build
 * creates one or calls a member.
 */
public class StyleConfig {
}
