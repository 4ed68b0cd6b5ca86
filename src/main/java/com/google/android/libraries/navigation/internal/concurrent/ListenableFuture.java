package com.google.android.libraries.navigation.internal.concurrent;

/**
 * A future whose completion can be listened to: each listener given to executeWith runs on its
 * executor once the future is done.
 */
public interface ListenableFuture extends ExecutorFuture {
}
