package io.flutter.plugins.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.reporting.MessageDispatcher;
import app.work.RemoteMessage;
import app.work.RemoteMessageSource;

import java.util.ArrayList;

/**
 * Stand-in for the Firebase messaging Flutter plugin's work-queue service (outside code), the
 * members the app's queue task reads: {@code a}, a source of queued work the task asks first
 * (none in this stand-in), {@code e}, the queue of started work, and {@code c()}, the end of a
 * drain. Each start of the service queues its intent and makes sure one drain runs.
 */
public abstract class JobIntentService extends Service {
    public RemoteMessageSource a;
    public final ArrayList e = new ArrayList();
    private MessageDispatcher processor;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (e) {
            e.add(new StartedWork(intent == null ? new Intent() : intent, startId));
            ensureProcessorRunning();
        }
        return START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** A drain finished: another one starts if work came in meanwhile. */
    public void c() {
        synchronized (e) {
            processor = null;
            if (e.size() > 0) {
                ensureProcessorRunning();
            }
        }
    }

    private void ensureProcessorRunning() {
        if (processor == null) {
            processor = new MessageDispatcher(this);
            processor.execute();
        }
    }

    /** One start's work: done releases that start of the service. */
    final class StartedWork implements RemoteMessage {
        final Intent intent;
        final int startId;

        StartedWork(Intent intent, int startId) {
            this.intent = intent;
            this.startId = startId;
        }

        @Override
        public Intent getIntent() {
            return intent;
        }

        @Override
        public void complete() {
            stopSelf(startId);
        }
    }
}
