/*
 * Builds the header for one kind of outgoing request and picks the handler object for that kind.
 * Each constructor chooses a header recipe, either through its overload or, in the int
 * constructor, through a switch on type, and stores the result in the final request field beside
 * the client config. A header is put together from four builders started from default instances
 * (options, retry policy, permutation task, mode state), plus a source, an optional requestType
 * and a value taken from a reply class. createHandler turns type into a handler that receives this
 * builder, and send passes a message and the stored header to the network engine behind client.
 */
package app.navrequest;

import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.m_2;

import config.ClientConfig;

import app.proto.ServiceDispatcher;

import app.config7.RouteSegments;
import gmm.CurveSegment;
import gmm.IncidentMessage;
import gmm.TactileMessage;

import handlers.DispatchHandler;
import handlers.ErrorHandler;
import handlers.FetchHandler;
import handlers.LabelBase;
import handlers.ReplyHandler;
import handlers.StreamHandler;
import handlers.UrlHandler;

import httpfetch.ExtraData;

import labels.CacheLabel;

import app.proto14.RootMessage;

import app.map.ClientInfo;
import navmessages.MidtripConfig;
import navmessages.NavigationSessionEvents;
import app.map.SingleFieldMessage;
import navmessages.SynthesizedText;
import app.map.TrafficRegion;
import navmessages.UserIncidentReport;

import app.messages5.Itinerary;
import app.messages5.RouteList;

import quota.ApiQuotaEvent;
import quota.ResourceResponse;

import rpc.ModeState;
import rpc.ModeStateBuilder;
import rpc.PermutationAssignmentTask;
import rpc.PermutationAssignmentTaskBuilder;
import rpc.RequestOptions;
import rpc.RequestOptionsBuilder;
import rpc.RequestSource;
import rpc.RetryPolicy;
import rpc.RetryPolicyBuilder;

import service.ServiceHandler;

import transport.HeaderMessage;
import net.eldatra.error.RequestExecutor;
import transport.LocationPipeline;

/**
 * Holds the RPC configuration of one request kind; {@code type} selects the
 * handler that {@link #createHandler()} returns.
 */
public final class RequestBuilder {
    /**
     * Source of the network engine. send calls get() on it and casts the result to NetworkEngine,
     * so any other object stored there fails with ClassCastException when send runs, not when the
     * builder is made. Every constructor copies its argument here unchanged and never checks it
     * for null.
     */
    public final ClientConfig client;
    /**
     * The header each constructor builds exactly once. getRequest returns this same object and
     * every later send wraps it. The field is final, but the header it points to is not, and
     * callers can reach it through getRequest.
     */
    public final HeaderMessage request;
    /**
     * Selects the handler in createHandler. Only the int constructor, which stores its argument,
     * and the (char, byte) constructor, which stores 16, assign it. Every other overload leaves
     * the Java default of 0. Unless a caller writes this public field afterwards, createHandler
     * returns Condition2 for those builders, even when their header matches a different int case.
     */
    public int type;

    /** The client this builder's requests go through: the builder itself, sending with {@link #send}. */
    public final RequestBuilder getClient() {
        return this;
    }

    /**
     * Sends one message of this builder's request kind through the client (the server-address
     * setting's server) and hands the outcome to the callback on the executor: the parsed reply, or
     * the FetchError the call failed with (CANCELED once the returned call is cancelled).
     */
    public final net.eldatra.error.CallHandle send(Object message, net.eldatra.error.FetchCallback callback, java.util.concurrent.Executor executor) {
        // client.get() is cast to NetworkEngine on every call, and a fresh wrapper is built around
        // the one stored header each time. The wrapper class is the fully qualified
        // net.eldatra.error.LocationPipeline, not the imported transport.LocationPipeline whose
        // DEFAULT_CACHE_LABEL the recipes read. The two must stay distinct when imports are
        // edited. The engine's return value goes back to the caller unchanged as the call handle.
        return ((app.network2.NetworkEngine) this.client.get())
                .send(message, new net.eldatra.error.LocationPipeline(this.request), callback, executor);
    }

    /**
     * Returns the stored header whatever type holds. Cases 0 through 15 and the default all return
     * the same field, so the result never depends on type, and a negative or large type behaves
     * like any other. A caller gets the very object that send wraps.
     */
    public final HeaderMessage getRequest() {
        switch (this.type) {
            case 0: return this.request;
            case 1: return this.request;
            case 2: return this.request;
            case 3: return this.request;
            case 4: return this.request;
            case 5: return this.request;
            case 6: return this.request;
            case 7: return this.request;
            case 8: return this.request;
            case 9: return this.request;
            case 10: return this.request;
            case 11: return this.request;
            case 12: return this.request;
            case 13: return this.request;
            case 14: return this.request;
            case 15: return this.request;
            default: return this.request;
        }
    }

    /**
     * Builds a new handler from type on every call, passing this builder to it, so two calls give
     * two distinct objects. Values 0 to 15 each have their own case, and anything else reaches the
     * default. For example, type 7 builds ServiceDispatcher(this, 0), and the 16 written by the
     * (char, byte) constructor builds ServiceDispatcher(this, (byte) 0, (byte) 0).
     */
    public final RequestExecutor createHandler() {
        switch (this.type) {
            // Also reached by every builder made through an overload that does not assign type,
            // because the field then still holds 0.
            case 0: return new Condition2(this);
            case 1: return new RouteStore(this);
            case 2: return new ServiceDispatcher(this);
            case 3: return new ServiceHandler(this);
            case 4: return new FetchHandler(this);
            // ServiceDispatcher is built through overloads whose extra arguments differ only in
            // static type: (byte) 0 here, (char) 0 for 6, int 0 for 7, (short) 0 for 10, (byte) 0
            // with false for 12, and two bytes for the default. The casts pick the constructor at
            // compile time. Dropping or changing a cast routes that type to another overload
            // without any error.
            case 5: return new ServiceDispatcher(this, (byte) 0);
            case 6: return new ServiceDispatcher(this, (char) 0);
            case 7: return new ServiceDispatcher(this, 0);
            case 8: return new DispatchHandler(this);
            case 9: return new ReplyHandler(this);
            case 10: return new ServiceDispatcher(this, (short) 0);
            case 11: return new StreamHandler(this);
            case 12: return new ServiceDispatcher(this, (byte) 0, false);
            case 13: return new ErrorHandler(this);
            case 14: return new LabelBase(this);
            case 15: return new UrlHandler(this);
            // Covers 16, the value the (char, byte) constructor writes, and any out-of-range value
            // passed to the int constructor, such as 99 or -1.
            default: return new ServiceDispatcher(this, (byte) 0, (byte) 0);
        }
    }

    /**
     * Builds the NAV_SDK_USAGE_SERVER header, the same recipe the int constructor uses for type 2.
     * The byte argument only selects this overload and is never read. Type stays 0, so
     * createHandler gives Condition2 here, while a builder made with type 2 gets
     * ServiceDispatcher(this).
     */
    public RequestBuilder(ClientConfig client, byte b) {
        this.client = client;
        this.request = newNavSdkUsageRequest();
    }

    /**
     * Builds the user incident report header, matching int case 1. The boolean only selects the
     * overload. With type left at 0 this builder's handler is Condition2, while a type-1 builder
     * gets RouteStore.
     */
    public RequestBuilder(ClientConfig client, boolean z) {
        this.client = client;
        this.request = newUserIncidentReportRequest();
    }

    /**
     * Builds the MAPS_MOBILE_SDKS header, matching int case 3, and ignores the char. Type stays 0,
     * so the handler is Condition2 rather than the ServiceHandler that type 3 maps to.
     */
    public RequestBuilder(ClientConfig client, char c) {
        this.client = client;
        this.request = newMapsMobileSdkRequest();
    }

