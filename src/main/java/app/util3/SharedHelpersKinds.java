/*
 * Gathers the callback methods of several unrelated interfaces in one class: header-map
 * conversion, bundle splitting and diffing, deletion of text around the cursor widened to cover
 * spans, and running a network request synchronously over HttpURLConnection. splitBundle feeds
 * diff, and toHeaderList feeds performRequest. The one piece of shared state is the static
 * NavigationState.stateHolder, which accept sets and onCancel clears, so the last accept wins
 * until a cancel arrives. Apart from the streamed body that performRequest hands back, the methods
 * keep no state of their own between calls.
 */
package app.util3;

import android.text.Editable;
import android.text.Selection;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.async.ChildMessage;

import app.callout.OverlayConfig;
import app.callout.RouteFilter;
import app.callout.StyleKey;

import app.camera.MapCamera;

import app.dortatec.NavigationState;

import app.dispatch2.StateBuilder;

import app.imaging.RateValue;

import app.layer.NavigationReporter;

import app.map7.PickListener;

import app.model2.ValueBundle;

import app.navigation.proto2.NavigationMode;

import app.proto3.NavigationOptions;

import app.render2.Builder;

import app.traffic.convert.CommonUtils;

import app.util.Distance2;

import buffer.BufferTarget;

import cache.CacheEntry;
import cache.CacheHook;

import chunks.ByteHolder;
import chunks.ByteProvider;

import collect.BaseListener;
import collect.CollectionUtils;
import collect.Collector2;
import collect.DefaultState;
import collect.ListCursor;

import com.google.android.libraries.geo.mapcore.internal.vector.gl.r_2;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.t_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import diff.DiffPair;
import diff.DiffStrategy;

import entity.RequestEntity;

import factory.ValueFactory;

import fetch.FetchCallback;
import net.eldatra.error.FetchError;
import fetch.FetchRequest;

import http.NetResponse;
import http.StreamBody;

import lanes.Lane2;

import lifecycle.CancelHook;

import navigation.messages2.SettingsConfig;

import net.AvoidSpec;
import net.HeaderEntry;
import net.NetRequest;
import net.NetworkError;

import pipeline.InstanceFactory;
import pipeline.ItemAdapter;
import pipeline.Sink;
import pipeline.StateHandle;

import routing.Router;

import text.BatchEditor;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executors;

/**
 * The members of SharedHelpers whose classes are still missing (out of the build until their classes
 * exist). SharedHelpers keeps its six shared instances, the ChildMessage dispatcher role and isSkippable.
 */
