// Stand-in for the navigation orchestrator's native bridge of the "gmm-jni" native library (the voice engine
// behind the first-commit BravaZaJniBridgeImpl, a final class whose native methods are called directly; it
// stays out of the build). No engine is loaded here: the stand-in makes a native instance handle for the
// session profile it is created with, keeps the last event the orchestrator sends it, and answers every event
// with an empty reply: the engine keeps no speech message, so the registry drops all entries on each reply.
// It asks for no synthesis or playback (the engine's callbacks into Java are not made).
package com.google.android.apps.gmm.features.bravaza.bravaza.xplat.jni;

import app.clearcut.ClearcutController;
import app.future.ClockSource;
import app.geo.steps.NavigationSignalHub;
import app.metrics2.Feature;
import app.settings2.SettingsProfile;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.o_2;
import com.google.android.libraries.navigation.internal.proto.w0;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicLong;

import media.PlaybackHelper;

import nav.voice.BytesProvider;
import nav.voice.NativeState;
import nav.voice.VoiceSpeechMessage;

import speech.metrics.CompositeSpeechLogger;

public final class BravaZaJniBridgeImpl {
    private static final AtomicLong NEXT_INSTANCE = new AtomicLong(1L);

    public final SettingsProfile context;
    /** The registry of the speech messages and audio sent to the engine by id (PlaybackHelper's map kind). */
    public final PlaybackHelper registry;
    public final ClearcutController nativeEventSink;
    public final ClockSource executor;
    public final CompositeSpeechLogger speechSynthesizer;
    public final NativeState nativeState;
    /** The serialized session profile the native instance was made with. */
    public final byte[] sessionProfile;
    /** The last event's serialized guidance state and route set (null until an event is sent). */
    public byte[] lastEvent;
    public byte[] lastRouteSet;
    /** The number of events the engine has been sent. */
    public int eventCount;

    public BravaZaJniBridgeImpl(SettingsProfile context, NavigationSignalHub signalBridge,
            ClearcutController nativeEventSink, PlaybackHelper registry,
            BravaZaJniBridgeImplFactoryProviderProd factoryProvider, ClockSource executor,
            CompositeSpeechLogger speechSynthesizer) {
        this.context = context;
        this.registry = registry;
        this.nativeEventSink = nativeEventSink;
        this.executor = executor;
        this.speechSynthesizer = speechSynthesizer;
        factoryProvider.getFactoryHandle();
        this.sessionProfile = context.toByteArray();
        NativeState state = new NativeState();
        state.nativePtr = NEXT_INSTANCE.getAndIncrement();
        this.nativeState = state;
    }

    /** Deletes the native instance and empties the registry; a second call is an error. */
    public final synchronized void cleanup() {
        if (nativeState.deleted) {
            throw new IllegalStateException("bridge already cleaned up");
        }
        ((LinkedHashMap) registry.first).clear();
        ((AtomicLong) registry.second).set(0L);
        nativeState.nativePtr = 0L;
        nativeState.deleted = true;
    }

    /** The engine's event entry: keeps the event and replies with an empty message (nothing kept, no timing). */
    public final synchronized byte[] nativeOnEvent(long nativePtr, byte[] event, int eventSize, byte[] routeSet,
            int routeSetSize) {
        this.lastEvent = event;
        this.lastRouteSet = routeSet;
        this.eventCount++;
        return new byte[0];
    }

    /**
     * Sends one event (the provider serializes it and calls the engine) and applies the reply: the registry
     * keeps only the entries the reply still lists. The stand-in engine reports no timing for the metric.
     */
    public final synchronized void handleResponse(BytesProvider provider, Feature metric) {
        byte[] reply = provider.getBytes();
        if (reply == null) {
            throw new IllegalArgumentException("null reply from the engine");
        }
        VoiceSpeechMessage message;
        try {
            message = (VoiceSpeechMessage) b0_2.L(VoiceSpeechMessage.DEFAULT_INSTANCE, reply, 0, reply.length, o_2.b());
        } catch (w0 e) {
            throw new IllegalArgumentException(e);
        }
        ((LinkedHashMap) registry.first).keySet().retainAll(message.segments);
    }

    /** The stand-in has no native class to initialize. */
    public static boolean nativeInitClass() {
        return true;
    }
}
