/*
 * One final class stands in for many small callback and helper objects: each constructor fixes an
 * integer kind and fills the two untyped slots, payload and extra, and each method casts those
 * slots to the types its matching constructor stored, so calling a method on a holder of another
 * kind can fail with a ClassCastException. toString, a_5, b and a switch on kind, and the other
 * methods simply assume it. The largest group answers type-system queries by passing the argument,
 * often with this as context, to static helpers on ld0.g_2; V also uses the equality axioms and
 * constructor map stored by the kind 2 constructor. Other groups keep state between calls in the
 * slots: buildUpdate, buildRemainingTimeUpdate and updateRemaining track a navigation session and
 * remaining time, recordError keeps a bounded error history, and b and a drive a fetch with
 * retries under the loader's lock. W writes the held message to a temporary file and then renames
 * it onto its target.
 */
package app.core3;

// TypedHolder's kinds that no file in the build creates: out of the build until their classes exist.
// TypedHolder keeps the plain holder and kind 28.

import android.content.Context;
import android.net.Uri;

import app.map.m1_2;

import app.future.n1_2;
import app.future.o1_2;
import app.future.p1_2;
import app.future.v1_2;

import com.google.android.libraries.geo.mapcore.internal.model.aa_2;
import com.google.android.libraries.geo.mapcore.internal.model.ab_2;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.labeling.he_2;

import app.proto4.c2_2;
import app.proto4.d2_2;
import app.proto4.t1_2;
import app.proto4.u1_2;
import app.proto4.x1_2;
import app.proto4.y1;
import app.proto4.z1_2;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;

import app.messages4.l2_2;
import app.messages4.w2_2;
import app.messages4.y2_2;

import app.proto7.e1_2;
import app.proto7.f1_2;
import app.proto7.g1_2;
import app.proto7.h1_2;

import oi.i1_2;
import oi.l1;

import org.xml.sax.Attributes;

import app.alert.d1_2;

import app.collect.a2_2;
import app.collect.k2_2;
import app.collect.o2_2;
import app.collect.o7_2;
import app.collect.t3_2;
import app.collect.t7_2;

import app.tiledata.r1_2;

import app.proto13.a4;
import app.proto13.i4_2;
import app.proto13.j4_2;
import app.proto13.m4_2;
import app.proto13.n4_2;

/**
 * The kinds of TypedHolder whose classes are still missing (out of the build until their classes exist),
 * with the interfaces only they implement. TypedHolder keeps the plain holder and kind 28 (the SVG style
 * attributes).
 */
public final class TypedHolderKinds implements ld0.b_2, hr.g_2, v1_2, z30.a_2, s8.d_2, ab_2 {
    /**
     * Fixed at construction, this decides how payload and extra are read. The constructors shown
     * set 0, 1, 2, 3, 11, 16, 19, 21, 22, 25 or 26, or any value passed to the (int, byte) form.
     */
    public final int kind;
    /**
     * Its type depends on kind: for example the name for 26, a 256-entry membership table for 0,
     * or a session or Duration for the navigation methods, which also overwrite it between calls.
     */
    public Object payload;
    /**
     * The second slot, also typed by kind: the error deque for 1, the clock for 16, the equality
     * axioms for 2. Some constructors leave it null, and W and requestText read it as whatever the
     * holder was built with.
     */
    public Object extra;

    /**
     * An empty ved, as judged by k_2.f, is passed on as a null ved with the flag false. For
     * example, "" gives (veds=null, flag=false), and "abc" gives ("abc", true). The context field
     * is built from an unmodified c0_2 builder, and the third-from-last field comes from a fresh
     * us.g_2 builder.
     */
    public static final us.a_2 createUe3Params(nh.a_2 veType, String ved) {
        aa.p_2 logger = us.a_2.j;
        com.google.android.libraries.navigation.internal.akp.v_2 contextBuilder = (app.proto7.b0_2) app.proto7.c0_2.f.u();
        us.f_2 paramsBuilder = us.g_2.a();
        boolean isEmptyVed = k_2.f(ved);
        String veds = true == isEmptyVed ? null : ved;
        us.a_2 params = new us.a_2(null, veds, !isEmptyVed, null, veType, (app.proto7.c0_2) contextBuilder.u(), null, paramsBuilder.a(), null);
        // A failed h() check is only logged. The caller still gets the same params object, so
        // callers cannot tell from the return value that validation failed.
        if (!params.h()) {
            aa.p_2 errorLogger = us.a_2.j;
            j6.c_2.W(o50.a_2.a, "Attempted to build invalid UE3 params, see http://docs.example/logging-errors#general-validity", '\u0353', errorLogger);
        }
        return params;
    }
    /**
     * Kind 1: the owner supplies the Context for getContext, and the bounded deque stores the
     * history that recordError keeps.
     */
    public TypedHolderKinds(j8.c_2 owner) {
        this.kind = 1;
        this.payload = owner;
        // The capacity of 10 is the history limit that recordError relies on. When an offer fails,
        // the oldest entry is removed.
        this.extra = new LinkedBlockingDeque<>(10);
    }

    /**
     * Kind 19: W writes this message. extra stays null, so W skips the stream-syncing steps for
     * this kind.
     */
    public TypedHolderKinds(com.google.android.libraries.navigation.internal.akp.v0_2 message) {
        this.kind = 19;
        this.payload = message;
    }

    /**
     * Kind 16, used by buildUpdate: the clock supplies "now" for the expiry check, and payload
     * starts null, so the first buildUpdate call with a journey always opens a new session.
     */
    public TypedHolderKinds(dv.a_2 clock) {
        this.kind = 16;
        this.payload = null;
        this.extra = clock;
    }

    /**
     * Kind 26: the name is null-checked and later returned by toString. extra starts as an empty
     * list.
     */
    public TypedHolderKinds(String name) {
        this.kind = 26;
        cb0.j_2.e("name", name);
        this.payload = name;
        this.extra = new ArrayList<>(0);
        bc0.k_2.a.getClass();
        Iterable providers = (Iterable) bc0.j_2.a();
        new ArrayList<>();
        for (bc0.k_2 provider : (Iterable<bc0.k_2>) providers) {
            provider.getClass();
        }
    }

    /**
     * Kind 11, the fetch callback handled by b and a: the loader serves as both the lock and the
     * receiver of results, and the request carries the remaining retry count. loader.getClass()
     * makes a null loader fail here with a NullPointerException instead of later.
     */
    public TypedHolderKinds(app.alert.v_2 loader, p5.o_2 request) {
        this.kind = 11;
        loader.getClass();
        this.extra = loader;
        this.payload = request;
    }

    /**
     * Kind 25, read by y(aa_2): the store owns the queue that receives tile bytes, and the request
     * supplies the id they are posted under.
     */
    public TypedHolderKinds(r1_2 store, tf.p1_2 request) {
        this.kind = 25;
        Objects.requireNonNull(store);
        this.extra = store;
        this.payload = request;
    }

    /**
     * Kind 21, read by logPolylineImpressions: payload is the context manager, and extra is
     * iterated as a List of yk.a_2, adding one child impression per element.
     */
    public TypedHolderKinds(dt.n_2 pageLoggingContextManager) {
        this.kind = 21;

        cb0.j_2.e("pageLoggingContextManager", pageLoggingContextManager);
        this.payload = pageLoggingContextManager;
        this.extra = as.b_2.Z(new yk.a_2());
    }