public final class SharedHelpersKinds implements app.navigation3.Handler2, ValueFactory, DiffStrategy, Sink, CallbackToFutureAdapter.Resolver, CacheHook, CancelHook, r_2, AvoidSpec, RouteFilter, ByteProvider, FetchCallback, ItemAdapter {
    /**
     * Flattens a header map into one HeaderEntry per value, so a key with two values gives two
     * entries. Entries with a null key are skipped, such as the status line that HttpURLConnection
     * reports under null. The map size is only an initial capacity.
     */
    public static ArrayList toHeaderList(Map map) {
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str = (String) entry.getKey();
            if (str != null) {
                // Each value is cast to a List of strings, so an empty list adds no entry.
                for (String str2 : (List<String>) entry.getValue()) {
                    arrayList.add(new HeaderEntry((String) entry.getKey(), str2));
                }
            }
        }
        return arrayList;
    }

    // Builds one bundle per value, taking the values from the end of the list one at a time.
    public static DefaultState splitBundle(ValueBundle valueBundle) {
        ListCursor cursor = DefaultState.emptyCursor;
        // The result array starts with four slots and grows only as bundles are added.
        CollectionUtils.checkCapacity(4, "initialCapacity");
        Object[] objArr = new Object[4];
        // Works on a copy, so removing values below leaves the source bundle's list untouched.
        ArrayList arrayList = new ArrayList(valueBundle.value);
        StateBuilder stateBuilder = ValueBundle.createEmpty();
        String str = valueBundle.first;
        // Each of the four strings must be non-null; a null one throws NullPointerException before
        // any bundle is built.
        Objects.requireNonNull(str);
        stateBuilder.first = str;
        String str2 = valueBundle.second;
        Objects.requireNonNull(str2);
        stateBuilder.second = str2;
        String str3 = valueBundle.third;
        Objects.requireNonNull(str3);
        stateBuilder.third = str3;
        String str4 = valueBundle.fourth;
        Objects.requireNonNull(str4);
        stateBuilder.fourth = str4;
        int i2 = 0;
        // Each pass adds the list's current last value to the same builder, builds a bundle,
        // stores it and then drops that value. Values [a, b, c] are therefore taken as c, b, a,
        // giving three bundles.
        while (!arrayList.isEmpty()) {
            stateBuilder.add(DefaultState.last(arrayList));
            ValueBundle build = stateBuilder.build();
            int length = objArr.length;
            int i3 = i2 + 1;
            // Asks for room for i3 elements; the array is copied only when the answer exceeds its
            // current length.
            int newCapacity = BaseListener.newCapacity(length, i3);
            if (newCapacity > length) {
                objArr = Arrays.copyOf(objArr, newCapacity);
            }
            objArr[i2] = build;
            arrayList.remove(arrayList.size() - 1);
            i2 = i3;
        }
        // Only the first i2 slots are used. A bundle with no values gives an empty list.
        return DefaultState.fromArray(i2, objArr).asList();
    }

    // Deletes text around a collapsed selection, widened to cover every Builder span it touches.
    public static boolean deleteSurroundingText(BatchEditor batchEditor, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        if (editable == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Works only with a collapsed cursor; a range selection or a missing selection returns
        // false without deleting.
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        // In this mode the lengths count code points, so a surrogate pair counts as one and is
        // never split.
        if (inCodePoints) {
            int max = Math.max(beforeLength, 0);
            int length = editable.length();
            if (selectionStart < 0 || length < selectionStart || max < 0) {
                selectionStart = -1;
            } else {
                // Walking backwards a low surrogate must be followed by a high surrogate.
                int awaitingHigh = 0;
                // Example: text "a" plus one emoji, cursor at 3, beforeLength 1. Index 2 is a low
                // surrogate, so awaitingHigh becomes 1 with no decrement. Index 1 is the high
                // surrogate, so max drops to 0 and the start ends at 1, removing the whole pair.
                while (max != 0) {
                    selectionStart--;
                    if (selectionStart < 0) {
                        // Running off the start is allowed and clamps to 0, unless it happens in
                        // the middle of a pair.
                        selectionStart = awaitingHigh != 0 ? -1 : 0;
                        break;
                    }
                    char charAt = editable.charAt(selectionStart);
                    if (awaitingHigh != 0) {
                        if (!Character.isHighSurrogate(charAt)) {
                            selectionStart = -1;
                            break;
                        }
                        max--;
                        awaitingHigh = 0;
                    } else if (Character.isSurrogate(charAt)) {
                        // A high surrogate met first while walking backwards is unpaired, so the
                        // whole call fails.
                        if (Character.isHighSurrogate(charAt)) {
                            selectionStart = -1;
                            break;
                        }
                        awaitingHigh = 1;
                    } else {
                        max--;
                    }
                }
            }
            int max2 = Math.max(afterLength, 0);
            int length2 = editable.length();
            if (selectionEnd < 0 || length2 < selectionEnd || max2 < 0) {
                selectionEnd = -1;
            } else {
                // Walking forwards a high surrogate must be followed by a low surrogate.
                int awaitingLow = 0;
                while (max2 != 0) {
                    // Reaching the end of the text stops the walk early, unless a high surrogate
                    // is still waiting for its low half.
                    if (selectionEnd >= length2) {
                        if (awaitingLow != 0) {
                            selectionEnd = -1;
                        }
                        break;
                    }
                    char charAt2 = editable.charAt(selectionEnd);
                    if (awaitingLow != 0) {
                        if (!Character.isLowSurrogate(charAt2)) {
                            selectionEnd = -1;
                            break;
                        }
                        max2--;
                        selectionEnd++;
                        awaitingLow = 0;
                    } else if (Character.isSurrogate(charAt2)) {
                        if (Character.isLowSurrogate(charAt2)) {
                            selectionEnd = -1;
                            break;
                        }
                        // A high surrogate moves the end forward but is not counted until its low
                        // partner follows.
                        selectionEnd++;
                        awaitingLow = 1;
                    } else {
                        max2--;
                        selectionEnd++;
                    }
                }
            }
            // Any broken surrogate pair on either side cancels the deletion entirely.
            if (selectionStart == -1 || selectionEnd == -1) {
                return false;
            }
        } else {
            // Counts UTF-16 units and clamps to the text. Example: cursor 2 with beforeLength 5
            // gives a start of 0.
            selectionStart = Math.max(selectionStart - beforeLength, 0);
            selectionEnd = Math.min(selectionEnd + afterLength, editable.length());
        }
        // Nothing is deleted unless at least one Builder span overlaps the range, so plain text
        // with no such span is never removed here.
        Builder[] builderArr = (Builder[]) editable.getSpans(selectionStart, selectionEnd, Builder.class);
        if (builderArr == null || builderArr.length <= 0) {
            return false;
        }
        // Widens the range to the union of all overlapping spans. Example: range 4..6 and a span
        // 2..8 delete 2..8.
        for (Builder builder : builderArr) {
            int spanStart = editable.getSpanStart(builder);
            int spanEnd = editable.getSpanEnd(builder);
            selectionStart = Math.min(spanStart, selectionStart);
            selectionEnd = Math.max(spanEnd, selectionEnd);
        }
        int max3 = Math.max(selectionStart, 0);
        int min = Math.min(selectionEnd, editable.length());
        // The deletion is wrapped in a batch edit so it is applied as one edit.
        batchEditor.beginBatchEdit();
        editable.delete(max3, min);
        batchEditor.endBatchEdit();
        return true;
    }

    // True when the bundle at the index is not the last one and each value starts with an item of type 2 or 3.
    @Override
    public Object apply(Object obj) {
        // Returns the argument itself, only cast; any other type throws ClassCastException.
        return (NavigationMode) obj;
    }

    @Override
    public void onError(NetworkError volleyError) {
        // An OutOfMemoryError cause is rethrown as a new OutOfMemoryError. Any other error is not
        // thrown, and its message is read only when it is non-empty and the logging check passes.
        Throwable cause = volleyError.getCause();
        if (cause instanceof OutOfMemoryError) {
            throw new OutOfMemoryError("Rethrowing Volley OOM error: ".concat(String.valueOf(cause)));
        }
        if (!CommonUtils.isNullOrEmpty(volleyError.getMessage())) {
            if (Distance2.isLoggable(6, "g")) {
                volleyError.getMessage();
            }
        }
    }

    @Override
    public void accept(Object obj, StateHandle stateHandle) {
        // Overwrites the shared static holder; onCancel resets it to null.
        NavigationState.stateHolder = stateHandle;
    }

    @Override
    public void onSuccess(FetchRequest rectifiedPinVolleyRequest, Object requestEntityToSend) {
        // An entity of another type throws ClassCastException here.
        RequestEntity requestEntity = (RequestEntity) requestEntityToSend;
        SettingsConfig settingsConfig = NavigationReporter.incidentTemplate;
    }

    @Override
    public void onFailure(FetchRequest request, FetchError error) {
        SettingsConfig settingsConfig = NavigationReporter.incidentTemplate;
    }

    @Override
    public void a(MapCamera mapCamera, n0_2 mercatorPoint, float value, float[] output) {
        // Passes null for the third argument and false for both flags; the result is written into
        // the caller's output array.
        t_2.b(mapCamera, mercatorPoint, null, value, false, false, output);
    }

    @Override
    public boolean accepts(Router router, RateValue rateValue) {
        boolean enabled;
        StyleKey styleKey = OverlayConfig.primaryStyle;
        // True only when the router's current options are enabled and the rate is DRIVE. The
        // options are read on each call, so a change takes effect on the next check.
        if (((NavigationOptions) router.options.get()).enabled && rateValue == RateValue.DRIVE) {
            enabled = true;
        } else {
            enabled = false;
        }
        return enabled;
    }

    @Override
    public void property(ByteBuffer byteBuffer, BufferTarget bufferTarget) {
        InstanceFactory.write(byteBuffer);
    }

    @Override
    public byte[][] getChunks(ByteHolder byteHolder) {
        // Returns the holder's own array, not a copy, so any change the caller makes is seen
        // through the holder.
        return byteHolder.chunks;
    }

    @Override
    public void update(byte[] keyBytes, Object obj, MessageDigest messageDigest) {
    }

    @Override
    public void put(CacheEntry cacheEntry, PickListener completable) {
    }

    @Override
    public File getFile(CacheEntry cacheEntry) {
        return null;
    }

    @Override
    public DefaultState diff(ValueBundle valueBundle, ValueBundle valueBundle2) {
        // Both bundles are split first; entries from the first split are then paired with entries
        // from the second or with an empty bundle, and entries that isSkippable marks are left
        // unpaired.
        DefaultState defaultState = splitBundle(valueBundle);
        DefaultState defaultState2 = splitBundle(valueBundle2);
        ValueBundle build = ValueBundle.createEmpty().build();
        ListCursor cursor = DefaultState.emptyCursor;
        Collector2 collector2 = new Collector2(4);
        // With nothing on the left, each right entry is paired with the empty bundle as its old
        // side.
        if (defaultState.isEmpty()) {
            int size = defaultState2.size();
            for (int i = 0; i < size; i++) {
                collector2.add(new DiffPair(build, (ValueBundle) defaultState2.get(i)));
            }
            return collector2.build().asList();
        }
        if (!isSkippable(0, defaultState)) {
            collector2.add(new DiffPair((ValueBundle) defaultState.get(0), build));
        }
        // With a single left entry, it is paired with every right entry, even when it was skipped
        // above. Example: left [A] and right [X, Y] give (A, empty) unless A is skippable, then
        // (A, X) and (A, Y).
        if (defaultState.size() == 1) {
            int size2 = defaultState2.size();
            for (int i2 = 0; i2 < size2; i2++) {
                collector2.add(new DiffPair((ValueBundle) defaultState.get(0), (ValueBundle) defaultState2.get(i2)));
            }
            return collector2.build().asList();
        }
        // The second left entry is paired with the empty bundle and with the first right entry
        // only.
        if (defaultState.size() >= 2 && !isSkippable(1, defaultState)) {
            collector2.add(new DiffPair((ValueBundle) defaultState.get(1), build));
            if (!defaultState2.isEmpty()) {
                collector2.add(new DiffPair((ValueBundle) defaultState.get(1), (ValueBundle) defaultState2.get(0)));
            }
        }
        if (defaultState.size() == 2) {
            // Starting at 1 avoids repeating the pair with the first right entry made above.
            for (int i3 = 1; i3 < defaultState2.size(); i3++) {
                collector2.add(new DiffPair((ValueBundle) defaultState.get(1), (ValueBundle) defaultState2.get(i3)));
            }
            return collector2.build().asList();
        }
        for (int i4 = 2; i4 < defaultState.size(); i4++) {
            if (!isSkippable(i4, defaultState)) {
                // Later entries get an empty-bundle pair only when the right side is empty or
                // nothing has been collected yet.
                if (defaultState2.isEmpty() || collector2.build().isEmpty()) {
                    collector2.add(new DiffPair((ValueBundle) defaultState.get(i4), build));
                }
                int size3 = defaultState2.size();
                for (int i5 = 0; i5 < size3; i5++) {
                    collector2.add(new DiffPair((ValueBundle) defaultState.get(i4), (ValueBundle) defaultState2.get(i5)));
                }
            }
        }
        return collector2.build().asList();
    }

    @Override
    public void onCancel() {
        NavigationState.stateHolder = null;
    }

    @Override
    public Object get() {
        // Every call creates a new single-thread executor, each with its own thread.
        return new Lane2(Executors.newSingleThreadExecutor(), 0);
    }

    public NetResponse performRequest(NetRequest volleyRequest, Map map) throws IOException {
        boolean keepOpen = false;
        int method = volleyRequest.method;
        String str = volleyRequest.url;
        // Caller headers go in first and request headers second, so the request's value wins when
        // a key appears in both.
        HashMap hashMap = new HashMap();
        hashMap.putAll(map);
        hashMap.putAll(volleyRequest.getHeaders());
        URL url = new URL(str);
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        boolean followRedirects = HttpURLConnection.getFollowRedirects();
        // Copies the process-wide redirect default onto this connection.
        urlConnection.setInstanceFollowRedirects(followRedirects);
        // The request's one timeout applies to both connecting and reading.
        int timeoutMs = volleyRequest.timeoutPolicy.timeoutMs;
        urlConnection.setConnectTimeout(timeoutMs);
        urlConnection.setReadTimeout(timeoutMs);
        urlConnection.setUseCaches(false);
        urlConnection.setDoInput(true);
        try {
            for (String str2 : (Set<String>) hashMap.keySet()) {
                urlConnection.setRequestProperty(str2, (String) hashMap.get(str2));
            }
            // Only 0 (GET) and 1 (POST) are supported. Any other value throws
            // IllegalStateException, and the finally block still disconnects.
            if (method != 0) {
                if (method == 1) {
                    urlConnection.setRequestMethod("POST");
                    byte[] maBody = volleyRequest.getBody();
                    if (maBody != null) {
                        urlConnection.setDoOutput(true);
                        // The request's content type is applied only when the merged headers did
                        // not already set one.
                        if (!urlConnection.getRequestProperties().containsKey("Content-Type")) {
                            urlConnection.setRequestProperty("Content-Type", volleyRequest.getContentType());
                        }
                        // Writing the body sends the request; a POST with a null body sends no
                        // body and leaves output off.
                        DataOutputStream dataOutputStream = new DataOutputStream(urlConnection.getOutputStream());
                        dataOutputStream.write(maBody);
                        dataOutputStream.close();
                    }
                } else {
                    throw new IllegalStateException("Unknown method type.");
                }
            } else {
                urlConnection.setRequestMethod("GET");
            }
            // Gets the status, sending the request first if that has not happened yet. A result of
            // -1 means no valid status line was read, which ends in IOException.
            int responseCode = urlConnection.getResponseCode();
            if (responseCode != -1) {
                // Informational, 204 and 304 responses carry no body, so the length is -1 and the
                // body is null. The connection is then closed by the finally block.
                if (method == 4 || (100 <= responseCode && responseCode < 200) || responseCode == 204 || responseCode == 304) {
                    NetResponse netResponse = new NetResponse(responseCode, toHeaderList(urlConnection.getHeaderFields()), -1, null);
                    return netResponse;
                }
                // The body is streamed from the open connection, so it must stay connected.
                keepOpen = true;
                // The length is -1 when the server did not declare one.
                NetResponse netResponse2 = new NetResponse(responseCode, toHeaderList(urlConnection.getHeaderFields()), urlConnection.getContentLength(), new StreamBody(urlConnection));
                return netResponse2;
            }
            throw new IOException("Could not retrieve response code from HttpUrlConnection.");
        } finally {
            // Disconnects on every path except a returned streaming body, including when an
            // exception is thrown.
            if (!keepOpen) {
                urlConnection.disconnect();
            }
        }
    }
}
