/*
 * A holder of unrelated static helpers. It turns a bitmap into a PNG data URI and packs coordinate
 * lists into little-endian double buffers. It also builds a route-segment message from a
 * timestamped polyline and converts colours. i builds a flat table of (x, y) pairs that j
 * interpolates. Other helpers compare rendered names, look up XML attributes, escape XML text and
 * start trace spans through C, which A calls with defaults. The companion also keeps mutable flags
 * that any caller can read or write.
 */
package com.bumptech.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.os.Looper
import android.util.Log

import beyondHal2000.hanyan.R

import app.alerts2.PolylineWithTimestamp
import app.core3.Preconditions
import app.proto13.ItemListMessage
import app.trace.Checks
import app.trace.Closer
import app.trace.ConsumerAdapter
import app.trace.ErrorSpan
import app.trace.NoopSpan
import app.trace.RootSpan
import app.trace.Span
import app.trace.SpanData
import app.trace.SpanFactory
import app.trace.SpanImpl
import app.trace.TraceFlags
import app.trace.TraceIdGenerator
import app.trace.TraceRegistry
import app.trace.TraceSnapshot
import app.trace.Tracer
import app.ui.resources.PixelDimension
import app.util6.Utils

import collect.CollectionUtils
import collect.Collector2
import collect.DefaultState

import com.google.android.libraries.navigation.internal.proto.a2_2
import com.google.android.libraries.navigation.internal.proto.s0
import com.google.android.libraries.navigation.internal.proto.u2_2
import com.google.android.libraries.navigation.internal.proto.v2_2
import com.google.android.libraries.navigation.internal.proto.v_2
import com.google.android.libraries.navigation.internal.pk.h0_2
import com.google.android.libraries.navigation.internal.pk.n0_2

import names.QualifiedName

import navigation.messages.ConfigMessage
import navigation.messages.MessageBuilder
import navigation.route.DurationCalculator
import navigation.route.TimedStep

import org.xml.sax.Attributes

import typeargs.Projection

import java.io.IOException
import java.io.InputStream
import java.io.StringWriter
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.util.logging.Level
import java.util.logging.Logger

abstract class e_2 {

