/*
 * Declares abstract operations over futures, waiters and a metadata element, and a companion of
 * static helpers that keep no fields of their own. The message helpers all write fields the same
 * way: check the builder's current b with o(), call r() when that check fails, OR a presence bit
 * into bitField0, set the field, and finally return the cast result of u(). The type helpers
 * recurse: m splits a type into lower and upper approximations and calls N to rebuild a type from
 * approximated arguments. The remaining helpers each do one thing per call and need no call order.
 */
package com.bumptech.glide

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.BitmapFactory
import beyondHal2000.hanyan.R
import app.future.BaseFuture
import futures.FutureState
import futures.ResultCallback
import futures.ResultFuture
import futures.SessionDelegate
import futures.Waiter
import settings.SettingsHolder
import config.AppSettings
import app.render.Segment
import app.valtetec.MixedFieldBuilder
import app.valtetec.MixedFieldMessage
import codes.StatusCode
import app.routing2.RouteException
import app.messages4.ListBuilder2
import app.messages4.NavigationSession
import app.messages4.RouteSegment
import app.messages4.RouteSegmentBuilder
import app.messages4.RouteSettingsBuilder
import app.messages4.RouteStep2
import app.messages4.RouteStepBuilder
import app.messages4.TimestampMessage
import app.traffic.convert.CommonUtils
import app.traffic.convert.RouteConverters
import app.transit.span.IntPair
import app.transit.span.OverlayStyles
import tracing.Tracing
import colors.ColorMath
import app.ui.resources.ColorValue
import colors.OpacityTokens
import colors.OpacityValue
import app.types.ApproximationBounds
import app.types.TypeParameterUsage
import app.map.reflect.ClassFileRef
import app.camera2.CameraPosition
import app.camera.MapGeometry
import angles.AngleMath
import app.map5.CameraOptions
import map.render.CameraController
import map.render.CameraState
import map.render.CoordinateUnit
import metrics.InstanceFactory
import app.clearcut.IntGauge
import stats.StatsSink
import handlers.IndexedVisitor
import app.delegate.MultiTypeHolder
import app.sqlite.ActionHandler
import app.core2.MemberVisitor
import header.ClassHeaderReader
import header.HeaderKind
import reflection.Distance2
import reflect.ClassIds
import annotations.HeaderAnnotationNames
import versions.MetadataVersion
import decoding.DataDecoder
import util.HeaderMessage
import inference.CapturedTypeConstructor
import checker.TypeChecker
import builtins.BuiltInTypes
import descriptors.Declaration
import fields.FieldType
import fields.FieldValueException
import tasks.SwitchingRunnable
import callbacks.TracedCallback
import drawing.RequestContext
import com.google.android.libraries.geo.mapcore.renderer.cf_2
import com.google.android.libraries.navigation.internal.concurrent.bx_2
import com.google.android.libraries.navigation.internal.pk.n0_2
import layers.DepthMode
import layers.DepthModes
import layers.FixedDepthMode
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.regex.Pattern
import metadata.ItemStore
import metadata.MetadataElement
import types.Builder
import types.NullabilityUtils
import types.RouteStore
import types.TypeProjection
import types.Variance
import types.VarianceCombiner

/**
 * c_2's members whose classes are still missing; out of the build until those classes exist. c_2 keeps the
 * static helpers k, p and t.
 */
abstract class c_2Kinds {

    abstract fun F(future: BaseFuture): SessionDelegate?

    abstract fun y(future: BaseFuture): Waiter

    abstract fun r(): MetadataElement

    abstract fun x(
        future: BaseFuture,
        expected: SessionDelegate?,
        replacement: SessionDelegate?
    ): Boolean

    abstract fun u(
        target: FutureState,
        expected: Waiter?,
        replacement: Waiter?
    ): Boolean

    abstract fun H(
        target: FutureState,
        expected: Any?,
        replacement: Any?
    ): Boolean

    abstract fun g(from: Waiter?, to: Thread)

    abstract fun o(old: Waiter, new: Waiter?)

