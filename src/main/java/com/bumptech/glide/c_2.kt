/*
 * Collects unrelated static helpers behind an abstract class whose abstract members each return
 * c_2, so calls on it can be chained. The helpers cover camera-change detection, finding the
 * Application behind a Context, string interleaving, word wrapping, route flag checks,
 * overflow-checked long arithmetic, copying camera options into render state, tile read error
 * metrics and nested systrace sections. They share no state. The word wrap in d depends on q to
 * rebuild its lines, and every p on a span must be matched by a t on the same span and thread.
 */
package com.bumptech.glide

import angles.AngleMath
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.os.Trace

import beyondHal2000.hanyan.R

import app.future.BaseFuture

import app.valtetec.MixedFieldBuilder
import app.valtetec.MixedFieldMessage

import app.routing2.RouteException

import app.messages4.ListBuilder2
import app.messages4.NavigationSession
import app.messages4.RouteSegment
import app.messages4.RouteSegmentBuilder
import app.messages4.RouteSettingsBuilder
import app.messages4.RouteStep2
import app.messages4.RouteStepBuilder
import app.messages4.TimestampMessage

import app.proto13.RouteOptions
import app.proto13.RouteResult

import app.traffic.convert.CommonUtils
import app.traffic.convert.RouteConverters

import app.transit.span.IntPair

import app.trace.Span

import app.ui.resources.ColorValue
import app.ui.resources.DrawableFactory as ColorMath
import app.ui.resources.FractionValue as OpacityValue
import app.ui.resources.Resource

import app.camera2.CameraPosition

import app.camera.MapGeometry

import app.map5.CameraOptions

import map.render.CameraController
import map.render.CameraState
import map.render.CoordinateUnit

import app.clearcut.IntGauge

import app.sqlite.ActionHandler

import app.core2.MemberVisitor

import com.google.android.libraries.geo.mapcore.renderer.cf_2

import com.google.android.libraries.navigation.internal.concurrent.bx_2

import com.google.android.libraries.navigation.internal.pk.n0_2

import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.regex.Pattern

import types.Builder
import types.NullabilityUtils
import types.TypeProjection
import types.Variance

import timezone.Condition2
import timezone.FieldValueException

// The members whose classes are still missing wait in c_2Kinds (out of the build).
abstract class c_2 {

    abstract fun l(from: Int, to: Int, name: String): c_2

    abstract fun T(newSize: Int): c_2

    abstract fun J(): String

    abstract fun A(): c_2

    abstract fun C(): c_2

    abstract fun R(prefix: String): c_2

    abstract fun S(suffix: String): c_2

    abstract fun B(limit: Long, leading: Int): c_2

    abstract fun D(): c_2

