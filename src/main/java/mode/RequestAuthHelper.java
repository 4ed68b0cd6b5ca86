/*
 * Picks the server tokens to attach to an outgoing request and records request ids for metrics,
 * both keyed by a table from request class name to CurveSegment that the static initializer fills
 * once. getTokensForAccount first checks the request's id against the allowed ids in the network
 * settings. Only then does it gather one token per Mode, GMM first and then each key of
 * externalServerTokenProviders, and it returns just the non-empty tokens. The GMM token comes from
 * a stored per-account setting or, failing that, the heterodyne server token in the logging
 * parameters; every other Mode asks its own provider. notifyRequestId looks up the same table to
 * record a GMM request's id in an integer gauge, and after the static block neither method writes
 * to the table.
 */
package mode;

import android.accounts.Account;

import accounts.Descriptors;

import checks.NullChecks;

import app.clearcut.ClearcutController;

import collections.CollectionUtils;
import collections.CollectionSizes;
import collections.ListUtils;

import config.ClientConfig;

import enablement.ModeState;

import app.metrics2.TypedFeature;

import app.phenotype3.PhenotypeFlags;

import app.clearcut.IntGauge;

import immutable.FrozenMap;
import immutable.RegularFrozenMap;
import immutable.RequestEvent;

import providers.ValueProvider;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import app.maps.MapUtils;

import app.maps.util.MapsUtils;

import net.eldatra.error.LocationPipeline;

import gmm.CurveSegment;
import protos.HeterodyneInfo;

import app.settings.providers.NetworkSettingsProvider;
import app.settings.providers.RoutingSettingsProvider;

import app.settings.GmmSettings;
import app.settings.StringKey;
import settings.SettingsStore;

import text.TextChecks;

import app.checks.Heading;

/**
 * Each instance keeps only final references to its collaborators. All per-call work happens in
 * local maps, so concurrent calls share nothing but the static table and whatever the injected
 * providers return.
 */
public final class RequestAuthHelper {
    /**
     * Settings key for the per-account GMM token that getTokensForAccount reads. Its name is set
     * in the static block before the table is built.
     */
    public static final StringKey TOKEN_KEY;
    // Maps each request proto class name to its request id.
    public static final LinkedHashMap requestIdByClassName;
    /**
     * Must be a NetworkSettingsProvider at runtime, because getTokensForAccount casts it to read
     * the allowed request ids. Any other ValueProvider makes that call fail with a
     * ClassCastException.
     */
    public final ValueProvider networkParameters;
    /**
     * Must be a RoutingSettingsProvider at runtime, because its source is cast and read for the
     * heterodyne server token on every GMM token lookup that is not incognito.
     */
    public final ValueProvider loggingParameters;
    /**
     * Cast to SettingsStore when the stored per-account GMM token is read, so the supplied
     * GmmSettings must also be a SettingsStore.
     */
    public final GmmSettings gmmSettings;
    /**
     * Its get() result is cast to ClearcutController in notifyRequestId to reach the gauge metric,
     * so it must yield that type whenever a GMM request is reported.
     */
    public final ClientConfig clearcutController;
    /**
     * Keyed by Mode, each value a ValueProvider whose get() is read as an Optional holding a token
     * string. The key order sets the order of the non-GMM entries in the map that
     * getTokensForAccount returns.
     */
    public final Map externalServerTokenProviders;

    /**
     * Every one of the seven arguments goes through NullChecks.checkParameter before any field is
     * assigned, so a null argument stops construction with no fields set.
     */
    public RequestAuthHelper(ValueProvider networkParameters, ValueProvider loggingParameters, GmmSettings gmmSettings, ClientConfig clearcutController, ModeState requestEnabledSet, Map externalServerTokenProviders, Map externalExperimentTokenProviders) {
        NullChecks.checkParameter("networkParameters", networkParameters);
        NullChecks.checkParameter("loggingParameters", loggingParameters);
        NullChecks.checkParameter("gmmSettings", gmmSettings);
        NullChecks.checkParameter("clearcutController", clearcutController);
        NullChecks.checkParameter("requestEnabledSet", requestEnabledSet);
        NullChecks.checkParameter("externalServerTokenProviders", externalServerTokenProviders);
        NullChecks.checkParameter("externalExperimentTokenProviders", externalExperimentTokenProviders);
        this.networkParameters = networkParameters;
        this.loggingParameters = loggingParameters;
        this.gmmSettings = gmmSettings;
        this.clearcutController = clearcutController;
        this.externalServerTokenProviders = externalServerTokenProviders;
    }

