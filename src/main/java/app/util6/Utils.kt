/*
 * Gathers unrelated static helpers in the companion of an abstract class, and subclasses supply
 * the class's own abstract members. The largest path, mapKotlinTypeToJvm, reduces a type node one
 * step at a time until it reaches a JVM type. Those steps cover continuation rewriting,
 * primitives, built-in mappings, intersections, arrays, value classes, aliases and reified type
 * parameters, and most results are handed to the writer. mapClassToInternalName builds the
 * slash-and-dollar class names for that path. The user-unlock helpers share the cached userManager
 * and the volatile userUnlocked flag: isUserUnlocked fills both, and isUserLocked and
 * callWhenUserUnlocked read through it. Other helpers cover icon fields by API level, parcel null
 * markers, EXIF mirroring, view snapshots, saturated and floor division arithmetic, curve length
 * and small index tables.
 */
package app.util6

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.UserManager
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.util.Log
import android.view.View
import annotations.AnnotationNames
import boxing.TypeBoxing
import builtins.BuiltInNames
import builtins.BuiltInsHelper
import builtins.SuspendTypes
import collect.CollectionUtils as ArgumentChecks
import collect.CapacityPolicy as CapacityMath
import collect.FrozenList
import collect.DefaultState as FrozenLists
import com.bumptech.glide.d_2
import com.google.android.libraries.navigation.internal.pk.n0_2
import qb0.e_2 as ClassDesc
import declarations.DeclarationKind
import declarations.PackageFragment
import declarations.TypeAlias
import declarations.TypeParam
import deserialized.DeserializedAliasType
import app.routing2.RouteException
import errortypes.ErrorTypes
import ext.Extensions
import fragments.PackageFragmentImpl
import bb0.a_2 as Action
import functions.TypeWriter
import app.future.BaseFuture
import futures.DirectExecutor as SameThreadExecutor
import app.future.SettableFuture
import icons.IconApi28
import java.lang.reflect.InvocationTargetException
import java.math.RoundingMode
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import jvmdescriptors.JvmDescriptors
import jvmdescriptors.PrimitiveDescriptors
import jvmtypes.ExtraData
import app.core2.FlagSet
import jvmtypes.JvmType
import lazyvalues.ChildMessage
import lazyvalues.CombinedMode
import lazyvalues.HeaderMessage
import lazyvalues.MergedMode
import lazyvalues.Mode
import lazyvalues.ModeState
import mappings.ClassMapping
import mappings.JavaMappings
import migration.DataUpdater
import migration.MigrationUpdate
import misc.Helpers
import model.Item
import model.ItemCollection
import naming.ClassPath
import names.QualifiedName
import naming.ReservedNames
import resolve.DeclarationUtils
import scopes.ChainedScope
import scopes.ChainedWrapper
import scopes.EmptyScope
import scopes.MemberScope as ErrorScope
import spans.SpanScope
import support.NoWriter
import tracing.TracedRunnables
import tracing.Tracer
import typecontext.TypeSystemUtils
import rb0.h_2 as Annotations
import typesystem.IntersectionType
import kd0.v_2 as Node
import kd0.TypeConstructor as NodeConstructor
import typesystem.NodeUtils
import typesystem.ProjectionKind
import valueclasses.ValueClassUtils

/**
 * Subclasses supply the enabled, all-caps, transformation and filter behaviour, while the
 * companion functions work without any instance.
 */
abstract class Utils {

    abstract fun isEnabled(): Boolean

    abstract fun setAllCaps(allCaps: Boolean)

    abstract fun setEnabled(enabled: Boolean)

    abstract fun wrapTransformationMethod(method: TransformationMethod?): TransformationMethod?

    @Throws(Exception::class)
    abstract fun transform(value: Any?): Any?

    abstract fun getFilters(filters: Array<InputFilter>): Array<InputFilter>

