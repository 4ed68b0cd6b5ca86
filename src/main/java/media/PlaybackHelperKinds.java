/*
 * Gives PlaybackHelper's kind-numbered variants their behaviour. Each constructor passes a kind
 * number up and fills the inherited first and second slots for one role, and each method casts
 * those slots to what its role expects, so it works only on an instance built for that role. The
 * roles include a MediaPlayer wrapper driven by PlayerState listeners, one SoundPool per audio
 * attributes, resource strings looked up by name, map joining, writing pending extension fields,
 * and a rotated bounding box over location entries. Others retry or map async tasks, make binder
 * parcel calls, check client parameters for freshness, drain a task queue under a permit limit,
 * deliver tile fetch results to waiting requests and serialize voice guidance state for a native
 * bridge. apply, writeToParcel, toString, dispatchResult and dispatchData branch on kind to pick
 * their role.
 */
package media;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.datastore.preferences.protobuf.j1_2;

import beyondHal2000.hanyan.R;

import com.google.android.apps.gmm.features.bravaza.bravaza.xplat.jni.BravaZaJniBridgeImpl;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m0_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.pk.a0_2;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.j0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import accounts.AccountInfo;

import async.ItemFactory;
import async.ItemHolder;
import async.ItemSource;

import audio.AudioSettings;
import audio.DebugLogger;

import base.Pair;
import base.Preconditions;
import app.core3.TypedHolder;

import binder.BinderProxy;

import bitmap.BitmapEncoder;
import bitmap.Defaults;
import bitmap.EncodeRequest;
import bitmap.Playable;


import app.messages4.BlobSpec;
import app.messages4.ExtensionBuilder;
import app.messages4.PointPair;
import app.messages4.ProtoExtensions;

import app.channel.TaggedHolder;

import checks.NullChecks;

import gmsclient.Condition2;


import collect.ArrayBackedList;
import collect.CollectionUtils;
import collect.DefaultState;
import collect.ListCursor;
import collect.StreamCollectors;

import collections.CollectionSizes;

import configs.ConfigFactory;

import navsupport.CounterRegistry;

import dispatch.DispatchRunnable;

import encode.EncodeOptions;
import encode.MediaSink;

import errors.ApiFailure;
import errors.StatusException;

import net.eldatra.error.FetchError;
import fetch.FetchListener;
import fetch.FetchResult;

import fieldset.FieldKey;
import fieldset.FieldType;
import fieldset.Fields;
import fieldset.MapField;
import fieldset.NestedMessage;

import flags.FlagsCallback;
import flags.FlagsClient;

import guidance.GuidanceState;
import guidance.GuidanceStep;

import guidanceopts.GuidanceOptions;

import handles.DispatchHandle;

import identity.AccountSource;

import identityimpl.AccountSourceImpl;

import ints.IntList;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collector;
import java.util.stream.Stream;

import keys.ClientKey;


import app.locale.LocaleStateHolder;

import location.LocationEntry;

import app.mapdata.MapFunctionTable;

import app.async.MappingTask;

import app.phenotype2.EnumMappings;

import app.mediaplayer.MediaSource;


import app.guidance.NavigationState;

import pelverio.NavUtils;

import output.ByteSink;

import app.params.ClientParametersManager;


import phenotype.PhenotypeClient;
import phenotype.PhenotypeServiceProxy;

import pool.BitmapConsumer;

import queue.TaskEntry;
import queue.TaskState;

import remote.Matcher2;

import request.RequestConfig;

import requests.RetryRequest;

import resource.DrawableHolder;

import resources.ResourceRef;

import route.RouteLeg;
import route.RouteSegment;
import route.Timed;

import routestatus.RouteStatus;

import scope.InstanceFactory;

import server.ServerResponse;

import session.TripSession;

import app.settings.GmmSettings;
import settings.GmmSettingsImpl;
import settings.LongSetting;
import settings.SettingKeys;

import signature.SignatureKey;

import app.maps3.PlaybackSnapshot;

import sound.PlayerApi;
import sound.SoundListener;

import speech.Priority;
import speech.SpeechAction;
import speech.SpeechItem;

import app.stats.StatsSink;

import status.MetricStatus;

import stream.ErrorHolder;

import cache.style.TileRequest;
import cache.style.TileRequestManager;

import app.messages5.Itinerary;
import app.messages5.MapOptions;
import app.messages5.RouteList;
import app.messages5.StyleConfig;
import app.messages5.StyleGroup;
import app.messages5.StyleRule;
import app.messages5.TileType;

import synth.SpeechSynthesizer;

import tilecache.Callback;
import tilecache.FilteredCache;

import tilemetrics.Distance2;

import tiles.TileActions;
import tiles.TileKey;
import nav.actions.TileResponse;

import app.time.TimeSpan;


import app.dispatch8.TrafficFactory;

import location.LocationProbabilityBall;

import trip.App;
import app.proto4.Config;
import trip.ConfigBuilder;
import guidanceproto.LocalizedText;
import trip.RouteSet;
import app.proto4.SessionState;
import app.proto4.TripMessage;
import trip.TripMessageBuilder;

import app.url.NormalizedUrl;
import url.UrlBuilder;

import app.maps.util.MapsUtils;

import nav.voice.BytesProvider;
import nav.voice.VoiceConfig;
import nav.voice.VoiceDataBuilder;
import nav.voice.VoiceGuidanceData;
import nav.voice.VoiceSettings;
import nav.voice.VoiceSettingsBuilder;

import wire.WireConfig;
import wire.WireParcelable;
import wire.WireRequest;
import wire.WireService;
import wire.WireStub;

import writer.OutputWriter;

/*
 * OUT OF THE BUILD (not listed): the kinds of media.PlaybackHelper whose classes or members are not in the
 * build yet; these constructors pass their kind to PlaybackHelper (super(N, null, null, false)).
 * PlaybackHelper keeps the registry (kind 8 and the other map/counter kinds: putWithNewKey/getById), kinds
 * 5, 12, 19, 27, 28, kind 18's computeDayBoundary and the generic constructors. Users building a kind here
 * or calling a member here keep naming the hub; each kind's lines go back into it when its classes exist.
 */