    /**
     * Returns a map from Mode to token for a request of requestClass made for account, or an empty
     * map. The map is empty when the request's id is not allowed. It is also empty for an
     * incognito Maps account, since every Mode then gets no token. Entries whose token is empty or
     * blank never appear, so callers can attach every entry without checking it.
     */
    public final FrozenMap getTokensForAccount(Class requestClass, LocationPipeline locationPipeline, Account account) {
        // The allowed request ids are the NETWORK settings' one repeated int field.
        List list = ((NetworkSettingsProvider) this.networkParameters).get().extra;
        // Class.getName returns the binary name, which puts a $ before each nested class name. The
        // table keys in the static block use that same form, so the lookup matches nested proto
        // classes.
        String name = requestClass.getName();
        CurveSegment curveSegment = CurveSegment.UNKNOWN_REQUEST_ID;
        // A class missing from the table falls back to UNKNOWN_REQUEST_ID, so such a request gets
        // tokens only if that constant's id is itself in the allowed list. Example: for a listed
        // class whose CurveSegment has id k, an allowed list holding k lets the loop run. An
        // unlisted class with an allowed list that lacks UNKNOWN's id skips straight to the empty
        // map at the end.
        if (list.contains(((CurveSegment) requestIdByClassName.getOrDefault(name, curveSegment)).requestId)) {
            // The config packages are this package's Mode constants (GMM first).
            Mode gmm = Mode.GMM;
            // Starting the list with a singleton of GMM puts GMM first in the loop and therefore
            // first in the returned map.
            List gmmPackages = MapUtils.singletonListOf(gmm);
            Map externalServerTokenProviders = this.externalServerTokenProviders;
            // The order is GMM, then the provider map's keys in its keySet order. If GMM is also a
            // provider key it appears twice. The second pass takes the same GMM branch and gets
            // the same token, and put then replaces the value without moving the entry.
            ArrayList configPackages = ListUtils.concat(gmmPackages, externalServerTokenProviders.keySet());
            // Sizes the map from the package count; for example GMM plus two external keys gives
            // three entries. The next line never lets the initial capacity drop below 16.
            int capacity = CollectionUtils.mapCapacity(CollectionSizes.sizeOrDefault(configPackages));
            LinkedHashMap tokens = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            // Each element is treated as a Mode, so a provider key of any other type fails with a
            // ClassCastException here rather than being skipped.
            for (Mode configPackage : (ArrayList<Mode>) configPackages) {
                // A null key in externalServerTokenProviders is rejected here, after tokens for
                // earlier packages have already been built.
                NullChecks.checkParameter("configPackage", configPackage);
                // Stays empty unless a token is found. An empty token marks the entry for removal
                // in the filter after the loop.
                String token = "";
                Optional ofNullable;
                // For an incognito Maps account no setting or provider is consulted at all. Every
                // package gets an empty Optional, so every entry is filtered out and the result is
                // empty.
                if (MapsUtils.isIncognitoMapsAccount(account)) {
                    ofNullable = Optional.empty();
                    // Asserts that the freshly made Optional is non-null; the same check follows
                    // the other branch, so ofNullable is set on both paths before it is read.
                    NullChecks.checkValue("empty(...)", ofNullable);
                } else {
                    String candidate;
                    // GMM is compared by reference, which is valid because GMM is a single
                    // constant of Mode.
                    if (configPackage == gmm) {
                        // The heterodyne info is read fresh from the routing settings source on
                        // every call, and it must be present: it is checked through
                        // Heading.requireNonNull before its token field is read.
                        HeterodyneInfo heterodyneInfo = ((RoutingSettingsProvider) this.loggingParameters).source.get().getHeterodyneInfo();
                        Heading.requireNonNull(heterodyneInfo);
                        candidate = heterodyneInfo.heterodyneServerToken;
                        NullChecks.checkValue("getHeterodyneServerToken(...)", candidate);
                        // An empty heterodyne token becomes null, so it counts as missing and the
                        // stored per-account value below can supply the token instead.
                        if (candidate.length() <= 0) {
                            candidate = null;
                        }
                        SettingsStore settingsStore = (SettingsStore) this.gmmSettings;
                        // A null account reads the value stored for Descriptors.defaultAccount.
                        // The empty default means nothing is stored, and the length test below
                        // treats that the same as a stored empty string.
                        String storedToken = settingsStore.getStringForAccount(TOKEN_KEY.name, account == null ? Descriptors.defaultAccount : account, "");
                        NullChecks.checkValue("getStringForAccount(...)", storedToken);
                        // A token stored for the account takes precedence over the heterodyne server token.
                        if (storedToken.length() > 0) {
                            // Any non-empty stored value wins here, even one made only of
                            // whitespace. The blank check below then turns such a value into null,
                            // so GMM ends up with no token instead of falling back to the
                            // heterodyne token.
                            candidate = storedToken;
                        }
                    } else {
                        // Non-GMM packages start with no candidate so that the provider lookup
                        // below is the only source of their token.
                        candidate = null;
                    }
                    // At this point candidate is null for every non-GMM package, so the test holds
                    // for each of them. GMM never consults externalServerTokenProviders, even when
                    // the map has a GMM key.
                    if (configPackage != gmm && candidate == null) {
                        ValueProvider tokenProvider = (ValueProvider) externalServerTokenProviders.get(configPackage);
                        // A package with no provider simply gets no token. Packages in the loop
                        // come from the provider map's own keys, so this path is taken only when a
                        // key maps to a null value.
                        if (tokenProvider != null) {
                            Optional providedToken = (Optional) tokenProvider.get();
                            // A provider that returns null instead of an Optional is treated the
                            // same as one that returns an empty Optional.
                            if (providedToken != null) {
                                // Unwraps the provider's token. An empty Optional gives null,
                                // which flows into the blank check and then into an empty
                                // Optional.
                                candidate = (String) providedToken.orElse(null);
                            } else {
                                candidate = null;
                            }
                        } else {
                            candidate = null;
                        }
                    }
                    // This applies to every source alike, whether heterodyne, stored or provider.
                    // A token that TextChecks.isBlank reports as blank is dropped, so whitespace
                    // never reaches a request.
                    if (candidate != null && TextChecks.isBlank(candidate)) {
                        candidate = null;
                    }
                    // Wrapping the candidate lets both branches share the unwrap below. A null
                    // candidate gives an empty Optional, which leaves token at its empty default.
                    ofNullable = Optional.ofNullable(candidate);
                    NullChecks.checkValue("ofNullable(...)", ofNullable);
                }
                // Unwraps the result of either branch. A present value replaces the empty default;
                // otherwise token stays empty.
                String found = (String) ofNullable.orElse(null);
                if (found != null) {
                    token = found;
                }
                // Every package in the list gets an entry here, with an empty string meaning no
                // token. The filter below is what drops those entries.
                tokens.put(configPackage, token);
            }
            // Copies only the non-empty tokens and keeps the insertion order. Example: {GMM: "t1",
            // X: ""} becomes {GMM: "t1"}, and {GMM: "", X: ""} becomes an empty map.
            AbstractMap nonEmptyTokens = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) tokens.entrySet()) {
                if (((String) entry.getValue()).length() > 0) {
                    nonEmptyTokens.put(entry.getKey(), entry.getValue());
                }
            }
            // The caller receives a FrozenMap built from the filtered map, not the LinkedHashMap
            // itself, so it has no handle on the working maps of this call.
            return FrozenMap.copyOf(nonEmptyTokens);
        }
        // Reached only when the request's id, or UNKNOWN's id for an unlisted class, is not in the
        // allowed list. No setting or provider is read on this path.
        return RegularFrozenMap.EMPTY;
    }

    /**
     * Records the request id of requestClass in the gauge tied to clientGmmServerRequestIdsFlag.
     * It does so only for events whose configPackage equals GMM and only when the class name is in
     * the table. Unlike getTokensForAccount there is no UNKNOWN_REQUEST_ID fallback, so unlisted
     * classes record nothing.
     */
    public final void notifyRequestId(final Class requestClass, final RequestEvent requestEvent) {
        Mode gmm = Mode.GMM;
        // Calls equals on the event's configPackage, so that field must be non-null. Events for
        // any other Mode return without touching metrics.
        if (requestEvent.configPackage.equals(gmm)) {
            // Uses get rather than getOrDefault, so a class name absent from the table yields null
            // and the method returns without recording anything.
            final CurveSegment curveSegment = (CurveSegment) requestIdByClassName.get(requestClass.getName());
            if (curveSegment != null) {
                final TypedFeature clients_gmm_server_request_ids = PhenotypeFlags.clientGmmServerRequestIdsFlag;
                // The flag must be non-null before it is used to fetch the metric. The
                // controller's metric is then cast to IntGauge and given the CurveSegment's
                // requestId, one record per reported GMM request.
                NullChecks.checkNotNull(clients_gmm_server_request_ids);
                ((IntGauge) ((ClearcutController) this.clearcutController.get()).getMetric(clients_gmm_server_request_ids)).record(curveSegment.requestId);
            }
        }
    }

    static {
        // Assigned first and exactly once, as the static fields are final, so the key is ready
        // before the table is built and before any instance exists.
        TOKEN_KEY = new StringKey("gmm_ph_server_token");
        // values() returns the constants in ordinal order, so values[i] has ordinal i and the
        // switch below sees ordinals in ascending order.
        final CurveSegment[] values = CurveSegment.values();
        // Sizes the table for every constant even though many share one key. Math.max keeps the
        // initial capacity at 16 or more.
        final int capacity = CollectionUtils.mapCapacity(values.length);
        final LinkedHashMap m = new LinkedHashMap<Object, CurveSegment>(Math.max(capacity, 16));
        // Walks every CurveSegment constant once and stores each one under the class name that its
        // ordinal selects.
        for (int i = 0; i < values.length; ++i) {
            final CurveSegment curveSegment = values[i];
            String s = "";
            // Switching on the ordinal ties each class name to a declaration position in
            // CurveSegment. Adding, removing or reordering constants there shifts ordinals and
            // moves names onto different constants, so this table must change in step with that
            // declaration order.
            switch (curveSegment.ordinal()) {
                // Every ordinal without a case maps to the empty string. Since put replaces the
                // value for an existing key, the empty-string entry holds the last such constant
                // in ordinal order, yet keeps the position where the first one was inserted.
                // Example: ordinal 0 inserts ("", c0), ordinal 1 replaces the value with c1, and
                // so on. getName never returns an empty string, so lookups never hit this entry.
                default: {
                    s = "";
                    break;
                }
                // The first named entry; ordinals 0 through 14 have no case and all fall to the
                // empty-string default before it.
                case 15: {
                    s = "com.google.android.libraries.navigation.internal.alw.ij";
                    break;
                }
                // Ordinals skipped between cases, such as 16 through 33, also take the default and
                // leave no entry of their own.
                case 34: {
                    s = "com.google.android.libraries.navigation.internal.alw.kv";
                    break;
                }
                case 39: {
                    s = "com.google.android.libraries.navigation.internal.alx.ad";
                    break;
                }
                case 50: {
                    s = "com.google.android.libraries.navigation.internal.alw.jn";
                    break;
                }
                case 53: {
                    s = "com.google.android.libraries.navigation.internal.aht.kp";
                    break;
                }
                case 75: {
                    s = "com.google.android.libraries.navigation.internal.alw.aw";
                    break;
                }
                case 77: {
                    s = "com.google.android.libraries.navigation.internal.alx.cn";
                    break;
                }
                case 97: {
                    s = "com.google.android.libraries.navigation.internal.alw.kb";
                    break;
                }
                case 98: {
                    s = "com.google.android.libraries.navigation.internal.alw.kd";
                    break;
                }
                case 108: {
                    s = "com.google.android.libraries.navigation.internal.alx.dd";
                    break;
                }
                case 120: {
                    s = "com.google.android.libraries.navigation.internal.aht.bh";
                    break;
                }
                case 127: {
                    s = "com.google.android.libraries.navigation.internal.alx.p";
                    break;
                }
                case 130: {
                    s = "com.google.android.libraries.navigation.internal.alw.jd";
                    break;
                }
                case 131: {
                    s = "com.google.android.libraries.navigation.internal.alw.jb";
                    break;
                }
                case 135: {
                    s = "com.google.android.libraries.navigation.internal.alw.ov";
                    break;
                }
                case 136: {
                    s = "com.google.android.libraries.navigation.internal.alw.mu";
                    break;
                }
                case 137: {
                    s = "com.google.android.libraries.navigation.internal.alw.lf";
                    break;
                }
                case 139: {
                    s = "com.google.android.libraries.navigation.internal.alw.qb";
                    break;
                }
                case 141: {
                    s = "com.google.android.libraries.navigation.internal.alx.f";
                    break;
                }
                case 143: {
                    s = "com.google.android.libraries.navigation.internal.alw.fh";
                    break;
                }
                case 144: {
                    s = "com.google.android.libraries.navigation.internal.alw.ni";
                    break;
                }
                case 145: {
                    s = "com.google.android.libraries.navigation.internal.aht.pi";
                    break;
                }
                case 146: {
                    s = "com.google.android.libraries.navigation.internal.alw.ih";
                    break;
                }
                case 147: {
                    s = "com.google.android.libraries.navigation.internal.aht.po";
                    break;
                }
                case 149: {
                    s = "com.google.android.libraries.navigation.internal.aht.pq";
                    break;
                }
                case 150: {
                    s = "com.google.android.libraries.navigation.internal.alw.ns";
                    break;
                }
                case 151: {
                    s = "com.google.android.libraries.navigation.internal.aht.pw";
                    break;
                }
                case 152: {
                    s = "com.google.android.libraries.navigation.internal.alw.ng";
                    break;
                }
                case 153: {
                    s = "com.google.android.libraries.navigation.internal.alw.lp";
                    break;
                }
                case 154: {
                    s = "com.google.android.libraries.navigation.internal.alw.m";
                    break;
                }
                case 155: {
                    s = "com.google.android.libraries.navigation.internal.aht.oq";
                    break;
                }
                case 156: {
                    s = "com.google.android.libraries.navigation.internal.aht.pg";
                    break;
                }
                case 160: {
                    s = "com.google.android.libraries.navigation.internal.alw.co";
                    break;
                }
                case 162: {
                    s = "com.google.android.libraries.navigation.internal.alw.fd";
                    break;
                }
                case 165: {
                    s = "com.google.android.libraries.navigation.internal.aht.pu";
                    break;
                }
                case 166: {
                    s = "com.google.android.libraries.navigation.internal.aht.pm";
                    break;
                }
                case 167: {
                    s = "com.google.android.libraries.navigation.internal.alx.cr";
                    break;
                }
                case 168: {
                    s = "com.google.android.libraries.navigation.internal.aht.om";
                    break;
                }
                case 169: {
                    s = "com.google.android.libraries.navigation.internal.alw.gy";
                    break;
                }
                case 172: {
                    s = "com.google.android.libraries.navigation.internal.alw.jj";
                    break;
                }
                case 176: {
                    s = "com.google.android.libraries.navigation.internal.alw.qh";
                    break;
                }
                case 177: {
                    s = "com.google.android.libraries.navigation.internal.aht.ok";
                    break;
                }
                case 178: {
                    s = "com.google.android.libraries.navigation.internal.alw.jh";
                    break;
                }
                case 179: {
                    s = "com.google.android.libraries.navigation.internal.aht.oo";
                    break;
                }
                case 181: {
                    s = "com.google.android.libraries.navigation.internal.alw.dh";
                    break;
                }
                case 182: {
                    s = "com.google.android.libraries.navigation.internal.alw.dj";
                    break;
                }
                case 183: {
                    s = "com.google.android.libraries.navigation.internal.alw.fj";
                    break;
                }
                case 184: {
                    s = "com.google.android.libraries.navigation.internal.alw.ir";
                    break;
                }
                case 185: {
                    s = "com.google.android.libraries.navigation.internal.alw.df";
                    break;
                }
                case 186: {
                    s = "com.google.android.libraries.navigation.internal.alw.ph";
                    break;
                }
                case 187: {
                    s = "com.google.android.libraries.navigation.internal.aht.py";
                    break;
                }
                case 191: {
                    // The $ separates the outer class from its nested proto class, matching what
                    // Class.getName returns for a nested class. A dot there would never match a
                    // lookup.
                    s = "com.google.wireless.googlenav.proto.MapsActivitiesTimelineRequest$MapsActivitiesTimelineRequestProto";
                    break;
                }
                case 192: {
                    s = "com.google.android.libraries.navigation.internal.alw.ff";
                    break;
                }
                case 193: {
                    s = "com.google.wireless.googlenav.proto.MapsActivitiesHistoryEditRequest$MapsActivitiesHistoryEditRequestProto";
                    break;
                }
                case 194: {
                    s = "com.google.wireless.googlenav.proto.MapsActivitiesDeleteDataRequest$MapsActivitiesDeleteDataRequestProto";
                    break;
                }
                case 195: {
                    s = "com.google.android.libraries.navigation.internal.alw.ne";
                    break;
                }
                case 196: {
                    s = "com.google.wireless.googlenav.proto.PersonalPlacesRequest$PersonalPlacesRequestProto";
                    break;
                }
                case 198: {
                    s = "com.google.android.libraries.navigation.internal.aht.pa";
                    break;
                }
                case 200: {
                    s = "com.google.wireless.googlenav.proto.UserPrefsReadRequest$UserPrefsReadRequestProto";
                    break;
                }
                case 201: {
                    s = "com.google.wireless.googlenav.proto.UserPrefsWriteRequest$UserPrefsWriteRequestProto";
                    break;
                }
                case 202: {
                    s = "com.google.android.libraries.navigation.internal.aht.sa";
                    break;
                }
                case 203: {
                    s = "com.google.android.libraries.navigation.internal.aht.ry";
                    break;
                }
                case 204: {
                    s = "com.google.android.libraries.navigation.internal.aht.sc";
                    break;
                }
                case 205: {
                    s = "com.google.android.libraries.navigation.internal.aht.qg";
                    break;
                }
                case 206: {
                    s = "com.google.wireless.googlenav.proto.RiddlerFollowOnRequest$RiddlerFollowOnRequestProto";
                    break;
                }
                case 207: {
                    // A plain dotted name with no $ matches getName for a top-level class, so
                    // top-level and nested request classes can sit side by side in the table.
                    s = "com.google.maps.gmm.ListRiddlerQuestionsRequest";
                    break;
                }
                case 208: {
                    s = "com.google.maps.gmm.ListRiddlerQuestionsDeidentifiedRequest";
                    break;
                }
                case 209: {
                    s = "com.google.android.libraries.navigation.internal.aht.kj";
                    break;
                }
                case 210: {
                    s = "com.google.android.libraries.navigation.internal.aht.kl";
                    break;
                }
                case 216: {
                    s = "com.google.android.libraries.navigation.internal.aht.kn";
                    break;
                }
                case 217: {
                    s = "com.google.maps.gmm.LocationSharingUploadLocationRequest";
                    break;
                }
                case 218: {
                    s = "com.google.android.libraries.navigation.internal.aht.ou";
                    break;
                }
                case 219: {
                    s = "com.google.android.libraries.navigation.internal.aht.n";
                    break;
                }
                case 220: {
                    s = "com.google.android.libraries.navigation.internal.aht.an";
                    break;
                }
                case 221: {
                    s = "com.google.android.libraries.navigation.internal.aht.ow";
                    break;
                }
                case 222: {
                    s = "com.google.android.libraries.navigation.internal.aht.ri";
                    break;
                }
                case 223: {
                    s = "com.google.android.libraries.navigation.internal.aht.rw";
                    break;
                }
                case 224: {
                    s = "com.google.android.libraries.navigation.internal.aht.pe";
                    break;
                }
                case 225: {
                    s = "com.google.android.libraries.navigation.internal.alw.px";
                    break;
                }
                case 227: {
                    s = "com.google.wireless.googlenav.proto.PersonalNotesRequest$PersonalNotesRequestProto";
                    break;
                }
                case 228: {
                    s = "com.google.android.libraries.navigation.internal.aht.lv";
                    break;
                }
                case 229: {
                    s = "com.google.android.libraries.navigation.internal.aht.lx";
                    break;
                }
                case 230: {
                    s = "com.google.android.libraries.navigation.internal.aht.lz";
                    break;
                }
                case 231: {
                    s = "com.google.android.libraries.navigation.internal.alw.ol";
                    break;
                }
                case 232: {
                    s = "com.google.android.libraries.navigation.internal.aht.bp";
                    break;
                }
                case 233: {
                    s = "com.google.android.libraries.navigation.internal.alw.rl";
                    break;
                }
                case 234: {
                    s = "com.google.android.libraries.navigation.internal.aht.lt";
                    break;
                }
                case 236: {
                    s = "com.google.wireless.googlenav.proto.AliasStickerRequestProto";
                    break;
                }
                case 237: {
                    s = "com.google.android.libraries.navigation.internal.aht.kb";
                    break;
                }
                case 239: {
                    s = "com.google.android.libraries.navigation.internal.alw.on";
                    break;
                }
                case 241: {
                    s = "com.google.android.libraries.navigation.internal.alw.ce";
                    break;
                }
                case 249: {
                    s = "com.google.android.libraries.navigation.internal.aht.md";
                    break;
                }
                case 251: {
                    s = "com.google.android.libraries.navigation.internal.aht.qa";
                    break;
                }
                case 265: {
                    s = "com.google.android.libraries.navigation.internal.aht.ro";
                    break;
                }
                case 266: {
                    s = "com.google.maps.gmm.ThumbsVoteRequest";
                    break;
                }
                case 268: {
                    s = "com.google.android.libraries.navigation.internal.aht.ht";
                    break;
                }
                case 269: {
                    s = "com.google.android.libraries.navigation.internal.aht.kz";
                    break;
                }
                case 270: {
                    s = "com.google.maps.gmm.PromotedPinAdsRequestProto";
                    break;
                }
                case 272: {
                    s = "com.google.android.libraries.navigation.internal.aht.kv";
                    break;
                }
                case 273: {
                    s = "com.google.android.libraries.navigation.internal.aht.kx";
                    break;
                }
                case 275: {
                    s = "com.google.maps.gmm.AdBlockRequest";
                    break;
                }
                case 276: {
                    s = "com.google.wireless.googlenav.proto.OfflineGetRegionSizeRequest$OfflineGetRegionSizeRequestProto";
                    break;
                }
                case 278: {
                    s = "com.google.android.libraries.navigation.internal.aht.kh";
                    break;
                }
                case 281: {
                    s = "com.google.maps.gmm.AddressDataFeedbackRequest";
                    break;
                }
                case 282: {
                    s = "com.google.maps.gmm.GetBuildingEntranceEditingDataRequest";
                    break;
                }
                case 283: {
                    s = "com.google.android.libraries.navigation.internal.aht.mb";
                    break;
                }
                case 284: {
                    s = "com.google.maps.gmm.PlaceQaAnswerWriteRequest";
                    break;
                }
                case 285: {
                    s = "com.google.maps.gmm.PlaceQaQuestionWriteRequest";
                    break;
                }
                case 286: {
                    s = "com.google.maps.gmm.SuggestPlaceQaTaggableEntitiesRequest";
                    break;
                }
                case 287: {
                    s = "com.google.maps.gmm.PlaceQaUserContributionsRequest";
                    break;
                }
                case 288: {
                    s = "com.google.maps.gmm.PlaceQaVoteRequest";
                    break;
                }
                case 289: {
                    s = "com.google.android.libraries.navigation.internal.aht.nt";
                    break;
                }
                case 290: {
                    s = "com.google.maps.gmm.PlaceQaRepliesRequest";
                    break;
                }
                case 291: {
                    s = "com.google.maps.gmm.WritePlaceQaReplyRequest";
                    break;
                }
                case 292: {
                    s = "com.google.android.libraries.navigation.internal.aht.ft";
                    break;
                }
                case 293: {
                    s = "com.google.android.libraries.navigation.internal.aht.kf";
                    break;
                }
                case 294: {
                    s = "com.google.android.libraries.navigation.internal.aht.rq";
                    break;
                }
                case 295: {
                    s = "com.google.maps.gmm.LocalPostsRequest";
                    break;
                }
                case 298: {
                    s = "com.google.android.libraries.navigation.internal.aht.hr";
                    break;
                }
                case 301: {
                    s = "com.google.android.libraries.navigation.internal.aht.kd";
                    break;
                }
                case 302: {
                    s = "com.google.android.libraries.navigation.internal.aht.f";
                    break;
                }
                case 303: {
                    s = "com.google.android.libraries.navigation.internal.aht.mt";
                    break;
                }
                case 306: {
                    s = "com.google.android.libraries.navigation.internal.ahz.b";
                    break;
                }
                case 309: {
                    s = "com.google.maps.gmm.TransactionsGetUserStreamRequest";
                    break;
                }
                case 312: {
                    s = "com.google.android.libraries.navigation.internal.aht.nn";
                    break;
                }
                case 313: {
                    s = "com.google.android.libraries.navigation.internal.aht.si";
                    break;
                }
                case 314: {
                    s = "com.google.android.libraries.navigation.internal.aht.fv";
                    break;
                }
                case 315: {
                    s = "com.google.maps.gmm.CreateShareableUrlRequest";
                    break;
                }
                case 316: {
                    s = "com.google.maps.gmm.CreateEntityListRequest";
                    break;
                }
                case 317: {
                    s = "com.google.maps.gmm.DeleteEntityListRequest";
                    break;
                }
                case 318: {
                    s = "com.google.maps.gmm.CreateEntityListItemRequest";
                    break;
                }
                case 319: {
                    s = "com.google.maps.gmm.DeleteEntityListItemRequest";
                    break;
                }
                case 320: {
                    s = "com.google.maps.gmm.CreateEntityListItemCustomDataRequest";
                    break;
                }
                case 321: {
                    s = "com.google.maps.gmm.DeleteEntityListItemCustomDataRequest";
                    break;
                }
                case 322: {
                    s = "com.google.maps.gmm.GetEntityListParticipantsRequest";
                    break;
                }
                case 323: {
                    s = "com.google.maps.gmm.GetEntityListRecommendationsRequest";
                    break;
                }
                case 324: {
                    s = "com.google.android.libraries.navigation.internal.aht.dn";
                    break;
                }
                case 325: {
                    s = "com.google.maps.gmm.ListEntityListsRequest";
                    break;
                }
                case 326: {
                    s = "com.google.maps.gmm.ShareEntityListRequest";
                    break;
                }
                case 327: {
                    s = "com.google.maps.gmm.UpdateEntityListRequest";
                    break;
                }
                case 328: {
                    s = "com.google.maps.gmm.UpdateEntityListItemRequest";
                    break;
                }
                case 329: {
                    s = "com.google.maps.gmm.UpdateEntityListItemCustomDataRequest";
                    break;
                }
                case 330: {
                    s = "com.google.maps.gmm.UpdateEntityListRoleRequest";
                    break;
                }
                case 331: {
                    s = "com.google.maps.gmm.UpdateEntityListVisibilityRequest";
                    break;
                }
                case 332: {
                    s = "com.google.maps.gmm.CreateEntityListCustomDataRequest";
                    break;
                }
                case 333: {
                    s = "com.google.maps.gmm.DeleteEntityListCustomDataRequest";
                    break;
                }
                case 334: {
                    s = "com.google.maps.gmm.UpdateEntityListCustomDataRequest";
                    break;
                }
                case 335: {
                    s = "com.google.android.libraries.navigation.internal.aht.hv";
                    break;
                }
                case 336: {
                    s = "com.google.android.libraries.navigation.internal.aht.hx";
                    break;
                }
                case 337: {
                    s = "com.google.android.libraries.navigation.internal.aht.hz";
                    break;
                }
                case 338: {
                    s = "com.google.android.libraries.navigation.internal.aht.in";
                    break;
                }
                case 341: {
                    s = "com.google.maps.gmm.PhotoVoteRequest";
                    break;
                }
                case 342: {
                    s = "com.google.android.libraries.navigation.internal.aht.qe";
                    break;
                }
                case 343: {
                    s = "com.google.maps.gmm.localstream.LocalStreamFeedbackRequest";
                    break;
                }
                case 344: {
                    s = "com.google.maps.gmm.localstream.LocalStreamDeleteCardRequest";
                    break;
                }
                case 346: {
                    s = "com.google.maps.gmm.LocalStreamCreateMutedPlacesRequest";
                    break;
                }
                case 347: {
                    s = "com.google.maps.gmm.LocalStreamDeleteMutedPlacesRequest";
                    break;
                }
                case 348: {
                    s = "com.google.maps.gmm.LocalStreamUpdateAreasRequest";
                    break;
                }
                case 349: {
                    s = "com.google.maps.gmm.LocalStreamDeleteTripDestinationsRequest";
                    break;
                }
                case 350: {
                    s = "com.google.maps.gmm.localstream.LocalStreamVerifyAreaRequest";
                    break;
                }
                case 351: {
                    s = "com.google.maps.gmm.LocalStreamEnablePlaceListsRequest";
                    break;
                }
                case 352: {
                    s = "com.google.maps.gmm.LocalStreamDisablePlaceListsRequest";
                    break;
                }
                case 353: {
                    s = "com.google.android.libraries.navigation.internal.aht.ih";
                    break;
                }
                case 355: {
                    s = "com.google.maps.gmm.PlaceVisitStatsRequest";
                    break;
                }
                case 362: {
                    s = "com.google.maps.gmm.GetEntityListHeroImagesRequest";
                    break;
                }
                case 363: {
                    s = "com.google.maps.gmm.TransitLinesRequest";
                    break;
                }
                case 365: {
                    s = "com.google.maps.gmm.GetEntityListMetadataRequest";
                    break;
                }
                case 366: {
                    s = "com.google.android.libraries.navigation.internal.aht.t";
                    break;
                }
                case 368: {
                    s = "com.google.android.libraries.navigation.internal.aht.np";
                    break;
                }
                case 369: {
                    s = "com.google.android.libraries.navigation.internal.aht.gd";
                    break;
                }
                case 370: {
                    s = "com.google.android.libraries.navigation.internal.aht.og";
                    break;
                }
                case 371: {
                    s = "com.google.android.libraries.navigation.internal.aht.nh";
                    break;
                }
                case 372: {
                    s = "com.google.android.libraries.navigation.internal.aht.df";
                    break;
                }
                case 373: {
                    s = "com.google.maps.gmm.EditCreatorProfileRequest";
                    break;
                }
                case 376: {
                    s = "com.google.android.libraries.navigation.internal.aht.eh";
                    break;
                }
                case 379: {
                    s = "com.google.maps.gmm.UpdateDiscoveryPrefsRequest";
                    break;
                }
                case 388: {
                    s = "com.google.maps.gmm.GetPlaceInsightsRequest";
                    break;
                }
                case 389: {
                    s = "com.google.android.libraries.navigation.internal.aht.ij";
                    break;
                }
                case 390: {
                    s = "com.google.android.libraries.navigation.internal.aht.hb";
                    break;
                }
                case 391: {
                    s = "com.google.android.libraries.navigation.internal.aht.gb";
                    break;
                }
                case 392: {
                    s = "com.google.android.libraries.navigation.internal.aht.fz";
                    break;
                }
                case 393: {
                    s = "com.google.android.libraries.navigation.internal.aht.gz";
                    break;
                }
                case 394: {
                    s = "com.google.android.libraries.navigation.internal.aht.ef";
                    break;
                }
                case 395: {
                    s = "com.google.android.libraries.navigation.internal.aht.mz";
                    break;
                }
                case 396: {
                    s = "com.google.android.libraries.navigation.internal.aht.af";
                    break;
                }
                case 398: {
                    s = "com.google.android.libraries.navigation.internal.aht.fx";
                    break;
                }
                case 399: {
                    s = "com.google.android.libraries.navigation.internal.aht.ap";
                    break;
                }
                case 400: {
                    s = "com.google.android.libraries.navigation.internal.aht.bj";
                    break;
                }
                case 401: {
                    s = "com.google.android.libraries.navigation.internal.aht.hl";
                    break;
                }
                case 402: {
                    s = "com.google.android.libraries.navigation.internal.aht.jp";
                    break;
                }
                case 403: {
                    s = "com.google.android.libraries.navigation.internal.aht.rk";
                    break;
                }
                case 404: {
                    s = "com.google.android.libraries.navigation.internal.aht.se";
                    break;
                }
                case 405: {
                    s = "com.google.android.libraries.navigation.internal.aht.al";
                    break;
                }
                case 406: {
                    s = "com.google.android.libraries.navigation.internal.aht.bd";
                    break;
                }
                case 407: {
                    s = "com.google.maps.gmm.WriteOwnerResponseToReviewRequest";
                    break;
                }
                case 408: {
                    s = "com.google.maps.gmm.DeleteOwnerResponseToReviewRequest";
                    break;
                }
                case 409: {
                    s = "com.google.maps.gmm.BusinessCategoriesRequest";
                    break;
                }
                case 410: {
                    s = "com.google.maps.gmm.DeleteLocalPostRequest";
                    break;
                }
                case 411: {
                    s = "com.google.maps.gmm.CreateLocalPostRequest";
                    break;
                }
                case 412: {
                    s = "com.google.maps.gmm.UpdateLocalPostRequest";
                    break;
                }
                case 413: {
                    s = "com.google.android.libraries.navigation.internal.aht.cp";
                    break;
                }
                case 414: {
                    s = "com.google.android.libraries.navigation.internal.aht.bv";
                    break;
                }
                case 415: {
                    s = "com.google.android.libraries.navigation.internal.aht.bn";
                    break;
                }
                case 416: {
                    s = "com.google.android.libraries.navigation.internal.aht.iz";
                    break;
                }
                case 417: {
                    s = "com.google.android.libraries.navigation.internal.aht.br";
                    break;
                }
                case 419: {
                    s = "com.google.android.libraries.navigation.internal.aht.cv";
                    break;
                }
                case 420: {
                    s = "com.google.android.libraries.navigation.internal.aht.id";
                    break;
                }
                case 421: {
                    s = "com.google.android.libraries.navigation.internal.aht.qw";
                    break;
                }
                case 422: {
                    s = "com.google.android.libraries.navigation.internal.aht.gt";
                    break;
                }
                case 423: {
                    s = "com.google.android.libraries.navigation.internal.aht.lb";
                    break;
                }
                case 424: {
                    s = "com.google.android.libraries.navigation.internal.aht.bt";
                    break;
                }
                case 425: {
                    s = "com.google.android.libraries.navigation.internal.aht.cz";
                    break;
                }
                case 427: {
                    s = "com.google.android.libraries.navigation.internal.aht.cl";
                    break;
                }
                case 428: {
                    s = "com.google.android.libraries.navigation.internal.aht.hj";
                    break;
                }
                case 429: {
                    s = "com.google.android.libraries.navigation.internal.aht.et";
                    break;
                }
                case 430: {
                    s = "com.google.android.libraries.navigation.internal.aht.rg";
                    break;
                }
                case 431: {
                    s = "com.google.maps.gmm.GetCallTranscriptRequest";
                    break;
                }
                case 432: {
                    s = "com.google.android.libraries.navigation.internal.aht.at";
                    break;
                }
                case 433: {
                    s = "com.google.android.libraries.navigation.internal.aht.it";
                    break;
                }
                case 434: {
                    s = "com.google.android.libraries.navigation.internal.aht.il";
                    break;
                }
                case 435: {
                    s = "com.google.android.libraries.navigation.internal.aht.if";
                    break;
                }
                case 436: {
                    s = "com.google.maps.gmm.ListPublicEntityListsForUserRequest";
                    break;
                }
                case 437: {
                    s = "com.google.android.libraries.navigation.internal.aht.en";
                    break;
                }
                case 441: {
                    s = "com.google.android.libraries.navigation.internal.aht.ir";
                    break;
                }
                case 442: {
                    s = "com.google.android.libraries.navigation.internal.aht.ra";
                    break;
                }
                case 443: {
                    s = "com.google.android.libraries.navigation.internal.aht.ah";
                    break;
                }
                case 444: {
                    s = "com.google.android.libraries.navigation.internal.aht.az";
                    break;
                }
                case 445: {
                    s = "com.google.android.libraries.navigation.internal.aht.ct";
                    break;
                }
                case 446: {
                    s = "com.google.android.libraries.navigation.internal.aht.qs";
                    break;
                }
                case 447: {
                    s = "com.google.android.libraries.navigation.internal.aht.fr";
                    break;
                }
                case 449: {
                    s = "com.google.android.libraries.navigation.internal.aht.fl";
                    break;
                }
                case 451: {
                    s = "com.google.android.libraries.navigation.internal.aht.cr";
                    break;
                }
                case 452: {
                    s = "com.google.android.libraries.navigation.internal.aht.qq";
                    break;
                }
                case 453: {
                    s = "com.google.android.libraries.navigation.internal.aht.d";
                    break;
                }
                case 454: {
                    s = "com.google.android.libraries.navigation.internal.aht.fp";
                    break;
                }
                case 458: {
                    s = "com.google.android.libraries.navigation.internal.aht.oc";
                    break;
                }
                case 463: {
                    s = "com.google.android.libraries.navigation.internal.aht.iv";
                    break;
                }
                case 464: {
                    s = "com.google.android.libraries.navigation.internal.aht.mn";
                    break;
                }
                case 466: {
                    s = "com.google.android.libraries.navigation.internal.aht.qo";
                    break;
                }
                case 467: {
                    s = "com.google.maps.gmm.DeleteSearchHistorySuggestRequest";
                    break;
                }
                case 468: {
                    s = "com.google.android.libraries.navigation.internal.aht.el";
                    break;
                }
                case 469: {
                    s = "com.google.android.libraries.navigation.internal.aht.dx";
                    break;
                }
                case 470: {
                    s = "com.google.android.libraries.navigation.internal.aht.hd";
                    break;
                }
                case 471: {
                    s = "com.google.android.libraries.navigation.internal.aht.hf";
                    break;
                }
                case 472: {
                    s = "com.google.android.libraries.navigation.internal.aht.nl";
                    break;
                }
                case 473: {
                    s = "com.google.android.libraries.navigation.internal.aht.cn";
                    break;
                }
                case 474: {
                    s = "com.google.android.libraries.navigation.internal.aht.cx";
                    break;
                }
                case 475: {
                    s = "com.google.android.libraries.navigation.internal.aht.er";
                    break;
                }
                case 476: {
                    s = "com.google.android.libraries.navigation.internal.aht.qi";
                    break;
                }
                case 477: {
                    s = "com.google.android.libraries.navigation.internal.aht.dt";
                    break;
                }
                case 478: {
                    s = "com.google.android.libraries.navigation.internal.aht.sg";
                    break;
                }
                case 479: {
                    s = "com.google.android.libraries.navigation.internal.aht.bf";
                    break;
                }
                case 480: {
                    s = "com.google.android.libraries.navigation.internal.aht.jb";
                    break;
                }
                case 481: {
                    s = "com.google.android.libraries.navigation.internal.aht.lr";
                    break;
                }
                case 482: {
                    s = "com.google.android.libraries.navigation.internal.aht.db";
                    break;
                }
                case 483: {
                    s = "com.google.android.libraries.navigation.internal.aht.dd";
                    break;
                }
                case 484: {
                    s = "com.google.android.libraries.navigation.internal.aht.dh";
                    break;
                }
                case 485: {
                    s = "com.google.android.libraries.navigation.internal.aht.dj";
                    break;
                }
                case 486: {
                    s = "com.google.android.libraries.navigation.internal.aht.gp";
                    break;
                }
                case 487: {
                    s = "com.google.android.libraries.navigation.internal.aht.gr";
                    break;
                }
                case 488: {
                    s = "com.google.android.libraries.navigation.internal.aht.bl";
                    break;
                }
                case 490: {
                    s = "com.google.android.libraries.navigation.internal.aht.rm";
                    break;
                }
                case 491: {
                    s = "com.google.android.libraries.navigation.internal.aht.ed";
                    break;
                }
                case 492: {
                    s = "com.google.maps.gmm.GetRiddlerFamiliarPlacesRequest";
                    break;
                }
                case 493: {
                    s = "com.google.android.libraries.navigation.internal.aht.bx";
                    break;
                }
                case 494: {
                    s = "com.google.android.libraries.navigation.internal.aht.jv";
                    break;
                }
                case 495: {
                    s = "com.google.android.libraries.navigation.internal.aht.jx";
                    break;
                }
                case 496: {
                    s = "com.google.android.libraries.navigation.internal.aht.jt";
                    break;
                }
                case 497: {
                    s = "com.google.android.libraries.navigation.internal.aht.jj";
                    break;
                }
                case 498: {
                    s = "com.google.android.libraries.navigation.internal.aht.ep";
                    break;
                }
                case 499: {
                    s = "com.google.maps.gmm.SuggestEditByChatRequest";
                    break;
                }
                case 500: {
                    s = "com.google.android.libraries.navigation.internal.aht.oa";
                    break;
                }
                case 501: {
                    s = "com.google.android.libraries.navigation.internal.aht.eb";
                    break;
                }
                case 502: {
                    s = "com.google.android.libraries.navigation.internal.aht.mx";
                    break;
                }
                case 503: {
                    s = "com.google.android.libraries.navigation.internal.aht.gv";
                    break;
                }
                case 504: {
                    s = "com.google.android.libraries.navigation.internal.aht.rc";
                    break;
                }
                case 505: {
                    s = "com.google.android.libraries.navigation.internal.aht.dr";
                    break;
                }
                case 506: {
                    s = "com.google.android.libraries.navigation.internal.aht.mr";
                    break;
                }
                case 507: {
                    s = "com.google.android.libraries.navigation.internal.aht.j";
                    break;
                }
                case 508: {
                    s = "com.google.android.libraries.navigation.internal.aht.bz";
                    break;
                }
                case 509: {
                    s = "com.google.maps.gmm.OfflineGetDataViewRequest";
                    break;
                }
                case 510: {
                    s = "com.google.android.libraries.navigation.internal.aht.jn";
                    break;
                }
                case 511: {
                    s = "com.google.android.libraries.navigation.internal.aht.ej";
                    break;
                }
                case 512: {
                    s = "com.google.android.libraries.navigation.internal.aht.ix";
                    break;
                }
                case 513: {
                    s = "com.google.android.libraries.navigation.internal.aht.mp";
                    break;
                }
                case 514: {
                    s = "com.google.android.libraries.navigation.internal.aht.re";
                    break;
                }
                case 515: {
                    s = "com.google.android.libraries.navigation.internal.aht.jl";
                    break;
                }
                case 516: {
                    s = "com.google.maps.gmm.DecodeUrlRequest";
                    break;
                }
                case 518: {
                    s = "com.google.android.libraries.navigation.internal.aht.hh";
                    break;
                }
                case 519: {
                    s = "com.google.android.libraries.navigation.internal.aht.gx";
                    break;
                }
                case 520: {
                    s = "com.google.android.libraries.navigation.internal.aht.cf";
                    break;
                }
                case 521: {
                    s = "com.google.android.libraries.navigation.internal.aht.cb";
                    break;
                }
                case 522: {
                    s = "com.google.android.libraries.navigation.internal.aht.mj";
                    break;
                }
                case 524: {
                    s = "com.google.android.libraries.navigation.internal.aht.fj";
                    break;
                }
                case 525: {
                    s = "com.google.android.libraries.navigation.internal.aht.dz";
                    break;
                }
                case 526: {
                    s = "com.google.android.libraries.navigation.internal.aht.cd";
                    break;
                }
                case 527: {
                    s = "com.google.android.libraries.navigation.internal.aht.ev";
                    break;
                }
                case 528: {
                    s = "com.google.maps.gmm.DeleteUserFactualEditRequest";
                    break;
                }
                case 529: {
                    s = "com.google.android.libraries.navigation.internal.aht.nx";
                    break;
                }
                case 530: {
                    s = "com.google.android.libraries.navigation.internal.aht.ip";
                    break;
                }
                case 531: {
                    s = "com.google.android.libraries.navigation.internal.aht.jh";
                    break;
                }
                case 532: {
                    s = "com.google.android.libraries.navigation.internal.aht.cj";
                    break;
                }
                case 533: {
                    s = "com.google.maps.gmm.GetPlacesAggregationForUserPrototypeRequest";
                    break;
                }
                case 534: {
                    s = "com.google.android.libraries.navigation.internal.aht.x";
                    break;
                }
                case 535: {
                    s = "com.google.maps.gmm.GetPlacesToAnnotatePrototypeRequest";
                    break;
                }
                case 536: {
                    s = "com.google.maps.gmm.SubmitPlaceAnnotationsPrototypeRequest";
                    break;
                }
                case 537: {
                    s = "com.google.maps.gmm.GetUserAnnotationAggregatesPrototypeRequest";
                    break;
                }
                case 538: {
                    s = "com.google.maps.gmm.GetSimilarPlacesPrototypeRequest";
                    break;
                }
                case 539: {
                    s = "com.google.android.libraries.navigation.internal.aht.ml";
                    break;
                }
                case 540: {
                    s = "com.google.android.libraries.navigation.internal.aht.ad";
                    break;
                }
                case 541: {
                    s = "com.google.android.libraries.navigation.internal.aht.dp";
                    break;
                }
                case 542: {
                    s = "com.google.android.libraries.navigation.internal.aht.av";
                    break;
                }
                case 543: {
                    s = "com.google.android.libraries.navigation.internal.aht.qu";
                    break;
                }
                case 544: {
                    s = "com.google.android.libraries.navigation.internal.aht.nj";
                    break;
                }
                case 545: {
                    s = "com.google.android.libraries.navigation.internal.aht.ax";
                    break;
                }
                case 546: {
                    s = "com.google.android.libraries.navigation.internal.aht.fd";
                    break;
                }
                case 547: {
                    s = "com.google.android.libraries.navigation.internal.aht.jd";
                    break;
                }
                case 548: {
                    s = "com.google.android.libraries.navigation.internal.aht.qk";
                    break;
                }
                case 549: {
                    s = "com.google.android.libraries.navigation.internal.aht.dl";
                    break;
                }
                case 550: {
                    s = "com.google.maps.gmm.ListAddressEditingChildSubregionsRequest";
                    break;
                }
                case 551: {
                    s = "com.google.maps.gmm.ListAddressEditingCountriesRequest";
                    break;
                }
                case 552: {
                    s = "com.google.maps.gmm.GetAddressEditingCountryMetadataRequest";
                    break;
                }
                case 553: {
                    s = "com.google.android.libraries.navigation.internal.aht.z";
                    break;
                }
                case 554: {
                    s = "com.google.android.libraries.navigation.internal.aht.hn";
                    break;
                }
                case 556: {
                    s = "com.google.maps.gmm.GetKnowBeforeYouGoSummariesRequest";
                    break;
                }
                case 557: {
                    s = "com.google.android.libraries.navigation.internal.aht.ll";
                    break;
                }
                case 558: {
                    s = "com.google.android.libraries.navigation.internal.aht.ib";
                    break;
                }
                case 559: {
                    s = "com.google.android.libraries.navigation.internal.aht.ar";
                    break;
                }
                case 560: {
                    s = "com.google.android.libraries.navigation.internal.aht.l";
                    break;
                }
                case 561: {
                    s = "com.google.android.libraries.navigation.internal.aht.nb";
                    break;
                }
                case 562: {
                    s = "com.google.android.libraries.navigation.internal.aht.hp";
                    break;
                }
                case 563: {
                    s = "com.google.android.libraries.navigation.internal.aht.gh";
                    break;
                }
                case 564: {
                    s = "com.google.android.libraries.navigation.internal.aht.gj";
                    break;
                }
                case 565: {
                    s = "com.google.android.libraries.navigation.internal.aht.gl";
                    break;
                }
                case 566: {
                    s = "com.google.android.libraries.navigation.internal.aht.jr";
                    break;
                }
                case 568: {
                    s = "com.google.maps.gmm.CallAskMapsAgentRequest";
                    break;
                }
                case 569: {
                    s = "com.google.maps.gmm.StartBulkDeleteContributionsRequest";
                    break;
                }
                case 570: {
                    s = "com.google.android.libraries.navigation.internal.aht.fh";
                    break;
                }
                case 571: {
                    s = "com.google.android.libraries.navigation.internal.aht.gn";
                    break;
                }
                case 572: {
                    s = "com.google.android.libraries.navigation.internal.aht.ch";
                    break;
                }
                case 573: {
                    s = "com.google.android.libraries.navigation.internal.aht.b";
                    break;
                }
                case 574: {
                    s = "com.google.android.libraries.navigation.internal.aht.qy";
                    break;
                }
                case 575: {
                    // The highest ordinal with a case; any constant declared after it falls to the
                    // empty-string default.
                    s = "com.google.android.libraries.navigation.internal.aht.nr";
                    break;
                }
            }
            // One put per constant. A name already in the map has its CurveSegment replaced while
            // its position stays, so the table holds exactly one CurveSegment per distinct name.
            m.put(s, curveSegment);
        }
        // Published only after every constant has been inserted. Class initialization finishes
        // before any other code can use the class, so both methods always see the complete table.
        requestIdByClassName = m;
    }
}