    companion object {
        // Cached by isUserUnlocked on first need. It is set back to null once the user is found
        // unlocked, or when a call on it throws NullPointerException, so a later check fetches a
        // fresh one.
        @JvmField
        var userManager: UserManager? = null

        // Set only to true, and only inside the lock in isUserUnlocked; being volatile lets later
        // calls return early without taking the lock.
        @Volatile
        @JvmField
        var userUnlocked = false

        // Divides with the rounding mode fixed to FLOOR, so only the FLOOR decision in the when
        // below is ever reached. For example, -7 / 2 gives -3 with remainder -1; the sign is
        // negative, so the result steps to -4, while 7 / 2 stays 3. A zero denominator throws
        // ArithmeticException at the first division.
        @JvmStatic
        fun divideWithRounding(numerator: Long, denominator: Long): Long {
            val mode = RoundingMode.FLOOR
            var quotient: Long = numerator / denominator
            // Kotlin division truncates toward zero, so a nonzero remainder means the exact
            // quotient lies between quotient and quotient plus sign.
            val remainder = numerator - (denominator * quotient)
            if (remainder != 0L) {
                // sign of the exact quotient, either 1 or -1
                val sign = ((numerator xor denominator) shr 63).toInt() or 1
                val increment = when (mode) {
                    RoundingMode.UNNECESSARY -> throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    RoundingMode.DOWN -> false
                    RoundingMode.FLOOR -> sign < 0
                    RoundingMode.UP -> true
                    RoundingMode.CEILING -> sign > 0
                    RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                        val absRemainder = Math.abs(remainder)
                        val halfComparison = absRemainder - (Math.abs(denominator) - absRemainder)
                        halfComparison > 0L
                    }
                    else -> throw AssertionError()
                }
                // Stepping by sign moves away from zero, which for a negative quotient is the
                // floor direction.
                if (increment) {
                    quotient += sign.toLong()
                }
            }
            return quotient
        }

        // On API 28 and later the value is read through IconApi28. Earlier, getResId is looked up
        // by reflection on the icon's own class, and any access, invocation or missing-method
        // failure is logged and yields 0.
        @JvmStatic
        fun getIconResId(icon: Any): Int {
            if (Build.VERSION.SDK_INT >= 28) {
                return IconApi28.getResId(icon)
            }

            return try {
                icon::class.java.getMethod("getResId").invoke(icon) as Int
            } catch (exception: IllegalAccessException) {
                Log.e("IconCompat", "Unable to get icon resource", exception)
                0
            } catch (exception: InvocationTargetException) {
                Log.e("IconCompat", "Unable to get icon resource", exception)
                0
            } catch (exception: NoSuchMethodException) {
                Log.e("IconCompat", "Unable to get icon resource", exception)
                0
            }
        }

        // Same split as getIconResId, reading getResPackage; any reflection failure is logged and
        // gives null.
        @JvmStatic
        fun getIconResPackage(icon: Any): String? {
            if (Build.VERSION.SDK_INT >= 28) {
                return IconApi28.getResPackage(icon)
            }

            return try {
                icon::class.java.getMethod("getResPackage").invoke(icon) as String?
            } catch (exception: IllegalAccessException) {
                Log.e("IconCompat", "Unable to get icon package", exception)
                null
            } catch (exception: InvocationTargetException) {
                Log.e("IconCompat", "Unable to get icon package", exception)
                null
            } catch (exception: NoSuchMethodException) {
                Log.e("IconCompat", "Unable to get icon package", exception)
                null
            }
        }

        // Same split as getIconResId, reading getType; failures are logged with the icon itself
        // and give -1.
        @JvmStatic
        fun getIconType(icon: Any): Int {
            if (Build.VERSION.SDK_INT >= 28) {
                return IconApi28.getType(icon)
            }

            return try {
                icon::class.java.getMethod("getType").invoke(icon) as Int
            } catch (exception: IllegalAccessException) {
                Log.e("IconCompat", "Unable to get icon type $icon", exception)
                -1
            } catch (exception: InvocationTargetException) {
                Log.e("IconCompat", "Unable to get icon type $icon", exception)
                -1
            } catch (exception: NoSuchMethodException) {
                Log.e("IconCompat", "Unable to get icon type $icon", exception)
                -1
            }
        }

        // Same split as getIconResId, reading getUri; failures are logged and give null.
        @JvmStatic
        fun getIconUri(icon: Any): Uri? {
            if (Build.VERSION.SDK_INT >= 28) {
                return IconApi28.getUri(icon)
            }

            return try {
                icon::class.java.getMethod("getUri").invoke(icon) as Uri?
            } catch (exception: IllegalAccessException) {
                Log.e("IconCompat", "Unable to get icon uri", exception)
                null
            } catch (exception: InvocationTargetException) {
                Log.e("IconCompat", "Unable to get icon uri", exception)
                null
            } catch (exception: NoSuchMethodException) {
                Log.e("IconCompat", "Unable to get icon uri", exception)
                null
            }
        }