    /**
     * Builds an HTTP-source header with no requestType. It is the only recipe that writes mode 1
     * and level 3 into its ModeState. Its options and retry values otherwise follow the common
     * pattern: delay 0, 3 attempts, 30000 timeout. Neither the char nor the byte is read; the pair
     * only selects this overload.
     */
    public RequestBuilder(ClientConfig client, char c, byte b) {
        // 16 has no case in createHandler, so this builder gets the default
        // ServiceDispatcher(this, (byte) 0, (byte) 0) unless type is changed later.
        this.type = 16;
        this.client = client;
        CacheLabel cacheLabel = LocationPipeline.DEFAULT_CACHE_LABEL;
        // The header is stored in the final field before it is filled in. Every later step writes
        // through the local reference, and the field and the local name the same object
        // throughout.
        HeaderMessage headerMessage = new HeaderMessage();
        this.request = headerMessage;
        headerMessage.source = RequestSource.HTTP;
        // Starts an options builder from RequestOptions.DEFAULT_INSTANCE. Before each single write
        // below comes the same guard: call r() when b.o() is false. After every guard the local
        // options is re-read from the builder's b instead of reusing the earlier reference, so
        // each write lands on whatever b holds at that moment. Any option added here needs the
        // same guard in front of it.
        RequestOptionsBuilder optionsBuilder = (RequestOptionsBuilder) RequestOptions.DEFAULT_INSTANCE.u();
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        RequestOptions options = (RequestOptions) optionsBuilder.b;
        // Each field write is paired with its own bitField0 bit, ORed in whether the value is
        // true, false or 0. Across this block the bits are 0x100, 0x400, 1, 8, 2, 0x40, 0x80,
        // 0x200 and 0x10, which together make 0x7DB (0x700 + 0xD0 + 0xB).
        options.bitField0 |= 0x100;
        options.highPriority = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x400;
        options.background = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 1;
        options.cacheable = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 8;
        options.authenticated = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 2;
        options.compressed = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x40;
        options.retryable = true;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x80;
        options.streaming = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        ((RequestOptions) optionsBuilder.b).clearHeaders();
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        // Here the value is written before its 0x200 bit, the reverse of the other writes. Both
        // land on the same message, so the order within the pair changes nothing.
        options.priority = 0;
        options.bitField0 |= 0x200;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x10;
        options.usageReporting = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        ((RequestOptions) optionsBuilder.b).clearParameters();
        // The value returned by u() is cast and stored straight into the header's options field.
        // The retry policy and permutation task further down go through setters instead.
        headerMessage.options = (RequestOptions) optionsBuilder.u();
        // The retry policy follows the same guard-then-write pattern. Its bits are 8 for
        // delayMillis, 2 for maxAttempts and 4 for timeoutMillis, 0xE in all, plus a
        // clearRetryableCodes call with no bit.
        RetryPolicyBuilder retryBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.u();
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        RetryPolicy retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 8;
        retryPolicy.delayMillis = 0;
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 2;
        // 3 attempts, the value shared by ten of the seventeen recipes. The others use 2, or 1 for
        // road closure candidates.
        retryPolicy.maxAttempts = 3;
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        ((RetryPolicy) retryBuilder.b).clearRetryableCodes();
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 4;
        // 30000 is the timeout used by thirteen of the seventeen recipes. The others use 300000,
        // 60000, 15000 and 6000.
        retryPolicy.timeoutMillis = 30000L;
        // Stored through setRetryPolicy, not a direct field write. The options were already stored
        // above, so the header holds both before the task is added.
        headerMessage.setRetryPolicy((RetryPolicy) retryBuilder.u());
        // The permutation task carries a single value under bit 1. It is 0 in every recipe except
        // the arrival problem report, which writes 10000.
        PermutationAssignmentTaskBuilder taskBuilder = (PermutationAssignmentTaskBuilder) PermutationAssignmentTask.DEFAULT_INSTANCE.u();
        if (!taskBuilder.b.o()) {
            taskBuilder.r();
        }
        PermutationAssignmentTask task = (PermutationAssignmentTask) taskBuilder.b;
        task.bitField0 |= 1;
        task.value = 0;
        headerMessage.setPermutationAssignmentTask((PermutationAssignmentTask) taskBuilder.u());
        // requestType is null for this HTTP header, as it is for the NAV_SDK_USAGE_SERVER,
        // MAPS_MOBILE_SDKS and both PAINT recipes. Every GMM_API recipe stores a CurveSegment
        // constant here.
        headerMessage.requestType = null;
        // responseParser comes from ExtraData's default instance through bo(7, null). Every recipe
        // makes the same call with the same arguments on its own reply class, so in this line only
        // the class differs between recipes.
        headerMessage.responseParser = (m1_2) ExtraData.DEFAULT_INSTANCE.bo(7, null);
        ModeStateBuilder modeBuilder = (ModeStateBuilder) ModeState.DEFAULT_INSTANCE.u();
        if (!modeBuilder.b.o()) {
            modeBuilder.r();
        }
        ModeState modeState = (ModeState) modeBuilder.b;
        // mode 1 and level 3 go in under bits 2 and 4. Every other recipe writes 0 for both, so
        // this builder is the only one whose ModeState values are not all zero.
        modeState.mode = 1;
        modeState.bitField0 |= 2;
        if (!modeBuilder.b.o()) {
            modeBuilder.r();
        }
        modeState = (ModeState) modeBuilder.b;
        modeState.bitField0 |= 4;
        modeState.level = 3;
        // The mode state is the last field written. Only after this line does the header already
        // held in this.request carry all of its parts.
        headerMessage.modeState = (ModeState) modeBuilder.u();
    }

