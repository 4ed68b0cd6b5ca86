package app.dispatch7;

import app.usage.OptInOptionsChangedListenerStub;

import handles.ListenerHandle;

import service.ModelHolder;

/**
 * The call that registers the opt-in options listener with the usage-reporting service
 * (app.map3.MapHandle.initialize: config.ConfigBuilder's handler): the client, the listener's holder
 * and the binder listener, under MapHandle's kind 28. Its own class under the collision rule
 * (app.dispatch7.RequestHandler is another thing); the client stand-in keeps registrations without
 * running them.
 */
public final class RegisterCall {
    public final int kind;
    public final ModelHolder client;
    public final ListenerHandle holder;
    public final OptInOptionsChangedListenerStub listener;

    public RegisterCall(ModelHolder client, ListenerHandle holder, OptInOptionsChangedListenerStub listener, int kind) {
        this.kind = kind;
        this.client = client;
        this.holder = holder;
        this.listener = listener;
    }
}
