package app.traffic.convert;

import app.navigation.bridge.InstanceFactory;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import beyondHal2000.hanyan.R;

import app.future.ClockSource;
import app.future.DefaultSink;
import app.future.FailedFuture;
import app.future.TimedFuture;
import app.future.Source;
import app.future.GlyphRasterizer;
import app.future.AsyncCallable;
import app.future.ThreadLocalHolder;
import app.future.LabelState;
import app.future.WrappedFuture;

import annotations.AnnotationList;

import builtins.BuiltIns;

import calls.Caller;

import camera.Constants;

import collections.AvoidSpec;
import collections.IndexedValue;
import collections.IndexingIterable;
import collections.IndexingIterator;
import collections.Iterables;
import collections.Lists;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import scopes.NullMessage;
import scopes.ChildMessage;

import descriptors.ClassDescriptor;
import descriptors.ClassKind;
import descriptors.ClassWithTypeParameters;
import descriptors.ClassifierDescriptor;
import descriptors.TypeParameter;

import enums.EnumOrdinals;

import errors.UnmatchedBranchException;

import route.request.ThrottledEventSender;

import functions.FunctionDescriptor;

import app.future.BaseFuture;

import geometry.S2CellId;
import tormera.S2Point;

import helpers.NavigationHelpers;

import app.maps2.CircleDto;
import app.maps2.ConversionException;
import app.maps2.ImageDescriptorDto;
import app.maps2.LaneFormatter;
import app.maps2.LatLngGroup;
import app.maps2.RouteStepDto;
import app.maps2.EntryList;
import app.maps2.PolylineDto;
import app.maps2.RoutingStrategy;
import app.maps2.Settings2;
import app.maps2.MarkerSink;
import app.maps2.PolylineSink;
import app.maps2.NumericStop;
import app.maps2.StopBounds;
import app.maps2.MarkerLabel;
import app.maps2.LaneEntry;
import app.maps2.PolygonDto;
import app.maps2.LaneGroup;
import app.maps2.PolygonSink;
import app.maps2.TrafficSwitchMaps;
import app.maps2.TurnDirection;
import app.maps2.RouteMode;
import app.maps2.StepStyleDto;
import app.maps2.FlagWrapper;
import app.maps2.ManeuverType;
import app.maps2.MarkerIdDto;
import app.maps2.TrafficSegment;
import app.maps2.TrafficSummary;
import app.maps2.TrafficRange;
import app.maps2.TrafficStyle;
import app.maps2.TrafficStatus;
import app.maps2.CircleSink;
import app.maps2.RoutingOptions;
import app.maps2.DataStatus;
import app.maps2.Waypoint;
import app.maps2.OffsetSpec;
import app.maps2.Point2D;
import app.maps2.OffsetKind;
import app.maps2.TurnSide;

import imageheaders.HeaderReader;

import images.CharSequenceSource;


import mathutil.VectorMath;

import modifierchecks.Check;

import app.camera.FlyParams;

import navinfo.LaneDirection;
import navinfo.LaneInfo;
import navinfo.ShareInfo;

import pooling.PoolingListenerHolder;

import pools.BufferPool;

import predicates.ValuePredicate;

import ranges.IntStepRange;

import reflect.FunctionRef;
import reflect.PropertyRef;

import reporting.ErrorReporter;

import intrinsics.Preconditions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import mapmodel.ColorGradient;
import mapmodel.Dash;
import mapmodel.Dot;
import mapmodel.Gap;
import mapmodel.ValueSupplier;
import model.LatLng;
import mapmodel.Lane2;

import reflection.FunctionImpl;
import reflection.PropertyImpl;
import reflection.ReflectionUtils;

import app.dispatch.TaskRunner;

import segments.RouteSegment;

import sequences.SequenceIterator;

import smalllists.SmallList;

import state.SharedState;

import streams.RewindableInputStream;

import text.Appender;

import types.TypeProjection;
import types.Node;
import types.TypeUtils;
import types.TypeVariable2;
import types.FlexibleType;
import types.NullabilityUtils;
import types.Builder;
import types.VerbContext;
import types.Variance;
import types.ItemList;

import app.messages4.RouteRequest3;
import app.messages4.IntPairMessage;
import app.messages4.BytesFieldsMessage;

import navigation.route.NavEntityBase;
import navigation.route.NavEntity;
import navigation.route.RouteSpecBuilder;
import navigation.route.NavResult;

import routing.InvalidWaypointException;
import routing.NavRoutingOptions;
import routing.RenderingStyle;
import routing.RoadStretchRenderingData;
import routing.RouteWaypoint;
import routing.TrafficData;

import validation.Checks;

import viewtree.DescendantsBlock;

import immutable.ArrayGrowth;
import immutable.CollectChecks;
import collect.Log2;
import collect.DefaultState;
import collect.ListCursor;

/**
 * Being abstract with only static members, it cannot be instantiated directly and is used through
 * its static methods.
 */
public abstract class RouteConverters {
    public static SharedState sharedState;

    /** The wire number of a route summary's cost metric (PanelDataProvider: 3 is distance, 0 reads as the default 2). */
    public static int toRoundaboutIndex(int metric) {
        // The metric passes through unchanged, so 3 returns 3 and 0 returns 0.
        return metric;
    }

    /**
     * Derives fly parameters between two positions: an on-screen distance at the given zoom, a
     * threshold of two tile sizes, and a zoom delta that is zero up to the threshold and grows
     * with the logarithm of the overshoot beyond it.
     */
    public static final FlyParams computeZoomScale(float tileSize, float zoom, n0_2 src, n0_2 dst) {
        // 2 to the power of zoom; zoom 3 gives 8, which makes the divisor on the next line eight
        // times smaller and the distance eight times larger than at zoom 0.
        float pixelScale = (float) Math.pow(2.0, zoom);
        // The square root of what src.d0 returns for dst.p(src) is divided by 1.0737418E9 over
        // pixelScale, so the distance scales linearly with pixelScale.
        float distance = (float) Math.sqrt(src.d0(dst.p(src))) / (1.0737418E9f / pixelScale);
        // The threshold is two tile sizes; with tileSize 256 it is 512.
        float threshold = tileSize + tileSize;
        float zoomDelta;
        // Beyond the threshold the delta is LOG_SCALE times ln(distance / threshold), written as a
        // difference of logs; distance 2048 against threshold 512 gives ln 4, about 1.386, times
        // LOG_SCALE. At or below the threshold, equality included, the delta is 0.
        if (distance > threshold) {
            float logDistance = (float) Math.log(distance);
            zoomDelta = logDistance * Constants.LOG_SCALE - (float) Math.log(threshold) * Constants.LOG_SCALE;
        } else {
            zoomDelta = 0.0F;
        }
        // The result carries the distance and threshold alongside the delta.
        return new FlyParams(distance, threshold, zoomDelta);
    }

    /**
     * Converts an engine waypoint into the app Waypoint: a null title becomes the empty string, a
     * missing location gives a null position, and a priority of -1 becomes a null rank. The
     * place-id flag and priority are read through a cast to NavEntity.
     */
    public static Waypoint toWaypointData(RouteWaypoint waypoint) {
        Preconditions.checkNotNullParameter("waypoint", waypoint);
        NavEntityBase navEntity = waypoint.entity;
        String title;
        // The title, place-id flag and priority reads each sit in their own try block that reports
        // the Throwable to ErrorReporter and rethrows it, so the caller still sees the original
        // failure.
        try {
            String title2 = navEntity.getTitle();
            title = title2 == null ? "" : title2;
        } catch (Throwable th) {
            ErrorReporter.report(th);
            throw th;
        }
        LatLng latLng = waypoint.getLatLng();
        // Only a non-null LatLng yields a FlagWrapper; otherwise the position is null rather than
        // a zero coordinate.
        FlagWrapper flagWrapper = latLng != null ? new FlagWrapper(latLng.latitude, latLng.longitude) : null;
        String subtitle = waypoint.getSubtitle();
        boolean verified;
        try {
            // The cast requires the entity to be a NavEntity; any other subtype makes it throw
            // ClassCastException, which is reported and rethrown.
            verified = ((NavEntity) navEntity).hasPlaceId;
        } catch (Throwable th2) {
            ErrorReporter.report(th2);
            throw th2;
        }
        Boolean isVerified = verified;
        int rank;
        try {
            rank = ((NavEntity) navEntity).priority;
        } catch (Throwable th3) {
            ErrorReporter.report(th3);
            throw th3;
        }
        Integer num = rank;
        // -1 is read as no priority and maps to null; any other value, other negatives included,
        // is widened to Long, so 5 becomes 5L and -2 becomes -2L.
        if (rank == -1) {
            num = null;
        }
        Long longValue = num != null ? Long.valueOf(num.intValue()) : null;
        return new Waypoint(title, flagWrapper, subtitle, isVerified, longValue);
    }

    /**
     * Builds a projection of type that collapses the requested variance to INVARIANT when it
     * equals the variance declared on typeParameter. With a null typeParameter the requested
     * variance is kept, unless it is itself null, in which case INVARIANT is used.
     */
    public static final TypeProjection createProjection(Builder type, Variance variance, TypeParameter typeParameter) {
        Preconditions.checkNotNullParameter("type", type);
        return new TypeProjection(type, (typeParameter != null ? typeParameter.getVariance() : null) == variance ? Variance.INVARIANT : variance);
    }

