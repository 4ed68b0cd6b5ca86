/*
 * Static helpers for several unrelated jobs: starting and intercepting coroutine continuations,
 * integer arithmetic (ceiling division, unsigned comparison, unsigned long parsing), mapping enum
 * codes to values, reading and writing nullable Parcelables, attaching suppressed exceptions,
 * lenient string formatting, deserializing property signatures and transforming futures with
 * optional tracing. The methods share no mutable state; the volatile cachedRegistry field is not
 * touched by any of them. readNullableParcelable only works on data written by
 * writeNullableParcelable, because it expects the int marker that the writer puts first.
 * deserializePropertySignatureWithFlags decodes a bit mask into the booleans that
 * deserializePropertySignature takes.
 */
package app.maps.util2;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import app.adapter.Attribute;


import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;

import app.messages3.MapsLayerOptions;
import app.messages3.WaypointSettings;

import continuationimpl.ContinuationWrapper;
import continuationimpl.InterceptedContinuation;

import continuations.WrappedContextContinuation;
import continuations.WrappedContinuation;

import app.traffic.convert.RouteConverters;

import coroutines.context.Continuation;
import coroutines.context.j_2;
import coroutines.context.EmptyCoroutineContext;

import app.delegate2.ObjectDelegate;

import metaproto.PropertyProto;

import protoutils.ExtensionAccess;


import app.core3.TraceFunction;

import bb0.c_2;

import app.future.GlyphRasterizer;
import app.future.Pool;
import app.future.BaseFuture;
import app.future.AsyncFunction;
import tasks.TaskRunnable;
import app.trace.Checks;
import app.trace.Span;
import app.trace.TraceWrappersKt;

import app.map6.LatLngPoint;

import app.guidance2.NavigationRequestImpl;
import app.guidance2.NavigationState;
import app.guidance2.TripRequest;
import app.guidance2.TripRequestBuilder;

import app.renlatro.UserHistoryOptions;

import imagecapture.ImageCaptureControlProtos2;

import collect.FrozenList;
import immutable.ImmutableCollectors;

import intrinsics.ArityChecks;
import intrinsics.Preconditions;

import java.io.File;
import java.lang.reflect.Method;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

import jvmproto.JvmExtensions;
import jvmproto.MemberSignatureProto;
import jvmproto.PropertySignatureProto;

import jvmutil.FieldSignatureInfo;
import jvmsignatures.JvmSignatures;

import app.model5.MapsLayer;
import layers.JsonObject2;
import layers.JsonObject2Builder;
import app.model5.MapsLayerBuilder;

import layersettings.LayerSettings;

import app.util.ProtoLists;


import mapoptions.MapOptionsProto;


import matchers.Matcher;

import app.core2.MemberSignature;

import names.JvmNameResolver;

import parsing.ParseTables;

import platform.JavaVersion;

import protoext.ExtensionRegistry;
import protoext.GeneratedExtension;
import tables.TypeTable;

import app.imaging.RateValue;

import app.version.ReleaseInfo;


import dorbemex.LatLngProto;
import dorbemex.PolylineProto;
import dorbemex.GalnoRel;
import dorbemex.RouteStepProto;

import app.proto.route.RouteCounter;
import app.proto.route.RouteEmpty;
import app.proto.route.RouteList;
import app.proto.route.RouteStatus;

import routesettings.RouteSettings;


import scopes.KindFilter;
import scopes.Lane2;
import scopes.NameFilters;
import scopes.RootHolder;

import app.settings.Settings2;

import signatures.MemberIds;

import sizing.Capacities;

import store.RouteStore;

import app.messages5.Label;
import app.messages5.WaypointStyleConfig;
import styles.StyleConfigBuilder;
import styles.Waypoint;

import suppression.SuppressedMethods;


import text.StringJoins;

import app.trace.Checks;
import app.trace.Span;
import app.trace.TraceWrappersKt;

import traffic.TrafficConfig;

/**
 * Subclasses only have to supply writeBytes; every other member is static and needs no instance.
 */
public abstract class NavigationHelpers implements Attribute {
    /**
     * Volatile, so a value set by one thread is seen by other threads without locking.
     */
    public static volatile ObjectDelegate cachedRegistry;

