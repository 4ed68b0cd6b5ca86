/*
 * Holds static helpers in the companion of an abstract class whose instance members are callbacks
 * taking a request and its response info. The helpers cover map stroke style, typeface flags and
 * creation, clamping and angle wrapping, index-check messages, whole-file reading, a connectivity
 * check, and building and inspecting function types on v_2. The function-type helpers share one
 * layout, written by t and read back by s, y, A and B: leading types first, then an optional
 * receiver, then the parameters, then the return type. The annotation under o_2.q records how many
 * leading types there are, and o_2.p marks that a receiver is present.
 */
package com.bumptech.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import app.prompt.PromptLook
import app.future.ResourceRef
import com.google.android.libraries.geo.mapcore.internal.model.ai_2
import com.google.android.libraries.geo.mapcore.internal.model.am_2
import com.google.android.libraries.geo.mapcore.internal.model.q
import com.google.android.libraries.navigation.internal.akp.g_2
import app.maps2.ImageDescriptorDto as b1_2
import app.maps2.RouteStepDto as c4_2
import app.maps2.ManeuverType as m1_2
import app.maps2.TurnSide as x_2
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Arrays
import kd0.m0_2
import kd0.v_2
import nb0.o_2
import nb0.p_2
import yc0.w_2

/**
 * Subclasses must implement the abstract callbacks below, while E and R keep empty defaults; the
 * companion helpers need no instance.
 */
abstract class d_2 {

