package com.google.android.libraries.navigation.internal.concurrent;

import java.util.concurrent.Executor;

/** The listenable future that the tree passes around; K0 and addListener add a listener. */
public interface bx_2 extends ListenableFuture {

    default void K0(Runnable listener, Executor executor) {
        executeWith(listener, executor);
    }

    default void addListener(Runnable listener, Executor executor) {
        executeWith(listener, executor);
    }
}
