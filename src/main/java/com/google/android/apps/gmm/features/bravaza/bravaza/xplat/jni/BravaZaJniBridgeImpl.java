/*
 * Connects a native BravaZa instance to Java voice-guidance services. The constructor waits for
 * the native library and builds the native instance from a factory handle and serialized settings.
 * It keeps the pointer in a NativeState, which a system cleaner also receives on API 33 and above.
 * Native code calls the java* methods, which resolve ids through registry and register futures
 * with promiseRegistry under a transaction id. Events and promise failures go to native through
 * handleResponse, which parses the reply, keeps only the registry entries it lists, and records
 * latency. cleanup ends this once, after which sendEvent and b return without calling native.
 */
package com.google.android.apps.gmm.features.bravaza.bravaza.xplat.jni;

import logging.NativeLoader;

import android.os.Build;
import android.system.SystemCleaner;

import app.alert.SessionDelegate;
import app.audio.Descriptors;
import app.camera.TimerPair;
import app.clearcut.DistributionRecorder;
import immutable.ArrayGrowth;
import app.collect.CollectionUtils;
import collect.ActivityDefaults;
import collect.DefaultState;
import app.collect.KeyedStore;
import collect.Log2;
import app.collect.MapView;
import app.collect.MutableMapView;
import app.core3.Preconditions;
import app.future.ClockSource;
import app.future.LabelState;
import app.futures.ImmediateFutures;
import app.geo.steps.NavigationSignalHub;
import app.hud.HudStateTracker;
import location.LocationProbabilityBall;
import app.clearcut.ClearcutController;
import app.metrics2.NavigationMetrics;
import app.metrics2.ProviderFeature;
import app.valtetec.MixedFieldMessage;
import app.nativeinit.NativeInitCheck;
import app.navigation.decor.DispatchRunnable;
import app.promise.PromiseRegistry;
import app.settings2.SettingsProfile;
import app.settings2.SettingsValue;
import app.settings2.TimestampMessage;
import guidance.ModeState;
import app.status.StatusCode;

import com.google.android.apps.gmm.jni.util.NativeHelper;
import com.google.android.libraries.navigation.UsedByNative;
import com.google.android.libraries.navigation.UsedByReflection;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.o_2;
import com.google.android.libraries.navigation.internal.proto.w0;

import java.lang.ref.Reference;
import java.time.Duration;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;

import media.PlaybackHelper;

import nav.voice.BytesProvider;
import nav.voice.JniBridgeCallback;
import nav.voice.NativeState;
import nav.voice.VoiceGuidanceData;
import nav.voice.VoiceSpeechMessage;

import speech.metrics.CompositeSpeechLogger;

/**
 * JNI bridge between Java and the native BravaZa.
 *
 * <p>Native code calls back into the {@code java*} methods for voice guidance and promise
 * management; client events are passed to the native side with {@link #sendEvent}.
 */
public final class BravaZaJniBridgeImpl {

    /**
     * Library loading starts at class initialization; the constructor blocks on it before calling
     * nativeInit.
     */
    public static final bx_2 nativeLibrary =
            NativeHelper.initAsync(NativeInitCheck.NAVIGATION_ORCHESTRATOR);

    public static final NativeLoader logTag =
            NativeLoader.forClassName(
                    BravaZaJniBridgeImpl.class.getName());

    /**
     * Serialized with toByteArray and handed to nativeInit as the initial settings.
     */
    public final SettingsProfile context;
    /**
     * Id-keyed store shared with native. Native passes ids to the java* methods, which resolve
     * them with getById, and handleResponse removes every key the latest native reply does not
     * list.
     */
    public final PlaybackHelper registry;

    /**
     * Pointer and deleted flag live in their own object, which is handed to the cleaner. A Cleaner
     * action that referenced the bridge itself would keep it reachable.
     */
    public final NativeState nativeState;
    /**
     * Holds the pending futures keyed by jniTxId until they settle, are cancelled, or cleanup
     * clears them.
     */
    public final PromiseRegistry promiseRegistry;

    // Nullable.
    public final HudStateTracker responseListener;

    public final CompositeSpeechLogger speechSynthesizer;

    /**
     * Source of the distribution recorders that handleResponse fills with latencies.
     */
    public final ClearcutController nativeEventSink;
    public final ClockSource executor;

