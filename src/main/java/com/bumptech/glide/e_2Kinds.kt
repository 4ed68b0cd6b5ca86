/*
 * Gathers stateless helpers behind static entry points: picking a travel mode, styling polylines
 * and ranking routes from route-step messages; parsing SVG-style number lists and transform
 * strings into an Android Matrix; sampling an arc between two points; quoting symbol names;
 * lenient string formatting; loading a built-ins package fragment from a versioned stream; and
 * building annotation proxies. The companion functions share no state, and most stand alone,
 * though u calls B, s calls m, G calls F and g returns the result of o. The instance side exposes
 * two client factory overloads, and the listener overload forwards to the TaskListener one, which
 * a subclass must override.
 */
package com.bumptech.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.os.Looper
import android.util.Log
import beyondHal2000.hanyan.R
import app.maps2.MapsDefaults
import app.core3.Preconditions
import app.dispatch2.DispatchHolder
import app.navigation3.ElementMapper
import app.polyline.PolylineSpec
import app.polyline.PolylineStyle
import app.polyline.TileRequest
import app.proto13.BikeshareInfo
import app.proto13.DockInfo
import app.proto13.DropoffStation
import app.proto13.ItemListMessage
import app.proto13.PickupStation
import app.proto13.SegmentDetails
import app.proto13.SegmentOverview
import app.proto13.SegmentStyling
import app.proto13.StationLocation
import app.proto13.StationStatus
import app.proto13.TransitSummary
import app.tasks2.TaskListener
import app.timing.SystemSpanClock
import app.trace.Checks
import app.trace.Closer
import app.trace.ConsumerAdapter
import app.trace.RootSpan
import app.trace.Span
import app.trace.SpanClocks
import app.trace.SpanFactory
import app.trace.SpanMarkers
import app.trace.TraceFlags
import app.trace.TraceIdGenerator
import app.trace.TraceIds
import app.trace.TraceSnapshot
import app.ui.resources.PixelDimension
import app.util6.Utils
import builtins.BuiltInsExtensions
import builtins.BuiltInsVersion
import callbacks.ValueFunction
import clients.ConnectionListener
import clients.FailureListener
import clients.ServiceClient
import collect.ArrayState
import collect.CollectionUtils
import collect.Collector2
import collect.Collectors2
import collect.DefaultState
import collect.ItemCollection
import com.google.android.libraries.navigation.internal.proto.a2_2
import com.google.android.libraries.navigation.internal.proto.s0
import com.google.android.libraries.navigation.internal.proto.u2_2
import com.google.android.libraries.navigation.internal.proto.v2_2
import com.google.android.libraries.navigation.internal.proto.v_2
import com.google.android.libraries.navigation.internal.pk.h0_2
import com.google.android.libraries.navigation.internal.pk.n0_2
import config.MapsConfig
import encoding.EncodingDefaults
import encoding.HeaderWriter
import errors.StateException
import fragments.BuiltInsFragment
import lazyvalues.LazyValue
import misc.MiscUtils
import modules.ModuleInfo
import names.QualifiedName
import names.SymbolName
import navigation.messages.ConfigMessage
import navigation.messages.MessageBuilder
import navigation.route.DurationCalculator
import navigation.route.TimedStep
import navigation.route.TripOption
import org.xml.sax.Attributes
import proto.CodedInput
import proto.ExtensionSet
import proto.InvalidProtoException
import proto.ParsedMessage
import protodefs.PackageFragmentProto
import protos.DurationProto
import proxies.AnnotationProxyHandler
import reflection.ClassValueFunction
import render.RenderKeywords
import storage.SymbolStorage
import app.geometry2.ServiceHelper
import svg.NumberList
import text.StringBuilders
import travel.TravelMode
import typeargs.Projection
import types.VarianceKind
import java.io.IOException
import java.io.InputStream
import java.io.StringWriter
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.util.logging.Level
import java.util.logging.Logger

/**
 * com.bumptech.glide.e_2's members whose classes are still missing; out of the build until those classes
 * exist.
 */
