/*
 * Runnable selected by kind: kind 0 fetches the ParamsRefreshTask from its provider on every run
 * and calls refresh, while any other kind reads the provider and then throws ClassCastException.
 */
package app.fenvorio;

import config.ClientConfig;

public final class ProviderRunnable implements Runnable {

    public final int kind;
    public final ClientConfig provider;

    public ProviderRunnable(ClientConfig provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ClientConfig config = this.provider;

        switch (kind) {
            case 0:
                ParamsRefreshTask task = (ParamsRefreshTask) config.get();
                task.refresh();
                return;

            default:
                Object value = config.get();
                value.getClass();
                throw new ClassCastException();
        }
    }
}