    /**
     * Picks one of sixteen header recipes by type and keeps type for createHandler. Cases 1 to 11
     * delegate to the static factories, while cases 12 to 15 and the default build inline. Each
     * case assigns both final fields once and returns, because falling through would assign them
     * again, which Java rejects. Type 0, negative values and anything above 15 all build the
     * TRAFFIC_INCIDENT_REQUEST header.
     */
    public RequestBuilder(ClientConfig client, int type) {
        this.type = type;
        // GMM_API is read only by the inline cases 12 to 15 and the default. The factory cases set
        // their own source.
        RequestSource requestSource = RequestSource.GMM_API;
        switch (type) {
            // Cases 1 to 11 reuse the static factories shared with the marker-argument overloads:
            // 1 user incident report, 2 NAV_SDK_USAGE_SERVER, 3 MAPS_MOBILE_SDKS, 4 API quota
            // event, 5 streaming paint, 6 paint, 7 navigation session events, 8 resource, 9
            // synthesize text, 10 client parameters, 11 arrival problem report. Unlike those
            // overloads, this path also keeps type, so the matching createHandler case applies.
            case 1:
                this.client = client;
                this.request = newUserIncidentReportRequest();
                return;
            case 2:
                this.client = client;
                this.request = newNavSdkUsageRequest();
                return;
            case 3:
                this.client = client;
                this.request = newMapsMobileSdkRequest();
                return;
            case 4:
                this.client = client;
                this.request = newApiQuotaEventRequest();
                return;
            case 5:
                this.client = client;
                this.request = newStreamingPaintRequest();
                return;
            case 6:
                this.client = client;
                this.request = newPaintRequest();
                return;
            case 7:
                this.client = client;
                this.request = newNavigationSessionEventsRequest();
                return;
            case 8:
                this.client = client;
                this.request = newResourceRequest();
                return;
            case 9:
                this.client = client;
                this.request = newSynthesizeTextRequest();
                return;
            case 10:
                this.client = client;
                this.request = newClientParametersRequest();
                return;
            case 11:
                this.client = client;
                this.request = newArrivalProblemReportRequest();
                return;
            // TACTILE_DIRECTIONS_REQUEST header. It is the only recipe with highPriority true and
            // the only one with a nonzero retry delay (5000). It uses 2 attempts, a 30000 timeout
            // and TactileMessage as reply class. createHandler pairs type 12 with
            // ServiceDispatcher(this, (byte) 0, false).
            case 12: {
                this.client = client;
                CacheLabel cacheLabel = LocationPipeline.DEFAULT_CACHE_LABEL;
                HeaderMessage headerMessage = new HeaderMessage();
                this.request = headerMessage;
                // The CurveSegment is chosen at the top of the case but stored in the header only
                // near the end, after options, retry policy and task.
                CurveSegment requestType = CurveSegment.TACTILE_DIRECTIONS_REQUEST;
                headerMessage.source = requestSource;
                // Same guard-then-write option sequence and bits as the (char, byte) constructor.
                // Only the highPriority value differs.
                RequestOptionsBuilder optionsBuilder = (RequestOptionsBuilder) RequestOptions.DEFAULT_INSTANCE.u();
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                RequestOptions options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 0x100;
                // true here, false in every other recipe. The 0x100 bit is ORed in either way.
                options.highPriority = true;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 0x400;
                options.background = false;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 1;
                options.cacheable = false;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 8;
                options.authenticated = false;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 2;
                options.compressed = false;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 0x40;
                options.retryable = true;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 0x80;
                options.streaming = false;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                ((RequestOptions) optionsBuilder.b).clearHeaders();
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.priority = 0;
                options.bitField0 |= 0x200;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 0x10;
                options.usageReporting = false;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                ((RequestOptions) optionsBuilder.b).clearParameters();
                headerMessage.options = (RequestOptions) optionsBuilder.u();
                RetryPolicyBuilder retryBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.u();
                if (!retryBuilder.b.o()) {
                    retryBuilder.r();
                }
                RetryPolicy retryPolicy = (RetryPolicy) retryBuilder.b;
                retryPolicy.bitField0 |= 8;
                // 5000, where every other recipe writes 0.
                retryPolicy.delayMillis = 5000;
                if (!retryBuilder.b.o()) {
                    retryBuilder.r();
                }
                retryPolicy = (RetryPolicy) retryBuilder.b;
                retryPolicy.bitField0 |= 2;
                // 2 attempts, one fewer than the default case.
                retryPolicy.maxAttempts = 2;
                if (!retryBuilder.b.o()) {
                    retryBuilder.r();
                }
                ((RetryPolicy) retryBuilder.b).clearRetryableCodes();
                if (!retryBuilder.b.o()) {
                    retryBuilder.r();
                }
                retryPolicy = (RetryPolicy) retryBuilder.b;
                retryPolicy.bitField0 |= 4;
                retryPolicy.timeoutMillis = 30000L;
                headerMessage.setRetryPolicy((RetryPolicy) retryBuilder.u());
                PermutationAssignmentTaskBuilder taskBuilder = (PermutationAssignmentTaskBuilder) PermutationAssignmentTask.DEFAULT_INSTANCE.u();
                if (!taskBuilder.b.o()) {
                    taskBuilder.r();
                }
                PermutationAssignmentTask task = (PermutationAssignmentTask) taskBuilder.b;
                task.bitField0 |= 1;
                task.value = 0;
                headerMessage.setPermutationAssignmentTask((PermutationAssignmentTask) taskBuilder.u());
                headerMessage.requestType = requestType;
                // TactileMessage supplies this case's reply value through the same bo(7, null)
                // call the other recipes make.
                headerMessage.responseParser = (m1_2) TactileMessage.DEFAULT_INSTANCE.bo(7, null);
                ModeStateBuilder modeBuilder = (ModeStateBuilder) ModeState.DEFAULT_INSTANCE.u();
                if (!modeBuilder.b.o()) {
                    modeBuilder.r();
                }
                ModeState modeState = (ModeState) modeBuilder.b;
                modeState.mode = 0;
                modeState.bitField0 |= 2;
                if (!modeBuilder.b.o()) {
                    modeBuilder.r();
                }
                modeState = (ModeState) modeBuilder.b;
                modeState.bitField0 |= 4;
                modeState.level = 0;
                headerMessage.modeState = (ModeState) modeBuilder.u();
                return;
            }
            // LOCATION_SHIFT_FIX_REQUEST header. It uses the common options, no delay, 2 attempts
            // and a 300000 timeout, ten times the 30000 most recipes use. The reply class is
            // TrafficRegion, and createHandler pairs type 13 with ErrorHandler.
            case 13: {
                this.client = client;
                CacheLabel cacheLabel = LocationPipeline.DEFAULT_CACHE_LABEL;
                HeaderMessage headerMessage = new HeaderMessage();
                this.request = headerMessage;
                // Apart from this constant, the retry values and the reply class, the case is
                // identical to case 12 without its highPriority and delay.
                CurveSegment requestType = CurveSegment.LOCATION_SHIFT_FIX_REQUEST;
                headerMessage.source = requestSource;
                RequestOptionsBuilder optionsBuilder = (RequestOptionsBuilder) RequestOptions.DEFAULT_INSTANCE.u();
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                RequestOptions options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 0x100;
                options.highPriority = false;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 0x400;
                options.background = false;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 1;
                options.cacheable = false;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 8;
                options.authenticated = false;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 2;
                options.compressed = false;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 0x40;
                options.retryable = true;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 0x80;
                options.streaming = false;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                ((RequestOptions) optionsBuilder.b).clearHeaders();
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.priority = 0;
                options.bitField0 |= 0x200;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 0x10;
                options.usageReporting = false;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                ((RequestOptions) optionsBuilder.b).clearParameters();
                headerMessage.options = (RequestOptions) optionsBuilder.u();
                RetryPolicyBuilder retryBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.u();
                if (!retryBuilder.b.o()) {
                    retryBuilder.r();
                }
                RetryPolicy retryPolicy = (RetryPolicy) retryBuilder.b;
                retryPolicy.bitField0 |= 8;
                retryPolicy.delayMillis = 0;
                if (!retryBuilder.b.o()) {
                    retryBuilder.r();
                }
                retryPolicy = (RetryPolicy) retryBuilder.b;
                retryPolicy.bitField0 |= 2;
                retryPolicy.maxAttempts = 2;
                if (!retryBuilder.b.o()) {
                    retryBuilder.r();
                }
                ((RetryPolicy) retryBuilder.b).clearRetryableCodes();
                if (!retryBuilder.b.o()) {
                    retryBuilder.r();
                }
                retryPolicy = (RetryPolicy) retryBuilder.b;
                retryPolicy.bitField0 |= 4;
                // 300000 is the longest timeout in the class. The next longest is 60000, for the
                // arrival problem report.
                retryPolicy.timeoutMillis = 300000L;
                headerMessage.setRetryPolicy((RetryPolicy) retryBuilder.u());
                PermutationAssignmentTaskBuilder taskBuilder = (PermutationAssignmentTaskBuilder) PermutationAssignmentTask.DEFAULT_INSTANCE.u();
                if (!taskBuilder.b.o()) {
                    taskBuilder.r();
                }
                PermutationAssignmentTask task = (PermutationAssignmentTask) taskBuilder.b;
                task.bitField0 |= 1;
                task.value = 0;
                headerMessage.setPermutationAssignmentTask((PermutationAssignmentTask) taskBuilder.u());
                headerMessage.requestType = requestType;
                // TrafficRegion is the reply class for the location shift fix.
                headerMessage.responseParser = (m1_2) TrafficRegion.DEFAULT_INSTANCE.bo(7, null);
                ModeStateBuilder modeBuilder = (ModeStateBuilder) ModeState.DEFAULT_INSTANCE.u();
                if (!modeBuilder.b.o()) {
                    modeBuilder.r();
                }
                ModeState modeState = (ModeState) modeBuilder.b;
                modeState.mode = 0;
                modeState.bitField0 |= 2;
                if (!modeBuilder.b.o()) {
                    modeBuilder.r();
                }
                modeState = (ModeState) modeBuilder.b;
                modeState.bitField0 |= 4;
                modeState.level = 0;
                headerMessage.modeState = (ModeState) modeBuilder.u();
                return;
            }
            // Pelvator config uses the common values throughout: no delay, 3 attempts and a 30000
            // timeout. It differs from the default case only in timeout, CurveSegment and response
            // class.
            case 14: {
                this.client = client;
                CacheLabel cacheLabel = LocationPipeline.DEFAULT_CACHE_LABEL;
                HeaderMessage headerMessage = new HeaderMessage();
                this.request = headerMessage;
                // GET_PELVATOR_CONFIG_REQUEST is stored as requestType near the end of this case.
                // createHandler pairs type 14 with LabelBase.
                CurveSegment requestType = CurveSegment.GET_PELVATOR_CONFIG_REQUEST;
                headerMessage.source = requestSource;
                RequestOptionsBuilder optionsBuilder = (RequestOptionsBuilder) RequestOptions.DEFAULT_INSTANCE.u();
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                RequestOptions options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 0x100;
                options.highPriority = false;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 0x400;
                options.background = false;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 1;
                options.cacheable = false;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 8;
                options.authenticated = false;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 2;
                options.compressed = false;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 0x40;
                options.retryable = true;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 0x80;
                options.streaming = false;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                ((RequestOptions) optionsBuilder.b).clearHeaders();
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.priority = 0;
                options.bitField0 |= 0x200;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 0x10;
                options.usageReporting = false;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                ((RequestOptions) optionsBuilder.b).clearParameters();
                headerMessage.options = (RequestOptions) optionsBuilder.u();
                RetryPolicyBuilder retryBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.u();
                if (!retryBuilder.b.o()) {
                    retryBuilder.r();
                }
                RetryPolicy retryPolicy = (RetryPolicy) retryBuilder.b;
                retryPolicy.bitField0 |= 8;
                retryPolicy.delayMillis = 0;
                if (!retryBuilder.b.o()) {
                    retryBuilder.r();
                }
                retryPolicy = (RetryPolicy) retryBuilder.b;
                retryPolicy.bitField0 |= 2;
                retryPolicy.maxAttempts = 3;
                if (!retryBuilder.b.o()) {
                    retryBuilder.r();
                }
                ((RetryPolicy) retryBuilder.b).clearRetryableCodes();
                if (!retryBuilder.b.o()) {
                    retryBuilder.r();
                }
                retryPolicy = (RetryPolicy) retryBuilder.b;
                retryPolicy.bitField0 |= 4;
                retryPolicy.timeoutMillis = 30000L;
                headerMessage.setRetryPolicy((RetryPolicy) retryBuilder.u());
                PermutationAssignmentTaskBuilder taskBuilder = (PermutationAssignmentTaskBuilder) PermutationAssignmentTask.DEFAULT_INSTANCE.u();
                if (!taskBuilder.b.o()) {
                    taskBuilder.r();
                }
                PermutationAssignmentTask task = (PermutationAssignmentTask) taskBuilder.b;
                task.bitField0 |= 1;
                task.value = 0;
                headerMessage.setPermutationAssignmentTask((PermutationAssignmentTask) taskBuilder.u());
                headerMessage.requestType = requestType;
                // MidtripConfig is the reply class for type 14.
                headerMessage.responseParser = (m1_2) MidtripConfig.DEFAULT_INSTANCE.bo(7, null);
                ModeStateBuilder modeBuilder = (ModeStateBuilder) ModeState.DEFAULT_INSTANCE.u();
                if (!modeBuilder.b.o()) {
                    modeBuilder.r();
                }
                ModeState modeState = (ModeState) modeBuilder.b;
                modeState.mode = 0;
                modeState.bitField0 |= 2;
                if (!modeBuilder.b.o()) {
                    modeBuilder.r();
                }
                modeState = (ModeState) modeBuilder.b;
                modeState.bitField0 |= 4;
                modeState.level = 0;
                headerMessage.modeState = (ModeState) modeBuilder.u();
                return;
            }
            // LIST_ROAD_CLOSURE_CANDIDATES_REQUEST header. It uses the common options and a 30000
            // timeout, but maxAttempts 1, the lowest in the class. The reply class is
            // SingleFieldMessage, and createHandler pairs type 15 with UrlHandler.
            case 15: {
                this.client = client;
                CacheLabel cacheLabel = LocationPipeline.DEFAULT_CACHE_LABEL;
                HeaderMessage headerMessage = new HeaderMessage();
                this.request = headerMessage;
                CurveSegment requestType = CurveSegment.LIST_ROAD_CLOSURE_CANDIDATES_REQUEST;
                headerMessage.source = requestSource;
                RequestOptionsBuilder optionsBuilder = (RequestOptionsBuilder) RequestOptions.DEFAULT_INSTANCE.u();
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                RequestOptions options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 0x100;
                options.highPriority = false;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 0x400;
                options.background = false;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 1;
                options.cacheable = false;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 8;
                options.authenticated = false;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 2;
                options.compressed = false;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 0x40;
                options.retryable = true;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 0x80;
                options.streaming = false;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                ((RequestOptions) optionsBuilder.b).clearHeaders();
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.priority = 0;
                options.bitField0 |= 0x200;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 0x10;
                options.usageReporting = false;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                ((RequestOptions) optionsBuilder.b).clearParameters();
                headerMessage.options = (RequestOptions) optionsBuilder.u();
                RetryPolicyBuilder retryBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.u();
                if (!retryBuilder.b.o()) {
                    retryBuilder.r();
                }
                RetryPolicy retryPolicy = (RetryPolicy) retryBuilder.b;
                retryPolicy.bitField0 |= 8;
                retryPolicy.delayMillis = 0;
                if (!retryBuilder.b.o()) {
                    retryBuilder.r();
                }
                retryPolicy = (RetryPolicy) retryBuilder.b;
                retryPolicy.bitField0 |= 2;
                // 1 here, where every other recipe writes 2 or 3.
                retryPolicy.maxAttempts = 1;
                if (!retryBuilder.b.o()) {
                    retryBuilder.r();
                }
                ((RetryPolicy) retryBuilder.b).clearRetryableCodes();
                if (!retryBuilder.b.o()) {
                    retryBuilder.r();
                }
                retryPolicy = (RetryPolicy) retryBuilder.b;
                retryPolicy.bitField0 |= 4;
                retryPolicy.timeoutMillis = 30000L;
                headerMessage.setRetryPolicy((RetryPolicy) retryBuilder.u());
                PermutationAssignmentTaskBuilder taskBuilder = (PermutationAssignmentTaskBuilder) PermutationAssignmentTask.DEFAULT_INSTANCE.u();
                if (!taskBuilder.b.o()) {
                    taskBuilder.r();
                }
                PermutationAssignmentTask task = (PermutationAssignmentTask) taskBuilder.b;
                task.bitField0 |= 1;
                task.value = 0;
                headerMessage.setPermutationAssignmentTask((PermutationAssignmentTask) taskBuilder.u());
                headerMessage.requestType = requestType;
                // SingleFieldMessage exposes defaultInstance in lower camel case, as do
                // ClientInfo, RouteSegments and RootMessage, unlike the DEFAULT_INSTANCE most
                // reply classes use. A replacement reply class must be read through whichever
                // member it has.
                headerMessage.responseParser = (m1_2) SingleFieldMessage.defaultInstance.bo(7, null);
                ModeStateBuilder modeBuilder = (ModeStateBuilder) ModeState.DEFAULT_INSTANCE.u();
                if (!modeBuilder.b.o()) {
                    modeBuilder.r();
                }
                ModeState modeState = (ModeState) modeBuilder.b;
                modeState.mode = 0;
                modeState.bitField0 |= 2;
                if (!modeBuilder.b.o()) {
                    modeBuilder.r();
                }
                modeState = (ModeState) modeBuilder.b;
                modeState.bitField0 |= 4;
                modeState.level = 0;
                headerMessage.modeState = (ModeState) modeBuilder.u();
                return;
            }
            // Reached by type 0, by every negative type and by every type above 15. It builds
            // TRAFFIC_INCIDENT_REQUEST with the common options, no delay, 3 attempts, a 15000
            // timeout and IncidentMessage as reply class. For example, new RequestBuilder(config,
            // 0) gets this header and Condition2 from createHandler, while new
            // RequestBuilder(config, 40) gets the same header but the default ServiceDispatcher.
            default: {
                this.client = client;
                CacheLabel cacheLabel = LocationPipeline.DEFAULT_CACHE_LABEL;
                HeaderMessage headerMessage = new HeaderMessage();
                this.request = headerMessage;
                // TRAFFIC_INCIDENT_REQUEST has no int case of its own. Any type without a case
                // lands on it.
                CurveSegment requestType = CurveSegment.TRAFFIC_INCIDENT_REQUEST;
                headerMessage.source = requestSource;
                RequestOptionsBuilder optionsBuilder = (RequestOptionsBuilder) RequestOptions.DEFAULT_INSTANCE.u();
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                RequestOptions options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 0x100;
                options.highPriority = false;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 0x400;
                options.background = false;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 1;
                options.cacheable = false;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 8;
                options.authenticated = false;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 2;
                options.compressed = false;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 0x40;
                options.retryable = true;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 0x80;
                options.streaming = false;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                ((RequestOptions) optionsBuilder.b).clearHeaders();
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.priority = 0;
                options.bitField0 |= 0x200;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                options = (RequestOptions) optionsBuilder.b;
                options.bitField0 |= 0x10;
                options.usageReporting = false;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                ((RequestOptions) optionsBuilder.b).clearParameters();
                headerMessage.options = (RequestOptions) optionsBuilder.u();
                RetryPolicyBuilder retryBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.u();
                if (!retryBuilder.b.o()) {
                    retryBuilder.r();
                }
                RetryPolicy retryPolicy = (RetryPolicy) retryBuilder.b;
                retryPolicy.bitField0 |= 8;
                retryPolicy.delayMillis = 0;
                if (!retryBuilder.b.o()) {
                    retryBuilder.r();
                }
                retryPolicy = (RetryPolicy) retryBuilder.b;
                retryPolicy.bitField0 |= 2;
                retryPolicy.maxAttempts = 3;
                if (!retryBuilder.b.o()) {
                    retryBuilder.r();
                }
                ((RetryPolicy) retryBuilder.b).clearRetryableCodes();
                if (!retryBuilder.b.o()) {
                    retryBuilder.r();
                }
                retryPolicy = (RetryPolicy) retryBuilder.b;
                retryPolicy.bitField0 |= 4;
                // 15000, half of the 30000 used by case 14, which otherwise matches this block.
                retryPolicy.timeoutMillis = 15000L;
                headerMessage.setRetryPolicy((RetryPolicy) retryBuilder.u());
                PermutationAssignmentTaskBuilder taskBuilder = (PermutationAssignmentTaskBuilder) PermutationAssignmentTask.DEFAULT_INSTANCE.u();
                if (!taskBuilder.b.o()) {
                    taskBuilder.r();
                }
                PermutationAssignmentTask task = (PermutationAssignmentTask) taskBuilder.b;
                task.bitField0 |= 1;
                task.value = 0;
                headerMessage.setPermutationAssignmentTask((PermutationAssignmentTask) taskBuilder.u());
                headerMessage.requestType = requestType;
                // IncidentMessage is the reply class for the default case.
                headerMessage.responseParser = (m1_2) IncidentMessage.DEFAULT_INSTANCE.bo(7, null);
                ModeStateBuilder modeBuilder = (ModeStateBuilder) ModeState.DEFAULT_INSTANCE.u();
                if (!modeBuilder.b.o()) {
                    modeBuilder.r();
                }
                ModeState modeState = (ModeState) modeBuilder.b;
                modeState.mode = 0;
                modeState.bitField0 |= 2;
                if (!modeBuilder.b.o()) {
                    modeBuilder.r();
                }
                modeState = (ModeState) modeBuilder.b;
                modeState.bitField0 |= 4;
                modeState.level = 0;
                headerMessage.modeState = (ModeState) modeBuilder.u();
                return;
            }
        }
    }

