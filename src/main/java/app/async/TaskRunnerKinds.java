package app.async;

import android.content.Context;
import android.content.res.Resources;
import android.os.Trace;

import app.config7.RouteSegments;
import app.core3.EmptyPayload;
import app.core3.Endpoint;
import app.core3.Holder;
import app.core3.IntValue;
import app.core3.Preconditions;
import app.future.ClockSource;
import app.future.FutureSlot;
import app.map3.MapDataSource;
import app.messages4.TimestampMessage;
import app.trace.Span;
import app.trace.ThreadState;
import app.trace.TraceErrors;
import app.trace.TraceWrappersKt;
import app.trace.Tracer;

import bindings.InstanceSet;

import builders.BundleBuilder;

import app.navigation.bridge2.ProtoCache;

import map.overlay.CalloutFactory;
import callouts.CalloutStyle;

import census.TracingModule;

import channel.ChannelHandle;

import com.google.android.libraries.navigation.internal.proto.m1_2;

import app.mapdata.AppComponent;
import app.mapdata.MapSettings;

import dispatch.Builder;
import dispatch.CallCounter;
import dispatch.Channel;
import dispatch.ChannelBuilder;
import dispatch.ChannelConfig;
import dispatch.ChannelReference;
import dispatch.ChannelWrapper;
import dispatch.ConfigFactory;
import dispatch.ExecutorResource;
import dispatch.ParsedTarget;
import dispatch.ResolvedTarget;
import dispatch.TransportFactory;
import dispatch.UriTarget;

import app.dispatch9.MultiDispatcher;

import formatting.TextCombiner;

import guidance.SpanBuilder;
import guidance.Spans;
import guidance.TextPartBuilder;

import hashing.BufferedHasher;
import hashing.StreamingHasher128;

import incidents.IncidentScreen;

import app.util7.Provider;

import instructions.TextBundle;
import instructions.TextPart;

import java.lang.ref.ReferenceQueue;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import dm.MapLayer;

import layout.StepParts;
import layout.StepSplitter;

import lists.CollectionBuilder;
import lists.IndexedItems;
import lists.ItemIterator;
import lists.ItemList;
import lists.ListBuilder;

import lookup.LookupHolder;

import metrics.TransportTracer;

import natives.NativeLoader;

import navigation.route.TimedStep;

import network.NetworkConfig;

import overlay.OverlayFlags;
import app.render.Screen;

import perf.Section;
import perf.Sections;

import app.guidance2.RequirementsTask;

import resources.ResourceHandle;
import resources.ResourceKind;
import resources.ResourceRequest;

import routes.RouteSource;

import rpc.ParsedUri;
import rpc.ResolverProvider;
import rpc.ResolverRegistry;
import rpc.RpcFlags;
import rpc.SharedLock;
import rpc.UriBuilder;

import security.Platforms;
import security.TlsSpec;

import services.ServiceHolder;

import session.SessionState;

import app.mapview2.SettingsBundle;

import sources.ValueSource;

import storage.BlobCache;

import store.SettingGroup;
import store.SettingKey;
import store.SettingsStore;

import app.tasks.TaskCallable;

import text.StringOps;

import transport.SecureChannelBuilder;
import transport.SecureTransportFactory;

import unnamed.RuntimeUtils;

import util.Pair;
import util.Wrapper;

import views.RouteViewModel;

/**
 * The variants of app.async.TaskRunner other than 0 and 10: nothing in the build creates them, and the
 * classes their lines use are not in the build. A single Endpoint whose compute() behaviour is chosen by
 * variant. owner and value hold that variant's inputs and must have the types compute() casts them to, or
 * the call fails with ClassCastException. Variant 0 keeps its value in an AtomicReference and its Notifier
 * in owner. Any variant outside 0–14 takes the default branch.
 */
public final class TaskRunnerKinds implements Endpoint
{
    /**
     * First input of the chosen branch: the MultiDispatcher for 1, SessionState for 2,
     * ServiceHolder for 3, Span for 4, LookupHolder for 5 and 6, the cache name suffix for 7,
     * Resources for 8, a SettingsBundle that may be null for 9, CalloutFactory for 11 and 12,
     * SettingsStore for 14 and a Provider in the default branch.
     */
    public final Object owner;
    /**
     * Chooses the branch get() takes. It is final, so one instance always runs the same branch.
     */
    public final int variant;
    /**
     * Second input: the URL for 1, RouteSource for 2, TimedStep for 3, RequirementsTask for 4, the
     * string to hash for 5, the Context for 7, the enabled Endpoint for 8, a Provider of
     * MapSettings for 9, a TimestampMessage for 12, a SettingGroup for 14 and a ValueSource in the
     * default branch.
     */
    public final Object value;

