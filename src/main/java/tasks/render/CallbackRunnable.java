package tasks.render;

import app.listener.ListenerRegistration;
import app.listener.Listener;


import app.navigation.decor.DecorationController;

import app.render.AsyncRenderTask;



import java.util.Objects;



import events.DispatchEvent;



import map.render.InputListener;
import map.render.RenderableLayer;

import registry.ListenerRegistry;

import targets.EndpointTarget;


import navigation.route.NavEntityBase;

/**
 * One callback object serving four uses. kind is fixed by the constructor used, and each branch
 * casts payload and target to the types that constructor stored.
 * Kind 1 (DecorationController's entity callback) is here; kinds 0, 2 and 3 (their constructors and branches)
 * are CallbackRunnableKinds'.
 */
public final class CallbackRunnable implements Listener, InputListener {
    public final int kind;
    public final Object payload;
    public final Object target;
    
    public CallbackRunnable(DecorationController receiver, NavEntityBase payload) {
        this.kind = 1;
        this.payload = payload;
        // A null receiver fails here, at construction, not later when the callback fires.
        Objects.requireNonNull(receiver);
        this.target = receiver;
    }
    
    /**
     * Any task that is not a RenderableLayer fails the cast with ClassCastException.
     */
    @Override
    public void onInput(final AsyncRenderTask task) {
        final RenderableLayer renderableLayer = (RenderableLayer)task;
    }
    
    @Override
    public final void onEvent(ListenerRegistration registration) {
        switch (this.kind) {
            case 1: {
                final NavEntityBase entity = (NavEntityBase)this.payload;
                final DispatchEvent event = new DispatchEvent(new EndpointTarget(5, entity));
                ((ListenerRegistry)((DecorationController)this.target).registryOwner).post(event);
                return;
            }
        }
    }
    
    /**
     * Valid only on instances built with the DecorationController constructor. For any other kind,
     * the payload or target cast fails.
     */
    @Override
    public void onEvent(final Object o) {
        final RenderableLayer renderableLayer = (RenderableLayer)o;
        final DispatchEvent event = new DispatchEvent(new EndpointTarget(5, (NavEntityBase)this.payload));
        ((ListenerRegistry)((DecorationController)this.target).registryOwner).post(event);
    }
}
