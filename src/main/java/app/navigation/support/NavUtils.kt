/*
 * Gathers stateless static helpers in the companion of an abstract class whose four abstract
 * members, buffer writing, flushing and string encoding and decoding, are left to subclasses and
 * are not called by the helpers. The largest group turns a TimedStep into a Maneuver2:
 * buildManeuver converts the step's maneuver name to a kind number, then hands the angle bucket
 * and side to turnVariant, rampVariant or roundaboutVariant, which mostly defer to bySide for the
 * left or right choice. offsetAlongRoute scales a distance and passes it to
 * locateOffsetOnPolyline, which searches the route's cumulative distances. The rest cover
 * uninterruptible waiting, small integer code tables, theme colour lookup, system property and Car
 * API level reading, reflective class loading and window inset flags. The companion keeps no
 * mutable state, so the helpers can be called in any order.
 */
package app.navigation.support

import insets.WindowInsetsHelper
import app.navigation.bridge2.ProtoStreams
import app.navigation.bridge2.TypedAdapter
import guidance.Maneuver2
import guidance.ManeuverHolder
import app.delegate.MiscUtils
import dto.NavStateDto
import dto.NavStateResult
import dto.RouteInfoDto
import dto.StepInfoDto
import app.messages4.RouteOptions2
import app.messages4.RouteRequest3
import messages.RouteStepSettings
import routing.RouteRequestScorer as RouteSegment
import util.ResourceRef
import util.Preconditions
import app.version3.BinaryVersion
import labels.CurveSpline
import navigation.route.ModeState
import navigation.route.RoutePolylinePosition
import navigation.route.TimedStep
import solver.core.BitMask
import app.proto13.Side
import app.proto13.Alignment
import logging.Logs
import graphics.ColorUtils
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import com.bumptech.glide.integration.okhttp.OkHttpGlideModule
import com.google.android.libraries.geo.mapcore.internal.model.ai_2
import com.google.android.libraries.navigation.internal.pk.n0_2
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Looper
import android.os.StrictMode
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import android.view.Window
import java.io.BufferedReader
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Scanner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future

abstract class NavUtils {
    abstract fun writeTo(byteBuffer: ByteBuffer?)

    abstract fun flush()

    abstract fun encodeString(
        sequence: String?, bArr: ByteArray?,
        i: Int, i2: Int
    ): Int

    @Throws(InvalidProtocolBufferException::class)
    abstract fun decodeString(bArr: ByteArray?, i: Int, i2: Int): String?