    /**
     * Kind 0: this precomputes set membership for 0 to 255, so payload[i] is true exactly when the
     * set contains Integer i. Lookups box i to Integer, so entries of other numeric types never
     * match, and values outside 0 to 255 get no slot.
     */
    public TypedHolderKinds(HashSet hashSet) {
        this.kind = 0;
        this.extra = hashSet;
        boolean[] contained = new boolean[256];
        for (int i = 0; i < 256; i++) {
            contained[i] = ((Set) this.extra).contains(i);
        }
        this.payload = contained;
    }

    /**
     * Only kind 22 gets state here, a ByteArrayOutputStream in extra with an initial 32768-byte
     * buffer. Every other kind leaves both slots null.
     */
    public TypedHolderKinds(int kind, byte marker) {
        this.kind = kind;
        switch (kind) {
            case 22:
                this.payload = null;
                this.extra = new ByteArrayOutputStream(32768);
                return;
            default:
                return;
        }
    }

    /**
     * A second kind 22 form that puts a heap ByteBuffer of the given capacity in payload instead
     * of a stream in extra. Code reading a kind 22 holder must know which constructor built it.
     */
    public TypedHolderKinds(int capacity) {
        this.kind = 22;
        this.payload = ByteBuffer.allocate(capacity);
        this.extra = null;
    }

    /**
     * Kind 2, the type-checker context: V consults the axioms in extra and the constructor map in
     * payload. The map may be null, which V tolerates, but the axioms are null-checked here.
     */
    public TypedHolderKinds(HashMap hashMap, ld0.c_2 equalityAxioms) {
        this.kind = 2;

        cb0.j_2.e("equalityAxioms", equalityAxioms);
        this.payload = hashMap;
        this.extra = equalityAxioms;
    }

    /**
     * Kind 3: input is null-checked but not stored. Only the matcher is kept, and extra stays
     * null.
     */
    public TypedHolderKinds(Matcher matcher, CharSequence input) {
        this.kind = 3;

        cb0.j_2.e("input", input);
        this.payload = matcher;
    }
    // Combines a new entry with the one already stored for the key, preferring the new entry's set values.
    public static void mergeEntry(HashMap map, int key, wk.o0_2 entry) {
        // The key is boxed once so that containsKey, get and put all use the same Integer.
        Integer boxedKey = key;
        if (map.containsKey(boxedKey)) {
            wk.o0_2 existing = (wk.o0_2) map.get(boxedKey);
            y2_2 secondary = existing.b;
            l_2 style = existing.a;
            l_2 newStyle = entry.a;
            // The combined style from d is computed before the branch and used in every case where
            // neither side's value clearly wins.
            l_2 combinedStyle = newStyle.d(style);
            // The styles keep the new value when a() holds for both and the new value is not
            // UNKNOWN_STYLE. If the new value is unknown but the old is known, the old style
            // stays. If both are unknown, or either side fails a(), the combined style is used.
            // Example: new=UNKNOWN_STYLE and old=X keeps the old style.
            if (newStyle.a() && style.a()) {
                Object newValue = newStyle.b();
                a4 unknownStyle = a4.UNKNOWN_STYLE;
                if (newValue != unknownStyle) {
                    style = newStyle;
                } else if (style.b() == unknownStyle) {
                    style = combinedStyle;
                }
            } else {
                style = combinedStyle;
            }
            y2_2 newSecondary = entry.b;
            // Without a conflict, the new secondary wins if it is non-null, otherwise the old one
            // is kept. For example, new=null and old=S keeps S.
            y2_2 fallbackSecondary = newSecondary != null ? newSecondary : secondary;
            // When both are present, w2_2.s0 acts as the "unset" marker: a non-default new value
            // wins, a default new value keeps a non-default old one, and if both are default the
            // result is that default.
            if (newSecondary != null && secondary != null) {
                y2_2 defaultSecondary = w2_2.s0;
                if (newSecondary != defaultSecondary) {
                    secondary = newSecondary;
                } else if (secondary == defaultSecondary) {
                    secondary = fallbackSecondary;
                }
            } else {
                secondary = fallbackSecondary;
            }
            y2_2 newTertiary = entry.c;
            // The tertiary is taken from the new entry unless it is null. No default marker is
            // checked here.
            y2_2 tertiary = newTertiary == null ? existing.c : newTertiary;
            map.put(boxedKey, new wk.o0_2(style, secondary, tertiary));
        } else {
            // When the key has no entry yet, the given entry object is stored as-is, without
            // copying.
            map.put(boxedKey, entry);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 26:
                return (String) this.payload;
            default:
                return super.toString();
        }
    }

    /**
     * Dispatches on kind (kind 15, the route-set switch, is SetRoutesCallable). Kind 12
     * loads and combines the store data for a listener, and every other kind starts a guidance
     * session. Each path returns a future, and rejections come back as already-failed futures
     * instead of being thrown.
     */
    @Override
    public final bx_2 a_5() {
        switch (this.kind) {
            case 12: {
                // Kind 12: the source store is reached through payload's c field and that field's
                // f, and extra holds the listener that the final step receives.
                app.alert.b_2 source = ((app.alert.u0_2) ((b9.b_2) this.payload).c).f;
                z30.g_2 listener = (z30.g_2) this.extra;
                app.alert.n_2 store = (app.alert.n_2) source;
                store.getClass();
                // The store's data is loaded on store.j and then transformed on store.k. From here
                // on, each stage runs on store.k.
                app.future.t0_2 loaded = bv.d_2.C(new app.alert.d_2(store, 0), store.j);
                app.alert.g_2 transform = new app.alert.g_2(store);
                app.future.h0_2 executor = store.k;
                n1_2 transformed = p1_2.N(loaded, transform, executor);
                o1_2 other = store.f();
                // The transformed result and store.f() are gathered into one aggregate. Its p
                // field receives a combiner over both before H() is called on it. The listener
                // step then runs on the combined result.
                o7_2 futures = k2_2.s0(new bx_2[]{transformed, other});
                app.alert.i combiner = new app.alert.i(transformed, other, 0);
                app.future.h_2 combined = new app.future.h_2(futures, true, false);
                combined.p = new app.future.g_2(combined, combiner, executor);
                combined.H();
                return p1_2.N(combined, new app.alert.j_2(store, listener, 1), executor);
            }
            default: {
                // Every kind other than 12 reads payload as the session and extra as the start
                // request. State b equal to 2 is the only status that can start guidance.
                y40.i session = (y40.i) this.payload;
                y40.c_2 state = session.h;
                int status = state.b;
                if (status == 2) {
                    app.proto4.o0_2 request = (app.proto4.o0_2) this.extra;
                    // The new id and status 3 are written before the route load starts, so a
                    // second call made while loading falls through to the ALREADY_EXISTS failure
                    // below.
                    state.a = UUID.randomUUID().toString();
                    state.b = 3;
                    b00.e_2.a().b();
                    y40.b_2 loader = session.c;
                    app.proto4.f0_2 routeSet = request.b;
                    // A request without a route set uses the f0_2 default instance instead of
                    // passing null to the loader.
                    if (routeSet == null) {
                        routeSet = app.proto4.f0_2.d;
                    }
                    app.future.h0_2 executor = session.f;
                    // The loaded route set goes through a60.b_2 on success, and any Exception is
                    // handed to b9.g_2. Every stage runs on the session's executor, and the caller
                    // gets the chained future.
                    return p9.a_2.x2(loader.a(routeSet, executor)).z2(new a60.b_2(18, session), executor).y2(Exception.class, new b9.g_2(5, session), executor);
                }
                // Any status other than 2 ends here: the status is passed to t, counter a(0) is
                // recorded, and the caller gets an already-failed future instead of an exception.
                com.google.android.libraries.navigation.internal.akp.g_2.t(status);
                ((jt.h_2) session.e.e(lt.k_2.c)).a(0);
                i1_2 code = i1_2.ALREADY_EXISTS;
                List statusDetails = l1.d;
                // The failure has the ALREADY_EXISTS code and a fixed message, and its text and
                // cause are copied into the o1_2 exception that fails the returned future.
                l1 failure = code.d().d("Active guidance session already running.");
                String message = l1.b(failure);
                Throwable cause = failure.c;
                return bv.d_2.i(new oi.o1_2(message, cause));
            }
        }
    }

