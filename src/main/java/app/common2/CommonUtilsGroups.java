/*
 * Unrelated static helpers, plus five abstract hooks on futures nodes that subclasses implement.
 * The helpers cover reading image size and rotation from a media track, routing a status to a
 * result callback, and starting a suspend block and unwrapping its result. They also build a
 * top-level class id, encode and split URI parts, decode delta-encoded coordinates into projected
 * points, build a data store, order DI components by dependency and read protobuf extensions. The
 * only state is the static timeZoneRegistered flag, which registerTimeZoneReceiver reads and sets
 * under the class lock; every other helper depends only on its arguments.
 */
package app.common2;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import components.Component;
import components.ComponentNode;
import app.di.Dependency;
import app.di.Key;
import components.ProvisionKey;
import app.di.SubscriberException;

import jvm.Preconditions;
import jvm.ThreadLocalHolder;

import functions.Continuation;
import functions.Producer;

import scopes.ConfigFactory;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import media.LocationPipeline;

import java.io.IOException;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import datastore.DataStore;
import datastore.GuiderDecisionBuilder;
import datastore.StoreScope;

import app.messages4.Anchor;

import receivers.Defaults;

import callbacks.ResultCallback;

import results.ExtraData;

import errors.Mode;
import errors.ModeState;

import intrinsics.CoroutineSingletons;

import continuations.SuspendLambda;

import protobuf.ExtendableMessage;
import protobuf.ExtensionDescriptor;
import protobuf.FieldDescriptor;
import protobuf.FieldSetHolder;
import protobuf.ItemList;

import app.maps.util2.NavigationHelpers;

import app.maps.MapUtils;

import migrations.Migrations;

import futures.ItemAdapter;
import futures.Node;
import futures.NodeRef;

import sinks.Sink;

import resolvers.ClassResolver;

import metadata.MetadataVersion;

import names.ClassId;
import names.ClassIdWrapper;
import names.FqName;
import names.HeaderMessage;

import uri.AvoidSpec;
import uri.ChildMessage;
import uri.UrlEncoding;

import jobs.Builder;
import jobs.FailureResult;
import jobs.ResourceRef;

import app.config7.RouteSummary2;

import graphics.InflaterHelper;

import app.map.reflect.ClassFileRef;

import app.values2.FloatRect;
import app.values2.LongId;

import nav.events.EventContext;

import app.delegate.MultiDelegate;
import delegates.StoreHandler;

import app.proto13.MessageB;
/**
 * The caller-less members of CommonUtils (futures node helpers, DI component sorting, data store, protobuf
 * extensions, Kotlin class ids, URI parsing, coroutine start, HEIF metadata); out of the build until the
 * classes their lines use exist.
 */
