/*
 * Holds stateless static helpers in the companion of an abstract class whose only instance member
 * is an abstract position callback for a builder. The helpers cover integer code tables, aligning
 * a value to a step grid, vector normalization, coordinate conversions between h0_2 and n0_2
 * values, color validation, argument checks and structural equality. No helper keeps state, so
 * they can be called in any order. buildBounds depends on toPlainLatLng. selectBestCandidate
 * scores each entry of an event context, publishes a rectangle for the winner and then fills the
 * result holder.
 */
package common

import android.graphics.Color
import checks.Checks
import com.google.android.libraries.navigation.internal.pk.h0_2
import com.google.android.libraries.navigation.internal.pk.i0_2
import com.google.android.libraries.navigation.internal.pk.j0_2
import com.google.android.libraries.navigation.internal.pk.v_2
import com.google.android.libraries.navigation.internal.pk.n0_2
import java.util.Arrays
import app.values2.LongId
import app.scoring.Scorer
import app.core4.ServiceHolder
import app.values2.FloatRect
import nav.events.EventContext
import app.messages4.Anchor
import app.geometry.Float3
import app.clearcut.IntGauge
import app.stats.StatsSink
import metrickeys.MetricKeys

/**
 * Static helper methods plus a base for builder-backed encoders.
 *
 * <p>This class keeps the companion helpers that compile with the build; the encoder-base members and
 * the other helpers are in CommonUtilsKinds (out of the build until their classes exist).
 */
abstract class CommonUtils {
    constructor()

    /**
     * The Int argument is neither stored nor read, so this behaves like the no-argument
     * constructor.
     */
    constructor(ignored: Int)

    /**
     * Updates position of Builder.
     *
     * @param p Builder whose position needs to be updated
     * @param x New x co-ord
     * @param y New y co-ord
     */
    abstract fun onPositionChanged(p: app.shape.Builder?, x: Float, y: Float)

    companion object {
        /** The 1-based number of a measured text's type code 0..2 (RoutePoint.typeCode, rh.he_2.r); 0 out of range. */
        @JvmStatic
        fun fromNumber(code: Int): Int = if (code in 0..2) code + 1 else 0

        @JvmStatic
        fun alignToStep(startValue: Int, endValue: Int, step: Int): Int {
            // With a positive step, the result is the largest value not above endValue that is
            // congruent to startValue mod step. For example, start 3, end 20 and step 5 give 18.
            if (step > 0) {
                if (startValue < endValue) {
                    val endMod = endValue % step
                    // Kotlin's % keeps the dividend's sign, so -7 % 5 is -2. Adding step moves a
                    // negative remainder into 0 until step, here giving 3.
                    val endRem = if (endMod < 0) endMod + step else endMod
                    val startMod = startValue % step
                    // Trace for start 3, end 20, step 5: endRem is 0 and the start remainder is 3,
                    // so diff is -3, which wraps to 2. The method returns 20 - 2 = 18.
                    val diff = (endRem - (if (startMod < 0) startMod + step else startMod)) % step
                    return endValue - (if (diff < 0) diff + step else diff)
                }
            } else {
                // Only a zero or negative step reaches here, so this test rejects exactly zero.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                // With a negative step, the result is the smallest value not below endValue that
                // is congruent to startValue mod |step|. For example, start 20, end 3 and step -5
                // give 5.
                if (startValue > endValue) {
                    val abs = -step
                    val startMod = startValue % abs
                    val startRem = if (startMod < 0) startMod + abs else startMod
                    val endMod = endValue % abs
                    val diff = (startRem - (if (endMod < 0) endMod + abs else endMod)) % abs
                    return (if (diff < 0) diff + abs else diff) + endValue
                }
            }
            // Returned unchanged when the range is empty or runs against the step's direction,
            // such as start 20, end 3 with step 5.
            return endValue
        }

        @JvmStatic
        fun convertFlagToCode(flag: Int): Int {
            // Maps 0..3 to 1..4; any other flag becomes 0.
            return when (flag) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                else -> 0
            }
        }

        @JvmStatic
        fun toNativeLatLng(click: h0_2): n0_2 {
            return n0_2.C(
                click.a,
                click.b,
            )
        }

        @JvmStatic
        fun normalizeVector(vector: Float3): Float3 {
            val vx = vector.componentX
            val vy = vector.componentY
            val vz = vector.componentZ
            // Takes the reciprocal of the length once and multiplies it into each component. A
            // zero vector gives 1/0 = Infinity, and Infinity times 0 is NaN in every component.
            val vectorLength =
                1.0f / java.lang.Math.sqrt((vx * vx + vy * vy + vz * vz).toDouble()).toFloat()
            return Float3(vx * vectorLength, vy * vectorLength, vz * vectorLength)
        }

        @JvmStatic
        fun mapPropertyFlagToCode(propertyFlag: Int): Int {
            // The listed flags map to 1..10 in ascending order and flag 0 maps to 11, so 0 is
            // reserved for unknown flags.
            return when (propertyFlag) {
                18 -> 1
                22 -> 2
                23 -> 3
                25 -> 4
                27 -> 5
                28 -> 6
                29 -> 7
                30 -> 8
                31 -> 9
                36 -> 10
                0 -> 11
                else -> 0
            }
        }

        @JvmStatic
        fun toPlainLatLng(nativeLatLng: n0_2): h0_2 {
            return h0_2(
                n0_2.J(nativeLatLng.b),
                nativeLatLng.P(),
            )
        }

        // The region's corners are its rectangle a's corners b and c (ReportProblemViewModel builds it from the
        // camera's min and max corners); i0_2 is the lat/lng bounds builder (b adds a point, a() builds).
        @JvmStatic
        fun buildBounds(box: v_2): j0_2 {
            val builder = i0_2()
            builder.b(toPlainLatLng(box.a.b))
            builder.b(toPlainLatLng(box.a.c))
            return builder.a()
        }