    public void recordError(vt.e_2 error) {
        // Keeps the most recent errors, dropping the oldest when the queue is full.
        while (true) {
            // The newest error goes at the head of the deque. The loop retries after each removal,
            // so an offer that fails because the deque is full (capacity 10) drops the tail entry
            // and then succeeds. Example: with 10 stored, the 11th evicts the oldest.
            LinkedBlockingDeque recentErrors = (LinkedBlockingDeque) this.extra;
            if (recentErrors.offerFirst(error)) {
                break;
            }
            recentErrors.removeLast();
        }
        // Each enum ordinal is mapped to a fixed report code. Ordinals 8 and 14 share 1012, and
        // any ordinal not listed gets 1000. Example: ordinal 3 reports 1010.
        int ordinal = error.ordinal();
        int errorCode;
        if (ordinal != 14) {
            switch (ordinal) {
                case 0:
                    errorCode = 1019;
                    break;
                case 1:
                    errorCode = 1021;
                    break;
                case 2:
                    errorCode = 1015;
                    break;
                case 3:
                    errorCode = 1010;
                    break;
                case 4:
                    errorCode = 1011;
                    break;
                case 5:
                    errorCode = 1013;
                    break;
                case 6:
                    errorCode = 1014;
                    break;
                case 7:
                    errorCode = 1024;
                    break;
                case 8:
                    errorCode = 1012;
                    break;
                default:
                    errorCode = 1000;
                    break;
            }
        } else {
            errorCode = 1012;
        }
        // The code is reported through ut.k_2.b() with the owner's Context, so this path needs a
        // holder built by the kind 1 constructor.
        ut.k_2.b().m(getContext(), errorCode);
    }

    @Override
    public final kd0.e0_2 A(nd0.d_2 type) {
        return ld0.g_2.i(type);
    }

    /**
     * This builds a three-level impression tree. A polyline impression goes under the page
     * context, a route impression (E0 when highlighted, p0 otherwise) goes under the polyline
     * impression, and, when options.a is set, one G0 impression per list entry goes under the
     * route impression. Each level asks the context manager for a fresh context.
     */
    public final void logPolylineImpressions(boolean highlighted, uw.i route, wk.q renderablePolyline, zk.a_2 options, String ved) {
        cb0.j_2.e("renderablePolyline", renderablePolyline);
        cb0.j_2.e("ved", ved);
        dt.n_2 contextManager = (dt.n_2) this.payload;
        dt.k_2 pageContext = contextManager.b();
        us.a_2 polylineParams = createUe3Params(oh.a_2.F0, ved);

        us.h_2 polylineImpression = ((dt.m_2) pageContext).a(polylineParams);
        cb0.j_2.d("addImpression(...)", polylineImpression);

        dt.k_2 routeContext = contextManager.b();

        us.a_2 routeParams = createUe3Params(highlighted ? oh.a_2.E0 : oh.a_2.p0, ved);

        dt.m_2 routeManager = (dt.m_2) routeContext;
        routeManager.getClass();
        us.d_2 parent;
        // When the parent impression is the us.h_2.c marker or has no a, the route impression is
        // attached under the manager's own k instead.
        if (polylineImpression == us.h_2.c || (parent = polylineImpression.a) == null) {
            parent = routeManager.k;
        }
        q parentReference = l_2.h(parent);
        a_2 mode = a_2.a;
        us.h_2 routeImpression = routeManager.b(routeParams, mode, parentReference);

        cb0.j_2.d("addImpression(...)", routeImpression);
        // With null options, or options.a false, the loop adds nothing, but it still walks the
        // whole list because the test sits inside the loop.
        for (yk.a_2 item : (List<yk.a_2>) this.extra) {
            if (options != null && options.a) {
                dt.k_2 itemContext = contextManager.b();

                us.a_2 itemParams = createUe3Params(oh.a_2.G0, ved);

                dt.m_2 itemManager = (dt.m_2) itemContext;
                itemManager.getClass();
                us.d_2 itemParent;
                if (routeImpression == us.h_2.c || (itemParent = routeImpression.a) == null) {
                    itemParent = itemManager.k;
                }
                cb0.j_2.d("addImpression(...)", itemManager.b(itemParams, mode, l_2.h(itemParent)));

            }
        }
    }

    @Override
    public final kd0.m0_2 B(nd0.e_2 type, int index) {
        cb0.j_2.e("<this>", type);
        // An index outside 0 to c(type)-1 returns null instead of reaching p. Example: a type with
        // 2 arguments and index 2 gives null.
        if (index < 0 || index >= ld0.g_2.c(type)) {
            return null;
        }
        return ld0.g_2.p(type, index);
    }
    @Override
    public final boolean C(qb0.q0_2 parameter, nd0.h_2 constructor) {
        return ld0.g_2.v(parameter, constructor);
    }

    @Override
    public final nd0.c_2 D(nd0.e_2 type) {
        cb0.j_2.e("<this>", type);
        // If the type is a definitely-not-null wrapper with a non-null b, that wrapped original is
        // used. Otherwise the type itself is cast and used before e builds the result with this as
        // context.
        kd0.l_2 definitelyNotNull = ld0.g_2.f(type);
        nd0.f_2 original;
        if (definitelyNotNull == null || (original = definitelyNotNull.b) == null) {
            original = (nd0.f_2) type;
        }
        return ld0.g_2.e(this, original);
    }

    @Override
    public final kd0.z E(kd0.p_2 flexibleType) {
        return ld0.g_2.X(flexibleType);
    }

    public final void applyItem(wm.q item) {
        // Kind-specific slots: the layout in payload selects the value passed to the renderer, and
        // the item's g maps it.
        wm.e_2 renderer = (wm.e_2) this.extra;
        wm.i layout = (wm.i) this.payload;
        qw.c_2 uiThread = renderer.c;
        // The renderer's UI-thread helper is optional. When present, z() is called before
        // rendering.
        if (uiThread != null) {
            uiThread.z();
        }
        renderer.d(item, item.g.b(layout));
    }