        // Chooses the wrapper by the receiver's ordinal. Ordinal 0 gives a Mode holding only the
        // action. Ordinals 1 and 2 give CombinedMode and MergedMode, with the action set and the
        // ChildMessage object as child. Any other ordinal throws RouteException.
        @JvmStatic
        fun HeaderMessage.createWrapperForMode(action: Action): ModeState {
            val child = ChildMessage
            return when (ordinal) {
                0 -> Mode(action)
                1 -> CombinedMode().also {
                    it.action = action
                    it.child = child
                }
                2 -> MergedMode().also {
                    it.action = action
                    it.child = child
                }
                else -> throw RouteException(8)
            }
        }

        // Reduces kotlinType one step per call and recurses until a JVM type is reached. Flags and
        // writer are passed on unchanged, except that alias expansion uses NoWriter and
        // value-class unwrapping changes one flag.
        @JvmStatic
        fun mapKotlinTypeToJvm(
            kotlinType: Node,
            flags: FlagSet,
            writer: TypeWriter
        ): Any? {
            val isStatic = flags.isStatic
            // When this check passes, the type is rebuilt and mapped again. Its last type argument
            // becomes the argument of a continuation-class type, which is appended to the
            // parameter types. Nullable Any becomes the new return type, and the original
            // nullability is kept.
            if (d_2.D(kotlinType)) {
                d_2.D(kotlinType)
                val builtIns = Extensions.builtInsOf(kotlinType)
                val annotations = kotlinType.annotations
                val receiverType = d_2.A(kotlinType)
                val contextReceiverTypes = d_2.y(kotlinType)
                val parameterTypes = d_2.B(kotlinType).map { (it as kd0.m0_2).type }
                val attributes = Annotations.EMPTY
                val continuationConstructor = SuspendTypes.continuationClass.nodeConstructor
                d_2.C(kotlinType)
                val returnType = kotlinType.arguments.last().type
                val allParameterTypes = parameterTypes + NodeUtils.simpleNode(
                    listOf(Extensions.asProjection(returnType)),
                    attributes,
                    continuationConstructor,
                    false
                )
                val nullableAny = Extensions.builtInsOf(kotlinType).nullableAnyType
                return mapKotlinTypeToJvm(
                    d_2.t(
                        builtIns,
                        annotations,
                        receiverType,
                        contextReceiverTypes,
                        ArrayList(allParameterTypes),
                        nullableAny,
                        false
                    ).withNullability(kotlinType.isMarkedNullable), flags, writer
                )
            }
            // A flexible type is mapped through its lower bound. When the type is neither simple
            // nor flexible, or has no lower bound, the non-null assertion throws.
            var simpleNode = TypeSystemUtils.asSimpleNode(kotlinType)
            if (simpleNode == null) {
                val flexibleNode = TypeSystemUtils.asFlexibleNode(kotlinType)
                if (flexibleNode != null) {
                    simpleNode = TypeSystemUtils.lowerBound(flexibleNode)
                    if (simpleNode == null) {
                        simpleNode = TypeSystemUtils.asSimpleNode(kotlinType)!!
                    }
                } else {
                    simpleNode = TypeSystemUtils.asSimpleNode(kotlinType)!!
                }
            }
            val constructor = TypeSystemUtils.nodeConstructor(simpleNode)
            var primitiveJvmType: Any? = null
            // Only class constructors can yield a direct result here. The checks run in order:
            // primitive type, then primitive array, then built-in class with a Java mapping. A
            // null result falls through to the general cases below.
            if (TypeSystemUtils.isClassConstructor(constructor)) {
                require(constructor is NodeConstructor) {
                    "ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}"
                }
                val primitiveType = BuiltInsHelper.primitiveTypeOf(constructor.classifier as ClassDesc)
                if (primitiveType != null) {
                    // Ordinals 0 to 7 pick the eight JVM primitives in the order listed; any
                    // further ordinal throws RouteException.
                    val jvmPrimitive = when (primitiveType.ordinal) {
                        0 -> JvmType.BOOLEAN_TYPE
                        1 -> JvmType.CHAR_TYPE
                        2 -> JvmType.BYTE_TYPE
                        3 -> JvmType.SHORT_TYPE
                        4 -> JvmType.INT_TYPE
                        5 -> JvmType.FLOAT_TYPE
                        6 -> JvmType.LONG_TYPE
                        7 -> JvmType.DOUBLE_TYPE
                        else -> throw RouteException(8)
                    }
                    // The nullability result decides how unwrapIfNeeded treats the primitive, and
                    // the result then passes through unwrapIfNeeded again with flags.isOpen below.
                    val hasEnhancedNullability = TypeSystemUtils.isNullable(kotlinType) ||
                            TypeSystemUtils.hasAnnotation(kotlinType, AnnotationNames.ENHANCED_NULLABILITY_ANNOTATION)
                    primitiveJvmType = TypeBoxing.unwrapIfNeeded(jvmPrimitive, hasEnhancedNullability)
                } else {
                    require(constructor is NodeConstructor) {
                        "ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}"
                    }
                    val arrayElementType = BuiltInsHelper.primitiveArrayTypeOf(constructor.classifier as ClassDesc)
                    if (arrayElementType != null) {
                        // A missing descriptor is reported and ends in NullPointerException.
                        // Otherwise the result is an array descriptor: '[' followed by the
                        // element's descriptor.
                        val primitiveDescriptor = PrimitiveDescriptors.byPrimitive[arrayElementType] as PrimitiveDescriptors?
                        if (primitiveDescriptor == null) {
                            PrimitiveDescriptors.reportNull(6)
                            throw NullPointerException()
                        }
                        primitiveJvmType = ExtraData.fromDescriptor("[" + primitiveDescriptor.desc)
                    } else {
                        require(constructor is NodeConstructor) {
                            "ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}"
                        }
                        val classifier = constructor.classifier
                        if (classifier != null && BuiltInsHelper.isBuiltIn(classifier)) {
                            require(constructor is NodeConstructor) {
                                "ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}"
                            }
                            val classFqName = DeclarationUtils.qualifiedNameOf(constructor.classifier as ClassDesc)
                            val classId = JavaMappings.mapKotlinToJava(classFqName)
                            if (classId != null) {
                                // Mutable collection types are only mapped when nullable mapping is requested
                                if (flags.isNullable ||
                                    JavaMappings.mutabilityMappings.none { (it as ClassMapping).mappedClassId == classId }
                                ) {
                                    primitiveJvmType = ExtraData.fromInternalName(JvmDescriptors.internalNameOf(classId))
                                }
                            }
                        }
                    }
                }
            }
            // Every direct result from the class-constructor checks is run through unwrapIfNeeded
            // with flags.isOpen and recorded by the writer before returning.
            if (primitiveJvmType != null) {
                val boxedType = TypeBoxing.unwrapIfNeeded(primitiveJvmType, flags.isOpen)
                writer.write(kotlinType, boxedType, flags)
                return boxedType
            }
            val typeConstructor = kotlinType.constructor
            // An intersection type is mapped through its alternative type. Having none breaks the
            // rule that descriptors hold no intersection types, so the code throws and lists the
            // supertypes.
            if (typeConstructor is IntersectionType) {
                val alternativeType = typeConstructor.alternativeType
                if (alternativeType == null) {
                    val types = typeConstructor.supertypes
                    throw AssertionError(
                        "There should be no intersection type in existing descriptors, but found: " +
                                types.joinToString()
                    )
                }
                return mapKotlinTypeToJvm(Extensions.normalizeNode(alternativeType), flags, writer)
            }
            // A constructor with no classifier cannot be mapped and throws.
            val classDescriptor = typeConstructor.classifier
                ?: throw UnsupportedOperationException("no descriptor for type constructor of $kotlinType")
            // Error classes map to a fixed placeholder name and skip the writer.
            if (ErrorTypes.isError(classDescriptor)) {
                val jvmType = ExtraData.fromInternalName("error/NonExistentClass")
                classDescriptor as ClassDesc
                return jvmType
            }
            val isClass = classDescriptor is ClassDesc
            // An array must have exactly one type argument, and an in-projected element becomes
            // Object. Otherwise the element is mapped with flags chosen by projection ordinal: 0
            // uses fallback, 1 uses elementFlags, and any other uses parent, each defaulting to
            // flags itself. When isStatic is set, flags are passed on unchanged. The result is
            // then prefixed with '['.
            if (isClass && BuiltInsHelper.isArray(kotlinType)) {
                if (kotlinType.arguments.size != 1) {
                    throw UnsupportedOperationException("arrays must have one type argument")
                }
                val arrayElementType = kotlinType.arguments[0]
                val type = arrayElementType.type
                val jvmElementType: Any?
                if (arrayElementType.projectionKind == ProjectionKind.IN_VARIANCE) {
                    jvmElementType = ExtraData.fromInternalName("java/lang/Object")
                } else {
                    val projectionKind = arrayElementType.projectionKind
                    val elementSignatureFlags: FlagSet
                    if (!isStatic) {
                        elementSignatureFlags = when (projectionKind.ordinal) {
                            0 -> flags.fallback ?: flags
                            1 -> flags.elementFlags ?: flags
                            else -> flags.parent ?: flags
                        }
                    } else {
                        elementSignatureFlags = flags
                    }
                    jvmElementType = mapKotlinTypeToJvm(type, elementSignatureFlags, writer)
                }
                return ExtraData.fromDescriptor("[" + ExtraData.descriptorOf(jvmElementType as JvmType))
            }
            if (isClass) {
                // A value class is unwrapped to its expanded type unless useTypeTable is set. The
                // copied flags keep every field but set the second constructor argument to true.
                // When no expansion exists, mapping continues as an ordinary class.
                if (ValueClassUtils.isValueClass(classDescriptor) && !flags.useTypeTable) {
                    val expanded = NodeUtils.unwrapValueClass(kotlinType, HashSet()) as Node?
                    if (expanded != null) {
                        return mapKotlinTypeToJvm(
                            expanded,
                            FlagSet(
                                flags.isOpen,
                                true,
                                flags.isStatic,
                                flags.isSynthetic,
                                flags.isInline,
                                flags.parent,
                                flags.isNullable,
                                flags.elementFlags,
                                flags.fallback
                            ),
                            writer
                        )
                    }
                }
                // With isStatic set, KClass maps to java/lang/Class rather than its own name.
                if (isStatic) {
                    val staticClass = classDescriptor as ClassDesc
                    if (BuiltInsHelper.isClass(staticClass, BuiltInNames.KCLASS)) {
                        val jvmType = ExtraData.fromInternalName("java/lang/Class")
                        writer.write(kotlinType, jvmType, flags)
                        return jvmType
                    }
                }
                var classDesc = classDescriptor as ClassDesc
                classDesc.original
                // An enum entry uses the name of its containing enum class.
                if (classDesc.kind == DeclarationKind.ENUM_ENTRY) {
                    classDesc = classDesc.containingDeclaration as ClassDesc
                }
                val original = classDesc.original
                val jvmType = ExtraData.fromInternalName(mapClassToInternalName(original, ExtraData))
                writer.write(kotlinType, jvmType, flags)
                return jvmType
            }
            // A type alias maps as its underlying type, made nullable when the alias use is marked
            // nullable; NoWriter keeps the expansion from being recorded.
            if (classDescriptor is TypeAlias) {
                val underlyingType = Extensions.underlyingNodeOf(classDescriptor)
                return mapKotlinTypeToJvm(
                    if (kotlinType.isMarkedNullable) Extensions.makeNullable(underlyingType) else underlyingType,
                    flags,
                    NoWriter.INSTANCE
                )
            }
            // Only a type parameter with flags.isReified is accepted, and it maps through its
            // upper bound; anything else is an unknown type.
            if (classDescriptor !is TypeParam || !flags.isReified) {
                throw UnsupportedOperationException("Unknown type $kotlinType")
            }
            return mapKotlinTypeToJvm((classDescriptor as DeserializedAliasType).upperBound, flags, writer)
        }