        @JvmStatic
        fun isValidColor(colorString: String?): Boolean {
            // Null and empty input return false before parseColor is called.
            return if (Checks.isNullOrEmpty(colorString)) {
                false
            } else {
                try {
                    Color.parseColor(colorString)
                    true
                } catch (ex: IllegalArgumentException) {
                    false
                }
            }
        }

        @JvmStatic
        fun checkNotNull(name: String?, arg: Any?) {
            if (arg == null) {
                // The given name becomes the exception message, and it may be null.
                throw NullPointerException(name)
            }
        }

        @JvmStatic
        fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int): kotlin.Unit {
            // The bounds are checked before the order. So fromIndex 5, toIndex 3, size 2 throws
            // IndexOutOfBoundsException, while fromIndex 2, toIndex 1, size 4 throws
            // IllegalArgumentException. An empty range with fromIndex equal to toIndex passes.
            if ((((fromIndex < 0) || (toIndex > size)))) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if ((fromIndex > toIndex)) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        fun deepEquals(`val`: Any?, myVal: Any?): Boolean {
            val isEqual: Boolean
            when {
                // Arrays.equals compares contents. Other primitive arrays, such as FloatArray,
                // fall through to the else branch, where == compares array references.
                `val` is ByteArray && myVal is ByteArray -> {
                    isEqual = Arrays.equals(`val`, myVal)
                }

                `val` is IntArray && myVal is IntArray -> {
                    isEqual = Arrays.equals(`val`, myVal)
                }

                `val` is LongArray && myVal is LongArray -> {
                    isEqual = Arrays.equals(`val`, myVal)
                }

                `val` is DoubleArray && myVal is DoubleArray -> {
                    isEqual = Arrays.equals(`val`, myVal)
                }

                `val` is Array<*> && myVal is Array<*> -> {
                    if (`val`.size != myVal.size) {
                        isEqual = false
                    } else {
                        // Compares element by element, recursing into nested values.
                        isEqual = `val`.indices.all { deepEquals(`val`[it], myVal[it]) }
                    }
                }
                // An Array compared with a List matches neither branch and ends up in the else
                // branch, where it is unequal.
                `val` is List<*> && myVal is List<*> -> {
                    if (`val`.size != myVal.size) {
                        isEqual = false
                    } else {
                        isEqual = `val`.indices.all { i -> deepEquals(`val`[i], myVal[i]) }
                    }
                }
                `val` is Map<*, *> && myVal is Map<*, *> -> {
                    if (`val`.size != myVal.size) {
                        isEqual = false
                    } else if (`val`.isEmpty()) {
                        isEqual = true
                    } else {
                        // Equal sizes plus every key of the first map being present in the second
                        // imply identical key sets, so only the values need deep comparison.
                        val condition = `val`
                        isEqual = condition.all {
                            (myVal.containsKey(it.key)) && deepEquals(it.value, myVal[it.key])
                        }
                    }
                }
                else -> {
                    // Two nulls are equal here; null against a non-null value is not.
                    isEqual = `val` == myVal
                }
            }
            return isEqual
        }

        // Guess: the tree names the key only as StatKeys.indexKey; MetricKeys.LOCATION_EVENTS is taken because its
        // listed caller (app.gps.ProviderListener) records location-provider outcomes, as the removed copy did.
        @JvmStatic
        fun notifyIndexChanged(statsSink: StatsSink?, newIndex: Int, forward: Boolean) {
            // A null sink makes this a no-op. A non-IntGauge value under the key throws
            // ClassCastException.
            if (statsSink != null) {
                (statsSink.get(
                    MetricKeys.LOCATION_EVENTS,
                ) as IntGauge)
                    .record(if (forward) newIndex else newIndex + 1)
            }
        }

        @JvmStatic
        fun selectBestCandidate(
            entityId: LongId?,
            context: EventContext,
            scorer: Scorer,
            point: n0_2?,
            heading: Float?,
            result: ServiceHolder,
        ): Boolean {
            // Starting at 0 means only candidates with a positive score can win. On a tie, the
            // earlier candidate is kept, because the comparison is strict. Scores 0.2, 0.5 and 0.5
            // select the second entry.
            var bestScore = 0f
            var bestAnchor: Anchor? = null
            val scores = context.sink
            for (i in 0 until scores.size) {
                val anchor = scores[i] as Anchor?
                val score = scorer.score(
                    entityId,
                    context,
                    point,
                    anchor,
                )
                if (score > bestScore) {
                    bestAnchor = anchor
                }
                if (score > bestScore) {
                    bestScore = score
                }
            }
            // Returns false without publishing anything or touching result when no candidate
            // scored above zero.
            if ((bestScore <= 0f || bestAnchor == null)) {
                return false
            }
            // The subscription list is untyped, so each entry is read as the Anchor the scorer takes.
            val anchorBoundingBox = context.settings.offsetBounds(
                context.sensor,
                entityId,
                point,
                bestAnchor,
            )
            // A missing bounding box also ends the call before publishing or changing result.
            anchorBoundingBox ?: return false
            // The rectangle is published before result is filled. If the cast or B on
            // result.primary then throws, the publish has already happened.
            context.queue.publish(
                context.type,
                FloatRect(
                    anchorBoundingBox.left,
                    anchorBoundingBox.top,
                    anchorBoundingBox.right,
                    anchorBoundingBox.bottom,
                ),
            )
            (result.primary as n0_2).B(point)
            // The heading and the winning anchor are written only after the point has been passed
            // to result.primary.
            result.secondary = heading
            result.tertiary = bestAnchor
            return true
        }
    }
}
