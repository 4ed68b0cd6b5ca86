/*
 * Gives one class many roles, picked by tag, that keep their state in two untyped slots, primary
 * and secondary. Each constructor sets the tag and fills the slots for its role, and each method
 * casts the slots to the types its role needs, so calling a method on an instance built for
 * another role throws ClassCastException. The largest role reads annotations and constant values
 * from metadata protos: a tag-2 instance holds the proto extensions and forwards every read to a
 * nested tag-3 instance that holds the module and the not-found classes. Another role erases type
 * parameters through a memoized function.
 */
package app.plugin2;

import java.io.InputStream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import types.Builder;
import types.ItemList;
import app.annotations.AnnotationUtils;
import app.builtins.BuiltinNames;
import app.builtins.Builtins;
import oa0.f_2;
import metaproto.AnnotationProto;
import metaproto.AnnotationArgumentValue;
import app.protocol.ConstructorProto;
import metadata.EnumEntryProto;
import app.protocol.FunctionProto;
import metaproto.PropertyProto;
import metaproto.TypeParameterProto;
import metaproto.TypeProto;
import metaproto.ValueParameterProto;
import collections.EmptyLists;
import java.util.Collections;
import collections.Iterables;
import collections.Lists;
import app.collect.CollectionUtils;
import app.collections.PairMaps;
import app.collections.Ranges;
import app.ranges.IndexIterator;
import app.ranges.IndexRange;
import descriptors.ClassDescriptor;
import descriptors.ClassKind;
import descriptors.ClassifierDescriptor;
import app.descriptors.Descriptors;
import app.descriptors.ModuleHolder;
import descriptors.SourceElement;
import descriptors.SourceElements;
import app.descriptors.impl.ConstructorDescriptor;
import descriptorapi.FunctionDescriptor;
import descriptorapi.DeclarationDescriptor;
import descriptors.ValueParameterDescriptor;
import app.descriptors.impl.VariableDescriptor;
import deserialization.StringTable;
import deserialization.Flags;
import names.ClassIdentifier;
import names.SimpleName;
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
import app.resolve.DescriptorUtils;
import app.notfound.NotFoundClasses;
import app.annotations2.AnnotationDescriptor;
import app.maps.util.MapsUtils;
import app.serialization.ProtoExtension;
import app.containers.ProtoContainer;
import app.kinds.ExtensionCheck;
import app.enums.EnumOrdinals;
import app.protobuf.ProtoExtensions;
import app.messages.ProtoMessage;
import java.util.Set;
import types.FlexibleType;
import types.TypeVariable2;
import app.types.TypeList;
import app.types.TypeParameterKey;
import types.TypeProjection;
import app.types.TypeSubstitution;
import app.types.TypeSubstitutor;
import types.TypeUtils;
import types.VerbContext;
import types.Variance;
import app.annotations.ErrorType;
import lazy.LazyValue;
import app.collections2.HashMapBuilder;
import app.collections2.HashSetBuilder;
import descriptors.TypeParameter;
import app.traffic.convert.RouteConverters;
import app.erasure.ErasureOptions;
import app.erasure.TypeAttributes;
import app.storage.MemoizedFunction;
import app.storage.StorageManager;
import app.errors.UnexpectedCaseException;
import app.lambdas.DeferredValue;
import app.lambdas2.DeferredMapping;

import java.util.concurrent.atomic.AtomicInteger;
import app.clearcut.ClearcutControllerImpl;
import java.util.concurrent.ConcurrentHashMap;
import app.runtime.RuntimeModule;
import app.future.TaskExecutor;
import app.login.LoginController;
import app.events.ListenerRegistry;
import app.callbacks2.EventCallback;
import app.exec.SerialRunner;
import app.checks.Preconditions;
import app.proto3.Limits;
import app.proto3.NavigationOptions2;
import app.time.Clock;
import app.ugc.UgcPelvatorParameters;
import app.datastore.PreferenceStore;
import app.reporting.EventReporter;
import app.solver.core.PriorityRow;
import solver.core.SolverVariable;
import app.pipeline.LocationPipelineHolder;
import app.crash.CrashKeys;
import app.flags.ClearcutFlag;
import app.flags.ClearcutFlagException;
import app.future.MarkerPresenter;
import app.future.Pending;
import app.trace.Checks;
import app.trace.Span;
import app.trace.SpanOptions;
import app.trace.TraceErrors;
import app.trace.TraceWrappersKt;
import app.navigation.bridge.NavigationBridge;
import oa0.q;
import app.flow.Collector2;
import app.flow.FlowCollectorWrapper;
import app.flow.FlowEmitter;
import coroutines.context.Continuation;
import app.nav.coroutines.CoroutineIntrinsics;
import app.pipeline.PipelineOptions;
import app.factory.InstanceFactory;
import app.provider.InstanceProvider;
import app.uploads.UploadClient;
import app.uploads.UploadMode;
import app.uploads.UploadTransport;