    companion object {
        /**
         * A mutable static that Java reads as a plain field, starting at 1.
         */
        @JvmField
        var a = 1

        // Configured stroke color, else gray for light fills and white otherwise, alpha scaled by 160/255
        @JvmStatic
        fun c(style: am_2): Int {
            // A configured stroke color of 0 counts as unset, so the code falls through to derive
            // a color from the fill.
            val hasColor = style.c() && style.r.b != 0
            val config = style.r
            if (hasColor)
                return config.b
            val hasFill = style.c()
            // This fallback fill is used when style.c() is false or when the configured fill is 0.
            var color = -9541545
            val fill = if (hasFill) config.a else -9541545
            if (fill != 0) {
                color = fill
            }
            // Weighted brightness from blue, green and red with weights 28, 151 and 77, which sum
            // to 256, so shr 8 keeps the result in 0..255; opaque white gives 255 and takes the
            // gray branch.
            val intensity = ((color and 0xff) * 28 + (((color ushr 8) and 0xff) * 151 + ((color ushr 16) and 0xff) * 77)) shr 8
            // ushr treats alpha as unsigned before scaling, so an opaque source gives alpha
            // 255*160/255 = 160; source alpha 0 or 1 scales to 0.
            return (((color ushr 24) * 160 / 255) shl 24) or (if (intensity >= 192) 8421504 else 16777215)
        }

        @JvmStatic
        fun m(style: am_2): Float {
            val config = style.r
            // Falls back to 2.8 when the style has no config.
            val width = config?.d ?: 2.8f
            // The width is dropped to 0 whenever c() yields zero alpha, which happens for source
            // alpha 0 or 1.
            return if (Color.alpha(c(style)) == 0) 0.0f else width
        }

        @JvmStatic
        fun d(options: d8.b_2?, type: Int): PromptLook? {
            // Returns null when options are missing or no branch matches. Type 8 is checked
            // directly, and every other type needs options.v. Kinds 8 and 10 also need T() to be
            // true and B to be false. Any other kind returns c30.m_2 with no further check.
            if (options != null) {
                if (type == 8) {
                    if (options.T() && !options.B) {
                        return fn.d_2()
                    }
                } else if (options.v) {
                    val kind = h0.e_2.b(type)
                    if (kind != 8) {
                        if (kind != 10) {
                            return c30.m_2()
                        }
                        if (options.T() && !options.B) {
                            return n30.t_2()
                        }
                    } else if (options.T() && !options.B) {
                        return n30.q()
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun e(bitmap: Bitmap): fz.a_2 {
            // Wraps the bitmap through y9.t3_2.s with fixed arguments and pairs the result with a
            // null second value.
            val image = y9.t3_2.s(y9.e7_2.c, 0, bitmap)
            return fz.a_2(image, null)
        }

        @JvmStatic
        fun a(index: Int): Int {
            // Shifts indexes 0..4 up by one and maps everything else to 0, so a(2) is 3 and a(7)
            // is 0.
            val n =
                when (index) {
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    3 -> 4
                    4 -> 5
                    else -> 0
                }
            return n
        }

        @JvmStatic
        fun f(size: dx.t_2): gw.b_2 {
            // The outer rectangle extends 200 past each horizontal edge and 100 past each vertical
            // edge. For a size of 1080 by 1920, inner is (0,0,1080,1920) and outer is
            // (-200,-100,1280,2020).
            val right = size.A() + 200
            val bottom = size.B() + 100
            val width = size.A().toFloat()
            val height = size.B().toFloat()
            val inner = cy.a_2(0.0f, 0.0f, width, height)
            val outer = cy.a_2(
                -200.0f, -100.0f, right.toFloat(), bottom.toFloat()
            )
            return gw.b_2(outer, inner)
        }

        @JvmStatic
        fun p(count: Int, scale: ay.c_2, factor: Float): Float {
            // The result is max(scale.b, min(32, count*scale.c)) * factor. With count 10, c 2.5, b
            // 4 and factor 2, that is max(4, 25) * 2 = 50; the cap of 32 does not stop a larger
            // scale.b.
            val scaled = count * scale.c
            var width = scale.b
            width = Math.min(32.0f, scaled).let { others -> Math.max(width, others) }
            val multiplier = factor
            return width * multiplier
        }

        @JvmStatic
        fun q(value: Float, min: Float, max: Float): Float {
            // min is tested first, so for a value below min the result is min even if min exceeds
            // max.
            if (value < min)
                return min
            if (value > max)
                return max
            return value
        }

        @JvmStatic
        fun r(value: Int, min: Int, max: Int): Int {
            if (value < min)
                return min
            if (value > max)
                return max
            return value
        }

        // Shifts the angle by whole turns into [min, max)
        @JvmStatic
        fun l(angle: Float, min: Float, max: Float): Float {
            var result = angle
            // This lands in [min, max) only when max - min is 360. For example, l(725, -180, 180)
            // goes 725, then 365, then 5. NaN passes through unchanged because both comparisons
            // are false.
            while (result >= max) {
                result += -360.0f
            }
            while (result < min) {
                result += 360.0f
            }
            return result
        }

        @JvmStatic
        fun g(polyline: com.google.android.libraries.navigation.internal.pk.c_2, travelMode: app.imaging.RateValue): wk.a_2 {
            // Sets e and a on a fresh route and ORs 0x21 into p, which turns on bits 0x01 and 0x20
            // and leaves any bits already set.
            val route = wk.a_2()
            route.e = polyline
            val bits = route.p
            route.a = travelMode
            route.p = bits or 0x21
            return route
        }

        @JvmStatic
        fun h(count: Int) {
            // Fewer than two waypoints fails the precondition, and the count is formatted into the
            // message.
            val enough =
                count >= 2
            app.core3.Preconditions.checkArgument("Need at least 2 waypoints, but actually %s", enough, count)
        }

        @JvmStatic
        fun z(descriptor: qb0.h_2): ob0.k_2? {
            // Returns null for anything that is not a qb0.e_2 passing nb0.i.J, or whose qualified
            // name fails d() or passes c(). Otherwise the lookup uses the short name and package.
            if (descriptor !is qb0.e_2 || !nb0.i.J(descriptor)) return null
            val qualifiedName = ad0.e_2.h(descriptor)
            if (!qualifiedName.d() || qualifiedName.c()) return null
            val kinds = ob0.m_2.b
            val packageName = qualifiedName.g().b()
            val shortName = qualifiedName.f().d()
            return kinds.a(shortName, packageName)?.a
        }

        @JvmStatic
        fun B(type: v_2): List<*> {
            C(type)
            val argList = type.m0()
            val offset = s(type)
            // Skips the s(type) leading types, plus the receiver when C holds and o_2.p is
            // present, and drops the last element, which is the return type. With five arguments,
            // one leading type and a receiver, the range is subList(2, 4), giving two parameters.
            return argList.subList(
                (if (C(type) && type.annotations.I0(o_2.p) != null) 1 else 0) + offset,
                argList.size - 1
            )
        }

        @JvmStatic
        fun y(type: v_2): List<*> {
            C(type)
            val count = s(type)
            // Returns the shared empty list when there are no leading types.
            if (count == 0) return pa0.t_2.a
            val leading: Iterable<*> = type.m0().subList(0, count)
            val arrayList = ArrayList<Any?>(pa0.n_2.H0(leading))
            for (projection in leading) {
                // Each leading argument is cast to m0_2 and unwrapped with b(), so a different
                // element type throws here.
                arrayList.add((projection as m0_2).b())
            }
            return arrayList
        }

        @JvmStatic
        fun s(type: v_2): Int {
            // With no o_2.q annotation there are no leading types. Otherwise the count is read
            // under key p_2.e and must be a yc0.k_2 holding a Number.
            val annotation = type.annotations.I0(o_2.q) ?: return 0
            val value = pa0.z.R(annotation.c(), p_2.e)
            return ((value as yc0.k_2).a as Number).toInt()
        }

        @JvmStatic
        fun t(
            registry: nb0.i,
            annotations: rb0.h_2,
            receiverType: v_2?,
            leadingTypes: List<*>,
            parameterTypes: ArrayList<*>,
            returnType: v_2,
            isSuspend: Boolean
        ): kd0.z {
            val size = parameterTypes.size
            val total = leadingTypes.size + size
            val arrayList =
                ArrayList<Any?>(total + (if (receiverType != null) 1 else 0) + 1)
            val iterable: Iterable<*> = leadingTypes
            val mapped = ArrayList<Any?>(pa0.n_2.H0(iterable))
            for (leading in iterable) {
                mapped.add(bv.d_2.h(leading as v_2))
            }
            arrayList.addAll(mapped)
            // The receiver goes between the leading types and the parameters, which is the
            // position A and B read it from.
            td0.l_2.a(arrayList, if (receiverType != null) bv.d_2.h(receiverType) else null)
            val iterator = parameterTypes.iterator()
            var index = 0
            while (iterator.hasNext()) {
                val parameter = iterator.next()
                val next = index + 1
                if (index < 0) {
                    pa0.m_2.G0()
                    throw NullPointerException()
                }
                arrayList.add(bv.d_2.h(parameter as v_2))
                index = next
            }
            // The return type is appended last, and B excludes it by stopping at size - 1.
            arrayList.add(bv.d_2.h(returnType))
            val arity =
                leadingTypes.size + parameterTypes.size + (if (receiverType == null) 0 else 1)
            val classDescriptor: qb0.e_2 = if (isSuspend) {
                registry.w(arity)
            } else {
                p_2.a
                registry.k("Function$arity")
            }
            val empty: rb0.h_2 = rb0.g_2.a
            var h: rb0.h_2 = annotations
            // Adds the receiver marker only if the annotations lack it. An empty combined set maps
            // to the shared empty annotations.
            if (receiverType != null) {
                val extension = o_2.p
                if (!h.u1(extension)) {
                    val noArguments = pa0.u_2.a
                    val combined = pa0.l_2.e1(h, rb0.j_2(registry, extension, noArguments))
                    h = if (combined.isEmpty()) empty else rb0.i(0, combined)
                }
            }
            // Records the leading-type count under key p_2.e so that s can read it back. Existing
            // annotations are left as they are.
            if (!leadingTypes.isEmpty()) {
                val count = leadingTypes.size
                val key = o_2.q
                if (!h.u1(key)) {
                    val name = p_2.e
                    val value = yc0.k_2(count)
                    val map = pa0.a0_2.Q(oa0.f_2(name, value))
                    val combined = pa0.l_2.e1(h, rb0.j_2(registry, key, map))
                    h = if (combined.isNotEmpty()) rb0.i(0, combined) else empty
                }
            }
            return kd0.c_2.t(kd0.c_2.C(h), classDescriptor, arrayList)
        }

        @JvmStatic
        fun k(file: File): ByteArray {
            // The stream is pushed onto the closer so that both the success path and the failure
            // path close it.
            val closer = la.j_2()
            val bytes: ByteArray = try {
                val inputStream = FileInputStream(file)
                @Suppress("UNCHECKED_CAST")
                (closer.b as ArrayDeque<Any>).addFirst(inputStream)
                val size: Long = inputStream.channel.size()
                la.h_2.a
                app.core3.Preconditions.checkArgument("expectedSize (%s) must be non-negative", size >= 0L, size)
                // Sizes above 2147483639 are rejected before a buffer is allocated.
                if (size > 2147483639L) {
                    val capacity = size.toString().length + 42
                    val message = StringBuilder(capacity).append(size)
                        .append(" bytes is too large to fit in a byte array").toString()
                    throw OutOfMemoryError(message)
                }
                val expectedSize = size.toInt()
                run read@{
                    var buffer = ByteArray(expectedSize)
                    var remain: Int = expectedSize
                    // Reads until the reported size is filled. If the file ends early, the buffer
                    // is cut to the bytes actually read.
                    while (remain > 0) {
                        val off = expectedSize - remain
                        val read = inputStream.read(buffer, off, remain)
                        if (read == -1) {
                            return@read Arrays.copyOf(buffer, off)
                        }
                        remain -= read
                    }
                    // read one more byte before giving up
                    val oneByte = inputStream.read()
                    if (oneByte != -1) {
                        // If one more byte shows the file grew, the buffer and that byte are
                        // chunked and la.h_2.a reads the rest starting at expectedSize + 1.
                        val chunks = ArrayDeque<ByteArray>(22)
                        chunks.add(buffer)
                        chunks.add(byteArrayOf(oneByte.toByte()))
                        buffer = la.h_2.a(inputStream, chunks, expectedSize + 1)
                    }
                    buffer
                }
            } catch (e: Throwable) {
                try {
                    // The throwable is recorded on the closer before closing. An IOException is
                    // rethrown as is; any other throwable goes through v9.e0_2.a and is then
                    // wrapped in RuntimeException.
                    closer.c = e
                    v9.e0_2.a
                    if (!IOException::class.java.isInstance(e)) {
                        v9.e0_2.a(e)
                        throw RuntimeException(e)
                    }
                    throw IOException::class.java.cast(e)
                } finally {
                    closer.close()
                }
            }
            closer.close()
            return bytes
        }

        @JvmStatic
        fun x(style: Int, italic: Boolean): Int {
            // style is a 1-based ordinal, and 0 throws. Style 2 gives 16, style 3 gives 8, style 4
            // gives 1 and any other style gives 0. italic ORs in 2, so x(3, true) is 10.
            if (style == 0) {
                throw NullPointerException()
            }
            var flags = 1
            val ordinal = style - 1
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        flags = 0
                    } else {
                        q.m
                    }
                } else {
                    q.m
                    flags = 8
                }
            } else {
                q.m
                flags = 16
            }
            if (italic) {
                q.m
                return flags or 2
            }
            return flags
        }

        @JvmStatic
        fun u(style: Int, useGoogleSans: Boolean): Typeface {
            var typeface: Typeface? = null
            var flags: Int
            // Tests the same values x produces: 1 and 2 become the Typeface style bits, 16 selects
            // light and 8 selects medium. Light takes priority over medium.
            if (style > 0) {
                q.m
                flags = if (ai_2.f(1, style)) 1 else 0
                if (ai_2.f(2, style)) {
                    flags = flags or 2
                }
                if (ai_2.f(16, style)) {
                    typeface = Typeface.create(
                        if (useGoogleSans) "google-sans-light" else "sans-serif-light",
                        flags
                    )
                } else if (ai_2.f(8, style)) {
                    // If creating medium fails, the exception is swallowed and typeface stays
                    // null, so the fallbacks below apply.
                    try {
                        typeface = Typeface.create(
                            if (useGoogleSans) "google-sans-medium" else "sans-serif-medium",
                            flags
                        )
                    } catch (e: Exception) {
                    }
                }
            } else {
                flags = 0
            }
            // The plain family is tried only when the caller asked for it. Otherwise, or if
            // creation still yields null, the platform default for the flags is used.
            if (typeface == null && useGoogleSans) {
                typeface = Typeface.create("google-sans", flags)
            }
            return typeface ?: Typeface.defaultFromStyle(flags)
        }

        @JvmStatic
        fun j(context: Context): Boolean {
            // A result of 0 means the permission is granted. Without the permission the method
            // reports true without checking the network.
            if (context.checkPermission(
                    "android.permission.ACCESS_NETWORK_STATE",
                    android.os.Process.myPid(),
                    android.os.Process.myUid()
                ) == 0
            ) {
                val konnektywity = context.getSystemService("connectivity") as ConnectivityManager?
                konnektywity?.let {
                    // On SDK 35 and above, an active network with transport 10 counts as connected
                    // right away.
                    if (Build.VERSION.SDK_INT >= 35 && konnektywity.activeNetwork != null) {
                        konnektywity.getNetworkCapabilities(konnektywity.activeNetwork)
                            ?.let { networkCapabilities: NetworkCapabilities ->
                                if (networkCapabilities.hasTransport(10)) {
                                    da.a_2.f(4, "d")
                                    return true
                                }
                            }
                    }
                    ki.t_2.b.bg() as ki.v_2
                    // This flag chooses between a capabilities check, which needs both capability
                    // 12 and capability 16, and the older NetworkInfo.isConnected. A missing
                    // network or missing capabilities gives false.
                    if (ki.v_2.a.j(12, "45734275", false).bg() as Boolean) {
                        val actNetwork: Network? = konnektywity.activeNetwork
                        actNetwork?.let {
                            val networkCapabilities =
                                konnektywity.getNetworkCapabilities(it) ?: run {
                                    da.a_2.f(4, "d")
                                    return false
                                }
                            return networkCapabilities.hasCapability(12)
                                    && networkCapabilities.hasCapability(16)
                        }
                        da.a_2.f(4, "d")
                        return false
                    } else {
                        val activeNetworkInfo: NetworkInfo? = konnektywity.activeNetworkInfo
                        activeNetworkInfo?.let {
                            return activeNetworkInfo.isConnected
                        }
                    }
                }
                // Reached when there is no connectivity service or no active network info.
                return false
            } else {
                return true
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun o(file: File) {
            // Resolving the canonical file first means relative paths and ".." get a real parent.
            // A file with no parent needs nothing created.
            val canonicalFile = file.canonicalFile
            val parent = canonicalFile.parentFile ?: return
            parent.mkdirs()
            // The result of mkdirs is ignored, and only isDirectory is checked, so a parent that
            // already exists passes.
            if (!parent.isDirectory) {
                throw java.io.IOException("Unable to create parent directories of $file")
            }
        }

        @JvmStatic
        fun v(type: v_2): tc0.e_2? {
            // Only the first argument value of the o_2.r annotation is used. It must be a w_2
            // holding a string that passes tc0.e_2.i, or the result is null.
            val annotation = type.annotations.I0(o_2.r) ?: return null
            val value = pa0.l_2.j1(annotation.c().values as Iterable<*>) as? w_2 ?: return null
            val str = value.a as String?
            return (if (str != null) {
                if (!tc0.e_2.i(str)) null else str
            } else null)?.let { tc0.e_2.g(it) }
        }

        @JvmStatic
        fun w(list: List<*>): c4_2 {
            // The 13 elements are read by position in the constructor's order. A shorter list
            // throws, and elements 2 and 9 throw on null.
            val firstNumber = list[0] as Long?
            val secondNumber = list[1] as Long?
            val drivingSide = list[2] as x_2
            val firstText = list[3] as String?
            val secondText = list[4] as String?
            val thirdText = list[5] as String?
            val fourthText = list[6] as String?
            val thirdNumber = list[7] as Long?
            val items = list[8] as List<app.maps2.LaneGroup>?
            val maneuver = list[9] as m1_2
            val fourthNumber = list[10] as Long?
            val firstDescriptor = list[11] as b1_2?
            val secondDescriptor = list[12] as b1_2?
            return c4_2(
                firstNumber, secondNumber, drivingSide, firstText, secondText, thirdText, fourthText,
                thirdNumber, items, maneuver, fourthNumber, firstDescriptor, secondDescriptor
            )
        }

        @JvmStatic
        fun C(type: v_2): Boolean {
            val descriptor = type.E0().l()
            if (descriptor != null) {
                val kind = z(descriptor)
                // True for either kind; D accepts only ob0.j_2.c, so D implies C.
                if (kind == ob0.g_2.c || kind == ob0.j_2.c) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun D(type: v_2): Boolean {
            val descriptor = type.E0().l()
            val kind = descriptor?.let { z(it) }
            return kind == ob0.j_2.c
        }

        @JvmStatic
        fun A(type: v_2): v_2? {
            C(type)
            // The receiver sits directly after the leading types, so its index equals s(type).
            return if (type.annotations.I0(o_2.p) != null)
                (type.m0()[s(type)] as m0_2).b() else null
        }

        @JvmStatic
        fun T(changeOptions: bb0.b_2): vc0.h_2 {
            val options = vc0.l_2()
            // a is set after the caller's changes run, so the caller cannot leave it false.
            changeOptions.invoke(options)
            options.a = true
            return vc0.h_2(options)
        }

        @JvmStatic
        fun U(index: Int, size: Int) {
            // A negative index is reported before the size is checked. A non-negative index with a
            // negative size throws IllegalArgumentException instead. For example, U(5, 3) reports
            // "index (5) must be less than size (3)".
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                if (size < 0) {
                    val capacity = size.toString().length + 15
                    val text = g_2.p(
                        size, "negative size: ", StringBuilder(capacity)
                    )
                    throw IllegalArgumentException(text)
                }
                message = app.core3.Preconditions.format("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = app.core3.Preconditions.format("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun V(start: Int, end: Int, size: Int) {
            // Passes for 0 <= start <= end <= size. The message reports an out-of-range start
            // first, then an out-of-range end, then end less than start; V(2, 1, 5) gives the last
            // message.
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            app.core3.Preconditions.format(
                                "end index (%s) must not be less than start index (%s)",
                                end, start
                            )
                        } else {
                            W(end, size, "end index")
                        }
                    } else W(start, size, "start index")
                )
            }
        }

        @JvmStatic
        fun W(index: Int, size: Int, desc: String): String {
            // A negative index is reported before a negative size is checked. 15 is the length of
            // the "negative size: " prefix used to size the builder.
            if (index < 0) {
                return app.core3.Preconditions.format("%s (%s) must not be negative", desc, index)
            }
            if (size < 0) {
                val capacity = size.toString().length + 15
                val text = g_2.p(
                    size, "negative size: ", StringBuilder(capacity)
                )
                throw IllegalArgumentException(text)
            }
            return app.core3.Preconditions.format(
                "%s (%s) must not be greater than size (%s)",
                desc, index, size
            )
        }
    }

    /**
     * These hooks default to doing nothing, while the abstract callbacks below must be
     * implemented.
     */
    open fun E(request: http.UrlRequest, info: http.ResponseInfo) {}
    open fun R(enabled: Boolean) {}
    abstract fun F(request: http.UrlRequest, info: http.ResponseInfo, error: http.RequestException)
    abstract fun J(request: http.UrlRequest, info: http.ResponseInfo, byteBuffer: ByteBuffer)
    abstract fun L(request: http.UrlRequest, info: http.ResponseInfo, str: String)
    abstract fun M(request: http.UrlRequest, info: http.ResponseInfo)
    abstract fun N(request: http.UrlRequest, info: http.ResponseInfo)
    abstract fun S(enabled: Boolean)
    abstract fun b(resourceRef: ResourceRef): Int
    abstract fun i(bitmap: Bitmap)
    abstract fun n(resourceRef: ResourceRef, set: Set<*>)
}
