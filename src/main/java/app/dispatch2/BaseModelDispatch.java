package app.dispatch2;

import animation.ModelKey;

import app.eventbus.DispatchBase;

import app.feature.Feature;

import app.navigation.support.NavUtils;

import java.util.concurrent.Executor;

import threading.ThreadExecutors;

/**
 * The BaseModel-event handler that animation.SubscriptionManager registers under its ModelKey
 * (TaskDispatcher's kind 13, split off). It takes only a null event, checked on the main thread;
 * any other event throws ClassCastException.
 */
public final class BaseModelDispatch extends DispatchBase {

    public BaseModelDispatch(Class<?> eventClass, ModelKey key, ThreadExecutors thread, Executor executor) {
        super(eventClass, key, thread, executor);
    }

    @Override
    public final void handleEvent(Feature event) {
        ModelKey animationController = (ModelKey) target;
        if (event == null) {
            animationController.getClass();
            NavUtils.assertMainThread();
            throw null;
        }
        throw new ClassCastException();
    }
}