abstract class e_2Kinds {
    /**
     * Subclasses must override this factory, because the base body only throws
     * UnsupportedOperationException. The overload below also ends up here.
     */
    open fun buildClient(
        c1: Context,
        c2: Looper,
        c3: DispatchHolder,
        c4: Any,
        c5: TaskListener,
        c6: TaskListener
    ): ServiceClient {
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    open fun buildClient(
        p1: Context,
        p2: Looper,
        p3: DispatchHolder,
        p4: Any,
        p5: ConnectionListener,
        p6: FailureListener
    ): ServiceClient {
        // Both listeners must also implement TaskListener, or these casts throw ClassCastException
        // before any client is built.
        return buildClient(p1, p2, p3, p4, p5 as TaskListener, p6 as TaskListener)
    }

    companion object {
        /**
         * Picks the step's travel mode in order of precedence. The step's own options win when
         * present. Next come segment options whose bit 0 is set. In every other case the result is
         * WALK, including a segment with no options, or options with bit 0 clear.
         */
        @JvmStatic
        fun B(step: TimedStep): TravelMode {
            val options = step.options
            val drive = TravelMode.DRIVE
            if (options != null) {
                // A mode number that forNumber does not recognise falls back to DRIVE, not WALK.
                return TravelMode.forNumber(options.travelMode) ?: drive
            }
            val segment = step.segment
            val walk = TravelMode.WALK
            if (segment != null) {
                val segmentOptions = segment.options()
                if (segmentOptions != null && (segmentOptions.bitField0 and 1) != 0) {
                    return TravelMode.forNumber(segmentOptions.travelMode) ?: drive
                }
            }
            return walk
        }

        @JvmStatic
        fun E(): MapsConfig = MapsDefaults.lazyConfig.value as MapsConfig

        @JvmStatic
        fun F(name: SymbolName): String {
            val id = name.asString()
            return when {
                // all{} is true for an empty string, so the isNotEmpty test must come before
                // codePointAt(0), which would throw on "". An empty name therefore becomes a pair
                // of backticks. A name found in RenderKeywords.KEYWORDS is always quoted.
                id !in RenderKeywords.KEYWORDS &&
                    id.all { it.isLetterOrDigit() || it == '_' } &&
                    id.isNotEmpty() && Character.isJavaIdentifierStart(id.codePointAt(0)) ->
                    id
                else -> "`$id`"
            }
        }

        @JvmStatic
        fun G(segments: List<SymbolName>): String =
            segments.joinToString(".") { F(it) }

        // Replaces each "%s" with the next argument; arguments left over are appended in brackets.
        @JvmStatic
        fun K(template: String, vararg args: Any?): String {
            // Each argument slot is overwritten with its string form before the template is
            // scanned. A null argument becomes the text "null".
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (index in values.indices) {
                val arg = values[index]
                val text: String
                if (arg == null) {
                    text = "null"
                } else {
                    // A toString that throws does not abort the formatting. The failure is logged
                    // as a warning and the slot becomes "<ClassName@hexIdentityHash threw
                    // ExceptionClassName>".
                    text = try {
                        arg.toString()
                    } catch (e: Exception) {
                        val className = arg.javaClass.name
                        val hash = Integer.toHexString(System.identityHashCode(arg))
                        val objectName = StringBuilders.appendAll(
                            className, "@", hash,
                            StringBuilder(className.length + 1 + hash.length)
                        )
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                "Exception during lenientFormat for $objectName", e
                            )
                        val errorName = e.javaClass.name
                        val capacity = MiscUtils.capacityFor(objectName.length + 8, 1, errorName)
                        StringBuilder(capacity).append("<").append(objectName).append(" threw ")
                            .append(errorName).append(">").toString()
                    }
                }
                values[index] = text
            }
            // The capacity is only a starting estimate of 16 characters per argument; the builder
            // grows as needed.
            val builder = StringBuilder(template.length + values.size * 16)
            var argIndex = 0
            var start = 0
            // Worked examples: K("%s + %s", 1) gives "1 + %s", because the unused placeholder is
            // copied as literal text, and K("%s", 1, 2) gives "1 [2]". With no arguments the
            // template is returned unchanged.
            while (argIndex < values.size) {
                val placeholder = template.indexOf("%s", start)
                if (placeholder == -1) {
                    break
                }
                builder.append(template, start, placeholder)
                builder.append(values[argIndex])
                argIndex++
                start = placeholder + 2
            }
            // Whatever follows the last consumed placeholder, including any leftover "%s", is
            // copied verbatim.
            builder.append(template, start, template.length)
            if (argIndex < values.size) {
                builder.append(" [")
                builder.append(values[argIndex])
                for (rest in argIndex + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[rest])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun g(context: Context): ServiceHelper {
            val res = context.resources
            res.getColor(R.color.quantum_greywhite1000)
            res.getColor(R.color.qu_google_green_400)
            res.getColor(R.color.quantum_greywhite1000)
            res.getColor(R.color.quantum_greywhite1000)
            res.getColor(R.color.quantum_googgreen)
            res.getColor(R.color.quantum_greywhite1000)
            return o(context)
        }

        // Samples an arc between the two points, ordered from the smaller to the larger x.
        @JvmStatic
        fun h(p1: n0_2, p2: n0_2): DefaultState<*> {
            // The point with the larger a is taken as the end point. On a tie, p1 is the start.
            val minPt = if (p1.a > p2.a) p2 else p1
            val minX = minPt.a.toDouble()
            val maxPt = if (p1.a > p2.a) p1 else p2
            val maxX = maxPt.a.toDouble()
            val minY = minPt.b.toDouble()
            val maxY = maxPt.b.toDouble()
            // Identical points yield the empty state rather than a list of 11 copies; this also
            // keeps distance from being zero in the divisions below.
            if (minX == maxX && minY == maxY) {
                return ArrayState.EMPTY
            }
            val distance = Math.hypot(minX - maxX, minY - maxY)
            // The control point sits on the perpendicular bisector, offset by sqrt(3)/4 of the
            // distance. For (0,0) to (4,0), the distance is 4 and the offset is about 1.732, so
            // the control point rounds to (2,2), on the positive side of the line.
            val offset = Math.sqrt(3.0) * distance / 4.0
            val controlX = Math.round(-((maxY - minY) / distance) * offset + (minX + maxX) / 2.0).toInt()
            val controlY = Math.round((maxX - minX) / distance * offset + (minY + maxY) / 2.0).toInt()
            val result = ArrayList<n0_2>(11)
            result.add(minPt)
            // Nine interior samples at 10% to 90% of the distance, plus the two end points, give
            // exactly 11 entries, which matches the list's initial capacity. A sample for which
            // traceCurveLength returns a positive value is passed through B with the end point.
            for (i in 1..<10) {
                val pt = n0_2(0, 0)
                if (Utils.traceCurveLength(
                        minPt.a, minPt.b,
                        controlX,
                        controlY,
                        maxPt.a, maxPt.b,
                        i / 10.0 * distance,
                        pt
                    ) > 0.0
                ) pt.B(maxPt)
                result.add(pt)
            }
            result.add(maxPt)
            // Reversing restores the caller's order, so the first entry is always p1 and the last
            // is always p2.
            if (p1.a > p2.a) result.reverse()
            return DefaultState.copyOf(result)
        }

        @JvmStatic
        fun k(duration: DurationCalculator): Int {
            val value: Duration
            if (duration.travelMode != TravelMode.TRANSIT) {
                value = duration.timing.duration()
            } else {
                // Transit routes take their time from the route's transit summary instead of the
                // step timing. A missing summary or duration falls back to the default instances.
                val summary = duration.routeData.route.transitSummary
                val total = (summary ?: TransitSummary.DEFAULT_INSTANCE).duration
                value = Duration.ofSeconds((total ?: DurationProto.DEFAULT_INSTANCE).seconds)
            }
            return Int.MAX_VALUE - value.toSeconds().toInt()
        }

        @JvmStatic
        fun l(local: TripOption): Int {
            val mode = TravelMode.forNumber(local.summary().travelMode) ?: TravelMode.DRIVE
            if (mode == TravelMode.BIKESHARING) {
                val pickup = (local.summary().bikeshare ?: BikeshareInfo.DEFAULT_INSTANCE).pickup
                    ?: PickupStation.DEFAULT_INSTANCE
                val pickupBits = pickup.bitField0
                // Pickup qualifies only when pickup bits 1, 2 and 8 and status bits 4 and 0x20 are
                // all set, and c_2.k accepts its location. Because this is checked first, a trip
                // whose pickup and drop-off both qualify returns 2.
                if ((pickupBits and 1) != 0 && (pickupBits and 2) != 0) {
                    val statusBits = (pickup.status ?: StationStatus.DEFAULT_INSTANCE).bitField0
                    if ((statusBits and 4) != 0 && (statusBits and 0x20) != 0 && (pickupBits and 8) != 0) {
                        if (c_2.k(pickup.location ?: StationLocation.DEFAULT_INSTANCE)) {
                            return 2
                        }
                    }
                }
                val dropoff = (local.summary().bikeshare ?: BikeshareInfo.DEFAULT_INSTANCE).dropoff
                    ?: DropoffStation.DEFAULT_INSTANCE
                // Drop-off qualifies when its bit 1 is set, c_2.k accepts its location, and both
                // the start and end docks have bits 2 and 8 set.
                if ((dropoff.bitField0 and 1) != 0) {
                    if (c_2.k(dropoff.location ?: StationLocation.DEFAULT_INSTANCE)) {
                        val startBits = (dropoff.startDock ?: DockInfo.DEFAULT_INSTANCE).bitField0
                        if ((startBits and 2) != 0 && (startBits and 8) != 0) {
                            val endBits = (dropoff.endDock ?: DockInfo.DEFAULT_INSTANCE).bitField0
                            if ((endBits and 2) != 0 && (endBits and 8) != 0) {
                                return 3
                            }
                        }
                    }
                }
            }
            return 1
        }

        @JvmStatic
        fun m(str: String): NumberList {
            val num = ArrayList<Float>()
            var start = 0
            var skip = false
            // Scanning starts at index 1, so a leading '-' or letter at index 0 stays part of the
            // first token and is never treated as a separator or terminator.
            for (i in 1..<str.length) {
                if (!skip) {
                    val ch = str[i]
                    if (ch == '\t' || ch == '\n' || ch == ' ' || ch == ',' || ch == '-') {
                        val token = str.substring(start, i)
                        // A token that does not parse makes toFloat throw NumberFormatException
                        // out of this method. Only the trailing remainder below is parsed
                        // leniently.
                        if (token.trim { it <= ' ' }.isNotEmpty()) {
                            num.add(token.toFloat())
                            // After a separator other than '-' the next character is not examined.
                            skip = ch != '-'
                            start = if (ch == '-') i else i + 1
                            continue
                        } else {
                            // A separator that ends an empty token (for example, a second space)
                            // just moves the token start past itself.
                            start++
                        }
                    } else if (ch == 'A' || ch == 'C' || ch == 'H' || ch == 'L' || ch == 'M' ||
                        ch == 'Q' || ch == 'S' || ch == 'T' || ch == 'V' || ch == 'Z' ||
                        ch == 'a' || ch == 'c' || ch == 'h' || ch == 'l' || ch == 'm' ||
                        ch == 'q' || ch == 's' || ch == 't' || ch == 'v' || ch == 'z' ||
                        ch == ')'
                    ) {
                        // The pending token is added and the list is returned at once, so any text
                        // after the terminator is ignored.
                        val token = str.substring(start, i)
                        if (token.trim { it <= ' ' }.isNotEmpty()) {
                            num.add(token.toFloat())
                        }
                        return NumberList(num)
                    }
                }
                skip = false
            }
            // Text left when no terminator was seen is parsed as a final number. If that parse
            // fails, the number is dropped silently instead of raising an error.
            val rest = str.substring(start)
            if (rest.isNotEmpty()) {
                try {
                    num.add(rest.toFloat())
                } catch (e: NumberFormatException) {
                }
            }
            return NumberList(num)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun n(polyline: com.google.android.libraries.navigation.internal.pk.c_2): u2_2 {
            // Each element of the polyline's o() list is mapped to a point, and the collected
            // state is handed to c.
            val stream = polyline.o().stream().map(ElementMapper.TO_POINT)
            return c(stream.collect(Collectors2.TO_STATE) as DefaultState<h0_2>)
        }

        @JvmStatic
        fun o(context: Context): ServiceHelper {
            val resources = context.resources
            val colorInt = resources.getColor(R.color.quantum_greywhite1000)
            val colorInt2 = resources.getColor(R.color.quantum_grey)
            val colorInt3 = resources.getColor(R.color.quantum_greywhite1000)
            val dimensionInDp = PixelDimension.fromDpInt(32).resolveSize(context)
            val resolveSize = PixelDimension.fromDpInt(6).resolveSize(context)
            return ServiceHelper(
                8, com.google.android.libraries.navigation.internal.pk.q(
                    colorInt, colorInt2, colorInt3,
                    dimensionInDp, resolveSize
                )
            )
        }

        @JvmStatic
        fun s(transString: String): Matrix {
            val result = Matrix()
            var str = transString
            while (true) {
                when {
                    str.startsWith("matrix(") -> {
                        val values = m(str.substring(7)).values
                        if (values.size == 6) {
                            val matrix = Matrix()
                            // Matrix.setValues takes the 3x3 matrix row by row. Values a b c d e f
                            // therefore go in as [a c e; b d f; 0 0 1], and any count other than
                            // six is ignored.
                            matrix.setValues(
                                floatArrayOf(
                                    values[0] as Float, values[2] as Float, values[4] as Float,
                                    values[1] as Float, values[3] as Float, values[5] as Float,
                                    0.0f, 0.0f, 1.0f
                                )
                            )
                            result.preConcat(matrix)
                        }
                    }
                    str.startsWith("translate(") -> {
                        val values = m(str.substring(10)).values
                        if (values.size > 0) {
                            result.preTranslate(
                                values[0] as Float,
                                if (values.size > 1) values[1] as Float else 0.0f
                            )
                        }
                    }
                    str.startsWith("scale(") -> {
                        val values = m(str.substring(6)).values
                        if (values.size > 0) {
                            // A single scale value is used for both axes, so "scale(2)" doubles x
                            // and y.
                            result.preScale(
                                values[0] as Float,
                                if (values.size > 1) values[1] as Float else values[0] as Float
                            )
                        }
                    }
                    str.startsWith("skewX(") -> {
                        val values = m(str.substring(6)).values
                        if (values.size > 0) {
                            result.preSkew(Math.tan(Math.toRadians((values[0] as Float).toDouble())).toFloat(), 0.0f)
                        }
                    }
                    str.startsWith("skewY(") -> {
                        val values = m(str.substring(6)).values
                        if (values.size > 0) {
                            result.preSkew(0.0f, Math.tan(Math.toRadians((values[0] as Float).toDouble())).toFloat())
                        }
                    }
                    str.startsWith("rotate(") -> {
                        val values = m(str.substring(7)).values
                        if (values.size > 0) {
                            val degrees = values[0] as Float
                            // The rotation centre is used only when at least three values are
                            // present. With one or two values, the rotation is about the origin.
                            // The translate, rotate, translate-back sequence pivots about (x, y).
                            val x = if (values.size > 2) values[1] as Float else 0.0f
                            val y = if (values.size > 2) values[2] as Float else 0.0f
                            result.preTranslate(x, y)
                            result.preRotate(degrees)
                            result.preTranslate(-x, -y)
                        }
                    }
                }
                // The loop ends when there is no ')', when ')' is the first character, or when
                // nothing follows it. Otherwise it continues after the ')' with leading whitespace
                // and commas removed.
                val end = str.indexOf(")")
                if (end <= 0) break
                if (str.length <= end + 1) break
                str = str.substring(end + 1)
                    .replaceFirst("[\\s,]*".toRegex(), "")
            }
            return result
        }

        @JvmStatic
        fun u(
            step: TimedStep,
            palette: Int,
            withMultiTierCase: Boolean
        ): PolylineSpec {
            val acc = Collector2(4)
            val decor = step.segment
            val colorIndex = step.colorIndex
            val buildStyleSpec: Boolean
            val paletteSlotMask: Int
            if (decor != null) {
                // The style flag is false only when a palette is given (not -1) and the segment
                // position is nonzero. With palette -1 it is always true.
                buildStyleSpec = !(palette != -1 && decor.position != 0)
                // A style color string is parsed with Color.parseColor. An empty string, a missing
                // style or an unparseable color gives 0.
                paletteSlotMask =
                    if (decor.hasStyle()) {
                        val color = decor.style().color
                        if (!Preconditions.isNullOrEmpty(color)) {
                            try {
                                Color.parseColor(color)
                            } catch (e: IllegalArgumentException) {
                                0
                            }
                        } else {
                            0
                        }
                    } else {
                        0
                    }
                // details must be a SegmentDetails, or this cast throws ClassCastException.
                // Missing overview, styling or colors fall back to default instances.
                val overview = (decor.details as SegmentDetails).overview
                val styling = (overview ?: SegmentOverview.DEFAULT_INSTANCE).styling
                val detail = (styling ?: SegmentStyling.DEFAULT_INSTANCE).colors ?: ItemListMessage.DEFAULT_INSTANCE
                if (detail.items.size > 0) {
                    acc.addAll(detail.items)
                }
            } else {
                buildStyleSpec = true
                paletteSlotMask = 0
            }
            // Both return paths build the same spec. The final flag is true only when the caller
            // asks for the multi-tier case and the step is highlighted.
            if (withMultiTierCase && step.highlighted) {
                return PolylineSpec(
                    PolylineStyle(colorIndex, paletteSlotMask, buildStyleSpec),
                    B(step),
                    acc.build(),
                    true
                )
            }
            return PolylineSpec(
                PolylineStyle(colorIndex, paletteSlotMask, buildStyleSpec),
                B(step),
                acc.build(),
                false
            )
        }

        @JvmStatic
        fun v(r: VarianceKind) = when (r.ordinal) {
            0 -> Projection.INV
            1 -> Projection.IN
            2 -> Projection.OUT
            else -> throw StateException(8)
        }

        @JvmStatic
        fun w(
            fqName: QualifiedName,
            storage: SymbolStorage,
            module: ModuleInfo,
            stream: InputStream
        ): BuiltInsFragment {
            val (fragment, version) = stream.use { source ->
                val readVersion = BuiltInsVersion.readFrom(source)
                val expected = BuiltInsVersion.INSTANCE
                // With a major version of 0, the minor version must match exactly and the expected
                // major must also be 0. Otherwise the major must match, and an older minor is
                // accepted. With an expected version of 1.5, for example, 1.3 passes, while 1.6
                // and 2.0 are refused.
                val compatible =
                    if (readVersion.major == 0) {
                        expected.major == 0 && readVersion.minor == expected.minor
                    } else {
                        readVersion.major == expected.major && readVersion.minor <= expected.minor
                    }
                val parsed =
                    if (compatible) {
                        val extensions = ExtensionSet()
                        BuiltInsExtensions.register(extensions)
                        val input = CodedInput(source)
                        val message = PackageFragmentProto.PARSER.parsePartialFrom(input, extensions) as ParsedMessage
                        try {
                            // checkLastTag(0) demands that parsing stopped at the end of input and
                            // not at a stray end-group tag. On failure, the partly parsed message
                            // is attached to the exception before it is rethrown.
                            input.checkLastTag(0)
                        } catch (e: InvalidProtoException) {
                            e.unfinishedMessage = message
                            throw e
                        }
                        // A message missing required fields is refused the same way, with the
                        // partial message attached.
                        if (!message.isInitialized()) {
                            val error = InvalidProtoException(StateException().message)
                            error.unfinishedMessage = message
                            throw error
                        }
                        message as PackageFragmentProto
                    } else {
                        null
                    }
                parsed to readVersion
            }
            // An incompatible version reaches here as null and is reported with both the expected
            // and the actual version.
            if (fragment == null)
                throw UnsupportedOperationException(
                    "Kotlin built-in definition format version is not supported: " +
                        "expected ${BuiltInsVersion.INSTANCE}, actual $version. " +
                        "Please update Kotlin"
                )
            return BuiltInsFragment(fqName, storage, module, fragment, version)
        }

        @JvmStatic
        fun x(
            annotationClass: Class<*>,
            values: Map<*, *>,
            methods: List<*>
        ): Any {
            // Two lazy values are built from the member values and the annotation class and handed
            // to the handler, which receives the method list as well.
            val valuesLazy = LazyValue(ValueFunction(20, values))
            val classLazy = LazyValue(ClassValueFunction(10, annotationClass, values))
            // The proxy uses the annotation class's own class loader and implements only that one
            // interface, so casting it to the annotation type works.
            return Proxy.newProxyInstance(
                annotationClass.classLoader,
                arrayOf(annotationClass),
                AnnotationProxyHandler(annotationClass, values, classLazy, valuesLazy, methods)
            )
        }

        @JvmStatic
        fun y(entries: ArrayList<TileRequest>) =
            if (entries.isEmpty()) 0.0f
            else (CollectionUtils.getLast(entries) as TileRequest).let { it.start + it.length }
    }
}