import app.fetch.HttpStreamFetcher;
import app.fetch2.HttpStatusException;
import app.streams.LengthLimitedStream;
import app.http.HttpBody;
import app.http2.ServerResponse;

/**
 * PlatformBridge's image-loader HTTP response handoff (onHttpResponse: primary the loader's data callback,
 * secondary the HTTP stream fetcher): the fetcher, response, body and stream classes are not in the build.
 * Its creators name the hub; the lines go back into PlatformBridge when its classes exist. Out of the
 * build. Also the kinds and roles whose classes are not in the build (tags 2, 3, 5, 16, 22, 23, 26, 24,
 * 29, the crash-key, flow and upload-client roles); their creators name the hub.
 */
public final class PlatformBridgeKinds implements MarkerPresenter, Collector2, InstanceFactory, AnnotationSource, MemberSource {
    /**
     * Set once by each constructor; toString branches on it, and the other methods rely on the
     * caller having built the matching role.
     */
    public final int tag;
    /**
     * Its meaning depends on tag; methods cast it on each use, so the wrong content fails at the
     * cast.
     */
    public Object primary;
    public Object secondary;

    /**
     * The only constructor that takes both slots as given; the HTTP, crash-key, span, flow and
     * upload roles have no constructor of their own here and read slots filled this way.
     */
    public PlatformBridgeKinds(int tag, Object primary, Object secondary) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Only status codes 200 to 299 are treated as success; redirects and errors go to the failure
     * callback. On success, the body stream is limited to the reported content length.
     */
    public final void onHttpResponse(ServerResponse response) {
        com.bumptech.glide.load.data.d_2 callback = (com.bumptech.glide.load.data.d_2) this.primary;
        HttpStreamFetcher fetcher = (HttpStreamFetcher) this.secondary;
        // The body is stored on the fetcher before the status is checked, so the fetcher keeps it
        // even for a failing response.
        HttpBody body = fetcher.responseBody = (HttpBody) response.body;
        int statusCode = response.code;
        if (statusCode >= 200 && statusCode < 300) {
            // The length comes from the body just stored, and the stream is read through
            // fetcher.responseBody, which is that same body.
            long contentLength = body.contentLength();
            InputStream stream = fetcher.responseBody.source().inputStream();
            // The limited stream is also kept on the fetcher's stream field before it is passed to
            // primary.
            callback.f(fetcher.stream = new LengthLimitedStream(stream, contentLength));
            return;
        }
        // The response message and status code travel in the exception; e.g. 204 takes the branch
        // above, while 301 or 404 end up here.
        callback.c(new HttpStatusException((String) response.message, statusCode, null));
    }

    // The shared event counter (primary) and the clearcut controller it is persisted through
    // (secondary), read by CounterFlusher (the tag-22 kind of PlatformBridge).
    public PlatformBridgeKinds(ClearcutControllerImpl jobRunner) {
        // Each instance gets a fresh counter starting at zero, so counts are not shared between
        // instances.
        this.tag = 22;
        this.secondary = jobRunner;
        this.primary = new AtomicInteger(0);
    }

    // A runtime module with a concurrent cache beside it (the tag-26 kind of PlatformBridge).
    public PlatformBridgeKinds(RuntimeModule runtimeModule) {
        // A new, empty concurrent map per instance sits in secondary beside the module in primary.
        this.tag = 26;
        this.primary = runtimeModule;
        this.secondary = new ConcurrentHashMap<>();
    }

