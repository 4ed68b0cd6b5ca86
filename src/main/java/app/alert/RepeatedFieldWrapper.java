package app.alert;

import android.app.Application;

import app.future.ClockSource;

import config.suppliers.LazyHandleProvider;

import events.EventSink;

/**
 * One load of the on-device voice (TtsComponents.createTtsService): what the load runs with — the
 * application, the executor it runs on, the client parameters and the logger, taken from the shared
 * SdkEventBuilder — and its result once done (null until then). The load work itself (the task
 * TtsComponents submits on this executor) is not given by the tree; nothing in the build sets result.
 */
public final class RepeatedFieldWrapper {
    public final Application application;
    public final ClockSource executor;
    public final LazyHandleProvider handleProvider;
    public final EventSink logger;
    /** The finished load's result; null while the load has not completed. */
    public Object result;

    public RepeatedFieldWrapper(Application application, ClockSource executor, LazyHandleProvider handleProvider, EventSink logger) {
        this.application = application;
        this.executor = executor;
        this.handleProvider = handleProvider;
        this.logger = logger;
    }
}