    /**
     * API quota event header, as in int case 4. The short is never read and type stays 0, so the
     * handler is Condition2 rather than the FetchHandler type 4 gets.
     */
    public RequestBuilder(ClientConfig client, short s) {
        this.client = client;
        this.request = newApiQuotaEventRequest();
    }

    /**
     * Paint header, as in int case 6. The boolean and byte are never read. A type-6 builder gets
     * ServiceDispatcher(this, (char) 0) instead of the Condition2 this one gets.
     */
    public RequestBuilder(ClientConfig client, boolean b, byte b2) {
        this.client = client;
        this.request = newPaintRequest();
    }

    /**
     * Arrival problem report header, as in int case 11. Type 11 would give StreamHandler; this
     * overload gives Condition2.
     */
    public RequestBuilder(ClientConfig client, byte b, byte b2) {
        this.client = client;
        this.request = newArrivalProblemReportRequest();
    }

    /**
     * Client parameters header, as in int case 10. Type 10 would give ServiceDispatcher(this,
     * (short) 0).
     */
    public RequestBuilder(ClientConfig client, byte b, boolean z) {
        this.client = client;
        this.request = newClientParametersRequest();
    }

    /**
     * Navigation session events header, as in int case 7. Type 7 maps to ServiceDispatcher(this,
     * 0).
     */
    public RequestBuilder(ClientConfig client, boolean z, char c) {
        this.client = client;
        this.request = newNavigationSessionEventsRequest();
    }