    // Follows the login state: registered on the login controller's listeners, it runs its work
    // serially on the given executor (the tag-23 kind of PlatformBridge).
    /**
     * Both fields are assigned before this bridge is registered as a listener, so a callback that
     * arrives early sees them set.
     */
    public PlatformBridgeKinds(LoginController loginController, TaskExecutor executor) {
        this.tag = 23;
        this.primary = loginController;
        // The same executor is used twice: wrapped by the SerialRunner in secondary and passed to
        // register, which delivers the listener callback on it.
        this.secondary = new SerialRunner(executor);
        ((ListenerRegistry) loginController.state.listeners).register(new EventCallback(10, this), executor);
    }

    // The incident vote store: the data store and the login controller, with the voting configuration
    // checked at construction (the tag-16 kind of PlatformBridge).
    public PlatformBridgeKinds(UgcPelvatorParameters parameters, PreferenceStore dataStore, Clock clock, EventReporter reporter, LoginController loginController) {
        this.tag = 16;
        // reporter is neither checked nor kept; only dataStore and loginController end up in the
        // slots.
        Preconditions.checkParameter("ugcPelvatorParameters", parameters);
        Preconditions.checkParameter("dataStore", dataStore);
        Preconditions.checkParameter("clock", clock);
        Preconditions.checkParameter("loginController", loginController);
        this.primary = dataStore;
        this.secondary = loginController;
        // A null votingConfig is swapped for Limits.DEFAULT before the check, so the check never
        // sees null here; the config is not stored.
        Limits votingConfig = ((NavigationOptions2) parameters.getParameters()).votingConfig;
        Preconditions.checkExpression("getPelvatorUserBasedIntelligentVotingConfig(...)", votingConfig == null ? Limits.DEFAULT : votingConfig);
    }

    // Prints a solver variable's nine strengths (the tag-5 kind of PlatformBridge, built with a
    // priority row).
    public PlatformBridgeKinds(PriorityRow row) {
        this.tag = 5;
        this.secondary = row;
    }