    companion object {

        // Builds a status message from the error's code, the fixed category "generic" and the
        // optional text, with bits 1, 2 and 4 of bitField0 marking code, category and message as
        // set.
        @JvmStatic
        fun e(error: StatusCode, message: String?): MixedFieldMessage {
            // builder.b is read again after each o() check and r() call, so every write lands on
            // the object current at that point.
            val builder = MixedFieldMessage.DEFAULT_INSTANCE.u() as MixedFieldBuilder
            if (!builder.b.o()) {
                builder.r()
            }

            val code = error.code
            // The checks before the category and message fields read the instance captured here
            // and in the category step, not builder.b afresh.
            val codeInstance = builder.b
            val codeDraft = codeInstance as MixedFieldMessage
            codeDraft.bitField0 = codeDraft.bitField0 or 1
            codeDraft.code = code

            if (!codeInstance.o()) {
                builder.r()
            }

            val categoryInstance = builder.b
            val categoryDraft = categoryInstance as MixedFieldMessage
            categoryDraft.bitField0 = categoryDraft.bitField0 or 2
            // The category is "generic" whatever the error.
            categoryDraft.category = "generic"

            // A null message leaves bit 4 clear, so the message field stays unset.
            if (message != null) {
                if (!categoryInstance.o()) {
                    builder.r()
                }

                val messageDraft = builder.b as MixedFieldMessage
                messageDraft.bitField0 = messageDraft.bitField0 or 4
                messageDraft.message = message
            }

            return builder.u() as MixedFieldMessage
        }

        @JvmStatic
        fun w(
            resources: Resources,
            resourceId: Int,
            g2: cf_2,
            sizeFactor: Int
        ): TimestampMessage {
            // The same encoded bitmap becomes the road name of every step.
            val encoded = e_2.d(BitmapFactory.decodeResource(resources, resourceId))
            // The steps are cast to an ArrayList of IntPair, so a list of another class throws
            // ClassCastException; an empty list gives a message with no sessions.
            val steps = OverlayStyles.scaleSteps(
                OverlayStyles.ends,
                1.0f,
                OverlayStyles.starts,
                false
            )

            val sessionBuilder = TimestampMessage.DEFAULT_INSTANCE.u() as ListBuilder2

            for (step in steps as ArrayList<IntPair>) {
                // Each scale step gets its own one-step segment, wrapped in its own session keyed
                // by step.second.
                val segmentBuilder = RouteSegment.DEFAULT_INSTANCE.u() as RouteSegmentBuilder
                if (!segmentBuilder.b.o()) {
                    segmentBuilder.r()
                }

                val countDraft = segmentBuilder.b as RouteSegment
                // Bit 0x400 records stepCount as set; the count is 1 because exactly one step is
                // added to this segment.
                countDraft.bitField0 = countDraft.bitField0 or 0x400
                countDraft.stepCount = 1

                val stepBuilder = RouteStep2.DEFAULT_INSTANCE.u() as RouteStepBuilder
                // Integer division truncates. For example, step.first 5 with sizeFactor 2 gives
                // 20, and roadFlags is 8. A sizeFactor of 0 throws ArithmeticException.
                val turnState = step.first * 8 / sizeFactor

                if (!stepBuilder.b.o()) {
                    stepBuilder.r()
                }

                val instructionInstance = stepBuilder.b
                val instructionDraft = instructionInstance as RouteStep2
                instructionDraft.bitField0 = instructionDraft.bitField0 or 8
                // The scaled value is stored with bit 8 as the step's instruction.
                instructionDraft.instruction = turnState

                // Truncates too: sizeFactor 3 gives 5, and any sizeFactor above 16 gives 0.
                val roadFlags = 16 / sizeFactor

                if (!instructionInstance.o()) {
                    stepBuilder.r()
                }

                val flagsInstance = stepBuilder.b
                val flagsDraft = flagsInstance as RouteStep2
                flagsDraft.bitField0 = flagsDraft.bitField0 or 0x200
                flagsDraft.roadFlags = roadFlags

                if (!flagsInstance.o()) {
                    stepBuilder.r()
                }

                val nameDraft = stepBuilder.b as RouteStep2
                nameDraft.bitField0 = nameDraft.bitField0 or 0x80
                nameDraft.roadName = encoded

                // The step is added only after its three fields, with bits 8, 0x200 and 0x80, are
                // set.
                segmentBuilder.addStep(stepBuilder)

                // g2.o is read again for every step and stored with bit 4 as the segment's line
                // type.
                val lineType = g2.o
                if (!segmentBuilder.b.o()) {
                    segmentBuilder.r()
                }

                val lineDraft = segmentBuilder.b as RouteSegment
                lineDraft.bitField0 = lineDraft.bitField0 or 4
                lineDraft.lineType = lineType

                // The segment is taken from u() only after its step and line type are in place.
                val segment = segmentBuilder.u() as RouteSegment
                val settingsBuilder = NavigationSession.DEFAULT_INSTANCE.u() as RouteSettingsBuilder
                // The pair's second value keys the session, while first only feeds the turn value
                // above.
                val sessionId = step.second

                if (!settingsBuilder.b.o()) {
                    settingsBuilder.r()
                }

                val sessionInstance = settingsBuilder.b
                val sessionDraft = sessionInstance as NavigationSession
                sessionDraft.bitField0 = 1 or sessionDraft.bitField0
                sessionDraft.sessionId = sessionId

                if (!sessionInstance.o()) {
                    settingsBuilder.r()
                }

                // Bit 8 marks the guidance segment just built; bit 1 above marked the session id.
                val guidanceDraft = settingsBuilder.b as NavigationSession
                guidanceDraft.guidance = segment
                guidanceDraft.bitField0 = guidanceDraft.bitField0 or 8

                // Sessions are added in the order scaleSteps returned the pairs.
                sessionBuilder.addSession(settingsBuilder)
            }

            return sessionBuilder.u() as TimestampMessage
        }

        // Records value on one of four gauges picked by the ordinal of event.a; for example
        // ordinal 2 records on THIRD_KIND_COUNTER. The sink's metric must be an IntGauge or the
        // cast throws.
        @JvmStatic
        fun h(
            sink: StatsSink,
            value: Int,
            event: com.google.android.libraries.geo.mapcore.internal.model.s_2
        ) {
            // Ordinals above 3 record nothing.
            when (event.a.ordinal) {
                0 -> (sink.metric(InstanceFactory.FIRST_KIND_COUNTER) as IntGauge).record(value)
                1 -> (sink.metric(InstanceFactory.SECOND_KIND_COUNTER) as IntGauge).record(value)
                2 -> (sink.metric(InstanceFactory.THIRD_KIND_COUNTER) as IntGauge).record(value)
                3 -> (sink.metric(InstanceFactory.FOURTH_KIND_COUNTER) as IntGauge).record(value)
            }
        }

        @JvmStatic
        fun L(declaration: Declaration): Boolean {
            return declaration.container() == null
        }

        // Posts a SwitchingRunnable holding the new future and the controller, and returns the
        // future right after posting; this method never completes it itself.
        @JvmStatic
        fun c(controller: CameraController): ResultFuture {
            val future = ResultFuture()

            controller.post(
                SwitchingRunnable(17, future, controller)
            )

            return future
        }

        // Only DRAW_OVER_BUILDINGS gets a fixed depth mode; every other context gets
        // DepthModes.DEFAULT.
        @JvmStatic
        fun z(context: RequestContext): DepthMode {
            return if (context == RequestContext.DRAW_OVER_BUILDINGS) {
                FixedDepthMode(61)
            } else {
                DepthModes.DEFAULT
            }
        }

        // Both bounds are inclusive: with min 0 and max 10, 10 passes and 11 throws
        // FieldValueException, which carries the field type, value and bounds.
        @JvmStatic
        fun V(fieldType: FieldType, actual: Int, min: Int, max: Int) {
            if (actual < min || actual > max) {
                throw FieldValueException(fieldType, actual, min, max)
            }
        }

        // Reads a class's header annotations into a metadata reference. It returns null when no
        // header kind or version array was found, or when a compatible class, file facade or
        // multi-file class part has no data.
        @JvmStatic
        fun v(klass: Class<*>): ClassFileRef? {
            // A new reader with each field cleared, so a null after the loop means no visitor set
            // that field.
            val reader = ClassHeaderReader()
            reader.versionArray = null
            reader.extraString = null
            reader.extraFlags = 0
            reader.data = null
            reader.strings = null
            reader.incompatibleData = null
            reader.kind = null
            reader.extraData = null

            // Annotations are taken in declaredAnnotations order; each visitor made below is
            // handed this one shared reader.
            for (annotation in klass.declaredAnnotations) {
                val annotationClass = Distance2.javaClass(Distance2.kotlinClass(annotation))
                val classId = ClassIds.of(annotationClass)
                val fqName = classId.fqName()
                val annotationVisitor: MemberVisitor? = when {
                    // The two header annotations are checked first, so they get a visitor whether
                    // or not old metadata is ignored and whether or not a kind is already set.
                    fqName == HeaderAnnotationNames.PRIMARY_HEADER -> {
                        IndexedVisitor(17, reader)
                    }

                    fqName == HeaderAnnotationNames.SECONDARY_HEADER -> {
                        ActionHandler(22, reader)
                    }

                    // Other annotations map to legacy header kinds only while old metadata is
                    // honored. The first kind found wins, and later matches are ignored.
                    !ClassHeaderReader.ignoreOldMetadata && reader.kind == null -> {
                        // headerKinds maps the annotation's class id to a legacy kind; an unmapped
                        // id leaves the kind unset and gives no visitor, so a later annotation may
                        // still set it.
                        val kind = ClassHeaderReader.headerKinds.get(classId) as HeaderKind?

                        if (kind != null) {
                            reader.kind = kind
                            MultiTypeHolder(14, reader)
                        } else {
                            null
                        }
                    }

                    else -> null
                }

                // An annotation that matched no branch gets no visitor and is skipped.
                if (annotationVisitor != null) {
                    CommonUtils.visitAnnotationArguments(
                        annotationVisitor,
                        annotation,
                        annotationClass
                    )
                }
            }

            // The current version is read before the checks but is used only by the compatibility
            // test.
            val current = MetadataVersion.CURRENT
            // A class with no recognized header kind or no version array gets no metadata.
            if (reader.kind == null || reader.versionArray == null) {
                return null
            }

            // Bit 8 of extraFlags marks a multi-file class part, and the version check depends on
            // it.
            val isMultiFileClassPart = (reader.extraFlags and 8) != 0
            // Built from the read array and the part flag; for example extraFlags 9 has bit 8 set,
            // so the class counts as a multi-file part.
            val version = MetadataVersion(reader.versionArray, isMultiFileClassPart)

            // Data from an incompatible version is kept only as incompatibleData. Readers of data
            // then see none and must not parse it.
            if (!version.isCompatibleWith(current)) {
                reader.incompatibleData = reader.data
                reader.data = null
            } else {
                val kind = reader.kind
                // Only with a compatible version must these three kinds carry data; any other kind
                // goes on without it.
                if (
                    (kind == HeaderKind.CLASS ||
                        kind == HeaderKind.FILE_FACADE ||
                        kind == HeaderKind.MULTIFILE_CLASS_PART) &&
                    reader.data == null
                ) {
                    return null
                }
            }

            val extraData = reader.extraData
            if (extraData != null) {
                DataDecoder.decode(extraData)
            }

            // After an incompatible version, data is null here and the bytes travel as
            // incompatibleData instead.
            val metadataInstance = ItemStore(
                reader.kind,
                version,
                reader.data,
                reader.incompatibleData,
                reader.strings,
                reader.extraString,
                reader.extraFlags
            )

            // The class itself travels with its metadata in the returned reference.
            return ClassFileRef(klass, metadataInstance)
        }

        // Gives lower and upper approximations of a type: a captured type through its projection,
        // a type with arguments argument by argument, and a flexible type through both of its
        // bounds.
        @JvmStatic
        fun m(type: Builder): ApproximationBounds<Builder> {
            // Flexible types are approximated by their two bounds, each recursively, and then
            // rebuilt with the original type kept as origin.
            if (!RouteStore.isFlexible(type)) {
                // input is the type's constructor, used both for the captured check and for its
                // parameter list below.
                val input = type.typeConstructor()
                if (type.typeConstructor() is CapturedTypeConstructor) {
                    val projection = (input as CapturedTypeConstructor).projection()
                    // The projected type takes on the nullability of the captured type it stands
                    // for.
                    val transformed = NullabilityUtils.withNullability(projection.type(), type.isMarkedNullable())

                    return when (projection.projectionKind()) {
                        // For a captured in-projection, the projected type is the lower bound and
                        // nullable Any is the upper. For out it is the reverse, with Nothing
                        // taking the type's nullability.
                        Variance.IN_VARIANCE -> {
                            val fallback = RouteConverters.getBuiltIns2(type).nullableAnyType()
                            ApproximationBounds(
                                transformed,
                                fallback
                            )
                        }

                        Variance.OUT_VARIANCE -> {
                            val fallback = NullabilityUtils.withNullability(
                                RouteConverters.getBuiltIns2(type).nothingType(),
                                type.isMarkedNullable()
                            )
                            ApproximationBounds(
                                fallback,
                                transformed
                            )
                        }

                        else -> {
                            // Any other projection kind on a captured constructor raises
                            // AssertionError.
                            throw AssertionError(
                                "Only nontrivial projections should have been captured, not: $projection"
                            )
                        }
                    }
                }

                // Without arguments, or when their count differs from the constructor's
                // parameters, the type is its own lower and upper bound.
                if (type.arguments().isEmpty() || type.arguments().size != input.parameters().size) {
                    return ApproximationBounds(type, type)
                }

                // lowerArgs and upperArgs grow in step, one entry per argument, in argument order.
                val lowerArgs = ArrayList<TypeParameterUsage>()
                val upperArgs = ArrayList<TypeParameterUsage>()
                // Pairs by position; the size check above guarantees no argument or parameter is
                // left over.
                val pairs = type.arguments().zip(input.parameters())

                for ((current, parameter) in pairs) {
                    // Star projections are treated as out-projections and are not approximated
                    // further.
                    val variance = if (current.isStar()) {
                        Variance.OUT_VARIANCE
                    } else {
                        // The effective variance combines the parameter's declared variance with
                        // the argument's use-site projection.
                        VarianceCombiner.combine(parameter.variance(), current.projectionKind())
                    }
                    val changed = when (variance) {
                        // An invariant argument keeps its type as both the in and the out end.
                        Variance.INVARIANT -> {
                            TypeParameterUsage(
                                parameter,
                                current.type(),
                                current.type()
                            )
                        }

                        // In-variance pins only the lower end, the argument type, and opens the
                        // upper end to nullable Any.
                        Variance.IN_VARIANCE -> {
                            val argumentType = current.type()
                            val projection = HeaderMessage.builtInsOf(parameter)
                            TypeParameterUsage(
                                parameter,
                                argumentType,
                                projection.nullableAnyType()
                            )
                        }

                        // Out-variance pins only the upper end, the argument type, and opens the
                        // lower end down to Nothing.
                        Variance.OUT_VARIANCE -> {
                            val projection = HeaderMessage.builtInsOf(parameter)
                            TypeParameterUsage(
                                parameter,
                                projection.nothingType(),
                                current.type()
                            )
                        }

                        else -> throw RouteException(8)
                    }

                    if (current.isStar()) {
                        lowerArgs.add(changed)
                        upperArgs.add(changed)
                    } else {
                        // Each argument's lower bound pairs the lower approximation's upper with
                        // the upper approximation's lower. The upper bound pairs the outer ends.
                        val lower = m(changed.inProjection)
                        // Both ends of each argument are approximated recursively, so nested
                        // arguments are handled to any depth.
                        val upper = m(changed.outProjection)

                        lowerArgs.add(
                            TypeParameterUsage(changed.typeParameter, lower.upper, upper.lower)
                        )
                        upperArgs.add(
                            TypeParameterUsage(changed.typeParameter, lower.lower, upper.upper)
                        )
                    }
                }

                // If any lower argument's in type is not a subtype of its out type, no lower type
                // can be built from them, so Nothing is used.
                val hasUnequalArguments = lowerArgs.any { args ->
                    !TypeChecker.DEFAULT.isSubtypeOf(args.inProjection, args.outProjection)
                }

                // The upper result always rebuilds from the upper arguments; only the lower one
                // can fall back to Nothing.
                return ApproximationBounds(
                    if (hasUnequalArguments) {
                        RouteConverters.getBuiltIns2(type).nothingType()
                    } else {
                        N(type, lowerArgs)
                    },
                    N(type, upperArgs)
                )
            }

            // argumentsBounds approximates the flexible type's lower bound and parameterBounds its
            // upper bound.
            val argumentsBounds = m(RouteStore.lowerBound(type))
            val parameterBounds = m(RouteStore.upperBound(type))

            // The new lower type spans from the lower bound of argumentsBounds.lower to the upper
            // bound of parameterBounds.lower; the new upper type pairs the two upper
            // approximations the same way.
            return ApproximationBounds(
                RouteStore.withOrigin(
                    RouteStore.flexibleType(
                        RouteStore.lowerBound(argumentsBounds.lower),
                        RouteStore.upperBound(parameterBounds.lower)
                    ),
                    type
                ),
                RouteStore.withOrigin(
                    RouteStore.flexibleType(
                        RouteStore.lowerBound(argumentsBounds.upper),
                        RouteStore.upperBound(parameterBounds.upper)
                    ),
                    type
                )
            )
        }

        // Rebuilds type with one projection per approximated argument, in argument order, through
        // replaceArguments.
        @JvmStatic
        fun N(
            type: Builder,
            arguments: ArrayList<TypeParameterUsage>
        ): Builder {
            type.arguments().size
            arguments.size

            // map keeps argument order, so substitution i replaces argument i.
            val substitutions = arguments.map { argument ->
                val outProjection = argument.outProjection
                val inProjection = argument.inProjection
                val parameter = argument.typeParameter
                TypeChecker.DEFAULT.equalTypes(inProjection, outProjection)

                // Arguments with equal bounds, or on an in-variance parameter, stay as the in
                // type. Otherwise a projection is chosen. Where it matches the parameter's
                // declared variance it is written INVARIANT, so the same variance is not repeated.
                if (inProjection != outProjection && parameter.variance() != Variance.IN_VARIANCE) {
                    // A Nothing lower end leaves only the upper end, written as an out projection,
                    // or invariant on an out parameter.
                    if (BuiltInTypes.isNothing(inProjection) && parameter.variance() != Variance.IN_VARIANCE) {
                        TypeProjection(
                            outProjection,
                            if (Variance.OUT_VARIANCE == parameter.variance()) Variance.INVARIANT else Variance.OUT_VARIANCE
                        )
                    } else if (BuiltInTypes.isAny(outProjection) && outProjection.isMarkedNullable()) {
                        // A nullable Any upper end leaves only the lower end, written as an in
                        // projection.
                        TypeProjection(
                            inProjection,
                            if (Variance.IN_VARIANCE == parameter.variance()) Variance.INVARIANT else Variance.IN_VARIANCE
                        )
                    } else {
                        // Any other unequal pair keeps the upper end as an out projection.
                        TypeProjection(
                            outProjection,
                            if (Variance.OUT_VARIANCE == parameter.variance()) Variance.INVARIANT else Variance.OUT_VARIANCE
                        )
                    }
                } else {
                    TypeProjection(inProjection)
                }
            }

            // The substitutions replace the type's arguments in one call, with null and 6 passed
            // as they stand.
            return RouteStore.replaceArguments(type, substitutions, null, 6)
        }

        @JvmStatic
        fun n(throwable: Throwable): MixedFieldMessage {
            // The throwable's class is not kept, only its message. A null message leaves the field
            // unset.
            return e(StatusCode.INTERNAL, throwable.message)
        }

        // Reads the shared settings holder's current value; any value that is not an AppSettings
        // throws ClassCastException.
        @JvmStatic
        fun I(): AppSettings {
            return SettingsHolder.instance.value as AppSettings
        }

        @JvmStatic
        fun s(future: bx_2, callback: ResultCallback, executor: Executor) {
            // The span is captured now, at registration, so the callback later runs under it on
            // whatever thread the executor uses.
            val span = Tracing.currentSpan(false)
            // Only the callback is wrapped; the future and executor are passed through as given.
            RouteConverters.addCallback(future, TracedCallback(span, callback), executor)
        }

        // Gathers layer.a from every segment of every processor that passes the attribute check; a
        // processor whose entries are null adds nothing, and the HashSet keeps each item once.
        @JvmStatic
        fun G(processors: ArrayList<Segment>): HashSet<Any?> {
            val visibleItems = HashSet<Any?>()

            for (processor in processors) {
                // Each processor's entries are read under its own lock. The results are merged
                // outside it, so no two locks are held at once.
                val items = synchronized(processor) {
                    // A fresh set per processor, filled entirely while that processor's lock is
                    // held.
                    val result = HashSet<Any?>()
                    val segments = processor.entries

                    if (segments != null) {
                        // The label lets a matching attribute jump straight to the next segment
                        // without adding this one.
                        segmentLoop@ for (segment in segments) {
                            val layer = segment.g

                            // Features are checked in order until one has a matching attribute or
                            // has no attributes.
                            for (feature in layer.b) {
                                val attributes = feature.o

                                // An entry without attributes ends the check for this segment.
                                if (attributes.isEmpty()) {
                                    break
                                }

                                // One attribute for which d() is true excludes the whole segment's
                                // layer.a.
                                for (attribute in attributes) {
                                    if (attribute.d()) {
                                        continue@segmentLoop
                                    }
                                }
                            }

                            // Reached when no attribute matched or an empty attribute list cut the
                            // check short; for example features with attributes [false], [],
                            // [true] add the segment, since the empty list stops the check before
                            // the true one.
                            result.add(layer.a)
                        }
                    }

                    result
                }

                visibleItems.addAll(items)
            }

            // The merged set is new on each call, so callers may change it without touching the
            // processors.
            return visibleItems
        }

    }
}