    /**
     * Resource header, as in int case 8. Type 8 maps to DispatchHandler.
     */
    public RequestBuilder(ClientConfig client, boolean z, int i) {
        this.client = client;
        this.request = newResourceRequest();
    }

    /**
     * Synthesize text header, as in int case 9. Type 9 maps to ReplyHandler.
     */
    public RequestBuilder(ClientConfig client, boolean z, short s) {
        this.client = client;
        this.request = newSynthesizeTextRequest();
    }

    /**
     * Streaming paint header, as in int case 5, which maps to ServiceDispatcher(this, (byte) 0).
     * Several overloads take a boolean first, so the static type of the second argument decides
     * the header. For example, (config, true, 0) resolves to (boolean, int) and builds the
     * resource header, while (config, true, false) lands here.
     */
    public RequestBuilder(ClientConfig client, boolean z, boolean z2) {
        this.client = client;
        this.request = newStreamingPaintRequest();
    }

    /**
     * Static recipe with source NAV_SDK_USAGE_SERVER and no requestType. It differs from the
     * common options only in usageReporting and retries with 2 attempts and a 30000 timeout. It
     * reads no instance state and returns a new header on each call, so no two builders share one.
     * The byte overload and int case 2 use it.
     */
    private static HeaderMessage newNavSdkUsageRequest() {
        CacheLabel cacheLabel = LocationPipeline.DEFAULT_CACHE_LABEL;
        HeaderMessage headerMessage = new HeaderMessage();
        headerMessage.source = RequestSource.NAV_SDK_USAGE_SERVER;
        RequestOptionsBuilder optionsBuilder = (RequestOptionsBuilder) RequestOptions.DEFAULT_INSTANCE.u();
        // Same guard-then-write sequence and bits as the constructors' option blocks.
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        RequestOptions options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x100;
        options.highPriority = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x400;
        options.background = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 1;
        options.cacheable = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 8;
        options.authenticated = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 2;
        options.compressed = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x40;
        options.retryable = true;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x80;
        options.streaming = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        ((RequestOptions) optionsBuilder.b).clearHeaders();
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.priority = 0;
        options.bitField0 |= 0x200;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x10;
        // The only recipe that sets usageReporting to true. Every other one writes false under the
        // same 0x10 bit.
        options.usageReporting = true;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        ((RequestOptions) optionsBuilder.b).clearParameters();
        // options, requestType, responseParser and modeState are plain field writes on the header,
        // while the retry policy and task go through setRetryPolicy and
        // setPermutationAssignmentTask.
        headerMessage.options = (RequestOptions) optionsBuilder.u();
        RetryPolicyBuilder retryBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.u();
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        RetryPolicy retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 8;
        retryPolicy.delayMillis = 0;
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 2;
        // 2 attempts, as in the MAPS_MOBILE_SDKS, API quota and client parameters recipes.
        retryPolicy.maxAttempts = 2;
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        ((RetryPolicy) retryBuilder.b).clearRetryableCodes();
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 4;
        retryPolicy.timeoutMillis = 30000L;
        headerMessage.setRetryPolicy((RetryPolicy) retryBuilder.u());
        PermutationAssignmentTaskBuilder taskBuilder = (PermutationAssignmentTaskBuilder) PermutationAssignmentTask.DEFAULT_INSTANCE.u();
        if (!taskBuilder.b.o()) {
            taskBuilder.r();
        }
        PermutationAssignmentTask task = (PermutationAssignmentTask) taskBuilder.b;
        task.bitField0 |= 1;
        task.value = 0;
        headerMessage.setPermutationAssignmentTask((PermutationAssignmentTask) taskBuilder.u());
        headerMessage.requestType = null;
        // The reply value here comes from m_2.a instead of a named default instance, through the
        // same bo(7, null) call as every other recipe.
        headerMessage.responseParser = (m1_2) m_2.a.bo(7, null);
        ModeStateBuilder modeBuilder = (ModeStateBuilder) ModeState.DEFAULT_INSTANCE.u();
        if (!modeBuilder.b.o()) {
            modeBuilder.r();
        }
        ModeState modeState = (ModeState) modeBuilder.b;
        modeState.mode = 0;
        modeState.bitField0 |= 2;
        if (!modeBuilder.b.o()) {
            modeBuilder.r();
        }
        modeState = (ModeState) modeBuilder.b;
        modeState.bitField0 |= 4;
        modeState.level = 0;
        headerMessage.modeState = (ModeState) modeBuilder.u();
        return headerMessage;
    }

    /**
     * GMM_API header for CREATE_ARRIVAL_PROBLEM_REPORT_REQUEST. It uses the common options, 3
     * attempts, a 60000 timeout (twice the usual 30000) and ClientInfo as reply class. It is the
     * one recipe whose permutation task value is not 0. The (byte, byte) overload and int case 11
     * use it.
     */
    private static HeaderMessage newArrivalProblemReportRequest() {
        CacheLabel cacheLabel = LocationPipeline.DEFAULT_CACHE_LABEL;
        HeaderMessage headerMessage = new HeaderMessage();
        // The CurveSegment is held in a local and stored in the header after the task, as in every
        // GMM_API recipe.
        CurveSegment requestType = CurveSegment.CREATE_ARRIVAL_PROBLEM_REPORT_REQUEST;
        headerMessage.source = RequestSource.GMM_API;
        RequestOptionsBuilder optionsBuilder = (RequestOptionsBuilder) RequestOptions.DEFAULT_INSTANCE.u();
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        RequestOptions options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x100;
        options.highPriority = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x400;
        options.background = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 1;
        options.cacheable = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 8;
        options.authenticated = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 2;
        options.compressed = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x40;
        options.retryable = true;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x80;
        options.streaming = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        ((RequestOptions) optionsBuilder.b).clearHeaders();
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.priority = 0;
        options.bitField0 |= 0x200;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x10;
        options.usageReporting = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        ((RequestOptions) optionsBuilder.b).clearParameters();
        headerMessage.options = (RequestOptions) optionsBuilder.u();
        RetryPolicyBuilder retryBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.u();
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        RetryPolicy retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 8;
        retryPolicy.delayMillis = 0;
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 2;
        retryPolicy.maxAttempts = 3;
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        ((RetryPolicy) retryBuilder.b).clearRetryableCodes();
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 4;
        // 60000, twice the 30000 most recipes use.
        retryPolicy.timeoutMillis = 60000L;
        headerMessage.setRetryPolicy((RetryPolicy) retryBuilder.u());
        PermutationAssignmentTaskBuilder taskBuilder = (PermutationAssignmentTaskBuilder) PermutationAssignmentTask.DEFAULT_INSTANCE.u();
        if (!taskBuilder.b.o()) {
            taskBuilder.r();
        }
        PermutationAssignmentTask task = (PermutationAssignmentTask) taskBuilder.b;
        task.bitField0 |= 1;
        // 10000 here, 0 in each of the other sixteen recipes.
        task.value = 10000;
        headerMessage.setPermutationAssignmentTask((PermutationAssignmentTask) taskBuilder.u());
        headerMessage.requestType = requestType;
        headerMessage.responseParser = (m1_2) ClientInfo.defaultInstance.bo(7, null);
        ModeStateBuilder modeBuilder = (ModeStateBuilder) ModeState.DEFAULT_INSTANCE.u();
        if (!modeBuilder.b.o()) {
            modeBuilder.r();
        }
        ModeState modeState = (ModeState) modeBuilder.b;
        modeState.mode = 0;
        modeState.bitField0 |= 2;
        if (!modeBuilder.b.o()) {
            modeBuilder.r();
        }
        modeState = (ModeState) modeBuilder.b;
        modeState.bitField0 |= 4;
        modeState.level = 0;
        headerMessage.modeState = (ModeState) modeBuilder.u();
        return headerMessage;
    }