public abstract class CommonUtilsGroups extends CommonUtils {
    /**
     * Looks at tracks in index order and acts only on the first whose MIME type starts with
     * "image/". Tracks with no MIME type are skipped. Rotation defaults to 0 when the track has no
     * rotation-degrees key. If no image track exists, or an exception is caught and logged, the
     * pipeline's width, height and rotation keep their earlier values.
     */
    public static void readHeifMetadata(LocationPipeline pipeline, MediaExtractor mediaExtractor) {
        try {
            int trackCount = mediaExtractor.getTrackCount();
            int rotate = 0;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat trackFormat = mediaExtractor.getTrackFormat(i);
                String string = trackFormat.getString(MediaFormat.KEY_MIME);
                if (string != null && string.startsWith("image/")) {
                    if (trackFormat.containsKey("rotation-degrees")) {
                        rotate = trackFormat.getInteger("rotation-degrees");
                    }
                    int width = pipeline.rawWidth;
                    int height = pipeline.rawHeight;
                    // A quarter or three-quarter turn swaps the raw dimensions; for example, raw
                    // 4000x3000 at 90 degrees gives width 3000 and height 4000. Any other
                    // rotation, such as 180, keeps them as they are.
                    if (rotate == 90 || rotate == 270) {
                        int swapped = height;
                        height = width;
                        width = swapped;
                    }
                    pipeline.width = width;
                    pipeline.height = height;
                    pipeline.rotation = rotate;
                    // Returning here means later image tracks are never read.
                    return;
                }
            }
        } catch (Exception e) {
            Log.e("MediaMetadataReader", "Failed to decode HEIF image using MediaExtractor", e);
        }
    }

    /**
     * A status whose b field is 0 or less goes to onSuccess with the result. Any other status goes
     * to onFailure: it is wrapped in Mode when its d field is non-null, and in ModeState
     * otherwise.
     */
    public static void notifyResult(Status status, Object result, ResultCallback callback) {
        if (status.b <= 0) {
            callback.onSuccess(result);
        } else {
            callback.onFailure(status.d != null ? new Mode(status) : new ModeState(status));
        }
    }

    /**
     * A SuspendLambda is invoked directly with owner and settingSignature, after its arity is
     * checked to be 2; any other block goes through NavigationHelpers.runSuspendBlock. A throwable
     * from either path is caught and turned into a FailureResult, so the failure branch below
     * handles it.
     */
    public static final Object runCoroutine(ConfigFactory settingSignature, ConfigFactory owner, Continuation block) {
        Object invoke2;
        try {
            try {
                if (!(block instanceof SuspendLambda)) {
                    invoke2 = NavigationHelpers.runSuspendBlock(block, owner, settingSignature);
                } else {
                    ThreadLocalHolder.checkArity(2, block);
                    invoke2 = block.invoke(owner, settingSignature);
                }
            } catch (Throwable th) {
                invoke2 = new FailureResult(th, false);
            }
            Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
            // tryComplete runs only when the block did not return the suspended marker, because ||
            // short-circuits. A PENDING answer from tryComplete is also reported to the caller as
            // suspended.
            if (invoke2 == obj || (invoke2 = settingSignature.tryComplete(invoke2)) == Builder.PENDING) {
                return obj;
            }
            if (invoke2 instanceof FailureResult) {
                throw ((FailureResult) invoke2).cause;
            }
            return Builder.unboxState(invoke2);
        } catch (Throwable th2) {
            // Every throwable from the steps above, including the cause rethrown from a
            // FailureResult, leaves through rethrow.
            throw rethrow(th2);
        }
    }

    public static ClassIdWrapper createTopLevelClassId(HeaderMessage headerMessage) {
        Preconditions.checkParameterNotNull("shortName", headerMessage);
        Object root = ClassIdWrapper.ROOT;
        Object fqRoot = FqName.ROOT;
        String name = headerMessage.asString();
        Preconditions.checkExpressionNotNull("asString(...)", name);
        // The FqName is made from the short name's string together with the root class id's fqName
        // and the header message itself.
        ClassIdWrapper classIdWrapper = new ClassIdWrapper(new FqName(name, ClassIdWrapper.ROOT.fqName, headerMessage));
        return classIdWrapper;
    }

    /**
     * Entries are joined with '&' and come in the iteration order of the entries. A key whose
     * value is empty is written bare, so a=1 and b with an empty value give "a=1&b".
     */
    public static String encodeQuery(ChildMessage childMessage, Charset charset) {
        // getClass() on the charset makes a null charset fail at once with NullPointerException.
        charset.getClass();
        StringBuilder sb = new StringBuilder();
        try {
            Iterator it = childMessage.entries().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                ((Appendable) sb).append((CharSequence) UrlEncoding.encode((String) entry.getKey(), charset));
                if (!((String) entry.getValue()).isEmpty()) {
                    ((Appendable) sb).append('=').append((CharSequence) UrlEncoding.encode((String) entry.getValue(), charset));
                }
                if (it.hasNext()) {
                    ((Appendable) sb).append('&');
                }
            }
            return sb.toString();
        } catch (IOException e) {
            // The appends go through Appendable, whose methods declare IOException; a
            // StringBuilder does not throw it, so this branch only satisfies the compiler.
            throw new AssertionError(e);
        }
    }

    /**
     * Being static synchronized, concurrent first calls register only one receiver. The flag is
     * set after registerReceiver returns, so a call that throws leaves it false and a later call
     * tries again. Registering on the application context keeps the receiver from being tied to
     * the caller's context.
     */
    public static synchronized void registerTimeZoneReceiver(Context context) {
        if (!timeZoneRegistered) {
            context.getApplicationContext().registerReceiver(new Defaults(1), new IntentFilter("android.intent.action.TIMEZONE_CHANGED"));
            timeZoneRegistered = true;
        }
    }

    // Splits a URI string into scheme, authority, path, query and fragment.
    public static AvoidSpec parseUri(String s) {
        Charset charset = UrlEncoding.DEFAULT_CHARSET;
        s.getClass();
        charset.getClass();
        int index = 0;
        int end = 0;
        // The scheme candidate ends at the first ':', '/', '\', '?' or '#', or at the end of the
        // string.
        while (end < s.length() && ":/\\?#".indexOf(s.charAt(end)) < 0) {
            end = end + 1;
        }
        String scheme;
        if (end <= 0 || !s.startsWith(":", end)) {
            scheme = null;
        } else {
            scheme = s.substring(0, end);
            end++;
            index = end;
        }
        String authority = null;
        // The authority runs from after "//" up to the next '/', '\', '?' or '#'; in the example
        // it is "h".
        if (s.startsWith("//", index)) {
            index += 2;
            int authorityEnd = index;
            while (authorityEnd < s.length() && "/\\?#".indexOf(s.charAt(authorityEnd)) < 0) {
                authorityEnd = authorityEnd + 1;
            }
            authority = s.substring(index, authorityEnd);
            index = authorityEnd;
        }
        int pos = index;
        while (pos < s.length() && "?#".indexOf(s.charAt(pos)) < 0) {
            pos = pos + 1;
        }
        String path = null;
        // An empty path stays null rather than "". In the example the path is "/p".
        if (pos > index) {
            path = s.substring(index, pos);
        }
        String query = null;
        if (s.startsWith("?", pos)) {
            int queryStart = pos + 1;
            // The scan starts at the '?' itself and stops at '#' or the end; the query excludes
            // the '?', giving "q" in the example.
            while (pos < s.length() && s.charAt(pos) != '#') {
                pos = pos + 1;
            }
            query = s.substring(queryStart, pos);
        }
        String fragment = null;
        if (s.startsWith("#", pos)) {
            // The fragment is everything after the first '#' that follows the query, giving "f" in
            // the example.
            pos++;
            fragment = s.substring(pos);
        }
        boolean nonCanonical = (scheme != null && !scheme.equals(scheme.toLowerCase(Locale.ENGLISH))) || !charset.equals(charset);
        // An upper-case letter in the scheme selects the six-argument constructor. Otherwise the
        // input string s is passed as a seventh argument.
        return nonCanonical ? new AvoidSpec(scheme, authority, path, query, fragment, charset) : new AvoidSpec(scheme, authority, path, query, fragment, charset, s);
    }

    /**
     * Both lists hold deltas, and only as many points are made as the shorter list has. Each
     * latitude is a running sum, and each longitude is accumulated through addWrappedE7. Each
     * accumulated pair is scaled by 1e-7 and projected, and the output interleaves the two
     * projected values per point. For example, latitude deltas 100 and 5 give the running values
     * 100 and 105. Empty lists give an empty array.
     */
    public static int[] decodeDeltaCoords(MessageB b) {
        int size = b.primary.size();
        int size2 = b.secondary.size();
        if (size >= size2) {
            size = size2;
        }
        int[] coords = new int[size + size];
        int latitudeE7 = 0;
        int longitudeE7 = 0;
        for (int index = 0; index < size; index++) {
            latitudeE7 += ((c0_2) b.primary).p(index);
            longitudeE7 = addWrappedE7(longitudeE7, ((c0_2) b.secondary).p(index));
            int[] projected = n0_2.Y(latitudeE7 * 1.0E-7d, longitudeE7 * 1.0E-7d);
            int offset = index + index;
            coords[offset] = projected[0];
            coords[offset + 1] = projected[1];
        }
        return coords;
    }

    public static DataStore createDataStore(StoreScope storeScope, StoreHandler handler, List list, ResourceRef resourceRef, Producer producer) {
        // Only a null migrations list is rejected here. The list is wrapped in a single Migrations
        // with null and 4, and that Migrations is passed as a one-element list.
        Preconditions.checkParameterNotNull("migrations", list);
        return new DataStore(new GuiderDecisionBuilder(storeScope, producer), MapUtils.singletonListOf(new Migrations(list, null, 4)), handler, resourceRef);
    }

    // Rejects duplicate providers and detects dependency cycles by repeatedly removing nodes without incoming edges.
    public static void topologicallySort(ArrayList arrayList) {
        HashMap hashMap = new HashMap(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Component component = (Component) it.next();
            ComponentNode node = new ComponentNode(component);
            Iterator it2 = component.providedKeys.iterator();
            while (it2.hasNext()) {
                Key key = (Key) it2.next();
                // A component of type 0 is a single provider; any other type is a set provider.
                // Because the flag is part of ProvisionKey, a set provider and a single provider
                // of the same key fall under different entries.
                boolean single = component.type == 0;
                ProvisionKey provisionKey = new ProvisionKey(key, !single);
                if (!hashMap.containsKey(provisionKey)) {
                    hashMap.put(provisionKey, new HashSet());
                }
                Set set = (Set) hashMap.get(provisionKey);
                // The first single provider of a key is accepted, and a second one throws
                // IllegalArgumentException. Set providers of one key all share the entry.
                if (set.isEmpty() || !single) {
                    set.add(node);
                } else {
                    throw new IllegalArgumentException("Multiple components provide " + String.valueOf(key) + ".");
                }
            }
        }
        for (Set set2 : (Collection<Set>) hashMap.values()) {
            for (ComponentNode node2 : (Set<ComponentNode>) set2) {
                for (Dependency dependency : (Set<Dependency>) node2.component.dependencies) {
                    // Only dependencies whose injection is 0 add edges. A dependency of type 2 is
                    // looked up among set providers, and one with no provider is skipped.
                    if (dependency.injection == 0) {
                        Set providers = (Set) hashMap.get(new ProvisionKey(dependency.key, dependency.type == 2));
                        if (providers == null) {
                            continue;
                        }
                        for (ComponentNode node3 : (Set<ComponentNode>) providers) {
                            // Edges run from the dependent to each provider of its key, so a
                            // node's incoming set holds the components that depend on it.
                            node2.outgoing.add(node3);
                            node3.incoming.add(node2);
                        }
                    }
                }
            }
        }
        HashSet allNodes = new HashSet();
        for (Set set3 : (Collection<Set>) hashMap.values()) {
            allNodes.addAll(set3);
        }
        // The starting roots are the nodes that no other component depends on.
        HashSet roots = new HashSet();
        Iterator it3 = allNodes.iterator();
        while (it3.hasNext()) {
            ComponentNode node4 = (ComponentNode) it3.next();
            if (node4.incoming.isEmpty()) {
                roots.add(node4);
            }
        }
        int i = 0;
        // Nodes are removed one root at a time, and each removal is counted in i. Removing a node
        // takes it out of the incoming sets of its providers, and a provider left with no
        // dependents becomes a root. Nodes on a cycle never become roots, so they are never
        // counted.
        while (!roots.isEmpty()) {
            ComponentNode node5 = (ComponentNode) roots.iterator().next();
            roots.remove(node5);
            i++;
            Iterator it4 = node5.outgoing.iterator();
            while (it4.hasNext()) {
                ComponentNode node6 = (ComponentNode) it4.next();
                node6.incoming.remove(node5);
                if (node6.incoming.isEmpty()) {
                    roots.add(node6);
                }
            }
        }
        // The sort succeeds only when the count of removed nodes equals the number of components
        // passed in.
        if (i == arrayList.size()) {
            return;
        }
        ArrayList cycleComponents = new ArrayList();
        Iterator it5 = allNodes.iterator();
        while (it5.hasNext()) {
            ComponentNode node7 = (ComponentNode) it5.next();
            // The report lists the nodes still left with both dependents and providers. For
            // example, if A depends on B and B depends on A, there is no root, i stays 0, and both
            // are listed in the SubscriberException, which carries code 1.
            if (!node7.incoming.isEmpty() && !node7.outgoing.isEmpty()) {
                cycleComponents.add(node7.component);
            }
        }
        throw new SubscriberException("Dependency cycle detected: " + Arrays.toString(cycleComponents.toArray()), 1);
    }

    public static final ClassFileRef findClassData(ClassResolver classResolver, ClassId id, MetadataVersion version) {
        Preconditions.checkParameterNotNull("<this>", classResolver);
        Preconditions.checkParameterNotNull("classId", id);
        Preconditions.checkParameterNotNull("metadataVersion", version);
        MultiDelegate multiDelegate = classResolver.resolve(id, version);
        // Returns null when the resolver finds nothing for the class id and version. Otherwise it
        // returns the resolved target, cast to ClassFileRef.
        return multiDelegate != null ? (ClassFileRef) multiDelegate.target : null;
    }

    public static final Object getExtensionOrNull(ExtendableMessage extendableMessage, ExtensionDescriptor descriptor) {
        Preconditions.checkParameterNotNull("<this>", extendableMessage);
        Preconditions.checkParameterNotNull("extension", descriptor);
        // An extension that is not set gives null rather than its default value.
        if (extendableMessage.hasExtension(descriptor)) {
            return extendableMessage.getExtension(descriptor);
        }
        return null;
    }

    /**
     * Returns null when the index is not below the current element count. A field that is not set
     * counts as 0 elements, so any index then gives null. A non-repeated extension throws
     * IllegalArgumentException. A negative index passes the count check and fails in List.get with
     * IndexOutOfBoundsException. A stored element is converted by fromFieldSetType before it is
     * returned.
     */
    public static final Object getRepeatedExtension(ExtendableMessage extendableMessage, ExtensionDescriptor descriptor, int index) {
        Preconditions.checkParameterNotNull("<this>", extendableMessage);
        Preconditions.checkParameterNotNull("extension", descriptor);
        extendableMessage.checkContainingType(descriptor);
        FieldSetHolder fieldSetHolder = extendableMessage.extensions;
        FieldDescriptor fieldDescriptor = descriptor.descriptor;
        fieldSetHolder.getClass();
        ItemList itemList = fieldSetHolder.fields;
        if (fieldDescriptor.isRepeated) {
            Object obj = itemList.get(fieldDescriptor);
            if (index < (obj == null ? 0 : ((List) obj).size())) {
                extendableMessage.checkContainingType(descriptor);
                if (fieldDescriptor.isRepeated) {
                    Object obj2 = itemList.get(fieldDescriptor);
                    if (obj2 != null) {
                        return descriptor.fromFieldSetType(((List) obj2).get(index));
                    }
                    throw new IndexOutOfBoundsException();
                }
                throw new IllegalArgumentException("getRepeatedField() can only be called on repeated fields.");
            }
            return null;
        }
        throw new IllegalArgumentException("getRepeatedField() can only be called on repeated fields.");
    }

    /**
     * The bodies of the five node hooks below come from subclasses, which decide how nodes are
     * linked, which waiter thread is set, and when each boolean hook answers true.
     */
    public abstract void linkNodes(ItemAdapter itemAdapter, ItemAdapter itemAdapter2);

    public abstract void setWaiterThread(ItemAdapter itemAdapter, Thread thread);

    public abstract boolean casNodeRef(Node node, NodeRef nodeRef, NodeRef nodeRef2);

    public abstract boolean casNodeValue(Node node, Object obj, Object obj2);

    public abstract boolean casNodeLink(Node node, ItemAdapter itemAdapter, ItemAdapter itemAdapter2);
}