    @Override
    public final boolean F(nd0.h_2 constructor) {
        return ld0.g_2.x(constructor);
    }

    /**
     * Records the current state for the next buildRemainingTimeUpdate call: extra gets option l
     * (read from the default options when the trip has none), and payload gets the remaining time
     * truncated to whole seconds. Example: 125.7 s is stored as 125 s.
     */
    public final void updateRemaining(r10.e_2 navigationState, tj.q trip) {
        app.proto13.d0_2 options = trip.R.g;
        this.extra = (options == null ? app.proto13.d0_2.m : options).l;
        this.payload = Duration.ofSeconds((int) navigationState.j.b().m.a().toSeconds());
    }

    @Override
    public final kd0.z G(nd0.d_2 type) {
        cb0.j_2.e("<this>", type);
        kd0.p_2 flexibleType = ld0.g_2.g(type);
        if (flexibleType != null) {
            kd0.z lowerBound = ld0.g_2.N(flexibleType);
            if (lowerBound != null) {
                return lowerBound;
            }
        }
        kd0.z simpleType = ld0.g_2.h(type);
        cb0.j_2.b(simpleType);
        return simpleType;
    }

    public final void requestText(String text, wm.n_2 callback) {
        // The layout's d, e, f and g fields supply the index, format, width and height for both
        // rendering paths.
        wm.i layout = (wm.i) this.payload;
        int index = layout.d;
        int format = layout.e;
        int width = layout.f;
        int height = layout.g;
        wm.e_2 renderer = (wm.e_2) this.extra;
        // When renderer.e() holds, the label comes from the j cache over the surface from
        // renderer.c, which must then be non-null, and is returned as rw.d_2. Otherwise it comes
        // from the i cache and is converted by the factory's v. Either way the callback runs
        // before this method returns.
        if (renderer.e()) {
            rw.e_2 surface = renderer.c.o();
            c90.b_2 cache = renderer.j;
            callback.b((rw.d_2) wm.e_2.c(iw.b_2.h(surface, (fz.e_2) cache.c(width, height, format)), cache, text, index, format, width, height));
            return;
        }
        c90.b_2 cache = renderer.i;
        iw.a_2 source = iw.b_2.f((nw.l_2) cache.c(width, height, format));
        nw.h_2 factory = renderer.b.b;
        l2_2 label = (l2_2) wm.e_2.c(source, cache, text, index, format, width, height);
        px.d_2 result = ((px.q0_2) factory).v(label);
        callback.b(new iw.c_2(result));
    }

    @Override
    public final void H(nd0.d_2 type) {
        cb0.j_2.e("<this>", type);
        ld0.g_2.g(type);
    }

    /**
     * The state gets two true flags, this as the type context, and the shared preparator and
     * ld0.f_2.a instances.
     */
    public final kd0.i0_2 newTypeCheckerState() {
        ld0.e_2 preparator = ld0.e_2.a;
        return new kd0.i0_2(true, true, this, preparator, ld0.f_2.a);
    }

    @Override
    public final kd0.j0_2 I(nd0.d_2 type) {
        cb0.j_2.e("<this>", type);
        // Takes the constructor of the simple type when there is one, falling back to G's bound
        // for flexible types.
        kd0.z simpleType = ld0.g_2.h(type);
        return ld0.g_2.V(simpleType == null ? G(type) : simpleType);
    }

    @Override
    public final void J(z30.b_2 source) {
        d1_2 target = (d1_2) this.extra;
        target.a = null;
        ((z30.a_2) this.payload).J(target);
    }

    @Override
    public final boolean K(nd0.e_2 type) {
        cb0.j_2.e("<this>", type);
        return ld0.g_2.y(ld0.g_2.V(type));
    }

    @Override
    public final void q(nd0.e_2 type) {
        ld0.g_2.L(type);
    }

    @Override
    public final boolean L(nd0.d_2 type) {
        cb0.j_2.e("$receiver", type);
        return type instanceof lc0.g_2;
    }

    /**
     * Accepts both arguments and does nothing.
     */
    @Override
    public final void M(nd0.e_2 type, nd0.h_2 constructor) {}

    @Override
    public final boolean N(nd0.d_2 type) {
        return ld0.g_2.F(type);
    }

    @Override
    public final nd0.b_2 O(nd0.c_2 type) {
        return ld0.g_2.k(type);
    }

    @Override
    public final nd0.g_2 P(nd0.e_2 type) {
        return ld0.g_2.d(type);
    }

    @Override
    public final qb0.q0_2 Q(nd0.h_2 constructor, int index) {
        return ld0.g_2.q(constructor, index);
    }

    @Override
    public final kd0.w0 R(ArrayList types) {
        // An empty list is rejected, and a single type is returned unchanged without any
        // intersection.
        int size = types.size();
        if (size == 0) {
            throw new IllegalStateException("Expected some types");
        }
        if (size == 1) {
            return (kd0.w0) pa0.l_2.h1(types);
        }
        // Both bound lists are pre-sized from the input list.
        ArrayList lowerBounds = new ArrayList<>(pa0.n_2.H0(types));
        Iterator it = types.iterator();
        boolean hasErrorType = false;
        boolean hasFlexibleType = false;
        while (it.hasNext()) {
            kd0.w0 type = (kd0.w0) it.next();
            // After the first error type, the || skips k for the rest. The error check runs only
            // after the loop, so a later element that is neither simple nor flexible still throws
            // y10.b_2.
            hasErrorType = hasErrorType || kd0.c_2.k(type);
            if (type instanceof kd0.z) {
                lowerBounds.add((kd0.z) type);
            } else {
                if (!(type instanceof kd0.p_2)) {
                    throw new y10.b_2(8);
                }
                hasFlexibleType = true;
                lowerBounds.add(((kd0.p_2) type).b);
            }
        }
        // If any member is an error type, the whole result is an INTERSECTION_OF_ERROR_TYPES error
        // type that carries the list's text.
        if (hasErrorType) {
            String[] arguments = {types.toString()};
            return md0.l_2.c(md0.k_2.INTERSECTION_OF_ERROR_TYPES, arguments);
        }
        ld0.t_2 intersector = ld0.t_2.a;
        // All simple members give one intersection. If any member is flexible, the result is a
        // flexible type built from the intersection of the simple members and the flexible
        // members' b parts, and the intersection of every member mapped by kd0.c_2.E. Example: [A,
        // F] gives f(b([A, F.b]), b([E(A), E(F)])).
        if (hasFlexibleType) {
            ArrayList upperBounds = new ArrayList<>(pa0.n_2.H0(types));
            Iterator it2 = types.iterator();
            while (it2.hasNext()) {
                upperBounds.add(kd0.c_2.E((kd0.w0) it2.next()));
            }
            return kd0.c_2.f(intersector.b(lowerBounds), intersector.b(upperBounds));
        } else {
            return intersector.b(lowerBounds);
        }
    }

    @Override
    public final boolean S(nd0.e_2 type) {
        cb0.j_2.e("<this>", type);
        return ld0.g_2.f(type) != null;
    }

