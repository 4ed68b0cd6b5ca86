package app.adapter;

/**
 * The controller a navigation HUD item is built with (app.ui.navhud.ReportIncidentItem keeps it).
 * No member of it is read in the build; the static "refresh/register/notifyChanged" calls of the
 * tree are app.adapter.ViewBindings.invalidateBinding (joined at each caller).
 */
public final class HttpClientFactory {
}