    companion object {
        /**
         * A failed compress returns "" and drops the prefix already written. PNG is lossless, so
         * quality 100 has no effect.
         */
        @JvmStatic
        fun d(bitmap: Bitmap): String {
            val output = StringWriter()
            output.write("data:image/png;base64,")
            // The tree holds no base64 writer: android.util.Base64 writes the encoding of the compressed bytes.
            val base64Output = java.io.ByteArrayOutputStream()
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, base64Output)) return ""
            // NO_WRAP keeps the base64 text on one line, so the data URI carries no embedded
            // newlines.
            output.write(android.util.Base64.encodeToString(base64Output.toByteArray(), android.util.Base64.NO_WRAP))
            return output.toString()
        }


        @JvmField
        var a = false

        @JvmField
        var b = false

        @JvmField
        var c = false

        @JvmField
        var d = false

        @JvmField
        var e = false

        @JvmField
        var f = false

        @JvmField
        @Volatile
        var g = false

        @JvmField
        @Volatile
        var h = 0

        @JvmField
        @Volatile
        var i_2 = 0f

        @JvmField
        @Volatile
        var j = 0f

        @JvmField
        @Volatile
        var k = 0f

        @JvmField
        @Volatile
        var l: String? = null

        /**
         * A route-segment snapshot as a route-status segment message (app.map7.EntryMapper.ITEM_OF_LOCATION,
         * app.layer.NavigationReporter.sendRouteUpdate): the snapshot polyline's points as coordinates.
         */
        @JvmStatic
        fun f(polyline: PolylineWithTimestamp): ConfigMessage {
            val builder = ConfigMessage.DEFAULT_INSTANCE.u() as MessageBuilder
            val pointsBuilder = app.messages4.EmptyMessage.DEFAULT_INSTANCE.u() as app.messages4.ProtoBuilderWrapperAlt
            // The snapshot's polygon is its polyline (o() lists its points).
            val converted = polyline.polyline.o().map { (it as n0_2).r().b() }
            // When b.o() is false, r() runs before b is read, so the writes below land in the
            // builder's own message.
            if (!pointsBuilder.b.o()) {
                pointsBuilder.r()
            }
            val pointsMessage = pointsBuilder.b as app.messages4.EmptyMessage
            val points: s0 = pointsMessage.points
            // If the list's a flag is false, it is swapped for a mutable copy before v_2.l
            // receives it with the converted points.
            if (!(points as a2_2).a) {
                pointsMessage.points = media.util.ConstantMaps.mutableCopy(points)
            }
            v_2.l(converted, pointsMessage.points)
            val built = pointsBuilder.u() as app.messages4.EmptyMessage
            if (!builder.b.o()) {
                builder.r()
            }
            val message = builder.b as ConfigMessage
            message.payload = built
            // Or-ing keeps any other bits in count and sets only the lowest one beside the
            // assigned payload.
            message.count = message.count or 1
            return builder.u() as ConfigMessage
        }

        /**
         * D rounds (tileSpan - tileIndex + overlap + scale) up to a multiple of 4, subtracts scale
         * and divides by overlap. For example, with 10, 2, 1, 4 it gives 8+1=9, rounds to 12,
         * subtracts 1 to get 11, and returns 5.5. An index at or past tileSpan returns 1, and an
         * overlap of 0 yields NaN.
         */
        @JvmStatic
        fun D(tileSpan: Int, overlap: Int, scale: Int, tileIndex: Int): Float {
            if (tileIndex >= tileSpan) {
                return 1f
            }
            val overlapF = overlap.toFloat()
            val scaleF = scale.toFloat()
            return (
                Math.ceil((((tileSpan - tileIndex + overlapF) / overlapF * overlapF + scaleF) / 4.0f).toDouble())
                    .toFloat() * 4.0f - scaleF
                ) / overlapF
        }

        @JvmStatic
        fun H(
            lowerRendered: String,
            lowerPrefix: String,
            upperRendered: String,
            upperPrefix: String,
            foldedPrefix: String
        ): String? {
            if (!lowerRendered.startsWith(lowerPrefix) || !upperRendered.startsWith(upperPrefix))
                return null
            val lhs = lowerRendered.substring(lowerPrefix.length)
            val rhs = upperRendered.substring(upperPrefix.length)
            val cur = "$foldedPrefix$lhs"
            if (lhs == rhs) return cur
            return if (I(lhs, rhs)) "$cur!" else null
        }

        @JvmStatic
        fun I(lower: String, upper: String) =
            lower == upper.replace("?", "") ||
                (upper.endsWith("?") && lower + "?" == upper) ||
                ("($lower)?" == upper)

        /**
         * J returns three entries in fixed order: toString, simple class name, then cause and
         * stack trace. A missing cause prints as "null".
         */
        @JvmStatic
        fun J(error: Throwable): ArrayList<String> {
            val details = ArrayList<String>(3)
            details.add(error.toString())
            details.add(error.javaClass.simpleName)
            details.add("Cause: " + error.cause + ", Stacktrace: " + Log.getStackTraceString(error))
            return details
        }

        // Converts ARGB to RGBA with the channels scaled by the alpha times the given factor.
        @JvmStatic
        fun a(scale: Float, argb: Int): Int {
            val a = (argb.ushr(24) and 0xFF) / 255f * scale
            val r = argb.ushr(16) and 0xFF
            val g = argb.ushr(8) and 0xFF
            val b = argb and 0xFF
            return (a * r).toInt().shl(24) + (g * a).toInt().shl(16) +
                (b * a).toInt().shl(8) + (255f * a).toInt()
        }

        /**
         * b maps 0, 2, 3 and 4 to 1, 3, 4 and 5. Every other input, including 1 and negatives,
         * gives 0.
         */
        @JvmStatic
        fun b(code: Int) = when (code) {
            0 -> 1
            2 -> 3
            3 -> 4
            4 -> 5
            else -> 0
        }

        @JvmStatic
        fun c(coords: List<h0_2>): u2_2 {
            // The order is set before asDoubleBuffer because the view takes the byte order its
            // buffer has at creation. Each point takes 16 bytes, a then b.
            val buf = ByteBuffer.allocate(coords.size * 16).order(ByteOrder.LITTLE_ENDIAN)
            buf.asDoubleBuffer().run {
                for (point in coords) {
                    put(point.a)
                    put(point.b)
                }
            }
            // Only the double view advances while writing, so buf keeps position 0 and T0 sees all
            // of its bytes.
            return v2_2.T0(buf)
        }

        /**
         * i returns n+1 (x, y) pairs starting at (0, 1). Each segment adds its length to y, and it
         * adds the length to x on even indices or the length times result on odd ones. For
         * example, [2, 3] with result 0.5 gives [0, 1, 2, 3, 3.5, 6].
         */
        @JvmStatic
        fun i(segmentLengths: IntArray, result: Float): FloatArray {
            val offsets = FloatArray((segmentLengths.size + 1) * 2)
            offsets[0] = 0.0f
            offsets[1] = 1.0f
            for (i in segmentLengths.indices) {
                offsets[(i * 2) + 2] = offsets[i * 2]
                offsets[(i * 2) + 3] = offsets[(i * 2) + 1]
                offsets[(i * 2) + 2] +=
                    if ((i and 1) == 0) segmentLengths[i].toFloat()
                    else segmentLengths[i] * result
                offsets[(i * 2) + 3] += segmentLengths[i]
            }
            return offsets
        }

        /**
         * j clamps to the first or last y outside the x range and otherwise interpolates linearly
         * inside the first pair that brackets start. On i's example, start 3 gives 3 + (1/1.5)*3 =
         * 5. The array needs an even size of at least 2.
         */
        @JvmStatic
        fun j(offsets: FloatArray, start: Float): Float {
            if (start <= offsets[0]) {
                return offsets[1]
            }
            if (start >= offsets[offsets.size - 2]) {
                return offsets[offsets.size - 1]
            }
            for (i in 0..<offsets.size - 2 step 2) {
                val prevStart = offsets[i]
                val prevEnd = offsets[i + 1]
                val nextStart = offsets[i + 2]
                val nextEnd = offsets[i + 3]
                if (start < prevStart || start > nextStart) continue
                return prevEnd + ((start - prevStart) / (nextStart - prevStart)) * (nextEnd - prevEnd)
            }
            // This is reached only when no neighbouring pair brackets start, as when the x values
            // are not ascending.
            return offsets[offsets.size - 1]
        }

        /**
         * p reads the session flag that C raises when an unsampled root starts with flag true.
         */
        @JvmStatic
        fun p(): Boolean = Checks.isSessionActive()

        /**
         * The layout matches c, 16 bytes per node little-endian, but the two doubles come from
         * n0_2.J(np.b) and np.P().
         */
        @JvmStatic
        fun t(nodes: List<n0_2>): u2_2 {
            val buf = ByteBuffer.allocate(nodes.size * 16).order(ByteOrder.LITTLE_ENDIAN)
            buf.asDoubleBuffer().run {
                for (np in nodes) {
                    put(n0_2.J(np.b))
                    put(np.P())
                }
            }
            return v2_2.T0(buf)
        }

        /**
         * z matches on the local name, not the qualified one. The first match wins, and null means
         * no attribute matched.
         */
        @JvmStatic
        fun z(name: String, attrs: Attributes): String? {
            for (i in 0 until attrs.length) {
                if (attrs.getLocalName(i).equals(name)) {
                    return attrs.getValue(i)
                }
            }
            return null
        }


        /**
         * A always passes TraceFlags.DEFAULT and flag true to C.
         */
        @JvmStatic
        fun A(name: String): Closer = C(name, TraceFlags.DEFAULT, true)

        /**
         * Starts a span named name and makes it current (see Closer). The root is an app.trace.SpanImpl
         * over its own app.trace.Tracer (TraceRegistry, sampled), which makes its own traceId/tag and
         * times with its nanoTime(); sampling is Checks.isSampled, or false in the no-op branch. A child
         * of an ErrorSpan parent is its createChild, and the cleared marker is NoopSpan.NOOP.
         */
        @JvmStatic
        fun C(
            name: String,
            parent: TraceSnapshot,
            flag: Boolean
        ): Closer {
            // The current context is read once, and every later read or write of its span slot
            // goes through it.
            val spanOptions = Checks.current()
            var parentCandidate: Span? = spanOptions.parentSpan
            val isRoot: Boolean
            // The no-op marker counts as no parent: the slot is emptied and the Closer is told
            // isRoot. A root created because the slot was plain null gets isRoot false.
            if (parentCandidate === NoopSpan.NOOP) {
                parentCandidate = null
                Checks.setSpan(spanOptions, null)
                isRoot = true
            } else {
                isRoot = false
            }
            val span: Span
            if (parentCandidate == null) {
                val root: SpanImpl
                // When d_2.a is 1 the root's tracer is never sampled; otherwise Checks.isSampled
                // decides (Trace recording). Pending callbacks are drained in both cases
                // before the root is built.
                if (d_2.a != 1) {
                    val clock = TraceRegistry()
                    val pending = Checks.pendingCallbacks.get() as java.util.ArrayList<*>
                    if (!pending.isEmpty()) {
                        pending.forEach(ConsumerAdapter(1))
                    }
                    // The sampling decision is fixed when the Tracer is built. Apart from the
                    // sampled argument, this branch matches the other one.
                    val tracer = Tracer(clock, Checks.isSampled(clock))
                    root = SpanImpl(SpanData(null, name, tracer.nanoTime(), parent), tracer, spanOptions)
                } else {
                    val clock = TraceRegistry()
                    val pending = Checks.pendingCallbacks.get() as java.util.ArrayList<*>
                    if (!pending.isEmpty()) {
                        pending.forEach(ConsumerAdapter(1))
                    }
                    val tracer = Tracer(clock, false)
                    root = SpanImpl(SpanData(null, name, tracer.nanoTime(), parent), tracer, spanOptions)
                }
                span = root
                // The root is its trace's first open span: its children stack on it (SpanImpl.startChild).
                root.tracer.openSpans.set(root.spanData)
                // An unsampled root started with flag true turns the session on, and nothing here
                // turns it off.
                if (!root.isSampled() && flag) {
                    Checks.setSessionActive(true)
                }
            } else if (parentCandidate is ErrorSpan) {
                span = parentCandidate.createChild(name, parent, flag, spanOptions)
            } else {
                // Only an ErrorSpan receives flag; a plain span starts a child without it.
                span = parentCandidate.startChild(name, parent, spanOptions)
            }
            // The new span takes the slot, replacing its parent, so later C calls on this context
            // start children of it.
            Checks.setSpan(spanOptions, span)
            return Closer(span, isRoot)
        }

        /**
         * & is replaced first; otherwise the & in entities produced by the later steps would be
         * escaped again, turning < into &amp;lt;.
         */
        @JvmStatic
        fun e(unescaped: String) =
            unescaped.replace("&".toRegex(), "&amp;")
                .replace("\"".toRegex(), "&quot;")
                .replace("'".toRegex(), "&apos;")
                .replace("<".toRegex(), "&lt;")
                .replace(">".toRegex(), "&gt;")
    }

}
