package app.localization;

/**
 * The locale provider the navigation environment's services hand out
 * (app.nav.services.NavServices.getLocaleProvider(); app.tiles.ConverterFunction hands it on). No
 * file calls a member on it or creates one.
 */
public interface LocaleProvider {
}