    @Override
    public final nd0.d_2 T(nd0.d_2 type) {
        return ld0.g_2.Z(this, type);
    }

    @Override
    public final boolean U(kd0.m0_2 argument) {
        return ld0.g_2.K(argument);
    }

    @Override
    public final boolean V(nd0.h_2 first, nd0.h_2 second) {
        cb0.j_2.e("c1", first);
        cb0.j_2.e("c2", second);
        if (!(first instanceof kd0.j0_2)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!(second instanceof kd0.j0_2)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (ld0.g_2.b(first, second)) {
            return true;
        }
        kd0.j0_2 firstConstructor = (kd0.j0_2) first;
        kd0.j0_2 secondConstructor = (kd0.j0_2) second;
        Map matchingConstructors = (Map) this.payload;
        if (((ld0.c_2) this.extra).a(firstConstructor, secondConstructor)) {
            return true;
        }
        if (matchingConstructors != null) {
            kd0.j0_2 firstMatch = (kd0.j0_2) matchingConstructors.get(firstConstructor);
            kd0.j0_2 secondMatch = (kd0.j0_2) matchingConstructors.get(secondConstructor);
            if ((firstMatch != null && firstMatch.equals(secondConstructor)) || (secondMatch != null && secondMatch.equals(firstConstructor))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object W(s8.c_2 request) throws IOException {
        AtomicLong counter = y8.b_2.a;
        int myPid = android.os.Process.myPid();
        long threadId = Thread.currentThread().getId();
        long currentTimeMillis = System.currentTimeMillis();
        long sequence = counter.getAndIncrement();
        // The builder is pre-sized from the decimal lengths of the pid, thread id, time and
        // sequence.
        int capacity = h20.t_2.i(String.valueOf(myPid).length() + 15 + String.valueOf(threadId).length(), 1,
                String.valueOf(currentTimeMillis).length(), 1, String.valueOf(sequence).length());
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(".mobstore_tmp-");
        builder.append(myPid);
        builder.append("-");
        builder.append(threadId);
        h20.t_2.q(builder, "-", currentTimeMillis, "-");
        // The temp suffix combines a fixed prefix, the pid, thread id, current millis and a value
        // from the shared AtomicLong counter. The counter keeps two writes from the same thread in
        // the same millisecond from colliding.
        String suffix = builder.append(sequence).toString();
        Uri target = request.d;
        // Writes to a temporary file first and renames it onto the target once complete.
        Uri tempUri = target.buildUpon().path(String.valueOf(target.getPath()).concat(suffix)).build();
        z8.a_2 backend = request.a;
        // Streams are opened on the temp URI through the request's wrapping. Only the first stream
        // is written and closed here.
        ArrayList streams = request.a(backend.c(tempUri));
        se0.g_2[] syncers = (se0.g_2[]) this.extra;
        // When extra holds syncers, the first one is given the stream list before any bytes are
        // written, and is used after writing to flush and fsync.
        if (syncers != null) {
            syncers[0].r(streams);
        }
        try {
            OutputStream stream = (OutputStream) streams.get(0);
            try {
                ((com.google.android.libraries.navigation.internal.akp.v0_2) this.payload).m(stream);
                se0.g_2[] syncHolders = (se0.g_2[]) this.extra;
                if (syncHolders != null) {
                    se0.g_2 syncer = syncHolders[0];
                    if ((w8.b_2) syncer.c == null) {
                        // Syncing needs the syncer's c to be set. Without it, the write fails with
                        // uc0.f_2, which the outer handler turns into cleanup and an IOException.
                        throw new uc0.f_2("Cannot sync underlying stream");
                    }
                    ((OutputStream) syncer.b).flush();
                    ((w8.b_2) syncer.c).a.getFD().sync();
                }
            } catch (Throwable e) {
                // A failure while writing or syncing closes the stream first, and any error from
                // that close is attached as suppressed so the original cause is kept.
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                }
                throw e;
            }
            // A failing close also reaches the outer handler, so a temp file whose close failed is
            // deleted and never renamed.
            stream.close();
        } catch (Exception e) {
            // Any Exception deletes the temp file, ignoring one already gone, and is rethrown as
            // an IOException, wrapped if needed.
            try {
                backend.e(tempUri);
            } catch (FileNotFoundException ignored) {
            }
            if (e instanceof IOException) {
                throw (IOException) e;
            }
            throw new IOException(e);
        }
        // The target is replaced only after the whole write, sync and close succeed, by renaming
        // the temp URI onto it.
        backend.d(tempUri, target);
        return null;
    }

    @Override
    public final boolean X(nd0.e_2 type) {
        return ld0.g_2.B(type);
    }

    @Override
    public final kd0.z Y(kd0.p_2 flexibleType) {
        return ld0.g_2.N(flexibleType);
    }

    @Override
    public final kd0.w0 Z(nd0.c_2 type) {
        return ld0.g_2.O(type);
    }

    @Override
    public final boolean a(nd0.c_2 type) {
        return ld0.g_2.J(type);
    }

    @Override
    public final int a0(nd0.d_2 type) {
        return ld0.g_2.c(type);
    }

    @Override
    public final boolean b(nd0.d_2 type) {
        cb0.j_2.e("<this>", type);
        // True only when the type has a simple form and that form is a definitely-not-null
        // wrapper.
        kd0.z simpleType = ld0.g_2.h(type);
        return (simpleType != null ? ld0.g_2.f(simpleType) : null) != null;
    }

    @Override
    public final int b0(nd0.h_2 constructor) {
        return ld0.g_2.Q(constructor);
    }

    @Override
    public final kd0.z c(kd0.v_2 type) {
        return ld0.g_2.h(type);
    }

    @Override
    public final ld0.i c0(nd0.c_2 type) {
        return ld0.g_2.W(type);
    }

    @Override
    public final boolean d(nd0.e_2 first, nd0.e_2 second) {
        return ld0.g_2.w(first, second);
    }

    @Override
    public final boolean d0(kd0.w0 type) {
        cb0.j_2.e("<this>", type);
        // Compares F of the N-side bound from G with F of the X-side bound from y. It is true only
        // when the two bounds differ.
        return ld0.g_2.F(G(type)) != ld0.g_2.F(y(type));
    }

    @Override
    public final nd0.c_2 e(kd0.z type) {
        return ld0.g_2.e(this, type);
    }

    @Override
    public final kd0.w0 e0(nd0.d_2 type) {
        return ld0.g_2.P(type);
    }

    @Override
    public final kd0.w0 f(nd0.f_2 lowerBound, nd0.f_2 upperBound) {
        return ld0.g_2.m(this, lowerBound, upperBound);
    }

    @Override
    public final nd0.i f0(qb0.q0_2 parameter) {
        cb0.j_2.e("$receiver", parameter);
        // The parameter's declared variance is read and checked non-null before v maps it to the
        // result.
        kd0.x0_2 variance = parameter.L();
        cb0.j_2.d("getVariance(...)", variance);
        return com.bumptech.glide.e_2.v(variance);
    }

    @Override
    public final Collection g(nd0.h_2 constructor) {
        return ld0.g_2.U(constructor);
    }

    @Override
    public final boolean g0(nd0.d_2 type) {
        cb0.j_2.e("<this>", type);
        return !cb0.j_2.a(ld0.g_2.V(G(type)), ld0.g_2.V(y(type)));
    }

    @Override
    public final boolean h(nd0.h_2 constructor) {
        return ld0.g_2.D(constructor);
    }

    @Override
    public final kd0.j0_2 h0(nd0.e_2 type) {
        return ld0.g_2.V(type);
    }

    @Override
    public final kd0.p_2 i(nd0.d_2 type) {
        return ld0.g_2.g(type);
    }

    @Override
    public final Collection i0(nd0.e_2 type) {
        return ld0.g_2.R(this, type);
    }

    @Override
    public final int j(nd0.g_2 arguments) {
        cb0.j_2.e("<this>", arguments);
        if (arguments instanceof nd0.e_2) {
            return ld0.g_2.c((nd0.d_2) arguments);
        }
        if (!(arguments instanceof nd0.a_2)) {
            throw new IllegalStateException(("unknown type argument list type: " + arguments + ", " + cb0.t_2.a.b(arguments.getClass())).toString());
        }
        return ((nd0.a_2) arguments).size();
    }

    @Override
    public final kd0.z j0(nd0.d_2 type) {
        return ld0.g_2.h(type);
    }

    @Override
    public final boolean k(nd0.h_2 constructor) {
        return ld0.g_2.z(constructor);
    }

    @Override
    public final void k0(z30.b_2 source) {
        ((z30.a_2) this.payload).k0((d1_2) this.extra);
    }

    @Override
    public final boolean l(nd0.h_2 constructor) {
        return ld0.g_2.y(constructor);
    }

    @Override
    public final boolean l0(nd0.h_2 constructor) {
        return ld0.g_2.A(constructor);
    }

    @Override
    public final boolean m(nd0.c_2 type) {
        return type instanceof xc0.a_2;
    }

    @Override
    public final ld0.a_2 m0(nd0.e_2 type) {
        return ld0.g_2.T(this, type);
    }

    @Override
    public final kd0.z n(nd0.e_2 type) {
        return ld0.g_2.j(type);
    }

    @Override
    public final kd0.w0 n0(kd0.m0_2 argument) {
        return ld0.g_2.r(this, argument);
    }

    @Override
    public final boolean o(nd0.h_2 constructor) {
        return ld0.g_2.G(constructor);
    }

    @Override
    public final nd0.i o0(kd0.m0_2 argument) {
        return ld0.g_2.t(argument);
    }

    @Override
    public final boolean p(nd0.e_2 type) {
        cb0.j_2.e("<this>", type);
        kd0.z simpleType = ld0.g_2.h(type);
        return (simpleType != null ? D(simpleType) : null) != null;
    }

    @Override
    public final kd0.z p0(kd0.p_2 flexibleType) {
        return ld0.g_2.N(flexibleType);
    }

    @Override
    public final kd0.z q0(kd0.p_2 flexibleType) {
        return ld0.g_2.X(flexibleType);
    }

    @Override
    public final boolean r(nd0.h_2 constructor) {
        return ld0.g_2.E(constructor);
    }

    @Override
    public final boolean r0(nd0.e_2 type) {
        return ld0.g_2.D(ld0.g_2.V(type));
    }

    @Override
    public final kd0.m0_2 s(nd0.g_2 arguments, int index) {
        cb0.j_2.e("<this>", arguments);
        if (arguments instanceof nd0.f_2) {
            return ld0.g_2.p((nd0.d_2) arguments, index);
        }
        if (arguments instanceof nd0.a_2) {
            Object argument = ((nd0.a_2) arguments).get(index);
            cb0.j_2.d("get(...)", argument);
            return (kd0.m0_2) argument;
        }
        throw new IllegalStateException(("unknown type argument list type: " + arguments + ", " + cb0.t_2.a.b(arguments.getClass())).toString());
    }

    /**
     * Kind 1 only: the owner's b is the Context, and getClass() turns a null Context into an
     * immediate NullPointerException.
     */
    public final Context getContext() {
        j8.c_2 owner = (j8.c_2) this.payload;
        vt.h_2 config = ut.f_2.l;
        Context context = owner.b;
        context.getClass();

        return context;
    }

    @Override
    public final kd0.z t(nd0.e_2 type) {
        // t and u differ only in the flag passed to Y, true here and false in u.
        return ld0.g_2.Y(type, true);
    }

    /**
     * An update is produced only on a false-to-true change of option l between calls: the previous
     * call's Duration and flag must both be present, the previous flag false, and the current
     * option true. Every path ends in updateRemaining, so the next call compares against this one.
     * The first call only records and returns null.
     */
    public final d2_2 buildRemainingTimeUpdate(r10.e_2 navigationState, tj.q trip) {
        Duration previous = (Duration) this.payload;
        d2_2 update = null;
        if (previous != null) {
            Boolean wasEnabled = (Boolean) this.extra;
            if (wasEnabled != null) {
                if (!wasEnabled) {
                    app.proto13.d0_2 options = trip.R.g;
                    if ((options == null ? app.proto13.d0_2.m : options).l) {
                        Duration current = Duration.ofSeconds((int) navigationState.j.b().m.a().toSeconds());
                        // The remaining time is reduced by how much it has dropped since the last
                        // call, clamped at zero. Example: previous 600 s and current 540 s gives
                        // 60 s, and previous 600 s and current 620 s gives 0 s.
                        Duration delta = ((Duration) this.payload).minus(current);
                        if (delta.isNegative()) {
                            delta = Duration.ZERO;
                        }
                        com.google.android.libraries.navigation.internal.akp.v_2 updateBuilder = (x1_2) d2_2.i.u();
                        com.google.android.libraries.navigation.internal.akp.v_2 timeBuilder = (y1) z1_2.c.u();
                        com.google.android.libraries.navigation.internal.akp.l_2 protoDuration = vg.a_2.b(delta.getSeconds(),
                                delta.getNano());
                        // Each write into a builder's b first calls r() when b.o() is false, so
                        // the fields are set on the instance that u() later returns.
                        if (!timeBuilder.b.o()) {
                            timeBuilder.r();
                        }
                        z1_2 time = (z1_2) timeBuilder.b;
                        time.b = protoDuration;
                        time.a |= 1;
                        if (!updateBuilder.b.o()) {
                            updateBuilder.r();
                        }
                        d2_2 message = (d2_2) updateBuilder.b;
                        message.c = (z1_2) timeBuilder.u();
                        // Case number 11 marks the remaining-time variant of the update message,
                        // matching the c field set on the line above.
                        message.b = 11;
                        update = (d2_2) updateBuilder.u();
                    }
                }
                updateRemaining(navigationState, trip);
                return update;
            }
        }
        updateRemaining(navigationState, trip);
        return null;
    }

    @Override
    public final kd0.z u(nd0.e_2 type) {
        return ld0.g_2.Y(type, false);
    }

    @Override
    public final kd0.m0_2 v(nd0.d_2 type, int index) {
        return ld0.g_2.p(type, index);
    }

    public final wk.w0 createIcon(t3_2 zoomToIcon, com.google.android.libraries.navigation.internal.pk.h0_2 latlng, Integer order) {
        cb0.j_2.e("zoomToIcon", zoomToIcon);
        cb0.j_2.e("latlng", latlng);
        // Reads the UI-thread helper from payload and the Context from extra. The caller's
        // arguments are null-checked before use.
        qw.c_2 uiThread = (qw.c_2) this.payload;
        Context context = (Context) this.extra;
        return new wk.w0(zoomToIcon, latlng, order, uiThread, context);
    }

    @Override
    public final void w(nd0.e_2 type) {
        ld0.g_2.M(type);
    }

    public final wm.q createItem(wm.r_2 request) {
        wm.i layout = (wm.i) this.payload;
        wm.e_2 renderer = (wm.e_2) this.extra;
        qw.c_2 uiThread = renderer.c;
        if (uiThread != null) {
            uiThread.z();
        }
        // The layout decides which slot the renderer allocates the cell for. The item records that
        // cell's id together with the renderer's g result for the request.
        int slot = request.b(layout);
        String text = request.a;
        int requestValue = request.b;
        wm.c_2 cell = renderer.a(slot);
        int cellId = cell.a;
        return new wm.q(text, cellId, renderer.g(cell, requestValue), request);
    }

    @Override
    public final kd0.m0_2 x(xc0.b_2 type) {
        return ld0.g_2.S(type);
    }

    public final y40.m_2 buildUpdate(r10.e_2 navigationState) {
        n4_2 journey = navigationState.j.b().a.F;
        app.proto4.m0_2 destinationInfo = null;
        // A trip with no journey clears the session, so the next journey always starts a fresh
        // one.
        if (journey == null) {
            this.payload = null;
            return null;
        }
        dx.i session = (dx.i) this.payload;
        tj.q trip = navigationState.j.b().a;
        n4_2 currentJourney = trip.F;
        // Starts a new session when the trip or its journey changed.
        boolean sameSession = false;
        // The session is kept only if both the trip id (a0) and the journey key (f) match what the
        // session stored. Otherwise a new session with a new random UUID replaces it.
        if (session != null) {
            long tripId = trip.a0;
            if (session.a == tripId && ((v2_2) session.c).equals(currentJourney.f)) {
                sameSession = true;
            }
        }
        if (!sameSession) {
            dx.i newSession = new dx.i();
            newSession.a = navigationState.j.b().a.a0;
            newSession.b = UUID.randomUUID().toString();
            newSession.c = navigationState.j.b().a.F.f;
            this.payload = newSession;
        }
        tj.q latestTrip = navigationState.j.b().a;
        n4_2 latestJourney = latestTrip.F;
        Instant startTime = latestTrip.f;
        j4_2 expiry = latestJourney.j;
        // The update is built only while the trip start plus the journey's expiry seconds (j4_2.c
        // when unset) is not before the clock's now. Example: start at 1000 s with 300 s expiry
        // still builds at 1300 s but returns null at 1301 s. The session stays stored either way.
        if (!startTime.plusSeconds((expiry == null ? j4_2.c : expiry).b).isBefore(((dv.a_2) this.extra).a())) {
            tj.q snapshot = navigationState.j.b().a;
            n4_2 snapshotJourney = snapshot.F;
            dx.i activeSession = (dx.i) this.payload;
            if (activeSession != null) {
                // The flag returned with the update needs both bit 0x10 of the journey's flags and
                // its g field.
                boolean flagged = (snapshotJourney.a & 0x10) != 0 && snapshotJourney.g;
                String sessionId = (String) activeSession.b;
                c2_2 started = c2_2.a;
                x1_2 builder = (x1_2) d2_2.i.u();
                if (!builder.b.o()) {
                    builder.r();
                }
                d2_2 withStart = (d2_2) builder.b;
                started.getClass();
                // Case number 10 marks the session-start variant, and the update is stamped with
                // the session's UUID.
                withStart.c = started;
                withStart.b = 10;
                if (!builder.b.o()) {
                    builder.r();
                }
                d2_2 withSession = (d2_2) builder.b;
                sessionId.getClass();
                withSession.d = sessionId;
                app.proto13.o1_2 details = snapshotJourney.h;
                builder.d(hb0.c0_2.d((details == null ? app.proto13.o1_2.w : details).m));
                app.proto13.o1_2 moreDetails = snapshotJourney.h;
                builder.c(hb0.c0_2.d((moreDetails == null ? app.proto13.o1_2.w : moreDetails).o));
                // Only the first name in e is used. An empty name, or an empty list, leaves the
                // destination info unset.
                String name = (String) snapshotJourney.e.stream().map(vt.c_2.o).findFirst().orElse("");
                if (!name.isEmpty()) {
                    com.google.android.libraries.navigation.internal.akp.v_2 infoBuilder = (app.proto4.l0_2) app.proto4.m0_2.f.u();
                    if (!infoBuilder.b.o()) {
                        infoBuilder.r();
                    }
                    ((app.proto4.m0_2) infoBuilder.b).b = name;
                    destinationInfo = (app.proto4.m0_2) infoBuilder.u();
                }
                if (destinationInfo != null) {
                    if (!builder.b.o()) {
                        builder.r();
                    }
                    d2_2 withInfo = (d2_2) builder.b;
                    withInfo.h = destinationInfo;
                    withInfo.a |= 2;
                }
                // Bit 0x40 adds an area. An explicit region (area bit 8) takes priority, then the
                // whole route from 0 to L when d is set, then the range's b and c when area bit 1
                // is set. With none of these the area is sent empty.
                if ((snapshotJourney.a & 0x40) != 0) {
                    t1_2 areaBuilder = (t1_2) u1_2.b.u();
                    i4_2 area = snapshotJourney.i;
                    if (area == null) {
                        area = i4_2.f;
                    }
                    int areaFlags = area.a;
                    if ((areaFlags & 8) != 0) {
                        yf.e_2 region = area.e;
                        areaBuilder.c(hb0.c0_2.m(region == null ? yf.e_2.c : region));
                    } else if (area.d) {
                        areaBuilder.c(hb0.c0_2.y(snapshot, 0, snapshot.L));
                    } else if ((areaFlags & 1) != 0) {
                        m4_2 range = area.b;
                        areaBuilder.c(hb0.c0_2.y(snapshot, (range == null ? m4_2.d : range).b, (range == null ? m4_2.d : range).c));
                    }
                    u1_2 areaData = (u1_2) areaBuilder.u();
                    if (!builder.b.o()) {
                        builder.r();
                    }
                    d2_2 withArea = (d2_2) builder.b;
                    withArea.e = areaData;
                    withArea.a |= 1;
                }
                d2_2 update = (d2_2) builder.u();
                return new y40.m_2(update, flagged);
            }
        }
        return null;
    }

    @Override
    public final kd0.z y(nd0.d_2 type) {
        cb0.j_2.e("<this>", type);
        kd0.p_2 flexibleType = ld0.g_2.g(type);
        if (flexibleType != null) {
            kd0.z upperBound = ld0.g_2.X(flexibleType);
            if (upperBound != null) {
                return upperBound;
            }
        }
        kd0.z simpleType = ld0.g_2.h(type);
        cb0.j_2.b(simpleType);
        return simpleType;
    }

    @Override
    public final void y(aa_2 tile) {
        // A null tile posts the shared r1_2.q bytes instead of tile data. The task runs on the
        // store's queue under the request id, not on the calling thread.
        byte[] data = tile != null ? tile.c.d() : r1_2.q;
        r1_2 store = (r1_2) this.extra;
        tf.p1_2 request = (tf.p1_2) this.payload;
        he_2 queue = store.c;
        long requestId = request.c;
        queue.getClass();
        queue.e(new a3.k_2(queue, requestId, data, 4));
    }

    @Override
    public final boolean z(nd0.e_2 type) {
        cb0.j_2.e("<this>", type);
        // True when the constructor of I(type) satisfies G and the type itself fails H.
        return ld0.g_2.G(I(type)) && !ld0.g_2.H(type);
    }

    public final void handleEvent(mw.c_2 event) {
        int flags = wm.p_2.f;
        // Nothing happens while payload is null. Otherwise the event's g() value goes to E, and
        // the target gets a c_2 with a null argument.
        if ((dq.d_2) this.payload != null) {
            jx.i target = (jx.i) this.extra;
            com.google.android.libraries.navigation.internal.pk.n0_2.E(event.g());
            target.c(new jx.c_2(null));
        }
    }

    @Override
    public final void b(hr.i call, Object value) {
        switch (this.kind) {
            case 6: {
                bg.b_2 incidentType = bg.b_2.UNKNOWN_INCIDENT_TYPE;
                wl.c_2 controller = (wl.c_2) this.extra;

                app.map.n1_2 response = (app.map.n1_2) value;
                // Bit 4 of the response flags marks a report id, which is added to the
                // controller's set r.
                if ((response.a & 4) != 0) {
                    String reportId = response.b;
                    controller.r.add(reportId);
                }

                m1_2 report = (m1_2) this.payload;
                // A report code that b cannot map falls back to UNKNOWN_INCIDENT_TYPE for both the
                // state change and the logged event.
                bg.b_2 reportedType = bg.b_2.b(report.e);
                controller.j(2, reportedType == null ? incidentType : reportedType);
                us.b_2 eventLogger = controller.l;
                app.proto7.y0 eventType = app.proto7.a1_2.uy;
                Objects.requireNonNull(eventType);
                app.proto7.v0_2 extension = app.proto7.x0_2.Tx;
                Objects.requireNonNull(extension);
                com.google.android.libraries.navigation.internal.akp.v_2 eventBuilder = (e1_2) f1_2.d.u();
                com.google.android.libraries.navigation.internal.akp.v_2 incidentBuilder = (g1_2) h1_2.c.u();
                bg.b_2 loggedType = bg.b_2.b(report.e);
                if (loggedType != null) {
                    incidentType = loggedType;
                }
                if (!incidentBuilder.b.o()) {
                    incidentBuilder.r();
                }
                h1_2 incident = (h1_2) incidentBuilder.b;
                incident.b = incidentType.a;
                incident.a |= 1;
                if (!eventBuilder.b.o()) {
                    eventBuilder.r();
                }
                f1_2 event = (f1_2) eventBuilder.b;
                event.b = (h1_2) incidentBuilder.u();
                event.a |= 0x4000;
                f1_2 eventData = (f1_2) eventBuilder.u();
                us.c_2 element = new us.c_2(extension, eventData);
                app.collect.e1_2 emptyList = k2_2.b;
                app.collect.c0_2.V1(4, "initialCapacity");
                // A single-element list is built in a 4-slot array. The array is copied only when
                // a2_2.e asks for more than 4 slots.
                Object[] elements = new Object[4];
                int length = elements.length;
                int required = a2_2.e(length, 0 + 1);
                if (required > length) {
                    elements = Arrays.copyOf(elements, required);
                }
                int count = 0 + 1;
                elements[0] = element;
                o7_2 data = k2_2.v0(count, elements);
                ys.a_2 logEntry = new ys.a_2(data, eventType);
                k_2.t("Must have at least one data element.", !data.isEmpty());

                dt.e_2 logger = (dt.e_2) eventLogger;
                String entryId = logger.c(new zs.h_2(logger.c, logEntry)).a;
                // The log entry must not have an id yet. The id returned by the logger is stored
                // on it exactly once.
                k_2.s(logEntry.a == null);
                logEntry.a = entryId;
                return;
            }
            default: {
                yh.g_2 result = (yh.g_2) value;
                app.alert.v_2 loader = (app.alert.v_2) this.extra;
                // Every read and write of the request and loader state happens under the loader's
                // monitor, so this result cannot interleave with a or another callback on the same
                // loader.
                synchronized (loader) {
                    p5.o_2 request = (p5.o_2) this.payload;
                    // An empty result list counts as a failed attempt. A request with b=2 is sent
                    // again twice, and the third empty result reports failure through loader.e.
                    if (result.a.size() == 0) {
                        Object locale = request.c;
                        // Retries the fetch while attempts remain.
                        if (request.b > 0) {
                            synchronized (loader) {
                                request.b--;
                                yh.d_2 retry = request.d();
                                // Each retry gets a fresh callback over the same loader and
                                // request. loader.d is set to the request that is now in flight.
                                TypedHolderKinds callback = new TypedHolderKinds(loader, request);
                                app.future.h0_2 executor = loader.f;
                                loader.g.a(retry, callback, executor);
                                loader.d = request;
                            }
                        } else {
                            loader.e(request);
                            loader.d = null;
                        }
                    } else {
                        yh.f_2 response = (yh.f_2) result.a.get(0);
                        int statusCode = response.c;
                        // Status 200 stores a new record with the locale, key, size, the current
                        // time used twice, and the loader's version, along with the body. A 304
                        // refreshes the cached record's timestamp only when one exists. Any other
                        // status, or a 304 without a cached record, fails the request.
                        if (statusCode != 200) {
                            if (statusCode == 304) {
                                app.alert.u_2 cached = (app.alert.u_2) request.e;
                                if (cached != null) {
                                    cached.e = System.currentTimeMillis();
                                    loader.b();
                                } else {
                                    loader.e(request);
                                }
                            } else {
                                loader.e(request);
                            }
                        } else {
                            Locale locale = (Locale) request.c;
                            String key = (String) request.d;
                            long size = response.d;
                            String version = loader.e;
                            long currentTimeMillis = System.currentTimeMillis();
                            loader.d(request, new app.alert.u_2(locale.toString(), key, size, currentTimeMillis, currentTimeMillis, version), response.e.g());
                        }
                        // With any non-empty result, 200 or not, the in-flight marker is cleared.
                        loader.d = null;
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void a(hr.i call, hr.l_2 error) {
        // Kind 6 ignores failures. Every other kind treats a failed call like running out of
        // retries: it reports through loader.e and clears the in-flight marker, with no retry.
        switch (this.kind) {
            case 6: {
                yf.l_2 logger = wl.c_2.J;
                return;
            }
            default: {
                app.alert.v_2 loader = (app.alert.v_2) this.extra;
                synchronized (loader) {
                    loader.e((p5.o_2) this.payload);
                    loader.d = null;
                    return;
                }
            }
        }
    }
}
