/*
 * Works with compiled type metadata, Android platform calls and `Mode` encoding. Subclasses supply
 * `createBuilder`, which the instance methods fill and build into a `Mode`; `wrapBytes` first
 * checks its byte range and then goes through `newEncoderWithSize`. Most companion helpers resolve
 * a type reference that a metadata message holds in one of two ways. One flag bit means the type
 * is stored inline, and another means it is an index into a `TypeTable`; list-valued references
 * use a non-empty inline list or else a list of ids. The other helpers cover edge-effect pulls by
 * API level, trimming a qualified-name prefix, detecting locked storage, rectangle overlap,
 * session info from a bind intent and method signature strings.
 */
package common

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Parcel
import android.os.Process
import android.support.v4.media.session.b_2
import android.util.Log
import android.widget.EdgeEffect
import androidx.car.app.SessionInfo
import app.messages4.Anchor
import checks.Checks
import codec.Mode
import com.google.android.libraries.navigation.internal.pk.h0_2
import com.google.android.libraries.navigation.internal.pk.n0_2
import app.delegate2.TypeTable
import app.core2.MemberSignature
import drawables.ClientCallbacks
import edgeeffect.Condition2
import edgeeffect.RouteStore
import app.routing2.RouteException
import nav.events.EventContext
import app.values2.FloatRect
import app.core4.ServiceHolder
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Arrays
import keys.StatKeys
import lookup.LookupRecorder
import lookup.LookupSource
import members.MemberDescriptor
import metrics.IntMetric
import names.QualifiedName
import names.SimpleName
import proto.FloorAdapter
import proto.LabelBase
import proto.NavEntityBase
import proto.RepeatedBuilder
import proto.TypeArgumentEntry
import proto.TypeEntry
import proto.TypeParameterEntry
import proto.ValueSupplier
import routing.RouteRequest
import scopes.ScopeOwner
import app.scoring.Scorer
import settings.Defaults
import shapes.Builder
import signatures.HeaderMessage
import signatures.ModeState
import app.values2.LongId
import stats.StatsSink
import storage.StorageLockedException
import app.geometry.Float3

/**
 * The members of CommonUtils whose classes are still missing (the encoder base and most helpers); out of
 * the build until they compile.
 */
abstract class CommonUtilsKinds : CommonUtils {
    constructor() : super()

    constructor(ignored: Int) : super(ignored)

    /**
     * Returns a [b_2] for appending content to a [Mode] created by the encoder.
     *
     * @param expectedSizeInInput Number of valid bytes in input byte array
     */
    fun newEncoderWithSize(expectedSizeInInput: Int): b_2 {
        // The size is only validated here, because `createBuilder` takes no size, so any
        // non-negative value yields the same kind of builder. A value such as -1 is rejected by
        // the argument check, with -1 filled into the message.
        Checks.checkArgument(
            "expectedInputSize must be >= 0 but was %s",
            expectedSizeInInput >= 0,
            expectedSizeInInput,
        )
        return createBuilder()
    }

    /** Feeds [s] into a fresh builder and returns the built [Mode]. */
    fun encodeString(s: String): Mode {
        val encoding: Charset = StandardCharsets.UTF_8
        // Each call starts a new builder: `L` takes the string and `P` builds the `Mode`, so no
        // builder state carries over between calls.
        return createBuilder()
            .L(s)
            .P()
    }

    /**
     * Feeds the first [expectedSize] bytes of [input] into a builder and returns the built [Mode].
     */
    fun wrapBytes(expectedSize: Int, input: ByteArray?): Mode {
        // Requires 0 <= expectedSize <= input.size. A null input throws NullPointerException
        // before the check.
        Checks.checkPositionIndexes(
            0,
            expectedSize,
            input!!.size,
        )
        // With a 5-byte input, an `expectedSize` of 3 passes the position check and `E` receives 3
        // and the array. An `expectedSize` of 6 fails the check before any builder is made.
        return newEncoderWithSize(expectedSize)
            .E(expectedSize, input)
            .P()
    }