    /**
     * No check ties variant to the types of owner and value. A mismatch shows up only when
     * compute() runs.
     */
    public TaskRunnerKinds(int variant, Object owner, Object value) {
        // The inputs are stored as given, and no work is done until get() runs.
        this.variant = variant;
        this.owner = owner;
        this.value = value;
    }

    public TaskRunnerKinds(RouteSource source, SessionState state) {
        // Fixes variant 2. The source goes into value and the state into owner, the same places
        // case 2 casts them back from.
        this.variant = 2;
        this.value = source;
        this.owner = state;
    }

    public TaskRunnerKinds(MultiDispatcher dispatcher, NetworkConfig config, URL url) {
        // Fixes variant 1. Only the dispatcher and the URL are kept, and case 1 forms the channel
        // authority from the URL's host and port.
        this.variant = 1;
        this.owner = dispatcher;
        this.value = url;
    }

    @Override
    public final Object get() {
        // Every branch runs inside this try, so any throwable, checked or not, reaches sneakyThrow
        // at the end and leaves get() as it was thrown.
        try {
            switch (this.variant) {
                case 1: {
                    // Reads the instance set held by the dispatcher's payload. It is iterated only
                    // after the channel has been built.
                    Set instances = (Set) ((InstanceSet) (Provider) ((MultiDispatcher) this.owner).payload).values;
                    URL url = (URL) this.value;
                    String host = url.getHost();
                    int port = url.getPort();
                    Object defaultSpec = SecureChannelBuilder.DEFAULT_SPEC;
                    Logger logger = Builder.logger;
                    String authority;
                    try {
                        // URL.getPort() returns -1 when no port is given, and the URI constructor
                        // treats -1 as "no port". In that case the authority is just the host.
                        authority = new URI(null, null, host, port, null, null, null).getAuthority();
                    } catch (URISyntaxException e) {
                        // Presizes the message. The 23 is the 22 characters of "Invalid host or
                        // port: " plus the separating space.
                        int capacity = String.valueOf(host).length() + 23 + String.valueOf(port).length();
                        // For a 3-character host and port 80 the capacity is 3 + 23 + 2 = 28,
                        // which is exactly the length of "Invalid host or port: " plus host, space
                        // and port.
                        String message = new StringBuilder(capacity).append("Invalid host or port: ").append(host)
                                .append(" ").append(port).toString();
                        throw new IllegalArgumentException(message, e);
                    }
                    // The secure builder is made for the authority. Its delegate, the general
                    // ChannelBuilder, holds the target, resolver registry, interceptors and stats
                    // flags used further down, and the secure builder is reached again through the
                    // delegate's transport.
                    ChannelBuilder channelBuilder = new SecureChannelBuilder(authority).delegate;
                    SecureChannelBuilder builder = (SecureChannelBuilder) channelBuilder.transport.builder;
                    // Keep-alive counts as enabled unless keepAliveTime is Long.MAX_VALUE.
                    boolean keepAlive = builder.keepAliveTime != Long.MAX_VALUE;
                    // Both executor pools are passed to the transport factory as they are.
                    Wrapper transportExecutor = builder.executorPool;
                    Wrapper scheduledExecutor = builder.scheduledPool;
                    int negotiationType = builder.negotiationType;
                    // Negotiation types are numbered from 1. Only type 1, which is TLS, gets past
                    // these checks.
                    int ordinal = negotiationType - 1;
                    if (negotiationType == 0) {
                        throw null;
                    }
                    if (ordinal != 0) {
                        throw new RuntimeException("Unknown negotiation type: ".concat("TLS"));
                    }
                    SSLSocketFactory socketFactory;
                    try {
                        // The socket factory is created lazily from the platform's default
                        // SSLContext and cached on the builder. Later channels from the same
                        // builder reuse it.
                        if (builder.socketFactory == null) {
                            // Uses the "Default" SSLContext of the current platform's security
                            // provider. A GeneralSecurityException from that lookup is wrapped as
                            // "TLS Provider failure".
                            builder.socketFactory = SSLContext.getInstance("Default", Platforms.CURRENT.provider).getSocketFactory();
                        }
                        socketFactory = builder.socketFactory;
                    } catch (GeneralSecurityException e) {
                        throw new RuntimeException("TLS Provider failure", e);
                    }
                    // The connection spec, keep-alive time and timeout, window size, maximum
                    // inbound size and tracer are read once here and handed to the transport
                    // factory.
                    TlsSpec spec = builder.connectionSpec;
                    long keepAliveTime = builder.keepAliveTime;
                    long keepAliveTimeout = builder.keepAliveTimeout;
                    int windowSize = builder.windowSize;
                    int maxInboundSize = builder.maxInboundSize;
                    TransportTracer tracer = builder.tracer;
                    TransportFactory transportFactory = new SecureTransportFactory(transportExecutor, scheduledExecutor,
                            socketFactory, spec, keepAlive, keepAliveTime, keepAliveTimeout, windowSize, maxInboundSize, tracer);
                    Pair resolved;
                    // RpcFlags.useUriParser chooses between the hand-written parser below and
                    // java.net.URI. Both branches end with a Pair that holds the resolved target
                    // and its provider.
                    if (RpcFlags.useUriParser) {
                        String target = channelBuilder.target;
                        ResolverRegistry registry = channelBuilder.registry;
                        // Holds any parse error message, so the final "could not find" error can
                        // show why parsing failed.
                        StringBuilder errors = new StringBuilder();
                        ParsedUri parsedUri;
                        // Parse errors are collected and reported if no resolver is found.
                        try {
                            BitSet digits = ParsedUri.DIGITS;
                            try {
                                // The UriBuilder collects scheme, user info, host, port, path,
                                // query and fragment as each part is checked, and build() runs
                                // only after all of them are set.
                                UriBuilder uriBuilder = new UriBuilder();
                                int length = target.length();
                                // schemeEnd stays -1 when no ':' comes before the first '/', '?'
                                // or '#', as in "localhost", and that case fails below.
                                int schemeEnd = -1;
                                // The scheme is everything before the first ':', but only if no
                                // '/', '?' or '#' comes first. In "a/b:c" the '/' comes first, so
                                // there is no scheme and parsing fails with "Missing required
                                // scheme."
                                for (int index = 0; index < length; index++) {
                                    char ch = target.charAt(index);
                                    if (ch == ':') {
                                        schemeEnd = index;
                                        break;
                                    }
                                    if (ch == '/' || ch == '?' || ch == '#') {
                                        break;
                                    }
                                }
                                if (schemeEnd < 0) {
                                    throw new IllegalArgumentException("Missing required scheme.");
                                }
                                uriBuilder.setScheme(target.substring(0, schemeEnd));
                                int pathStart = schemeEnd + 1;
                                // An authority is parsed only when "//" directly follows the
                                // scheme colon. Otherwise the path starts right after the colon,
                                // as in "scheme:rest".
                                if (schemeEnd + 2 < length && target.charAt(schemeEnd + 1) == '/'
                                        && target.charAt(schemeEnd + 2) == '/') {
                                    int authorityStart = schemeEnd + 3;
                                    int authorityEnd;
                                    // The authority runs to the next '/', '?' or '#', or to the
                                    // end of the target.
                                    for (authorityEnd = authorityStart; authorityEnd < length; authorityEnd++) {
                                        char ch = target.charAt(authorityEnd);
                                        if (ch == '/' || ch == '?' || ch == '#') {
                                            break;
                                        }
                                    }
                                    String uriAuthority = target.substring(authorityStart, authorityEnd);
                                    // Only the first '@' separates user info from the host. The
                                    // user info is checked against ParsedUri.USER_INFO_CHARS
                                    // before it is stored.
                                    int at = uriAuthority.indexOf('@');
                                    if (at >= 0) {
                                        String userInfo = uriAuthority.substring(0, at);
                                        BitSet userInfoChars = ParsedUri.USER_INFO_CHARS;
                                        ParsedUri.checkPercentEncoded(userInfo, "userInfo", userInfoChars, null);
                                        uriBuilder.userInfo = userInfo;
                                    }
                                    int hostStart = at >= 0 ? at + 1 : 0;
                                    // A trailing ":digits" is the port.
                                    int portColon = -1;
                                    // Scans back from the end over digits only; a ':' reached that
                                    // way starts the port. For "[::1]:443" this gives host "[::1]"
                                    // and port "443". For a bare "[::1]" the scan stops at ']', so
                                    // colons inside the brackets are never taken as a port. The
                                    // scan never goes left of hostStart, so user info is not
                                    // searched.
                                    for (int index = uriAuthority.length() - 1; index >= hostStart; index--) {
                                        char ch = uriAuthority.charAt(index);
                                        if (ch == ':') {
                                            portColon = index;
                                            break;
                                        }
                                        // Any character not in ParsedUri.DIGITS ends the scan. So
                                        // "host:80a" yields no port, and the whole string goes to
                                        // parseHost.
                                        if (ch == ']' || !ParsedUri.DIGITS.get(ch)) {
                                            break;
                                        }
                                    }
                                    if (portColon < 0) {
                                        uriBuilder.parseHost(uriAuthority.substring(hostStart, uriAuthority.length()));
                                    } else {
                                        // For the authority "resolver:53" this gives host
                                        // "resolver" and port "53".
                                        uriBuilder.parseHost(uriAuthority.substring(hostStart, portColon));
                                        // The port is kept as a digit string. For "host:" the
                                        // colon is found at once, and the port is the empty
                                        // remainder.
                                        uriBuilder.port = uriAuthority.substring(portColon + 1);
                                    }
                                    // The path begins where the authority ended, so it is empty or
                                    // starts with '/', '?' or '#'.
                                    pathStart = authorityEnd;
                                }
                                int pathEnd;
                                for (pathEnd = pathStart; pathEnd < length; pathEnd++) {
                                    char ch = target.charAt(pathEnd);
                                    if (ch == '?' || ch == '#') {
                                        break;
                                    }
                                }
                                String path = target.substring(pathStart, pathEnd);
                                Preconditions.checkArgument("Path can be empty but not null", path != null);
                                ParsedUri.checkPath(path, null);
                                uriBuilder.path = path;
                                int position = pathEnd;
                                // A query exists only when '?' directly follows the path. It
                                // excludes the '?' and runs up to '#' or the end.
                                if (position < length && target.charAt(position) == '?') {
                                    position++;
                                    int queryEnd;
                                    for (queryEnd = position; queryEnd < length && target.charAt(queryEnd) != '#'; queryEnd++) {}
                                    String query = target.substring(position, queryEnd);
                                    ParsedUri.checkPercentEncoded(query, "query", ParsedUri.QUERY_CHARS, null);
                                    uriBuilder.query = query;
                                    position = queryEnd;
                                }
                                // The fragment is the rest of the target after the '#', checked
                                // against ParsedUri.FRAGMENT_CHARS.
                                if (position < length && target.charAt(position) == '#') {
                                    position++;
                                    String fragment = target.substring(position);
                                    ParsedUri.checkPercentEncoded(fragment, "fragment", ParsedUri.FRAGMENT_CHARS, null);
                                    uriBuilder.fragment = fragment;
                                }
                                parsedUri = uriBuilder.build();
                            } catch (IllegalArgumentException e) {
                                String message = e.getMessage();
                                throw new URISyntaxException(target, message);
                            }
                        } catch (URISyntaxException e) {
                            // A failed parse is not fatal yet. The message is kept and parsedUri
                            // becomes null, so the default-scheme fallback can still run.
                            errors.append(e.getMessage());
                            parsedUri = null;
                        }
                        ResolverProvider provider;
                        if (parsedUri != null) {
                            // The provider is looked up by the parsed scheme. A scheme with no
                            // registered provider gives null, which leads to the fallback.
                            provider = registry.providerFor(parsedUri.scheme);
                        } else {
                            provider = null;
                        }
                        // Fall back to the registry's default scheme.
                        if (provider == null && !ChannelBuilder.URI_PATTERN.matcher(target).matches()) {
                            BitSet digits = ParsedUri.DIGITS;
                            UriBuilder uriBuilder = new UriBuilder();
                            String defaultScheme;
                            // The default scheme is read under the registry's lock.
                            synchronized (registry) {
                                defaultScheme = registry.defaultScheme;
                            }
                            Locale locale = Locale.ROOT;
                            // The default scheme is lowered with Locale.ROOT, so the result does
                            // not depend on the device locale.
                            uriBuilder.setScheme(defaultScheme.toLowerCase(locale));
                            uriBuilder.host = ParsedUri.percentEncode("".toLowerCase(locale), ParsedUri.HOST_CHARS);
                            // The whole target becomes the path after a leading '/'. For example
                            // "example.com:443" becomes the path "/example.com:443",
                            // percent-encoded against ParsedUri.PATH_CHARS.
                            uriBuilder.path = ParsedUri.percentEncode("/".concat(String.valueOf(target)), ParsedUri.PATH_CHARS);
                            parsedUri = uriBuilder.build();
                            // A second lookup, this time by the default scheme. If that scheme has
                            // no provider either, provider stays null and the error below is
                            // thrown.
                            provider = registry.providerFor(parsedUri.scheme);
                        }
                        // The error message gets the collected parse errors in parentheses only
                        // when there are any. With no errors the suffix is an empty string.
                        if (provider == null) {
                            String message = RuntimeUtils.concat("Could not find a NameResolverProvider for ", target,
                                    errors.length() > 0 ? StringOps.surround((byte) 3, errors, " (", ")") : "");
                            throw new IllegalArgumentException(message);
                        }
                        Object defaultPair = Pair.DEFAULT;
                        ParsedTarget parsedTarget = new ParsedTarget(parsedUri);
                        // Pair kind 14 holds the parsed target first and the provider second, the
                        // order read back after this if/else.
                        resolved = new Pair(14, parsedTarget, provider);
                    } else {
                        // Parses with java.net.URI instead of the hand-written parser, but the
                        // fallback and error rules are the same as in the branch above.
                        String target = channelBuilder.target;
                        ResolverRegistry registry = channelBuilder.registry;
                        StringBuilder errors = new StringBuilder();
                        URI uri;
                        try {
                            uri = new URI(target);
                        } catch (URISyntaxException e) {
                            // A target that java.net.URI rejects leaves uri null, and its message
                            // is kept for the error.
                            errors.append(e.getMessage());
                            uri = null;
                        }
                        ResolverProvider provider;
                        if (uri != null) {
                            provider = registry.providerFor(uri.getScheme());
                        } else {
                            provider = null;
                        }
                        // Fall back to the registry's default scheme.
                        if (provider == null && !ChannelBuilder.URI_PATTERN.matcher(target).matches()) {
                            try {
                                String defaultScheme;
                                synchronized (registry) {
                                    defaultScheme = registry.defaultScheme;
                                }
                                // The fallback URI uses the default scheme and an empty authority,
                                // with the target turned into a path.
                                String path = StringOps.join((byte) 1, target, "/");
                                // java.net.URI's (scheme, authority, path, fragment) constructor
                                // quotes illegal characters in the path itself. A failure here has
                                // no further fallback, so it is rethrown as
                                // IllegalArgumentException.
                                uri = new URI(defaultScheme, "", path, null);
                            } catch (URISyntaxException e) {
                                throw new IllegalArgumentException(e);
                            }
                            provider = registry.providerFor(uri.getScheme());
                        }
                        if (provider == null) {
                            String message = RuntimeUtils.concat("Could not find a NameResolverProvider for ", target,
                                    errors.length() > 0 ? StringOps.surround((byte) 3, errors, " (", ")") : "");
                            throw new IllegalArgumentException(message);
                        }
                        Object defaultPair = Pair.DEFAULT;
                        // UriTarget wraps the java.net.URI, where the other branch uses
                        // ParsedTarget. Both are read back as ResolvedTarget.
                        UriTarget uriTarget = new UriTarget(uri);
                        resolved = new Pair(14, uriTarget, provider);
                    }
                    // The transport's supported address types are compared with those the chosen
                    // provider produces, before any channel is created.
                    Collection addressTypes = transportFactory.supportedAddressTypes();
                    // Every address type the resolver can produce must be supported by the
                    // transport. A null set from the transport skips the check.
                    if (addressTypes != null
                            && !addressTypes.containsAll(((ResolverProvider) resolved.second).producedAddressTypes())) {
                        String message = String.format("Address types of NameResolver '%s' for '%s' not supported by transport",
                                ((ResolverProvider) resolved.second).getScheme(), (ResolvedTarget) resolved.first);
                        throw new IllegalArgumentException(message);
                    }
                    ResolvedTarget resolvedTarget = (ResolvedTarget) resolved.first;
                    ResolverProvider resolverProvider = (ResolverProvider) resolved.second;
                    Object queue = ChannelWrapper.REF_QUEUE;
                    Object initialState = Channel.INITIAL;
                    // Each channel gets a new call counter. Its executor pool is a kind-11 Wrapper
                    // around the builder-wide shared executor.
                    CallCounter counter = new CallCounter();
                    ExecutorResource sharedExecutor = Builder.sharedExecutor;
                    Wrapper executorPool = new Wrapper(11, sharedExecutor);
                    ConfigFactory configFactory = Builder.configFactory;
                    resolvedTarget.toString();
                    ArrayList interceptors = channelBuilder.interceptors;
                    int size = interceptors.size();
                    ArrayList effectiveInterceptors = new ArrayList<>(size);
                    for (Object interceptor : interceptors) {
                        if (interceptor != null) {
                            throw new ClassCastException();
                        }
                        effectiveInterceptors.add(null);
                    }
                    synchronized (SharedLock.instance()) {}
                    // When stats are enabled, the census stats method is called through reflection
                    // with the started, finished and real-time flags, and the third argument is
                    // fixed to false. Access and invocation failures are logged at FINE and do not
                    // stop the build.
                    if (channelBuilder.statsEnabled) {
                        // A null CENSUS_STATS_METHOD skips the stats step without logging
                        // anything.
                        Method method = ChannelBuilder.CENSUS_STATS_METHOD;
                        if (method != null) {
                            try {
                                Object[] args = new Object[4];
                                args[0] = channelBuilder.statsStarted;
                                args[1] = channelBuilder.statsFinished;
                                args[2] = Boolean.FALSE;
                                args[3] = channelBuilder.statsRealTime;
                                if (method.invoke(null, args) != null) {
                                    throw new ClassCastException();
                                }
                            } catch (IllegalAccessException e) {
                                ChannelBuilder.LOGGER.logp(Level.FINE, "io.grpc.internal.ManagedChannelImplBuilder",
                                        "getEffectiveInterceptors", "Unable to apply census stats", e);
                            } catch (InvocationTargetException e) {
                                ChannelBuilder.LOGGER.logp(Level.FINE, "io.grpc.internal.ManagedChannelImplBuilder",
                                        "getEffectiveInterceptors", "Unable to apply census stats", e);
                            }
                        }
                    }
                    // Tracing looks up TracingModule.getClientInterceptor through reflection. A
                    // missing method, denied access or a failing call is logged at FINE with the
                    // same message the stats step uses, and the build goes on.
                    if (channelBuilder.tracingEnabled) {
                        try {
                            if (TracingModule.class.getDeclaredMethod("getClientInterceptor", (Class<?>[]) null)
                                    .invoke(null, (Object[]) null) != null) {
                                throw new ClassCastException();
                            }
                        } catch (NoSuchMethodException e) {
                            ChannelBuilder.LOGGER.logp(Level.FINE, "io.grpc.internal.ManagedChannelImplBuilder",
                                    "getEffectiveInterceptors", "Unable to apply census stats", e);
                        } catch (IllegalAccessException e) {
                            ChannelBuilder.LOGGER.logp(Level.FINE, "io.grpc.internal.ManagedChannelImplBuilder",
                                    "getEffectiveInterceptors", "Unable to apply census stats", e);
                        } catch (InvocationTargetException e) {
                            ChannelBuilder.LOGGER.logp(Level.FINE, "io.grpc.internal.ManagedChannelImplBuilder",
                                    "getEffectiveInterceptors", "Unable to apply census stats", e);
                        }
                    }
                    ChannelConfig channelConfig = ChannelConfig.DEFAULT;
                    // The Channel receives the builder, transport factory, resolved target,
                    // provider, counter, executor pool, config factory, interceptor list and the
                    // default config.
                    Channel channel = new Channel(channelBuilder, transportFactory, resolvedTarget, resolverProvider, counter,
                            executorPool, configFactory, effectiveInterceptors, channelConfig);
                    ReferenceQueue refQueue = ChannelWrapper.REF_QUEUE;
                    ConcurrentHashMap refs = ChannelWrapper.REFS;
                    ChannelWrapper wrapper = new ChannelWrapper(channel);
                    // The ChannelReference is built from the wrapper, the channel,
                    // ChannelWrapper.REF_QUEUE and ChannelWrapper.REFS. The new object itself is
                    // not kept here.
                    new ChannelReference(wrapper, channel, refQueue, refs);
                    Iterator iterator = instances.iterator();
                    if (iterator.hasNext()) {
                        throw RuntimeUtils.newClassCastException(iterator);
                    }
                    // Callers get a handle around the ChannelWrapper, not around the Channel
                    // itself.
                    return new ChannelHandle(wrapper);
                }
                case 2:
                    // Source comes from value and state from owner, the same places the
                    // two-argument constructor fills.
                    return new RouteViewModel((RouteSource) this.value, (SessionState) this.owner);
                case 3: {
                    ServiceHolder holder = (ServiceHolder) this.owner;
                    Context context = (Context) holder.primary;
                    TimedStep step = (TimedStep) this.value;
                    // The step is split into primary and secondary items, each with its own key,
                    // and the context comes from the holder's primary field.
                    StepParts parts = StepSplitter.split(context, step, 1);
                    Collection primaryItems = (Collection) parts.primaryItems;
                    TextBundle primaryText;
                    // When the splitter yields no primary items, the step's own instruction
                    // becomes a single-span part. A null or empty instruction gives an empty
                    // bundle.
                    if (primaryItems.isEmpty()) {
                        String instruction = step.instruction;
                        if (Preconditions.isNullOrEmpty(instruction)) {
                            // With no instruction text, an empty builder yields a bundle that has
                            // no parts.
                            primaryText = TextBundle.newBuilder().build();
                        } else {
                            BundleBuilder bundleBuilder = TextBundle.newBuilder();
                            TextPartBuilder partBuilder = TextPart.newBuilder();
                            // Spans.create(1) makes the span that carries the instruction text,
                            // and the part holds just that one span.
                            SpanBuilder spanBuilder = Spans.create(1);
                            spanBuilder.setText(instruction);
                            partBuilder.addSpan(spanBuilder.build());
                            TextPart part = partBuilder.build();
                            // The parts list is created lazily. Items already in pending are
                            // copied into it first and pending is cleared, so no part is lost or
                            // added twice.
                            if ((ListBuilder) bundleBuilder.parts == null) {
                                if ((ItemList) bundleBuilder.pending == null) {
                                    ItemIterator emptyIterator = ItemList.EMPTY;
                                    bundleBuilder.parts = new ListBuilder(4);
                                } else {
                                    ItemIterator emptyIterator = ItemList.EMPTY;
                                    CollectionBuilder listBuilder = new ListBuilder(4);
                                    bundleBuilder.parts = listBuilder;
                                    listBuilder.addAll((ItemList) bundleBuilder.pending);
                                    bundleBuilder.pending = null;
                                }
                            }
                            ((ListBuilder) bundleBuilder.parts).add(part);
                            primaryText = bundleBuilder.build();
                        }
                    } else {
                        // With primary items present, the holder builds the bundle from the
                        // primary key and those items.
                        primaryText = holder.buildText(parts.primaryKey, primaryItems);
                    }
                    Collection secondaryItems = (Collection) parts.secondaryItems;
                    // The secondary bundle is always built through the holder, with no check on
                    // its items, and holder.second combines it with the primary bundle into the
                    // returned result.
                    TextBundle secondaryText = holder.buildText(parts.secondaryKey, secondaryItems);
                    return ((TextCombiner) holder.second).combine(primaryText, secondaryText);
                }
                case 4: {
                    int defaultFlags = TraceWrappersKt.DEFAULT_FLAGS;
                    Span span = (Span) this.owner;
                    // The task runs with span installed as the current span. The previous span is
                    // restored on both the normal and the failing path, so spans never leak into
                    // later work on this thread.
                    ThreadState state = Tracer.currentThreadState();
                    // Tracer.swap installs span and returns the span that was current before it,
                    // which is restored later.
                    Span previous = Tracer.swap(state, span);
                    RequirementsTask task = (RequirementsTask) this.value;
                    Object result;
                    try {
                        result = task.compute();
                    } catch (Throwable e) {
                        // The failure is recorded while span is still current. It is then rethrown
                        // unchanged, with the previous span restored in finally.
                        try {
                            TraceErrors.record(e);
                            throw e;
                        } finally {
                            Tracer.swap(state, previous);
                        }
                    }
                    // On success the previous span is restored here, after the try, before the
                    // result is returned.
                    Tracer.swap(state, previous);
                    return result;
                }
                case 5: {
                    // The running hash state and length are reset before input is added.
                    StreamingHasher128 hasher = new StreamingHasher128(16, 16);
                    hasher.h1 = 0L;
                    hasher.h2 = 0L;
                    hasher.length = 0;
                    // getBytes() with no charset uses the platform default charset, so the hash of
                    // a non-ASCII string depends on that charset.
                    byte[] bytes = ((String) this.value).getBytes();
                    hasher.putBytes(bytes.length, bytes);
                    // A single zero byte is appended after the string's bytes. The buffer is
                    // flushed when fewer than 8 bytes of room remain, so there is always space for
                    // the next write.
                    BufferedHasher bufferedHasher = (BufferedHasher) hasher;
                    ByteBuffer byteBuffer = bufferedHasher.buffer;
                    // For the string "ab" the hasher receives the bytes 'a' and 'b', then this
                    // zero byte, then the bytes of emptyBytes.
                    byteBuffer.put((byte) 0);
                    if (byteBuffer.remaining() < 8) {
                        bufferedHasher.flush();
                    }
                    byte[] emptyBytes = "".getBytes();
                    hasher.putBytes(emptyBytes.length, emptyBytes);
                    // The finished hash bytes are the key into the BlobCache held as the
                    // LookupHolder's second. Whatever the cache returns is returned as is.
                    byte[] hash = hasher.hash().asBytes();
                    return ((BlobCache) ((LookupHolder) this.owner).second).get(hash);
                }
                case 6:
                    // Uses the same BlobCache as variant 5, but the key is taken from value
                    // instead of being hashed from a string.
                    return ((BlobCache) ((LookupHolder) this.owner).second)
                            .get(((com.google.android.libraries.navigation.internal.akp.v2_2) this.value).g());
                case 7: {
                    String[] keys = MapDataSource.KEYS;
                    // The parser comes from runOperation(7, null) on RouteSegments.defaultInstance
                    // and is passed to the ProtoCache together with the context and name.
                    m1_2 parser = (m1_2) RouteSegments.defaultInstance.runOperation(7, null);
                    Context context = (Context) this.value;
                    // String.valueOf turns a null owner into "null", so the cache name is still
                    // built.
                    String name = "DATA_ServerControlledParametersManager.data.v1.".concat(String.valueOf((String) this.owner));
                    return new ProtoCache(context, name, parser);
                }
                case 8: {
                    IndexedItems defaults = OverlayFlags.DEFAULTS;
                    Resources resources = (Resources) this.owner;
                    Endpoint enabled = (Endpoint) this.value;
                    // section is null when no trace section was opened. The early returns below
                    // skip Trace.endSection() in that case, so begin and end calls stay paired.
                    Section section = Sections.begin("OverlayManagerImpl.createCopyrightHud");
                    Holder result;
                    try {
                        // The result of compute() is unboxed from Boolean. A null result throws
                        // NullPointerException inside the try, and the catch ends the section
                        // before rethrowing.
                        if ((Boolean) enabled.compute()) {
                            com.google.android.libraries.geo.mapcore.internal.ui.m_2 hud =
                                    new com.google.android.libraries.geo.mapcore.internal.ui.m_2(resources);
                            // When enabled, the HUD built from the resources is wrapped in an
                            // IntValue. Otherwise the result is EmptyPayload.INSTANCE.
                            result = new IntValue(hud);
                            if (section == null) {
                                return result;
                            }
                        } else {
                            result = EmptyPayload.INSTANCE;
                            if (section == null) {
                                return result;
                            }
                        }
                    } catch (Throwable e) {
                        // On failure the section is still closed. Any error from closing it is
                        // attached as suppressed, so the original throwable is the one that
                        // propagates.
                        if (section != null) {
                            try {
                                Trace.endSection();
                            } catch (Throwable suppressed) {
                                e.addSuppressed(suppressed);
                            }
                        }
                        throw e;
                    }
                    // Reached only when a section was opened and nothing was thrown, so the
                    // section is ended exactly once.
                    Trace.endSection();
                    return result;
                }
                case 9: {
                    NativeLoader nativeLoader = Screen.loader;
                    SettingsBundle settingsBundle = (SettingsBundle) this.owner;
                    // The settings bundle wins when one is present. Otherwise the flag comes from
                    // the provider's MapSettings.
                    return settingsBundle != null ? settingsBundle.isThirdEnabled() : ((MapSettings) ((Provider) this.value).get()).flagUpperI;
                }
                case 11:
                    // Creates a renderable in the factory's object store from value with
                    // CalloutStyle.DEFAULT.
                    return ((CalloutFactory) this.owner).objects.store.createRenderable(
                            (com.google.android.libraries.geo.mapcore.renderer.k_2) this.value, CalloutStyle.DEFAULT);
                case 12:
                    // Adds the message to the same object store variant 11 creates renderables in,
                    // and returns what addMessage returns.
                    return ((CalloutFactory) this.owner).objects.store.addMessage((TimestampMessage) this.value);
                case 14:
                    // Loads the group's values from the settings store as MapLayer entries.
                    return ((SettingsStore) this.owner).load((SettingGroup) this.value, MapLayer.class);
                // Catches 0, 10, 13 and every number not listed above, so no variant is ever
                // rejected.
                default: {
                    NativeLoader nativeLoader = IncidentScreen.loader;
                    Provider provider = (Provider) this.owner;
                    Object defaultRequest = ResourceRequest.DEFAULT;
                    // The cache size is read from the incident source on every call.
                    int cacheSize = ((AppComponent) provider.get()).getIncidentSource().cacheSize;
                    ValueSource source = (ValueSource) this.value;
                    ResourceKind kind = ResourceKind.RESOURCE_MANAGER_RESOURCE;
                    // The resource handle comes from source.get(), and the request's last argument
                    // is null.
                    ResourceHandle handle = (ResourceHandle) source.get();
                    return new ResourceRequest(cacheSize, kind, handle, null);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw here only lets get() end this path
            // under Java's return rules.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown as the same object, without wrapping.
        throw (T) thrown;
    }
}