public final class PlaybackHelperKinds extends PlaybackHelper
        implements PlayerControls,
                FetchListener,
                MediaSink,
                Playable,
                BytesProvider,
                PlayerApi,
                Matcher2,
                ItemSource,
                TrafficFactory,
                ConfigFactory {
    /** Kinds 11 and 13 of PlaybackHelper(int). */
    public PlaybackHelperKinds(int kind) {
        // Both slots start null; only kinds 11 and 13 fill them here, and any other kind number
        // leaves both null.
        super(kind, null, null, false);
        switch (kind) {
            case 11:
                {
                    // Kind 11: an empty SparseIntArray goes in first and the default signature key
                    // in second.
                    SignatureKey key = SignatureKey.DEFAULT_KEY;
                    this.first = new SparseIntArray();
                    this.second = key;
                    return;
                }
            // Kind 13: second is the task queue and first its permit count, starting at 4, which
            // drainQueue takes from and gives back to.
            case 13:
                this.second = new ArrayDeque<>();
                this.first = new AtomicInteger(4);
                return;
        }
    }

    /** The generic form for the kinds built by kind number (9, 14, 15, 24...), whose members are here (kind 18's computeDayBoundary is PlaybackHelper's). */
    public PlaybackHelperKinds(int kind, Object firstValue, Object secondValue, boolean unused) {
        // Passes the slots through as given; methods of kinds built this way cast first and second
        // to whatever their role reads, for example kind 15's apply reads a FlagsClient and a
        // RetryRequest.
        super(kind, firstValue, secondValue, unused);
    }

    /**
     * Kind 0, the MediaPlayer wrapper: every listener is bound to the same PlayerState kept in
     * first, and the audio attributes are set on the new player before any data source, while it
     * is still idle.
     */
    public PlaybackHelperKinds(PlayerState state) {
        super(0, null, null, false);
        this.first = state;
        MediaPlayer player = new MediaPlayer();
        player.setOnPreparedListener(new PreparedListener(state));
        player.setOnCompletionListener(new CompletionListener(state));
        player.setOnSeekCompleteListener(new SeekListener(state));
        player.setOnErrorListener(new ErrorListener(state));
        player.setOnBufferingUpdateListener(new BufferingListener(state));
        player.setAudioAttributes(state.audioConfig.toAttributes());
        this.second = player;
    }

    /**
     * Kind 1: second maps each AudioAttributes to the SoundHolder of its pool, filled lazily by
     * loadSound.
     */
    public PlaybackHelperKinds(DebugLogger logger) {
        super(1, null, null, false);
        this.first = logger;
        this.second = new HashMap<>();
    }

    /**
     * Kind 21: first is the builder's host, which toString prints as the url, and second wraps the
     * request config.
     */
    public PlaybackHelperKinds(UrlBuilder builder) {
        super(21, null, null, false);
        this.first = builder.host;
        RequestConfig config = builder.config;
        this.second = new TaggedHolder(config);
    }

    /**
     * Kind 10: second is the package that owns a known string resource, found through the
     * resources themselves, and getStringByName looks names up in that package.
     */
    public PlaybackHelperKinds(Context context) {
        super(10, null, null, false);
        ResourceRef.validate(context);
        Resources resources = context.getResources();
        this.first = resources;
        this.second = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /**
     * Kind 29: getClass() on the separator throws NullPointerException for a null separator before
     * anything is stored.
     */
    public PlaybackHelperKinds(String keyValueSeparator, Joiner joiner) {
        super(29, null, null, false);
        this.first = joiner;
        keyValueSeparator.getClass();
        this.second = keyValueSeparator;
    }

    /**
     * Kind 20: second holds the first entry as a lookahead for writeFields and stays null for an
     * empty map, in which case writeFields writes nothing.
     */
    public PlaybackHelperKinds(MapField field) {
        super(20, null, null, false);
        Iterator iterator = ((j1_2) field.entries.map.entrySet()).iterator();
        this.first = iterator;
        if (iterator.hasNext()) {
            this.second = (Map.Entry) iterator.next();
        }
    }

    /**
     * Kind 16: both lists are mapped entry by entry and collected with the same collector, and
     * createRequest later adds them in this order.
     */
    public PlaybackHelperKinds(DefaultState primary, DefaultState secondary) {
        super(16, null, null, false);
        Stream stream = primary.stream().map(MapFunctionTable.TO_PRIMARY_ENTRY);
        Collector collector = StreamCollectors.COLLECTOR;
        this.first = (DefaultState) stream.collect(collector);
        this.second = (DefaultState) secondary.stream().map(MapFunctionTable.TO_SECONDARY_ENTRY).collect(collector);
    }

    /** Computes the rotated bounding box that covers the extra points and the first bounds of every entry. */
    public PlaybackHelperKinds(DefaultState entries, DefaultState extraPoints, int level) {
        // Kind 22: the accumulator first takes every extra point, and empty turns 0 once any point
        // or entry box has been added.
        super(22, null, null, false);
        this.first = entries;
        com.google.android.libraries.navigation.internal.pk.h_2 bounds = new com.google.android.libraries.navigation.internal.pk.h_2();
        int extraCount = ((ArrayBackedList) extraPoints).size;
        boolean valid = true;
        int empty = 1;
        int extraIndex = 0;
        while (extraIndex < extraCount) {
            bounds.a((h0_2) extraPoints.get(extraIndex));
            extraIndex++;
            empty = 0;
        }
        int size = entries.size();
        int index = 0;
        Object result;
        while (true) {
            j0_2 box = null;
            result = null;
            // result is reset to null at the top of each pass, so it is null when the loop ends by
            // this break, and that null is what gets stored if nothing was added.
            if (index >= size) {
                break;
            }
            LocationEntry entry = (LocationEntry) entries.get(index);
            // Only whether level is -1 matters; either way, only the first part (index 0) of each
            // entry is used.
            if (level == -1) {
                com.google.android.libraries.navigation.internal.pk.c_2 points = entry.points;
                IntList counts = entry.counts;
                int countSize = counts.size();
                Pair pair;
                // No counts gives no box, and one count uses the entry's own bounds for all its
                // points. More than one count slices the points from 0 to counts[0] + 1, builds
                // bounds for that slice and caches the pair in cache slot 0, so later calls skip
                // the build.
                if (countSize <= 0) {
                    pair = null;
                } else if (countSize == 1) {
                    j0_2 entryBounds = entry.bounds;
                    pair = new Pair(points, entryBounds);
                } else {
                    ArrayList cache = entry.cache;
                    pair = (Pair) cache.get(0);
                    if (pair == null) {
                        com.google.android.libraries.navigation.internal.pk.c_2 slice = com.google.android.libraries.navigation.internal.pk.c_2.f(points,
                                0, counts.getInt(0) + 1);
                        j0_2 sliceBounds = LocationEntry.build(slice, null, null);
                        pair = new Pair(slice, sliceBounds);
                        cache.set(0, pair);
                    }
                }
                if (pair != null) {
                    box = (j0_2) pair.second;
                    result = box;
                }
            } else {
                // The other path reads boundsGrid[0][0]. If it is null, it is built from
                // pointGrid[0][0], which is itself sliced lazily from the points with
                // counts2[0][0] + 1 as the end, and both results are written back into the grids.
                // An empty grid or an empty or null row gives no box for this entry.
                j0_2[][] boundsGrid = entry.boundsGrid;
                if (boundsGrid.length > 0) {
                    j0_2[] boundsRow = boundsGrid[0];
                    if (boundsRow != null && boundsRow.length > 0) {
                        box = boundsRow[0];
                        if (box != null) {
                            result = box;
                        } else {
                            com.google.android.libraries.navigation.internal.pk.c_2[][] pointGrid = entry.pointGrid;
                            com.google.android.libraries.navigation.internal.pk.c_2 slice;
                            com.google.android.libraries.navigation.internal.pk.c_2[] pointRow;
                            if (pointGrid.length > 0 && (pointRow = pointGrid[0]) != null && pointRow.length > 0) {
                                slice = pointRow[0];
                                if (slice == null) {
                                    int end = ((IntList) entry.counts2.get(0)).getInt(0);
                                    slice = com.google.android.libraries.navigation.internal.pk.c_2.f(entry.points, 0, end + 1);
                                    pointRow[0] = slice;
                                }
                            } else {
                                slice = null;
                            }
                            if (slice != null) {
                                box = boundsRow[0] = LocationEntry.build(slice, null, null);
                                result = box;
                            } else {
                                box = null;
                                result = null;
                            }
                        }
                    } else {
                        box = null;
                        result = null;
                    }
                } else {
                    box = null;
                    result = null;
                }
            }
            // Each box found passes its box.a and box.b to the accumulator.
            if (result != null) {
                bounds.a(box.a);
                bounds.a(box.b);
                empty = 0;
            }
            index++;
        }
        // The checks require b and e to have moved off Integer.MAX_VALUE and c and d off
        // Integer.MIN_VALUE. The center is ((b + c) / 2, (e + d) / 2), the width c - b and the
        // height d - e, and bounds.a goes through Math.toDegrees, so it is in radians. Example: b
        // 10, c 30, e 20, d 60 give center (20, 40), width 20 and height 40.
        if (empty == 0) {
            Preconditions.checkArgumentMessage("No points included", bounds.b != Integer.MAX_VALUE);
            Preconditions.checkState(bounds.c != Integer.MIN_VALUE);
            Preconditions.checkState(bounds.d != Integer.MIN_VALUE);
            Preconditions.checkState(bounds.e == Integer.MAX_VALUE ? false : valid);
            int sumX = bounds.b + bounds.c;
            int sumY = bounds.e + bounds.d;
            int centerX = sumX / 2;
            int centerY = sumY / 2;
            n0_2 center = new n0_2(centerX, centerY);
            center.y(-bounds.a);
            result = new com.google.android.libraries.navigation.internal.pk.i(center, bounds.c - bounds.b, bounds.d - bounds.e,
                    (float) Math.toDegrees(bounds.a));
        }
        // second is null when neither an extra point nor an entry box was found.
        this.second = result;
    }

    @Override
    public Object apply(ItemFactory task) {
        switch (this.kind) {
            // Kind 15: a task that failed with ApiFailure, or with a StatusException whose code is
            // 29514, is replaced by a new task the client builds from the request's payload. Any
            // other task, successful or not, is returned unchanged.
            case 15:
                {
                    boolean isApiFailure = task.unwrap() instanceof ApiFailure;
                    FlagsClient client = (FlagsClient) this.first;
                    RetryRequest request = (RetryRequest) this.second;
                    if (isApiFailure) {
                        task = client.createTask(request.payload);
                    } else if (task.unwrap() instanceof StatusException) {
                        StatusException statusException = (StatusException) task.unwrap();
                        statusException.getClass();
                        if (statusException.status.code == 29514) {
                            task = client.createTask(request.payload);
                        }
                    }
                    return task;
                }
            // Other kinds return a failed task as it is and replace a successful one with the
            // result of the MappingTask in first applied to the factory in second.
            default:
                {
                    ClientKey clientKey = WireConfig.CLIENT_KEY;
                    if (!task.isSuccessful()) {
                        task.unwrap();
                    } else {
                        InstanceFactory factory = (InstanceFactory) this.second;
                        task = (ItemFactory) ((MappingTask) this.first).apply(factory);
                    }
                    return task;
                }
        }
    }

    /**
     * The result arrives asynchronously through the PreparedListener bound to the PlayerState in
     * the constructor.
     */
    @Override
    public void startPreparing() {
        ((MediaPlayer) this.second).prepareAsync();
    }

    /**
     * When the error holder carries an IOException, the bitmap (if any) is first passed to the
     * consumer and then the error is thrown unchecked; with no error the method does nothing.
     */
    @Override
    public void deliverBitmap(Bitmap bitmap, BitmapConsumer consumer) {
        try {
            IOException error = ((ErrorHolder) this.second).error;
            if (error != null) {
                if (bitmap != null) {
                    consumer.accept(bitmap);
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets the checked IOException leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void setListener(Object unused, SoundListener listener) {
        // Replaces whatever first held with the listener; onCancel clears it again.
        this.first = listener;
    }

    @Override
    public void setVolume2(float leftVolume, float rightVolume) {
        ((MediaPlayer) this.second).setVolume(leftVolume, rightVolume);
    }

    /**
     * reset returns the player to its idle state first, the only state in which MediaPlayer
     * accepts a new data source; the source then configures the player itself.
     */
    @Override
    public void setDataSource(MediaSource source) {
        NullChecks.checkNotNull("source", source);
        this.reset();
        source.configure((MediaPlayer) this.second);
    }

    @Override
    public Integer getCurrentPosition() {
        return ((MediaPlayer) this.second).getCurrentPosition();
    }

    /**
     * MediaPlayer gives -1 when no duration is known, and that becomes null; hasNoDuration treats
     * null and 0 alike.
     */
    @Override
    public Integer getDuration() {
        Integer duration = ((MediaPlayer) this.second).getDuration();
        return duration.intValue() == -1 ? null : duration;
    }

    /**
     * The holder's drawable must be a BitmapDrawable; its bitmap is encoded to the file together
     * with the consumer kept in first.
     */
    @Override
    public boolean encodeBitmapToFile(Object resource, File file, EncodeOptions options) {
        DrawableHolder holder = (DrawableHolder) resource;
        return ((BitmapEncoder) this.second).encode(new EncodeRequest(((BitmapDrawable) holder.get()).getBitmap(), (BitmapConsumer) this.first), file, options);
    }

    /**
     * Under the defaults' lock, the cursor moves to buffer.length, the end of the buffer.
     */
    @Override
    public void resetCursor() {
        Defaults defaults = (Defaults) this.first;
        synchronized (defaults) {
            defaults.cursor = defaults.buffer.length;
        }
    }

    /**
     * The attributes are always applied, but a wake mode only when the settings ask for one. Mode
     * 1 is PowerManager.PARTIAL_WAKE_LOCK, and the application context is passed so the player
     * does not keep the holder's own context.
     */
    @Override
    public void configureAudio(AudioSettings settings) {
        MediaPlayer player = (MediaPlayer) this.second;
        NullChecks.checkNotNull("player", player);
        player.setAudioAttributes(settings.toAttributes());
        if (settings.wakeLock) {
            Context context = ((PlayerState) this.first).holder.context;
            if (context == null) {
                // NullChecks.fail is expected to throw, and throw null makes sure the method stops
                // here even if it returns.
                NullChecks.fail("context");
                throw null;
            }

            Context applicationContext = context.getApplicationContext();
            NullChecks.checkNotNullMessage("getApplicationContext(...)", applicationContext);
            player.setWakeMode(applicationContext, 1);
            return;
        }
    }

    @Override
    public boolean hasNoDuration() {
        Integer duration = this.getDuration();
        return duration == null || duration.intValue() == 0;
    }

    /**
     * Copies the player's current playback params and changes only the speed. On a prepared
     * MediaPlayer a non-zero speed here also starts playback and a zero speed pauses it, which is
     * why start calls this.
     */
    @Override
    public void setPlaybackSpeed(float speed) {
        MediaPlayer player = (MediaPlayer) this.second;
        player.setPlaybackParams(player.getPlaybackParams().setSpeed(speed));
    }

    @Override
    public int getType(EncodeOptions options) {
        // Type 2 is returned whatever the options are.
        return 2;
    }

    /**
     * Kind 29: each entry is written as key, separator, value, with the joiner's entry separator
     * between entries and each key and value formatted by the joiner. Example: {a=1, b=2} with
     * separator ":" and entry separator "," gives "a:1,b:2", and an empty map gives "".
     */
    public String joinEntries(Map map) {
        Iterator iterator = map.entrySet().iterator();
        StringBuilder builder = new StringBuilder();

        try {
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Joiner joiner = (Joiner) this.first;
                ((Appendable) builder).append(joiner.format(entry.getKey()));
                String keyValueSeparator = (String) this.second;
                ((Appendable) builder).append((CharSequence) keyValueSeparator);
                ((Appendable) builder).append(joiner.format(entry.getValue()));

                while (iterator.hasNext()) {
                    ((Appendable) builder).append((CharSequence) joiner.entrySeparator);
                    Map.Entry next = (Map.Entry) iterator.next();
                    ((Appendable) builder).append(joiner.format(next.getKey()));
                    ((Appendable) builder).append((CharSequence) keyValueSeparator);
                    ((Appendable) builder).append(joiner.format(next.getValue()));
                }
            }
        } catch (IOException e) {
            // Appending to a StringBuilder through Appendable declares IOException but never
            // throws it, so this catch only converts an impossible checked exception.
            throw new AssertionError(e);
        }
        return builder.toString();
    }

    @Override
    public void onCancel() {
        this.first = null;
    }

    @Override
    public void pause() {
        ((MediaPlayer) this.second).pause();
    }

    /**
     * Both slots are set only when the first stream is a ByteSink; otherwise they keep their
     * earlier values.
     */
    public void setOutputStream(ArrayList streams) {
        OutputStream stream = (OutputStream) CollectionUtils.firstOf(streams);
        if (stream instanceof ByteSink) {
            this.second = (ByteSink) stream;
            this.first = (OutputStream) streams.get(0);
        }
    }

    /**
     * reset before release leaves the player idle before its resources are freed.
     */
    @Override
    public void release() {
        MediaPlayer player = (MediaPlayer) this.second;
        player.reset();
        player.release();
    }

    @Override
    public void reset() {
        ((MediaPlayer) this.second).reset();
    }

    /**
     * Kind 16: the builder comes from BlobSpec.defaultInstance.u(). It gets every primary entry
     * under PRIMARY_ENTRIES and then every secondary entry under SECONDARY_ENTRIES, each in list
     * order.
     */
    @Override
    public ExtensionBuilder createRequest() {
        ExtensionBuilder builder = (ExtensionBuilder) BlobSpec.defaultInstance.u();
        List primaryEntries = (DefaultState) this.first;
        int primaryCount = primaryEntries.size();
        int secondaryIndex = 0;
        for (int i = 0; i < primaryCount; i++) {
            PointPair entry = (PointPair) primaryEntries.get(i);
            builder.add(ProtoExtensions.PRIMARY_ENTRIES, entry);
        }
        List secondaryEntries = (DefaultState) this.second;
        int secondaryCount = secondaryEntries.size();
        for (; secondaryIndex < secondaryCount; secondaryIndex++) {
            PointPair entry = (PointPair) secondaryEntries.get(secondaryIndex);
            builder.add(ProtoExtensions.SECONDARY_ENTRIES, entry);
        }
        return builder;
    }

    @Override
    public void writeToParcel(Object client, Object completion) {
        switch (this.kind) {
            // Kind 14: writes the callback binder, then the name in first and the payload in
            // second, and transacts with code 20. The service reads a parcel in the order it was
            // written, so these writes must not be reordered.
            case 14:
                {
                    Condition2 phenotypeClient = (PhenotypeClient) client;
                    int version = FlagsClient.VERSION;
                    FlagsCallback callback = new FlagsCallback((ItemHolder) completion);
                    BinderProxy proxy = (PhenotypeServiceProxy) phenotypeClient.getService();
                    String name = (String) this.first;
                    byte[] payload = (byte[]) this.second;
                    Parcel parcel = proxy.obtainParcel();
                    parcel.writeStrongBinder(callback);
                    parcel.writeString(name);
                    parcel.writeByteArray(payload);
                    proxy.transact(parcel, 20);
                    return;
                }
            // Other kinds write a WireStub that binds the config in first to the completion, then
            // the parcelable in second, and send the call with transactAsync and code 8.
            default:
                {
                    Condition2 wireRequest = (WireRequest) client;
                    WireStub stub = new WireStub((WireConfig) this.first, (ItemHolder) completion);
                    WireParcelable parcelable = (WireParcelable) this.second;
                    BinderProxy proxy = (WireService) wireRequest.getService();
                    Parcel parcel = proxy.obtainParcel();
                    parcel.writeStrongBinder(stub);
                    MapsUtils.writeParcelable(parcel, parcelable);
                    proxy.transactAsync(parcel, 8);
                    return;
                }
        }
    }

    @Override
    public void seekTo(int position) {
        ((MediaPlayer) this.second).seekTo(position);
    }

    /**
     * Playback starts through setPlaybackSpeed, using the speed kept in PlayerState.
     */
    @Override
    public void start() {
        this.setPlaybackSpeed(((PlayerState) this.first).speed);
    }

    @Override
    public void stop() {
        ((MediaPlayer) this.second).stop();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 21:
                {
                    String url = String.valueOf((NormalizedUrl) this.first);
                    int length = url.length();
                    // A capacity of length + 13 covers the 12 characters of "Request{url=" and the
                    // closing brace. Example: url "a/b" gives "Request{url=a/b}".
                    return EnumMappings.joinThree("Request{url=", url, "}", new StringBuilder(length + 13));
                }
            default:
                return super.toString();
        }
    }

    /**
     * Under the manager's lock, checks whether the server response still fits the current account
     * and locale. accountName is null when the account has neither a name nor an alias. The update
     * time is kept only when account and locale both match and the current itinerary's header has
     * a qualifying rule; in every other case, including no itinerary, lastUpdateMillis ends at 0,
     * and readyFlag is set true either way.
     */
    @Override
    public void updateState(Object value) {
        Void unused = (Void) value;
        ClientParametersManager manager = (ClientParametersManager) this.first;
        ServerResponse response = (ServerResponse) this.second;
        synchronized (manager) {
            AccountInfo account = NavUtils.toGmmAccount(((AccountSourceImpl) (AccountSource) manager.provider.get()).getAccount());
            String accountName = !account.hasName() && !account.hasAlias() ? null : account.getName();
            LocaleStateHolder localeState = (LocaleStateHolder) manager.localeHolder.get();
            Locale locale = Locale.getDefault();
            NullChecks.checkNotNullMessage("getDefault(...)", locale);
            String localeName = locale.toString();
            String responseAccount = Preconditions.toStringValue(response.locale);
            String responseLocale = response.localeName;
            boolean sameAccount = Objects.equals(responseAccount, accountName);
            int stale = 1;
            checked: {
                if (sameAccount && Objects.equals(responseLocale, localeName)) {
                    Itinerary itinerary = manager.session.getCurrent();
                    if (itinerary != null) {
                        StyleGroup header = itinerary.header;
                        Iterator iterator = (header == null ? StyleGroup.defaultInstance : header).ids.iterator();
                        StyleRule rule;
                        TileType tileType;
                        // Fresh only if a vector base tile rule with tables is present.
                        do {
                            if (!iterator.hasNext()) {
                                break checked;
                            }
                            rule = (StyleRule) iterator.next();
                            // rule.width is read as the tile type's number; an unknown number
                            // counts as UNKNOWN and so never ends the search.
                            tileType = TileType.forNumber(rule.width);
                            if (tileType == null) {
                                tileType = TileType.UNKNOWN;
                            }
                        } while (tileType != TileType.GMM_VECTOR_BASE || rule.tableType.size() == 0);
                        stale = 0;
                    }
                }
            }

            // Example: a matching account and locale with a vector base rule whose tableType is
            // non-empty keeps response.updateMillis, while a locale string of "en_US" against
            // "de_DE" leaves 0.
            manager.lastUpdateMillis = response.updateMillis;
            if (stale != 0) {
                manager.lastUpdateMillis = 0L;
            }

            manager.readyFlag.setValue(Boolean.TRUE);
        }
    }

    /** Runs queued tasks on the given thread while permits are available. */
    public void drainQueue(Thread thread) {
        // Each pass takes the queue head and completes its completion with null. The queue lock
        // covers only the peek, the permit and the poll, while the state change and the completion
        // happen outside it.
        while (true) {
            TaskEntry entry = null;
            started: {
                blocked: {
                    try {
                        entry = null;
                        ArrayDeque queue = (ArrayDeque) this.second;
                        AtomicReference state;
                        int acquired;
                        int needsPermit;
                        synchronized (queue) {
                            // An empty queue ends the drain.
                            entry = (TaskEntry) queue.peek();
                            if (entry == null) {
                                return;
                            }
                            state = entry.state;
                            Object current = state.get();
                            TaskState earlyCompleted = TaskState.EARLY_COMPLETED;
                            acquired = 0;
                            // An entry already EARLY_COMPLETED needs no permit; any other state
                            // needs one.
                            if (current != earlyCompleted) {
                                needsPermit = 1;
                            } else {
                                needsPermit = 0;
                            }
                            int permitted;
                            permitCheck: {
                                if (needsPermit != 0) {
                                    // Takes one permit with a compare-and-set loop, retrying when
                                    // another thread changed the count in between. At 0 permits
                                    // the entry stays at the head and the drain returns; for
                                    // example, with kind 13's 4 permits and six NEW entries, four
                                    // are completed and the fifth waits.
                                    while (true) {
                                        AtomicInteger permits = (AtomicInteger) this.first;
                                        int available = permits.get();
                                        if (available > 0 && !permits.compareAndSet(available, available - 1)) {
                                            continue;
                                        }
                                        if (available > 0) {
                                            break;
                                        }
                                        permitted = 0;
                                        break permitCheck;
                                    }
                                }
                                permitted = 1;
                            }
                            if (permitted == 0) {
                                break blocked;
                            }
                            // owner marks the entry as taken by this thread, and checkState
                            // confirms that the polled entry is the one peeked, which holds
                            // because the lock is still held.
                            entry.owner = thread;
                            Preconditions.checkState(entry == queue.poll());
                        }
                        TaskState newState = TaskState.NEW;
                        TaskState enqueued = TaskState.ENQUEUED;
                        while (true) {
                            // If the compare-and-set from NEW to ENQUEUED succeeds, the permit is
                            // kept. A failed compare while the state still reads NEW is retried,
                            // and any other state completes the entry anyway;
                            // addAndGet(needsPermit) then gives back exactly what was taken, which
                            // is 0 for an EARLY_COMPLETED entry.
                            if (state.compareAndSet(newState, enqueued)) {
                                acquired = 1;
                            } else if (state.get() == newState) {
                                continue;
                            }
                            entry.completion.complete(null);
                            // Return the permit when the task had already left the NEW state.
                            if (acquired == 0) {
                                ((AtomicInteger) this.first).addAndGet(needsPermit);
                            }
                            break started;
                        }
                    } catch (Throwable e) {
                        // On any exception, owner is cleared only if this thread set it, and the
                        // exception is rethrown.
                        if (entry != null && (Thread) entry.owner == thread) {
                            entry.owner = null;
                        }
                        throw e;
                    }
                }
                if ((Thread) entry.owner == thread) {
                    entry.owner = null;
                }
                return;
            }
            // After a completed entry, owner is released and the loop takes the next head.
            if ((Thread) entry.owner == thread) {
                entry.owner = null;
            }
        }
    }

    /**
     * Kind 1: creates one SoundPool per distinct AudioAttributes on first use, with up to 32
     * streams, and keeps it in the map so later calls with equal attributes reuse it. The load
     * listener gets both this helper and the pool's holder.
     */
    public void loadSound(AudioSettings settings) {
        AudioAttributes attributes = settings.toAttributes();
        HashMap pools = (HashMap) this.second;
        if (!pools.containsKey(attributes)) {
            SoundPool pool = new SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(32).build();
            ((DebugLogger) this.first).log("Create SoundPool with " + attributes);
            NullChecks.checkNotNullValue(pool);
            SoundHolder holder = new SoundHolder(pool);
            pool.setOnLoadCompleteListener(new LoadCompleteListener(this, holder));
            pools.put(attributes, holder);
        }
    }

    /**
     * Identifier 0 means the package has no string of that name, which yields null instead of a
     * Resources.NotFoundException.
     */
    public String getStringByName(String name) {
        String packageName = (String) this.second;
        Resources resources = (Resources) this.first;
        int identifier = resources.getIdentifier(name, "string", packageName);
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    /** Writes the pending fields whose numbers are below the given limit. */
    public void writeFields(int limit, OutputWriter writer) {
        Iterator iterator = (Iterator) this.first;
        while (true) {
            Map.Entry current = (Map.Entry) this.second;
            if (current == null || ((FieldKey) current.getKey()).number >= limit) {
                return;
            }
            FieldKey key = (FieldKey) ((Map.Entry) this.second).getKey();
            Object value = ((Map.Entry) this.second).getValue();
            Fields fields = Fields.DEFAULT;
            FieldType type = key.type;
            int number = key.number;
            // A repeated field writes a tag for each element. A group is framed by tags of wire
            // type 3 (start group) and 4 (end group) around the nested message, as protobuf
            // encodes groups.
            if (key.repeated) {
                for (Object element : (List) value) {
                    if (type == FieldType.GROUP) {
                        NestedMessage message = (NestedMessage) element;
                        writer.writeTag(number, 3);
                        message.writeTo(writer);
                        writer.writeTag(number, 4);
                        continue;
                    }
                    writer.writeTag(number, type.wireType);
                    Fields.writeField(writer, type, element);
                }
            } else if (type == FieldType.GROUP) {
                NestedMessage message = (NestedMessage) value;
                writer.writeTag(number, 3);
                message.writeTo(writer);
                writer.writeTag(number, 4);
            } else {
                writer.writeTag(number, type.wireType);
                Fields.writeField(writer, type, value);
            }
            if (iterator.hasNext()) {
                this.second = (Map.Entry) iterator.next();
                continue;
            }
            this.second = null;
        }
    }

    /**
     * On failure, the failure is reported for the handle, the result is recorded with the error's
     * canonical code under the handle's tile type, and the dispatcher gets a report of 1 with that
     * code.
     */
    @Override
    public void dispatchResult(FetchResult result, FetchError error) {
        switch (this.kind) {
            default:
                {
                    if (error.equals(FetchError.REQUEST_TIMEOUT) || error.equals(FetchError.CANCELED) || error.equals(FetchError.NO_CONNECTIVITY)) {
                        s0 styleIds = ((StyleConfig) result.value).styleIds;
                    }
                    TileActions actions = (TileActions) this.second;
                    DispatchHandle handle = (DispatchHandle) this.first;
                    actions.reportFailure(handle, error);
                    TileType tileType = TileActions.tileTypeOf(handle);
                    MetricStatus status = error.getCanonicalCode();
                    Distance2.recordResult(actions.statsSink, tileType, result, status);
                    MetricStatus reportedStatus = error.getCanonicalCode();
                    actions.dispatcher.report(1, reportedStatus);
                    return;
                }
        }
    }

    /**
     * Matches each received route options entry with the painted region at the same index, and the
     * two counts must be equal.
     */
    @Override
    public void dispatchData(FetchResult result, Object data) {
        switch (this.kind) {
            default:
                {
                    TileActions actions = (TileActions) this.second;
                    DispatchHandle handle = (DispatchHandle) this.first;
                    RouteList routeList = (RouteList) data;
                    new ArrayList<>();
                    ArrayList responses;
                    try {
                        int received = routeList.routes.size();
                        DefaultState regions = (DefaultState) handle.regions;
                        int expected = regions.size();
                        int index = 0;
                        boolean sameCount = received == expected;
                        Preconditions.checkSizeMatch(regions.size(), routeList.routes.size(),
                                "The received painted region list does not contain same number of painted regions as expected. Expected: (%s) Received: (%s)",
                                sameCount);
                        // All responses are built before any is delivered. An
                        // IllegalArgumentException midway, such as a missing style config,
                        // therefore delivers none and goes through the same failure reporting as
                        // dispatchResult.
                        responses = new ArrayList<>();
                        for (; index < routeList.routes.size(); index++) {
                            MapOptions options = (MapOptions) routeList.routes.get(index);
                            // A class of 0 is treated as 1.
                            int zoomClass = Distance2.classify(options.maxZoom);
                            if (zoomClass == 0) {
                                zoomClass = 1;
                            }
                            if (zoomClass == 3 || zoomClass == 4) {
                                int checkedClass = Distance2.classify(options.maxZoom);
                                if (checkedClass == 0) {
                                    checkedClass = 1;
                                }
                                if (checkedClass == 0) {
                                    throw null;
                                }
                                regions.get(index);
                            }
                            StyleConfig styleConfig = (StyleConfig) handle.styleConfig;
                            // Without a style config in the handle, no response can be built.
                            if (styleConfig == null) {
                                throw new IllegalArgumentException("A paint request template not found for given tile type: "
                                        .concat(String.valueOf(((TileType) handle.tileType).name())));
                            }
                            DefaultState tables = DefaultState.of(styleConfig.tableType);
                            TileKey key = (TileKey) regions.get(index);
                            TileResponse response = new TileResponse(options, zoomClass, (String) handle.layerId, (String) handle.styleId, tables);
                            responses.add(new Pair(key, response));
                        }
                    } catch (IllegalArgumentException e) {
                        FetchError error = FetchError.fromThrowable(e);
                        actions.reportFailure(handle, error);
                        TileType tileType = TileActions.tileTypeOf(handle);
                        MetricStatus status = error.getCanonicalCode();
                        Distance2.recordResult(actions.statsSink, tileType, result, status);
                        MetricStatus reportedStatus = error.getCanonicalCode();
                        actions.dispatcher.report(1, reportedStatus);
                        return;
                    }
                    // Each response goes to every request waiting on its tile type and
                    // coordinates, as a DispatchRunnable of kind 7 on that request's manager's
                    // main executor.
                    for (Pair pair : (ArrayList<Pair>) responses) {
                        TileKey key = (TileKey) pair.first;
                        TileResponse response = (TileResponse) pair.second;
                        TileType tileType = key.tileType;
                        cn_2 tileCoords = key.tileCoords;
                        for (TileKey listener : (List<TileKey>) actions.requestsFor(new Pair(tileType, tileCoords))) {
                            TypedHolder holder = listener.holder;
                            TileRequestManager manager = (TileRequestManager) holder.manager;
                            TileRequest request = (TileRequest) holder.request;
                            DispatchRunnable runnable = new DispatchRunnable(holder, request, response, 7);
                            manager.mainExecutor.execute(runnable);
                        }
                    }
                    // After delivery, the result is recorded and reported as SUCCESS.
                    StatsSink statsSink = actions.statsSink;
                    TileType tileType = TileActions.tileTypeOf(handle);
                    MetricStatus status = MetricStatus.SUCCESS;
                    Distance2.recordResult(statsSink, tileType, result, status);
                    actions.dispatcher.report(1, status);
                    return;
                }
        }
    }

    /** Serializes the current guidance state and passes it to the native navigation orchestrator. */
    @Override
    public byte[] getBytes() {
        NavigationState navState = (NavigationState) this.second;
        BravaZaJniBridgeImpl bridge = (BravaZaJniBridgeImpl) this.first;
        PlaybackHelper registry = bridge.g;
        GuidanceOptions guidanceOptions = bridge.d;
        SpeechSynthesizer synthesizer = bridge.h;
        Config routeData = navState.routeData;
        v_2 configBuilder = (VoiceDataBuilder) VoiceConfig.DEFAULT_INSTANCE.u();
        NullChecks.checkNotNullMessage("newBuilder(...)", configBuilder);
        GuidanceState guidance = navState.guidance;
        GuidanceStep step = guidance.step;
        int routeSetSize;
        // The voice settings are filled only when there is a current guidance step, and they are
        // attached to the config only when a speech item or extras were added.
        settingsBlock: {
            if (step != null) {
                RouteLeg leg = step.leg;
                TripMessage trip = routeData.options;
                SessionState destination = (trip == null ? TripMessage.DEFAULT_INSTANCE : trip).destination;
                App voiceMessage = (destination == null ? SessionState.DEFAULT_INSTANCE : destination).mode;
                if (voiceMessage == null) {
                    voiceMessage = App.DEFAULT_INSTANCE;
                }
                NullChecks.checkNotNullMessage("getVoiceMessage(...)", voiceMessage);
                v_2 settingsBuilder = (VoiceSettingsBuilder) VoiceSettings.DEFAULT_INSTANCE.u();
                NullChecks.checkNotNullMessage("newBuilder(...)", settingsBuilder);
                LocalizedText name = voiceMessage.name;
                String text = (name == null ? LocalizedText.DEFAULT_INSTANCE : name).text;
                NullChecks.checkNotNullMessage("getText(...)", text);
                RouteSegment segment = step.segment;
                SpeechItem item;
                if (segment == null) {
                    item = null;
                } else {
                    v2_2 node = step.node;
                    Timed timed = segment.timed;
                    timed.getClass();
                    item = SpeechItem.create(segment, text, leg, node, timed.center.toProto());
                }
                TripSession tripSession = guidance.tripState;
                RouteStatus routeStatus;
                LocationProbabilityBall record;
                // record stays null without a trip session or a route status, and it is stored
                // with each item either way.
                if (tripSession != null && (routeStatus = tripSession.routeHolder.getValue()) != null) {
                    record = routeStatus.record;
                } else {
                    record = null;
                }
                int hasItem;
                // With a speech item, its action, if any, is set and logged. putWithNewKey stores
                // the item with its record in the registry and returns the id the settings carry,
                // and presence bits 2, 4 and 8 mark hasLeg, that id and the voice text.
                if (item != null) {
                    SpeechAction action = step.action;
                    if (action != null) {
                        item.action = action;
                        synthesizer.aggregateMetricsLogger.log(item);
                    }
                    boolean hasLeg = leg != null;
                    if (!settingsBuilder.b.o()) {
                        settingsBuilder.r();
                    }
                    VoiceSettings settings = (VoiceSettings) settingsBuilder.b;
                    settings.bitField |= 2;
                    settings.hasLeg = hasLeg;
                    long id = registry.putWithNewKey(new VoiceGuidanceData(item, record));
                    if (!settingsBuilder.b.o()) {
                        settingsBuilder.r();
                    }
                    b0_2 instance = settingsBuilder.b;
                    VoiceSettings withId = (VoiceSettings) instance;
                    withId.bitField |= 4;
                    withId.id = id;
                    String accounts = voiceMessage.accounts;
                    if (!instance.o()) {
                        settingsBuilder.r();
                    }
                    VoiceSettings withText = (VoiceSettings) settingsBuilder.b;
                    accounts.getClass();
                    withText.bitField |= 8;
                    withText.voiceText = accounts;
                    hasItem = 1;
                } else {
                    hasItem = 0;
                }
                DefaultState extraItems = step.parent;
                // Extras are sent only when the options enable them and the step has some. Each
                // extra is registered the same way, and its id is appended to the settings' extras
                // list, which is replaced with a new one first when its a flag is false.
                if (guidanceOptions.extrasEnabled && !extraItems.isEmpty()) {
                    int capacity = CollectionSizes.sizeOf(extraItems);
                    ArrayList ids = new ArrayList<>(capacity);
                    routeSetSize = 0;
                    ListCursor cursor = extraItems.listIterator(0);
                    while (cursor.hasNext()) {
                        SpeechItem extra = (SpeechItem) cursor.next();
                        NullChecks.checkNotNullValue(extra);
                        ids.add(Long.valueOf(registry.putWithNewKey(new VoiceGuidanceData(extra, record))));
                    }
                    if (!settingsBuilder.b.o()) {
                        settingsBuilder.r();
                    }
                    VoiceSettings settings = (VoiceSettings) settingsBuilder.b;
                    m0_2 extras = settings.extras;
                    if (!((a2_2) extras).a) {
                        settings.extras = b0_2.H(extras);
                    }
                    v_2.l(ids, settings.extras);
                } else {
                    routeSetSize = 0;
                    // With neither an item nor extras, the settings are left out of the config.
                    if (hasItem == 0) {
                        break settingsBlock;
                    }
                }
                Priority priority = step.priority;
                if (priority != null) {
                    // Ordinals 0, 1 and 2 map to 3, 4 and 5, and any other to 6, and 2 is
                    // subtracted before storing. Example: ordinal 1 stores 2.
                    int ordinal = priority.ordinal();
                    int value;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                value = 6;
                            } else {
                                value = 5;
                            }
                        } else {
                            value = 4;
                        }
                    } else {
                        value = 3;
                    }
                    if (!settingsBuilder.b.o()) {
                        settingsBuilder.r();
                    }
                    VoiceSettings settings = (VoiceSettings) settingsBuilder.b;
                    value -= 2;
                    settings.priority = value;
                    settings.bitField |= 1;
                }
                if (!configBuilder.b.o()) {
                    configBuilder.r();
                }
                VoiceConfig voiceConfig = (VoiceConfig) configBuilder.b;
                voiceConfig.settings = (VoiceSettings) settingsBuilder.u();
                voiceConfig.bitField |= 2;
            } else {
                routeSetSize = 0;
            }
        }
        // The route set is read from routeData itself, while the config sent below is taken from
        // configCopy.
        v_2 routeDataBuilder = (v_2) routeData.bo(5, null);
        routeDataBuilder.y(routeData);
        v_2 configCopy = (ConfigBuilder) routeDataBuilder;
        TripMessage trip = routeData.options;
        RouteSet routeSet = (trip == null ? TripMessage.DEFAULT_INSTANCE : trip).routeSet;
        if (routeSet == null) {
            routeSet = RouteSet.DEFAULT_INSTANCE;
        }
        NullChecks.checkNotNullMessage("getRouteSet(...)", routeSet);
        TripMessage options = routeData.options;
        // Bit 1 of the trip options' bitField marks a route set, and only then is it stripped and
        // sent as its own bytes; otherwise routeSetBytes is null and routeSetSize 0.
        int hasRouteSet = (options == null ? TripMessage.DEFAULT_INSTANCE : options).bitField & 1;
        // The route set is sent separately, so it is cleared from the copied config.
        if (hasRouteSet != 0) {
            if (options == null) {
                options = TripMessage.DEFAULT_INSTANCE;
            }
            v_2 tripBuilder = (v_2) options.bo(5, null);
            tripBuilder.y(options);
            v_2 tripCopy = (TripMessageBuilder) tripBuilder;
            if (!tripCopy.b.o()) {
                tripCopy.r();
            }
            // Both the field and its presence bit are cleared on the trip copy before it replaces
            // the options in configCopy.
            TripMessage strippedTrip = (TripMessage) tripCopy.b;
            strippedTrip.routeSet = null;
            strippedTrip.bitField &= ~1;
            if (!configCopy.b.o()) {
                configCopy.r();
            }
            Config strippedConfig = (Config) configCopy.b;
            strippedConfig.options = (TripMessage) tripCopy.u();
            strippedConfig.bitField |= 2;
            configCopy.u();
        }
        if (!configBuilder.b.o()) {
            configBuilder.r();
        }
        VoiceConfig voiceConfig = (VoiceConfig) configBuilder.b;
        voiceConfig.config = (Config) configCopy.u();
        voiceConfig.bitField |= 1;
        VoiceConfig built = (VoiceConfig) configBuilder.u();
        byte[] configBytes = built.l();
        int configSize;
        // When built.o() is true the size is computed anew with y(null). Otherwise the low 31 bits
        // of aA cache it, with Integer.MAX_VALUE there meaning not yet computed, and a freshly
        // computed size is stored back with the top bit kept. A negative size stops the call with
        // IllegalStateException.
        if (built.o()) {
            configSize = built.y(null);
            if (configSize < 0) {
                String message = MapsUtils.buildMessage((byte) 42, configSize, "serialized size must be non-negative, was ");
                throw new IllegalStateException(message);
            }
        } else {
            configSize = built.aA & 0x7fffffff;
            if (configSize == Integer.MAX_VALUE) {
                configSize = built.y(null);
                if (configSize < 0) {
                    String message = MapsUtils.buildMessage((byte) 42, configSize, "serialized size must be non-negative, was ");
                    throw new IllegalStateException(message);
                }
                built.aA = built.aA & 0x80000000 | configSize;
            }
        }
        // The route set's size goes through the same caching and checks as the config's.
        byte[] routeSetBytes = hasRouteSet != 0 ? routeSet.l() : null;
        if (hasRouteSet != 0) {
            if (routeSet.o()) {
                routeSetSize = routeSet.y(null);
                if (routeSetSize < 0) {
                    String message = MapsUtils.buildMessage((byte) 42, routeSetSize, "serialized size must be non-negative, was ");
                    throw new IllegalStateException(message);
                }
            } else {
                routeSetSize = routeSet.aA & 0x7fffffff;
                if (routeSetSize == Integer.MAX_VALUE) {
                    routeSetSize = routeSet.y(null);
                    if (routeSetSize < 0) {
                        String message = MapsUtils.buildMessage((byte) 42, routeSetSize, "serialized size must be non-negative, was ");
                        throw new IllegalStateException(message);
                    }
                    routeSet.aA = 0x80000000 & routeSet.aA | routeSetSize;
                }
            }
        }
        // Both byte arrays and their sizes go to the native bridge in one call, together with
        // bridge.f.a.
        return bridge.nativeOnEvent(bridge.f.a, configBytes, configSize, routeSetBytes, routeSetSize);
    }

    @Override
    public void setLooping(boolean looping) {
        ((MediaPlayer) this.second).setLooping(looping);
    }

    /**
     * T is erased, so the cast is never checked and any Throwable, checked or not, is thrown as it
     * is. The RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
     * sees the path end, though the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
