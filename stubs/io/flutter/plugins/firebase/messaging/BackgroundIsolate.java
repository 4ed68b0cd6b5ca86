package io.flutter.plugins.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

import app.channel.CallResult;
import app.channel.MethodChannel;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import messaging.MessageBus;

/**
 * Stand-in for the Dart background isolate the Firebase messaging plugin runs push messages in
 * (outside code; the Flutter engine is a host, its messenger stands here as {@code messenger}).
 * {@code b}, the one member the app's queue task reads, is whether the isolate is ready. A message
 * goes to the isolate as the call {@link #METHOD} on {@link #CHANNEL}, with the registered
 * handler's handle (the "callback_handle" the queue checks) and the message's extras.
 */
public final class BackgroundIsolate {
    /** This stand-in's own channel and argument names: the tree names none of them. */
    public static final String CHANNEL = "background_messages";
    /** The tree's name of the Dart handler (its log text: "no onBackgroundMessage handler"). */
    public static final String METHOD = "onBackgroundMessage";
    public static final String HANDLER_KEY = "handler";
    public static final String DATA_KEY = "data";

    public final AtomicBoolean b = new AtomicBoolean(false);
    public final MessageBus messenger = new MessageBus();
    private final MethodChannel channel = new MethodChannel(messenger, CHANNEL);

    /** The isolate is ready: the messages held back are sent to it. */
    public void ready() {
        b.set(true);
        FlutterFirebaseMessagingBackgroundService.isolateReady();
    }

    /** Sends the message to the isolate; the latch, when given, is counted down on its answer. */
    public void deliver(Intent intent, CountDownLatch latch) {
        Map<String, Object> data = new HashMap<>();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                data.put(key, value == null ? null : value.toString());
            }
        }
        Map<String, Object> arguments = new HashMap<>();
        arguments.put(HANDLER_KEY, app.context.ContextHolder.applicationContext
                .getSharedPreferences("io.flutter.firebase.messaging.callback", 0).getLong("callback_handle", 0L));
        arguments.put(DATA_KEY, data);
        channel.invokeMethod(METHOD, arguments, latch == null ? null : new CallResult() {
            @Override
            public void success(Object result) {
                latch.countDown();
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                latch.countDown();
            }

            @Override
            public void notImplemented() {
                latch.countDown();
            }
        });
    }
}
