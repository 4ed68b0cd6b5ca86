package app.routing;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import app.reporting.MessageDispatcher;

import app.work.RemoteMessage;
import app.work.RemoteMessageSource;

import app.context.ApplicationContextHolder;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;
import io.flutter.plugins.firebase.messaging.JobIntentService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The background-message queue's tasks, kinds 1 and 2 of the merged BackgroundTask (moved, same
 * lines, under the kind-switched rule): kind 2 drains the messaging service's queue on a worker
 * thread, one message a pass, and hands each to the Dart background handler; kind 1 then tells
 * the service that the drain finished.
 */
public final class BackgroundMessageTask implements Runnable {
    public final int kind;
    public final Object target;

    public BackgroundMessageTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Runs after the case 2 loop finds no messages. Here target is that case 2 task, not
            // the dispatcher.
            case 1:
                ((JobIntentService) ((MessageDispatcher) ((BackgroundMessageTask) this.target).target).service).c();
                return;
            case 2:
                // Drains messages until none remain, one per pass, then hands back to the handler
                // thread.
                while (true) {
                    JobIntentService service = (JobIntentService) ((MessageDispatcher) this.target).service;
                    RemoteMessageSource remoteMessageSource = service.a;
                    RemoteMessage message;
                    // A null source or a null next() falls back to the e list. Messages come off
                    // the front, so their order is kept.
                    if (remoteMessageSource == null || (message = remoteMessageSource.next()) == null) {
                        ArrayList queue = service.e;
                        synchronized (queue) {
                            if (service.e.size() > 0) {
                                message = (RemoteMessage) service.e.remove(0);
                            } else {
                                message = null;
                            }
                        }
                    }
                    // With nothing left, a case 1 task is posted to the handler and this run ends.
                    if (message == null) {
                        ((Handler) ((MessageDispatcher) this.target).handler).post(new BackgroundMessageTask(1, this));
                        return;
                    }
                    JobIntentService currentService = (JobIntentService) ((MessageDispatcher) this.target).service;
                    Intent intent = message.getIntent();
                    Context context = (FlutterFirebaseMessagingBackgroundService) currentService;
                    handleIntent:
                    {
                        // A stored callback_handle of 0, which is also the default when the key is
                        // missing, means no Dart handler is registered. The message is then only
                        // logged.
                        if (ApplicationContextHolder.applicationContext.getSharedPreferences("io.flutter.firebase.messaging.callback", 0)
                                .getLong("callback_handle", 0L) != 0L) {
                            List pendingIntents = FlutterFirebaseMessagingBackgroundService.h;
                            synchronized (pendingIntents) {
                                // Queue the intent until the background service is running.
                                if (!((AtomicBoolean) FlutterFirebaseMessagingBackgroundService.i.b).get()) {
                                    Log.i("FLTFireMsgService", "Service has not yet started, messages will be queued.");
                                    pendingIntents.add(intent);
                                    break handleIntent;
                                }
                            }
                            // This worker does not take the next message until the latch given to
                            // the main-looper task reaches zero or the wait is interrupted.
                            CountDownLatch latch = new CountDownLatch(1);
                            new Handler(context.getMainLooper()).post(new androidx.lifecycle.MessageCallbackTask(intent, latch));
                            try {
                                latch.await();
                            } catch (InterruptedException e) {
                                // An interrupt is only logged. The thread's interrupt status stays
                                // cleared, and the message is still completed.
                                Log.i("FLTFireMsgService", "Exception waiting to execute Dart callback", e);
                            }
                        } else {
                            Log.w("FLTFireMsgService",
                                    "A background message could not be handled in Dart as no onBackgroundMessage handler has been registered.");
                        }
                    }
                    // Every taken message reaches this line once, including one that was only
                    // queued.
                    message.complete();
                }
            default:
                throw new AssertionError(this.kind);
        }
    }
}
