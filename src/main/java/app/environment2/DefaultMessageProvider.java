package app.environment2;

import bb0.TaskDispatcher;

import k1.TransformInput;

import w7.SettingsMessage;

public final class DefaultMessageProvider implements TaskDispatcher {
    public static final DefaultMessageProvider INSTANCE = new DefaultMessageProvider();

    @Override
    public final Object invoke(Object obj) {
        TransformInput scope = (TransformInput) obj;
        return SettingsMessage.defaultInstance;
    }
}