    /**
     * CLIENT_PARAMETERS_REQUEST header. It is the only recipe with authenticated true and the only
     * one with retryable false. It also writes a retry policy of 2 attempts and a 30000 timeout,
     * and its reply class is RouteSegments. The (byte, boolean) overload and int case 10 use it.
     */
    private static HeaderMessage newClientParametersRequest() {
        CacheLabel cacheLabel = LocationPipeline.DEFAULT_CACHE_LABEL;
        HeaderMessage headerMessage = new HeaderMessage();
        CurveSegment requestType = CurveSegment.CLIENT_PARAMETERS_REQUEST;
        headerMessage.source = RequestSource.GMM_API;
        RequestOptionsBuilder optionsBuilder = (RequestOptionsBuilder) RequestOptions.DEFAULT_INSTANCE.u();
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        RequestOptions options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x100;
        options.highPriority = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x400;
        options.background = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 1;
        options.cacheable = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 8;
        // true only in this recipe. The 8 bit is set in all of them.
        options.authenticated = true;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 2;
        options.compressed = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x40;
        // false only here. The other sixteen recipes write true under bit 0x40.
        options.retryable = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x80;
        options.streaming = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        ((RequestOptions) optionsBuilder.b).clearHeaders();
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.priority = 0;
        options.bitField0 |= 0x200;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x10;
        options.usageReporting = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        ((RequestOptions) optionsBuilder.b).clearParameters();
        headerMessage.options = (RequestOptions) optionsBuilder.u();
        RetryPolicyBuilder retryBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.u();
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        RetryPolicy retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 8;
        retryPolicy.delayMillis = 0;
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 2;
        retryPolicy.maxAttempts = 2;
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        ((RetryPolicy) retryBuilder.b).clearRetryableCodes();
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 4;
        retryPolicy.timeoutMillis = 30000L;
        headerMessage.setRetryPolicy((RetryPolicy) retryBuilder.u());
        PermutationAssignmentTaskBuilder taskBuilder = (PermutationAssignmentTaskBuilder) PermutationAssignmentTask.DEFAULT_INSTANCE.u();
        if (!taskBuilder.b.o()) {
            taskBuilder.r();
        }
        PermutationAssignmentTask task = (PermutationAssignmentTask) taskBuilder.b;
        task.bitField0 |= 1;
        task.value = 0;
        headerMessage.setPermutationAssignmentTask((PermutationAssignmentTask) taskBuilder.u());
        headerMessage.requestType = requestType;
        // RouteSegments is read through defaultInstance, not DEFAULT_INSTANCE.
        headerMessage.responseParser = (m1_2) RouteSegments.defaultInstance.bo(7, null);
        ModeStateBuilder modeBuilder = (ModeStateBuilder) ModeState.DEFAULT_INSTANCE.u();
        if (!modeBuilder.b.o()) {
            modeBuilder.r();
        }
        ModeState modeState = (ModeState) modeBuilder.b;
        modeState.mode = 0;
        modeState.bitField0 |= 2;
        if (!modeBuilder.b.o()) {
            modeBuilder.r();
        }
        modeState = (ModeState) modeBuilder.b;
        modeState.bitField0 |= 4;
        modeState.level = 0;
        headerMessage.modeState = (ModeState) modeBuilder.u();
        return headerMessage;
    }

    /**
     * MAPS_MOBILE_SDKS header with no requestType, the common options, 2 attempts, a 30000 timeout
     * and RootMessage as reply class. It matches the NAV_SDK_USAGE_SERVER recipe except in source,
     * usageReporting and reply class. The char overload and int case 3 use it.
     */
    private static HeaderMessage newMapsMobileSdkRequest() {
        CacheLabel cacheLabel = LocationPipeline.DEFAULT_CACHE_LABEL;
        HeaderMessage headerMessage = new HeaderMessage();
        headerMessage.source = RequestSource.MAPS_MOBILE_SDKS;
        RequestOptionsBuilder optionsBuilder = (RequestOptionsBuilder) RequestOptions.DEFAULT_INSTANCE.u();
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        RequestOptions options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x100;
        options.highPriority = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x400;
        options.background = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 1;
        options.cacheable = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 8;
        options.authenticated = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 2;
        options.compressed = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x40;
        options.retryable = true;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x80;
        options.streaming = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        ((RequestOptions) optionsBuilder.b).clearHeaders();
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.priority = 0;
        options.bitField0 |= 0x200;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x10;
        options.usageReporting = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        ((RequestOptions) optionsBuilder.b).clearParameters();
        headerMessage.options = (RequestOptions) optionsBuilder.u();
        RetryPolicyBuilder retryBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.u();
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        RetryPolicy retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 8;
        retryPolicy.delayMillis = 0;
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 2;
        retryPolicy.maxAttempts = 2;
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        ((RetryPolicy) retryBuilder.b).clearRetryableCodes();
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 4;
        retryPolicy.timeoutMillis = 30000L;
        headerMessage.setRetryPolicy((RetryPolicy) retryBuilder.u());
        PermutationAssignmentTaskBuilder taskBuilder = (PermutationAssignmentTaskBuilder) PermutationAssignmentTask.DEFAULT_INSTANCE.u();
        if (!taskBuilder.b.o()) {
            taskBuilder.r();
        }
        PermutationAssignmentTask task = (PermutationAssignmentTask) taskBuilder.b;
        task.bitField0 |= 1;
        task.value = 0;
        headerMessage.setPermutationAssignmentTask((PermutationAssignmentTask) taskBuilder.u());
        headerMessage.requestType = null;
        // RootMessage supplies the reply value, read through its lower-camel defaultInstance.
        headerMessage.responseParser = (m1_2) RootMessage.defaultInstance.bo(7, null);
        ModeStateBuilder modeBuilder = (ModeStateBuilder) ModeState.DEFAULT_INSTANCE.u();
        if (!modeBuilder.b.o()) {
            modeBuilder.r();
        }
        ModeState modeState = (ModeState) modeBuilder.b;
        modeState.mode = 0;
        modeState.bitField0 |= 2;
        if (!modeBuilder.b.o()) {
            modeBuilder.r();
        }
        modeState = (ModeState) modeBuilder.b;
        modeState.bitField0 |= 4;
        modeState.level = 0;
        headerMessage.modeState = (ModeState) modeBuilder.u();
        return headerMessage;
    }

    /**
     * GMM_API header for API_QUOTA_EVENT_REQUEST. It uses the common options, no delay, 2
     * attempts, a 30000 timeout and ApiQuotaEvent as reply class. The short overload and int case
     * 4 use it.
     */
    private static HeaderMessage newApiQuotaEventRequest() {
        CacheLabel cacheLabel = LocationPipeline.DEFAULT_CACHE_LABEL;
        HeaderMessage headerMessage = new HeaderMessage();
        CurveSegment requestType = CurveSegment.API_QUOTA_EVENT_REQUEST;
        headerMessage.source = RequestSource.GMM_API;
        RequestOptionsBuilder optionsBuilder = (RequestOptionsBuilder) RequestOptions.DEFAULT_INSTANCE.u();
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        RequestOptions options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x100;
        options.highPriority = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x400;
        options.background = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 1;
        options.cacheable = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 8;
        options.authenticated = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 2;
        options.compressed = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x40;
        options.retryable = true;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x80;
        options.streaming = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        ((RequestOptions) optionsBuilder.b).clearHeaders();
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.priority = 0;
        options.bitField0 |= 0x200;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x10;
        options.usageReporting = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        ((RequestOptions) optionsBuilder.b).clearParameters();
        headerMessage.options = (RequestOptions) optionsBuilder.u();
        RetryPolicyBuilder retryBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.u();
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        RetryPolicy retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 8;
        retryPolicy.delayMillis = 0;
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 2;
        retryPolicy.maxAttempts = 2;
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        ((RetryPolicy) retryBuilder.b).clearRetryableCodes();
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 4;
        retryPolicy.timeoutMillis = 30000L;
        headerMessage.setRetryPolicy((RetryPolicy) retryBuilder.u());
        PermutationAssignmentTaskBuilder taskBuilder = (PermutationAssignmentTaskBuilder) PermutationAssignmentTask.DEFAULT_INSTANCE.u();
        if (!taskBuilder.b.o()) {
            taskBuilder.r();
        }
        PermutationAssignmentTask task = (PermutationAssignmentTask) taskBuilder.b;
        task.bitField0 |= 1;
        task.value = 0;
        headerMessage.setPermutationAssignmentTask((PermutationAssignmentTask) taskBuilder.u());
        headerMessage.requestType = requestType;
        // ApiQuotaEvent is the reply class for the quota recipe.
        headerMessage.responseParser = (m1_2) ApiQuotaEvent.DEFAULT_INSTANCE.bo(7, null);
        ModeStateBuilder modeBuilder = (ModeStateBuilder) ModeState.DEFAULT_INSTANCE.u();
        if (!modeBuilder.b.o()) {
            modeBuilder.r();
        }
        ModeState modeState = (ModeState) modeBuilder.b;
        modeState.mode = 0;
        modeState.bitField0 |= 2;
        if (!modeBuilder.b.o()) {
            modeBuilder.r();
        }
        modeState = (ModeState) modeBuilder.b;
        modeState.bitField0 |= 4;
        modeState.level = 0;
        headerMessage.modeState = (ModeState) modeBuilder.u();
        return headerMessage;
    }