    /** @return A new [b_2] for adding content. */
    abstract fun createBuilder(): b_2

    companion object {
        @JvmStatic
        fun getEdgeEffectDistance(view: EdgeEffect): Float {
            // Edge effects before API 31 expose no distance, so 0 is reported.
            return if (Build.VERSION.SDK_INT >= 31) {
                RouteStore.getDistance(view)
            } else {
                0f
            }
        }

        @JvmStatic
        fun loadDrawable(context: Context?, drawableId: Int): Drawable? {
            // Resolves the drawable through the `ClientCallbacks` singleton, and the context is
            // passed on as given, even when it is null.
            return ClientCallbacks.getInstance().getDrawable(
                context,
                drawableId,
            )
        }

        @JvmStatic
        fun getClassExpandedType(proto: LabelBase, typeTable: TypeTable): TypeEntry? {
            // Bit 0x10 means the type is stored inline, and bit 0x20 means `expandedTypeId`
            // indexes `typeTable`. The inline bit is tested first, so flags 0x30 return the inline
            // type. With neither bit set, the result is null.
            return if ((proto.flags and 0x10) == 16) {
                proto.expandedType
            } else if ((proto.flags and 0x20) == 32) {
                typeTable.getItemAt(proto.expandedTypeId)
            } else {
                null
            }
        }

        @JvmStatic
        fun pullEdgeEffect(view: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            // On API 31 and up, the distance `RouteStore` returns is the result. Below that,
            // `Condition2.onPull` is called and the full `deltaDistance` is reported back.
            return if (Build.VERSION.SDK_INT >= 31) {
                RouteStore.onPullDistance(
                    view,
                    deltaDistance,
                    displacement,
                )
            } else {
                Condition2.onPull(
                    view,
                    deltaDistance,
                    displacement,
                )
                deltaDistance
            }
        }

        @JvmStatic
        fun getAbbreviatedType(proto: TypeEntry, typeTable: TypeTable): TypeEntry? {
            // Uses the same inline-first rule with bits 0x100 for inline and 0x200 for the table
            // id. For example, flags 0x300 return `proto.abbreviatedType`.
            return if ((proto.flags and 0x100) == 256) {
                proto.abbreviatedType
            } else if ((proto.flags and 0x200) == 512) {
                typeTable.getItemAt(proto.abbreviatedTypeId)
            } else {
                null
            }
        }

        @JvmStatic
        fun getFunctionReceiverType(proto: ValueSupplier, typeTable: TypeTable): TypeEntry? {
            // Bit 0x20 selects the inline receiver and bit 0x40 the table entry. A function with
            // no receiver has neither bit and yields null.
            return if ((proto.flags and 0x20) == 32) {
                proto.receiverType
            } else if ((proto.flags and 0x40) == 64) {
                typeTable.getItemAt(
                    proto.receiverTypeId,
                )
            } else {
                null
            }
        }

        @JvmStatic
        fun getPropertyReceiverType(proto: NavEntityBase, typeTable: TypeTable): TypeEntry? {
            // Uses the same bits and precedence as the function receiver: 0x20 for inline, 0x40
            // for the table, otherwise null.
            return if ((proto.flags and 0x20) == 32) {
                proto.receiverType
            } else if ((proto.flags and 0x40) == 64) {
                typeTable.getItemAt(
                    proto.receiverTypeId,
                )
            } else {
                null
            }
        }

        @JvmStatic
        fun recordPackageLookup(
            recorder: LookupRecorder,
            from: LookupSource,
            scopeOwner: ScopeOwner,
            name: SimpleName,
        ) {
            // Reads the package name and the looked-up name; nothing is recorded.
            val packageFqName = (scopeOwner as RouteRequest).fqName.unsafeName.value
            name.asString()
        }

        @JvmStatic
        fun getFunctionReturnType(proto: ValueSupplier, typeTable: TypeTable): TypeEntry {
            // The return type is required. Bit 8 selects the inline type and bit 0x10 the table
            // entry; with neither bit set, an `IllegalStateException` is thrown instead of
            // returning null. Flags 0x18 take the inline type.
            return if ((proto.flags and 8) == 8) {
                proto.returnType
            } else if ((proto.flags and 0x10) == 16) {
                typeTable.getItemAt(
                    proto.returnTypeId,
                )
            } else {
                throw IllegalStateException("No returnType in ProtoBuf.Function")
            }
        }

        @JvmStatic
        fun getPropertyReturnType(proto: NavEntityBase, typeTable: TypeTable): TypeEntry {
            // Follows the same required-type rule as `getFunctionReturnType`: bit 8 for inline,
            // 0x10 for the table id, otherwise an exception.
            return if ((proto.flags and 8) == 8) {
                proto.returnType
            } else if ((proto.flags and 0x10) == 16) {
                typeTable.getItemAt(
                    proto.returnTypeId,
                )
            } else {
                throw IllegalStateException("No returnType in ProtoBuf.Property")
            }
        }

        @JvmStatic
        fun getClassSupertypes(proto: LabelBase, typeTable: TypeTable): List<TypeEntry> {
            val supertypeList: List<TypeEntry> = proto.supertypeList
            // A non-empty inline list wins. Otherwise each id is looked up in order, so ids [2, 0]
            // give table entries 2 then 0. When both lists are empty, the result is an empty list.
            val supertypes: List<TypeEntry> = (
                if (supertypeList.isNotEmpty())
                    supertypeList else null)
                ?: proto.supertypeIdList.map { id: Int -> typeTable.getItemAt(id) }
            return supertypes
        }

        @JvmStatic
        fun trimClassPrefix(
            classId: QualifiedName,
            prefix: QualifiedName,
        ): QualifiedName {
            val fqNameCompressed = classId.unsafeName
            val compressedPkgName = prefix.unsafeName
            val equalToPackage = classId == prefix
            // With a root prefix, the dot-boundary test is skipped because every name lies under
            // the root.
            if (!equalToPackage && !compressedPkgName.isRoot()) {
                val fqName = fqNameCompressed.value
                val pkgName = compressedPkgName.value
                val startsWithPkgName = fqName.startsWith(pkgName)
                // The prefix must end on a dot boundary. "a.bc.D" does not lie under "a.b", so it
                // is returned unchanged.
                if (!startsWithPkgName || fqName[pkgName.length] != '.') {
                    return classId
                }
            }
            // A root prefix leaves the name as is, and a name equal to the prefix becomes ROOT.
            // Otherwise the prefix and its dot are dropped, so "a.b.C" under "a.b" gives "C".
            return if (compressedPkgName.isRoot()) {
                classId
            } else if (equalToPackage) {
                QualifiedName.ROOT
            } else {
                val relative = fqNameCompressed.value.substring(compressedPkgName.value.length + 1)
                QualifiedName(
                    relative,
                )
            }
        }

        @JvmStatic
        fun getProjectionType(proto: TypeArgumentEntry?, typeTable: TypeTable): TypeEntry? {
            // A null `proto` throws `NullPointerException` at the `!!`. Bit 2 selects the inline
            // type and bit 4 the table entry, and with neither bit set the result is null.
            return if ((proto!!.flags and 2) == 2) {
                proto.type
            } else if ((proto.flags and 4) == 4) {
                typeTable.getItemAt(
                    proto.typeId,
                )
            } else {
                null
            }
        }

        @JvmStatic
        fun getValueParameterType(proto: RepeatedBuilder, typeTable: TypeTable): TypeEntry {
            // The parameter type is required. Bit 4 selects inline and bit 8 the table, and with
            // neither bit set an exception is thrown.
            return if ((proto.flags and 4) == 4) {
                proto.type
            } else if ((proto.flags and 8) == 8) {
                typeTable.getItemAt(
                    proto.typeId,
                )
            } else {
                throw IllegalStateException("No type in ProtoBuf.ValueParameter")
            }
        }

        @JvmStatic
        fun getTypeAliasUnderlyingType(proto: FloorAdapter, typeTable: TypeTable): TypeEntry {
            // The underlying type is required, with bit 4 for inline and bit 8 for the table id.
            // With neither bit set, an exception is thrown.
            return if ((proto.flags and 4) == 4) {
                proto.underlyingType
            } else if ((proto.flags and 8) == 8) {
                typeTable.getItemAt(
                    proto.underlyingTypeId,
                )
            } else {
                throw IllegalStateException("No underlyingType in ProtoBuf.TypeAlias")
            }
        }

        @JvmStatic
        fun getUpperBoundTypes(proto: TypeParameterEntry, typeTable: TypeTable): List<TypeEntry> {
            val upperBounds: List<TypeEntry> = proto.upperBoundList
            // Uses the same list rule as the supertypes: the inline bounds if any are present,
            // else the bound ids mapped through `typeTable` in order.
            return (
                if (upperBounds.isNotEmpty())
                    upperBounds else null)
                ?: proto.upperBoundIdList.map { id: Int -> typeTable.getItemAt(id) }
        }

        @JvmStatic
        fun getVarargElementType(proto: RepeatedBuilder, typeTable: TypeTable): TypeEntry? {
            // The vararg element type is optional. Bit 0x10 selects inline and bit 0x20 the table,
            // and a parameter that is not a vararg yields null.
            return if ((proto.flags and 0x10) == 16) {
                proto.varargElementType
            } else if ((proto.flags and 0x20) == 32) {
                typeTable.getItemAt(
                    proto.varargElementTypeId,
                )
            } else {
                null
            }
        }

        @JvmStatic
        fun checkDirectBootFailure(
            directoryPath: String?,
            fileNotFoundException: FileNotFoundException,
        ): Exception {
            // The result is the original exception unless storage looks locked. In that case a
            // StorageLockedException wrapping it is returned.
            var isCredentialProtectedStorageAvailable = false
            try {
                // Reaches `SystemProperties.get(key, default)` through reflection. It is invoked
                // with a null receiver because the method is static.
                val systemPropertiesClass = Class.forName("android.os.SystemProperties")
                val getProperty =
                    systemPropertiesClass.getMethod("get", String::class.java, String::class.java)
                val currentUserId: Int
                // The first int written by UserHandle.writeToParcel is the user id. If reading it
                // fails, user 0 is queried instead of giving up.
                currentUserId = try {
                    val uhParcel = Parcel.obtain()
                    val uh = Process.myUserHandle()
                    uh.writeToParcel(uhParcel, 0 /* flags*/)
                    uhParcel.setDataPosition(0)
                    uhParcel.readInt()
                } catch (t: Throwable) {
                    Log.d(
                        "DirectBootExceptionUtil",
                        "Error when reading current user id. Selected default user id `0`.",
                    )
                    0
                }
                // For user 10, the key read is `"sys.user.10.ce_available"`, and `"false"` is
                // returned when the property is unset.
                val value = getProperty.invoke(
                    null,
                    "sys.user.$currentUserId.ce_available",
                    "false",
                ) as String
                // Only the exact string "true" counts as available. A missing property reads as
                // the "false" default.
                isCredentialProtectedStorageAvailable = (value == "true")
            } catch (t: Throwable) {
                // A reflection or property failure is kept as a suppressed exception and never
                // thrown, and the heuristic below runs instead.
                fileNotFoundException.addSuppressed(t)
            }
            if (isCredentialProtectedStorageAvailable) {
                // Credential protected storage is already available.
                return fileNotFoundException
            }
            // With no directory to probe there is no evidence of locked storage, so the original
            // exception stands.
            val dataDirectory = directoryPath ?: return fileNotFoundException

            // Fast path not available. Use a heuristic.
            val siblingProbeFile = File(dataDirectory, "siblingTestFile.txt")
            // A file left over from an earlier probe is removed first, because createNewFile on an
            // existing file returns false and would not test writability.
            if (siblingProbeFile.exists()) {
                siblingProbeFile.delete()
            }
            return try {
                siblingProbeFile.createNewFile()
                fileNotFoundException
            } catch (ioException: IOException) {
                // Only an IOException while creating the probe file is taken as locked storage.
                StorageLockedException(fileNotFoundException)
            } finally {
                // The probe file is removed whether or not creation succeeded.
                siblingProbeFile.delete()
            }
        }

        @JvmStatic
        fun getIntersectionRatio(rectA: FloatRect, rectB: FloatRect): Float {
            // The result is the share of `rectB`'s area covered by `rectA`. It is 0 when the
            // rectangles do not intersect, and 1 when `rectA` contains `rectB`.
            var intersectionArea = 0f
            if (rectA.intersects(rectB)) {
                // Containment returns 1 without any arithmetic. This makes the ratio one-sided: if
                // `rectA` (0,0,1,1) and `rectB` (0,0,2,2), the result is 1/4 = 0.25, but with the
                // two swapped it is 1.
                intersectionArea = if ((rectA.left <= rectB.left
                            && rectA.top <= rectB.top
                            && rectA.right >= rectB.right
                            && rectA.bottom >= rectB.bottom)
                ) {
                    1.0f
                } else {
                    val intersectionLeft = java.lang.Math.max(rectB.left, rectA.left)
                    val intersectionRight =
                        java.lang.Math.min(rectB.right, rectA.right)
                    val intersectionTop = java.lang.Math.max(rectB.top, rectA.top)
                    val intersectionBottom =
                        java.lang.Math.min(rectB.bottom, rectA.bottom)
                    val intersectionWidth = intersectionRight - intersectionLeft
                    val intersectionHeight = intersectionBottom - intersectionTop
                    if (intersectionWidth < 0 || intersectionHeight < 0) {
                        return 0f
                    }
                    // Example: `rectB` (0,0)-(2,2) has area 4, and `rectA` (1,1)-(3,3) overlaps it
                    // in a 1×1 square, so the ratio is 0.25.
                    intersectionHeight * intersectionWidth /
                            ((rectB.bottom - rectB.top) * (rectB.right - rectB.left))
                }
            }
            return intersectionArea
        }

        @JvmStatic
        fun getTypeOuterType(proto: TypeEntry, typeTable: TypeTable): TypeEntry? {
            // Bit 0x400 selects the inline outer type and bit 0x800 the table entry, and a type
            // with neither bit set has no outer type, so the result is null.
            return if ((proto.flags and 0x400) == 1024) {
                proto.outerType
            } else if ((proto.flags and 0x800) == 2048) {
                typeTable.getItemAt(
                    proto.outerTypeId,
                )
            } else {
                null
            }
        }

        @JvmStatic
        fun isAnyEnabled(settings: Defaults): Boolean {
            // Returns true when at least one of the six flags is set. Evaluation stops at the
            // first true one.
            return settings.secondFlag || settings.thirdFlag || settings.fourthFlag || settings.firstFlag || settings.fifthFlag || settings.sixthFlag
        }

        @JvmStatic
        fun getClassContextReceiverTypes(proto: LabelBase, typeTable: TypeTable): List<TypeEntry> {
            // Class, function and property context receivers all use the supertype list rule: the
            // inline list if it is non-empty, else the ids resolved in order.
            val contextReceiverTypes: List<TypeEntry> = proto.contextReceiverTypeList
            return (
                if (contextReceiverTypes.isNotEmpty())
                    contextReceiverTypes else null)
                ?: proto.contextReceiverTypeIdList.map { id: Int -> typeTable.getItemAt(id) }
        }

        @JvmStatic
        fun getFunctionContextReceiverTypes(proto: ValueSupplier, typeTable: TypeTable): List<TypeEntry> {
            val contextReceiverTypes: List<TypeEntry> = proto.contextReceiverTypeList
            return (
                if (contextReceiverTypes.isNotEmpty())
                    contextReceiverTypes else null)
                ?: proto.contextReceiverTypeIdList.map { id: Int -> typeTable.getItemAt(id) }
        }

        @JvmStatic
        fun getPropertyContextReceiverTypes(proto: NavEntityBase, typeTable: TypeTable): List<TypeEntry> {
            val contextReceiverTypes: List<TypeEntry> = proto.contextReceiverTypeList
            return (
                if (contextReceiverTypes.isNotEmpty())
                    contextReceiverTypes else null)
                ?: proto.contextReceiverTypeIdList.map { id: Int -> typeTable.getItemAt(id) }
        }

        @JvmStatic
        fun parseSessionInfo(bindIntent: Intent): SessionInfo {
            val extras = bindIntent.extras
            // Missing extras throw IllegalArgumentException. A missing session bundle instead
            // fails with NullPointerException at the !! below.
            if (extras == null) {
                throw IllegalArgumentException(
                    "Expected the SessionInfo to be encoded in the bind intent "
                        + "extras, but the extras were null.",
                )
            }
            val b = extras.getBundle("androidx.car.app.extra.SESSION_INFO_BUNDLE")
            // `Bundle.getInt` gives 0 for a missing `"display-type"`, and `getString` gives a null
            // id for a missing `"session-id"`. Neither case fails.
            val displayType = b!!.getInt("display-type")
            val id = b.getString("session-id")
            return SessionInfo(displayType, id)
        }

        @JvmStatic
        fun getTypeAliasExpandedType(proto: FloorAdapter, typeTable: TypeTable): TypeEntry {
            return if ((proto.flags and 0x10) == 16) {
                proto.expandedType
            } else if ((proto.flags and 0x20) == 32) {
                typeTable.getItemAt(
                    proto.expandedTypeId,
                )
            } else {
                throw IllegalStateException("No expandedType in ProtoBuf.TypeAlias")
            }
        }

        @JvmStatic
        fun getTypeFlexibleType(proto: TypeEntry, typeTable: TypeTable): TypeEntry? {
            // Bit 4 selects the inline flexible upper bound and bit 8 the table entry. A type that
            // is not flexible has neither bit set and yields null.
            return if ((proto.flags and 4) == 4) {
                proto.flexibleUpperBound
            } else if ((proto.flags and 8) == 8) {
                typeTable.getItemAt(
                    proto.flexibleUpperBoundId,
                )
            } else {
                null
            }
        }

        @JvmStatic
        fun getMethodSignature(methodDescriptor: MemberDescriptor?): MemberSignature {
            // HeaderMessage joins name and desc directly, and ModeState puts '#' between them. Any
            // other descriptor, including null, throws.
            when (methodDescriptor) {
                is HeaderMessage -> {
                    val name = methodDescriptor.name
                    val desc = methodDescriptor.desc
                    // For a name of `"foo"` and a desc of `"(I)V"`, the result is `"foo(I)V"`.
                    return MemberSignature(
                        (name + desc),
                    )
                }

                is ModeState -> {
                    val name = methodDescriptor.name
                    val desc = methodDescriptor.desc
                    // For the same name and desc, the result is `"foo#(I)V"`, and the `'#'` keeps
                    // the two parts apart.
                    return MemberSignature(
                        "$name#$desc",
                    )
                }

                else -> {
                    throw RouteException(8)
                }
            }
        }
    }
}