        // Splits a qualified name into its parent and its short name; for a.b.C that is a.b and C.
        @JvmStatic
        fun toClassId(fqName: QualifiedName) = ClassPath(fqName.parent(), fqName.unsafe.shortName())

        /**
         * Measures a quadratic curve by subdivision. When [distance] falls on the curve, [target] is
         * moved to that point and -1 is returned; otherwise the length of the curve is returned.
         */
        @JvmStatic
        fun traceCurveLength(
            startX: Int,
            startY: Int,
            controlX: Int,
            controlY: Int,
            endX: Int,
            endY: Int,
            distance: Double,
            target: n0_2
        ): Double {
            var x1 = startX
            var y1 = startY
            var cx = controlX
            var cy = controlY
            var remaining = distance
            var ratio = 0.0
            var totalLength = 0.0
            // Each pass splits the curve at a point whose coordinates are a quarter of the
            // weightedSum of the control coordinate, taken twice, and both end coordinates. The
            // first half is measured recursively, and the loop continues on the second half,
            // carrying totalLength and remaining forward.
            while (true) {
                val sumX = Helpers.weightedSum(cx, cx, x1, endX)
                val sumY = Helpers.weightedSum(cy, cy, y1, endY)
                val midY = (y1 + endY) / 2
                val curveX = sumX / 4
                val curveY = sumY / 4
                val dy = midY - curveY
                val dx = (x1 + endX) / 2 - curveX
                // When that split point coincides with the chord midpoint in integer coordinates,
                // the piece is taken as a straight line. For a line from (0, 0) to (3, 4) the
                // length is 5. A remaining distance of 7 returns totalLength + 5, while a distance
                // of 2 gives ratio 0.4 and the point (1, 1) after truncation, which is passed to
                // target.
                if (dy * dy + dx * dx <= 0) {
                    val lineX = (endX - x1).toDouble()
                    val lineY = (endY - y1).toDouble()
                    val lineLength = Math.hypot(lineX, lineY)
                    // The comparison is strict, so a distance equal to the line length places the
                    // point at the line's end instead of returning a length.
                    if (lineLength < remaining) {
                        return totalLength + lineLength
                    }
                    // A zero-length line keeps ratio at its starting 0.0, so the point lands at
                    // the line's start.
                    if (lineLength != 0.0) {
                        ratio = remaining / lineLength
                    }
                    target.T((x1 + ratio * lineX).toInt(), (y1 + lineY * ratio).toInt())
                    return -1.0
                }
                val firstHalf = traceCurveLength(
                    x1, y1, (x1 + cx) / 2, (y1 + cy) / 2, curveX, curveY, remaining, target
                )
                // A result of -1 from the first half means the point was already placed, so it is
                // passed straight up.
                if (firstHalf < 0.0) {
                    return -1.0
                }
                totalLength += firstHalf
                remaining -= firstHalf
                // The second half starts at the split point, and its control point is the midpoint
                // of the old control point and the end.
                cx = (cx + endX) / 2
                cy = (cy + endY) / 2
                x1 = curveX
                y1 = curveY
            }
        }

