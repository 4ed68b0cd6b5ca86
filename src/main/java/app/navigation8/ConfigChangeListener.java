/*
 * Routes each completed future to one of three handlers picked by kind: 0 goes to the first, 1 to
 * the second, and any other value, negative ones included, to the third. The second and third cast
 * the future's value to Holder and Locale respectively.
 */
package app.navigation8;

import app.async.ListenerFuture;
import futures.ResultObserver;
import app.core3.Holder;

import java.util.Locale;

public final class ConfigChangeListener implements ResultObserver {
    public final int kind;

    public ConfigChangeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(ListenerFuture future) {
        switch (kind) {
            case 0 -> handleProvider1(future);
            case 1 -> handleProvider2(future);
            default -> handleProvider3(future);
        }
    }

    private final void discard(ListenerFuture future) {
    }

    private void handleProvider2(ListenerFuture future) {
        Holder assetHolder = (Holder) future.getValue();
    }

    private void handleProvider3(ListenerFuture future) {
        Locale configLocale = (Locale) future.getValue();
    }

    private void handleProvider1(ListenerFuture future) {

    }
}
