/*
 * Implements TraceFunction as one class with many behaviours. The kind picks a switch branch, arg
 * holds the object that branch works with, and apply's argument is the input for each call. The
 * branches range widely: rebuilding messages with one or two fields changed, opening a SQLite
 * database with a retry and file cleanup, posting an API call to a Handler, and wrapping map
 * entries. Each branch casts arg and obj to the types it expects, so a wrong pairing fails with
 * ClassCastException. Kinds without a case reach the default, which resolves a reflective Type.
 */
package app.async;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import com.google.android.apps.gmm.jni.util.NativeHelper;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import app.api.ApiMethod;
import app.apiclient.ApiCall;
import app.apiclient.ApiClient;
import app.apiclient.Availability;
import app.apiqueue.ApiFlags;
import app.apiqueue.ApiManager;
import app.apiqueue.CallMessage;
import app.apiqueue.ClientKey;
import app.apiqueue.QueuedCall;
import app.apirequest.ApiRequest;
import app.apirequest.RequestDefaults;
import app.camera4.RequestSender;
import collect.DefaultState;
import app.collect.EntryTable;
import app.collect.IndexedValue;
import app.collect.Indexer;
import app.collect.Lookup;
import app.collect.TableEntry;
import app.config7.ModeConfigBuilder;
import app.config7.NavigationOptions;
import app.config7.NavigationOptionsBuilder;
import app.config7.SessionConfig;
import app.core3.TraceFunction;
import app.core4.TypeResolver;
import app.clearcut.IntGauge;
import app.data.SearchRecord;
import app.dbsetup.OpenOptions;
import app.defaults.DefaultValues;
import app.delegate.MultiDelegate;
import app.entries.EntryView;
import app.entries.PrimaryEntries;
import app.entries.SecondaryEntries;
import app.error.WakeLockException;
import app.glyphs.GlyphRasterizer;
import app.guidance.GuidanceSession;
import app.guidance.GuidanceState;
import app.guidancerequest.GuidanceRequest;
import app.lambdas.UnaryCallback;
import app.lang.VoidResult;
import app.listeners.CompletionRelay;
import app.maps3.CountryResolver;
import app.messages4.ItemListBuilder;
import app.messages4.NavRouteRequest;
import app.metrics2.NavigationMetrics;
import app.navigation.api.SearchLabelResolver;
import prefs.store.PrefsSchemaAction;
import app.proto4.Event;
import app.proto4.EventBuilder;
import app.proto4.NameValueMessage;
import app.proto4.NameValueMessageBuilder;
import app.render.RenderDefaults;
import app.sinks.ValueRelay;
import app.sqlite.CauseWrappedSqliteException;
import app.sqlite.DatabasePathRegistry;
import app.sqlite.SqliteOpenHelper;
import app.sqlite.UnrecoverableSqliteException;
import app.sqlite.WrappedException;
import app.status.CallStatus;
import app.status.CallStatusCode;
import app.status.CallStatusException;
import app.strings.BuilderUtil;
import app.tasks.ItemHolder;
import app.terms.TermsSource;
import app.text.StringUtil;
import app.tiles.TileIndex;
import app.waypoints.FeatureSupport;
import app.waypoints.FeatureSupportBuilder;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * app.async.MappingTask's kinds other than 0, 3, 4, 9 and 10: nothing in the build creates them and their
 * classes are not in the build. Their creators (DirectionsRequestFunction kind 1, DataAccessor kind 14)
 * name the hub; each kind's lines go back into it when its classes exist. Out of the build.
 */
/** Function whose behaviour is selected by {@code kind}, applied to {@code arg}. */
public final class MappingTaskKinds implements TraceFunction {
    /**
     * Kinds 0, 3, 4, 9, 10, anything above 21 and negative values have no case of their own and
     * reach the default branch of apply.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch. It stays fixed, while the apply argument changes
     * with each call.
     */
    public final Object arg;

