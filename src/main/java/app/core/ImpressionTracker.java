/*
 * Records impressions and removes duplicates. trackImpression validates the params and tags the
 * view with them. It then picks a parent state: an explicit source, else the nearest ancestor view
 * logged under the same cookie, else the root. Under the entries lock it looks up a Mode key and
 * returns the existing state, or stores a new state with the next sequence number and adds the
 * params to the sink's logged list. The sink must be a HeaderMessage, because both the constructor
 * and trackImpression cast it to that type.
 */
package app.core;

import android.view.View;
import android.view.ViewParent;

import beyondHal2000.hanyan.R;

import app.config.ClientConfig;
import app.context.ImpressionContext;
import app.cookies.ViewCookie;
import app.core3.EmptyPayload;
import app.core3.Holder;
import app.core3.IntValue;
import levels.LogLevel;
import app.events.EventSink;
import app.events.ImpressionState;
import app.events.Params;
import repository.RouteRepository;
import app.events.Sequence;
import logging.NativeLoader;
import app.maps.util.MapsUtils;
import app.navigation.support.NavUtils;
import app.time.TimeSpan;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ImpressionTracker extends LabelBase {
    public static final NativeLoader logger = NativeLoader.create("com.google.android.libraries.navigation.internal.lz.q");
    public boolean active = false;
    public final TimeSpan config;
    public final ClientConfig clock;
    public ViewCookie currentCookie;
    public final EventSink sink;
    public final ViewCookie viewCookie;
    /**
     * Fixed once from the interval at construction, while trackImpression reads config again on
     * each call. Each Mode therefore gets the current interval as its window and this
     * construction-time value as its delay.
     */
    public final Duration maxAge;
    public final ImpressionState rootInfo;
    public final ImpressionContext host;
    /**
     * Guarded by synchronizing on the map itself. Mode equality ignores window, delay and
     * sequence, so at most one entry exists for each combination of params and parent state.
     */
    public final LinkedHashMap<Mode, ImpressionState> entries = new LinkedHashMap<>();
    /**
     * Grows together with entries, in insertion order. Its size gives the next sequence number, so
     * the first tracked impression gets 1.
     */
    public ArrayList<Mode> keys = new ArrayList<>();

    public ImpressionTracker(ImpressionContext impressionConfig, ViewCookie viewCookie, EventSink sink, TimeSpan interval, ClientConfig clock) {
        host = impressionConfig;
        this.viewCookie = viewCookie;
        this.maxAge = Duration.ofMillis(interval.elapsedMillis());
        this.sink = sink;
        this.config = interval;
        this.clock = clock;
        // getAndIncrement on the sink's shared counter gives each tracker a cookie with its own
        // id, even when trackers are built on different threads.
        ViewCookie newCookie = viewCookie.withId(((HeaderMessage) sink).tagSupplier.get().counter.getAndIncrement());
        currentCookie = newCookie;
        // The root state uses sequence 0. Mode rejects 0, so no tracked entry can share the root's
        // sequence.
        rootInfo = new ImpressionState(newCookie, new Sequence(0), EmptyPayload.INSTANCE);
    }

    public final Params track(RouteRepository params) {
        // Must run on the main thread. It tracks with no view and no source, so the parent state
        // is always the root.
        NavUtils.assertMainThread();
        return trackImpression(params, EmptyPayload.INSTANCE, EmptyPayload.INSTANCE);
    }

    public final Params trackImpression(RouteRepository params, Holder view, Holder sourceView) {
        // Invalid params are only logged, and NONE is returned. Nothing is tagged, recorded or
        // stored.
        if (!params.isValid()) {
            String str = "Invalid UserEvent3Params: " + String.valueOf(params) + ", see http://docs.example/gmm-logging-errors#general-validity.";
            MapsUtils.logErrorWithChar(LogLevel.DEFAULT, '\u0361', new IllegalStateException(str), logger);
            return Params.NONE;
        }
        if (view.isPresent()) {
            View realView = (View) view.get();
            // EMPTY params never overwrite the view's tag.
            if (!params.equals(RouteRepository.EMPTY)) {
                realView.setTag(R.id.ue3_params, params);
            }
        }
        ItemAdapter.record(params);
        LinkedHashMap<Mode, ImpressionState> linkedHashMap = entries;
        ImpressionState newInfo;
        synchronized(linkedHashMap) {
            // For example, with 2 keys already stored this gives 3. A duplicate lookup does not
            // use this number, so a repeated impression consumes none.
            int sequenceNum = 1 + keys.size();
            Duration windowMaxAge = Duration.ofMillis(config.elapsedMillis());
            Duration windowMinAge = maxAge;
            ImpressionState viewInfo;
            // Nearest ancestor impression logged with the same cookie, else the root.
            resolveViewInfo: {
                // An explicit source state always wins over walking the view tree.
                if (sourceView.isPresent()) {
                    viewInfo = (ImpressionState) sourceView.get();
                } else if (view.isPresent()) {
                    // The first ancestor with a logged_impression tag decides the result. A
                    // different cookie stops the walk and falls back to the root. The same cookie
                    // with a non-null state becomes the parent. The same cookie with a null state
                    // lets the walk continue.
                    for (ViewParent parent = ((View) view.get()).getParent(); parent != null; parent = parent.getParent()) {
                        if (parent instanceof View) {
                            Params params2 = (Params) ((View) parent).getTag(R.id.logged_impression);
                            if (params2 != null) {
                                if (!viewCookie.equals(params2.cookie)) {
                                    break;
                                }
                                if (params2.state != null) {
                                    viewInfo = params2.state;
                                    break resolveViewInfo;
                                }
                            }
                        }
                    }
                    viewInfo = rootInfo;
                } else {
                    viewInfo = rootInfo;
                }
            }
            Mode newMode = new Mode(params, windowMaxAge, windowMinAge, sequenceNum, viewInfo);
            // Equal params under an equal parent (same cookie and sequence) find the earlier
            // state, and that state is returned without storing anything.
            ImpressionState existingEntry = linkedHashMap.get(newMode);
            if (existingEntry != null) {
                return new Params(existingEntry, viewCookie);
            }
            ViewCookie cookie = currentCookie;
            // A non-null elementId must be an app.values.IntValue, or the cast throws before
            // anything is stored.
            Holder valueHolder = params.elementId == null ? EmptyPayload.INSTANCE : new IntValue(((app.values.IntValue) params.elementId).value);
            Sequence seq = new Sequence(sequenceNum);
            newInfo = new ImpressionState(cookie, seq, valueHolder);
            linkedHashMap.put(newMode, newInfo);
            keys.add(newMode);
            HeaderMessage hdr = (HeaderMessage) sink;
            // paramsLock is taken while the entries lock is held. Any other code that takes both
            // locks must take them in this order to avoid deadlock.
            synchronized(hdr.paramsLock) {
                hdr.loggedParams.add(params);
            }
        }
        Object hostIndex = host.params.elementId;
        HeaderMessage header = (HeaderMessage) sink;
        ArrayList listeners = header.listeners;
        synchronized (listeners) {
            // Any registered listener has an incompatible type.
            Iterator it = listeners.iterator();
            if (it.hasNext()) {
                if (it.next() == null) {
                    throw new NullPointerException();
                }
                throw new ClassCastException();
            }
        }
        return new Params(newInfo, viewCookie);
    }
}