    /**
     * Creates the bridge and initializes the native BravaZa.
     */
    public BravaZaJniBridgeImpl(
            SettingsProfile context,
            NavigationSignalHub signalBridge,
            ClearcutController nativeEventSink,
            PlaybackHelper registry,
            BravaZaJniBridgeImplFactoryProviderProd factoryProvider,
            ClockSource executor,
            CompositeSpeechLogger speechSynthesizer) {
        this.context = context;
        this.registry = registry;
        this.executor = executor;
        this.promiseRegistry = new PromiseRegistry(signalBridge, executor);
        this.nativeEventSink = nativeEventSink;
        this.speechSynthesizer = speechSynthesizer;
        this.responseListener = null;
        // nativeInit is a native method, so the library must be loaded before it is called.
        NativeHelper.awaitInit(nativeLibrary);
        long nativePtr = nativeInit(factoryProvider.getFactoryHandle(), context.toByteArray());

        // A zero pointer is the native side's failure result; no NativeState or cleaner is created
        // in that case.
        if (nativePtr == 0L) {
            throw new IllegalStateException("NAVO: Failed to initialize native BravaZa");
        }
        NativeState state = new NativeState();
        state.deleted = false;
        state.nativePtr = nativePtr;
        nativeState = state;

        // Registers an action over nativeState to run once the bridge becomes unreachable. Below
        // API 33 none is registered, so cleanup is the shown path that deletes the native
        // instance.
        if (Build.VERSION.SDK_INT >= 33) {
            SystemCleaner.cleaner()
                    .register(this, new DispatchRunnable(19, nativeState));
        }
    }

    /**
     * Clears the held references, deletes the native instance and clears the pending promises.
     */
    public final synchronized void cleanup() {
        // The first call sets deleted, so a second call fails here before touching any state.
        Preconditions.checkState(
                "BravaZaJniBridgeImpl.cleanup() called multiple times.",
                !nativeState.deleted);

        ((AtomicLong) registry.second).set(0L); // the key counter; first holds the entries
        ((LinkedHashMap) registry.first).clear();
        // The native instance is deleted at most once.
        if (!nativeState.deleted) {
            // The pointer is zeroed and the flag set right after deletion; sendEvent and b check
            // that flag before making any native call.
            nativeDelete(nativeState.nativePtr);
            nativeState.nativePtr = 0L;
            nativeState.deleted = true;
        }

        // Pending promises are dropped after the native instance is gone, since nothing native
        // remains to settle.
        promiseRegistry.clear();
    }

    ////////////////////////////
    //////  Native calls   /////
    ////////////////////////////

    @UsedByReflection
    public native byte[] nativeOnEvent(
            long nativePtr, byte[] akConsData, int akConsLen, byte[] timestampData, int timestampLen);

    /**
     * Each promise call returns a serialized reply that handleResponse parses like an event reply.
     */
    @UsedByReflection
    public native byte[] nativeFailPromise(long nativePtr, long jniTxId, byte[] statusData);

    @UsedByReflection
    public native byte[] nativeFulfillVoidPromise(long nativePtr, long jniTxId);

    @UsedByReflection
    public native byte[] nativeFulfillAudioPromise(
            long nativePtr, long jniTxId, long audioResultId);

    ////////////////////////////
    //////    Lifecycle    /////
    ////////////////////////////

    @UsedByReflection
    public static native boolean nativeInitClass();

    /**
     * Returns zero on failure, which the constructor turns into an IllegalStateException.
     */
    @UsedByReflection
    private static native long nativeInit(long configFactoryPtr, byte[] settingsData);

    @UsedByReflection
    public static native void nativeDelete(long nativePtr);


    ///////////////////////////
    /// VoiceGuidance logic ///
    ///////////////////////////

    @UsedByNative
    private boolean javaVoiceGuidanceAvailable() {
        // Always reports availability to native.
        return true;
    }

    @UsedByNative
    private synchronized void javaVoiceGuidancePrefetchAlerts(long[] speechMessageIds) {
        Log2 defaultValue = DefaultState.DEFAULT;
        // Messages collect in a growable array starting at capacity 4. With six ids, the fifth
        // makes newCount 5 exceed 4, and the array is copied into ArrayGrowth.expandedCapacity(4,
        // 5) slots.
        CollectionUtils.checkNonnegative(4, "initialCapacity");
        Object[] messages = new Object[4];
        LocationProbabilityBall locationBall = null;
        int count = 0;
        for (long id : speechMessageIds) {
            VoiceGuidanceData data = (VoiceGuidanceData) registry.getById(id);
            if (data == null) {
                // One unknown id aborts the whole prefetch with nothing logged.
                throw new IllegalStateException("NAVO: Cannot prefetch alerts: SpeechMessage is null");
            }
            ModeState speechMessage = data.speechMessage;
            int capacity = messages.length;
            int newCount = count + 1;
            if (newCount > capacity) {
                int expandedCapacity = ArrayGrowth.expandedCapacity(capacity, newCount);
                messages = Arrays.copyOf(messages, expandedCapacity);
            }
            messages[count] = speechMessage;
            // Overwritten each pass, so the batch is logged with the last message's probability
            // ball.
            locationBall = data.locationProbabilityBall;
            count = newCount;
        }
        ActivityDefaults messagesToSend = DefaultState.fromArray(count, messages);

        // An empty id array leaves count at 0, and the batch is logged only when messagesToSend is
        // not empty.
        if (!messagesToSend.isEmpty()) {
            speechSynthesizer.directComparisonLogger.logBatch(
                    messagesToSend, locationBall, true);
        }
    }