    public MappingTaskKinds(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override // app.core3.TraceFunction
    public final Object apply(Object obj) {
        int i = this.kind;
        switch (i) {
            case 1:
                // Kind 1 returns a rebuilt SessionConfig whose tileSource carries the glyph id of
                // the GlyphRasterizer passed in.
                SessionConfig defaultInstance = (SessionConfig) this.arg;
                GlyphRasterizer glyphRasterizer = (GlyphRasterizer) obj;
		v_2 bo = (v_2) defaultInstance.bo(5, null);
                bo.y(defaultInstance);
                ModeConfigBuilder extensionFor = (ModeConfigBuilder) bo;
                NavigationOptions defaultInstance2 = defaultInstance.tileSource;
                // A missing tileSource falls back to NavigationOptions.DEFAULT_INSTANCE, so the
                // result gets a tileSource even when arg had none.
                if (defaultInstance2 == null) {
                    defaultInstance2 = NavigationOptions.DEFAULT_INSTANCE;
                }
                v_2 bo2 = (v_2) defaultInstance2.bo(5, null);
                bo2.y(defaultInstance2);
                NavigationOptionsBuilder optionsBuilder = (NavigationOptionsBuilder) bo2;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                NavigationOptions options = (NavigationOptions) optionsBuilder.b;
                options.glyphId = glyphRasterizer.id;
                // Each field write here is paired with an OR into bitField0: 8 for glyphId, and 1
                // for tileSource below.
                options.bitField0 |= 8;
                if (!extensionFor.b.o()) {
                    extensionFor.r();
                }
                SessionConfig config = (SessionConfig) extensionFor.b;
                config.tileSource = (NavigationOptions) optionsBuilder.u();
                config.bitField0 |= 1;
		return (SessionConfig) extensionFor.u();
            case 2:
                // Kind 2: obj is a database name, resolved to a file with getDatabasePath. The
                // helper in arg supplies the open options, the two lifecycle lists, and the set of
                // weak references to databases it has opened.
                SqliteOpenHelper sm = (SqliteOpenHelper) this.arg;
		OpenOptions getDatabasePath = sm.openOptions;
		Application context = sm.application;
                DefaultState lifecycleMapping = sm.secondaryList;
                DefaultState lifecycleMapping2 = sm.primaryList;
                HashSet collection = sm.openDatabases;
                File databasePath = context.getDatabasePath((String) obj);
                Object database = databasePath;
                // The path registration and the cache decision run only until pathRegistered is
                // set. Later opens through the same helper skip them. If the registry check
                // throws, the flag stays unset.
                if (!sm.pathRegistered) {
                    DatabasePathRegistry databaseTrampolineRegistry = sm.pathRegistry;
                    String path = databasePath.getPath();
                    // When openedPaths.add returns false for this path, the open fails with
                    // IllegalStateException before anything is opened.
                    if (!databaseTrampolineRegistry.openedPaths.add(path)) {
                        throw new IllegalStateException(StringUtil.concat('Y', path, "DB ", " opened from different AsyncSQLiteOpenHelper. Are you missing a scope on your binding?"));
                    }
                    sm.pathRegistered = true;
                    getDatabasePath.getClass();
                    // cacheEligible starts true only on devices that are not low-RAM. It then
                    // stays true only if the canonical database path starts with the canonical
                    // cache directory. A file under getCacheDir() keeps it true, while one under
                    // the databases directory makes it false. An IOException leaves the earlier
                    // value.
                    sm.cacheEligible = !((ActivityManager) context.getSystemService("activity")).isLowRamDevice();
                    if (sm.cacheEligible) {
                        try {
                            File cacheDir = context.getCacheDir();
                            if (cacheDir != null) {
                                sm.cacheEligible = databasePath.getCanonicalPath().startsWith(cacheDir.getCanonicalPath());
                            }
                        } catch (IOException unused) {
                        }
                    }
                }
                // References whose database has been collected are removed. A referenced database
                // that is still open makes this open fail, so the helper refuses a new open while
                // an earlier one is open.
                if (!collection.isEmpty()) {
                    Iterator it = collection.iterator();
                    while (it.hasNext()) {
                        SQLiteDatabase openDatabase = (SQLiteDatabase) ((WeakReference) it.next()).get();
                        if (openDatabase != null) {
                            if (openDatabase.isOpen()) {
                                String path2 = openDatabase.getPath();
                                throw new IllegalStateException(BuilderUtil.appendAll("Open database reference to ", path2, " already exists. Follow instructions in source to file a bug against TikTok.", new StringBuilder(String.valueOf(path2).length() + 103)));
                            }
                        } else {
                            it.remove();
                        }
                    }
                }
                // A first failure of any of the three listed types leads to exactly one retry with
                // the same arguments. The retry's exception decides what is thrown.
                try {
                    database = SqliteOpenHelper.open(context, databasePath, getDatabasePath, lifecycleMapping2, lifecycleMapping);
                } catch (CauseWrappedSqliteException | WrappedException | UnrecoverableSqliteException unused2) {
                    try {
                        database = SqliteOpenHelper.open(context, databasePath, getDatabasePath, lifecycleMapping2, lifecycleMapping);
                    } catch (WrappedException e) {
                        // A WrappedException on the retry is rethrown wrapped in
                        // CauseWrappedSqliteException.
                        throw new CauseWrappedSqliteException("Probably-recoverable database upgrade failure.", e);
                    } catch (UnrecoverableSqliteException e2) {
                        try {
                            // An UnrecoverableSqliteException on the retry deletes the -wal,
                            // -journal and -shm side files and then the database file itself. A
                            // failed delete, or any Throwable while deleting, ends as a
                            // CauseWrappedSqliteException.
                            File file = new File(String.valueOf(databasePath.getPath()).concat("-wal"));
                            File file2 = new File(String.valueOf(databasePath.getPath()).concat("-journal"));
                            File file3 = new File(String.valueOf(databasePath.getPath()).concat("-shm"));
                            try {
                                // Side files are deleted only if they exist, but the main file's
                                // delete must succeed. If the main file is absent, delete()
                                // returns false and the cleanup counts as failed.
                                if (file.exists() && !file.delete() || file2.exists() && !file2.delete()
                                        || file3.exists() && !file3.delete() || !databasePath.delete()) {
                                    throw new WakeLockException("Unable to clean up database " + databasePath.getAbsolutePath(), 4);
                                }
                            } catch (Throwable th) {
                                throw new WakeLockException("Unable to clean up database " + databasePath.getAbsolutePath(), th, 4);
                            }
                        } catch (Throwable th2) {
                            throw new CauseWrappedSqliteException("Recovery by deletion failed.", th2);
                        }
                        // Even after a successful cleanup this call still fails. The message
                        // reports the deletion so that the next call creates a new database.
                        throw new CauseWrappedSqliteException("Failed to open the database with an unrecoverable Exception. Deleted its files so the next open attempt will create a new instance.", e2);
                    }
                }
                // The set holds only a weak reference, so it does not keep the database alive. The
                // open-database check above reads these entries.
                collection.add(new WeakReference<>(database));
                // Callbacks are re-registered on every successful open, replacing any earlier registration.
                context.unregisterComponentCallbacks(sm);
                context.registerComponentCallbacks(sm);
                // On every path that reaches here, database holds the result of
                // SqliteOpenHelper.open, not the File it started as.
                return database;
            case 5:
                // Kind 5: a non-empty string is returned unchanged. An empty one is replaced by
                // the label of the store's current record, or of SearchRecord.DEFAULT_INSTANCE
                // when there is no record. So "" gives the stored label and "cafe" gives "cafe".
                String str = (String) obj;
                String str2 = str;
                if (str.isEmpty()) {
                    SearchRecord record = ((SearchLabelResolver) this.arg).store.current().record;
                    if (record == null) {
                        record = SearchRecord.DEFAULT_INSTANCE;
                    }
                    str2 = record.label;
                }
                return str2;
            case 6:
                // Kind 6 writes to the RequestSender's feature map only the flags whose presence
                // bit is set: bit 1 for setWaypoints and bit 2 for setWaypointsWithRouteToken.
                // With bitField0 = 2, only the route-token entry is written and the other keeps
                // its old value. The input is returned as is.
                FeatureSupport received = (FeatureSupport) obj;
                int setBit = received.bitField0 & 1;
                EnumMap flags = ((RequestSender) this.arg).featureFlags;
                if (setBit != 0) {
                    flags.put(ApiMethod.NAVIGATION_SET_WAYPOINTS, Boolean.valueOf(received.setWaypoints));
                }
                if ((received.bitField0 & 2) != 0) {
                    flags.put(ApiMethod.NAVIGATION_SET_WAYPOINTS_WITH_ROUTE_TOKEN, Boolean.valueOf(received.setWaypointsWithRouteToken));
                }
                return received;
            case 7:
                // Kind 7 returns a copy of the input request whose distanceMeters is taken from
                // the request in arg, with bit 1 of flags set alongside it.
                NavRouteRequest routeRequest = (NavRouteRequest) obj;
                n0_2 defaultPoint = RenderDefaults.DEFAULT_POINT;
                v_2 bo3 = (v_2) routeRequest.bo(5, null);
                bo3.y(routeRequest);
                v_2 w = (ItemListBuilder) bo3;
                int i2 = ((NavRouteRequest) this.arg).distanceMeters;
                if (!w.b.o()) {
                    w.r();
                }
                NavRouteRequest builtRequest = (NavRouteRequest) w.b;
                builtRequest.flags |= 1;
                builtRequest.distanceMeters = i2;
                return (NavRouteRequest) w.u();
            case 8:
                int defaultInt = DefaultValues.DEFAULT_INT;
                ((UnaryCallback) this.arg).invoke(obj);
		return VoidResult.INSTANCE;
            case 11:
                CountryResolver resolver = (CountryResolver) this.arg;
                TermsSource termsSource = (TermsSource) obj;
                String d = resolver.countryOf(termsSource);
                // The terms version is returned only when the resolved country equals
                // Locale.KOREA's code. Any other country, including a null one, gives the terms
                // flags. Calling equals on the constant avoids a null check.
                return Locale.KOREA.getCountry().equals(d) ? Integer.valueOf(termsSource.getTermsVersion()) : Integer.valueOf(termsSource.getTermsFlags());
            case 12:
                ApiClient apiClient = (ApiClient) this.arg;
                ApiRequest apiRequest = (ApiRequest) obj;
                Context context2 = apiClient.context;
                // Kind 12: availability is checked for the client's context before the call is
                // built.
                Availability.getInstance().check(context2, 1007);
                ClientKey clientKey = apiClient.clientKey;
                ApiCall call = new ApiCall(apiClient, apiRequest, clientKey, RequestDefaults.DEFAULT);
                // The call counts as forced if it already was or if the FORCED flag reads true.
                call.forced = call.forced || ((Boolean) ApiFlags.FORCED.get()).booleanValue();
                ApiManager manager = apiClient.manager;
                QueuedCall queuedCall = new QueuedCall(call);
                // The manager's sequence value is read when the message is built and travels with
                // it.
                int sequence = manager.sequence.get();
                CallMessage callMessage = new CallMessage(queuedCall, sequence, apiClient);
                Handler handler = manager.handler;
                // The call is posted to the manager's handler as a message, so it runs later on
                // that handler's thread. This method does not wait for it.
                handler.sendMessage(handler.obtainMessage(4, callMessage));
                ItemHolder holder = new ItemHolder();
                // The completion listener is attached after the message is posted. The returned
                // holder.result is linked to the call through CompletionRelay.
                call.addCompletionListener(new CompletionRelay(call, holder));
                return holder.result;
            case 13:
                TileIndex tileIndex = (TileIndex) obj;
                return new cn_2(tileIndex.zCount, tileIndex.xCount, tileIndex.yCount, null).b().a0((n0_2) this.arg);
            case 14:
                // Kind 14 works in the opposite direction to kind 6. It rebuilds the input
                // FeatureSupport with both flags read from the RequestSender held by the delegate
                // in arg, and sets presence bits 1 and 2. The result therefore carries both fields
                // even if the input had neither.
                MultiDelegate property = (MultiDelegate) this.arg;
                FeatureSupport current = (FeatureSupport) obj;
                v_2 bo4 = (v_2) current.bo(5, null);
                bo4.y(current);
                v_2 supportBuilder = (FeatureSupportBuilder) bo4;
                RequestSender featureFlags = (RequestSender) property.target;
                boolean isFeatureEnabled = featureFlags.isFeatureEnabled(ApiMethod.NAVIGATION_SET_WAYPOINTS);
                if (!supportBuilder.b.o()) {
                    supportBuilder.r();
                }
                FeatureSupport builtSupport = (FeatureSupport) supportBuilder.b;
                builtSupport.bitField0 |= 1;
                builtSupport.setWaypoints = isFeatureEnabled;
                boolean isFeatureEnabled2 = featureFlags.isFeatureEnabled(ApiMethod.NAVIGATION_SET_WAYPOINTS_WITH_ROUTE_TOKEN);
                if (!supportBuilder.b.o()) {
                    supportBuilder.r();
                }
                FeatureSupport builtSupport2 = (FeatureSupport) supportBuilder.b;
                builtSupport2.bitField0 |= 2;
                builtSupport2.setWaypointsWithRouteToken = isFeatureEnabled2;
                return (FeatureSupport) supportBuilder.u();
            case 15:
                ((ValueRelay) this.arg).downstream.push(obj);
		return obj;
            case 16:
                Map.Entry entry = (Map.Entry) obj;
                // getClass() is used only as a null check, here and in kinds 17, 19 and 21. A null
                // entry fails with NullPointerException before any wrapper is built.
                entry.getClass();
		return new EntryView((PrimaryEntries) this.arg, entry, 0);
            case 17:
                Map.Entry entry2 = (Map.Entry) obj;
                entry2.getClass();
		// Differs from kind 16 only in the SecondaryEntries arg and the final argument, 1 instead
		// of 0.
		return new EntryView((SecondaryEntries) this.arg, entry2, 1);
            case 18:
                // Kind 18: when the state's status is not 2, the request is applied, the status is
                // set to 4, and an Event is built from the state's id, the status and the details
                // label. Status 2 instead counts a cancellation and throws CANCELLED.
                GuidanceSession session = (GuidanceSession) this.arg;
                GuidanceRequest guidanceRequest = (GuidanceRequest) obj;
                GuidanceState state = session.state;
                if (state.status != 2) {
                    session.apply(guidanceRequest);
                    state.status = 4;
                    String str3 = session.details.label;
                    // This check comes after apply and the status write, so those changes remain
                    // in effect when it throws INVALID_ARGUMENT.
                    if (str3 == null) {
                        CallStatusCode invalidArgument = CallStatusCode.INVALID_ARGUMENT;
                        List codes = CallStatus.CODES;
                        CallStatus status = invalidArgument.toStatus().withDescription("Object should not be null.");
                        throw new CallStatusException(CallStatus.describe(status), status.cause);
                    }
                    v_2 bo5 = (EventBuilder) Event.defaultInstance.u();
                    v_2 bo6 = (NameValueMessageBuilder) NameValueMessage.DEFAULT_INSTANCE.u();
                    String str4 = state.id;
                    if (!bo6.b.o()) {
                        bo6.r();
                    }
                    NameValueMessage nameValueMessage = (NameValueMessage) bo6.b;
                    // A null id fails with NullPointerException here, before it is stored.
                    str4.getClass();
                    nameValueMessage.text = str4;
                    int i5 = state.status;
                    if (!bo6.b.o()) {
                        bo6.r();
                    }
                    ((NameValueMessage) bo6.b).number = com.google.android.libraries.navigation.internal.akp.g_2.a(i5);
                    NameValueMessage nameValueMessage2 = (NameValueMessage) bo6.u();
                    if (!bo5.b.o()) {
                        bo5.r();
                    }
                    Event event = (Event) bo5.b;
                    // The source is paired with bit 1 of the event's bitField0, and the label with
                    // bit 2.
                    event.source = nameValueMessage2;
                    event.bitField0 |= 1;
                    if (!bo5.b.o()) {
                        bo5.r();
                    }
                    Event event2 = (Event) bo5.b;
                    event2.bitField0 |= 2;
                    event2.label = str3;
                    return (Event) bo5.u();
                }
                ((IntGauge) session.metrics.counter(NavigationMetrics.CANCELLED_COUNT)).add(1);
                CallStatusCode cancelled = CallStatusCode.CANCELLED;
                List codes2 = CallStatus.CODES;
                CallStatus stopped = cancelled.toStatus().withDescription("startActiveGuidance() failed. Guidance is stopped.");
                throw new CallStatusException(CallStatus.describe(stopped), stopped.cause);
            case 19:
                Map.Entry entry3 = (Map.Entry) obj;
                // Kind 19 null-checks both the table and the entry before wrapping the entry.
                EntryTable table = (EntryTable) this.arg;
                table.getClass();
                entry3.getClass();
		return new TableEntry(entry3, table);
            case 20:
                // Kind 20 returns whatever the Lookup in arg gives for the input.
                return ((Lookup) this.arg).lookup(obj);
            case 21:
                Indexer indexer = (Indexer) this.arg;
                indexer.getClass();
		// Kind 21 rejects a null indexer but passes the input on without a check.
		return new IndexedValue(indexer, obj);
            default:
                // Reached by every kind without its own case. obj must be a
                // java.lang.reflect.Type, which the TypeResolver in arg resolves.
                return ((TypeResolver) this.arg).resolve((Type) obj);
        }
    }
}
