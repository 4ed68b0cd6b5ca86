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
 * Stand-in for the Firebase messaging Flutter plugin's background executor (outside code): the
 * Dart background isolate is a host (its engine's messenger stands here as {@code messenger});
 * {@code b} is whether the isolate has said it is ready. A message goes to Dart as the call
 * "MessagingBackground#onMessage" with the user's handler handle and the message's data.
 */
public final class FlutterFirebaseMessagingBackgroundExecutor {
    public static final String CHANNEL = "plugins.flutter.io/firebase_messaging_background";

    public final AtomicBoolean b = new AtomicBoolean(false);
    public final MessageBus messenger = new MessageBus();
    private final MethodChannel channel = new MethodChannel(messenger, CHANNEL);

    /** The isolate reports it is ready ("MessagingBackground#initialized"). */
    public void onInitialized() {
        b.set(true);
        FlutterFirebaseMessagingBackgroundService.onInitialized();
    }

    /** Sends the message to the isolate; the latch, when given, is counted down on its answer. */
    public void executeDartCallbackInBackgroundIsolate(Intent intent, CountDownLatch latch) {
        Map<String, Object> data = new HashMap<>();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                data.put(key, value == null ? null : value.toString());
            }
        }
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("userCallbackHandle", ContextHolder.applicationContext
                .getSharedPreferences("io.flutter.firebase.messaging.callback", 0).getLong("user_callback_handle", 0L));
        arguments.put("message", data);
        channel.invokeMethod("MessagingBackground#onMessage", arguments, latch == null ? null : new CallResult() {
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
