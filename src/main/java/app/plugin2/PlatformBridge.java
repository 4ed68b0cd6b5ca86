package app.plugin2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import app.future.AsyncCallable;
import app.future.ExecutorWrapper;
import app.future.MarkerPresenter;
import app.future.Pending;
import app.future.TaskExecutor;

import app.checks.Preconditions;

import com.google.android.libraries.geo.mapcore.renderer.dk_2;
import com.google.android.libraries.geo.mapcore.renderer.v_2;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import app.camera.MapCamera;

import app.proto3.Limits;
import app.proto3.NavigationOptions2;

import app.sqlite.ActionHandler;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.platform.m_2;
import io.flutter.plugin.platform.s_2;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import app.trace.Checks;
import app.trace.Span;
import app.trace.SpanOptions;
import app.trace.TraceErrors;
import app.trace.TraceWrappersKt;

import types.FlexibleType;
import types.Builder;
import types.ItemList;
import types.TypeVariable2;
import app.types.TypeList;
import app.types.TypeParameterKey;
import types.TypeProjection;
import app.types.TypeSubstitution;
import app.types.TypeSubstitutor;
import types.TypeUtils;
import types.VerbContext;
import types.Variance;

import app.annotations.AnnotationUtils;
import app.annotations.ErrorType;

import app.builtins.BuiltinNames;
import app.builtins.Builtins;

import lazy.LazyValue;
import oa0.f_2;
import oa0.q;

import metaproto.AnnotationProto;
import metaproto.AnnotationArgumentValue;
import app.protocol.ConstructorProto;
import metadata.EnumEntryProto;
import app.protocol.FunctionProto;
import metaproto.PropertyProto;
import metaproto.TypeParameterProto;
import metaproto.TypeProto;
import metaproto.ValueParameterProto;

import app.channel.CreationRequest;
import app.channel.PlatformViewHandler;
import app.channel.ResizeRequest;
import app.channel.TouchEvent;

import collections.EmptyLists;
import java.util.Collections;
import collections.Iterables;
import collections.Lists;
import app.collect.CollectionUtils;
import app.collections.PairMaps;
import app.collections.Ranges;

import app.collections2.HashMapBuilder;
import app.collections2.HashSetBuilder;

import app.ranges.IndexIterator;
import app.ranges.IndexRange;

import app.channel.CallResult;
import app.channel.MethodInvocation;
import app.channel.CallHandler;

import descriptors.ClassDescriptor;
import descriptors.ClassKind;
import descriptors.ClassifierDescriptor;
import app.descriptors.Descriptors;
import app.descriptors.ModuleHolder;
import descriptors.SourceElement;
import descriptors.SourceElements;
import descriptors.TypeParameter;

import app.descriptors.impl.ConstructorDescriptor;
import descriptorapi.FunctionDescriptor;
import descriptorapi.DeclarationDescriptor;
import descriptors.ValueParameterDescriptor;
import app.descriptors.impl.VariableDescriptor;

import deserialization.StringTable;
import deserialization.Flags;

import names.ClassIdentifier;
import names.SimpleName;

import app.pipeline.LocationPipelineHolder;
import app.pipeline.PipelineOptions;

import app.constants.AnnotationValue;
import app.constants.ArrayValue;
import app.constants.ByteValue;
import app.constants.CharValue;
import app.constants.ClassLiteralValue;
import app.constants.ConstantValue;
import app.constants.EnumValue;
import app.constants.ErrorValue;
import app.constants.IntValue;
import app.constants.LongValue;
import app.constants.PrimitiveValue;
import app.constants.ShortValue;
import app.constants.StringValue;
import app.constants.TypedArrayValue;
import app.constants.UnsignedValue;

import app.velsaria.AnnotationSource;
import app.velsaria.ClassSource;
import app.velsaria.MemberSource;

import app.flow.Collector2;
import app.flow.FlowCollectorWrapper;
import app.flow.FlowEmitter;

import coroutines.context.Continuation;

import app.nav.coroutines.CoroutineIntrinsics;

import app.factory.InstanceFactory;

import app.navigation.bridge.NavigationBridge;

import app.crash.CrashKeys;

import app.flags.ClearcutFlag;
import app.flags.ClearcutFlagException;

import app.navigation.bridge2.ProtoStreams;

import logging.Logs;

import ioutil.Closeables;

import app.camera5.CameraPosition;
import app.camera5.CameraPositionBuilder;

import app.map.CameraController;

import app.holder.Holder;

import app.ads.BadgeListener;

import app.route3.ScaleUpdater;

import app.traffic.convert.RouteConverters;

import app.erasure.ErasureOptions;
import app.erasure.TypeAttributes;

import app.storage.MemoizedFunction;
import app.storage.StorageManager;

import app.resolve.DescriptorUtils;

import app.notfound.NotFoundClasses;

import app.annotations2.AnnotationDescriptor;

import app.maps.util.MapsUtils;

import app.fetch.HttpStreamFetcher;
import app.fetch2.HttpStatusException;
import app.streams.LengthLimitedStream;
import app.http.HttpBody;
import app.http2.ServerResponse;

import app.errors.UnexpectedCaseException;

import app.serialization.ProtoExtension;

import app.containers.ProtoContainer;

import app.kinds.ExtensionCheck;

import app.enums.EnumOrdinals;
import app.solver.core.PriorityRow;
import solver.core.SolverVariable;

import app.protobuf.ProtoExtensions;

import app.messages.ProtoMessage;

import app.views.ViewFactory;

import app.callbacks.ResultCallback;


import app.permissions.PermissionUtils;

import app.logging.LogUtils;

import app.compat.ActivityPermissions;

import app.provider.InstanceProvider;

import app.uploads.UploadClient;
import app.uploads.UploadMode;
import app.uploads.UploadTransport;

import app.markers.Uninitialized;

import app.time.Clock;

import app.jobs.JobRunner;

import app.ugc.UgcPelvatorParameters;

import app.datastore.PreferenceStore;

import app.reporting.EventReporter;

import app.login.LoginController;

import app.events.ListenerRegistry;

import app.callbacks2.EventCallback;

import app.exec.SerialRunner;

import app.lambdas.DeferredValue;

import app.lambdas2.DeferredMapping;

import app.messaging.Messenger;

import app.runtime.RuntimeModule;

/**
 * Multi-purpose bridge whose behaviour depends on {@code tag}; the meaning of
 * {@code primary} and {@code secondary} is fixed by the constructor used.
 */
public final class PlatformBridge implements CallHandler, AnnotationSource, MemberSource, m_2, PlatformViewHandler, Collector2, InstanceFactory, MarkerPresenter, AsyncCallable {
    public final int tag;
    public Object primary;
    public Object secondary;

    public PlatformBridge(int tag, Object primary, Object secondary) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Maximum camera tilt allowed at the given zoom level.
    public static float maxTiltForZoom(float zoom) {
        if (zoom >= 13.5F) {
            return 65.0F;
        }
        if (zoom > 11.75F) {
            return (zoom + -11.75F) * 20.0F / 1.75F + 45.0F;
        }
        if (zoom > 10.0F) {
            return (zoom + -10.0F) * 15.0F / 1.75F + 30.0F;
        }
        return 30.0F;
    }

    /**
     * An empty list returns the shared EMPTY instance instead of allocating.
     */
    public static TypeList typeListOf(List list) {
        if (list.isEmpty()) {
            return TypeList.EMPTY;
        }
        return new TypeList(list);
    }

    /**
     * Returns false while no engine is attached.
     */
    @Override
    public boolean isSurfaceControlEnabled() {
        FlutterJNI flutterJNI = ((s_2) this.secondary).e;
        if (flutterJNI == null) {
            return false;
        }
        return flutterJNI.IsSurfaceControlEnabled();
    }

