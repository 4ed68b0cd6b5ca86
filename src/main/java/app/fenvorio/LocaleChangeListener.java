package app.fenvorio;

import app.async.DetailsMessage;
import app.async.ListenerFuture;
import app.params.ClientParametersManager;
import java.util.Locale;

/**
 * Told each time the app's locale observable changes: when the language or country differs from the
 * refresher's, the refresher takes the new locale, the saved parameter set (made for the old locale)
 * is dropped and a request goes out at once (reason 7, locale changed). Kind 23 of the merged
 * app.dispatch2.ActionDispatcher (its one creator, ListenerRegistration), moved here under the
 * kind-switched rule.
 */
public final class LocaleChangeListener implements DetailsMessage {
    public final Object target;

    public LocaleChangeListener(ListenerRegistration target) {
        this.target = target;
    }

    @Override
    public final void onUpdate(ListenerFuture future) {
                    RouteRefresher updater = ((ListenerRegistration) target).owner;
                    updater.configProvider.get();
                    Locale locale = Locale.getDefault();
                    checks.NullChecks.checkNotNullValue("getDefault(...)", locale);
                    synchronized (updater.lock) {
                        if (!updater.locale.getLanguage().equals(locale.getLanguage())
                                || !updater.locale.getCountry().equals(locale.getCountry())) {
                            updater.locale = locale;
                            ((ClientParametersManager) updater.holder.value).cache.invalidate();
                            updater.scheduleRequest(0L, 7, null, null, null);
                        }
                    }
    }
}