    @UsedByNative
    private synchronized void javaVoiceGuidancePlayAudio(long audioResultId, long jniTxId) {
        Descriptors audioResult =
                (Descriptors) registry.getById(audioResultId);
        if (audioResult == null) {
            throw new IllegalStateException("NAVO: Cannot play audio: AudioResult is null");
        }
        // Without audio data, the transaction goes to a task on executor. With audio data, a
        // callback for jniTxId is registered on a default future instead.
        if (audioResult.audioData == null) {
            executor.execute(new io.flutter.embedding.engine.renderer.h_2(this, jniTxId, 2));
        } else {
            JniBridgeCallback callbackHandler = new JniBridgeCallback(this, jniTxId);
            promiseRegistry.register(LabelState.DEFAULT, jniTxId, callbackHandler);
        }
    }

    @UsedByNative
    private synchronized void javaVoiceGuidancePrepareCannedMessage(
            long speechMessageId, long timeoutMillis, long jniTxId) {
        // Any unknown speech message id fails the call before anything is registered.
        VoiceGuidanceData data = (VoiceGuidanceData) registry.getById(speechMessageId);
        if (data == null) {
            throw new IllegalStateException(
                    "NAVO: Cannot prepare canned message: SpeechMessage is null");
        }
        Duration timeout = Duration.ofMillis(timeoutMillis);
        JniBridgeCallback callback = new JniBridgeCallback(this, jniTxId, "prepareCannedMessage");
        ModeState speechMessage = data.speechMessage;
        app.checks.Preconditions.checkNotNull("timeout", timeout);
        // The result is an already-completed future with an OK status, registered under jniTxId so
        // the callback can answer native.
        promiseRegistry.register(
                ImmediateFutures.of(new Descriptors(new SessionDelegate(), speechMessage,
                        com.bumptech.glide.c_2.e(StatusCode.OK, null))),
                jniTxId,
                callback);
    }

    @UsedByNative
    private synchronized long javaVoiceGuidancePrepareChime(long chimeId) {
        VoiceGuidanceData data =
                (VoiceGuidanceData) registry.getById(chimeId);
        if (data == null) {
            throw new IllegalStateException("NAVO: Cannot prepare chime message: SpeechMessage is null");
        }
        return registry.putWithNewKey(
                new Descriptors(new SessionDelegate(), data.speechMessage,
                        com.bumptech.glide.c_2.e(StatusCode.OK, null)));
    }

    @UsedByNative
    private synchronized void javaVoiceGuidanceSynthesizeAudio(
            long speechMessageId, long timeoutMillis, long jniTxId) {
        VoiceGuidanceData data = (VoiceGuidanceData) registry.getById(speechMessageId);
        if (data == null) {
            throw new IllegalStateException("NAVO: Cannot synthesize audio: SpeechMessage is null");
        }
        ModeState speechMessage = data.speechMessage;
        LocationProbabilityBall locationBall = data.locationProbabilityBall;

        // Logging and recording the request happen before the completed future is registered under
        // jniTxId.
        speechSynthesizer.directComparisonLogger.logSpeech(speechMessage, locationBall
                , true);
        speechSynthesizer.recordRequest(speechMessage);
        Duration timeout = Duration.ofMillis(timeoutMillis);
        JniBridgeCallback callback = new JniBridgeCallback(this, jniTxId, "synthesizeAudio");
        app.checks.Preconditions.checkNotNull("timeout", timeout);
        promiseRegistry.register(
                ImmediateFutures.of(new Descriptors(new SessionDelegate(), speechMessage,
                        com.bumptech.glide.c_2.e(StatusCode.OK, null))),
                jniTxId,
                callback);
    }

    ///////////////////////////
    // Promise Management /////
    ///////////////////////////

    @UsedByNative
    private synchronized void javaCancelPendingFuture(long jniTxId) {
        PromiseRegistry registryLock = promiseRegistry;
        // Removal happens under promiseRegistry's monitor as well as this one, so it is serialized
        // with other code that locks that object.
        synchronized (registryLock) {
            MapView pending = ((KeyedStore) registryLock.pendingFutures).asMap();
            // Null means the id is unknown or already removed. cancel(false) does not interrupt a
            // task that is already running.
            Future future = (bx_2) ((MutableMapView) pending).remove(jniTxId);
            if (future != null) {
                future.cancel(false);
            }
        }
    }

