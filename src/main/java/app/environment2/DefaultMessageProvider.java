package app.environment2;

import bb0.b_2;

import app.routing2.RouteException;

import w7.SettingsMessage;

public final class DefaultMessageProvider implements b_2 {
    public static final DefaultMessageProvider INSTANCE = new DefaultMessageProvider();

    @Override
    public final Object invoke(Object obj) {
        // The corruption that ProtoDataStoreSerializer reported (a RouteException, code 13); the store
        // starts over from the default settings.
        RouteException scope = (RouteException) obj;
        return SettingsMessage.defaultInstance;
    }
}