        // Rejects 0 with NullPointerException and 1 as unknown; any other value is shifted down by
        // 2, so 5 gives 3 and 2 gives 0. Negative values are not checked and come out below -2.
        @JvmStatic
        fun enumOrdinalToIndex(value: Int): Int {
            return -2 + when {
                value == 0 -> throw NullPointerException()
                value == 1 -> throw IllegalArgumentException("Can't get the number of an unknown enum value.")
                else -> value
            }
        }

        // Wraps only while tracing is active, so outside a trace the same instance comes back.
        @JvmStatic
        fun wrapRunnable(runnable: Runnable): Runnable =
            if (Tracer.isTracing()) TracedRunnables.wrap(runnable) else runnable

        // Collects each item's name into a growing array that starts at capacity 4, then freezes
        // the first size slots. A null name throws NullPointerException, and an empty collection
        // gives an empty list.
        @JvmStatic
        fun collectNames(items: ItemCollection): FrozenList<*> {
            ArgumentChecks.checkNonNegative(4, "initialCapacity")
            var contents = arrayOfNulls<Any>(4)
            val iterator = items.iterator()
            var size = 0
            while (true) {
                if (!iterator.hasNext()) {
                    return FrozenLists.fromArray<Any>(size, contents)
                }
                val name = (iterator.next() as Item).name
                Objects.requireNonNull(name)
                val length = contents.size
                val newSize = size + 1
                // expandedCapacity is asked on every add, and the array is copied only when it
                // returns more than the current length.
                val newCapacity = CapacityMath.expandedCapacity(length, newSize)
                if (newCapacity > length) {
                    contents = contents.copyOf(newCapacity)
                }
                contents[size] = name
                size = newSize
            }
        }