    /**
     * GMM_API header for USER_INCIDENT_REPORT_REQUEST with every common value: no delay, 3
     * attempts, 30000 timeout, task 0, mode and level 0. Only the CurveSegment and the
     * UserIncidentReport reply class set it apart. The boolean overload and int case 1 use it.
     */
    private static HeaderMessage newUserIncidentReportRequest() {
        CacheLabel cacheLabel = LocationPipeline.DEFAULT_CACHE_LABEL;
        HeaderMessage headerMessage = new HeaderMessage();
        CurveSegment requestType = CurveSegment.USER_INCIDENT_REPORT_REQUEST;
        headerMessage.source = RequestSource.GMM_API;
        RequestOptionsBuilder optionsBuilder = (RequestOptionsBuilder) RequestOptions.DEFAULT_INSTANCE.u();
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        RequestOptions options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x100;
        options.highPriority = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x400;
        options.background = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 1;
        options.cacheable = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 8;
        options.authenticated = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 2;
        options.compressed = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x40;
        options.retryable = true;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x80;
        options.streaming = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        ((RequestOptions) optionsBuilder.b).clearHeaders();
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.priority = 0;
        options.bitField0 |= 0x200;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x10;
        options.usageReporting = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        ((RequestOptions) optionsBuilder.b).clearParameters();
        headerMessage.options = (RequestOptions) optionsBuilder.u();
        RetryPolicyBuilder retryBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.u();
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        RetryPolicy retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 8;
        retryPolicy.delayMillis = 0;
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 2;
        retryPolicy.maxAttempts = 3;
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        ((RetryPolicy) retryBuilder.b).clearRetryableCodes();
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 4;
        retryPolicy.timeoutMillis = 30000L;
        headerMessage.setRetryPolicy((RetryPolicy) retryBuilder.u());
        PermutationAssignmentTaskBuilder taskBuilder = (PermutationAssignmentTaskBuilder) PermutationAssignmentTask.DEFAULT_INSTANCE.u();
        if (!taskBuilder.b.o()) {
            taskBuilder.r();
        }
        PermutationAssignmentTask task = (PermutationAssignmentTask) taskBuilder.b;
        task.bitField0 |= 1;
        task.value = 0;
        headerMessage.setPermutationAssignmentTask((PermutationAssignmentTask) taskBuilder.u());
        headerMessage.requestType = requestType;
        // UserIncidentReport is the reply class here.
        headerMessage.responseParser = (m1_2) UserIncidentReport.DEFAULT_INSTANCE.bo(7, null);
        ModeStateBuilder modeBuilder = (ModeStateBuilder) ModeState.DEFAULT_INSTANCE.u();
        if (!modeBuilder.b.o()) {
            modeBuilder.r();
        }
        ModeState modeState = (ModeState) modeBuilder.b;
        modeState.mode = 0;
        modeState.bitField0 |= 2;
        if (!modeBuilder.b.o()) {
            modeBuilder.r();
        }
        modeState = (ModeState) modeBuilder.b;
        modeState.bitField0 |= 4;
        modeState.level = 0;
        headerMessage.modeState = (ModeState) modeBuilder.u();
        return headerMessage;
    }

    /**
     * PAINT-source header with no requestType, the common options, 3 attempts, a 30000 timeout and
     * RouteList as reply class. It shares source PAINT with the streaming recipe, which differs in
     * streaming, timeout and reply class. The (boolean, byte) overload and int case 6 use it.
     */
    private static HeaderMessage newPaintRequest() {
        CacheLabel cacheLabel = LocationPipeline.DEFAULT_CACHE_LABEL;
        HeaderMessage headerMessage = new HeaderMessage();
        headerMessage.source = RequestSource.PAINT;
        RequestOptionsBuilder optionsBuilder = (RequestOptionsBuilder) RequestOptions.DEFAULT_INSTANCE.u();
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        RequestOptions options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x100;
        options.highPriority = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x400;
        options.background = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 1;
        options.cacheable = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 8;
        options.authenticated = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 2;
        options.compressed = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x40;
        options.retryable = true;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x80;
        options.streaming = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        ((RequestOptions) optionsBuilder.b).clearHeaders();
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.priority = 0;
        options.bitField0 |= 0x200;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x10;
        options.usageReporting = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        ((RequestOptions) optionsBuilder.b).clearParameters();
        headerMessage.options = (RequestOptions) optionsBuilder.u();
        RetryPolicyBuilder retryBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.u();
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        RetryPolicy retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 8;
        retryPolicy.delayMillis = 0;
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 2;
        retryPolicy.maxAttempts = 3;
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        ((RetryPolicy) retryBuilder.b).clearRetryableCodes();
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 4;
        retryPolicy.timeoutMillis = 30000L;
        headerMessage.setRetryPolicy((RetryPolicy) retryBuilder.u());
        PermutationAssignmentTaskBuilder taskBuilder = (PermutationAssignmentTaskBuilder) PermutationAssignmentTask.DEFAULT_INSTANCE.u();
        if (!taskBuilder.b.o()) {
            taskBuilder.r();
        }
        PermutationAssignmentTask task = (PermutationAssignmentTask) taskBuilder.b;
        task.bitField0 |= 1;
        task.value = 0;
        headerMessage.setPermutationAssignmentTask((PermutationAssignmentTask) taskBuilder.u());
        headerMessage.requestType = null;
        // RouteList is the reply class for the non-streaming PAINT header.
        headerMessage.responseParser = (m1_2) RouteList.DEFAULT_INSTANCE.bo(7, null);
        ModeStateBuilder modeBuilder = (ModeStateBuilder) ModeState.DEFAULT_INSTANCE.u();
        if (!modeBuilder.b.o()) {
            modeBuilder.r();
        }
        ModeState modeState = (ModeState) modeBuilder.b;
        modeState.mode = 0;
        modeState.bitField0 |= 2;
        if (!modeBuilder.b.o()) {
            modeBuilder.r();
        }
        modeState = (ModeState) modeBuilder.b;
        modeState.bitField0 |= 4;
        modeState.level = 0;
        headerMessage.modeState = (ModeState) modeBuilder.u();
        return headerMessage;
    }

    /**
     * GMM_API header for REPORT_NAVIGATION_SESSION_EVENTS_REQUEST. It uses the common options, 3
     * attempts, a 30000 timeout and NavigationSessionEvents as reply class. The (boolean, char)
     * overload and int case 7 use it.
     */
    private static HeaderMessage newNavigationSessionEventsRequest() {
        CacheLabel cacheLabel = LocationPipeline.DEFAULT_CACHE_LABEL;
        HeaderMessage headerMessage = new HeaderMessage();
        CurveSegment requestType = CurveSegment.REPORT_NAVIGATION_SESSION_EVENTS_REQUEST;
        headerMessage.source = RequestSource.GMM_API;
        RequestOptionsBuilder optionsBuilder = (RequestOptionsBuilder) RequestOptions.DEFAULT_INSTANCE.u();
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        RequestOptions options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x100;
        options.highPriority = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x400;
        options.background = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 1;
        options.cacheable = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 8;
        options.authenticated = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 2;
        options.compressed = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x40;
        options.retryable = true;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x80;
        options.streaming = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        ((RequestOptions) optionsBuilder.b).clearHeaders();
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.priority = 0;
        options.bitField0 |= 0x200;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x10;
        options.usageReporting = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        ((RequestOptions) optionsBuilder.b).clearParameters();
        headerMessage.options = (RequestOptions) optionsBuilder.u();
        RetryPolicyBuilder retryBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.u();
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        RetryPolicy retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 8;
        retryPolicy.delayMillis = 0;
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 2;
        retryPolicy.maxAttempts = 3;
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        ((RetryPolicy) retryBuilder.b).clearRetryableCodes();
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 4;
        retryPolicy.timeoutMillis = 30000L;
        headerMessage.setRetryPolicy((RetryPolicy) retryBuilder.u());
        PermutationAssignmentTaskBuilder taskBuilder = (PermutationAssignmentTaskBuilder) PermutationAssignmentTask.DEFAULT_INSTANCE.u();
        if (!taskBuilder.b.o()) {
            taskBuilder.r();
        }
        PermutationAssignmentTask task = (PermutationAssignmentTask) taskBuilder.b;
        task.bitField0 |= 1;
        task.value = 0;
        headerMessage.setPermutationAssignmentTask((PermutationAssignmentTask) taskBuilder.u());
        headerMessage.requestType = requestType;
        // NavigationSessionEvents is the reply class here.
        headerMessage.responseParser = (m1_2) NavigationSessionEvents.DEFAULT_INSTANCE.bo(7, null);
        ModeStateBuilder modeBuilder = (ModeStateBuilder) ModeState.DEFAULT_INSTANCE.u();
        if (!modeBuilder.b.o()) {
            modeBuilder.r();
        }
        ModeState modeState = (ModeState) modeBuilder.b;
        modeState.mode = 0;
        modeState.bitField0 |= 2;
        if (!modeBuilder.b.o()) {
            modeBuilder.r();
        }
        modeState = (ModeState) modeBuilder.b;
        modeState.bitField0 |= 4;
        modeState.level = 0;
        headerMessage.modeState = (ModeState) modeBuilder.u();
        return headerMessage;
    }