    public static void applyTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }

    /**
     * Wraps the caller's continuation and then calls the two-argument block with arg and that
     * wrapper, returning whatever the block returns. The wrapper type depends on whether the
     * caller's context carries anything.
     */
    public static Object runSuspendBlock(c_2 block, Object arg, Continuation continuation) {
        ContinuationWrapper startCoroutine;
        Preconditions.checkNotNullParameter("<this>", block);
        j_2 context = continuation.getContext();
        // Identity comparison against the empty-context singleton; any other context is kept
        // inside the wrapper.
        if (context == EmptyCoroutineContext.INSTANCE) {
            startCoroutine = new WrappedContinuation(continuation);
        } else {
            startCoroutine = new WrappedContextContinuation(continuation, context);
        }
        // Checks that the block takes two arguments, so a block of the wrong shape fails here
        // rather than inside invoke.
        ArityChecks.checkArity(2, block);
        return block.invoke(arg, startCoroutine);
    }

    /**
     * Codes 0 and 1 are rejected: 0 throws a NullPointerException, because throwing null does
     * that, and 1 is the unknown value. From 2 on the number is the code minus two, for example 5
     * gives 3.
     */
    public static int enumToNumber(int i) {
        if (i == 0) {
            throw null;
        }
        if (i == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return i - 2;
    }

    /**
     * Integer division rounded toward positive infinity, because the mode is fixed to CEILING. For
     * 7/2, truncation gives 3, the remainder is 1 and both signs match, so the result steps up to
     * 4. For -7/2, truncation gives -3 and the result stays -3, which is the ceiling of -3.5. A
     * zero divisor throws ArithmeticException.
     */
    public static int ceilingDivide(int i, int i2) {
        RoundingMode roundingMode = RoundingMode.CEILING;
        roundingMode.getClass();
        if (i2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        int i3 = i / i2;
        // The remainder keeps the sign of the dividend; zero means the division was exact, and the
        // truncated quotient is returned unchanged.
        int i4 = i - (i2 * i3);
        if (i4 != 0) {
            // -1 when the exact quotient is negative, 1 otherwise
            int i6 = ((i ^ i2) >> 31) | 1;
            // Each case either returns the truncated quotient or breaks, so that the quotient
            // moves one step by i6, toward the sign of the exact result.
            switch (roundingMode) {
                case UNNECESSARY:
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                case DOWN:
                    return i3;
                case FLOOR:
                    if (i6 < 0) {
                        break;
                    }
                    return i3;
                case UP:
                    break;
                case CEILING:
                    if (i6 > 0) {
                        break;
                    }
                    return i3;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    {
                        int abs = Math.abs(i4);
                        // Subtracts the rest of the divisor from the remainder: a positive result
                        // means the remainder is more than half the divisor. For example, 7/4 has
                        // remainder 3 and 3-(4-3)=2, so the result rounds away from zero.
                        int abs2 = abs - (Math.abs(i2) - abs);
                        if (abs2 == 0) {
                            RoundingMode roundingMode2 = RoundingMode.HALF_UP;
                            RoundingMode roundingMode3 = RoundingMode.HALF_EVEN;
                            return i3;
                        }
                        if (abs2 > 0) {
                            break;
                        }
                        return i3;
                    }
                default:
                    throw new AssertionError();
            }
            // Adding i6 (plus or minus one) moves the truncated quotient away from zero, in the
            // direction of the exact result.
            i3 += i6;
        }
        return i3;
    }

    /**
     * Flipping the sign bit maps unsigned order onto signed order. For example, -1L is the largest
     * unsigned value: -1 XOR MIN becomes Long.MAX_VALUE, while 1 XOR MIN becomes MIN+1, so -1
     * compares greater than 1.
     */
    public static int compareUnsigned(long j, long j2) {
        return Long.compare(j ^ Long.MIN_VALUE, j2 ^ Long.MIN_VALUE);
    }

    /**
     * Maps 0 to 1, 1 to 2 and 2 to 3; any other input gives 0.
     */
    public static int reverseEnumMapping(int i) {
        if (i == 0) {
            return 1;
        }
        if (i != 1) {
            return i != 2 ? 0 : 3;
        }
        return 2;
    }

    /**
     * Codes 0 to 7 map to 1 to 8; any other code gives 0, so a 0 result marks an unrecognized
     * code.
     */
    public static int enumCodeToValue(int i) {
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            default:
                return 0;
        }
    }

    public static Object readNullableParcelable(Parcel parcel, Parcelable.Creator creator) {
        // A nonzero marker means an object follows; the creator then reads it from the parcel's
        // current position. A zero marker returns null without reading anything more.
        boolean z = parcel.readInt() != 0;
        if (z) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }

    /**
     * Writes the marker 1 followed by the object, or the marker 0 alone for null. The i flags are
     * passed through to writeToParcel unchanged.
     */
    public static void writeNullableParcelable(Parcel parcel, Parcelable parcelable, int i) {
        if (parcelable != null) {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, i);
        } else {
            parcel.writeInt(0);
        }
    }

    /**
     * Attaches th2 as a suppressed exception of th. Nothing happens when both are the same object,
     * because Throwable.addSuppressed rejects self-suppression. Anything thrown here, including
     * checked exceptions from the reflective call, is rethrown without wrapping.
     */
    public static void addSuppressedException(Throwable th, Throwable th2) {
        try {
            Preconditions.checkNotNullParameter("<this>", th);
            Preconditions.checkNotNullParameter("exception", th2);
            if (th != th2) {
                Integer num = JavaVersion.sdkVersion;
                // A null SDK version is treated as a recent platform and takes the direct
                // addSuppressed path. On older versions, if the reflected method is missing,
                // nothing is attached.
                if (num != null && num.intValue() < 19) {
                    Method method = SuppressedMethods.addSuppressedMethod;
                    if (method != null) {
                        method.invoke(th, th2);
                        return;
                    }
                } else {
                    th.addSuppressed(th2);
                }
            }
        } catch (Throwable thrown) {
            // rethrows the reflective call's checked exceptions unchanged
            throw sneakyThrow(thrown);
        }
    }

    public static String buildUserAgent(ReleaseInfo releaseInfo) {
        String sb2 = releaseInfo.version.toString();
        int length = sb2.length();
        // The extra capacity of 13 is exactly the length of the fixed suffix, so the builder never
        // has to grow.
        return StringJoins.appendAndBuild(new StringBuilder(length + 13), sb2, "-NavAPI-7.6.0");
    }

    public static int[] weekdayValues() {
        // A new array is built on each call, so callers may change it without affecting later
        // calls.
        return new int[]{1, 2, 3, 4, 5, 6, 7};
    }

    /**
     * Parses str as an unsigned value in radix i. Empty input and any character that is not a
     * digit throw NumberFormatException. The value builds up in a signed long, so a result above
     * Long.MAX_VALUE comes back as a negative number and should be compared with compareUnsigned.
     */
    public static long parseUnsignedLong(int i, String str) {
        str.getClass();
        if (str.isEmpty()) {
            throw new NumberFormatException("empty string");
        }
        // Positions up to this index skip the overflow check; only later digits are tested against
        // the table limits.
        int i2 = ParseTables.CUTOFF[i] - 1;
        long j2 = 0;
        for (int i3 = 0; i3 < str.length(); i3++) {
            int digit = Character.digit(str.charAt(i3), i);
            if (digit == -1) {
                throw new NumberFormatException(str);
            }
            if (i3 > i2) {
                // past the digits that always fit, check the next step cannot overflow
                long limit = ParseTables.MAX_VALUE_DIV[i];
                // A negative accumulator already holds an unsigned value above Long.MAX_VALUE, so
                // any further digit is rejected.
                boolean fits = j2 >= 0 && (j2 < limit || (j2 <= limit && digit <= ParseTables.MAX_VALUE_MOD[i]));
                if (!fits) {
                    throw new NumberFormatException("Too large for unsigned long: ".concat(str));
                }
            }
            j2 = j2 * i + digit;
        }
        return j2;
    }

    /**
     * A null path or a missing file is ignored. Both the result of delete and any
     * SecurityException are discarded, so callers cannot tell whether the file was removed.
     */
    public static void deleteFile(String str) {
        if (str != null) {
            try {
                File file = new File(str);
                if (file.exists()) {
                    file.delete();
                }
            } catch (SecurityException unused) {
            }
        }
    }

    public static Collection fetchCollection(Lane2 lane2, KindFilter kindFilter, int i) {
        KindFilter kindFilter2;
        // If bit value 1 of i is set, the kindFilter argument is ignored and ALL_KINDS is used.
        // Names are never filtered.
        if ((i & 1) != 0) {
            kindFilter2 = KindFilter.ALL_KINDS;
        } else {
            kindFilter2 = kindFilter;
        }
        RootHolder.INSTANCE.getClass();
        return lane2.getContents(kindFilter2, NameFilters.ALL_NAMES);
    }

    /**
     * Returns null when the proto has no property-signature extension. If z is true, only the
     * field path is tried, so a null field signature returns null even when z2 is set. Otherwise,
     * if z2 is set and the flag with value 2 is present, the result is the delegate method's name
     * joined directly to its descriptor.
     */
    public static final MemberSignature deserializePropertySignature(PropertyProto navEntityBase, JvmNameResolver jvmNameResolver, TypeTable objectDelegate, boolean z, boolean z2, boolean z3) {
        Preconditions.checkNotNullParameter("proto", navEntityBase);
        Preconditions.checkNotNullParameter("nameResolver", jvmNameResolver);
        GeneratedExtension propertySignatureExtension = JvmExtensions.PROPERTY_SIGNATURE;
        Preconditions.checkNotNullExpressionValue("propertySignature", propertySignatureExtension);
        PropertySignatureProto propertySignature = (PropertySignatureProto) ExtensionAccess.getExtensionOrNull(navEntityBase, propertySignatureExtension);
        if (propertySignature != null) {
            if (z) {
                ExtensionRegistry extensionRegistry = JvmSignatures.EXTENSION_REGISTRY;
                FieldSignatureInfo fieldSignature = JvmSignatures.propertySignature(navEntityBase, jvmNameResolver, objectDelegate, z3);
                if (fieldSignature != null) {
                    return MemberIds.fromFieldSignature(fieldSignature);
                }
            } else if (z2 && (propertySignature.bitField & 2) == 2) {
                MemberSignatureProto methodSignature2 = propertySignature.delegateSignature;
                Preconditions.checkNotNullExpressionValue("getSyntheticMethod(...)", methodSignature2);
                String string = jvmNameResolver.getString(methodSignature2.name);
                String string2 = jvmNameResolver.getString(methodSignature2.desc);
                // The name and descriptor are concatenated with no separator, for example a name
                // "getX" and a descriptor "()I" give "getX()I".
                return new MemberSignature(string.concat(string2));
            }
        }
        return null;
    }

    public static MemberSignature deserializePropertySignatureWithFlags(PropertyProto navEntityBase, JvmNameResolver jvmNameResolver, TypeTable objectDelegate, int i) {
        // A clear bit value 8 selects the field path, and a clear bit value 16 allows the delegate
        // path; the third flag is always true. For example, i=8 disables the field path so only
        // the delegate path runs, while i=0 takes the field path and never reaches the delegate
        // path.
        return deserializePropertySignature(navEntityBase, jvmNameResolver, objectDelegate, (i & 8) == 0, (i & 16) == 0, true);
    }

    public static Continuation interceptContinuation(Continuation continuation) {
        Preconditions.checkNotNullParameter("<this>", continuation);
        // Only an InterceptedContinuation whose intercepted() returns non-null is replaced; in
        // every other case the argument itself is returned.
        InterceptedContinuation interceptedContinuation = continuation instanceof InterceptedContinuation ? (InterceptedContinuation) continuation : null;
        if (interceptedContinuation != null) {
            Continuation intercepted = interceptedContinuation.intercepted();
            if (intercepted != null) {
                return intercepted;
            }
        }
        return continuation;
    }

    /**
     * The first pass replaces each argument in objArr with a string in place, so an array the
     * caller passes in is changed. The second pass fills the %s markers in order. For example, ("a
     * %s b", 1, 2) gives "a 1 b [2]". Surplus markers stay as literal text, and surplus arguments
     * are added in brackets.
     */
    public static String formatLenient(String str, Object... objArr) {
        for (int i2 = 0; i2 < objArr.length; i2++) {
            Object obj2 = objArr[i2];
            if (obj2 == null) {
                obj2 = "null";
            } else {
                try {
                    obj2 = obj2.toString();
                } catch (Exception e) {
                    // If toString fails, the warning is logged and the argument becomes
                    // "<ClassName@hash threw ExceptionClass>", so one bad argument does not stop
                    // the whole format.
                    String name = obj2.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(obj2));
                    int capacity = Capacities.addLength(name.length() + 1, hexString);
                    StringBuilder sb = new StringBuilder(capacity);
                    sb.append(name);
                    sb.append('@');
                    sb.append(hexString);
                    String sb2 = sb.toString();
                    String valueOf = String.valueOf(sb2);
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING,
                            valueOf.length() != 0 ? "Exception during lenientFormat for ".concat(valueOf)
                            : new String("Exception during lenientFormat for "), (Throwable) e);
                    String name2 = e.getClass().getName();
                    // 9 is the combined length of "<", " threw " and ">".
                    int capacity2 = Capacities.addLength(9, sb2);
                    StringBuilder sb3 = new StringBuilder(name2.length() + capacity2);
                    sb3.append("<");
                    sb3.append(sb2);
                    sb3.append(" threw ");
                    sb3.append(name2);
                    sb3.append(">");
                    obj2 = sb3.toString();
                }
            }
            objArr[i2] = obj2;
        }
        // The starting capacity allows about 16 characters per argument on top of the template
        // length.
        StringBuilder sb4 = new StringBuilder((objArr.length * 16) + str.length());
        int i3 = 0;
        int i4 = 0;
        while (i3 < objArr.length) {
            int indexOf = str.indexOf("%s", i4);
            if (indexOf == -1) {
                break;
            }
            sb4.append((CharSequence) str, i4, indexOf);
            sb4.append(objArr[i3]);
            // Moves past the two characters of the %s marker just replaced.
            i4 = indexOf + 2;
            i3++;
        }
        sb4.append((CharSequence) str, i4, str.length());
        if (i3 < objArr.length) {
            sb4.append(" [");
            sb4.append(objArr[i3]);
            for (int i5 = i3 + 1; i5 < objArr.length; i5++) {
                sb4.append(", ");
                sb4.append(objArr[i5]);
            }
            sb4.append(']');
        }
        return sb4.toString();
    }

    /**
     * Sets objArr[i] to null for each index from i up to but not including i2. Nothing is cleared
     * when i is at least i2.
     */
    public static final void clearArrayRange(int i, int i2, Object[] objArr) {
        Preconditions.checkNotNullParameter("<this>", objArr);
        while (i < i2) {
            objArr[i] = null;
            i++;
        }
    }

    public abstract void writeBytes(byte[] bArr, int i, int i2);

    /**
     * Type erasure makes the cast a no-op, so any Throwable, checked or not, is rethrown without
     * being declared. The method never returns; the return type only lets callers write "throw
     * sneakyThrow(t)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static BaseFuture submitInstrumented(bx_2 executorFuture, AsyncFunction pointSpec, Executor executor) {
        // When checks are on, the function is wrapped in a TaskRunnable together with a new span,
        // so the async step runs inside that span. When they are off, the function is passed
        // through unchanged.
        if (Checks.isEnabled()) {
            int mode = TraceWrappersKt.DEFAULT_FLAGS;
            Span span = Checks.createSpan(false);
            return Pool.transformAsync(executorFuture, new TaskRunnable(6, span, pointSpec), executor);
        }
        return Pool.transformAsync(executorFuture, pointSpec, executor);
    }

    /** The map model of an overlay's toggle state (OverlayManager): the plain model. */
    public static com.google.android.libraries.geo.mapcore.internal.model.b_2 toModel(app.protos.ToggleState state) {
        // The state argument is never read, and each call returns a new instance.
        return new com.google.android.libraries.geo.mapcore.internal.model.b_2();
    }
}