    public float clampZoom(float zoom) {
        float minZoom = ((v_2) ((MapCamera) ((ActionHandler) this.primary).target).rendererState.get()).s;
        float upper = Math.min(21.0F, true == Float.isNaN(22.0F) ? 21.0F : 22.0F);
        float lower = Math.max(2.0F, true == Float.isNaN(minZoom) ? 2.0F : minZoom);
        float clamped = Math.max(lower, Math.min(zoom, upper));
        // A NaN zoom survives both Math.min and Math.max, so it would pass through unclamped
        // without this check.
        if (Float.isNaN(clamped)) {
            return lower;
        }
        return clamped;
    }

    /**
     * Keys look like "clearcut_crash_true" or "clearcut_crash_oom_false", with dimensions
     * "clearcut_crash_dimensions_true". The 26 reserved is the length of that prefix. If the flag
     * cannot be read, the pipeline's keys are used instead.
     */
    public CrashKeys getCrashStatKeys(boolean oom) {
        try {
            boolean flagValue = ((ClearcutFlag) this.primary).read();
            String str = "clearcut_crash_oom";
            if (true != oom) {
                str = "clearcut_crash";
            }
            String str2 = new StringBuilder(String.valueOf(str).length() + 1 + String.valueOf(flagValue).length()).append(str).append("_").append(flagValue).toString();
            StringBuilder sb = new StringBuilder(String.valueOf(flagValue).length() + 26);
            return new CrashKeys(str2, sb.append("clearcut_crash_dimensions_").append(flagValue).toString());
        } catch (ClearcutFlagException unused) {
            return ((LocationPipelineHolder) this.secondary).crashKeys(oom);
        }
    }