    /**
     * Renders a byte string in C-style escaped form. Quote, apostrophe and backslash get a
     * backslash, bytes 7 through 13 get their letter escapes, printable ASCII 32 to 126 is copied,
     * and every other byte becomes a three-digit octal escape.
     */
    public static String escapeBytes(androidx.datastore.preferences.protobuf.j_2 bytes) {
        byte byteAt;
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byteAt = bytes.b(i);
            // The three nested tests pick off 34, 39 and 92 before the switch, so those printable
            // characters are escaped instead of copied.
            if (byteAt != 34) {
                if (byteAt != 39) {
                    if (byteAt != 92) {
                        switch (byteAt) {
                            case 7:
                                sb.append("\\a");
                                continue;
                            case 8:
                                sb.append("\\b");
                                continue;
                            case 9:
                                sb.append("\\t");
                                continue;
                            case 10:
                                sb.append("\\n");
                                continue;
                            case 11:
                                sb.append("\\v");
                                continue;
                            case 12:
                                sb.append("\\f");
                                continue;
                            case 13:
                                sb.append("\\r");
                                continue;
                            default:
                                // Java bytes are signed, so values above 127 arrive negative, fail
                                // the range test and fall to the octal branch.
                                if (byteAt >= 32 && byteAt <= 126) {
                                    sb.append((char) byteAt);
                                } else {
                                    // Octal escape for non-printable bytes
                                    sb.append('\\');
                                    // The shifts work on the byte widened to int. For byte -1 the
                                    // digits come out as 3, 7, 7, giving \377, and byte 0 gives
                                    // \000; masking the top digit with 3 keeps it within 0..3.
                                    sb.append((char) ((byteAt >>> 6 & 3) + 48));
                                    sb.append((char) ((byteAt >>> 3 & 7) + 48));
                                    sb.append((char) ((byteAt & 7) + 48));
                                }
                                break;
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    /**
     * Asks each header reader in list order for an orientation and returns the first result other
     * than -1, or -1 when the stream is null or no reader finds one.
     */
    public static int getParserResultSafely(List list, InputStream inputStream, BufferPool bufferPool) throws IOException {
        int result = -1;
        if (inputStream == null) {
            return -1;
        }
        // Readers consume bytes, so a stream that cannot mark is wrapped in a
        // RewindableInputStream backed by the pool, which allows a reset between readers.
        if (!inputStream.markSupported()) {
            inputStream = new RewindableInputStream(inputStream, bufferPool);
        }
        // The mark limit is 5242880 bytes; under the InputStream contract, a reader that reads
        // past it may leave reset unable to return to this position.
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            HeaderReader reader = (HeaderReader) list.get(i);
            int orientation;
            try {
                orientation = reader.getOrientation(inputStream, bufferPool);
            } finally {
                inputStream.reset();
            }
            // The first reader with an answer wins and later readers are not consulted.
            if (orientation != -1) {
                result = orientation;
                break;
            }
        }
        return result;
    }

    /**
     * Walks type and gathers type-parameter descriptors into destination. A type parameter whose
     * constructor differs from result's is added and ends that branch; one whose constructor
     * equals result's is expanded through its upper bounds; a class type recurses into each
     * eligible argument.
     */
    public static final void collectNonTypeParameterBounds(Builder type, ItemList result, LinkedHashSet destination, Set set) {
        ClassifierDescriptor classifierDescriptor = type.getConstructor().getDeclarationDescriptor();
        if (classifierDescriptor instanceof TypeParameter) {
            if (!Preconditions.areEqual(type.getConstructor(), result.getConstructor())) {
                destination.add(classifierDescriptor);
                return;
            }
            // Each upper bound is walked with the same result, destination and set, so gathered
            // descriptors accumulate across bounds.
            for (Builder upperBound : (List<Builder>) ((TypeParameter) classifierDescriptor).getUpperBounds()) {
                Preconditions.checkNotNull(upperBound);
                collectNonTypeParameterBounds(upperBound, result, destination, set);
            }
        } else {
            ClassifierDescriptor classWithTypeParameters = type.getConstructor().getDeclarationDescriptor();
            ClassWithTypeParameters cwt = null;
            if (classWithTypeParameters instanceof ClassWithTypeParameters) {
                cwt = (ClassWithTypeParameters) classWithTypeParameters;
            }
            // Arguments are matched to declared parameters by position. When the classifier has no
            // parameter list, or an index runs past it, the parameter is null and only the other
            // guards apply.
            List typeParameters = cwt == null ? null : cwt.getTypeParameters();
            Iterable arguments = (Iterable) type.getArguments();
            int index = 0;
            for (Object element : arguments) {
                int currentIndex = index++;
                TypeVariable2 typeVariable2 = (TypeVariable2) element;
                TypeParameter typeParameter = typeParameters == null ? null : (TypeParameter) Lists.getOrNull(currentIndex, typeParameters);
                // An argument is skipped when its parameter is in set, when it is a star
                // projection, when its descriptor is already in destination, or when its
                // constructor is result's. The destination check keeps a descriptor from being
                // walked again.
                if ((typeParameter == null || set == null || !set.contains(typeParameter)) &&
                        !typeVariable2.isStarProjection() &&
                        !Lists.contains(destination, typeVariable2.getType().getConstructor().getDeclarationDescriptor()) &&
                        !Preconditions.areEqual(typeVariable2.getType().getConstructor(), result.getConstructor())) {
                    Builder type2 = typeVariable2.getType();
                    Preconditions.checkNotNullExpressionValue("getType(...)", type2);
                    collectNonTypeParameterBounds(type2, result, destination, set);
                }
            }
        }
    }

    /**
     * Picks the first upper bound whose classifier is a class other than an interface or
     * annotation class, so bounds Comparable and Number give Number. When none qualifies, for
     * example when all bounds are interfaces, the first bound in declaration order is returned.
     */
    public static final Builder getRepresentativeUpperBound(TypeParameter typeParameter) {
        List upperBounds = typeParameter.getUpperBounds();
        Preconditions.checkNotNullExpressionValue("getUpperBounds(...)", upperBounds);
        ((Collection) upperBounds).isEmpty();
        List upperBounds2 = typeParameter.getUpperBounds();
        Preconditions.checkNotNullExpressionValue("getUpperBounds(...)", upperBounds2);
        Iterator iterator = ((Iterable) upperBounds2).iterator();
        Builder firstElement = null;
        while (iterator.hasNext()) {
            Builder next = (Builder) iterator.next();
            ClassifierDescriptor descriptor = next.getConstructor().getDeclarationDescriptor();
            if (descriptor instanceof ClassDescriptor) {
                ClassDescriptor classDescriptor = (ClassDescriptor) descriptor;
                if (classDescriptor.getKind() != ClassKind.INTERFACE &&
                        classDescriptor.getKind() != ClassKind.ANNOTATION_CLASS) {
                    firstElement = next;
                    break;
                }
            }
        }
        if (firstElement == null) {
            List upperBounds3 = typeParameter.getUpperBounds();
            Preconditions.checkNotNullExpressionValue("getUpperBounds(...)", upperBounds3);
            Object first = Lists.first(upperBounds3);
            Preconditions.checkNotNullExpressionValue("first(...)", first);
            return (Builder) first;
        }
        return firstElement;
    }

    /**
     * True when some upper bound of typeParameter mentions its owner type's constructor, as
     * decided by containsTypeParameter with set, and, when constructor is given, that bound's own
     * constructor equals it.
     */
    public static final boolean hasUpperBoundMatching(TypeParameter typeParameter, Node constructor, Set set) {
        Preconditions.checkNotNullParameter("typeParameter", typeParameter);
        List upperBounds = typeParameter.getUpperBounds();
        Preconditions.checkNotNullExpressionValue("getUpperBounds(...)", upperBounds);
        Iterable bounds = (Iterable) upperBounds;
        // An empty collection of bounds skips the loop and yields false.
        if (!(bounds instanceof Collection) || !((Collection) bounds).isEmpty()) {
            for (Builder type : (Iterable<Builder>) bounds) {
                Preconditions.checkNotNull(type);
                if (containsTypeParameter(type, typeParameter.getOwnerType().getConstructor(), set) &&
                        (constructor == null || Preconditions.areEqual(type.getConstructor(), constructor))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Bit 2 of flags drops the constructor filter: flags 2 passes null, flags 0 passes constructor
     * through. set is null in both cases.
     */
    public static boolean hasUpperBoundMatchingDefault(TypeParameter typeParameter, Node constructor, int flags) {
        return hasUpperBoundMatching(typeParameter, (flags & 2) != 0 ? null : constructor, null);
    }

    /**
     * Decides from the request's travel-mode lists. Any match in secondBytes (field 3) rejects;
     * otherwise the request passes when firstBytes is empty or a match exists in firstBytes (field
     * 1) or thirdBytes (field 2).
     */
    public static boolean matchesRequest(RouteRequest3 routeRequest, ValuePredicate valuePredicate) {
        // A missing message is replaced by the shared default instance, so the list reads below
        // never see a null message.
        BytesFieldsMessage travelMode = routeRequest.travelMode == null ? BytesFieldsMessage.defaultInstance : routeRequest.travelMode;
        if (!anyMatchingIndex(travelMode, 3, valuePredicate)) {
            // Example: firstBytes [4] with no accepted value in any list returns false; an empty
            // firstBytes with no match in secondBytes returns true.
            if (travelMode.firstBytes.size() != 0 &&
                    !anyMatchingIndex(travelMode, 1, valuePredicate) &&
                    !anyMatchingIndex(travelMode, 2, valuePredicate)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true only when this call created the file. An existing file returns false, and an
     * IOException is swallowed and also returns false.
     */
    public static boolean createFileIfAbsent(String pathname, String fileName) {
        File file = new File(pathname, fileName);
        try {
            if (file.createNewFile()) {
                return true;
            }
        } catch (IOException e) {
        }
        return false;
    }

    /**
     * The boolean from File.delete is discarded, so callers cannot tell whether anything was
     * removed.
     */
    public static void deleteFile(String dirPath, String fileName) {
        new File(dirPath, fileName).delete();
    }

    /**
     * Collections.singleton returns an immutable set, so adding to or removing from the result
     * throws UnsupportedOperationException.
     */
    public static Set singletonSet(Object obj) {
        Set singleton = Collections.singleton(obj);
        Preconditions.checkNotNullExpressionValue("singleton(...)", singleton);
        return singleton;
    }

    /**
     * A vector passes when its largest absolute component is at least 2^-242. The zero vector, and
     * vectors whose components are all smaller than that, fail.
     */
    public static boolean isNonZeroVector(S2Point v) {
        return VectorMath.max3(Math.abs(v.x), Math.abs(v.y), Math.abs(v.z)) >= Math.pow(2.0d, -242.0d);
    }

    /**
     * Vectors that pass isNonZeroVector come back unchanged; smaller ones are scaled by a power of
     * two so their largest component lands in [0.5, 1) when it is a normal double.
     */
    public static S2Point normalizeVector(S2Point v) {
        if (isNonZeroVector(v)) {
            return v;
        }

        double m = VectorMath.max3(Math.abs(v.x), Math.abs(v.y), Math.abs(v.z));
        // Scaling by 2^(-1 - exponent) is exact: with largest component 2^-300 the exponent is
        // -300, the factor is 2^299, and the component becomes 0.5. The zero vector stays zero.
        return S2Point.scale(v, Math.pow(2.0d, -1 - Math.getExponent(m)));
    }

    /**
     * Returns a vector perpendicular to v1 with z set to 0 when v1 has an x or y part. For a pure
     * z vector the result lies on the x axis; when v1 is zero the result is perpendicular to v0,
     * or (1, 0, 0) as a last fallback.
     */
    public static S2Point crossProduct(S2Point v0, S2Point v1) {
        double x = v1.x;
        double y = v1.y;
        if (x == 0.0 && y == 0.0) {
            double z = v1.z;
            if (z == 0.0) {
                double x0 = v0.x;
                // With v1 zero, the result is perpendicular to v0's x-y part: v0 = (2, 3, 9) gives
                // (3, -2, 0).
                if (x0 != 0.0 || v0.y != 0.0) {
                    return new S2Point(v0.y, -x0, 0.0);
                }
                // When neither vector has an x or y part, z is forced to 1, so the result is (1,
                // 0, 0) rather than a zero vector.
                z = 1.0;
            }
            // For v1 = (0, 0, 5) the result is (5, 0, 0), whose dot product with v1 is 0.
            return new S2Point(z, 0.0, 0.0);
        }
        // (-y, x, 0) dotted with (x, y, z) is -xy + yx = 0; for v1 = (3, 4, 5) the result is (-4,
        // 3, 0).
        return new S2Point(-y, x, 0.0);
    }

    public static int toLaneCount(int i) {
        return CommonUtils.toLaneCount(i);
    }

    /**
     * Builds the image-map key for a step's lanes from the prefix lane_ and the lanes, each
     * formatted by LaneFormatter and joined with |. toRouteStep looks lane images up with this
     * key.
     */
    public static String convertLanesToKey(ShareInfo stepInfo) {
        Preconditions.checkNotNullParameter("stepInfo", stepInfo);
        List lanes = stepInfo.lanes;
        Collection laneCollection = (Collection) lanes;
        // Null or empty lanes are rejected with IllegalArgumentException; toRouteStep checks
        // emptiness before calling.
        if (laneCollection == null || laneCollection.isEmpty()) {
            throw new IllegalArgumentException("convertLanesToKey should only be called when stepInfo has lanes");
        }
        return unnamed.Concat.join("lane_", Lists.joinToString((Iterable) lanes, "|", null, null, new LaneFormatter(1), 30));
    }

    /**
     * Key for a maneuver's image, formed by Appender.prefixed from the maneuver number and the
     * prefix maneuver_. toRouteStep uses it for its image lookup.
     */
    public static String convertManeuverKey(int i) {
        return Appender.prefixed(i, "maneuver_");
    }

    /**
     * Builds an engine waypoint from the app Waypoint after validating it: a heading outside [0,
     * 360) or an empty place ID throws InvalidWaypointException, which is reported before it
     * propagates. The place ID, location, name and heading then fill a RouteSpecBuilder whose
     * presenceMask bits record which optional fields were set.
     */
    public static RouteWaypoint toNavWaypoint(Waypoint waypoint) throws InvalidWaypointException {
        Preconditions.checkNotNullParameter("waypoint", waypoint);
        Pattern pattern = RouteWaypoint.pattern;

        FlagWrapper flagWrapper = waypoint.location;
        com.google.android.libraries.navigation.internal.pk.h0_2 latLng;
        // The location becomes the builder's origin when present; a place ID of the cell-id form
        // below replaces it.
        if (flagWrapper != null) {
            double latitude = flagWrapper.latitude;
            double longitude = flagWrapper.longitude;
            try {
                latLng = new com.google.android.libraries.navigation.internal.pk.h0_2(latitude, longitude);
            } catch (Throwable th) {
                ErrorReporter.report(th);
                throw th;
            }
        } else {
            latLng = null;
        }

        // Only Boolean.TRUE counts; null and FALSE both give false.
        boolean locked = Preconditions.areEqual(waypoint.enabled, Boolean.TRUE);
        Long segmentHeading = waypoint.segmentHeading;
        int priority;
        if (segmentHeading != null) {
            priority = (int) segmentHeading.longValue();
            // The heading is narrowed to int before the range test: 359 passes, while 360 and -1
            // throw. A caller can therefore never supply -1, which keeps -1 free to mean that no
            // heading was given.
            if (priority < 0 || priority >= 360) {
                try {
                    throw new InvalidWaypointException("ERROR: Unable to create waypoint. Invalid segment heading. Segment heading should be a degree in [0,360)");
                } catch (Throwable th) {
                    ErrorReporter.report(th);
                    throw th;
                }
            }
        } else {
            priority = -1;
        }
        String placeId = waypoint.placeId;
        if (placeId != null) {
            try {
                // A non-null but empty place ID is rejected; a null one skips place handling
                // altogether.
                if (placeId.isEmpty()) {
                    throw new InvalidWaypointException("ERROR: Unable to create waypoint. Unsupported place ID.");
                }
            } catch (Throwable th) {
                ErrorReporter.report(th);
                throw th;
            }
        }

        String name = waypoint.name;
        try {
            // All builder steps sit in one try block, so any failure, one from parsing the place
            // ID included, is reported and rethrown.
            RouteSpecBuilder builder = NavEntityBase.newBuilder();
            if (latLng != null) {
                builder.origin = latLng;
            }
            if (placeId != null) {
                // For IDs that match RouteWaypoint.pattern, the characters after the first two are
                // parsed as an unsigned base-16 cell id. The point from toPoint then becomes the
                // origin, overriding any location set above.
                if (RouteWaypoint.pattern.matcher(placeId).matches()) {
                    // Place ids of this form carry a hex cell id; use the cell's center as the origin.
                    long cellId = NavigationHelpers.parseUnsignedLong(16, placeId.substring(2));
                    S2Point point = new S2CellId(cellId).toPoint();
                    // Latitude is atan2 of z over the length of the x-y projection, converted from
                    // radians to degrees by 180/π; the point (0, 0, 1) gives 90.
                    double latitude = Math.atan2(point.z + 0.0d,
                            Math.sqrt((point.y * point.y) + (point.x * point.x))) * 57.29577951308232d;
                    // Adding 0.0 turns a -0.0 coordinate into +0.0, so a zero y with a negative x
                    // gives 180 degrees rather than -180.
                    double longitude = Math.atan2(point.y + 0.0d, point.x + 0.0d) * 57.29577951308232d;
                    builder.origin = new com.google.android.libraries.navigation.internal.pk.h0_2(latitude, longitude);
                } else {
                    // Any other ID is kept as the note; only when a location was also given is
                    // enabled set, together with mask bit 1.
                    builder.note = placeId;
                    if (latLng != null) {
                        builder.enabled = true;
                        builder.presenceMask |= 1;
                    }
                }
            }
            builder.caption = name;
            // When Checks.hasText rejects the name, serial is set to 6.
            if (!Checks.hasText(name)) {
                builder.serial = 6;
            }
            // Without a heading, locked mirrors waypoint.enabled and only mask bit 4 is set. With
            // a heading, locked is forced true, priority holds the heading, and bits 4 and 8 are
            // both set, so heading 90 gives locked true and priority 90.
            if (priority == -1) {
                builder.locked = locked;
                builder.presenceMask |= 4;
            } else {
                builder.locked = true;
                builder.presenceMask |= 4;
                builder.priority = priority;
                builder.presenceMask |= 8;
            }
            // Every waypoint is marked visible with mask bit 2, and tag is cleared before build.
            builder.visible = true;
            builder.presenceMask |= 2;
            builder.tag = null;
            return new RouteWaypoint(builder.build());
        } catch (Throwable th2) {
            ErrorReporter.report(th2);
            throw th2;
        }
    }

    /**
     * Reports whether predicate accepts any value in one of the message's three lists, chosen by
     * field: 1 reads firstBytes, 2 reads thirdBytes, and any other number, 3 included, reads
     * secondBytes. An empty list gives false.
     */
    public static boolean anyMatchingIndex(BytesFieldsMessage goal, int field, ValuePredicate predicate) {
        // field is shifted to a zero-based kind, so the same switch picks both the list length and
        // the list the values come from.
        int kind = field - 1;
        int size;
        switch (kind) {
            case 0:
                size = goal.firstBytes.size();
                break;
            case 1:
                size = goal.thirdBytes.size();
                break;
            default:
                size = goal.secondBytes.size();
        }
        for (int i = 0; i < size; i++) {
            int value;
            switch (kind) {
                case 0:
                    value = ((c0_2) goal.firstBytes).p(i);
                    break;
                case 1:
                    value = ((c0_2) goal.thirdBytes).p(i);
                    break;
                default:
                    value = ((c0_2) goal.secondBytes).p(i);
            }
            // Stops at the first accepted value, so predicate is not called on later elements.
            if (predicate.test(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calls sendable.sendIfDue with the second value of every option pair whose first value equals
     * key, in list order. A missing travel mode falls back to the default instance.
     */
    public static void forEachMatchingStep(RouteRequest3 routeRequest, int key, ThrottledEventSender sendable) {
        BytesFieldsMessage travelMode = routeRequest.travelMode;
        for (IntPairMessage stepTiming : (Iterable<IntPairMessage>) (travelMode == null ? BytesFieldsMessage.defaultInstance : travelMode).options) {
            if (stepTiming.first == key) {
                sendable.sendIfDue(stepTiming.second);
            }
        }
    }

    /**
     * For each request, runs forEachMatchingStep for every value that predicate accepts, first
     * across thirdBytes and then across firstBytes. A value that is repeated, or present in both
     * lists, triggers its matching sends once per occurrence.
     */
    public static void forEachMatchingStepInList(ArrayList requests, ValuePredicate predicate, ThrottledEventSender sendable) {
        for (int i = 0; i < requests.size(); i++) {
            RouteRequest3 routeRequest = (RouteRequest3) requests.get(i);
            int third = 0;
            while (true) {
                // travelMode is re-read and defaulted on each pass rather than cached, so both the
                // loop bound and the element come from the request's current field.
                BytesFieldsMessage travelMode = routeRequest.travelMode;
                if (travelMode == null) {
                    travelMode = BytesFieldsMessage.defaultInstance;
                }
                if (third >= travelMode.thirdBytes.size()) {
                    break;
                }
                BytesFieldsMessage travelMode2 = routeRequest.travelMode;
                if (travelMode2 == null) {
                    travelMode2 = BytesFieldsMessage.defaultInstance;
                }
                int value = ((c0_2) travelMode2.thirdBytes).p(third);
                if (predicate.test(value)) {
                    forEachMatchingStep(routeRequest, value, sendable);
                }
                third++;
            }
            int first = 0;
            while (true) {
                BytesFieldsMessage travelMode = routeRequest.travelMode;
                if (travelMode == null) {
                    travelMode = BytesFieldsMessage.defaultInstance;
                }
                if (first >= travelMode.firstBytes.size()) {
                    break;
                }
                BytesFieldsMessage travelMode2 = routeRequest.travelMode;
                if (travelMode2 == null) {
                    travelMode2 = BytesFieldsMessage.defaultInstance;
                }
                int value = ((c0_2) travelMode2.firstBytes).p(first);
                if (predicate.test(value)) {
                    forEachMatchingStep(routeRequest, value, sendable);
                }
                first++;
            }
        }
    }

    /**
     * A future that is already done is returned as is. Otherwise a WrappedFuture pointing at the
     * input is created and handed to inputFuture.K0 with DefaultSink.INSTANCE before it is
     * returned.
     */
    public static bx_2 toCancellableFuture(bx_2 inputFuture) {
        if (inputFuture.isDone()) {
            return inputFuture;
        }

        WrappedFuture wrappedFuture = new WrappedFuture();
        wrappedFuture.source = inputFuture;
        inputFuture.K0(wrappedFuture, DefaultSink.INSTANCE);
        return wrappedFuture;
    }

    /**
     * Returns the input unchanged when it is already done. Otherwise a TimedFuture wraps it, an
     * InstanceFactory holding that TimedFuture is scheduled on scheduler after timeout in unit,
     * and the same InstanceFactory is handed to inputFuture.K0.
     */
    public static bx_2 withTimeout(bx_2 inputFuture, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        if (inputFuture.isDone()) {
            return inputFuture;
        }
        TimedFuture timedFuture = new TimedFuture();
        timedFuture.inputFuture = inputFuture;
        InstanceFactory timeoutListener = new InstanceFactory();
        timeoutListener.future = timedFuture;
        // timeoutFuture is assigned before the K0 call, so the TimedFuture already holds the
        // scheduled handle when the input is given the InstanceFactory.
        timedFuture.timeoutFuture = scheduler.schedule(timeoutListener, timeout, unit);
        inputFuture.K0(timeoutListener, DefaultSink.INSTANCE);
        return timedFuture;
    }

    /**
     * Null maps to the shared LabelState.EMPTY; any other value gets a new LabelState.
     */
    public static LabelState wrapNullable(Object obj) {
        return (obj == null) ? LabelState.EMPTY : new LabelState(obj);
    }

    public static FailedFuture failedFuture(Throwable throwable) {
        // getClass on a null throwable throws NullPointerException, so a null argument fails here
        // before any future is made.
        throwable.getClass();
        FailedFuture future = new FailedFuture();
        future.setException(throwable);
        return future;
    }

    /**
     * glyphRasterizer.getClass makes a null rasterizer fail at once; then a TaskRunner built from
     * 5, the future and the rasterizer is handed to sourceFuture.K0 together with executor.
     */
    public static void addFailureListener(bx_2 sourceFuture, GlyphRasterizer glyphRasterizer, Executor executor) {
        glyphRasterizer.getClass();
        sourceFuture.K0(
                new TaskRunner(5, sourceFuture, glyphRasterizer), executor);
    }

    /**
     * Wraps task in a Source, starts it with executor.execute and returns the Source as the
     * caller's handle; when the task actually runs depends on the executor.
     */
    public static Source submitCallable(Callable task, Executor executor) {
        Source taskFuture = new Source(task);
        executor.execute(taskFuture);
        return taskFuture;
    }

    /**
     * Executors.callable adapts the runnable to a Callable whose result is null.
     */
    public static Source submitRunnable(Runnable runnable, ClockSource executor) {
        Source task = new Source(Executors.callable(runnable, null));
        executor.execute(task);
        return task;
    }

    /**
     * Same flow as submitCallable, but for an AsyncCallable, using the Source constructor that
     * takes one.
     */
    public static Source submitFuture(AsyncCallable task, Executor executor) {
        Source taskFuture = new Source(task);
        executor.execute(taskFuture);
        return taskFuture;
    }

    /**
     * Fails through Checks.checkState, with the future filling the %s slot of the message, unless
     * the future is already done; it then reads the value with BaseFuture.getUninterruptibly.
     */
    public static Object getDoneFuture(Future future) throws ExecutionException {
        Checks.checkState("Future was expected to be done: %s",
                future.isDone(), future);
        return BaseFuture.getUninterruptibly(future);
    }

    /**
     * Copies every field of style onto marker, narrowing doubles to float and turning the position
     * into a LatLng. The anchor, label, position and icon of style are dereferenced, so each must
     * be non-null, and imageRegistry is checked even when no icon is loaded.
     */
    public static void applyMarkerStyle(EntryList style, MarkerSink marker, CharSequenceSource imageRegistry) {
        Preconditions.checkNotNullParameter("imageRegistry", imageRegistry);
        marker.setRotation((float) style.rotation);
        Point2D anchor = style.anchor;
        marker.setAnchor((float) anchor.x, (float) anchor.y);
        marker.setTint(style.tint);
        marker.setBadge(style.badge);
        marker.setStyle(style.style);
        MarkerLabel label = style.label;
        Point2D offset = label.offset;
        marker.setLabelOffset((float) offset.x, (float) offset.y);
        FlagWrapper position = style.position;
        marker.setPosition(new LatLng(position.latitude, position.longitude));
        marker.setZIndex((float) style.zIndex);
        marker.setLabelSize(label.size);
        marker.setLabelText(label.text);
        marker.setVisible(style.visible);
        marker.setAlpha((float) style.alpha);
        String iconName = style.icon.name;
        // A named icon is loaded through imageRegistry; without a name, the icon is set to null.
        if (iconName != null) {
            marker.setIcon(imageRegistry.load(iconName));
        } else
            marker.setIcon(null);
    }

    /**
     * Writes the polyline style onto the sink, converting each non-null point, and each non-null
     * point of each non-null hole, to LatLng. Nulls are dropped rather than rejected, so a list
     * [p1, null, p2] yields two points.
     */
    public static void applyPolylineStyle(PolylineDto style, PolylineSink polyline, float scaleFactor) {
        ArrayList points = Lists.filterNotNull((Iterable) style.points);
        ArrayList latLngs = new ArrayList<>(Iterables.collectionSizeOrDefault(points));
        for (FlagWrapper point : (ArrayList<FlagWrapper>) points) {
            latLngs.add(new LatLng(point.latitude, point.longitude));
        }
        polyline.setPoints(latLngs);
        ArrayList holes = Lists.filterNotNull((Iterable) style.holes);
        ArrayList holeLatLngs = new ArrayList<>(Iterables.collectionSizeOrDefault(holes));
        for (LatLngGroup hole : (ArrayList<LatLngGroup>) holes) {
            ArrayList holePoints = Lists.filterNotNull((Iterable) hole.points);
            ArrayList holePointLatLngs = new ArrayList<>(Iterables.collectionSizeOrDefault(holePoints));
            for (FlagWrapper point : (ArrayList<FlagWrapper>) holePoints) {
                holePointLatLngs.add(new LatLng(point.latitude, point.longitude));
            }
            holeLatLngs.add(holePointLatLngs);
        }
        polyline.setHoles(holeLatLngs);
        polyline.setGeodesic(style.geodesic);
        // Colors are narrowed from long to int, keeping the low 32 bits: 0xFF0000FF becomes
        // -16776961, which holds the same ARGB bits.
        polyline.setFillColor((int) style.fillColor);
        polyline.setClickable(style.clickable);
        polyline.setStrokeColor((int) style.strokeColor);
        // Width is multiplied by scaleFactor before narrowing: width 2.0 at factor 3.0 gives 6.0f.
        polyline.setStrokeWidth((float) (scaleFactor * style.strokeWidth));
        polyline.setVisible(style.visible);
        polyline.setZIndex((float) style.zIndex);
    }

    /**
     * Turns a stroke-pattern spec into a Dash, Dot or Gap. Ordinal 0 gives a Dash and 2 gives a
     * Gap, each with the spec's value as its length or 0 when the value is null; 1 gives a Dot,
     * and any other ordinal throws UnmatchedBranchException.
     */
    public static Lane2 toRouteLatLng(OffsetSpec geoPosition) {
        OffsetKind kind = geoPosition.kind;
        Double value = geoPosition.value;
        int ordinal = kind.ordinal();
        float defaultLength = 0.0F;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new UnmatchedBranchException(8);
                }
                return new Gap(value != null ? (float) value.doubleValue() : defaultLength);
            }
            return new Dot();
        }
        return new Dash(value != null ? (float) value.doubleValue() : defaultLength);
    }

    /**
     * Unlike the polyline and circle appliers, applies only the fields that are non-null, so a
     * partial PolygonDto leaves the sink's other settings untouched.
     */
    public static void applyPolygonStyle(PolygonDto polygon, PolygonSink polyPolygon, float scaleFactor) {
        List points = polygon.points;
        if (points != null) {
            ArrayList nonNullPoints = Lists.filterNotNull((Iterable) points);
            int size = Iterables.collectionSizeOrDefault(nonNullPoints);
            ArrayList latLngs = new ArrayList<>(size);
            for (FlagWrapper point : (ArrayList<FlagWrapper>) nonNullPoints) {
                double latitude = point.latitude;
                double longitude = point.longitude;
                latLngs.add(new LatLng(latitude, longitude));
            }
            polyPolygon.setPoints(latLngs);
        }

        Boolean clickable = polygon.clickable;
        if (clickable != null)
            polyPolygon.setClickable(clickable);

        Boolean geodesic = polygon.geodesic;
        if (geodesic != null)
            polyPolygon.setGeodesic(geodesic);

        Long color = polygon.color;
        if (color != null)
            polyPolygon.setColor((int) color.longValue());

        Settings2 fillRule = polygon.fillRule;
        if (fillRule != null) {
            // Fill-rule ordinals map to codes 0 → 1, 1 → 0 and 2 → 2; any other ordinal throws.
            int ordinal = fillRule.ordinal();
            int code = 1;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    code = 2;
                    if (ordinal != 2) {
                        throw new UnmatchedBranchException(8);
                    }
                } else {
                    code = 0;
                }
            }
            polyPolygon.setFillRule(code);
        }

        List strokePattern = polygon.strokePattern;
        if (strokePattern != null) {
            ArrayList items = Lists.filterNotNull((Iterable) strokePattern);
            int size = Iterables.collectionSizeOrDefault(items);
            ArrayList pattern = new ArrayList<>(size);
            for (OffsetSpec item : (ArrayList<OffsetSpec>) items) {
                pattern.add(toRouteLatLng(item));
            }
            polyPolygon.setStrokePattern(pattern);
        }

        Double strokeWidth = polygon.strokeWidth;
        if (strokeWidth != null)
            polyPolygon.setStrokeWidth((float) (scaleFactor * strokeWidth));

        Boolean visible = polygon.visible;
        if (visible != null)
            polyPolygon.setVisible(visible);

        Double zIndex = polygon.zIndex;
        if (zIndex != null)
            polyPolygon.setZIndex((float) zIndex.doubleValue());

        // Each stroke stop becomes a span. A solid color gives a single-color span at the stop's
        // value and wins over a gradient; a start and end color pair gives a gradient span; a stop
        // with neither, or with an end color but no start color, is dropped.
        ArrayList stops = Lists.filterNotNull((Iterable) polygon.strokeStops);
        ArrayList spans = new ArrayList<>();
        for (NumericStop stop : (ArrayList<NumericStop>) stops) {
            StopBounds bounds = stop.bounds;
            double value = stop.value;
            Long solidColor = bounds.solidColor;
            ValueSupplier span;
            if (solidColor != null) {
                int colorValue = (int) solidColor.longValue();
                span = new ValueSupplier(value, colorValue);
            } else if (bounds.endColor != null) {
                Long startColor = bounds.startColor;
                if (startColor != null) {
                    int start = (int) startColor.longValue();
                    int end = (int) stop.bounds.endColor.longValue();
                    ColorGradient gradient = new ColorGradient(0.0F, start, end, false, null);
                    span = new ValueSupplier(gradient, value);
                } else {
                    span = null;
                }
            } else {
                span = null;
            }
            if (span != null) {
                spans.add(span);
            }
        }
        // setStrokeStops is reached on every normal path, so a stop list with no usable entries
        // sets an empty span list.
        polyPolygon.setStrokeStops(spans);
    }

    /**
     * Applies every circle field to circleSink: the center becomes a LatLng, stroke width is
     * scaled by scaleFactor, colors are narrowed to int, and non-null pattern specs become Dash,
     * Dot or Gap through toRouteLatLng.
     */
    public static void applyRouteStyle(CircleDto circle, CircleSink circleSink, float scaleFactor) {
        FlagWrapper center = circle.center;
        circleSink.setCenter(new LatLng(center.latitude, center.longitude));
        circleSink.setRadius(circle.radius);
        circleSink.setStrokeWidth((float) (scaleFactor * circle.strokeWidth));
        circleSink.setFillColor((int) circle.fillColor);
        ArrayList items = Lists.filterNotNull((Iterable) circle.strokePattern);
        ArrayList pattern = new ArrayList<>(Iterables.collectionSizeOrDefault(items));
        for (OffsetSpec item : (ArrayList<OffsetSpec>) items) {
            pattern.add(toRouteLatLng(item));
        }
        circleSink.setStrokePattern(pattern);
        circleSink.setStrokeColor((int) circle.strokeColor);
        circleSink.setZIndex((float) circle.zIndex);
        circleSink.setVisible(circle.visible);
        circleSink.setClickable(circle.clickable);
    }

    /**
     * Equal chars match at once. With ignoreCase they also match when their uppercase forms agree,
     * or when the lowercase forms of those uppercase forms agree, which covers letters whose case
     * mappings are not symmetric. 'a' and 'A' match only with ignoreCase true.
     */
    public static final boolean charsEqualIgnoreCase(char c, char other, boolean ignoreCase) {
        if (c == other) {
            return true;
        }
        if (ignoreCase == false) {
            return false;
        }

        char upper = Character.toUpperCase(c);
        char otherUpper = Character.toUpperCase(other);
        return (upper != otherUpper) ? Character.toLowerCase(upper) == Character.toLowerCase(otherUpper) : true;
    }

    /**
     * Combines both JDK tests, so the non-breaking space U+00A0, which isWhitespace rejects but
     * isSpaceChar accepts, counts as whitespace.
     */
    public static boolean isWhitespaceChar(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    public static final BuiltIns getBuiltIns(Builder type) {
        Preconditions.checkNotNullParameter("<this>", type);
        BuiltIns builtIns = type.getConstructor().getBuiltIns();
        Preconditions.checkNotNullExpressionValue("getBuiltIns(...)", builtIns);
        return builtIns;
    }

    /**
     * Returns the Java field behind a property reference, or null when ReflectionUtils cannot
     * resolve it to a PropertyImpl.
     */
    public static final Field getJavaField(PropertyRef property) {
        Preconditions.checkNotNullParameter("<this>", property);
        PropertyImpl impl = ReflectionUtils.asPropertyImpl(property);
        if (impl != null) {
            return (Field) impl.javaField.getValue();
        }
        return null;
    }

    /**
     * Resolves a function reference to its Java Method through its caller's member. The result is
     * null when the reference is not a FunctionImpl, has no caller, or its member is not a Method,
     * such as a constructor.
     */
    public static final Method getJavaMethod(FunctionRef function) {
        Preconditions.checkNotNullParameter("<this>", function);
        FunctionImpl impl = ReflectionUtils.asFunctionImpl(function);
        Caller caller;
        Member member;
        if (impl != null && (caller = impl.getCaller()) != null) {
            member = caller.getMember();
        } else {
            member = null;
        }
        if (member instanceof Method) {
            return (Method) member;
        }
        return null;
    }

    /**
     * Sniffs the image type by offering the stream to each header reader in order and returning
     * the first answer other than UNKNOWN. It marks and resets the stream the same way
     * getParserResultSafely does, so each reader starts at the same position.
     */
    public static ImageType getImageTypeFromStream(List list, InputStream inputStream, BufferPool bufferPool) throws IOException {
        if (inputStream == null) {
            return ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RewindableInputStream(inputStream, bufferPool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        ImageType type;
        for (int i = 0; i < size; i++) {
            HeaderReader reader = (HeaderReader) list.get(i);
            try {
                type = reader.getTypeFromStream(inputStream);
            } finally {
                inputStream.reset();
            }
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }
        type = ImageType.UNKNOWN;
        return type;
    }

    /**
     * The buffer is handed to each reader as is, with no reset between readers, and the first type
     * other than UNKNOWN wins. A null buffer, or no reader answering, gives UNKNOWN.
     */
    public static ImageType getImageTypeFromBuffer(List list, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageType type = ((HeaderReader) list.get(i)).getTypeFromBuffer(buffer);
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageType.UNKNOWN;
    }

    /**
     * Returns the check's description when it rejects the function and null when it passes, so a
     * null result means no failure.
     */
    public static String describeFailedCheck(Check check, FunctionDescriptor function) {
        if (!check.check(function)) {
            return check.getDescription();
        }
        return null;
    }

    /**
     * Matches content URIs whose authority is media. Calling equals on the literals keeps a null
     * scheme or authority from throwing, and a null uri gives false.
     */
    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * Copies the list into a SmallList, skipping null entries and the NullMessage.EMPTY marker.
     * Each element is cast to ChildMessage, so an element of another type throws
     * ClassCastException.
     */
    public static final SmallList filterNonEmpty(ArrayList list) {
        SmallList result = new SmallList();
        for (Object item : list) {
            ChildMessage message = (ChildMessage) item;
            if (message != null && message != NullMessage.EMPTY) {
                result.add(item);
            }
        }
        return result;
    }

    public static final VerbContext makeNullable(Builder type) {
        Preconditions.checkNotNullParameter("<this>", type);
        VerbContext nullable = NullabilityUtils.makeNullableAsSpecified(type, true);
        Preconditions.checkNotNullExpressionValue("makeNullable(...)", nullable);
        return nullable;
    }

    /**
     * Shifts indices 0 through 8 up by one, so 4 returns 5; every other value, 9 and negatives
     * included, returns 0.
     */
    public static int toCodeOfNine(int index) {
        switch (index) {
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
            case 8:
                return 9;
            default:
                return 0;
        }
    }

    /**
     * Filters results in list order and records accepted keys and entity IDs in the caller's seen
     * set, which this call mutates. Passing the same set across calls therefore also excludes
     * results accepted earlier, and an empty list is returned as the same instance.
     */
    public static Collection dedupeResults(ArrayList list, HashSet seen) {
        if (list.isEmpty()) {
            return list;
        }
        // First pass: collect the keys that occur with a non-null variant, so that bare entries
        // for those keys can be dropped in the second pass.
        HashSet keysWithVariant = new HashSet<>();
        for (NavResult result : (ArrayList<NavResult>) list) {
            String key = result.getKey();
            if (key != null && result.getVariant() != null) {
                keysWithVariant.add(key);
            }
        }
        Log2 empty = DefaultState.EMPTY_ITERATOR;
        CollectChecks.checkNonnegative(4, "initialCapacity");
        Object[] items = new Object[4];
        int count = 0;
        for (NavResult result : (ArrayList<NavResult>) list) {
            String key = result.getKey();
            // Example: A has key k, no variant and id 1; B has key k, variant v and id 2. A is
            // dropped because k appears with a variant; B's key becomes kv, which is new to seen,
            // and id 2 is new as well, so only B is kept.
            if (key != null) {
                String variant = result.getVariant();
                // A key without a variant is dropped when the same key also appears with one.
                if (variant == null && keysWithVariant.contains(key)) {
                    continue;
                }
                if (variant != null) {
                    key = key.concat(variant);
                }
                // A key already in seen skips the result before its ID is looked at.
                if (!seen.add(key)) {
                    continue;
                }
            }
            // Results with a null key skip the key checks but still need a non-null ID that is not
            // yet in seen; a null ID drops the result.
            String id = result.entity.id;
            if (id != null && seen.add(id)) {
                int length = items.length;
                int newCount = count + 1;
                // The array starts at capacity 4 and grows through ArrayGrowth.expandedCapacity
                // only when the next slot would not fit.
                int capacity = ArrayGrowth.expandedCapacity(length, newCount);
                if (capacity > length) {
                    items = Arrays.copyOf(items, capacity);
                }
                items[count] = result;
                count = newCount;
            }
        }
        // count tells fromArray how many leading slots of items are filled.
        return DefaultState.fromArray(count, items);
    }

    /**
     * Builds an ImageDescriptorDto from a step style: ordinal 0 keeps REGULAR, 1 gives MANEUVER, 2
     * gives LANES, and any other ordinal throws. A null style yields all-null fields with REGULAR.
     */
    public static ImageDescriptorDto toImageDescriptor(StepStyleDto style) {
        MarkerIdDto kind = MarkerIdDto.REGULAR;
        if (style != null) {
            String name = style.name;
            Double width = style.width;
            Double height = style.height;
            Double scale = style.scale;
            int ordinal = style.kind.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new UnmatchedBranchException(8);
                    }
                    kind = MarkerIdDto.LANES;
                } else {
                    kind = MarkerIdDto.MANEUVER;
                }
            }
            // The constructor takes scale before width and height, unlike the order in which they
            // are read above.
            return new ImageDescriptorDto(name, scale, width, height, kind);
        }
        return new ImageDescriptorDto(null, null, null, null, kind);
    }

    /**
     * When neither the type nor the new list carries annotations, the same type instance is
     * returned; otherwise the unwrapped type gets its attributes rebuilt with annotations.
     */
    public static final Builder replaceAnnotations(Builder type, AnnotationList annotations) {
        if (type.getAnnotations().isEmpty() && annotations.isEmpty()) {
            return type;
        }
        return type.unwrap().replaceAttributes(TypeUtils.withAnnotations(type.getAttributes(), annotations));
    }

    /**
     * Maps 0 → 1, 1 → 2, 2 → 3 and 3 → 4; anything else gives 0.
     */
    public static int toCodeOfFour(int index) {
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        return 0;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Replaces a generic type's arguments with a projection built from each declared parameter. A
     * flexible type has its lower and upper bounds treated separately and is then rebuilt; a type
     * with no parameters or no declaration descriptor is kept as it is. Any unwrapped kind other
     * than flexible and simple types throws UnmatchedBranchException.
     */
    public static final VerbContext replaceArgumentsWithStarProjections(Builder type) {
        Preconditions.checkNotNullParameter("<this>", type);
        VerbContext unwrapped = type.unwrap();
        VerbContext result;
        if (unwrapped instanceof FlexibleType) {
            FlexibleType flexibleType = (FlexibleType) unwrapped;
            ItemList lowerBound = flexibleType.lowerBound;
            if (!lowerBound.getConstructor().getParameters().isEmpty() && lowerBound.getConstructor().getDeclarationDescriptor() != null) {
                List parameters = lowerBound.getConstructor().getParameters();
                Preconditions.checkNotNullExpressionValue("getParameters(...)", parameters);
                Iterable iterable = (Iterable) parameters;
                ArrayList projections = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable));
                for (TypeParameter parameter : (Iterable<TypeParameter>) iterable) {
                    projections.add(new TypeProjection(parameter));
                }
                lowerBound = TypeUtils.replaceArguments(lowerBound, projections, null, 2);
            }
            ItemList upperBound = flexibleType.upperBound;
            if (!upperBound.getConstructor().getParameters().isEmpty() && upperBound.getConstructor().getDeclarationDescriptor() != null) {
                List parameters = upperBound.getConstructor().getParameters();
                Preconditions.checkNotNullExpressionValue("getParameters(...)", parameters);
                Iterable iterable = (Iterable) parameters;
                ArrayList projections = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable));
                for (TypeParameter parameter : (Iterable<TypeParameter>) iterable) {
                    projections.add(new TypeProjection(parameter));
                }
                upperBound = TypeUtils.replaceArguments(upperBound, projections, null, 2);
            }
            result = TypeUtils.flexibleType(lowerBound, upperBound);
        } else {
            if (!(unwrapped instanceof ItemList)) {
                throw new UnmatchedBranchException(8);
            }
            ItemList simpleType = (ItemList) unwrapped;
            result = simpleType;
            if (!result.getConstructor().getParameters().isEmpty() && result.getConstructor().getDeclarationDescriptor() != null) {
                List parameters = result.getConstructor().getParameters();
                Preconditions.checkNotNullExpressionValue("getParameters(...)", parameters);
                Iterable iterable = (Iterable) parameters;
                ArrayList projections = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable));
                for (TypeParameter parameter : (Iterable<TypeParameter>) iterable) {
                    projections.add(new TypeProjection(parameter));
                }
                result = TypeUtils.replaceArguments(simpleType, projections, null, 2);
            }
        }
        // Enhancement is copied from the original unwrapped type onto the result, which for an
        // unchanged simple type is that same type.
        return TypeUtils.inheritEnhancement(result, unwrapped);
    }

    /**
     * Produces three strings in fixed order: toString, the simple class name, then cause and stack
     * trace. A missing cause prints as null through string concatenation.
     */
    public static ArrayList describeError(Throwable error) {
        ArrayList list = new ArrayList<>(3);
        list.add(error.toString());
        list.add(error.getClass().getSimpleName());
        list.add("Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error));
        return list;
    }

    /**
     * Returns ThreadLocalHolder.current when it is set. Otherwise a new holder is returned without
     * being stored there, so two calls in that case give different objects.
     */
    public static ThreadLocalHolder currentHolder() {
        ThreadLocalHolder holder = ThreadLocalHolder.current;
        if (holder != null) {
            return holder;
        }
        return new ThreadLocalHolder();
    }

    /**
     * Walks the views that DescendantsBlock yields for view, through the SequenceIterator driven
     * by NavigationHelpers.createCoroutine, and makes sure each one carries a
     * PoolingListenerHolder under the pooling-container tag.
     */
    public static final void releasePoolingContainer(View view) {
        Preconditions.checkNotNullParameter("<this>", view);
        DescendantsBlock block = new DescendantsBlock(view, null);
        SequenceIterator iterator = new SequenceIterator();
        iterator.nextStep = NavigationHelpers.createCoroutine(block, iterator, iterator);
        while (iterator.hasNext()) {
            View child = (View) iterator.next();
            PoolingListenerHolder holder = (PoolingListenerHolder) child.getTag(R.id.pooling_container_listener_holder_tag);
            // A holder is created and stored under the tag on the first visit, so later lookups on
            // the same view find it.
            if (holder == null) {
                holder = new PoolingListenerHolder();
                child.setTag(R.id.pooling_container_listener_holder_tag, holder);
            }
            ArrayList listeners = holder.listeners;
            int lastIndex = AvoidSpec.lastIndex(listeners);
            if (-1 < lastIndex) {
                listeners.get(lastIndex).getClass();
                throw new ClassCastException();
            }
        }
    }

    /**
     * Accepts radixes 2 through 36; 1 or 37 throws IllegalArgumentException naming the radix and
     * the range.
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException(unnamed.Concat.builderOf("radix ", " was not in valid range ", radix)
                    .append(new IntStepRange(2, 36, 1)).toString());
        }
    }

    /**
     * Merges other into collection with set semantics. An empty other returns collection, which
     * may be null; a null collection returns other itself; a LinkedHashSet is extended in place;
     * anything else is copied into a new LinkedHashSet, so duplicates disappear while first-seen
     * order is kept, and [a, b] merged with [b, c] gives [a, b, c].
     */
    public static final Collection mergeCollections(Collection collection, Collection other) {
        Preconditions.checkNotNullParameter("collection", other);
        if (other.isEmpty()) {
            return collection;
        }
        if (collection == null) {
            return other;
        }
        if (collection instanceof LinkedHashSet) {
            ((LinkedHashSet) collection).addAll(other);
            return collection;
        }
        AbstractCollection merged = new LinkedHashSet<>(collection);
        merged.addAll(other);
        return merged;
    }

    /**
     * True when type's constructor is constructor, or when any argument, searched recursively,
     * contains it. Arguments that are star projections, or whose declared parameter is in set, are
     * not searched; a type with no arguments and a different constructor gives false.
     */
    public static final boolean containsTypeParameter(Builder type, Node constructor, Set set) {
        if (!Preconditions.areEqual(type.getConstructor(), constructor)) {
            ClassifierDescriptor descriptor = type.getConstructor().getDeclarationDescriptor();
            ClassWithTypeParameters cwt;
            if (descriptor instanceof ClassWithTypeParameters) {
                cwt = (ClassWithTypeParameters) descriptor;
            } else {
                cwt = null;
            }
            List typeParameters;
            if (cwt != null) {
                typeParameters = cwt.getTypeParameters();
            } else {
                typeParameters = null;
            }
            IndexingIterable indexed = Lists.withIndex((Iterable) type.getArguments());
            if (!((Object) indexed instanceof Collection) || !((Collection) (Object) indexed).isEmpty()) {
                Iterator iterator = indexed.iterator();
                boolean found;
                do {
                    IndexingIterator indexingIterator = (IndexingIterator) iterator;
                    if (!indexingIterator.iterator.hasNext()) {
                        return false;
                    }
                    IndexedValue indexedValue = indexingIterator.next();
                    int index = indexedValue.index;
                    TypeVariable2 argument = (TypeVariable2) indexedValue.value;
                    TypeParameter typeParameter;
                    if (typeParameters != null) {
                        typeParameter = (TypeParameter) Lists.getOrNull(index, typeParameters);
                    } else {
                        typeParameter = null;
                    }
                    // found is false for skipped arguments, so the loop moves on; the first
                    // argument whose search succeeds ends the loop with true.
                    if (typeParameter != null && set != null && set.contains(typeParameter) || argument.isStarProjection()) {
                        found = false;
                    } else {
                        Builder argumentType = argument.getType();
                        Preconditions.checkNotNullExpressionValue("getType(...)", argumentType);
                        found = containsTypeParameter(argumentType, constructor, set);
                    }
                } while (!found);
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Converts a step into a RouteStepDto. Numeric fields default to 0 when null, texts other than
     * exitNumber default to the empty string, driving sides 1 and 2 become LEFT and RIGHT, and
     * lane shapes and maneuver numbers map to enums with UNKNOWN for any unlisted value. Both
     * images come from imageDescriptors.
     */
    public static RouteStepDto toRouteStep(ShareInfo stepInfo, LinkedHashMap imageDescriptors) {
        String maneuverKey = convertManeuverKey(stepInfo.maneuver);
        List lanes = stepInfo.lanes;
        Collection laneCollection = (Collection) lanes;
        // The lanes image is looked up only for non-empty lanes, because convertLanesToKey throws
        // on null or empty lanes; a key absent from the map also gives null.
        ImageDescriptorDto lanesImage = laneCollection != null && !laneCollection.isEmpty() ? (ImageDescriptorDto) imageDescriptors.get(convertLanesToKey(stepInfo)) : null;
        Integer distance = stepInfo.distanceMeters;
        // Integers widen to long, so a distance of 1200 becomes 1200L, and a missing value becomes
        // 0L rather than null.
        long distanceValue = distance != null ? distance.intValue() : 0L;
        Integer duration = stepInfo.durationSeconds;
        long durationValue = duration != null ? duration.intValue() : 0L;
        int side = stepInfo.drivingSide;
        TurnSide turnSide = TurnSide.NONE;
        // Any side value other than 1 or 2, 0 included, leaves NONE.
        if (side != 0) {
            if (side != 1) {
                if (side == 2) {
                    turnSide = TurnSide.RIGHT;
                }
            } else {
                turnSide = TurnSide.LEFT;
            }
        }
        String exitNumber = stepInfo.exitNumber;
        String instructionText = stepInfo.instructionText;
        String secondaryText = "";
        if (instructionText == null) {
            instructionText = "";
        }
        String primaryText = stepInfo.primaryText;
        if (primaryText == null) {
            primaryText = "";
        }
        String secondary = stepInfo.secondaryText;
        if (secondary != null) {
            secondaryText = secondary;
        }
        Integer stepIndex = stepInfo.stepIndex;
        long stepIndexValue;
        if (stepIndex != null) {
            stepIndexValue = stepIndex.intValue();
        } else {
            stepIndexValue = 0L;
        }
        Integer roundaboutTurnNumber = stepInfo.roundaboutTurnNumber;
        long roundaboutValue;
        if (roundaboutTurnNumber != null) {
            roundaboutValue = roundaboutTurnNumber.intValue();
        } else {
            roundaboutValue = 0L;
        }
        ArrayList laneGroups;
        // Null lanes give null laneGroups, while an empty list gives an empty one, so the two
        // cases stay distinguishable.
        if (lanes != null) {
            Iterable laneIterable = (Iterable) lanes;
            laneGroups = new ArrayList<>(Iterables.collectionSizeOrDefault(laneIterable));
            for (LaneInfo lane : (Iterable<LaneInfo>) laneIterable) {
                Iterable directions = lane.directions;
                ArrayList laneEntries = new ArrayList<>(Iterables.collectionSizeOrDefault(directions));
                for (LaneDirection direction : (Iterable<LaneDirection>) directions) {
                    int shape = direction.shape;
                    TurnDirection turnDirection = TurnDirection.UNKNOWN;
                    // Shapes 1 through 9 map in order from STRAIGHT to U_TURN_RIGHT; 0 and
                    // anything above 9 stay UNKNOWN.
                    switch (shape) {
                        case 1:
                            turnDirection = TurnDirection.STRAIGHT;
                            break;
                        case 2:
                            turnDirection = TurnDirection.SLIGHT_LEFT;
                            break;
                        case 3:
                            turnDirection = TurnDirection.SLIGHT_RIGHT;
                            break;
                        case 4:
                            turnDirection = TurnDirection.NORMAL_LEFT;
                            break;
                        case 5:
                            turnDirection = TurnDirection.NORMAL_RIGHT;
                            break;
                        case 6:
                            turnDirection = TurnDirection.SHARP_LEFT;
                            break;
                        case 7:
                            turnDirection = TurnDirection.SHARP_RIGHT;
                            break;
                        case 8:
                            turnDirection = TurnDirection.U_TURN_LEFT;
                            break;
                        case 9:
                            turnDirection = TurnDirection.U_TURN_RIGHT;
                            break;
                        default:
                            break;
                    }
                    boolean recommended = direction.isRecommended;
                    laneEntries.add(new LaneEntry(turnDirection, recommended));
                }
                laneGroups.add(new LaneGroup(laneEntries));
            }
        } else {
            laneGroups = null;
        }
        int maneuver = stepInfo.maneuver;
        ManeuverType maneuverType = ManeuverType.UNKNOWN;
        // Maneuver numbers 1 through 65 map one-to-one onto ManeuverType; 0, negatives and values
        // above 65 stay UNKNOWN, while the image key built above still uses the raw number.
        switch (maneuver) {
            case 1:
                maneuverType = ManeuverType.DEPART;
                break;
            case 2:
                maneuverType = ManeuverType.DESTINATION;
                break;
            case 3:
                maneuverType = ManeuverType.DESTINATION_LEFT;
                break;
            case 4:
                maneuverType = ManeuverType.DESTINATION_RIGHT;
                break;
            case 5:
                maneuverType = ManeuverType.STRAIGHT;
                break;
            case 6:
                maneuverType = ManeuverType.TURN_LEFT;
                break;
            case 7:
                maneuverType = ManeuverType.TURN_RIGHT;
                break;
            case 8:
                maneuverType = ManeuverType.TURN_KEEP_LEFT;
                break;
            case 9:
                maneuverType = ManeuverType.TURN_KEEP_RIGHT;
                break;
            case 10:
                maneuverType = ManeuverType.TURN_SLIGHT_LEFT;
                break;
            case 11:
                maneuverType = ManeuverType.TURN_SLIGHT_RIGHT;
                break;
            case 12:
                maneuverType = ManeuverType.TURN_SHARP_LEFT;
                break;
            case 13:
                maneuverType = ManeuverType.TURN_SHARP_RIGHT;
                break;
            case 14:
                maneuverType = ManeuverType.TURN_UTURN_CLOCKWISE;
                break;
            case 15:
                maneuverType = ManeuverType.TURN_UTURN_COUNTERCLOCKWISE;
                break;
            case 16:
                maneuverType = ManeuverType.MERGE_UNSPECIFIED;
                break;
            case 17:
                maneuverType = ManeuverType.MERGE_LEFT;
                break;
            case 18:
                maneuverType = ManeuverType.MERGE_RIGHT;
                break;
            case 19:
                maneuverType = ManeuverType.FORK_LEFT;
                break;
            case 20:
                maneuverType = ManeuverType.FORK_RIGHT;
                break;
            case 21:
                maneuverType = ManeuverType.ON_RAMP_UNSPECIFIED;
                break;
            case 22:
                maneuverType = ManeuverType.ON_RAMP_LEFT;
                break;
            case 23:
                maneuverType = ManeuverType.ON_RAMP_RIGHT;
                break;
            case 24:
                maneuverType = ManeuverType.ON_RAMP_KEEP_LEFT;
                break;
            case 25:
                maneuverType = ManeuverType.ON_RAMP_KEEP_RIGHT;
                break;
            case 26:
                maneuverType = ManeuverType.ON_RAMP_SLIGHT_LEFT;
                break;
            case 27:
                maneuverType = ManeuverType.ON_RAMP_SLIGHT_RIGHT;
                break;
            case 28:
                maneuverType = ManeuverType.ON_RAMP_SHARP_LEFT;
                break;
            case 29:
                maneuverType = ManeuverType.ON_RAMP_SHARP_RIGHT;
                break;
            case 30:
                maneuverType = ManeuverType.ON_RAMP_UTURN_CLOCKWISE;
                break;
            case 31:
                maneuverType = ManeuverType.ON_RAMP_UTURN_COUNTERCLOCKWISE;
                break;
            case 32:
                maneuverType = ManeuverType.OFF_RAMP_UNSPECIFIED;
                break;
            case 33:
                maneuverType = ManeuverType.OFF_RAMP_LEFT;
                break;
            case 34:
                maneuverType = ManeuverType.OFF_RAMP_RIGHT;
                break;
            case 35:
                maneuverType = ManeuverType.OFF_RAMP_KEEP_LEFT;
                break;
            case 36:
                maneuverType = ManeuverType.OFF_RAMP_KEEP_RIGHT;
                break;
            case 37:
                maneuverType = ManeuverType.OFF_RAMP_SLIGHT_LEFT;
                break;
            case 38:
                maneuverType = ManeuverType.OFF_RAMP_SLIGHT_RIGHT;
                break;
            case 39:
                maneuverType = ManeuverType.OFF_RAMP_SHARP_LEFT;
                break;
            case 40:
                maneuverType = ManeuverType.OFF_RAMP_SHARP_RIGHT;
                break;
            case 41:
                maneuverType = ManeuverType.OFF_RAMP_UTURN_CLOCKWISE;
                break;
            case 42:
                maneuverType = ManeuverType.OFF_RAMP_UTURN_COUNTERCLOCKWISE;
                break;
            case 43:
                maneuverType = ManeuverType.ROUNDABOUT_CLOCKWISE;
                break;
            case 44:
                maneuverType = ManeuverType.ROUNDABOUT_COUNTERCLOCKWISE;
                break;
            case 45:
                maneuverType = ManeuverType.ROUNDABOUT_STRAIGHT_CLOCKWISE;
                break;
            case 46:
                maneuverType = ManeuverType.ROUNDABOUT_STRAIGHT_COUNTERCLOCKWISE;
                break;
            case 47:
                maneuverType = ManeuverType.ROUNDABOUT_LEFT_CLOCKWISE;
                break;
            case 48:
                maneuverType = ManeuverType.ROUNDABOUT_LEFT_COUNTERCLOCKWISE;
                break;
            case 49:
                maneuverType = ManeuverType.ROUNDABOUT_RIGHT_CLOCKWISE;
                break;
            case 50:
                maneuverType = ManeuverType.ROUNDABOUT_RIGHT_COUNTERCLOCKWISE;
                break;
            case 51:
                maneuverType = ManeuverType.ROUNDABOUT_SLIGHT_LEFT_CLOCKWISE;
                break;
            case 52:
                maneuverType = ManeuverType.ROUNDABOUT_SLIGHT_LEFT_COUNTERCLOCKWISE;
                break;
            case 53:
                maneuverType = ManeuverType.ROUNDABOUT_SLIGHT_RIGHT_CLOCKWISE;
                break;
            case 54:
                maneuverType = ManeuverType.ROUNDABOUT_SLIGHT_RIGHT_COUNTERCLOCKWISE;
                break;
            case 55:
                maneuverType = ManeuverType.ROUNDABOUT_SHARP_LEFT_CLOCKWISE;
                break;
            case 56:
                maneuverType = ManeuverType.ROUNDABOUT_SHARP_LEFT_COUNTERCLOCKWISE;
                break;
            case 57:
                maneuverType = ManeuverType.ROUNDABOUT_SHARP_RIGHT_CLOCKWISE;
                break;
            case 58:
                maneuverType = ManeuverType.ROUNDABOUT_SHARP_RIGHT_COUNTERCLOCKWISE;
                break;
            case 59:
                maneuverType = ManeuverType.ROUNDABOUT_UTURN_CLOCKWISE;
                break;
            case 60:
                maneuverType = ManeuverType.ROUNDABOUT_UTURN_COUNTERCLOCKWISE;
                break;
            case 61:
                maneuverType = ManeuverType.ROUNDABOUT_EXIT_CLOCKWISE;
                break;
            case 62:
                maneuverType = ManeuverType.ROUNDABOUT_EXIT_COUNTERCLOCKWISE;
                break;
            case 63:
                maneuverType = ManeuverType.FERRY_BOAT;
                break;
            case 64:
                maneuverType = ManeuverType.FERRY_TRAIN;
                break;
            case 65:
                maneuverType = ManeuverType.NAME_CHANGE;
                break;
            default:
                break;
        }
        // A maneuver key that is absent from the map yields a null image.
        ImageDescriptorDto maneuverImage = (ImageDescriptorDto) imageDescriptors.get(maneuverKey);
        Long distanceBoxed = distanceValue;
        Long durationBoxed = durationValue;
        Long stepIndexBoxed = stepIndexValue;
        Long roundaboutBoxed = roundaboutValue;
        return new RouteStepDto(distanceBoxed, durationBoxed, turnSide, exitNumber, instructionText, primaryText, secondaryText,
                stepIndexBoxed, laneGroups, maneuverType, roundaboutBoxed, maneuverImage, lanesImage);
    }

    /**
     * Converts a route segment into a TrafficSegment: a traffic status with per-stretch styled
     * ranges, the last point as the end, every point as a FlagWrapper, and the destination through
     * toWaypointData. A zero status or a null stretch style throws ConversionException.
     */
    public static TrafficSegment toTrafficSegment(RouteSegment segment) throws ConversionException {
        Preconditions.checkNotNullParameter("segment", segment);
        ArrayList latLngs = segment.latLngs;
        TrafficData trafficData;
        try {
            trafficData = segment.trafficData;
        } catch (Throwable th) {
            ErrorReporter.report(th);
            throw th;
        }
        Preconditions.checkNotNullExpressionValue("getTrafficData(...)", trafficData);
        int status;
        try {
            status = trafficData.status;
        } catch (Throwable th) {
            ErrorReporter.report(th);
            throw th;
        }
        int statusCase;
        // Status 0 is handled as null before the switch-map lookup, so the lookup runs only for
        // non-zero statuses.
        if (status == 0) {
            statusCase = -1;
        } else {
            statusCase = TrafficSwitchMaps.$SwitchMap$app$maps2$DataStatus[app.enums.EnumOrdinals.ordinal(status)];
        }
        if (statusCase == -1) {
            throw new ConversionException("nullTrafficDataStatus", "Traffic data status is null", null);
        }
        TrafficStatus trafficStatus;
        // Switch case 1 gives OK and case 2 gives UNAVAILABLE; any other case throws
        // UnmatchedBranchException.
        if (statusCase != 1) {
            if (statusCase != 2) {
                throw new UnmatchedBranchException(8);
            }
            trafficStatus = TrafficStatus.UNAVAILABLE;
        } else {
            trafficStatus = TrafficStatus.OK;
        }
        DefaultState renderingDataList = trafficData.getRoadStretchRenderingDataList();
        Preconditions.checkNotNullExpressionValue("getRoadStretchRenderingDataList(...)", renderingDataList);
        ArrayList ranges = new ArrayList<>(Iterables.collectionSizeOrDefault(renderingDataList));
        ListCursor cursor = renderingDataList.listIterator(0);
        while (cursor.hasNext()) {
            RoadStretchRenderingData renderingData = (RoadStretchRenderingData) cursor.next();
            RenderingStyle renderingStyle = renderingData.getStyle();
            int styleCase;
            // A null style is turned into -1 and rejected below; case 1 gives SLOWER_TRAFFIC, 2
            // TRAFFIC_JAM and 3 UNKNOWN.
            if (renderingStyle == null) {
                styleCase = -1;
            } else {
                styleCase = TrafficSwitchMaps.$SwitchMap$routing$RenderingStyle[renderingStyle.ordinal()];
            }
            if (styleCase == -1) {
                throw new ConversionException("nullTrafficDataRoadStretchRenderingDataListStyle",
                        "Traffic data road stretch rendering data list style is null", null);
            }
            TrafficStyle trafficStyle;
            if (styleCase != 1) {
                if (styleCase != 2) {
                    if (styleCase != 3) {
                        throw new UnmatchedBranchException(8);
                    }
                    trafficStyle = TrafficStyle.UNKNOWN;
                } else {
                    trafficStyle = TrafficStyle.TRAFFIC_JAM;
                }
            } else {
                trafficStyle = TrafficStyle.SLOWER_TRAFFIC;
            }
            // Offset and length are copied unchanged, so a stretch at offset 300 with length 120
            // becomes a range holding those two meter values.
            long offset = renderingData.getOffsetMeters();
            long length = renderingData.getLengthMeters();
            ranges.add(new TrafficRange(trafficStyle, offset, length));
        }
        TrafficSummary summary = new TrafficSummary(trafficStatus, ranges);
        LatLng lastForLatitude;
        try {
            // The end point is the last element of latLngs; an empty list makes get(-1) throw
            // IndexOutOfBoundsException, which is reported and rethrown.
            lastForLatitude = (LatLng) latLngs.get(latLngs.size() - 1);
        } catch (Throwable th) {
            ErrorReporter.report(th);
            throw th;
        }
        double latitude = lastForLatitude.latitude;
        LatLng lastForLongitude;
        try {
            // The same last element is read again for the longitude.
            lastForLongitude = (LatLng) latLngs.get(latLngs.size() - 1);
        } catch (Throwable th) {
            ErrorReporter.report(th);
            throw th;
        }
        double longitude = lastForLongitude.longitude;
        FlagWrapper end = new FlagWrapper(latitude, longitude);
        Preconditions.checkNotNullExpressionValue("getLatLngs(...)", latLngs);
        // All points, the last one included, are copied in order into the points list.
        ArrayList points = new ArrayList<>(Iterables.collectionSizeOrDefault(latLngs));
        for (LatLng point : (ArrayList<LatLng>) latLngs) {
            double pointLatitude = point.latitude;
            double pointLongitude = point.longitude;
            points.add(new FlagWrapper(pointLatitude, pointLongitude));
        }
        RouteWaypoint destination;
        try {
            destination = segment.destinationWaypoint;
        } catch (Throwable th) {
            ErrorReporter.report(th);
            throw th;
        }
        Preconditions.checkNotNullExpressionValue("getDestinationWaypoint(...)", destination);
        Waypoint destinationWaypoint = toWaypointData(destination);
        return new TrafficSegment(summary, end, points, destinationWaypoint);
    }

    /**
     * Copies each non-null routing option onto a new NavRoutingOptions, leaving its defaults in
     * place for null ones. Enum ordinals become numeric codes, and a route-ID list switches the
     * alternate-route mode to 2.
     */
    public static NavRoutingOptions toNavRoutingOptions(RoutingOptions options) {
        Preconditions.checkNotNullParameter("routingOptions", options);
        NavRoutingOptions navOptions = new NavRoutingOptions();
        RoutingStrategy strategy = options.strategy;
        // travelModeCode starts at 3, which ordinal 3 keeps; it is written only when travelMode is
        // non-null.
        int travelModeCode = 3;
        if (strategy != null) {
            int ordinal = strategy.ordinal();
            int code;
            // Strategy ordinals 0, 1 and 2 become codes 1, 2 and 3.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new UnmatchedBranchException(8);
                    }
                    code = 3;
                } else {
                    code = 2;
                }
            } else {
                code = 1;
            }
            try {
                navOptions.strategy = code;
            } catch (Throwable th) {
                ErrorReporter.report(th);
                throw th;
            }
        }
        DataStatus alternateRoutesMode = options.alternateRoutesMode;
        if (alternateRoutesMode != null) {
            int ordinal = alternateRoutesMode.ordinal();
            int code;
            // Alternate-route ordinals 0, 1 and 2 become codes 0, 2 and 1, so the second and third
            // constants swap codes.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new UnmatchedBranchException(8);
                    }
                    code = 1;
                } else {
                    code = 2;
                }
            } else {
                code = 0;
            }
            try {
                // Any mode other than 2 clears routeIds.
                if (code != 2) {
                    navOptions.routeIds = null;
                }
                navOptions.alternateRoutesMode = code;
            } catch (Throwable th) {
                ErrorReporter.report(th);
                throw th;
            }
        }
        List routeIds = options.routeIds;
        // Handled after the mode, so a supplied ID list always ends with mode 2 and its IDs,
        // whatever alternateRoutesMode asked for. Null entries are dropped, and each Number is
        // narrowed to int through longValue.
        if (routeIds != null) {
            ArrayList ids = Lists.filterNotNull((Iterable) routeIds);
            ArrayList intIds = new ArrayList<>(Iterables.collectionSizeOrDefault(ids));
            for (Number number : (ArrayList<Number>) ids) {
                intIds.add(Integer.valueOf((int) number.longValue()));
            }
            try {
                navOptions.alternateRoutesMode = 2;
                navOptions.routeIds = intIds;
            } catch (Throwable th) {
                ErrorReporter.report(th);
                throw th;
            }
        }
        // Each flag, and the timeout below, is written only when given, so a null leaves the
        // NavRoutingOptions default in place.
        Boolean avoidFerries = options.avoidFerries;
        if (avoidFerries != null) {
            boolean value = avoidFerries;
            try {
                navOptions.avoidFerries = value;
            } catch (Throwable th) {
                ErrorReporter.report(th);
                throw th;
            }
        }
        Boolean avoidTolls = options.avoidTolls;
        if (avoidTolls != null) {
            boolean value = avoidTolls;
            try {
                navOptions.avoidTolls = value;
            } catch (Throwable th) {
                ErrorReporter.report(th);
                throw th;
            }
        }
        Boolean avoidHighways = options.avoidHighways;
        if (avoidHighways != null) {
            boolean value = avoidHighways;
            try {
                navOptions.avoidHighways = value;
            } catch (Throwable th) {
                ErrorReporter.report(th);
                throw th;
            }
        }
        Long locationTimeoutMs = options.locationTimeoutMs;
        if (locationTimeoutMs != null) {
            long value = locationTimeoutMs;
            try {
                navOptions.locationTimeoutMs = value;
            } catch (Throwable th) {
                ErrorReporter.report(th);
                throw th;
            }
        }
        RouteMode travelMode = options.travelMode;
        if (travelMode != null) {
            int ordinal = travelMode.ordinal();
            // Travel-mode ordinals 0 through 4 give a code equal to the ordinal; any higher
            // ordinal throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            travelModeCode = 4;
                            if (ordinal != 4) {
                                throw new UnmatchedBranchException(8);
                            }
                        }
                    } else {
                        travelModeCode = 2;
                    }
                } else {
                    travelModeCode = 1;
                }
            } else {
                travelModeCode = 0;
            }
            try {
                navOptions.travelMode = travelModeCode;
                return navOptions;
            } catch (Throwable th) {
                ErrorReporter.report(th);
                throw th;
            }
        }
        // Reached when travelMode is null, in which case the travel mode keeps the
        // NavRoutingOptions default.
        return navOptions;
    }
}
