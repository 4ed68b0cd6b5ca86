/*
 * A Future type with one extra method that takes a Runnable together with an Executor.
 */
package com.google.android.libraries.navigation.internal.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutorFuture extends Future {

    void executeWith(Runnable runnable, Executor executor);
}