    /**
     * Only tag 5 has its own text. It prints the nine strengths of the variable, or
     * just the brackets when it is null.
     */
    @Override
    public final String toString() {
        int i = this.tag;
        if (i != 5) {
            return super.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("[ ");
        SolverVariable solverVariable = (SolverVariable) this.primary;
        if (solverVariable != null) {
            for (int i2 = 0; i2 < 9; i2++) {
                sb2.append(((SolverVariable) this.primary).strengthsB[i2]).append(" ");
            }
        }
        // The variable itself follows the closing bracket, so a null variable prints "[ ] null",
        // and a set one prints its nine values, each followed by a space, and then its own text.
        sb2.append("] ").append((SolverVariable) this.primary);
        return sb2.toString();
    }

    // The crash counter keys, chosen by the clearcut flag, or the pipeline's keys when the flag can't
    // be read.
    /**
     * Keys look like "clearcut_crash_true" or "clearcut_crash_oom_false", with dimensions
     * "clearcut_crash_dimensions_true". The 26 reserved is the length of that prefix. If the flag
     * cannot be read, the pipeline's keys are used instead.
     */
    public CrashKeys getCrashStatKeys(boolean oom) {
        try {
            boolean flagValue = ((ClearcutFlag) this.primary).read();
            String str = "clearcut_crash_oom";
            // true != oom is the same as !oom: oom true keeps the "clearcut_crash_oom" prefix,
            // false switches to "clearcut_crash".
            if (true != oom) {
                str = "clearcut_crash";
            }
            // Capacity is prefix length plus one for the underscore plus the flag text; e.g. oom
            // with flag false gives 18 + 1 + 5 = 24 characters, "clearcut_crash_oom_false".
            String str2 = new StringBuilder(String.valueOf(str).length() + 1 + String.valueOf(flagValue).length()).append(str).append("_").append(flagValue).toString();
            StringBuilder sb = new StringBuilder(String.valueOf(flagValue).length() + 26);
            return new CrashKeys(str2, sb.append("clearcut_crash_dimensions_").append(flagValue).toString());
        } catch (ClearcutFlagException unused) {
            // Only ClearcutFlagException from read leads here; the pipeline holder in secondary
            // answers for the same oom value, and any other exception propagates.
            return ((LocationPipelineHolder) this.secondary).crashKeys(oom);
        }
    }

    // A chain step run under the span that was current where it was wrapped (the tag-24 kind of
    // PlatformBridge).
    @Override
    public Pending apply(NavigationBridge navigationBridge, Object obj) {
        // The span is installed for the delegated call and the previous one is restored in
        // finally. A throwable is recorded on the span before it propagates.
        int flags = TraceWrappersKt.DEFAULT_FLAGS;
        Preconditions.checkParameter("closer", navigationBridge);
        Span span = (Span) this.primary;
        Preconditions.checkNotNull(span);
        // swap returns the span it replaced, which is exactly what the finally block puts back
        // under the same options.
        SpanOptions options = Checks.current();
        Span previous = Checks.swap(options, span);
        try {
            // secondary is the wrapped step; it runs with primary's span current, and its result
            // is returned as is.
            return ((MarkerPresenter) this.secondary).apply(navigationBridge, obj);
        } catch (Throwable th) {
            // After recording, the same throwable is rethrown, so callers see the original
            // exception.
            TraceErrors.record(th);
            throw th;
        } finally {
            Checks.swap(options, previous);
        }
    }

    // A flow whose values pass through a transform before reaching the collector (the flow kind of
    // PlatformBridge).
    /**
     * A suspension marker from the inner collector must be passed back unchanged so the caller
     * suspends. Any other result completes with Unit.
     */
    @Override
    public Object collect(FlowEmitter emitter, Continuation continuation) {
        PlatformBridge transform = (PlatformBridge) this.secondary;
        // The wrapper holds the caller's emitter and the transform from secondary, and primary
        // collects into it instead of into the emitter directly.
        FlowCollectorWrapper wrapper = new FlowCollectorWrapper(emitter, transform);
        Object result = ((Collector2) this.primary).collect(wrapper, continuation);
        if (result == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
            return result;
        }
        return q.a;
    }

    // Builds the upload client from the transport and provider it is given (the InstanceFactory kind
    // of PlatformBridge).
    @Override
    public Object get() {
        // Each call builds a new client with fresh options and a fresh pipeline holder.
        PipelineOptions options = new PipelineOptions();
        LocationPipelineHolder pipelineHolder = new LocationPipelineHolder();
        // primary is asked for the transport on every call, while secondary is handed on as a
        // provider without being called.
        Object value = ((InstanceProvider) this.primary).get();
        InstanceProvider provider = (InstanceProvider) this.secondary;
        UploadTransport transport = (UploadTransport) value;
        UploadMode mode = UploadMode.DEFAULT;
        return new UploadClient(options, pipelineHolder, mode, transport, provider);
    }

    // Reads the annotations and compile-time constants of Kotlin metadata protos into descriptors and
    // constant values (the kinds of PlatformBridge built with a module and its not-found classes, tags
    // 2 and 3).
    /**
     * Annotation reading is delegated to a tag-3 bridge held in secondary, which owns the module
     * and the not-found classes.
     */
    public PlatformBridgeKinds(ModuleHolder module, NotFoundClasses notFoundClasses, ProtoExtension protocol) {
        this.tag = 2;
        Preconditions.checkParameter("module", module);
        Preconditions.checkParameter("protocol", protocol);
        this.primary = protocol;
        // notFoundClasses is not checked here but by the nested constructor; this instance keeps
        // protocol, and the nested one shares the same module.
        this.secondary = new PlatformBridgeKinds(module, notFoundClasses);
    }

    /**
     * deserializeAnnotation, isValidArgumentValue and createConstantValue read the module and the
     * not-found classes from these slots, so they run on this tag-3 instance.
     */
    public PlatformBridgeKinds(ModuleHolder module, NotFoundClasses notFoundClasses) {
        this.tag = 3;
        Preconditions.checkParameter("module", module);
        Preconditions.checkParameter("notFoundClasses", notFoundClasses);
        this.primary = module;
        this.secondary = notFoundClasses;
    }

    /**
     * Resolves the annotation's class through the module and the not-found classes, then builds a
     * map from parameter name to constant value; the descriptor gets the class's default type and
     * no source element.
     */
    public final AnnotationDescriptor deserializeAnnotation(AnnotationProto annotationProto, StringTable nameResolver) {
        Preconditions.checkParameter("proto", annotationProto);
        Preconditions.checkParameter("nameResolver", nameResolver);
        // The id is an index into nameResolver's table.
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
                // singleOrNull gives null when there are zero constructors or more than one.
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
                        // The argument's nameId is resolved through nameResolver into the same
                        // kind of name the map keys were taken from.
                        ValueParameterDescriptor parameter = (ValueParameterDescriptor) parametersByName.get(MapsUtils.getClassIdFromNames(nameResolver, argument.nameId));
                        Object pair = null;
                        // An argument whose name matches no constructor parameter is dropped
                        // silently.
                        if (parameter != null) {
                            // The same name lookup is done again to key the pair.
                            SimpleName name = MapsUtils.getClassIdFromNames(nameResolver, argument.nameId);
                            Builder expectedType = ((VariableDescriptor) parameter).getType();
                            Preconditions.checkExpression("getType(...)", expectedType);
                            AnnotationArgumentValue value = argument.value;
                            Preconditions.checkExpression("getValue(...)", value);
                            // The value is built against the parameter's type and then validated
                            // against that type and the same proto.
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
        // The class's default type is read whichever branch produced the arguments, including the
        // empty ones.
        ItemList type = classDescriptor.getDefaultType();
        SourceElement source = SourceElements.NONE;
        return new AnnotationDescriptor(type, arguments, source);
    }

    /**
     * Decides whether a constant built from valueProto fits the expected type; the module in
     * primary supplies the built-ins used for array element types.
     */
    public boolean isValidArgumentValue(ConstantValue constantValue, Builder kotlinType, AnnotationArgumentValue valueProto) {
        ModuleHolder module = (ModuleHolder) this.primary;
        AnnotationArgumentValue.Type valueType = valueProto.type;
        // Values other than class and array literals are valid only when the constant's type
        // equals the expected type exactly.
        if (valueType != AnnotationArgumentValue.Type.CLASS) {
            if (valueType != AnnotationArgumentValue.Type.ARRAY) {
                // E.g. a constant whose type is Int checked against an expected Long returns
                // false.
                return Preconditions.areEqual(constantValue.getType(module), kotlinType);
            }
            // An array is checked element by element against the array's element type, recursing
            // into nested arrays. An empty array is valid. A missing element type makes it
            // invalid.
            if (constantValue instanceof ArrayValue) {
                Object elements = ((ArrayValue) constantValue).value;
                // The sizes must match before any element is checked; a mismatch skips the whole
                // block and reaches the throw below.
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
                    // Indices are walked in order, and the loop stops at the first invalid
                    // element; e.g. two elements against an Int element type, where index 0 is
                    // valid and index 1 is not, return false.
                    do {
                        IndexIterator indexIterator = (IndexIterator) iterator;
                        if (!indexIterator.hasNext) {
                            return true;
                        }
                        int index = indexIterator.nextInt();
                        element = (ConstantValue) ((List) elements).get(index);
                        // Both lists are read at the same index, which the size check above keeps
                        // in range.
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
        // For a class literal the constant is not inspected; only the expected type's classifier
        // decides.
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
        // hasFqName compares the class's fully qualified name with the one BuiltinNames holds for
        // KClass.
        if (Builtins.hasFqName(classDescriptor, BuiltinNames.kClass)) {
            return true;
        }
        return false;
    }

    /**
     * Every load method reads through this; it expects secondary to be the tag-3 instance that the
     * tag-2 constructor creates.
     */
    public final AnnotationDescriptor readAnnotation(AnnotationProto annotationProto, StringTable nameResolver) {
        Preconditions.checkParameter("proto", annotationProto);
        Preconditions.checkParameter("nameResolver", nameResolver);
        return ((PlatformBridgeKinds) this.secondary).deserializeAnnotation(annotationProto, nameResolver);
    }

    /**
     * Chooses one constant kind from the proto's declared type; the integral kinds narrow the
     * stored 64-bit intValue with a cast.
     */
    public ConstantValue createConstantValue(Builder kotlinType, AnnotationArgumentValue valueProto, StringTable nameResolver) {
        Preconditions.checkParameter("value", valueProto);
        Preconditions.checkParameter("nameResolver", nameResolver);
        boolean isUnsigned = Flags.IS_UNSIGNED.get(valueProto.flags);
        AnnotationArgumentValue.Type valueType = valueProto.type;
        if (valueType != null) {
            switch (valueType) {
                case BYTE:
                    {
                        // Only the low 8 bits are kept, e.g. intValue 300 becomes byte 44 (300 -
                        // 256).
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
                        // Only the low 16 bits are kept, e.g. 65 gives 'A'.
                        Character character = (char) (int) valueProto.intValue;
                        return new CharValue(character);
                    }
                case SHORT:
                    {
                        // E.g. 70000 becomes 4464 (70000 - 65536); with the unsigned flag the same
                        // bits are wrapped instead.
                        short shortValue = (short) (int) valueProto.intValue;
                        if (isUnsigned) {
                            return new UnsignedValue(shortValue);
                        }
                        return new ShortValue(shortValue);
                    }
                case INT:
                    {
                        // Narrowed to 32 bits, e.g. 4294967295 becomes -1; with the unsigned flag
                        // those same bits are kept as an unsigned constant.
                        int intValue = (int) valueProto.intValue;
                        if (isUnsigned) {
                            return new UnsignedValue(intValue);
                        }
                        return new IntValue(intValue);
                    }
                case LONG:
                    {
                        // The full 64 bits are used with no narrowing.
                        long longValue = valueProto.intValue;
                        if (isUnsigned) {
                            return new UnsignedValue(longValue);
                        }
                        return new LongValue(longValue);
                    }
                case FLOAT:
                    {
                        // Floating-point kinds read their own proto fields, not intValue.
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
                        // stringValue is an index into nameResolver's string table.
                        String string = nameResolver.getString(valueProto.stringValue);
                        return new StringValue(string);
                    }
                case CLASS:
                    {
                        ClassIdentifier classId = MapsUtils.getClassIdAt(nameResolver, valueProto.classId);
                        // The array dimension count is kept together with the class id.
                        int dimensions = valueProto.arrayDimensionCount;
                        return new ClassLiteralValue(classId, dimensions);
                    }
                case ENUM:
                    {
                        ClassIdentifier classId = MapsUtils.getClassIdAt(nameResolver, valueProto.classId);
                        // Both the class and the entry name are resolved through the same
                        // nameResolver.
                        SimpleName entryName = MapsUtils.getClassIdFromNames(nameResolver, valueProto.enumValueId);
                        return new EnumValue(classId, entryName);
                    }
                case ANNOTATION:
                    {
                        AnnotationProto annotation = valueProto.annotation;
                        Preconditions.checkExpression("getAnnotation(...)", annotation);
                        // A nested annotation recurses through deserializeAnnotation on this same
                        // instance, so it needs the tag-3 slots.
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

    @Override
    public final Object loadAnnotationDefaultValue(ProtoContainer container, PropertyProto propertyProto, Builder kotlinType) {
        // Only the proto is checked; the result is null whatever container or type is given.
        Preconditions.checkParameter("proto", propertyProto);
        return null;
    }

    @Override
    public final ArrayList loadTypeParameterAnnotations(TypeParameterProto typeParameterProto, StringTable nameResolver) {
        Preconditions.checkParameter("proto", typeParameterProto);
        Preconditions.checkParameter("nameResolver", nameResolver);
        // Annotation extensions come from the ProtoExtension in primary, so the load methods run
        // on a tag-2 instance; a missing extension reads as the empty list.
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
            // For a property proto, kind ordinals 1 to 3 pass. The error message names the raw
            // kind: 1 FUNCTION, 2 PROPERTY, 3 PROPERTY_GETTER, 4 PROPERTY_SETTER, any other value
            // null.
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
    public final List loadPropertyBackingFieldAnnotations(ProtoContainer container, PropertyProto propertyProto) {
        Preconditions.checkParameter("proto", propertyProto);
        ((ProtoExtension) this.primary).getClass();
        // No extension is read for backing fields; iterating the shared empty list yields a new,
        // empty list once the proto has been checked.
        Iterable iterable = (Iterable) EmptyLists.EMPTY;
        ArrayList arrayList = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable));
        for (AnnotationProto annotationProto : (Iterable<AnnotationProto>) iterable) {
            arrayList.add(readAnnotation(annotationProto, (StringTable) container.nameResolver));
        }
        return arrayList;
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
        // Constructors and functions read their own extension whatever the kind is; only property
        // protos branch on it.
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
    public final ArrayList loadClassAnnotations(ClassSource container) {
        Preconditions.checkParameter("container", container);
        // Class annotations are resolved with the nameResolver carried by the container, not one
        // passed in.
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
        // getExtensionOrNull gives null when the compile-time value extension is absent.
        AnnotationArgumentValue valueProto = (AnnotationArgumentValue) ProtoExtensions.getExtensionOrNull(propertyProto, ((ProtoExtension) this.primary).compileTimeValue);
        if (valueProto == null) {
            return null;
        }
        // The value is built on the tag-3 instance with the container's resolver, against the
        // property's type given by the caller.
        return ((PlatformBridgeKinds) this.secondary).createConstantValue(kotlinType, valueProto, (StringTable) container.nameResolver);
    }

    @Override
    public final ArrayList loadTypeAnnotations(TypeProto typeProto, StringTable nameResolver) {
        Preconditions.checkParameter("proto", typeProto);
        Preconditions.checkParameter("nameResolver", nameResolver);
        // As for type parameters, the resolver comes in directly because there is no container.
        List list = (List) typeProto.getExtension(((ProtoExtension) this.primary).typeAnnotation);
        Iterable iterable = (Iterable) (list == null ? EmptyLists.EMPTY : list);
        ArrayList arrayList = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable));
        for (AnnotationProto annotationProto : (Iterable<AnnotationProto>) iterable) {
            arrayList.add(readAnnotation(annotationProto, nameResolver));
        }
        return arrayList;
    }

    @Override
    public final List loadEnumEntryAnnotations(ProtoContainer container, EnumEntryProto enumEntryProto) {
        Preconditions.checkParameter("container", container);
        // Only the container is checked; the entry proto is read directly for its extension.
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
        // Only the parameter's own extension is read; kind is checked, but neither it nor index
        // changes what is loaded.
        List list = (List) valueParameterProto.getExtension(((ProtoExtension) this.primary).parameterAnnotation);
        Iterable iterable = (Iterable) (list == null ? EmptyLists.EMPTY : list);
        ArrayList arrayList = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable));
        for (AnnotationProto annotationProto : (Iterable<AnnotationProto>) iterable) {
            arrayList.add(readAnnotation(annotationProto, (StringTable) container.nameResolver));
        }
        return arrayList;
    }

    @Override
    public final List loadPropertyDelegateFieldAnnotations(ProtoContainer container, PropertyProto propertyProto) {
        Preconditions.checkParameter("proto", propertyProto);
        ((ProtoExtension) this.primary).getClass();
        // As with backing fields, nothing is read for delegate fields, and the result is an empty
        // list.
        Iterable iterable = (Iterable) EmptyLists.EMPTY;
        ArrayList arrayList = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable));
        for (AnnotationProto annotationProto : (Iterable<AnnotationProto>) iterable) {
            arrayList.add(readAnnotation(annotationProto, (StringTable) container.nameResolver));
        }
        return arrayList;
    }

    // Erases type parameters to their upper bounds, with the results memoized per parameter and
    // attributes (the tag-29 kind of PlatformBridge).
    /**
     * The error type is built lazily on first use, and upper-bound erasure results are cached in a
     * memoized function.
     */
    public PlatformBridgeKinds(ErasureOptions options) {
        this.tag = 29;
        StorageManager storageManager = new StorageManager("Type parameter upper bound erasure results");
        // Both deferred objects receive this instance while its slots are still being filled; the
        // lazy wrapper and the memoized function put off their work until first use.
        DeferredValue errorTypeSource = new DeferredValue(19, this);
        this.primary = new LazyValue(errorTypeSource);
        // secondary becomes the memoized function that substituteTypeParameter calls.
        this.secondary = storageManager.createMemoizedFunction(new DeferredMapping(15, this));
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
        // A new key is built from the pair on every call; the function in secondary computes a
        // result only when it has none cached.
        return (Builder) ((MemoizedFunction) this.secondary).invoke(new TypeParameterKey(typeParameter, typeAttributes));
    }

    /**
     * Collects the erased form of each type in list into a set: class types get their arguments
     * replaced, type parameters expand to their upper bounds, and any other classifier adds
     * nothing.
     */
    public final HashSetBuilder substituteTypes(TypeSubstitutor typeSubstitutor, List list, TypeAttributes typeAttributes) {
        // For a class type, each type argument is kept only if it exists, its parameter has not
        // been visited, and the substitutor maps its type. Otherwise it is replaced by a
        // projection of the parameter itself. Flexible types apply this to both bounds.
        HashSetBuilder result = new HashSetBuilder(new HashMapBuilder());
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Builder kotlinType = (Builder) iterator.next();
            ClassifierDescriptor classifier = kotlinType.getConstructor().getDeclarationDescriptor();
            if (classifier instanceof ClassDescriptor) {
                Set visited = typeAttributes.visitedParameters;
                VerbContext unwrapped = kotlinType.unwrap();
                VerbContext erased;
                if (unwrapped instanceof FlexibleType) {
                    FlexibleType flexibleType = (FlexibleType) unwrapped;
                    ItemList lowerBound = flexibleType.lowerBound;
                    // A bound is rebuilt only when its constructor has parameters and a
                    // declaration; otherwise it is kept as it is.
                    if (!lowerBound.getConstructor().getParameters().isEmpty() && lowerBound.getConstructor().getDeclarationDescriptor() != null) {
                        List parameters = lowerBound.getConstructor().getParameters();
                        Preconditions.checkExpression("getParameters(...)", parameters);
                        Iterable iterable = (Iterable) parameters;
                        ArrayList arguments = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable));
                        for (TypeParameter typeParameter : (Iterable<TypeParameter>) iterable) {
                            List typeArguments = kotlinType.getArguments();
                            // The argument is looked up by the parameter's index, and getOrNull
                            // gives null past the end; e.g. a parameter at index 2 of a type with
                            // two arguments gets a projection of itself.
                            TypeVariable2 typeArgument = (TypeVariable2) Lists.getOrNull(typeParameter.getIndex(), typeArguments);
                            boolean excluded = visited != null && visited.contains(typeParameter);
                            keep: {
                                if (typeArgument != null && !excluded) {
                                    TypeSubstitution substitution = typeSubstitutor.getSubstitution();
                                    Builder argumentType = typeArgument.getType();
                                    Preconditions.checkExpression("getType(...)", argumentType);
                                    // An argument whose type the substitution does not map is
                                    // replaced as well; e.g. an argument of unmapped type T
                                    // becomes a projection of the class's own parameter.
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
                    // The two bounds are changed independently and then combined back into one
                    // flexible type.
                    erased = TypeUtils.flexibleType(lowerBound, upperBound);
                } else {
                    if (!(unwrapped instanceof ItemList)) {
                        // An unwrapped type that is neither flexible nor simple throws.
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
                // The erased type keeps the original's enhancement and is substituted in out
                // position before it joins the set.
                result.add(typeSubstitutor.substitute(TypeUtils.inheritEnhancement(erased, unwrapped), Variance.OUT_VARIANCE));
            } else if (classifier instanceof TypeParameter) {
                Set visited = typeAttributes.visitedParameters;
                // A parameter already in visitedParameters adds the default upper bound instead of
                // its own bounds.
                if (visited != null && visited.contains(classifier)) {
                    result.add(getDefaultUpperBound(typeAttributes));
                } else {
                    List upperBounds = ((TypeParameter) classifier).getUpperBounds();
                    Preconditions.checkExpression("getUpperBounds(...)", upperBounds);
                    // The upper bounds are erased with the same attributes and all their results
                    // are merged; a bound that is itself a parameter recurses once more.
                    result.addAll(substituteTypes(typeSubstitutor, upperBounds, typeAttributes));
                }
            }
        }
        HashMapBuilder backing = result.backing;
        // The builder is sealed before it is returned. An empty result is swapped for the shared
        // EMPTY instance.
        backing.seal();
        // length counts the collected types; zero means nothing was added, e.g. a list whose types
        // have classifiers that are neither classes nor type parameters.
        if (backing.length > 0) {
            return result;
        }
        return HashSetBuilder.EMPTY;
    }
}