    companion object {

        /**
         * Returns true when the camera has moved enough to count as a change, and always when
         * either position is null. Equal positions give false. The checks run in order: crossing a
         * half-zoom step, a zoom gap of at least 0.1, a wrapped bearing gap of at least 3 degrees,
         * a tilt gap of at least 1, then target and look-ahead offsets against a threshold of
         * about 0.01. For example, zooms 9.95 and 10.02 differ by only 0.07, but they land in
         * half-steps 19 and 20, so the result is true.
         */
        @JvmStatic
        fun j(
            current: CameraPosition?,
            target: CameraPosition?,
            screenSize: Int,
            density: Float
        ): Boolean {
            if (target == null || current == null) {
                return true
            }

            if (current != target) {
                val currentScale = current.zoom
                val targetScale = target.zoom

                if ((2.0f * currentScale).toInt() != (2.0f * targetScale).toInt()) {
                    return true
                }

                if (Math.abs(currentScale - targetScale) >= 0.1f) {
                    return true
                }

                if (
                    Math.abs(
                        AngleMath.wrapAngle(current.bearing - target.bearing)
                    ) >= 3.0f
                ) {
                    return true
                }

                if (Math.abs(current.tilt - target.tilt) >= 1.0f) {
                    return true
                }

                // The scale comes from the current zoom only, and it is squared below. So the same
                // target offset counts for less at scales where scale is large.
                val scale = MapGeometry.zoomToScale(currentScale, density, screenSize)
                val distance = current.targetCoordinates.d0(target.targetCoordinates) / (scale * scale)

                if (distance >= 0.010000001f) {
                    return true
                }

                val dx = current.lookAhead.x - target.lookAhead.x
                val dy = current.lookAhead.y - target.lookAhead.y

                return dy * dy + dx * dx >= 0.010000001f
            }

            return false
        }

        @JvmStatic
        fun f(contentColor: ColorValue): ColorValue {
            return ColorMath.withAlpha(
                contentColor,
                Resource.fractionCache.get(R.dimen.geo_sys_opacity_state_layer_pressed) as OpacityValue
            )
        }

        @JvmStatic
        fun b(context: Context): Application? {
            if (context !is Application) {
                var current: Context = context

                while (current is ContextWrapper) {
                    if (current is Activity) {
                        return current.application
                    }

                    current = current.baseContext
                }

                if (current.applicationContext is Application) {
                    return current.applicationContext as Application
                }

                return null
            }

            return context
        }

        @JvmStatic
        fun M(first: String, second: String): String {
            val difference = first.length - second.length
            if (difference < 0 || difference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }

            val builder = StringBuilder(second.length + first.length)

            for (index in 0 until first.length) {
                builder.append(first[index])
                if (second.length > index) {
                    builder.append(second[index])
                }
            }

            return builder.toString()
        }

        @JvmStatic
        fun a(typeCode: Int): Int {
            return when (typeCode) {
                0 -> 1
                2 -> 3
                3 -> 4
                4 -> 5
                7 -> 8
                8 -> 9
                9 -> 10
                else -> 0
            }
        }

        @JvmStatic
        fun d(text: String): ArrayList<String> {
            val result = ArrayList<String>()
            val words = Pattern.compile(" ").split(text)
            val wordCount = words.size

            if (wordCount == 0) {
                return result
            }

            if (wordCount == 1) {
                if (text.length <= 20) {
                    result.add(text)
                } else {
                    result.add(text.substring(0, 20) + '\u2026')
                }
                return result
            }

            val n = wordCount
            val costMatrix = Array(n) { IntArray(n) }
            val wrapCost = Array(n) { IntArray(n) }
            val minCost = IntArray(n)
            val breakPoint = IntArray(n)
            var maxLen = 20

            for (i in 0 until n) {
                maxLen = Math.max(maxLen, words[i].length)
            }

            // costMatrix[i][j] is the slack left by a line holding words i to j with single
            // spaces. For example, at width 20 the words "hello" and "world" give 15 for one word
            // and 15-5-1=9 for both. Entries with j below i stay 0 and are never read.
            for (i in 0 until n) {
                costMatrix[i][i] = maxLen - words[i].length
                for (j in i + 1 until n) {
                    costMatrix[i][j] = costMatrix[i][j - 1] - words[j].length - 1
                }
            }

            // Squared slack per line; values whose square would overflow count as unusable.
            for (i in 0 until n) {
                for (j in 0 until n) {
                    val diff = costMatrix[i][j]
                    if (diff < 0) {
                        wrapCost[i][j] = Int.MAX_VALUE
                    } else if (diff < 46341) {
                        wrapCost[i][j] = diff * diff
                    } else {
                        wrapCost[i][j] = Int.MAX_VALUE
                    }
                }
            }

            // minCost[j] is the cheapest layout of words 0..j, and breakPoint[j] is the first word
            // of its last line. The last line is charged like any other. A line holding a single
            // word always fits, since the width is at least each word's length, so every minCost
            // entry ends up finite.
            minCost[0] = wrapCost[0][0]

            for (j in 1 until n) {
                minCost[j] = Int.MAX_VALUE
                if (wrapCost[0][j] != Int.MAX_VALUE) {
                    minCost[j] = wrapCost[0][j]
                    breakPoint[j] = 0
                }

                for (k in 0 until j) {
                    val prevCost = minCost[k]
                    if (prevCost != Int.MAX_VALUE &&
                        wrapCost[k + 1][j] != Int.MAX_VALUE &&
                        wrapCost[k + 1][j] + prevCost < minCost[j]
                    ) {
                        minCost[j] = wrapCost[k + 1][j] + prevCost
                        breakPoint[j] = k + 1
                    }
                }
            }

            q(breakPoint, n, words, result)
            return result
        }

        @JvmStatic
        fun q(
            breaks: IntArray,
            i: Int,
            words: Array<String>,
            output: ArrayList<String>
        ) {
            val last = i - 1
            val start = breaks[last]

            if (start > 0) {
                q(breaks, start, words, output)
            }

            val line = StringBuilder()

            for (k in breaks[last] until last) {
                line.append(words[k])
                line.append(" ")
            }

            line.append(words[last])
            output.add(line.toString())
        }

        @JvmStatic
        fun k(result: RouteResult): Boolean {
            if ((result.flags and 2) == 0) {
                return false
            }

            if ((result.flags and 4) == 0) {
                return false
            }

            val options = result.options ?: RouteOptions.defaultInstance

            if ((options.flags and 2) == 0) {
                return false
            }

            return (result.flags and 1) != 0
        }

        @JvmStatic
        fun P(value: Long, factor: Int): Long {
            if (factor != -1) {
                if (factor != 0) {
                    if (factor != 1) {
                        val product = value * factor.toLong()

                        if (product / factor.toLong() == value) {
                            return product
                        }

                        throw ArithmeticException("Multiplication overflows a long: $value * $factor")
                    }

                    return value
                }

                return 0L
            }

            if (value != Long.MIN_VALUE) {
                return -value
            }

            throw ArithmeticException("Multiplication overflows a long: $value * $factor")
        }

        @JvmStatic
        fun i(options: CameraOptions, state: CameraState) {
            options.position?.let { position ->
                val point = n0_2.E(position)
                state.position.B(point)
            }

            options.minZoom?.let { zoom ->
                val coordinateSpace = options.coordinateSpace
                if (coordinateSpace != 0) {
                    val unit = if (coordinateSpace == 1) {
                        CoordinateUnit.WORLD
                    } else {
                        CoordinateUnit.PIXEL
                    }

                    val scale = state.scale
                    scale.a = zoom
                    scale.b = zoom
                    state.scaleType = unit
                }
            }

            options.maxZoom?.let { zoom ->
                options.bounds?.let { origin ->
                    state.rotationDegrees = zoom
                    state.rotationOrigin.B(n0_2.E(origin))
                }
            }
        }

        @JvmStatic
        fun h(stats: app.stats.StatsSink, tileTypeCode: Int, result: com.google.android.libraries.geo.mapcore.internal.model.s_2) {
            // A stored tile that did not unpack counts as a read error of the tile store, by tile type.
            if (result.a != com.google.android.libraries.geo.mapcore.internal.model.cu_2.SUCCESS) {
                (stats.metric(app.metrics2.TileCacheMetrics.tileStoreTileReadErrors) as app.clearcut.IntGauge).record(tileTypeCode)
            }
        }

        @JvmStatic
        fun p(span: Span) {
            if (span.thread != Thread.currentThread() || span.parent == null) {
                Trace.beginSection(span.tag)
                val name = span.name
                Trace.beginSection(if (name.length > 127) name.substring(0, 127) else name)
                return
            }

            p(span.parent)
            val name = span.name
            Trace.beginSection(if (name.length > 127) name.substring(0, 127) else name)
        }

        @JvmStatic
        fun t(span: Span) {
            if (span.thread != Thread.currentThread() || span.parent == null) {
                Trace.endSection()
                Trace.endSection()
                return
            }

            Trace.endSection()
            t(span.parent)
        }

        @JvmStatic
        fun E(first: Any?, second: Any?): Boolean {
            if (first === second) {
                return true
            }

            if (first == null || second == null) {
                return false
            }

            return first == second
        }

        @JvmStatic
        fun K(flag: Int): Int {
            return when (flag) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                512 -> 9
                else -> throw IllegalArgumentException(
                    "type needs to be >= FIRST and <= LAST, type=$flag"
                )
            }
        }

        @JvmStatic
        fun O(left: Long, right: Long): Long {
            val result = left + right

            if ((left xor result) < 0L && (left xor right) >= 0L) {
                throw ArithmeticException("The calculation caused an overflow: $left + $right")
            }

            return result
        }

        @JvmStatic
        fun Q(value: Long): Int {
            if (value < -2147483648L || value > 2147483647L) {
                throw ArithmeticException("Value cannot fit in an int: " + value)
            }

            return value.toInt()
        }

        @JvmStatic
        fun U(field: Condition2, actual: Int, min: Int, max: Int) {
            if (actual < min || actual > max) {
                throw FieldValueException(field.getType(), actual, min, max)
            }
        }

    }
}