    companion object {
        // A const val, so call sites compiled against it inline the 0 and keep that value until
        // they are recompiled.
        const val DEFAULT_VALUE = 0

        // Reads a big-endian Int count followed by that many big-endian Ints; bytes 00 00 00 02,
        // 00 00 00 07, 00 00 00 09 give a BinaryVersion over [7, 9]. A stream that ends early
        // throws EOFException, an IOException, and nothing past the last counted Int is read.
        @Throws(IOException::class)
        @JvmStatic
        fun readIntArray(inputStream: InputStream?): BinaryVersion {
            val stream = DataInputStream(inputStream)
            // The count is not bounded: zero or a negative value skips the loop and yields an
            // empty array, while a very large one keeps reading until the stream runs out.
            val size = stream.readInt()
            val values: MutableList<Int> = ArrayList(10)
            for (i in 0 until size) {
                val `val` = stream.readInt()
                values.add(`val`)
            }

            val ints = IntArray(values.size)
            var index = 0
            for (`val` in values) ints[index++] = `val`

            // BinaryVersion gets a fresh copy, so the intermediate IntArray is not shared with it.
            val copy = Arrays.copyOf(ints, ints.size)
            return BinaryVersion(copy)
        }

        // Chooses the inset mechanism by API level, 35 and up, 30 to 34, and below 30, with each
        // branch returning so only one path runs.
        @JvmStatic
        fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 35) {
                WindowInsetsHelper.applyApi35(window, decorFitsSystemWindows)
                return
            }
            if (sdk >= 30) {
                WindowInsetsHelper.applyApi30(window, decorFitsSystemWindows)
                return
            }
            // Below API 30 the systemUiVisibility bits are edited in place: true clears the three
            // layout flags and keeps every other bit, false adds them; for example 0x704 with true
            // becomes 0x004.
            val decorView = window.decorView
            val systemUiVisibility = decorView.systemUiVisibility
            // 0x700: layout stable | layout hide navigation | layout fullscreen
            decorView.systemUiVisibility =
                if (decorFitsSystemWindows) systemUiVisibility and 0x700.inv() else systemUiVisibility or 0x700
        }

        // intArrayOf builds a new array on every call, so a caller may change its copy without
        // affecting later callers.
        @JvmStatic
        fun getIndexMapping(): IntArray {
            return intArrayOf(
                1, 13, 2, 3, 4, 76, 5, 6, 8, 9, 19, 10, 11, 12, 26,
                14, 15, 16, 17, 18, 20, 21, 22, 23, 24, 25, 27, 28, 29, 30, 37,
                38, 32, 31, 35, 34, 33, 36, 39, 47, 40, 41, 42, 43, 44, 45,
                46, 48, 49, 50, 51, 52, 53, 54, 55, 56, 70, 69, 68, 67, 65,
                66, 64, 63, 62, 61, 60, 58, 59, 57, 71, 72, 73, 74, 75, 77,
                78, 79, 81, 82, 83, 84, 85, 86, 87
            )
        }

        // Ordinals 0, 1 and 2 become 1, 2 and 3; every other value, negatives included, gives 0,
        // so for example 5 maps to 0.
        @JvmStatic
        fun mapOrdinalToCode(ordinal: Int): Int {
            return when (ordinal) {
                0 -> 1
                1 -> 2
                2 -> 3
                else -> 0
            }
        }

        // side ordinal 0 is left, 1 is right
        private fun bySide(
            side: Side?,
            left: Maneuver2,
            right: Maneuver2
        ): Maneuver2 {
            // A null side throws NullPointerException here, so every path that reaches bySide
            // needs a side; any ordinal other than 0 or 1 gives UNKNOWN rather than a direction.
            return when (side!!.ordinal) {
                0 -> left
                1 -> right
                else -> Maneuver2.UNKNOWN
            }
        }

        private fun turnVariant(
            angle: Int,
            side: Side?
        ): Maneuver2 {
            // angle is the bucket from BitMask.index: 1 to 3 pick slight, normal or sharp by side,
            // 5 a U-turn, 6 STRAIGHT, anything else UNKNOWN. Bucket 6 and the else branch never
            // dereference side, so a null side only throws for buckets 1 to 5.
            return when (angle) {
                1 -> bySide(side,
                    Maneuver2.TURN_SLIGHT_LEFT,
                    Maneuver2.TURN_SLIGHT_RIGHT
                )
                2 -> bySide(side,
                    Maneuver2.TURN_NORMAL_LEFT,
                    Maneuver2.TURN_NORMAL_RIGHT
                )
                3 -> bySide(side,
                    Maneuver2.TURN_SHARP_LEFT,
                    Maneuver2.TURN_SHARP_RIGHT
                )
                // Unlike bySide, a third ordinal, 2, is accepted here and means STRAIGHT rather
                // than UNKNOWN; a null side still throws.
                4 -> when (side!!.ordinal) {
                    0 -> Maneuver2.KEEP_LEFT
                    1 -> Maneuver2.KEEP_RIGHT
                    2 -> Maneuver2.STRAIGHT
                    else -> Maneuver2.UNKNOWN
                }
                5 -> bySide(side, Maneuver2.U_TURN_LEFT,
                    Maneuver2.U_TURN_RIGHT
                )
                6 -> Maneuver2.STRAIGHT
                else -> Maneuver2.UNKNOWN
            }
        }

        private fun rampVariant(
            angle: Int,
            side: Side?,
            on: Boolean
        ): Maneuver2 {
            // Uses the same angle buckets as turnVariant, with on choosing the ON_RAMP set and
            // false the OFF_RAMP set; bucket 6 returns STRAIGHT whatever the ramp direction or
            // side, so rampVariant(6, null, false) is STRAIGHT.
            return when (angle) {
                1 -> if (on) bySide(side,
                    Maneuver2.ON_RAMP_SLIGHT_LEFT,
                    Maneuver2.ON_RAMP_SLIGHT_RIGHT
                )
                else bySide(side,
                    Maneuver2.OFF_RAMP_SLIGHT_LEFT,
                    Maneuver2.OFF_RAMP_SLIGHT_RIGHT
                )
                2 -> if (on) bySide(side,
                    Maneuver2.ON_RAMP_NORMAL_LEFT,
                    Maneuver2.ON_RAMP_NORMAL_RIGHT
                )
                else bySide(side,
                    Maneuver2.OFF_RAMP_NORMAL_LEFT,
                    Maneuver2.OFF_RAMP_NORMAL_RIGHT
                )
                3 -> if (on) bySide(side,
                    Maneuver2.ON_RAMP_SHARP_LEFT,
                    Maneuver2.ON_RAMP_SHARP_RIGHT
                )
                else bySide(side,
                    Maneuver2.OFF_RAMP_SHARP_LEFT,
                    Maneuver2.OFF_RAMP_SHARP_RIGHT
                )
                4 -> if (on) bySide(side,
                    Maneuver2.ON_RAMP_KEEP_LEFT,
                    Maneuver2.ON_RAMP_KEEP_RIGHT
                )
                else bySide(side,
                    Maneuver2.OFF_RAMP_KEEP_LEFT,
                    Maneuver2.OFF_RAMP_KEEP_RIGHT
                )
                5 -> if (on) bySide(side,
                    Maneuver2.ON_RAMP_U_TURN_LEFT,
                    Maneuver2.ON_RAMP_U_TURN_RIGHT
                )
                else bySide(side,
                    Maneuver2.OFF_RAMP_U_TURN_LEFT,
                    Maneuver2.OFF_RAMP_U_TURN_RIGHT
                )
                6 -> Maneuver2.STRAIGHT
                else -> Maneuver2.UNKNOWN
            }
        }

        private fun roundaboutVariant(
            angle: Int,
            side: Side?,
            ccw: Boolean
        ): Maneuver2 {
            // ccw selects the counter-clockwise set; only buckets 1 to 3 consult the side, so
            // roundaboutVariant(5, null, true) returns ROUNDABOUT_ENTER_AND_EXIT_CCW_U_TURN
            // without touching side.
            return when (angle) {
                1 -> if (ccw) bySide(side,
                    Maneuver2.ROUNDABOUT_ENTER_AND_EXIT_CCW_SLIGHT_LEFT,
                    Maneuver2.ROUNDABOUT_ENTER_AND_EXIT_CCW_SLIGHT_RIGHT
                )
                else bySide(side,
                    Maneuver2.ROUNDABOUT_ENTER_AND_EXIT_CW_SLIGHT_LEFT,
                    Maneuver2.ROUNDABOUT_ENTER_AND_EXIT_CW_SLIGHT_RIGHT
                )
                2 -> if (ccw) bySide(side,
                    Maneuver2.ROUNDABOUT_ENTER_AND_EXIT_CCW_NORMAL_LEFT,
                    Maneuver2.ROUNDABOUT_ENTER_AND_EXIT_CCW_NORMAL_RIGHT
                )
                else bySide(side,
                    Maneuver2.ROUNDABOUT_ENTER_AND_EXIT_CW_NORMAL_LEFT,
                    Maneuver2.ROUNDABOUT_ENTER_AND_EXIT_CW_NORMAL_RIGHT
                )
                3 -> if (ccw) bySide(side,
                    Maneuver2.ROUNDABOUT_ENTER_AND_EXIT_CCW_SHARP_LEFT,
                    Maneuver2.ROUNDABOUT_ENTER_AND_EXIT_CCW_SHARP_RIGHT
                )
                else bySide(side,
                    Maneuver2.ROUNDABOUT_ENTER_AND_EXIT_CW_SHARP_LEFT,
                    Maneuver2.ROUNDABOUT_ENTER_AND_EXIT_CW_SHARP_RIGHT
                )
                // Buckets 4 and 6 both give the straight exit, so a keep bucket here has no left
                // or right form as it has in turnVariant.
                4, 6 -> if (ccw) Maneuver2.ROUNDABOUT_ENTER_AND_EXIT_CCW_STRAIGHT else Maneuver2.ROUNDABOUT_ENTER_AND_EXIT_CW_STRAIGHT
                5 -> if (ccw) Maneuver2.ROUNDABOUT_ENTER_AND_EXIT_CCW_U_TURN else Maneuver2.ROUNDABOUT_ENTER_AND_EXIT_CW_U_TURN
                else -> Maneuver2.UNKNOWN
            }
        }

        // maps the step kind (by ordinal) to a maneuver
        @JvmStatic
        fun buildManeuver(z: TimedStep): ManeuverHolder {
            // A null alignment is replaced by Alignment.NONE so the later progress.ordinal reads
            // cannot throw; for kinds 15 to 17 only ordinals 1 (clockwise) and 2
            // (counter-clockwise) select a maneuver and any other ordinal gives UNKNOWN.
            val progress = if (z.alignment == null) Alignment.NONE else z.alignment!!
            val kind = z.maneuver
            val angle = z.turnAngle
            val side = z.side
            val holder = ManeuverHolder.createDefault()
            // maneuverKindIndex returns 0 for any name it does not list, and 0 falls to UNKNOWN
            // here. Example: a TURN step whose angle gives BitMask.index 2 and whose side has
            // ordinal 1 is kind 5, goes to turnVariant(2, side) and ends as TURN_NORMAL_RIGHT.
            val v = when (maneuverKindIndex(kind)) {
                1 -> Maneuver2.DEPART
                2 -> Maneuver2.NAME_CHANGE
                3 -> Maneuver2.STRAIGHT
                5 -> turnVariant(
                    BitMask.index(angle), side
                )
                // A UTURN step ignores the angle and takes its direction from side alone.
                7 -> bySide(
                    side,
                    Maneuver2.U_TURN_LEFT,
                    Maneuver2.U_TURN_RIGHT
                )
                8 -> rampVariant(
                    BitMask.index(angle), side, true
                )
                9 -> rampVariant(
                    BitMask.index(angle), side, false
                )
                10 -> bySide(
                    side,
                    Maneuver2.FORK_LEFT,
                    Maneuver2.FORK_RIGHT
                )
                // Merge here, and destination at kind 29, fall back to their side-less form for
                // ordinals other than 0 or 1 instead of UNKNOWN, but a null side still throws.
                11 -> when (side!!.ordinal) {
                    0 -> Maneuver2.MERGE_LEFT
                    1 -> Maneuver2.MERGE_RIGHT
                    else -> Maneuver2.MERGE
                }
                12 -> Maneuver2.FERRY_BOAT
                13 -> Maneuver2.FERRY_TRAIN
                15 -> when (progress.ordinal) {
                    1 -> Maneuver2.ROUNDABOUT_ENTER_CW
                    2 -> Maneuver2.ROUNDABOUT_ENTER_CCW
                    else -> Maneuver2.UNKNOWN
                }
                16 -> when (progress.ordinal) {
                    1 -> Maneuver2.ROUNDABOUT_EXIT_CW
                    2 -> Maneuver2.ROUNDABOUT_EXIT_CCW
                    else -> Maneuver2.UNKNOWN
                }
                // Ordinal 2 is listed first and passes ccw = true, matching kinds 15 and 16 where
                // 2 is the counter-clockwise case.
                17 -> when (progress.ordinal) {
                    2 -> roundaboutVariant(
                        BitMask.index(angle),
                        side, true
                    )
                    1 -> roundaboutVariant(
                        BitMask.index(angle),
                        side, false
                    )
                    else -> Maneuver2.UNKNOWN
                }
                29 -> when (side!!.ordinal) {
                    0 -> Maneuver2.DESTINATION_LEFT
                    1 -> Maneuver2.DESTINATION_RIGHT
                    else -> Maneuver2.DESTINATION
                }
                else -> Maneuver2.UNKNOWN
            }
            // The default holder is given the chosen maneuver, UNKNOWN included, and
            // createWrapper's result rather than the holder itself is returned.
            holder.target = v
            return holder.createWrapper()
        }

        // The step kind numbers buildManeuver reads, by the step's maneuver name (LabelBase):
        // kinds between them are not given by the tree and map to 0 (UNKNOWN).
        private fun maneuverKindIndex(maneuver: maneuverproto.LabelBase?): Int = when (maneuver?.name) {
            "DEPART" -> 1
            "NAME_CHANGE" -> 2
            "STRAIGHT" -> 3
            "TURN" -> 5
            "UTURN" -> 7
            "ON_RAMP" -> 8
            "OFF_RAMP" -> 9
            "FORK" -> 10
            "MERGE" -> 11
            "FERRY" -> 12
            "FERRY_TRAIN" -> 13
            "ROUNDABOUT_ENTER" -> 15
            "ROUNDABOUT_EXIT" -> 16
            "ROUNDABOUT_ENTER_AND_EXIT" -> 17
            "DESTINATION" -> 29
            else -> 0
        }

        @JvmStatic
        fun awaitUninterruptibly(latch: CountDownLatch) {
            // Each interrupt during await is recorded and the wait restarted, so the method
            // returns only once the latch reaches zero; the finally then sets the thread's
            // interrupt flag again so callers still see that an interrupt happened.
            var interrupted = false
            try {
                while (true) {
                    try {
                        latch.await()
                        break
                    } catch (e: InterruptedException) {
                        interrupted = true
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }

        // Keeps in array one request per options.field key: the first request for a key is stored
        // directly, and a later one replaces it only when the g() result computed below is
        // negative.
        @JvmStatic
        fun putIfBetter(
            t: ResourceRef,
            array: SparseArray<RouteRequest3>,
            t4: RouteRequest3
        ) {
            // t.payload must be a CurveSpline whose value is a RouteSegment, otherwise these casts
            // throw ClassCastException.
            val c = t.payload as CurveSpline
            // Requests with null options fall back to the default instance's field, so they all
            // share that one key.
            val revision = (if (t4.options == null) RouteOptions2.defaultInstance else t4.options!!).field
            if (array[revision] == null) {
                array.put(revision, t4)
                return
            }
            val existing = array[revision]
            // Both requests are scored the same way, through evaluate and ai_2.a with their own
            // maxResults, and the scores are widened to Double for the chain below.
            val a1 = ai_2.a((c.value as RouteSegment).evaluate(existing), existing!!.maxResults)
            val a3 = ai_2.a((c.value as RouteSegment).evaluate(t4), t4.maxResults)
            val savedPreferences = if (existing.origin == null) RouteStepSettings.DEFAULT_INSTANCE else existing.origin!!
            // Bit 0 of each origin's flags becomes a Boolean; a null origin reads
            // RouteStepSettings.DEFAULT_INSTANCE's flags instead.
            val b = (savedPreferences.flags and 1) == 1
            val b2 = ((if (t4.origin == null) RouteStepSettings.DEFAULT_INSTANCE else t4.origin!!).flags and 1) == 1
            // The flag pair is passed new-first, while the version, score and timestamp pairs are
            // passed stored-first; this order is part of the result, since only a negative g()
            // replaces the stored request.
            val g = y9.n0_2.a
                .f(b2, b)
                .c(existing.version, t4.version)
                .a(a1.toDouble(), a3.toDouble())
                .d(existing.timestamp, t4.timestamp)
                .g()
            // A zero or positive g() leaves the stored request in place, so a zero result keeps
            // the earlier request.
            if (g < 0) {
                array.put(revision, t4)
            }
        }

        @JvmStatic
        fun supportsOpenGlEs2(context: Context): Boolean {
            val packageManager = context.packageManager
            val systemAvailableFeatures = packageManager.systemAvailableFeatures ?: return false
            for (feature in systemAvailableFeatures) {
                // A FeatureInfo with a null name describes the OpenGL ES version, whose
                // reqGlEsVersion holds the major version in the upper 16 bits and the minor in the
                // lower; 0x20000 is 2.0, so 3.1 (0x30001) also passes. A null feature list returns
                // false.
                if (feature.name == null && feature.reqGlEsVersion >= 0x20000) {
                    return true
                }
            }
            return false
        }

        // Values 0 to 11 step up by one and anything else, 12 or negative, gives 0: 11 becomes 12
        // and 12 becomes 0.
        @JvmStatic
        fun incrementEnumCode(i: Int): Int {
            return when (i) {
                0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 -> i + 1
                else -> 0
            }
        }

        // Same table as incrementEnumCode; for example 0 gives 1 and -3 gives 0.
        @JvmStatic
        fun incrementEnumIndex(i: Int): Int {
            return when (i) {
                0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 -> i + 1
                else -> 0
            }
        }

        // 0 throws NullPointerException and 1 throws IllegalArgumentException; every other value,
        // negatives too, returns i - 2, so 5 gives 3 and 2 gives 0.
        @JvmStatic
        fun getEnumNumber(i: Int): Int {
            if (i == 0) {
                throw java.lang.NullPointerException()
            } else if (i == 1) {
                throw IllegalArgumentException("Can't get the number of an unknown enum value.")
            } else {
                return i - 2
            }
        }

        // Codes 0 to 3 become 1 to 4; every other code gives 0.
        @JvmStatic
        fun mapLegacyCode(code: Int): Int {
            return when (code) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                else -> 0
            }
        }

        @JvmStatic
        fun findMatchingCode(code: Int): Int {
            // Scans the table 1 to 6 for the entry one above code, so codes 0 to 5 return code + 1
            // (3 gives 4); any other code, for example 9, falls through to 1, the same result code
            // 0 gives.
            val i2 = intArrayOf(1, 2, 3, 4, 5, 6)
            for (i in 0..5) {
                val i3 = i2[i]
                val i4 = i3 - 1
                if (i3 == 0) {
                    throw java.lang.NullPointerException()
                }
                if (i4 == code) {
                    return i3
                }
            }
            return 1
        }

        // Retries future.get() after each interrupt and restores the interrupt flag in the finally
        // whether get returns or throws; ExecutionException and CancellationException are not
        // caught and reach the caller.
        @JvmStatic
        fun getUninterruptibly(future: Future<*>): Any? {
            var interrupted = false
            try {
                while (true) {
                    try {
                        return future.get()
                    } catch (e: InterruptedException) {
                        interrupted = true
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }

        @JvmStatic
        fun getSystemPropertyOrDefault(property: String, defaultValue: String): String {
            // A JVM system property takes precedence; getprop is only run when System.getProperty
            // returns null.
            var value: String? = System.getProperty(property)
            if (value == null) {
                var p: Process? = null
                try {
                    val started = Runtime.getRuntime().exec(arrayOf("/system/bin/getprop", property))
                    // wait for result for 1s
                    var iter = 0
                    // exitValue throws IllegalThreadStateException while the process still runs;
                    // each miss sleeps 5 ms and adds 5 to iter, so after 200 misses, about one
                    // second of sleeping, the loop gives up with p still null. A finished process
                    // with a nonzero exit code also leaves p null.
                    while (true) {
                        try {
                            if (started.exitValue() == 0) {
                                p = started
                            }
                            break
                        } catch (ie: IllegalThreadStateException) {
                            Thread.sleep(5)
                            iter += 5
                            if (iter >= 1000) {
                                break
                            }
                        }
                    }
                    if (p == null) {
                        Logs.isLoggable(5, "a")
                    }
                } catch (ignored: IOException) {
                    Logs.isLoggable(5, "a")
                } catch (e: InterruptedException) {
                    Logs.isLoggable(5, "a")
                }

                if (p != null) {
                    Logs.isLoggable(5, "a")
                    // The output is read under a policy that allows disk reads on this thread, and
                    // the finally hands the previous policy to ProtoStreams.restorePolicy even
                    // when reading throws.
                    val policy: StrictMode.ThreadPolicy = StrictMode.allowThreadDiskReads()
                    try {
                        // With newline as delimiter only the first line is taken; output with no
                        // token leaves value null, so the default is returned.
                        value = Scanner(p.inputStream, StandardCharsets.UTF_8.name())
                            .useDelimiter("\n")
                            .use { scanner -> if (scanner.hasNext()) scanner.next() else null }
                    } finally {
                        ProtoStreams.restorePolicy(policy)
                    }
                }
            }
            return value ?: defaultValue
        }

        @JvmStatic
         fun offsetAlongRoute(
            distanceMeters: Double,
            edgeIndex: Int,
            targetRoute: ModeState
        ): RoutePolylinePosition? {
             // Returns null unless polyline().j() is at least 2 and edgeIndex lies in 0 until j().
             // distanceMeters is then multiplied by n0_2.S of the point at edgeIndex and the next
             // point, or the previous one at the last index, and that product is the offset
             // locateOffsetOnPolyline applies from edgeIndex.
             if (targetRoute.polyline().j() < 2 || edgeIndex < 0 || edgeIndex >= targetRoute.polyline().j()) {
                return null
            }
            // The points must come back as an ArrayList of n0_2 values, or the casts throw
            // ClassCastException.
            val points = targetRoute.polyline().o() as ArrayList<*>
            val segment = if (edgeIndex < targetRoute.polyline().j() - 1) {
                n0_2.S(points[edgeIndex] as n0_2, points[edgeIndex + 1] as n0_2)
            } else {
                n0_2.S(points[edgeIndex] as n0_2, points[edgeIndex - 1] as n0_2)
            }
            return locateOffsetOnPolyline(distanceMeters * segment, edgeIndex, targetRoute)
        }

        // Compares this thread's Looper with the main Looper; a thread with no Looper gets null
        // from myLooper and fails the check, and the current thread's name is passed for the %s in
        // the message.
        @JvmStatic
        fun assertMainThread() {
            Preconditions.checkState(
                "Expected to be running on the main thread, but running on thread with name '%s'",
                Looper.myLooper() === Looper.getMainLooper(),
                Thread.currentThread().name
            )
        }

        // The name route tasks call assertMainThread by.
        @JvmStatic
        fun checkMainThread() = assertMainThread()

        @JvmStatic
        fun locateOffsetOnPolyline(
            offsetM: Double,
            startingIndex: Int,
            targetRoute: ModeState
        ): RoutePolylinePosition? {
            // Uses the same guard as offsetAlongRoute, then turns startingIndex plus offsetM into
            // an absolute distance d along cumulativeDistances(), which must be sorted ascending
            // for the binary search below.
            if (targetRoute.polyline().j() < 2 || startingIndex < 0 || startingIndex >= targetRoute.polyline().j()) {
                return null
            }
            val d: Double = targetRoute.cumulativeDistances().get(startingIndex) + offsetM
            if (d < 0.0) {
                // Before the start, the position stays on index 0 with the negative d as its
                // offset.
                return RoutePolylinePosition(d, 0, targetRoute)
            }
            // At or past the final cumulative distance the position is clamped to index j() - 2,
            // and its offset may exceed that segment's length. With cumulative distances [0, 10,
            // 25, 40], start 1 and offset 32, d is 42 and the result is index 2 with offset 17.
            if (d >= targetRoute.cumulativeDistances().get(targetRoute.polyline().j() - 1)) {
                val index: Int = targetRoute.polyline().j() - 2
                return RoutePolylinePosition(d - targetRoute.cumulativeDistances().get(index), index, targetRoute)
            }
            var position: Int =
                Arrays.binarySearch(targetRoute.cumulativeDistances(), d)
            // An exact hit lands on that entry with offset 0; a hit on the final entry is moved to
            // j() - 2 with the offset measured from there.
            if (position >= 0) {
                if (position == targetRoute.polyline().j() - 1) {
                    position = targetRoute.polyline().j() - 2
                    return RoutePolylinePosition(d - targetRoute.cumulativeDistances().get(position), position, targetRoute)
                }
                return RoutePolylinePosition(0.0, position, targetRoute)
            } else {
                // A miss returns -(insertion point) - 1, so -position - 2 is the index of the last
                // entry below d. With [0, 10, 25, 40], start 1 and offset 8, d is 18, the search
                // returns -3, position becomes 1 and the offset is 18 - 10 = 8.
                position = -position - 2
                return RoutePolylinePosition(d - targetRoute.cumulativeDistances().get(position), position, targetRoute)
            }
        }

        // Throws with a message built from paramName, for example "route must not be null"; any
        // non-null value, an empty collection included, passes.
        @JvmStatic
        fun requireNonNullParameter(paramName: String, paramValue: Any?) {
            if (paramValue == null) {
                throw NullPointerException("$paramName must not be null")
            }
        }

        // Reads a positional list: index 0 the nav state, 1 route info, 2 the instruction list, 3
        // the error flag and 4 to 9 the nullable Long values in the order below. Fewer than ten
        // elements throws IndexOutOfBoundsException, a wrong type throws ClassCastException, null
        // at 0, 2 or 3 throws because those casts are non-null, and extra elements are ignored.
        // The element type of the list at index 2 is not checked at runtime.
        @JvmStatic
        fun decodeNavStateMessage(list: List<Any?>): NavStateResult {
            return NavStateResult(
                navState = list[0] as (NavStateDto),
                routeInfo = list[1] as (RouteInfoDto?),
                instructions = list[2] as (List<StepInfoDto?>),
                isErrorOccurred = list[3] as (Boolean),
                activeRemainingStepsRaw = list[4] as (Long?),
                activeRemainingDetailedRaw = list[5] as (Long?),
                displayRemainingStepsRaw = list[6] as (Long?),
                displayRemainingDetailedRaw = list[7] as (Long?),
                distanceToNextStepMetersRaw = list[8] as (Long?),
                distanceToFinalDestinationMetersRaw = list[9] as (Long?)
            )
        }

        @JvmStatic
        fun resolveColorAttr(
            context: Context,
            @AttrRes attrId: Int,
            @ColorInt default: Int
        ): Int {
            // A null TypedValue returns default. A nonzero resourceId means the attribute points
            // at a resource, which context.getColor resolves; otherwise data is returned as the
            // colour itself.
            val resolved: TypedValue? = MiscUtils.resolveThemeAttribute(context, attrId)
            val colorInt: Int? = resolved?.run {
                if (resourceId != 0) {
                    context.getColor(resourceId)
                } else {
                    data
                }
            }
            return colorInt ?: default
        }

        @JvmStatic
        fun resolveThemeColor(view: View, @AttrRes attr: Int): Int {
            val context: Context = view.context
            // Unlike resolveColorAttr there is no default; the value from
            // MiscUtils.resolveThemeAttributeOrThrow is resolved the same way, a resource
            // reference through getColor, else the inline data.
            val typedValue: TypedValue = MiscUtils.resolveThemeAttributeOrThrow(
                view.context, attr
            )
            if (typedValue.resourceId != 0) {
                return context.getColor(typedValue.resourceId)
            }
            return typedValue.data
        }

        @JvmStatic
        fun getCarApiLevel(): Int {
            val carAppApiLevelFile: String = "car-app-api.level"
            // The level is read from a classpath resource, and a missing resource fails with
            // IllegalStateException rather than a default.
            val inputStream: InputStream? =
                NavUtils::class.java.classLoader.getResourceAsStream(carAppApiLevelFile)
            if (null == inputStream) {
                throw IllegalStateException(
                    "Car API level file $carAppApiLevelFile not found"
                )
            }
            try {
                // use closes the reader and the stream after the first line. An empty file gives
                // null, and Integer.parseInt then throws NumberFormatException, which is not
                // caught here; only 1 to 8 are accepted, so 0 or 9 throw IllegalStateException,
                // and an IOException is replaced by IllegalStateException without its cause
                // attached.
                val level: String? = BufferedReader(InputStreamReader(inputStream)).use { it.readLine() }
                val apiLevel: Int = Integer.parseInt(level)
                if (0 < apiLevel && apiLevel <= 8) {
                    return apiLevel
                }
                throw IllegalStateException("Unrecognized Car API level: $level")
            } catch (e: IOException) {
                throw IllegalStateException("Unable to read Car API level file")
            }
        }

        @JvmStatic
        fun blendColorWithAlpha(base: Int, progress: Float, baseColorAlpha: Int): Int {
            // The colour passed as baseColorAlpha keeps its RGB while its alpha is scaled by
            // progress and rounded, and the result goes to ColorUtils.compositeColors with base as
            // the second argument. Example: alpha 255 and progress 0.25 give 63.75, rounded to 64.
            val colorWithAlpha: Int = ColorUtils.setAlphaComponent(
                baseColorAlpha, Math.round(Color.alpha(baseColorAlpha) * progress)
            )
            return ColorUtils.compositeColors(colorWithAlpha, base)
        }

        @JvmStatic
        fun instantiateGlideModule(className: String): OkHttpGlideModule {
            var clazz: Class<*>
            try {
                // Class.forName also initializes the class, so its static initializers run here; a
                // missing class becomes IllegalArgumentException with the cause kept.
                clazz = Class.forName(className)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }

            var module: Any? = null
            try {
                // Needs an accessible no-argument constructor; each reflective failure, including
                // an exception thrown by the constructor and wrapped in InvocationTargetException,
                // goes to throwGlideModuleError, which never returns.
                module = clazz.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                throwGlideModuleError(clazz, e)
            } catch (e: IllegalAccessException) {
                throwGlideModuleError(clazz, e)
            } catch (e: NoSuchMethodException) {
                throwGlideModuleError(clazz, e)
            } catch (e: InvocationTargetException) {
                throwGlideModuleError(clazz, e)
            }

            // The check also rejects null, and after it module is smart-cast, so the return needs
            // no cast.
            if (module !is OkHttpGlideModule) {
                throw RuntimeException(
                    "Expected instanceof GlideModule, but found: " + module
                )
            }

            return module
        }

        // Returning Nothing lets the compiler treat each catch branch that calls it as ending
        // there, so no path reaches the type check after a failed construction.
        @JvmStatic
        fun throwGlideModuleError(
            clazz: Class<*>,
            e: ReflectiveOperationException
        ): Nothing {
            throw RuntimeException(
                "Unable to instantiate GlideModule implementation for " + clazz,
                e
            )
        }

        @JvmStatic
        fun loadClassOrNull(
            classLoader: ClassLoader?, fqName: String
        ): Class<*>? {
            try {
                // initialize = false loads without running static initializers, unlike
                // instantiateGlideModule, and a null classLoader means the bootstrap loader. Only
                // ClassNotFoundException becomes null, so linkage errors still propagate.
                return Class.forName(fqName, false, classLoader)
            } catch (e: ClassNotFoundException) {
                return null
            }
        }
    }
}