    /**
     * Synchronized on the same instance as writeFileBytes, so a read never sees a half-written
     * file from this bridge.
     */
    public final synchronized byte[] readFileBytes(String str) {
        ((ProtoStreams) this.secondary).getClass();
        // Disk reads are allowed for this call only. The previous policy is restored in finally,
        // even when the read fails.
        StrictMode.ThreadPolicy policy = ProtoStreams.allowDiskReads();
        byte[] bArr = null;
        FileInputStream fileInputStream = null;
        try {
            try {
                // A missing file makes openFileInput throw FileNotFoundException, which is an
                // IOException. The method then returns null after a harmless deleteFile.
                fileInputStream = ((Context) this.primary).openFileInput(str);
                if (fileInputStream != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] bArr2 = new byte[1024];
                    while (true) {
                        int read = fileInputStream.read(bArr2, 0, 1024);
                        if (read == -1) {
                            break;
                        }
                        byteArrayOutputStream.write(bArr2, 0, read);
                    }
                    bArr = byteArrayOutputStream.toByteArray();
                }
            } catch (IOException unused) {
                // Unreadable file: drop it.
                ((Context) this.primary).deleteFile(str);
            }
        } finally {
            ((ProtoStreams) this.secondary).getClass();
            ProtoStreams.restore(policy);
            Closeables.closeQuietly(fileInputStream);
        }
        return bArr;
    }

    public CameraPosition constrainPosition(CameraPosition position) {
        position.getClass();
        CameraPositionBuilder builder = new CameraPositionBuilder(position);
        h0_2 target = builder.target;
        if (target == null) {
            throw new IllegalStateException();
        }
        n0_2 point = n0_2.E(target);
        // Zoom is clamped before the target and the tilt limit are computed, because both depend
        // on the final zoom.
        float zoom = clampZoom(builder.getZoom());
        builder.setZoom(zoom);
        DisplayMetrics metrics = (DisplayMetrics) this.secondary;
        if (metrics != null) {
            // The screen height is passed in density-independent units, for example 1920 px / 3.0
            // = 640.
            point.k(point, zoom, metrics.heightPixels / metrics.density);
        } else {
            point.a = n0_2.i(point.a);
            point.b = n0_2.j(point.b);
            point.c = point.c;
        }
        builder.target = point.r();
        float maxTilt = maxTiltForZoom(zoom);
        // Tilt is limited to [0, maxTilt] for the clamped zoom. A NaN tilt survives min and max,
        // so it is mapped to 0 on the next line.
        float tilt = Math.max(0.0F, Math.min(builder.getTilt(), maxTilt));
        builder.setTilt(true == Float.isNaN(tilt) ? 0.0F : tilt);
        float bearing = builder.getBearing();
        // Normalize the bearing into [0, 360).
        builder.setBearing(!Float.isNaN(bearing) && !Float.isInfinite(bearing) ? bearing % 360.0F + (bearing < 0.0F ? 360 : 0) : 0.0F);
        builder.lookAhead = builder.getLookAhead();
        return builder.build();
    }

    /**
     * ensureInitialized runs first so the listener is ready before the controller's task queue is
     * used. The same holds for flushRendererTasks and renderMarker.
     */
    public void runOnRenderer(Runnable runnable) {
        ensureInitialized();
        ((CameraController) ((Holder) this.primary).get()).taskQueue.post(runnable);
    }

    /**
     * A null array deletes the file instead of writing it.
     */
    public final synchronized void writeFileBytes(String str, byte[] bArr) {
        if (bArr == null) {
            ((ProtoStreams) this.secondary).getClass();
            Logs.isLoggable(5, "a");
            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
            try {
                ((Context) this.primary).deleteFile(str);
            } finally {
                ((ProtoStreams) this.secondary).getClass();
                ProtoStreams.restore(policy);
            }
            return;
        }
        ((ProtoStreams) this.secondary).getClass();
        Logs.isLoggable(5, "a");
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
        OutputStream outputStream = null;
        try {
            // Mode 0 has no append flag, so each write replaces the whole file. A failed write
            // deletes the file rather than leaving it partial.
            outputStream = ((Context) this.primary).openFileOutput(str, 0);
            outputStream.write(bArr);
        } catch (IOException unused) {
            ((Context) this.primary).deleteFile(str);
        } finally {
            ((ProtoStreams) this.secondary).getClass();
            ProtoStreams.restore(policy);
            Closeables.closeQuietly(outputStream);
        }
    }

    public void flushRendererTasks() {
        ensureInitialized();
        ((CameraController) ((Holder) this.primary).get()).taskQueue.flush();
    }

    /**
     * A suspension marker from the inner collector must be passed back unchanged so the caller
     * suspends. Any other result completes with Unit.
     */
    @Override
    public Object collect(FlowEmitter emitter, Continuation continuation) {
        PlatformBridge transform = (PlatformBridge) this.secondary;
        FlowCollectorWrapper wrapper = new FlowCollectorWrapper(emitter, transform);
        Object result = ((Collector2) this.primary).collect(wrapper, continuation);
        if (result == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
            return result;
        }
        return q.a;
    }

    @Override
    public Pending apply(NavigationBridge navigationBridge, Object obj) {
        // The span is installed for the delegated call and the previous one is restored in
        // finally. A throwable is recorded on the span before it propagates.
        int flags = TraceWrappersKt.DEFAULT_FLAGS;
        Preconditions.checkParameter("closer", navigationBridge);
        Span span = (Span) this.primary;
        Preconditions.checkNotNull(span);
        SpanOptions options = Checks.current();
        Span previous = Checks.swap(options, span);
        try {
            return ((MarkerPresenter) this.secondary).apply(navigationBridge, obj);
        } catch (Throwable th) {
            TraceErrors.record(th);
            throw th;
        } finally {
            Checks.swap(options, previous);
        }
    }

    public final AnnotationDescriptor deserializeAnnotation(AnnotationProto annotationProto, StringTable nameResolver) {
        Preconditions.checkParameter("proto", annotationProto);
        Preconditions.checkParameter("nameResolver", nameResolver);
        ClassIdentifier classId = MapsUtils.getClassIdAt(nameResolver, annotationProto.id);
        // Arguments stay empty when the proto has none, when the class did not resolve, when it is
        // not an annotation class, or when it does not have exactly one constructor.
        ClassDescriptor classDescriptor = Descriptors.findClass((ModuleHolder) this.primary, classId, (NotFoundClasses) this.secondary);
        Map arguments;
        if (annotationProto.arguments.size() != 0 && !AnnotationUtils.isError(classDescriptor)) {
            int initialized = DescriptorUtils.INITIALIZED;
            if (DescriptorUtils.isKind(classDescriptor, ClassKind.ANNOTATION_CLASS)) {
                Collection constructors = classDescriptor.getConstructors();
                Preconditions.checkExpression("getConstructors(...)", constructors);
                ConstructorDescriptor constructorDescriptor = (ConstructorDescriptor) Lists.singleOrNull((Iterable) constructors);
                if (constructorDescriptor != null) {
                    List parameters = ((FunctionDescriptor) constructorDescriptor).getValueParameters();
                    Preconditions.checkExpression("getValueParameters(...)", parameters);
                    Iterable iterable = (Iterable) parameters;
                    int capacity = CollectionUtils.mapCapacity(Iterables.collectionSizeOrDefault(iterable));
                    // Parameters are indexed by name so that each proto argument is matched to its
                    // parameter by name, not by position. The initial capacity is at least 16.
                    LinkedHashMap parametersByName = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    for (Object parameter : iterable) {
                        parametersByName.put(((DeclarationDescriptor) (ValueParameterDescriptor) parameter).getName(), parameter);
                    }
                    List argumentList = annotationProto.arguments;
                    Preconditions.checkExpression("getArgumentList(...)", argumentList);
                    ArrayList pairs = new ArrayList<>();
                    for (AnnotationProto.Argument argument : (Iterable<AnnotationProto.Argument>) argumentList) {
                        Preconditions.checkNotNull(argument);
                        ValueParameterDescriptor parameter = (ValueParameterDescriptor) parametersByName.get(MapsUtils.getClassIdFromNames(nameResolver, argument.nameId));
                        Object pair = null;
                        // An argument whose name matches no constructor parameter is dropped
                        // silently.
                        if (parameter != null) {
                            SimpleName name = MapsUtils.getClassIdFromNames(nameResolver, argument.nameId);
                            Builder expectedType = ((VariableDescriptor) parameter).getType();
                            Preconditions.checkExpression("getType(...)", expectedType);
                            AnnotationArgumentValue value = argument.value;
                            Preconditions.checkExpression("getValue(...)", value);
                            ConstantValue constant = createConstantValue(expectedType, value, nameResolver);
                            Object resolved = null;
                            if (isValidArgumentValue(constant, expectedType, value)) {
                                resolved = constant;
                            }
                            // A value whose type does not match the parameter becomes an
                            // ErrorValue carrying a message, so one bad argument does not fail the
                            // whole annotation.
                            if (resolved == null) {
                                String message = "Unexpected argument value: actual type " + value.type + " != expected type " + expectedType;
                                Preconditions.checkParameter("message", message);
                                resolved = new ErrorValue(message);
                            }
                            pair = new f_2(name, resolved);
                        }
                        if (pair != null) {
                            pairs.add(pair);
                        }
                    }
                    arguments = PairMaps.toMap(pairs);
                } else {
                    arguments = Collections.emptyMap();
                }
            } else {
                arguments = Collections.emptyMap();
            }
        } else {
            arguments = Collections.emptyMap();
        }
        ItemList type = classDescriptor.getDefaultType();
        SourceElement source = SourceElements.NONE;
        return new AnnotationDescriptor(type, arguments, source);
    }

    public boolean isValidArgumentValue(ConstantValue constantValue, Builder kotlinType, AnnotationArgumentValue valueProto) {
        ModuleHolder module = (ModuleHolder) this.primary;
        AnnotationArgumentValue.Type valueType = valueProto.type;
        // Values other than class and array literals are valid only when the constant's type
        // equals the expected type exactly.
        if (valueType != AnnotationArgumentValue.Type.CLASS) {
            if (valueType != AnnotationArgumentValue.Type.ARRAY) {
                return Preconditions.areEqual(constantValue.getType(module), kotlinType);
            }
            // An array is checked element by element against the array's element type, recursing
            // into nested arrays. An empty array is valid. A missing element type makes it
            // invalid.
            if (constantValue instanceof ArrayValue) {
                Object elements = ((ArrayValue) constantValue).value;
                if (((List) elements).size() == valueProto.arrayElements.size()) {
                    Builder elementType = module.getBuiltIns().getArrayElementType(kotlinType);
                    if (elementType == null) {
                        return false;
                    }
                    IndexRange indices = Ranges.indices((Collection) elements);
                    if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
                        return true;
                    }
                    Iterator iterator = indices.iterator();
                    ConstantValue element;
                    AnnotationArgumentValue elementProto;
                    do {
                        IndexIterator indexIterator = (IndexIterator) iterator;
                        if (!indexIterator.hasNext) {
                            return true;
                        }
                        int index = indexIterator.nextInt();
                        element = (ConstantValue) ((List) elements).get(index);
                        elementProto = (AnnotationArgumentValue) valueProto.arrayElements.get(index);
                        Preconditions.checkExpression("getArrayElement(...)", elementProto);
                    } while (isValidArgumentValue(element, elementType, elementProto));
                    return false;
                }
            }
            // A count mismatch between the deserialized elements and the proto elements throws. So
            // does an ARRAY proto whose constant is not an ArrayValue.
            String s = "Deserialized ArrayValue should have the same number of elements as the original array value: "
                    + constantValue;
            throw new IllegalStateException(s.toString());
        }
        ClassifierDescriptor classifier = kotlinType.getConstructor().getDeclarationDescriptor();
        ClassDescriptor classDescriptor;
        if (classifier instanceof ClassDescriptor) {
            classDescriptor = (ClassDescriptor) classifier;
        } else {
            classDescriptor = null;
        }
        // For a class literal, an expected type that is not a class is accepted. Otherwise the
        // expected class must be KClass.
        if (classDescriptor == null) {
            return true;
        }
        SimpleName builtinsName = Builtins.NAME;
        if (Builtins.hasFqName(classDescriptor, BuiltinNames.kClass)) {
            return true;
        }
        return false;
    }

    public final void renderMarker(ScaleUpdater scaleUpdater) {
        ensureInitialized();
        ((dk_2) ((CameraController) ((Holder) this.primary).get()).drawContext.get()).z(scaleUpdater);
    }

    public final void ensureInitialized() {
        ((BadgeListener) ((Holder) this.secondary).get()).ensureReady();
    }

    /**
     * Falls back to the lazily built error type when there is no default type or it cannot be
     * converted.
     */
    public final VerbContext getDefaultUpperBound(TypeAttributes typeAttributes) {
        ItemList defaultType = typeAttributes.defaultType;
        if (defaultType != null) {
            VerbContext converted = RouteConverters.toUnwrapped(defaultType);
            if (converted != null) {
                return converted;
            }
        }
        return (ErrorType) ((LazyValue) this.primary).getValue();
    }

    /**
     * Results are memoized per (parameter, attributes) key by the storage manager's function.
     */
    public final Builder substituteTypeParameter(TypeParameter typeParameter, TypeAttributes typeAttributes) {
        Preconditions.checkParameter("typeParameter", typeParameter);
        Preconditions.checkParameter("typeAttr", typeAttributes);
        return (Builder) ((MemoizedFunction) this.secondary).invoke(new TypeParameterKey(typeParameter, typeAttributes));
    }

    public final int getOrCreateId(String str) {
        ConcurrentHashMap ids = (ConcurrentHashMap) this.primary;
        Preconditions.checkParameter("<this>", ids);
        Integer num = (Integer) ids.get(str);
        if (num != null) {
            return num;
        }
        int id;
        // Re-check under the lock so that each key gets exactly one id.
        synchronized (ids) {
            Integer num2 = (Integer) ids.get(str);
            if (num2 != null) {
                id = num2;
            } else {
                id = ((AtomicInteger) this.secondary).getAndIncrement();
                ids.putIfAbsent(str, id);
            }
        }
        return id;
    }

    public final AnnotationDescriptor readAnnotation(AnnotationProto annotationProto, StringTable nameResolver) {
        Preconditions.checkParameter("proto", annotationProto);
        Preconditions.checkParameter("nameResolver", nameResolver);
        return ((PlatformBridge) this.secondary).deserializeAnnotation(annotationProto, nameResolver);
    }

    /**
     * Only status codes 200 to 299 are treated as success; redirects and errors go to the failure
     * callback. On success, the body stream is limited to the reported content length.
     */
    public final void onHttpResponse(ServerResponse response) {
        com.bumptech.glide.load.data.d_2 callback = (com.bumptech.glide.load.data.d_2) this.primary;
        HttpStreamFetcher fetcher = (HttpStreamFetcher) this.secondary;
        HttpBody body = fetcher.responseBody = (HttpBody) response.body;
        int statusCode = response.code;
        if (statusCode >= 200 && statusCode < 300) {
            long contentLength = body.contentLength();
            InputStream stream = fetcher.responseBody.source().inputStream();
            callback.f(fetcher.stream = new LengthLimitedStream(stream, contentLength));
            return;
        }
        callback.c(new HttpStatusException((String) response.message, statusCode, null));
    }

    public ConstantValue createConstantValue(Builder kotlinType, AnnotationArgumentValue valueProto, StringTable nameResolver) {
        Preconditions.checkParameter("value", valueProto);
        Preconditions.checkParameter("nameResolver", nameResolver);
        boolean isUnsigned = Flags.IS_UNSIGNED.get(valueProto.flags);
        AnnotationArgumentValue.Type valueType = valueProto.type;
        if (valueType != null) {
            switch (valueType) {
                case BYTE:
                    {
                        byte byteValue = (byte) (int) valueProto.intValue;
                        // The unsigned flag keeps the same bits but wraps them as an unsigned
                        // constant. CHAR, FLOAT, DOUBLE and BOOLEAN ignore the flag.
                        if (isUnsigned) {
                            return new UnsignedValue(byteValue);
                        }
                        return new ByteValue(byteValue);
                    }
                case CHAR:
                    {
                        Character character = (char) (int) valueProto.intValue;
                        return new CharValue(character);
                    }
                case SHORT:
                    {
                        short shortValue = (short) (int) valueProto.intValue;
                        if (isUnsigned) {
                            return new UnsignedValue(shortValue);
                        }
                        return new ShortValue(shortValue);
                    }
                case INT:
                    {
                        int intValue = (int) valueProto.intValue;
                        if (isUnsigned) {
                            return new UnsignedValue(intValue);
                        }
                        return new IntValue(intValue);
                    }
                case LONG:
                    {
                        long longValue = valueProto.intValue;
                        if (isUnsigned) {
                            return new UnsignedValue(longValue);
                        }
                        return new LongValue(longValue);
                    }
                case FLOAT:
                    {
                        float floatValue = valueProto.floatValue;
                        return new PrimitiveValue(floatValue);
                    }
                case DOUBLE:
                    {
                        double doubleValue = valueProto.doubleValue;
                        return new PrimitiveValue(doubleValue);
                    }
                case BOOLEAN:
                    {
                        // Any nonzero stored integer counts as true.
                        Boolean booleanValue = valueProto.intValue != 0L;
                        return new PrimitiveValue(booleanValue);
                    }
                case STRING:
                    {
                        String string = nameResolver.getString(valueProto.stringValue);
                        return new StringValue(string);
                    }
                case CLASS:
                    {
                        ClassIdentifier classId = MapsUtils.getClassIdAt(nameResolver, valueProto.classId);
                        int dimensions = valueProto.arrayDimensionCount;
                        return new ClassLiteralValue(classId, dimensions);
                    }
                case ENUM:
                    {
                        ClassIdentifier classId = MapsUtils.getClassIdAt(nameResolver, valueProto.classId);
                        SimpleName entryName = MapsUtils.getClassIdFromNames(nameResolver, valueProto.enumValueId);
                        return new EnumValue(classId, entryName);
                    }
                case ANNOTATION:
                    {
                        AnnotationProto annotation = valueProto.annotation;
                        Preconditions.checkExpression("getAnnotation(...)", annotation);
                        AnnotationDescriptor descriptor = deserializeAnnotation(annotation, nameResolver);
                        return new AnnotationValue((Object) descriptor);
                    }
                case ARRAY:
                    {
                        // Elements are built with Any as their expected type. The resulting array
                        // carries the caller's expected type instead.
                        List elements = valueProto.arrayElements;
                        Preconditions.checkExpression("getArrayElementList(...)", elements);
                        Iterable iterable = (Iterable) elements;
                        ArrayList values = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable));
                        for (AnnotationArgumentValue element : (Iterable<AnnotationArgumentValue>) iterable) {
                            ItemList anyType = ((ModuleHolder) this.primary).getBuiltIns().getAnyType();
                            Preconditions.checkNotNull(element);
                            values.add(createConstantValue(anyType, element, nameResolver));
                        }
                        return new TypedArrayValue(values, kotlinType);
                    }
                default:
                    break;
            }
        }
        // A null type, or a type with no case above, is rejected.
        String s = ("Unsupported annotation argument type: " + valueProto.type + " (expected " + kotlinType + ")").toString();
        throw new IllegalStateException(s);
    }

    public final HashSetBuilder substituteTypes(TypeSubstitutor typeSubstitutor, List list, TypeAttributes typeAttributes) {
        // For a class type, each type argument is kept only if it exists, its parameter has not
        // been visited, and the substitutor maps its type. Otherwise it is replaced by a
        // projection of the parameter itself. Flexible types apply this to both bounds.
        HashSetBuilder result = new HashSetBuilder(new HashMapBuilder());
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            Builder kotlinType = (Builder) iterator.next();
            ClassifierDescriptor classifier = kotlinType.getConstructor().getDeclarationDescriptor();
            if (classifier instanceof ClassDescriptor) {
                Set visited = typeAttributes.visitedParameters;
                VerbContext unwrapped = kotlinType.unwrap();
                VerbContext erased;
                if (unwrapped instanceof FlexibleType) {
                    FlexibleType flexibleType = (FlexibleType) unwrapped;
                    ItemList lowerBound = flexibleType.lowerBound;
                    if (!lowerBound.getConstructor().getParameters().isEmpty() && lowerBound.getConstructor().getDeclarationDescriptor() != null) {
                        List parameters = lowerBound.getConstructor().getParameters();
                        Preconditions.checkExpression("getParameters(...)", parameters);
                        Iterable iterable = (Iterable) parameters;
                        ArrayList arguments = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable));
                        for (TypeParameter typeParameter : (Iterable<TypeParameter>) iterable) {
                            List typeArguments = kotlinType.getArguments();
                            TypeVariable2 typeArgument = (TypeVariable2) Lists.getOrNull(typeParameter.getIndex(), typeArguments);
                            boolean excluded = visited != null && visited.contains(typeParameter);
                            keep: {
                                if (typeArgument != null && !excluded) {
                                    TypeSubstitution substitution = typeSubstitutor.getSubstitution();
                                    Builder argumentType = typeArgument.getType();
                                    Preconditions.checkExpression("getType(...)", argumentType);
                                    if (substitution.get(argumentType) != null) {
                                        break keep;
                                    }
                                }
                                typeArgument = new TypeProjection(typeParameter);
                            }
                            arguments.add(typeArgument);
                        }
                        lowerBound = TypeUtils.replaceArguments(lowerBound, arguments, null, 2);
                    }
                    ItemList upperBound = flexibleType.upperBound;
                    if (!upperBound.getConstructor().getParameters().isEmpty() && upperBound.getConstructor().getDeclarationDescriptor() != null) {
                        List parameters = upperBound.getConstructor().getParameters();
                        Preconditions.checkExpression("getParameters(...)", parameters);
                        Iterable iterable = (Iterable) parameters;
                        ArrayList arguments = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable));
                        for (TypeParameter typeParameter : (Iterable<TypeParameter>) iterable) {
                            List typeArguments = kotlinType.getArguments();
                            TypeVariable2 typeArgument = (TypeVariable2) Lists.getOrNull(typeParameter.getIndex(), typeArguments);
                            boolean excluded = visited != null && visited.contains(typeParameter);
                            keep: {
                                if (typeArgument != null && !excluded) {
                                    TypeSubstitution substitution = typeSubstitutor.getSubstitution();
                                    Builder argumentType = typeArgument.getType();
                                    Preconditions.checkExpression("getType(...)", argumentType);
                                    if (substitution.get(argumentType) != null) {
                                        break keep;
                                    }
                                }
                                typeArgument = new TypeProjection(typeParameter);
                            }
                            arguments.add(typeArgument);
                        }
                        upperBound = TypeUtils.replaceArguments(upperBound, arguments, null, 2);
                    }
                    erased = TypeUtils.flexibleType(lowerBound, upperBound);
                } else {
                    if (!(unwrapped instanceof ItemList)) {
                        throw new UnexpectedCaseException(8);
                    }
                    ItemList simpleType = (ItemList) unwrapped;
                    if (!simpleType.getConstructor().getParameters().isEmpty() && simpleType.getConstructor().getDeclarationDescriptor() != null) {
                        List parameters = simpleType.getConstructor().getParameters();
                        Preconditions.checkExpression("getParameters(...)", parameters);
                        Iterable iterable = (Iterable) parameters;
                        ArrayList arguments = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable));
                        for (TypeParameter typeParameter : (Iterable<TypeParameter>) iterable) {
                            List typeArguments = kotlinType.getArguments();
                            TypeVariable2 typeArgument = (TypeVariable2) Lists.getOrNull(typeParameter.getIndex(), typeArguments);
                            boolean excluded = visited != null && visited.contains(typeParameter);
                            keep: {
                                if (typeArgument != null && !excluded) {
                                    TypeSubstitution substitution = typeSubstitutor.getSubstitution();
                                    Builder argumentType = typeArgument.getType();
                                    Preconditions.checkExpression("getType(...)", argumentType);
                                    if (substitution.get(argumentType) != null) {
                                        break keep;
                                    }
                                }
                                typeArgument = new TypeProjection(typeParameter);
                            }
                            arguments.add(typeArgument);
                        }
                        erased = TypeUtils.replaceArguments(simpleType, arguments, null, 2);
                    } else {
                        erased = simpleType;
                    }
                }
                result.add(typeSubstitutor.substitute(TypeUtils.inheritEnhancement(erased, unwrapped), Variance.OUT_VARIANCE));
            } else if (classifier instanceof TypeParameter) {
                Set visited = typeAttributes.visitedParameters;
                if (visited != null && visited.contains(classifier)) {
                    result.add(getDefaultUpperBound(typeAttributes));
                } else {
                    List upperBounds = ((TypeParameter) classifier).getUpperBounds();
                    Preconditions.checkExpression("getUpperBounds(...)", upperBounds);
                    result.addAll(substituteTypes(typeSubstitutor, upperBounds, typeAttributes));
                }
            }
        }
        HashMapBuilder backing = result.backing;
        // The builder is sealed before it is returned. An empty result is swapped for the shared
        // EMPTY instance.
        backing.seal();
        if (backing.length > 0) {
            return result;
        }
        return HashSetBuilder.EMPTY;
    }

    /**
     * The previous span is restored on both the throwing path and the normal path. The result is
     * checked only after a normal return.
     */
    @Override
    public final bx_2 call() {
        Span span = (Span) this.primary;
        SpanOptions options = Checks.current();
        Span previous = Checks.swap(options, span);
        bx_2 future;
        try {
            future = ((AsyncCallable) this.secondary).call();
        } catch (Throwable th) {
            try {
                TraceErrors.record(th);
                throw th;
            } finally {
                Checks.swap(options, previous);
            }
        }
        Checks.swap(options, previous);
        Preconditions.checkExpression("wrapInTrace(...)", future);
        return future;
    }

    @Override
    public final void b(io.flutter.view.m_2 bridge) {
        ((io.flutter.plugin.platform.t_2) this.primary).i.a = bridge;
        ((s_2) this.secondary).h.a = bridge;
    }

    /**
     * The platform view methods below send a view id to the secondary controller when it owns that
     * id, and to the primary one otherwise.
     */
    @Override
    public final void setDirection(int viewId, int direction) {
        s_2 controller = (s_2) this.secondary;
        if (controller.e(viewId) != null) {
            controller.q.setDirection(viewId, direction);
            return;
        }
        ((io.flutter.plugin.platform.t_2) this.primary).w.setDirection(viewId, direction);
    }

    @Override
    public final Object loadAnnotationDefaultValue(ProtoContainer container, PropertyProto propertyProto, Builder kotlinType) {
        Preconditions.checkParameter("proto", propertyProto);
        return null;
    }

    @Override
    public final View e(int viewId) {
        s_2 controller = (s_2) this.secondary;
        if (controller.e(viewId) != null) {
            return controller.e(viewId);
        }
        return ((io.flutter.plugin.platform.t_2) this.primary).e(viewId);
    }

    @Override
    public final ArrayList loadTypeParameterAnnotations(TypeParameterProto typeParameterProto, StringTable nameResolver) {
        Preconditions.checkParameter("proto", typeParameterProto);
        Preconditions.checkParameter("nameResolver", nameResolver);
        List list = (List) typeParameterProto.getExtension(((ProtoExtension) this.primary).typeParameterAnnotation);
        Iterable iterable = (Iterable) (list == null ? EmptyLists.EMPTY : list);
        ArrayList arrayList = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable));
        for (AnnotationProto annotationProto : (Iterable<AnnotationProto>) iterable) {
            arrayList.add(readAnnotation(annotationProto, nameResolver));
        }
        return arrayList;
    }

    /**
     * The kind and message type are still validated even though the result is always empty.
     */
    @Override
    public final List loadExtensionReceiverParameterAnnotations(ProtoContainer container, ProtoMessage message, int kind) {
        ProtoExtension protoExtension = (ProtoExtension) this.primary;
        Preconditions.checkParameter("proto", message);
        ExtensionCheck.checkKind(kind, "kind");
        if (message instanceof FunctionProto) {
            protoExtension.getClass();
        } else {
            if (!(message instanceof PropertyProto)) {
                throw new IllegalStateException(("Unknown message: " + message).toString());
            }
            int ordinal = EnumOrdinals.ordinal(kind);
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                throw new IllegalStateException("Unsupported callable kind with property proto for receiver annotations: "
                        .concat(kind != 1
                        ? kind != 2 ? kind != 3 ? kind != 4 ? "null" : "PROPERTY_SETTER" : "PROPERTY_GETTER" : "PROPERTY"
                        : "FUNCTION").toString());
            }
            protoExtension.getClass();
        }
        Iterable iterable = (Iterable) EmptyLists.EMPTY;
        ArrayList arrayList = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable));
        for (AnnotationProto annotationProto : (Iterable<AnnotationProto>) iterable) {
            arrayList.add(readAnnotation(annotationProto, (StringTable) container.nameResolver));
        }
        return arrayList;
    }

    @Override
    public Object get() {
        PipelineOptions options = new PipelineOptions();
        LocationPipelineHolder pipelineHolder = new LocationPipelineHolder();
        Object value = ((InstanceProvider) this.primary).get();
        InstanceProvider provider = (InstanceProvider) this.secondary;
        UploadTransport transport = (UploadTransport) value;
        UploadMode mode = UploadMode.DEFAULT;
        return new UploadClient(options, pipelineHolder, mode, transport, provider);
    }

    @Override
    public final List loadPropertyBackingFieldAnnotations(ProtoContainer container, PropertyProto propertyProto) {
        Preconditions.checkParameter("proto", propertyProto);
        ((ProtoExtension) this.primary).getClass();
        Iterable iterable = (Iterable) EmptyLists.EMPTY;
        ArrayList arrayList = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable));
        for (AnnotationProto annotationProto : (Iterable<AnnotationProto>) iterable) {
            arrayList.add(readAnnotation(annotationProto, (StringTable) container.nameResolver));
        }
        return arrayList;
    }

    /**
     * The view type must be registered, or this throws. Null params give null creation args, and a
     * factory whose view is null is rejected before anything is stored.
     */
    @Override
    public final void createForPlatformViewLayer(CreationRequest request) {
        s_2 controller = (s_2) ((s_2) this.secondary).q.b;
        io.flutter.plugin.platform.q registry = controller.a;
        String viewType = request.viewType;
        int viewId = request.viewId;
        ViewFactory factory = (ViewFactory) ((HashMap) registry.b).get(viewType);
        if (factory == null) {
            throw new IllegalStateException("Trying to create a platform view of unregistered type: " + viewType);
        }
        ByteBuffer params = request.params;
        Object args = params != null ? factory.argsCodec.decode(params) : null;
        io.flutter.plugin.platform.i platformView = factory.create(controller.c, viewId, args);
        View view = platformView.a();
        if (view == null) {
            throw new IllegalStateException("PlatformView#getView() returned null, but an Android view reference was expected.");
        }
        // The layout direction is set before the view is registered under its id.
        view.setLayoutDirection(request.direction);
        controller.i.put(viewId, platformView);
    }

    /**
     * Returns false for views owned by the secondary controller without asking the primary one.
     */
    @Override
    public final boolean j(int viewId) {
        if (((s_2) this.secondary).e(viewId) != null) {
            return false;
        }
        return ((io.flutter.plugin.platform.t_2) this.primary).j(viewId);
    }

    /**
     * Property protos map kind ordinal 1 to property annotations, 2 to getter and 3 to setter; any
     * other ordinal throws. A missing extension yields an empty list.
     */
    @Override
    public final List loadCallableAnnotations(ProtoContainer container, ProtoMessage message, int kind) {
        ProtoExtension protoExtension = (ProtoExtension) this.primary;
        Preconditions.checkParameter("proto", message);
        ExtensionCheck.checkKind(kind, "kind");
        List list;
        if (message instanceof ConstructorProto) {
            list = (List) ((ConstructorProto) message).getExtension(protoExtension.constructorAnnotation);
        } else if (message instanceof FunctionProto) {
            list = (List) ((FunctionProto) message).getExtension(protoExtension.functionAnnotation);
        } else {
            if (!(message instanceof PropertyProto)) {
                throw new IllegalStateException(("Unknown message: " + message).toString());
            }
            int ordinal = EnumOrdinals.ordinal(kind);
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new IllegalStateException("Unsupported callable kind with property proto");
                    }
                    list = (List) ((PropertyProto) message).getExtension(protoExtension.propertySetterAnnotation);
                } else {
                    list = (List) ((PropertyProto) message).getExtension(protoExtension.propertyGetterAnnotation);
                }
            } else {
                list = (List) ((PropertyProto) message).getExtension(protoExtension.propertyAnnotation);
            }
        }
        Iterable iterable = (Iterable) (list == null ? EmptyLists.EMPTY : list);
        ArrayList arrayList = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable));
        for (AnnotationProto annotationProto : (Iterable<AnnotationProto>) iterable) {
            arrayList.add(readAnnotation(annotationProto, (StringTable) container.nameResolver));
        }
        return arrayList;
    }

    @Override
    public final void createForVirtualDisplay(CreationRequest request) {
        ((io.flutter.plugin.platform.t_2) this.primary).w.createForVirtualDisplay(request);
    }

    @Override
    public final void onTouch(TouchEvent touchEvent) {
        s_2 controller = (s_2) this.secondary;
        if (controller.e(touchEvent.viewId) != null) {
            controller.q.onTouch(touchEvent);
            return;
        }
        ((io.flutter.plugin.platform.t_2) this.primary).w.onTouch(touchEvent);
    }

    @Override
    public final ArrayList loadClassAnnotations(ClassSource container) {
        Preconditions.checkParameter("container", container);
        List list = (List) container.classProto.getExtension(((ProtoExtension) this.primary).classAnnotation);
        Iterable iterable = (Iterable) (list == null ? EmptyLists.EMPTY : list);
        ArrayList arrayList = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable));
        for (AnnotationProto annotationProto : (Iterable<AnnotationProto>) iterable) {
            arrayList.add(readAnnotation(annotationProto, (StringTable) container.nameResolver));
        }
        return arrayList;
    }

    /**
     * Returns null when the property has no compile-time value.
     */
    @Override
    public final Object loadPropertyConstant(ProtoContainer container, PropertyProto propertyProto, Builder kotlinType) {
        Preconditions.checkParameter("proto", propertyProto);
        AnnotationArgumentValue valueProto = (AnnotationArgumentValue) ProtoExtensions.getExtensionOrNull(propertyProto, ((ProtoExtension) this.primary).compileTimeValue);
        if (valueProto == null) {
            return null;
        }
        return ((PlatformBridge) this.secondary).createConstantValue(kotlinType, valueProto, (StringTable) container.nameResolver);
    }

    @Override
    public void onMethodCall(MethodInvocation call, CallResult result) {
        Context context = (Context) this.primary;
        PermissionManager permissionManager = (PermissionManager) this.secondary;
        String method = call.method;
        Object arguments = call.arguments;
        switch (method) {
            case "checkServiceStatus":
                {
                    CallResult sink;
                    // Integer.parseInt throws NumberFormatException when the argument is not a
                    // decimal integer. The same applies to the other status calls below.
                    ServiceStatusChecker.checkServiceStatus(Integer.parseInt(arguments.toString()), context, new ResultCallback(sink = (CallResult) result, 4), new ResultCallback(sink, 5));
                    return;
                }
            case "shouldShowRequestPermissionRationale":
                {
                    int permission = Integer.parseInt(arguments.toString());
                    Activity activity = permissionManager.activity;
                    if (activity == null) {
                        Log.d("permissions_handler", "Unable to detect current Activity.");
                        ((CallResult) result)
                                .error("PermissionHandler.PermissionManager", "Unable to detect current Android Activity.",
                                null);
                        return;
                    }
                    // A null list and an empty list are handled separately: null is logged with
                    // the code, while an empty list means the manifest declares nothing. Both
                    // answer false.
                    ArrayList names = PermissionUtils.getManifestNames(activity, permission);
                    if (names == null) {
                        LogUtils.logWithCode("No android specific permissions needed for: ", "permissions_handler", permission);
                        Boolean value = Boolean.FALSE;
                        ((CallResult) result).success(value);
                        return;
                    }
                    if (names.isEmpty()) {
                        Log.d("permissions_handler",
                                "No permissions found in manifest for: " + permission
                                + " no need to show request rationale");
                        Boolean value = Boolean.FALSE;
                        ((CallResult) result).success(value);
                        return;
                    }
                    // Only the first manifest name decides the rationale answer.
                    Boolean value = ActivityPermissions.shouldShowRationale(permissionManager.activity, (String) names.get(0));
                    ((CallResult) result).success(value);
                    return;
                }
            case "checkPermissionStatus":
                {
                    Integer status = permissionManager.checkPermissionStatus(Integer.parseInt(arguments.toString()));
                    ((CallResult) result).success(status);
                    return;
                }
            case "openAppSettings":
                if (context == null) {
                    Log.d("permissions_handler", "Context cannot be null.");
                    ((CallResult) result).error("PermissionHandler.AppSettingsManager", "Android context cannot be null.", null);
                    return;
                }
                // Any failure to start the settings screen is reported as success(false), never as
                // an error.
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    intent.addFlags(268435456);
                    intent.addFlags(1073741824);
                    intent.addFlags(8388608);
                    context.startActivity(intent);
                    Boolean value = Boolean.TRUE;
                    ((CallResult) result).success(value);
                    return;
                } catch (Exception e) {
                    Boolean value = Boolean.FALSE;
                    ((CallResult) result).success(value);
                    return;
                }
            case "requestPermissions":
                {
                    List permissions = (List) arguments;
                    CallResult sink;
                    ResultCallback callback = new ResultCallback(sink = (CallResult) result, 6);
                    Integer denied = 0;
                    // Only one request may be in flight. A second call is rejected while
                    // pendingRequestCount is above zero.
                    if (permissionManager.pendingRequestCount > 0) {
                        sink.error("PermissionHandler.PermissionManager",
                                "A request for permissions is already running, please wait for it to finish before doing another request (note that you can request multiple permissions at the same time).",
                                null);
                        return;
                    }
                    if (permissionManager.activity == null) {
                        Log.d("permissions_handler", "Unable to detect current Activity.");
                        sink.error("PermissionHandler.PermissionManager", "Unable to detect current Android Activity.", null);
                        return;
                    }
                    // Per-request state is reset before the loop, so results from an earlier
                    // request never leak into this one.
                    permissionManager.successCallback = callback;
                    permissionManager.requestResults = new HashMap<>();
                    permissionManager.pendingRequestCount = 0;
                    ArrayList toRequest = new ArrayList<>();
                    for (Integer permission : (List<Integer>) permissions) {
                        // A permission whose status is already 1 is recorded as 1 and not
                        // requested again. containsKey keeps the first result when a code appears
                        // twice in the list.
                        if (permissionManager.checkPermissionStatus(permission.intValue()) == 1) {
                            if (!permissionManager.requestResults.containsKey(permission)) {
                                permissionManager.requestResults.put(permission, 1);
                            }
                            continue;
                        }
                        ArrayList names = PermissionUtils.getManifestNames(permissionManager.activity, permission);
                        if (names != null && !names.isEmpty()) {
                            int sdkInt = Build.VERSION.SDK_INT;
                            // Some permissions are granted through a settings screen instead of a runtime dialog.
                            if (permission.intValue() == 16) {
                                permissionManager.launchSettingsRequest(209, "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                                continue;
                            }
                            if (sdkInt >= 30 && permission.intValue() == 22) {
                                permissionManager.launchSettingsRequest(210, "android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                                continue;
                            }
                            if (permission.intValue() == 23) {
                                permissionManager.launchSettingsRequest(211, "android.settings.action.MANAGE_OVERLAY_PERMISSION");
                                continue;
                            }
                            if (sdkInt >= 26 && permission.intValue() == 24) {
                                permissionManager.launchSettingsRequest(212, "android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                                continue;
                            }
                            if (permission.intValue() == 27) {
                                permissionManager.launchSettingsRequest(213, "android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
                                continue;
                            }
                            if (sdkInt >= 31 && permission.intValue() == 34) {
                                permissionManager.launchSettingsRequest(214, "android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                                continue;
                            }
                            // Every manifest name is requested, and each one adds 1 to
                            // pendingRequestCount, so one code can wait on several results.
                            if (permission.intValue() != 37 && permission.intValue() != 0) {
                                toRequest.addAll(names);
                                int pending = permissionManager.pendingRequestCount;
                                permissionManager.pendingRequestCount = names.size() + pending;
                                continue;
                            }
                            // Codes 37 and 0 request both calendar permissions, counted as 2, but
                            // only when the manifest declares them. Otherwise they are recorded as
                            // denied (0).
                            if (permissionManager.hasCalendarPermissionsInManifest()) {
                                toRequest.add("android.permission.WRITE_CALENDAR");
                                toRequest.add("android.permission.READ_CALENDAR");
                                permissionManager.pendingRequestCount += 2;
                                continue;
                            }
                            permissionManager.requestResults.put(permission, denied);
                            continue;
                        }
                        // A code with no manifest names is recorded as denied (0). Code 22 below
                        // SDK 30 is the exception and is recorded as 2.
                        if (!permissionManager.requestResults.containsKey(permission)) {
                            permissionManager.requestResults.put(permission, denied);
                            if (permission.intValue() == 22 && Build.VERSION.SDK_INT < 30) {
                                permissionManager.requestResults.put(permission, 2);
                                continue;
                            }
                            permissionManager.requestResults.put(permission, denied);
                        }
                    }
                    if (toRequest.size() > 0) {
                        String[] names = (String[]) toRequest.toArray(new String[0]);
                        ActivityPermissions.requestPermissions(permissionManager.activity, names, 24);
                    }
                    // When nothing was counted as pending, the results are answered at once;
                    // otherwise the reply is left to the callback stored in successCallback.
                    ResultCallback pendingCallback = permissionManager.successCallback;
                    if (pendingCallback != null && permissionManager.pendingRequestCount == 0) {
                        HashMap results = permissionManager.requestResults;
                        pendingCallback.sink.success(results);
                    }
                    return;
                }
            default:
                ((CallResult) result).notImplemented();
                return;
        }
    }

    /**
     * Views owned by the secondary controller are not offset here; the call simply returns. resize
     * behaves the same way.
     */
    @Override
    public final void offset(double top, double left, int viewId) {
        if (((s_2) this.secondary).e(viewId) != null) {
            return;
        }
        ((io.flutter.plugin.platform.t_2) this.primary).w.offset(top, left, viewId);
    }

    @Override
    public final void dispose(int viewId) {
        s_2 controller = (s_2) this.secondary;
        if (controller.e(viewId) != null) {
            controller.q.dispose(viewId);
            return;
        }
        ((io.flutter.plugin.platform.t_2) this.primary).w.dispose(viewId);
    }

    @Override
    public final long createForTextureLayer(CreationRequest request) {
        return ((io.flutter.plugin.platform.t_2) this.primary).w.createForTextureLayer(request);
    }

    @Override
    public final ArrayList loadTypeAnnotations(TypeProto typeProto, StringTable nameResolver) {
        Preconditions.checkParameter("proto", typeProto);
        Preconditions.checkParameter("nameResolver", nameResolver);
        List list = (List) typeProto.getExtension(((ProtoExtension) this.primary).typeAnnotation);
        Iterable iterable = (Iterable) (list == null ? EmptyLists.EMPTY : list);
        ArrayList arrayList = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable));
        for (AnnotationProto annotationProto : (Iterable<AnnotationProto>) iterable) {
            arrayList.add(readAnnotation(annotationProto, nameResolver));
        }
        return arrayList;
    }

    /**
     * Only tags 5 and 25 have their own text. Tag 5 prints the nine strengths of the variable, or
     * just the brackets when it is null.
     */
    @Override
    public final String toString() {
        int i = this.tag;
        if (i != 5) {
            if (i != 25) {
                return super.toString();
            }
            return MapsUtils.concatObjectPair((byte) 14, (AsyncCallable) this.secondary, "propagating=[", "]");
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("[ ");
        SolverVariable solverVariable = (SolverVariable) this.primary;
        if (solverVariable != null) {
            for (int i2 = 0; i2 < 9; i2++) {
                sb2.append(((SolverVariable) this.primary).strengthsB[i2]).append(" ");
            }
        }
        sb2.append("] ").append((SolverVariable) this.primary);
        return sb2.toString();
    }

    /**
     * The primary controller is handled first, then the secondary one.
     */
    @Override
    public final void u() {
        ((io.flutter.plugin.platform.t_2) this.primary).u();
        ((s_2) this.secondary).u();
    }

    @Override
    public final List loadEnumEntryAnnotations(ProtoContainer container, EnumEntryProto enumEntryProto) {
        Preconditions.checkParameter("container", container);
        List list = (List) enumEntryProto.getExtension(((ProtoExtension) this.primary).enumEntryAnnotation);
        Iterable iterable = (Iterable) (list == null ? EmptyLists.EMPTY : list);
        ArrayList arrayList = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable));
        for (AnnotationProto annotationProto : (Iterable<AnnotationProto>) iterable) {
            arrayList.add(readAnnotation(annotationProto, (StringTable) container.nameResolver));
        }
        return arrayList;
    }

    @Override
    public final List loadValueParameterAnnotations(ProtoContainer container, ProtoMessage callableProto, int kind, int index, ValueParameterProto valueParameterProto) {
        Preconditions.checkParameter("callableProto", callableProto);
        ExtensionCheck.checkKind(kind, "kind");
        List list = (List) valueParameterProto.getExtension(((ProtoExtension) this.primary).parameterAnnotation);
        Iterable iterable = (Iterable) (list == null ? EmptyLists.EMPTY : list);
        ArrayList arrayList = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable));
        for (AnnotationProto annotationProto : (Iterable<AnnotationProto>) iterable) {
            arrayList.add(readAnnotation(annotationProto, (StringTable) container.nameResolver));
        }
        return arrayList;
    }

    @Override
    public final void clearFocus(int viewId) {
        s_2 controller = (s_2) this.secondary;
        if (controller.e(viewId) != null) {
            controller.q.clearFocus(viewId);
            return;
        }
        ((io.flutter.plugin.platform.t_2) this.primary).w.clearFocus(viewId);
    }

    @Override
    public final List loadPropertyDelegateFieldAnnotations(ProtoContainer container, PropertyProto propertyProto) {
        Preconditions.checkParameter("proto", propertyProto);
        ((ProtoExtension) this.primary).getClass();
        Iterable iterable = (Iterable) EmptyLists.EMPTY;
        ArrayList arrayList = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable));
        for (AnnotationProto annotationProto : (Iterable<AnnotationProto>) iterable) {
            arrayList.add(readAnnotation(annotationProto, (StringTable) container.nameResolver));
        }
        return arrayList;
    }

    @Override
    public final void resize(ResizeRequest request, ResultCallback callback) {
        if (((s_2) this.secondary).e(request.viewId) != null) {
            return;
        }
        ((io.flutter.plugin.platform.t_2) this.primary).w.resize(request, callback);
    }

    /**
     * The flag only selects this overload. Note that the argument order is secondary first, then
     * primary.
     */
    public PlatformBridge(int tag, Object secondary, Object primary, boolean swapped) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    public PlatformBridge(Context context) {
        this.tag = 18;
        ProtoStreams streams = ProtoStreams.INSTANCE;
        this.primary = context;
        this.secondary = streams;
    }

    /**
     * Tag 28 starts ids at 0, tag 13 leaves both fields null, and every other tag marks both
     * fields as uninitialized.
     */
    public PlatformBridge(int tag) {
        this.tag = tag;
        switch (tag) {
            case 13:
                return;
            case 28:
                this.primary = new ConcurrentHashMap<>();
                this.secondary = new AtomicInteger(0);
                return;
            default:
                this.secondary = this.primary = Uninitialized.VALUE;
                return;
        }
    }

    public PlatformBridge(SQLiteDatabase database) {
        this.tag = 9;
        this.secondary = database;
        this.primary = new CancellationSignal();
    }

    public PlatformBridge(Clock clock) {
        this.tag = 10;
        this.primary = new ArrayDeque<>(12);
        clock.getClass();
        this.secondary = clock;
    }

    @Override
    public final void synchronizeToNativeViewHierarchy(boolean enabled) {
        ((io.flutter.plugin.platform.t_2) ((io.flutter.plugin.platform.t_2) this.primary).w.b).r = enabled;
    }

    public PlatformBridge(Holder controllerHolder, Holder listenerHolder, Executor executor) {
        this.tag = 11;
        this.primary = controllerHolder;
        this.secondary = listenerHolder;
        new ExecutorWrapper(executor);
    }

    public PlatformBridge(JobRunner jobRunner) {
        this.tag = 22;
        this.secondary = jobRunner;
        this.primary = new AtomicInteger(0);
    }

    public PlatformBridge(UgcPelvatorParameters parameters, PreferenceStore dataStore, Clock clock, EventReporter reporter, LoginController loginController) {
        this.tag = 16;
        Preconditions.checkParameter("ugcPelvatorParameters", parameters);
        Preconditions.checkParameter("dataStore", dataStore);
        Preconditions.checkParameter("clock", clock);
        Preconditions.checkParameter("loginController", loginController);
        this.primary = dataStore;
        this.secondary = loginController;
        Limits votingConfig = ((NavigationOptions2) parameters.getParameters()).votingConfig;
        Preconditions.checkExpression("getPelvatorUserBasedIntelligentVotingConfig(...)", votingConfig == null ? Limits.DEFAULT : votingConfig);
    }

    /**
     * Both fields are assigned before this bridge is registered as a listener, so a callback that
     * arrives early sees them set.
     */
    public PlatformBridge(LoginController loginController, TaskExecutor executor) {
        this.tag = 23;
        this.primary = loginController;
        this.secondary = new SerialRunner(executor);
        ((ListenerRegistry) loginController.state.listeners).register(new EventCallback(10, this), executor);
    }

    /**
     * Annotation reading is delegated to a tag-3 bridge held in secondary, which owns the module
     * and the not-found classes.
     */
    public PlatformBridge(ModuleHolder module, NotFoundClasses notFoundClasses, ProtoExtension protocol) {
        this.tag = 2;
        Preconditions.checkParameter("module", module);
        Preconditions.checkParameter("protocol", protocol);
        this.primary = protocol;
        this.secondary = new PlatformBridge(module, notFoundClasses);
    }

    /**
     * The error type is built lazily on first use, and upper-bound erasure results are cached in a
     * memoized function.
     */
    public PlatformBridge(ErasureOptions options) {
        this.tag = 29;
        StorageManager storageManager = new StorageManager("Type parameter upper bound erasure results");
        DeferredValue errorTypeSource = new DeferredValue(19, this);
        this.primary = new LazyValue(errorTypeSource);
        this.secondary = storageManager.createMemoizedFunction(new DeferredMapping(15, this));
    }

    public PlatformBridge(List list) {
        this.tag = 20;
        this.primary = list;
    }

    public PlatformBridge(Context context, Messenger messenger, PermissionManager permissionManager, ServiceStatusChecker serviceStatusChecker) {
        this.tag = 0;
        this.primary = context;
        this.secondary = permissionManager;
    }

    public PlatformBridge(RuntimeModule runtimeModule) {
        this.tag = 26;
        this.primary = runtimeModule;
        this.secondary = new ConcurrentHashMap<>();
    }

    /**
     * Records the thread that created this bridge.
     */
    public PlatformBridge(Object value) {
        this.tag = 19;
        this.primary = value;
        this.secondary = Thread.currentThread();
    }

    public PlatformBridge(ModuleHolder module, NotFoundClasses notFoundClasses) {
        this.tag = 3;
        Preconditions.checkParameter("module", module);
        Preconditions.checkParameter("notFoundClasses", notFoundClasses);
        this.primary = module;
        this.secondary = notFoundClasses;
    }

    public PlatformBridge(PriorityRow row) {
        this.tag = 5;
        this.secondary = row;
    }
}