    /////////////////////////////////
    //////     Client calls     /////
    /////////////////////////////////

    /**
     * Passes the event along to the native impl, unless the native instance has been deleted.
     */
    public final synchronized void sendEvent(long eventId, MixedFieldMessage voidStrongConst) {
        // After cleanup, events are dropped silently instead of reaching a deleted pointer.
        if (nativeState.deleted) {
            return;
        }

        // eventCall carries the bridge, id and event; handleResponse gets the native reply bytes
        // from it.
        TimerPair eventCall = new TimerPair();
        eventCall.bridge = this;
        eventCall.eventId = eventId;
        eventCall.event = voidStrongConst;

        ProviderFeature stopwatch = NavigationMetrics.NAVIGATION_ORCHESTRATOR_NATIVE_BRIDGE_ON_EVENT_CALL_LATENCY;

        handleResponse(eventCall, stopwatch);
    }

    /**
     * Fails the native promise jniTxId with the given status (JniBridgeCallback's failures), unless the
     * native instance has been deleted: the fail-promise twin of the fulfil calls, timed by its own metric.
     */
    public final synchronized void b(long jniTxId, MixedFieldMessage status) {
        if (!nativeState.deleted) {
            // The lambda reads nativePtr only when handleResponse calls getBytes, still under this
            // object's lock.
            handleResponse(() -> nativeFailPromise(nativeState.nativePtr, jniTxId, status.toByteArray()),
                    NavigationMetrics.NAVIGATION_ORCHESTRATOR_NATIVE_BRIDGE_FAIL_PROMISE_CALL_LATENCY);
        }
    }

    /////////////////////////////////
    // Response Processing ////////
    /////////////////////////////////

    /** Parses the native response, drops released references and records the response metrics. */
    public final synchronized void handleResponse(
            BytesProvider bytesProvider, ProviderFeature metric) {

        try {
            // Runs the native call itself, so its failures surface here inside the try.
            byte[] responseBytes = bytesProvider.getBytes();

            // A null reply is rejected before parsing.
            if (responseBytes == null) {
                throw new IllegalArgumentException("NAVO: Received a null response from native method");
            }

            try {
                o_2 extensionRegistry = o_2.b();
                b0_2 protoMessage =
                        b0_2.L(
                                VoiceSpeechMessage.DEFAULT_INSTANCE,
                                responseBytes,
                                0,
                                responseBytes.length,
                                extensionRegistry);

                b0_2.O(protoMessage);

                VoiceSpeechMessage concreteMessage = (VoiceSpeechMessage) protoMessage;
                // segments lists the registry ids native still needs, and the next line removes
                // every other key. For example, keys {1, 2, 3} with segments [2, 3] leave only 2
                // and 3. A later getById on 1 then returns null, which makes the java* methods
                // throw.
                app.checks.Preconditions.checkNotNull(
                        "referencesToKeep", concreteMessage.segments);

                ((LinkedHashMap) registry.first).keySet().retainAll(concreteMessage.segments);

                // Duration reported by native, recorded both to the given metric and to the
                // listener when one is set.
                long jniDuration = concreteMessage.durationMillis;

                // A null metric skips this recording only; the other steps still run.
                if (metric != null) {
                    ((DistributionRecorder) nativeEventSink.getMetric(metric)).record(jniDuration);
                }

                if (responseListener != null) {
                    responseListener.recordJniReturn(jniDuration);
                }

                // A missing text field falls back to the default instance. Kind 1 means its value
                // is a TimestampMessage, whose timestampMillis is recorded as the native internal
                // latency.
                SettingsValue text = concreteMessage.text == null ? SettingsValue.defaultInstance : concreteMessage.text;
                if (text.kind == 1) {
                    ((DistributionRecorder) nativeEventSink.getMetric(NavigationMetrics.NAVIGATION_ORCHESTRATOR_ON_EVENT_NATIVE_INTERNAL_LATENCY))
                            .record(
                                    (text.kind == 1 ? (TimestampMessage) text.value : TimestampMessage
                                                    .defaultInstance)
                                            .timestampMillis);
                }

            } catch (w0 parseException) {
                // Parse failures are wrapped as unchecked so callers need not declare them.
                throw new IllegalArgumentException(parseException);
            }
        } finally {
            // Keeps the bridge reachable until the native call and parsing finish, so the cleaner
            // registered in the constructor cannot act on nativeState mid-call. The fence is only
            // called on API 28 and above.
            if (Build.VERSION.SDK_INT >= 28) {
                Reference.reachabilityFence(this);
            }
        }
    }
}