    /**
     * GMM_API header for RESOURCE_REQUEST with 3 attempts and a 30000 timeout, replying with
     * ResourceResponse. The (boolean, int) overload and int case 8 use it.
     */
    private static HeaderMessage newResourceRequest() {
        CacheLabel cacheLabel = LocationPipeline.DEFAULT_CACHE_LABEL;
        HeaderMessage headerMessage = new HeaderMessage();
        CurveSegment requestType = CurveSegment.RESOURCE_REQUEST;
        headerMessage.source = RequestSource.GMM_API;
        RequestOptionsBuilder optionsBuilder = (RequestOptionsBuilder) RequestOptions.DEFAULT_INSTANCE.u();
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        RequestOptions options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x100;
        options.highPriority = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x400;
        options.background = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 1;
        options.cacheable = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 8;
        options.authenticated = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 2;
        options.compressed = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x40;
        options.retryable = true;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x80;
        options.streaming = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        ((RequestOptions) optionsBuilder.b).clearHeaders();
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.priority = 0;
        options.bitField0 |= 0x200;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x10;
        options.usageReporting = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        ((RequestOptions) optionsBuilder.b).clearParameters();
        headerMessage.options = (RequestOptions) optionsBuilder.u();
        RetryPolicyBuilder retryBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.u();
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        RetryPolicy retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 8;
        retryPolicy.delayMillis = 0;
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 2;
        retryPolicy.maxAttempts = 3;
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        ((RetryPolicy) retryBuilder.b).clearRetryableCodes();
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 4;
        retryPolicy.timeoutMillis = 30000L;
        headerMessage.setRetryPolicy((RetryPolicy) retryBuilder.u());
        PermutationAssignmentTaskBuilder taskBuilder = (PermutationAssignmentTaskBuilder) PermutationAssignmentTask.DEFAULT_INSTANCE.u();
        if (!taskBuilder.b.o()) {
            taskBuilder.r();
        }
        PermutationAssignmentTask task = (PermutationAssignmentTask) taskBuilder.b;
        task.bitField0 |= 1;
        task.value = 0;
        headerMessage.setPermutationAssignmentTask((PermutationAssignmentTask) taskBuilder.u());
        headerMessage.requestType = requestType;
        // ResourceResponse is the reply class for the resource recipe.
        headerMessage.responseParser = (m1_2) ResourceResponse.DEFAULT_INSTANCE.bo(7, null);
        ModeStateBuilder modeBuilder = (ModeStateBuilder) ModeState.DEFAULT_INSTANCE.u();
        if (!modeBuilder.b.o()) {
            modeBuilder.r();
        }
        ModeState modeState = (ModeState) modeBuilder.b;
        modeState.mode = 0;
        modeState.bitField0 |= 2;
        if (!modeBuilder.b.o()) {
            modeBuilder.r();
        }
        modeState = (ModeState) modeBuilder.b;
        modeState.bitField0 |= 4;
        modeState.level = 0;
        headerMessage.modeState = (ModeState) modeBuilder.u();
        return headerMessage;
    }

    /**
     * GMM_API header for SYNTHESIZE_TEXT_REQUEST with common values throughout and SynthesizedText
     * as reply class. The (boolean, short) overload and int case 9 use it. It matches the resource
     * recipe line for line except for the CurveSegment and reply class.
     */
    private static HeaderMessage newSynthesizeTextRequest() {
        CacheLabel cacheLabel = LocationPipeline.DEFAULT_CACHE_LABEL;
        HeaderMessage headerMessage = new HeaderMessage();
        CurveSegment requestType = CurveSegment.SYNTHESIZE_TEXT_REQUEST;
        headerMessage.source = RequestSource.GMM_API;
        RequestOptionsBuilder optionsBuilder = (RequestOptionsBuilder) RequestOptions.DEFAULT_INSTANCE.u();
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        RequestOptions options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x100;
        options.highPriority = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x400;
        options.background = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 1;
        options.cacheable = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 8;
        options.authenticated = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 2;
        options.compressed = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x40;
        options.retryable = true;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x80;
        options.streaming = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        ((RequestOptions) optionsBuilder.b).clearHeaders();
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.priority = 0;
        options.bitField0 |= 0x200;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x10;
        options.usageReporting = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        ((RequestOptions) optionsBuilder.b).clearParameters();
        headerMessage.options = (RequestOptions) optionsBuilder.u();
        RetryPolicyBuilder retryBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.u();
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        RetryPolicy retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 8;
        retryPolicy.delayMillis = 0;
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 2;
        retryPolicy.maxAttempts = 3;
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        ((RetryPolicy) retryBuilder.b).clearRetryableCodes();
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 4;
        retryPolicy.timeoutMillis = 30000L;
        headerMessage.setRetryPolicy((RetryPolicy) retryBuilder.u());
        PermutationAssignmentTaskBuilder taskBuilder = (PermutationAssignmentTaskBuilder) PermutationAssignmentTask.DEFAULT_INSTANCE.u();
        if (!taskBuilder.b.o()) {
            taskBuilder.r();
        }
        PermutationAssignmentTask task = (PermutationAssignmentTask) taskBuilder.b;
        task.bitField0 |= 1;
        task.value = 0;
        headerMessage.setPermutationAssignmentTask((PermutationAssignmentTask) taskBuilder.u());
        headerMessage.requestType = requestType;
        // SynthesizedText is the reply class here.
        headerMessage.responseParser = (m1_2) SynthesizedText.DEFAULT_INSTANCE.bo(7, null);
        ModeStateBuilder modeBuilder = (ModeStateBuilder) ModeState.DEFAULT_INSTANCE.u();
        if (!modeBuilder.b.o()) {
            modeBuilder.r();
        }
        ModeState modeState = (ModeState) modeBuilder.b;
        modeState.mode = 0;
        modeState.bitField0 |= 2;
        if (!modeBuilder.b.o()) {
            modeBuilder.r();
        }
        modeState = (ModeState) modeBuilder.b;
        modeState.bitField0 |= 4;
        modeState.level = 0;
        headerMessage.modeState = (ModeState) modeBuilder.u();
        return headerMessage;
    }

    /**
     * PAINT-source header with no requestType. It is the only recipe whose options set streaming
     * true. It keeps 3 attempts but uses a 6000 timeout, the shortest in the class, and replies
     * with Itinerary. The (boolean, boolean) overload and int case 5 use it.
     */
    private static HeaderMessage newStreamingPaintRequest() {
        CacheLabel cacheLabel = LocationPipeline.DEFAULT_CACHE_LABEL;
        HeaderMessage headerMessage = new HeaderMessage();
        headerMessage.source = RequestSource.PAINT;
        RequestOptionsBuilder optionsBuilder = (RequestOptionsBuilder) RequestOptions.DEFAULT_INSTANCE.u();
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        RequestOptions options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x100;
        options.highPriority = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x400;
        options.background = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 1;
        options.cacheable = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 8;
        options.authenticated = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 2;
        options.compressed = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x40;
        options.retryable = true;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x80;
        // true only here. Every other recipe writes false under the same 0x80 bit.
        options.streaming = true;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        ((RequestOptions) optionsBuilder.b).clearHeaders();
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.priority = 0;
        options.bitField0 |= 0x200;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        options = (RequestOptions) optionsBuilder.b;
        options.bitField0 |= 0x10;
        options.usageReporting = false;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        ((RequestOptions) optionsBuilder.b).clearParameters();
        headerMessage.options = (RequestOptions) optionsBuilder.u();
        RetryPolicyBuilder retryBuilder = (RetryPolicyBuilder) RetryPolicy.DEFAULT_INSTANCE.u();
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        RetryPolicy retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 8;
        retryPolicy.delayMillis = 0;
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 2;
        retryPolicy.maxAttempts = 3;
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        ((RetryPolicy) retryBuilder.b).clearRetryableCodes();
        if (!retryBuilder.b.o()) {
            retryBuilder.r();
        }
        retryPolicy = (RetryPolicy) retryBuilder.b;
        retryPolicy.bitField0 |= 4;
        // 6000, one fifth of the 30000 the plain PAINT recipe uses.
        retryPolicy.timeoutMillis = 6000L;
        headerMessage.setRetryPolicy((RetryPolicy) retryBuilder.u());
        PermutationAssignmentTaskBuilder taskBuilder = (PermutationAssignmentTaskBuilder) PermutationAssignmentTask.DEFAULT_INSTANCE.u();
        if (!taskBuilder.b.o()) {
            taskBuilder.r();
        }
        PermutationAssignmentTask task = (PermutationAssignmentTask) taskBuilder.b;
        task.bitField0 |= 1;
        task.value = 0;
        headerMessage.setPermutationAssignmentTask((PermutationAssignmentTask) taskBuilder.u());
        headerMessage.requestType = null;
        // Itinerary is the reply class for the streaming header, where the plain PAINT header uses
        // RouteList.
        headerMessage.responseParser = (m1_2) Itinerary.DEFAULT_INSTANCE.bo(7, null);
        ModeStateBuilder modeBuilder = (ModeStateBuilder) ModeState.DEFAULT_INSTANCE.u();
        if (!modeBuilder.b.o()) {
            modeBuilder.r();
        }
        ModeState modeState = (ModeState) modeBuilder.b;
        modeState.mode = 0;
        modeState.bitField0 |= 2;
        if (!modeBuilder.b.o()) {
            modeBuilder.r();
        }
        modeState = (ModeState) modeBuilder.b;
        modeState.bitField0 |= 4;
        modeState.level = 0;
        headerMessage.modeState = (ModeState) modeBuilder.u();
        return headerMessage;
    }
}