        @JvmStatic
        fun Int.ordinalToOffset3() = when (this) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            else -> 0
        }

        @JvmStatic
        fun Int.ordinalToOffset4() = when (this) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            11 -> 12
            12 -> 13
            13 -> 14
            14 -> 15
            else -> 0
        }

        @JvmStatic
        fun Int.ordinalToOffset() = when (this) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            6 -> 7
            7 -> 8
            8 -> 9
            9 -> 10
            10 -> 11
            11 -> 12
            12 -> 13
            13 -> 14
            14 -> 15
            else -> 0
        }

        // 0 to 8 map to 1 to 9, anything else to 0 (ordinalToOffset2 as a plain static call)
        @JvmStatic
        fun incrementIndexBelow9(value: Int): Int = value.ordinalToOffset2()

        // range not given by the tree: every non-negative number is taken as known
        @JvmStatic
        fun mapIndexShortRange(value: Int): Int = if (value >= 0) value + 1 else 0

        @JvmStatic
        fun Int.ordinalToOffset2() = when (this) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            6 -> 7
            7 -> 8
            8 -> 9
            else -> 0
        }

        @JvmStatic
        fun readNullable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel)
            }
            return null
        }

        @JvmStatic
        fun writeNullable(parcel: Parcel, parcelable: Parcelable?) {
            if (parcelable != null) {
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, 0)
                return
            }
            parcel.writeInt(0)
        }

        @JvmStatic
        suspend fun runMigrations(migrations: List<*>, updater: DataUpdater) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            updater.updateData(MigrationUpdate(migrations, cleanUps, null))
            var cleanUpFailure: Throwable? = null
            // Every clean-up runs even after a failure. The first throwable is rethrown at the
            // end, with later ones attached as suppressed.
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (exception: Throwable) {
                    val failure = cleanUpFailure
                    if (failure == null) {
                        cleanUpFailure = exception
                    } else {
                        failure.addSuppressed(exception)
                    }
                }
            }
            cleanUpFailure?.let { throw it }
        }

        @JvmStatic
        fun flipForExifOrientation(bitmap: Bitmap?, orientation: Int): Bitmap? {
            if (bitmap != null) {
                when (orientation) {
                    1, 3, 6, 8 -> {
                    }
                    2, 4, 5, 7 -> {
                        val width = bitmap.width
                        val height = bitmap.height
                        val matrix = Matrix()
                        when (orientation) {
                            2, 7 -> matrix.setScale(-1.0f, 1.0f, width / 2.0f, height / 2.0f)
                            4, 5 -> matrix.setScale(1.0f, -1.0f, width / 2.0f, height / 2.0f)
                            else -> return bitmap
                        }
                        // The source is recycled only when a new bitmap came back, so callers must
                        // stop using the input once a different bitmap is returned.
                        val flipped = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
                        if (flipped != bitmap) {
                            bitmap.recycle()
                        }
                        return flipped
                    }
                    else -> {
                        Helpers.logValue("Unknown EXIF orientation: ", "ImageUtils", orientation)
                        return bitmap
                    }
                }
            }
            return bitmap
        }

        @JvmStatic
        fun isUserLocked(context: Context): Boolean {
            // Goes through the cached check, so once an unlock has been seen this returns false
            // without asking the system.
            return !isUserUnlocked(context)
        }

        @JvmStatic
        fun isVisible(view: View?) = view?.visibility == View.VISIBLE

        /**
         * Returns `a + b`, unless it would overflow or underflow in which case
         * `Long.MAX_VALUE` or `Long.MIN_VALUE` is returned, respectively.
         */
        @JvmStatic
        fun saturatedAdd(a: Long, b: Long): Long {
            // For Long.MAX_VALUE + 1 the wrapped sum is Long.MIN_VALUE; the inputs share a sign
            // and the sum does not, so the overflow branch returns MAX_VALUE + 0. For an underflow
            // the positive sum's top bit is 0, flipped to 1, so MAX_VALUE + 1 wraps to MIN_VALUE.
            val naiveSum: Long = a + b
            return if (a xor b < 0 || a xor naiveSum >= 0) {
                // If a and b have different signs or a has the same sign as the result then there was no
                // overflow, return.
                naiveSum
            } else {
                // we did over/under flow, if the sign is negative we should return MAX otherwise MIN
                Long.MAX_VALUE + (naiveSum ushr Long.SIZE_BITS - 1 xor 1L)
            }
        }

        @JvmStatic
        fun createDrawableFromView(view: View): BitmapDrawable {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
            bitmap.density = 0
            bitmap.eraseColor(0)
            view.draw(Canvas(bitmap))
            return BitmapDrawable(bitmap)
        }

        @JvmStatic
        fun createSpanScope(): SpanScope {
            val span = Tracer.currentSpan(null)
            return SpanScope(3, span)
        }

        @JvmStatic
        fun mapClassToInternalName(klass: ClassDesc, typeFactory: ExtraData): String {
            val containingDeclaration = klass.containingDeclaration
            var name = klass.name
            if (name != null) {
                if (name.isSpecial) {
                    name = ReservedNames.NO_NAME
                }
            } else {
                name = ReservedNames.NO_NAME
            }
            val simpleName = name.asString()
            if (containingDeclaration is PackageFragment) {
                val fqName = (containingDeclaration as PackageFragmentImpl).fqName
                if (fqName.unsafe.isRoot()) {
                    return simpleName
                }
                return fqName.unsafe.text.replace('.', '/') + "/" + simpleName
            }
            val containingClass = containingDeclaration as? ClassDesc
                ?: throw IllegalArgumentException("Unexpected container: $containingDeclaration for $klass")
            return mapClassToInternalName(containingClass, typeFactory) + "$" + simpleName
        }

        @JvmStatic
        fun createChainedScope(message: String, types: Collection<Node>): ErrorScope {
            val scopes = Extensions.nonEmptyScopes(types.map { it.memberScope })
            val scope: ErrorScope = when (scopes.itemCount) {
                0 -> EmptyScope.INSTANCE
                1 -> scopes[0] as ErrorScope
                else -> ChainedScope(message, scopes.toArray(arrayOfNulls<ErrorScope>(0)) as Array<ErrorScope>)
            }
            if (scopes.itemCount <= 1) {
                return scope
            }
            return ChainedWrapper(scope)
        }

        @JvmStatic
        fun callWhenUserUnlocked(
            context: Context,
            taskCallable: Callable<*>,
            executor: Executor
        ): BaseFuture {
            val task = taskCallable
            if (isUserUnlocked(context)) {
                return Extensions.submit(task, executor)
            }
            val future = SettableFuture.create()
            // used is also handed to UserUnlockReceiver. Here and in the listener, only a caller
            // that flips it from false to true unregisters, so these paths unregister at most
            // once.
            val used = AtomicBoolean()
            val unlockReceiver = UserUnlockReceiver(used, context, future, task, executor)
            context.registerReceiver(
                unlockReceiver, IntentFilter(
                    Intent.ACTION_USER_UNLOCKED
                )
            )
            // The user may have been unlocked before the receiver was registered, so check again.
            if (isUserUnlocked(context) && used.compareAndSet(false, true)) {
                try {
                    // unregisterReceiver throws IllegalArgumentException when the receiver is not
                    // registered, and that case is ignored.
                    context.unregisterReceiver(unlockReceiver)
                } catch (ignored: IllegalArgumentException) {
                }
                future.setFuture(Extensions.submit(task, executor))
                return future
            }
            // The listener fires on any completion of the future, cancellation included, so the
            // receiver is released even if the unlock never comes.
            future.addListener(Runnable {
                // Unregister the receiver if it has not handled the unlock yet.
                if (used.compareAndSet(false, true)) {
                    try {
                        context.unregisterReceiver(unlockReceiver)
                    } catch (ignored: IllegalArgumentException) {
                    }
                }
            }, SameThreadExecutor.INSTANCE)
            return future
        }

        @JvmStatic
        fun setVisibleOrGone(view: View?, visible: Boolean) {
            if (view != null) {
                val visibility = if (visible) View.VISIBLE else View.GONE
                if (view.visibility != visibility) {
                    view.visibility = visibility
                }
            }
        }

        /**
         * Checks whether the current user is unlocked or not running. A positive answer is cached.
         *
         * @return true if the user is unlocked
         */
        @JvmStatic
        fun isUserUnlocked(context: Context): Boolean {
            // Skips the lock once an unlock has been cached.
            if (userUnlocked) {
                return true
            }
            // Double-checked under the class lock: a thread that finds the flag already set inside
            // the lock returns true at the end without querying again.
            synchronized(Utils::class.java) {
                if (!userUnlocked) {
                    var attempt = 1
                    var unlocked = false
                    while (true) {
                        unlocked = false
                        // Allows at most two tries. A NullPointerException from the manager drops
                        // the cache and retries. A third pass skips this block and leaves unlocked
                        // false, so two such failures give false without caching.
                        if (attempt <= 2) {
                            if (userManager == null) {
                                userManager = context.getSystemService(UserManager::class.java)
                            }
                            val manager = userManager
                            // With no UserManager available, the user is treated as unlocked.
                            if (manager == null) {
                                unlocked = true
                                break
                            }
                            try {
                                // A user that is not running also counts as unlocked.
                                if (manager.isUserUnlocked || !manager.isUserRunning(Process.myUserHandle())) {
                                    unlocked = true
                                }
                            } catch (caught: NullPointerException) {
                                // Drop the cached manager and try once more.
                                userManager = null
                                attempt++
                                continue
                            }
                        }
                        // Once unlocked, the manager is no longer needed and the reference is
                        // released; a locked result keeps it cached for the next call.
                        if (unlocked) {
                            userManager = null
                        }
                        break
                    }
                    if (unlocked) {
                        userUnlocked = true
                    }
                    return unlocked
                }
            }
            return true
        }

        @JvmStatic
        fun classIdParser(fqName: String, isLocal: Boolean): ClassPath {
            val lastSlash = fqName.lastIndexOf('/', fqName.indexOf('`').let { if (it == -1) fqName.length else it })
            val packageFqName: String
            val relativeClassName: String

            if (lastSlash == -1) {
                packageFqName = ""
                relativeClassName = fqName.replace("`", "")
            } else {
                packageFqName = fqName.substring(0, lastSlash).replace('/', '.')
                relativeClassName = fqName.substring(lastSlash + 1).replace("`", "")
            }

            return ClassPath(QualifiedName(packageFqName), QualifiedName(relativeClassName), isLocal)
        }
    }
}
