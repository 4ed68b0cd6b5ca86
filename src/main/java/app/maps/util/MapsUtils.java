/*
 * Collects static helpers that write and read length-framed fields in an Android Parcel, work out
 * scrollbar span, offset and extent from a pair of boundary views, presize StringBuilders for
 * short messages, and turn serialized metadata protos into model objects. The metadata loaders
 * share one LabelRequest that supplies the string table, the type table and the extension list.
 * They also call one another: a property loads its type parameters, types, value parameters and
 * version requirements, and a type loads its arguments, outer, abbreviated and upper-bound types.
 * Other helpers build itinerary and coordinate proto messages, copy saved map state between
 * Bundles, test account types and resolve themed resources. Instances exist only through
 * subclasses, which supply the scroll and layout callbacks declared at the end.
 */
package app.maps.util;

import logging.ErrorReporter;
import logging.NativeLoader;

import android.accounts.Account;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import checks.Preconditions;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;

import itinerary.DirectionsData;
import itinerary.ItemData;
import itinerary.ItineraryData;
import itinerary.LegData;

import layout.LayoutState;
import layout.ViewBoundsHelper;

import app.proto4.Attachment;
import app.proto4.AttachmentBuilder;
import app.proto4.Directions;
import app.proto4.DirectionsBuilder;
import app.proto4.Itinerary;
import app.proto4.ItineraryBuilder;
import app.proto4.LabelMessage;
import app.proto4.ConfigMessageBuilder;
import app.proto4.Leg;
import app.proto4.LegBuilder;
import app.proto4.ListHolderMessage;
import app.proto4.SegmentBuilder;
import app.proto4.Maneuver2;
import app.proto4.Name;
import app.proto4.NamesBuilder;
import app.proto4.NameMessage;
import app.proto4.ItemListMessageBuilder;
import app.proto4.Side;
import app.proto4.TextValue;
import app.proto4.TextValueBuilder;

import text.Appender;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import reading.LabelRequest;

import jvmtypes.JvmType;
import jvmtypes.ObjectJvmType;
import jvmtypes.PrimitiveJvmType;
import jvmtypes.TypeMappingMode;

import app.phenotype2.EnumMappings;

import builtins.BuiltinNames;
import builtins.BuiltinsUtils;

import map.render.InputListener;

import app.render.AsyncRenderTask;

import levels.LogLevel;

import metaproto.AnnotationArgumentValue;
import metaproto.AnnotationProto;
import metaproto.ConstantValueProto;
import metaproto.ExpressionProto;
import metaproto.ModalityProto;
import metaproto.ProjectionProto;
import metaproto.PropertyProto;
import metaproto.RequirementLevel;
import metaproto.TypeArgumentProto;
import metaproto.TypeParameterProto;
import metaproto.TypeProto;
import metaproto.ValueParameterProto;
import metaproto.VarianceProto;
import metaproto.VersionKind;
import metaproto.VersionRequirementProto;
import metaproto.VisibilityProto;

import collectionutil.CollectionUtils;

import scopes.ChainedScope;
import scopes.MemberScope;

import descriptors.DeclarationDescriptorBase;
import descriptors.ValueParameterDescriptor;
import descriptors.VariableDescriptorBase;

import descriptorapi.CallableDescriptor;
import descriptorapi.ClassDescriptor;
import descriptorapi.ClassifierDescriptor;
import descriptorapi.DeclarationDescriptor;
import descriptorapi.FunctionDescriptor;

import javadescriptors.JavaClassDescriptor;
import javadescriptors.JavaMethodDescriptor;

import core.Severity;
import core.ValuePair;

import errors.MetadataException;

import exceptions.DeveloperArgumentException;
import exceptions.DeveloperStateException;
import exceptions.RequiredValueException;

import protoext.ExtensionRegistry;
import protoext.GeneratedExtension;

import listimpl.CompactList;

import kmmodel.AccessorModel;
import kmmodel.AnnotationModel;
import kmmodel.ClassClassifier;
import kmmodel.FlexibleUpperBound;
import kmmodel.PropertyModel;
import kmmodel.RequirementLevelKind;
import kmmodel.TypeAliasClassifier;
import kmmodel.TypeModel;
import kmmodel.TypeParameterClassifier;
import kmmodel.TypeProjectionModel;
import kmmodel.ValueParameterModel;
import kmmodel.VarianceKind;
import kmmodel.VersionKindType;
import kmmodel.VersionNumber;

import layouttypes.SideOption;

import deserialization.Flags;
import deserialization.StringTable;
import deserialization.VersionRequirementTable;
import deserialization.VersionValue;

import names.ClassIdentifier;
import names.QualifiedName;
import names.SimpleName;

import mapping.TypeMapping;

import resources.ResourceCompat;

import app.core4.StyledAttributes;

import helpers.CommonHelpers;

import descriptorutils.DescriptorUtils;

import typefactory.JvmTypeFactory;

import types.TypeRef;

import primitives.PrimitiveKind;

import overrides.BuiltinOverrides;

import typeutils.TypeUtils;

import containers.DataHolder;

import errors.UnmatchedBranchException;

import net.UrlParts;

import strings.StringChecks;

import converters.ManeuverConverters;

import enums.ItemTypes;

import app.util.ProtoLists;

import geoproto.LatLngProto;
import geoproto.LatLngProtoBuilder;

import app.imaging.RateValue;

import textutil.StringOps;

import time.DurationConverter;

import model.MetadataNode;

import tables.TypeTable;

import readers.MetadataReaders;

import extensions.ExtensionType;
import extensions.MetadataExtension;
import extensions.PropertyExtension;
import extensions.TypeExtension;
import extensions.TypeParameterExtension;

import jvmextensions.JvmMetadataExtensions;
import jvmextensions.JvmPropertyExtension;
import jvmextensions.JvmTypeExtension;
import jvmextensions.JvmTypeParameterExtension;

import extutil.ExtensionLists;

import jvmsignatures.FieldSignature;
import jvmsignatures.JvmSignatures;

import jvmproto.JvmExtensions;
import jvmproto.MemberSignatureProto;
import jvmproto.PropertySignatureProto;

import protoutils.ExtensionAccess;

import unnamed.BuilderAppends;

import classifiers.Classifier;

/**
 * Static members need no instance. The instance side is a set of view callbacks: six abstract,
 * three with zero or empty defaults, and a no-op onInput from InputListener.
 */
public abstract class MapsUtils implements InputListener {

    public static Class reflectedClass;
    public static Method reflectedMethod;

    /**
     * Writes a presence int before the object: a lone 0 for null, otherwise 1 followed by whatever
     * writeToParcel emits with flags 0. readParcelable reads the same int, so the two must stay
     * paired. No length is stored, so a reader must consume exactly what writeToParcel wrote.
     */
    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcelable.writeToParcel(parcel, 0);
    }

    /**
     * A null binder writes nothing, not even a header, so the field is absent from the parcel
     * rather than marked null. Otherwise the binder sits between writeHeaderStart and
     * writeHeaderEnd, which frame it with the field id and its byte length.
     */
    public static void writeBinderField(Parcel parcel, int i, IBinder iBinder) {
        if (iBinder == null) {
            return;
        }
        int writeHeaderStart = writeHeaderStart(parcel, i);
        parcel.writeStrongBinder(iBinder);
        writeHeaderEnd(parcel, writeHeaderStart);
    }

    /**
     * True only when the account type equals the fixed maps package string and the name equals the
     * fixed signed-out marker, both compared exactly. For a null account the first comparison
     * receives null, and account.name is read only after that comparison succeeds.
     */
    public static final boolean isSignedOutMapsAccount(Account account) {
        return Preconditions.areEqual(account != null ? account.type : null, "com.google.android.apps.maps")
                && Preconditions.areEqual(account.name, "signedout@");
    }

    /**
     * Unlike writeParcelable, this passes the caller's flags i2 on to writeToParcel. A null
     * parcelable leaves the field out entirely instead of writing a 0 marker.
     */
    public static void writeParcelableField(Parcel parcel, int i, Parcelable parcelable, int i2) {
        if (parcelable == null) {
            return;
        }
        int writeHeaderStart = writeHeaderStart(parcel, i);
        parcelable.writeToParcel(parcel, i2);
        writeHeaderEnd(parcel, writeHeaderStart);
    }

    /**
     * Takes the field id before the parcel, the reverse of the other write helpers. A null string
     * leaves the field out; an empty string is still written with a header.
     */
    public static void writeStringField(int i, Parcel parcel, String str) {
        if (str == null) {
            return;
        }
        int writeHeaderStart = writeHeaderStart(parcel, i);
        parcel.writeString(str);
        writeHeaderEnd(parcel, writeHeaderStart);
    }

    /**
     * Frames the whole array as one field: the element count, then one slot per element. Each slot
     * starts with an int that is 0 for null. For a non-null element the placeholder 1 is
     * overwritten with the element's byte size once the element is written, so an element whose
     * body takes 12 bytes leaves 12 followed by those 12 bytes. Every element is written with the
     * flags i2.
     */
    public static void writeParcelableArrayField(Parcel parcel, int i, Parcelable[] parcelableArr, int i2) {
        if (parcelableArr == null) {
            return;
        }
        int writeHeaderStart = writeHeaderStart(parcel, i);
        int length = parcelableArr.length;
        parcel.writeInt(length);
        for (Parcelable parcelable : parcelableArr) {
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                // Remembers where the slot's int begins, so it can be rewritten once the size of
                // the body is known.
                int dataPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int dataPosition2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, i2);
                int dataPosition3 = parcel.dataPosition();
                // Seeks back to the slot int, stores the body size dataPosition3 - dataPosition2,
                // then returns to the end so the next slot follows the body.
                parcel.setDataPosition(dataPosition);
                parcel.writeInt(dataPosition3 - dataPosition2);
                parcel.setDataPosition(dataPosition3);
            }
        }
        writeHeaderEnd(parcel, writeHeaderStart);
    }

    /**
     * Avoids wrapping when one side is empty. An empty first returns second, an empty second
     * returns first, and two empty scopes return second. Only when both have members is a
     * two-element ChainedScope built, with first at index 0.
     */
    public static final MemberScope combineScopes(MemberScope first, MemberScope second) {
        Preconditions.checkParameterNotNull("first", first);
        Preconditions.checkParameterNotNull("second", second);
        if (first.isEmpty()) {
            return second;
        }
        if (second.isEmpty()) {
            return first;
        }
        return new ChainedScope(new MemberScope[]{first, second});
    }

    /**
     * Uses the same slot layout as writeParcelableArrayField, but every element is written with
     * flags 0. Each element is cast to Parcelable, so a list holding any other type throws
     * ClassCastException after the header and count are already in the parcel.
     */
    public static void writeParcelableListField(Parcel parcel, int i, List list) {
        if (list == null) {
            return;
        }
        int writeHeaderStart = writeHeaderStart(parcel, i);
        int size = list.size();
        parcel.writeInt(size);
        for (int i2 = 0; i2 < size; i2++) {
            Parcelable parcelable = (Parcelable) list.get(i2);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int dataPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int dataPosition2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, 0);
                int dataPosition3 = parcel.dataPosition();
                parcel.setDataPosition(dataPosition);
                parcel.writeInt(dataPosition3 - dataPosition2);
                parcel.setDataPosition(dataPosition3);
            }
        }
        writeHeaderEnd(parcel, writeHeaderStart);
    }

    /**
     * Returns 0 whenever layoutManager.v() is 0, the state has no items, or a boundary view is
     * missing. Without smooth scrolling the span counts positions: the absolute difference of
     * f_2.H for the two views plus one, so H values 3 and 7 give 5. With smooth scrolling it is
     * the distance from helper.getStart(startView) to helper.getEnd(endView), capped by
     * helper.getTotalSpace(); for example 100 to 900 with 600 of space gives 600.
     */
    public static int computeItemSpan(LayoutState state, ViewBoundsHelper helper, View startView, View endView,
            androidx.recyclerview.widget.f_2 layoutManager, boolean smoothScrollbar) {
        if (layoutManager.v() == 0 || state.getItemCount() == 0 || startView == null || endView == null) {
            return 0;
        }
        if (!smoothScrollbar) {
            return Math.abs(androidx.recyclerview.widget.f_2.H(startView) - androidx.recyclerview.widget.f_2.H(endView)) + 1;
        }
        int span = helper.getEnd(endView) - helper.getStart(startView);
        return Math.min(helper.getTotalSpace(), span);
    }

    /**
     * Produces str followed by the decimal form of i, so ("Count: ", 5) gives "Count: 5". b only
     * feeds the capacity passed to StringBuilder, which changes allocation and not the text.
     */
    public static String concatIntWithByte(byte b, int i, String str) {
        return new StringBuilder(Appender.lengthWith(i, b)).append(str).append(i).toString();
    }

    /**
     * Returns 0 under the same empty conditions as computeItemSpan. Without smooth scrolling the
     * offset is the number of items ahead of the visible range. With smooth scrolling, that count
     * is turned into a distance using the average size of the visible items, then corrected by how
     * far startView sits from helper.getStartAfterPadding().
     */
    public static int computeScrollOffset(LayoutState state, ViewBoundsHelper helper, View startView, View endView,
            androidx.recyclerview.widget.f_2 layoutManager, boolean smoothScrollbar, boolean reverseLayout) {
        int itemsBefore;
        if (layoutManager.v() == 0 || state.getItemCount() == 0 || startView == null || endView == null) {
            return 0;
        }
        int minPosition = Math.min(androidx.recyclerview.widget.f_2.H(startView), androidx.recyclerview.widget.f_2.H(endView));
        int maxPosition = Math.max(androidx.recyclerview.widget.f_2.H(startView), androidx.recyclerview.widget.f_2.H(endView));
        // In reverse layout the items ahead are counted from the far end as itemCount - larger H -
        // 1, floored at 0; in normal order they equal the smaller H. With 50 items and H values 10
        // and 14, that gives 35 reversed and 10 forward.
        if (reverseLayout) {
            itemsBefore = Math.max(0, (state.getItemCount() - maxPosition) - 1);
        } else {
            itemsBefore = Math.max(0, minPosition);
        }
        if (!smoothScrollbar) {
            return itemsBefore;
        }
        // The average size is the distance between the views divided by the number of positions
        // they cover. For example, 500 over positions 10 to 14 is 100 each, so 10 items ahead give
        // 1000. A start of -40 with start-after-padding 0 adds 40, and the sum rounds to 1040.
        return Math.round(itemsBefore * ((float) Math.abs(helper.getEnd(endView) - helper.getStart(startView))
                / (Math.abs(androidx.recyclerview.widget.f_2.H(startView) - androidx.recyclerview.widget.f_2.H(endView)) + 1))
                + (helper.getStartAfterPadding() - helper.getStart(startView)));
    }

    /**
     * Gives the same result as concatIntWithByte: str, then decimal i.
     */
    public static String concatIntWithByteAlt(byte b, int i, String str) {
        return new StringBuilder(Appender.lengthWith(i, b)).append(str).append(i).toString();
    }

    /**
     * Without smooth scrolling the extent is the total item count. With it, the average visible
     * item size is multiplied by the item count and truncated toward zero; for example 500 across
     * 5 positions with 50 items gives 5000. This is the same per-item scale computeScrollOffset
     * uses, so offset and extent stay comparable.
     */
    public static int computeScrollExtent(LayoutState state, ViewBoundsHelper helper, View startView, View endView,
            androidx.recyclerview.widget.f_2 layoutManager, boolean smoothScrollbar) {
        if (layoutManager.v() == 0 || state.getItemCount() == 0 || startView == null || endView == null) {
            return 0;
        }
        if (!smoothScrollbar) {
            return state.getItemCount();
        }
        return (int) ((float) (helper.getEnd(endView) - helper.getStart(startView))
                / (Math.abs(androidx.recyclerview.widget.f_2.H(startView) - androidx.recyclerview.widget.f_2.H(endView)) + 1)
                * state.getItemCount());
    }

    /**
     * Gives str, obj and str2 in that order. A null obj is accepted: String.valueOf and append
     * both print it as "null", and the capacity counts those four characters.
     */
    public static String concatObjectPair(byte b, Object obj, String str, String str2) {
        return new StringBuilder(String.valueOf(obj).length() + b).append(str).append(obj).append(str2).toString();
    }

    /**
     * Throws RequiredValueException with str as its message when obj is null, and otherwise
     * returns normally, so it works as a guard statement with no result.
     */
    public static void checkNotNullWithMessage(String str, Object obj) {
        if (obj == null) {
            throw new RequiredValueException(str);
        }
    }

    /** Writes a field header with a placeholder length and returns the position after it. */
    public static int writeHeaderStart(Parcel parcel, int i) {
        // The field id is OR-ed into the low 16 bits under a top half of all ones, so id 3 is
        // written as 0xffff0003. An id above 0xffff would overlap that top half.
        parcel.writeInt(i | 0xffff0000);
        // This placeholder sits exactly 4 bytes before the returned position, which is where
        // writeHeaderEnd goes back to fill in the length.
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Checks only a JavaMethodDescriptor overriding a FunctionDescriptor; every other pairing
     * returns false. Parameters of the two original functions are paired by position through
     * CollectionUtils.zip. The result is true at the first pair where one side maps to a
     * PrimitiveJvmType and the other does not, such as a sub parameter mapped to int against a
     * super parameter mapped to an object type.
     */
    public static boolean hasDifferentValueParameterKinds(CallableDescriptor superDescriptor, CallableDescriptor subDescriptor) {
        Preconditions.checkParameterNotNull("superDescriptor", superDescriptor);
        Preconditions.checkParameterNotNull("subDescriptor", subDescriptor);
        if (subDescriptor instanceof JavaMethodDescriptor && superDescriptor instanceof FunctionDescriptor) {
            JavaMethodDescriptor javaMethod = (JavaMethodDescriptor) subDescriptor;
            javaMethod.getValueParameters().size();
            FunctionDescriptor superFunction = (FunctionDescriptor) superDescriptor;
            superFunction.getValueParameters().size();
            List subParameters = javaMethod.getOriginalFunction().getValueParameters();
            Preconditions.checkValueNotNull("getValueParameters(...)", subParameters);
            List superParameters = superFunction.getOriginal().getValueParameters();
            Preconditions.checkValueNotNull("getValueParameters(...)", superParameters);
            for (ValuePair pair : (List<ValuePair>) CollectionUtils.zip(subParameters, superParameters)) {
                ValueParameterDescriptor subParameter = (ValueParameterDescriptor) pair.first;
                ValueParameterDescriptor superParameter = (ValueParameterDescriptor) pair.second;
                FunctionDescriptor subFunction = (FunctionDescriptor) subDescriptor;
                Preconditions.checkNotNull(subParameter);
                // Each side goes through getMappedParameterType with its own function, so the
                // special remove rule and the self-typed rule apply to each side separately.
                boolean subIsPrimitive = getMappedParameterType(subFunction, subParameter) instanceof PrimitiveJvmType;
                Preconditions.checkNotNull(superParameter);
                if (subIsPrimitive != getMappedParameterType(superFunction, superParameter) instanceof PrimitiveJvmType) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Fills in the field length reserved by {@link #writeHeaderStart}. */
    public static void writeHeaderEnd(Parcel parcel, int i) {
        int dataPosition = parcel.dataPosition();
        // i is the position just after the placeholder, so i - 4 is the placeholder itself.
        parcel.setDataPosition(i - 4);
        // The length is the number of bytes written since the header: a header ending at 108 and a
        // body ending at 132 store 24. Restoring dataPosition afterwards lets the next field
        // follow the body instead of overwriting it.
        parcel.writeInt(dataPosition - i);
        parcel.setDataPosition(dataPosition);
    }

    /**
     * Throws when any bytes remain unread, with the leftover byte count at the end of the message.
     * A parcel read exactly to its end passes silently.
     */
    public static void checkParcelFullyRead(Parcel parcel) {
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            throw new BadParcelableException(concatIntMessage((byte) 45, dataAvail, "Parcel data not fully consumed, unread size: "));
        }
    }

    /**
     * Packs i into the low 16 bits and i2 into the top 16 of a single int, so i=5 and i2=8 give
     * 0x00080005. A value of i wider than 16 bits overlaps i2's bits, and the bits of i2 above
     * 0xffff are shifted out.
     */
    public static void writeIntPair(Parcel parcel, int i, int i2) {
        parcel.writeInt(i | (i2 << 16));
    }

    /**
     * Gives str followed by decimal i, the same text as concatIntWithByte; checkParcelFullyRead
     * builds its message with it.
     */
    public static String concatIntMessage(byte b, int i, String str) {
        return new StringBuilder(Appender.lengthWith(i, b)).append(str).append(i).toString();
    }

    /**
     * Emits one entry through the nativeLoader chain: the level first, then the cause, then the
     * site char, then str as the message. logWarning drops the cause, and logErrorWithChar drops
     * the message.
     */
    public static void logError(LogLevel level, String str, char c, Throwable th, NativeLoader nativeLoader) {
        nativeLoader.at(level).withCause(th).withSite(c).log(str);
    }

    /**
     * Combines the qualified name stored at index i with that entry's local flag, both read from
     * the same string table, into a ClassIdentifier through TypeMapping.createClassId.
     */
    public static final ClassIdentifier getClassIdAt(StringTable strings, int i) {
        Preconditions.checkParameterNotNull("<this>", strings);
        return TypeMapping.createClassId(strings.getQualifiedName(i), strings.isLocalName(i));
    }

    /**
     * Prefers the attribute's resource id, resolved through ResourceCompat, over the typed array's
     * own conversion. Falls back to typedArray.getColorStateList(i) when the attribute is absent,
     * when it holds no resource id (a literal color gives 0 here), or when ResourceCompat returns
     * null.
     */
    public static ColorStateList getColorStateListAttr(Context context, TypedArray typedArray, int i) {
        ColorStateList colorStateList;
        int resourceId;
        if (typedArray.hasValue(i) && (resourceId = typedArray.getResourceId(i, 0)) != 0
                && (colorStateList = ResourceCompat.getColorStateList(context, resourceId)) != null) {
            return colorStateList;
        }
        return typedArray.getColorStateList(i);
    }

    /**
     * Uses the same order of preference as getColorStateListAttr. The id test reads
     * attributes.secondary, while the fallback goes through attributes.getColorStateList(i) rather
     * than the raw array.
     */
    public static ColorStateList getColorStateListAttrCompat(Context context, StyledAttributes attributes, int i) {
        ColorStateList colorStateList;
        int resourceId;
        TypedArray typedArray = attributes.secondary;
        if (typedArray.hasValue(i) && (resourceId = typedArray.getResourceId(i, 0)) != 0
                && (colorStateList = ResourceCompat.getColorStateList(context, resourceId)) != null) {
            return colorStateList;
        }
        return attributes.getColorStateList(i);
    }

    /**
     * Keeps only three parts of the flag word (the annotations flag, visibility and modality) and
     * re-encodes them through Flags.encode; any other bits in i are dropped.
     * loadPropertyDescriptor uses the result as the getter and setter flags when the proto carries
     * none.
     */
    public static final int toVersionFlags(int i) {
        return Flags.encode(Flags.HAS_ANNOTATIONS.get(i), (VisibilityProto) Flags.VISIBILITY.get(i),
                (ModalityProto) Flags.MODALITY.get(i));
    }

    /**
     * Looks up the resource id first, like getColorStateListAttr. CommonHelpers.loadDrawable is
     * tried with a non-zero id, and typedArray.getDrawable(i) is used when there is no value, no
     * id, or a null result.
     */
    public static Drawable getDrawableAttr(Context context, TypedArray typedArray, int i) {
        Drawable loadDrawable;
        int resourceId;
        if (typedArray.hasValue(i) && (resourceId = typedArray.getResourceId(i, 0)) != 0
                && (loadDrawable = CommonHelpers.loadDrawable(context, resourceId)) != null) {
            return loadDrawable;
        }
        return typedArray.getDrawable(i);
    }

    /**
     * Looks up android.text.EmojiConsistency by reflection, so the code still runs where that
     * platform class or method is absent. Any Throwable from lookup or invocation, a null result,
     * or a set holding anything other than int[] yields Collections.EMPTY_SET. Callers therefore
     * get either an all-int[] set or an empty one; the set is returned as received, without
     * copying.
     */
    public static Set getEmojiConsistencySet() {
        try {
            Object invoke = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet", (Class[]) null).invoke(null, (Object[]) null);
            if (invoke == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) invoke;
            for (Object obj : set) {
                if (!(obj instanceof int[])) {
                    return Collections.EMPTY_SET;
                }
            }
            return set;
        } catch (Throwable unused) {
            return Collections.EMPTY_SET;
        }
    }

    /**
     * Reads the plain string at index i and wraps it with SimpleName.identifier. Unlike
     * getClassIdAt, no package part or local flag is involved.
     */
    public static final SimpleName getClassIdFromNames(StringTable strings, int i) {
        Preconditions.checkParameterNotNull("<this>", strings);
        return SimpleName.identifier(strings.getString(i));
    }

    /**
     * Uses the same chain as logError, without a cause.
     */
    public static void logWarning(LogLevel level, String str, char c, NativeLoader nativeLoader) {
        nativeLoader.at(level).withSite(c).log(str);
    }

    /** The same at a logger level (levels.LogLevels), as StyleEntryTable passes it. */
    public static void logWarning(java.util.logging.Level level, String str, char c, NativeLoader nativeLoader) {
        nativeLoader.at(level).withSite(c).log(str);
    }

    /**
     * sb is appended to, not cleared, so any text it already holds stays in front. append4
     * receives "{", str3, ", " and str2, and EnumMappings.joinThree then receives the separator,
     * str and the closing brace together with sb.
     */
    public static String formatPairBraces(String str, String str2, String str3, StringBuilder sb) {
        BuilderAppends.append4(sb, "{", str3, ", ", str2);
        return EnumMappings.joinThree(", ", str, "}", sb);
    }

    /**
     * The threshold is inclusive: a font scale of exactly 1.3 counts as large, and 1.15 does not.
     */
    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * Builds str, decimal i, then str2, so ("size ", 4, " px") gives "size 4 px".
     */
    public static String concatIntTwoStrings(byte b, int i, String str, String str2) {
        return new StringBuilder(Appender.lengthWith(i, b)).append(str).append(i).append(str2).toString();
    }

    /**
     * Works like logError but calls log() with no message, so only the level, cause and site are
     * passed.
     */
    public static void logErrorWithChar(LogLevel level, char c, Throwable th, NativeLoader nativeLoader) {
        nativeLoader.at(level).withCause(th).withSite(c).log();
    }

    /**
     * Builds str, obj2, str2, obj and a closing parenthesis, so obj2 comes before obj: ("b", "a",
     * b, "f(", ", ") gives "f(a, b)". The extra 1 in the capacity is that parenthesis, and null
     * objects print as "null".
     */
    public static String formatPairParens(Object obj, Object obj2, byte b, String str, String str2) {
        return new StringBuilder(String.valueOf(obj2).length() + b + String.valueOf(obj).length() + 1).append(str).append(obj2).append(str2).append(obj).append(")").toString();
    }

    /**
     * Maps a parameter's type to its JVM type with TypeMappingMode.DEFAULT. The nullable form of
     * the type is mapped instead in two cases. The first is a one-parameter remove that is not
     * builtin, whose first overridden declaration is outside a JavaClassDescriptor, whose
     * parameter maps to primitive int, and which overrides a builtin collection member whose
     * parameter maps to java/lang/Object. The second is a one-parameter member of a class with a
     * builtin super whose parameter is typed with that same class.
     */
    public static JvmType getMappedParameterType(FunctionDescriptor function, ValueParameterDescriptor parameter) {
        Preconditions.checkParameterNotNull("f", function);
        boolean isRemove = Preconditions.areEqual(((DeclarationDescriptorBase) function).getName().asString(), "remove");
        JvmTypeFactory typeFactory = JvmTypeFactory.INSTANCE;
        ClassDescriptor argumentClass = null;
        // All four conditions must hold before the parameter type is even mapped. When any later
        // test inside fails, control falls through to the general rules below rather than
        // returning.
        if (isRemove && function.getValueParameters().size() == 1
                && !(DescriptorUtils.firstOverridden(function).getContainingDeclaration() instanceof JavaClassDescriptor)
                && !BuiltinsUtils.isBuiltIn(function)) {
            List parameters = function.getOriginal().getValueParameters();
            Preconditions.checkValueNotNull("getValueParameters(...)", parameters);
            TypeRef parameterType = ((VariableDescriptorBase) CollectionUtils.single(parameters)).getType();
            Preconditions.checkValueNotNull("getType(...)", parameterType);
            TypeMappingMode mode = TypeMappingMode.DEFAULT;
            JvmType mappedType = (JvmType) TypeMapping.mapType(parameterType, mode, typeFactory);
            PrimitiveJvmType primitiveType;
            if (mappedType instanceof PrimitiveJvmType) {
                primitiveType = (PrimitiveJvmType) mappedType;
            } else {
                primitiveType = null;
            }
            // Only primitive int qualifies; a parameter mapped to long or to an object type skips
            // the builtin lookup entirely.
            if ((primitiveType != null ? primitiveType.primitiveKind : null) == PrimitiveKind.INT) {
                FunctionDescriptor overridden = BuiltinOverrides.findOverriddenBuiltin(function);
                if (overridden != null) {
                    List overriddenParameters = overridden.getOriginal().getValueParameters();
                    Preconditions.checkValueNotNull("getValueParameters(...)", overriddenParameters);
                    TypeRef overriddenParameterType = ((VariableDescriptorBase) CollectionUtils.single(overriddenParameters)).getType();
                    Preconditions.checkValueNotNull("getType(...)", overriddenParameterType);
                    JvmType overriddenType = (JvmType) TypeMapping.mapType(overriddenParameterType, mode, typeFactory);
                    DeclarationDescriptor container = overridden.getContainingDeclaration();
                    Preconditions.checkValueNotNull("getContainingDeclaration(...)", container);
                    // For example, a remove override taking Int whose builtin counterpart sits in
                    // the collection type and takes java/lang/Object returns the mapping of the
                    // nullable form of Int, not of Int itself.
                    if (DescriptorUtils.fqNameOf(container).equals(BuiltinNames.collectionType.fqName)
                            && overriddenType instanceof ObjectJvmType
                            && Preconditions.areEqual(((ObjectJvmType) overriddenType).internalName, "java/lang/Object")) {
                        TypeRef type = ((VariableDescriptorBase) parameter).getType();
                        Preconditions.checkValueNotNull("getType(...)", type);
                        return (JvmType) TypeMapping.mapType(TypeUtils.toNullable(type), TypeMappingMode.DEFAULT, typeFactory);
                    }
                }
            }
        }
        TypeRef type;
        // From here on, functions with zero or several parameters always get the plain mapping.
        if (function.getValueParameters().size() != 1) {
            type = ((VariableDescriptorBase) parameter).getType();
            Preconditions.checkValueNotNull("getType(...)", type);
            return (JvmType) TypeMapping.mapType(type, TypeMappingMode.DEFAULT, typeFactory);
        }
        DeclarationDescriptor container = function.getContainingDeclaration();
        ClassDescriptor containingClass;
        if (container instanceof ClassDescriptor) {
            containingClass = (ClassDescriptor) container;
        } else {
            containingClass = null;
        }
        // A container that is not a ClassDescriptor, such as a package-level function's, also gets
        // the plain mapping.
        if (containingClass == null) {
            type = ((VariableDescriptorBase) parameter).getType();
            Preconditions.checkValueNotNull("getType(...)", type);
            return (JvmType) TypeMapping.mapType(type, TypeMappingMode.DEFAULT, typeFactory);
        }
        List valueParameters = function.getValueParameters();
        Preconditions.checkValueNotNull("getValueParameters(...)", valueParameters);
        ClassifierDescriptor classifier = ((VariableDescriptorBase) CollectionUtils.single(valueParameters)).getType()
                .getConstructor().getDeclarationDescriptor();
        if (classifier instanceof ClassDescriptor) {
            argumentClass = (ClassDescriptor) classifier;
        }
        // Uses the plain mapping unless three things hold: the sole parameter's classifier is a
        // class, the containing class has a builtin super, and both classes have the same fully
        // qualified name.
        if (argumentClass == null || BuiltinsUtils.findBuiltInSuper(containingClass) == null
                || !DescriptorUtils.classFqNameOf(containingClass).equals(DescriptorUtils.classFqNameOf(argumentClass))) {
            type = ((VariableDescriptorBase) parameter).getType();
            Preconditions.checkValueNotNull("getType(...)", type);
            return (JvmType) TypeMapping.mapType(type, TypeMappingMode.DEFAULT, typeFactory);
        }
        // For example, in a class C with a builtin super, a parameter of f(other: C) is mapped
        // from the nullable form of C instead of C.
        TypeRef nullableSource = ((VariableDescriptorBase) parameter).getType();
        Preconditions.checkValueNotNull("getType(...)", nullableSource);
        return (JvmType) TypeMapping.mapType(TypeUtils.toNullable(nullableSource), TypeMappingMode.DEFAULT, typeFactory);
    }

    /**
     * Appender.appendParts receives str, i2, str2 and i in that order, and str3 is appended last.
     * The capacity adds 1 beyond the two digit counts and b.
     */
    public static String formatThreeParts(int i, int i2, byte b, String str, String str2, String str3) {
        int length = String.valueOf(i2).length() + b + String.valueOf(i).length();
        StringBuilder sb = new StringBuilder(length + 1);
        Appender.appendParts(sb, str, i2, str2, i);
        return sb.append(str3).toString();
    }

    /**
     * Yields "{", str2, ", ", str and "}", so ("b", "a") gives "{a, b}". The 3 and the 1 in the
     * capacity cover the four literal characters, and String.valueOf counts a null as four
     * characters instead of failing.
     */
    public static String formatSetPair(String str, String str2) {
        int length = String.valueOf(str2).length() + 3 + String.valueOf(str).length();
        StringBuilder sb = new StringBuilder(length + 1);
        BuilderAppends.append4(sb, "{", str2, ", ", str);
        return sb.append("}").toString();
    }

    /**
     * Places i after both strings (str, str2, then i), so ("id", "=", 7) gives "id=7". In
     * concatIntTwoStrings, by contrast, i sits between the strings.
     */
    public static String concatIntStrings(byte b, int i, String str, String str2) {
        return new StringBuilder(Appender.lengthWith(i, str.length() + b)).append(str).append(str2).append(i).toString();
    }

    /**
     * Gives str followed by decimal j; b only sizes the buffer.
     */
    public static String concatLongString(byte b, long j, String str) {
        return new StringBuilder(String.valueOf(j).length() + b).append(str).append(j).toString();
    }

    /**
     * Gives str, then "true" or "false", then str2.
     */
    public static String concatBoolString(boolean z, String str, byte b, String str2) {
        return new StringBuilder(String.valueOf(z).length() + b).append(str).append(z).append(str2).toString();
    }

    /**
     * Prints i2 before i (str, i2, str2, i), so ("from ", " to ") with i=3 and i2=7 gives "from 7
     * to 3". The capacity folds both numbers into b through nested Appender.lengthWith calls.
     */
    public static String concatTwoIntsStrings(byte b, int i, int i2, String str, String str2) {
        int length = Appender.lengthWith(i, Appender.lengthWith(i2, b));
        return new StringBuilder(length).append(str).append(i2).append(str2).append(i).toString();
    }

    /**
     * Appends to the caller's sb rather than a fresh buffer. append4 receives str6, str5, str2 and
     * str4, then str2, str3, str2 and str, so str2 is passed three times in the slots between the
     * other parts. str7 closes the text, and the whole buffer is returned.
     */
    public static String joinStrings8(String str, String str2, StringBuilder sb, String str3, String str4, String str5, String str6, String str7) {
        BuilderAppends.append4(sb, str6, str5, str2, str4);
        BuilderAppends.append4(sb, str2, str3, str2, str);
        sb.append(str7);
        return sb.toString();
    }

    /**
     * Calls obj.toString() directly, so a null obj throws NullPointerException, unlike in
     * concatObjectPair; the order is str, obj, str2.
     */
    public static String concatObjectStrings(byte b, Object obj, String str, String str2) {
        return new StringBuilder(obj.toString().length() + b).append(str).append(obj).append(str2).toString();
    }

    /**
     * Resolves a version requirement by its id in the request's table and returns a DataHolder
     * with kind, level, error code, message and version in fields first through fifth. The proto
     * is first decoded into an intermediate holder (version, kind, severity, code, message), and
     * each value is then translated into its model type. An id with no table entry throws
     * MetadataException.
     */
    public static final DataHolder loadVersionRequirement(int id, LabelRequest labelRequest) {
        DataHolder result = new DataHolder(23, false);
        StringTable strings = labelRequest.strings;
        VersionRequirementTable table = labelRequest.versionTable;
        Preconditions.checkParameterNotNull("nameResolver", strings);
        // CollectionUtils.getOrNull yields null for an id the table does not hold, which ends in
        // the MetadataException below.
        VersionRequirementProto proto = (VersionRequirementProto) CollectionUtils.getOrNull(id, table.requirements);
        VersionValue version = VersionValue.DEFAULT;
        String missingMessage = null;
        DataHolder requirement;
        if (proto == null) {
            requirement = null;
        } else {
            Integer packedVersion;
            if ((proto.bitField & 1) == 1) {
                packedVersion = proto.version;
            } else {
                packedVersion = null;
            }
            Integer fullVersion;
            if ((proto.bitField & 2) == 2) {
                fullVersion = proto.versionFull;
            } else {
                fullVersion = null;
            }
            VersionValue parsedVersion;
            // The full encoding wins when both encodings are present. It uses 8 bits per part, so
            // 0x00140901 gives major 1, minor 9, patch 20.
            if (fullVersion != null) {
                int major = fullVersion.intValue() & 0xff;
                int minor = fullVersion.intValue() >> 8 & 0xff;
                int patch = fullVersion.intValue() >> 16 & 0xff;
                parsedVersion = new VersionValue(major, minor, patch);
            } else if (packedVersion != null) {
                int major = packedVersion.intValue() & 7;
                int minor = packedVersion.intValue() >> 3 & 0xf;
                int patch = packedVersion.intValue() >> 7 & 0x7f;
                parsedVersion = new VersionValue(major, minor, patch);
            } else {
                // With neither bit set, the version stays VersionValue.DEFAULT.
                parsedVersion = version;
            }
            RequirementLevel level = proto.level;
            Preconditions.checkNotNull(level);
            // Level ordinals 0, 1 and 2 map to WARNING, ERROR and HIDDEN; any other ordinal throws
            // UnmatchedBranchException.
            int ordinal = level.ordinal();
            Severity severity;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new UnmatchedBranchException(8);
                    }
                    severity = Severity.HIDDEN;
                } else {
                    severity = Severity.ERROR;
                }
            } else {
                severity = Severity.WARNING;
            }
            // The error code and message are optional and stay null unless bits 8 and 0x10 are
            // set. The message field is an index into the string table, not the text itself.
            Integer errorCode = (proto.bitField & 8) == 8 ? Integer.valueOf(proto.errorCode) : null;
            String message = (proto.bitField & 0x10) == 16 ? strings.getString(proto.message) : null;
            VersionKind versionKind = proto.versionKind;
            Preconditions.checkValueNotNull("getVersionKind(...)", versionKind);
            requirement = new DataHolder(parsedVersion, versionKind, severity, errorCode, message);
        }
        if (requirement == null) {
            throw new MetadataException("No VersionRequirement with the given id in the table");
        }
        VersionKind kind;
        if (requirement != null) {
            kind = (VersionKind) requirement.second;
        } else {
            kind = null;
        }
        int kindIndex;
        if (kind == null) {
            kindIndex = -1;
        } else {
            // The kind's ordinal is looked up in a precomputed switch table. Table values 1, 2 and
            // 3 select LANGUAGE_VERSION, COMPILER_VERSION and API_VERSION, and any other value
            // throws.
            kindIndex = ac0.j_2.$SwitchMap$oc0$w0[kind.ordinal()];
        }
        VersionKindType kindType;
        if (kindIndex != -1) {
            if (kindIndex != 1) {
                if (kindIndex != 2) {
                    if (kindIndex != 3) {
                        throw new UnmatchedBranchException(8);
                    }
                    kindType = VersionKindType.API_VERSION;
                } else {
                    kindType = VersionKindType.COMPILER_VERSION;
                }
            } else {
                kindType = VersionKindType.LANGUAGE_VERSION;
            }
        } else {
            kindType = VersionKindType.UNKNOWN;
        }
        Severity severity;
        if (requirement != null) {
            severity = (Severity) requirement.third;
        } else {
            severity = null;
        }
        int severityIndex;
        if (severity == null) {
            severityIndex = -1;
        } else {
            // Severity goes through a second switch table the same way: 1 is WARNING, 2 is ERROR
            // and 3 is HIDDEN.
            severityIndex = ac0.j_2.$SwitchMap$oa0$a_2[severity.ordinal()];
        }
        RequirementLevelKind levelKind;
        if (severityIndex != -1) {
            if (severityIndex == 1) {
                levelKind = RequirementLevelKind.WARNING;
            } else if (severityIndex == 2) {
                levelKind = RequirementLevelKind.ERROR;
            } else {
                if (severityIndex != 3) {
                    throw new UnmatchedBranchException(8);
                }
                levelKind = RequirementLevelKind.HIDDEN;
            }
        } else {
            levelKind = RequirementLevelKind.HIDDEN;
        }
        // The result holds the kind in first, the level in second, the error code in third, the
        // message in fourth and the version as a VersionNumber in fifth.
        result.first = kindType;
        result.second = levelKind;
        result.third = requirement != null ? (Integer) requirement.fourth : null;
        result.fourth = requirement != null ? (String) requirement.fifth : missingMessage;
        if (requirement != null) {
            version = (VersionValue) requirement.first;
        }
        int major = version.major;
        int minor = version.minor;
        int patch = version.patch;
        result.fifth = new VersionNumber(major, minor, patch);
        return result;
    }

    /**
     * Like concatObjectStrings, but calls obj.toString() once and reuses that string for both the
     * capacity and the text.
     */
    public static String concatStringObject(byte b, Object obj, String str, String str2) {
        String string = obj.toString();
        return new StringBuilder(string.length() + b).append(str).append(string).append(str2).toString();
    }

    public static String getUrlPathAndQuery(UrlParts urlParts) {
        String str = urlParts.url;
        int indexOf = str.indexOf(47, urlParts.scheme.length() + 3);
        String pathPart = str.substring(indexOf, UrlParts.delimiterOffset(indexOf, str.length(), str, "?#"));
        // The query comes from encodedQuery() rather than from the URL text. A null query adds no
        // "?", so the example above gives "/a/b?x=1", and the same URL without a query gives
        // "/a/b".
        String query = urlParts.encodedQuery();
        if (query != null) {
            return pathPart + "?" + query;
        }
        return pathPart;
    }

    /**
     * Null or empty text returns an empty Rect without creating a Paint. Otherwise a fresh Paint
     * with the given size and typeface measures the whole string. Paint.getTextBounds reports the
     * box relative to the text origin on the baseline, so the top of text drawn above the baseline
     * is negative.
     */
    public static final Rect measureTextBounds(String str, float f, Typeface typeface) {
        Rect rect = new Rect();
        if (StringChecks.isNullOrEmpty(str)) {
            return rect;
        }
        Paint paint = new Paint();
        paint.setTextSize(f);
        paint.setTypeface(typeface);
        paint.getTextBounds(str, 0, str.length(), rect);
        return rect;
    }

    /**
     * Gives str2, str and str3 in that order; the capacity combines b with str's length through
     * EnumMappings.combineWithStringLength.
     */
    public static String concatStringPair(String str, String str2, byte b, String str3) {
        return new StringBuilder(EnumMappings.combineWithStringLength(b, str)).append(str2).append(str).append(str3).toString();
    }

    /**
     * Converts itinerary data into an Itinerary message of the same shape: one Directions message
     * per directions entry, and inside each one ListHolderMessage per item, all in input order.
     * Each item's type decides which message fills the holder and which valueCase is stored beside
     * it: 1 for labels, 5 for name pairs, 6 for text with a side, 9 for names and 10 for
     * attachments.
     */
    public static Itinerary buildItinerary(ItineraryData itineraryData) {
        com.google.android.libraries.navigation.internal.proto.v_2 itineraryBuilder = (ItineraryBuilder) Itinerary.DEFAULT_INSTANCE.u();
        List directionsList = itineraryData.directions;
        // The counts come from CompactList.size, so both lists must be CompactList instances or
        // the cast throws ClassCastException.
        int directionsCount = ((CompactList) directionsList).size;
        for (int i = 0; i < directionsCount; i++) {
            DirectionsData directionsData = (DirectionsData) directionsList.get(i);
            com.google.android.libraries.navigation.internal.proto.v_2 directionsBuilder = (DirectionsBuilder) Directions.DEFAULT_INSTANCE.u();
            List items = directionsData.items;
            int itemCount = ((CompactList) items).size;
            for (int j = 0; j < itemCount; j++) {
                ItemData item = (ItemData) items.get(j);
                int type = item.type;
                boolean flag = item.flag;
                String text = item.text;
                // ItemTypes.ordinalOf turns the stored int type into the case index. Kinds 0, 5
                // and 6 all build a LabelMessage from the text and flag, and differ only in the
                // value passed to TypeMapping.labelKind (3, 4 and 5).
                int kind = ItemTypes.ordinalOf(type);
                Leg leg = null;
                Side side = null;
                ListHolderMessage holder;
                switch (kind) {
                    case 0: {
                        com.google.android.libraries.navigation.internal.proto.v_2 holderBuilder = (SegmentBuilder) ListHolderMessage.DEFAULT_INSTANCE.u();
                        com.google.android.libraries.navigation.internal.proto.v_2 labelBuilder = (ConfigMessageBuilder) LabelMessage.DEFAULT_INSTANCE.u();
                        // Every field assignment in this method is preceded by the same o() test
                        // on the builder's b and the r() call; keep that pair in front of any
                        // added assignment.
                        if (!labelBuilder.b.o()) {
                            labelBuilder.r();
                        }
                        b0_2 labelMessage = labelBuilder.b;
                        ((LabelMessage) labelMessage).title = text;
                        if (!labelMessage.o()) {
                            labelBuilder.r();
                        }
                        b0_2 labelMessage2 = labelBuilder.b;
                        ((LabelMessage) labelMessage2).flag = flag;
                        if (!labelMessage2.o()) {
                            labelBuilder.r();
                        }
                        ((LabelMessage) labelBuilder.b).count = TypeMapping.labelKind(3);
                        if (!holderBuilder.b.o()) {
                            holderBuilder.r();
                        }
                        ListHolderMessage holderMessage = (ListHolderMessage) holderBuilder.b;
                        holderMessage.value = (LabelMessage) labelBuilder.u();
                        // valueCase records which kind of message holder.value carries, and it
                        // must match the message type stored there.
                        holderMessage.valueCase = 1;
                        holder = (ListHolderMessage) holderBuilder.u();
                        break;
                    }
                    case 1: {
                        com.google.android.libraries.navigation.internal.proto.v_2 holderBuilder = (SegmentBuilder) ListHolderMessage.DEFAULT_INSTANCE.u();
                        com.google.android.libraries.navigation.internal.proto.v_2 nameBuilder = (ItemListMessageBuilder) NameMessage.DEFAULT_INSTANCE.u();
                        if (!nameBuilder.b.o()) {
                            nameBuilder.r();
                        }
                        b0_2 nameMessage = nameBuilder.b;
                        ((NameMessage) nameMessage).name = text;
                        // This case also copies item.value as the label; no other case reads
                        // item.value.
                        String value = item.value;
                        if (!nameMessage.o()) {
                            nameBuilder.r();
                        }
                        ((NameMessage) nameBuilder.b).label = value;
                        if (!holderBuilder.b.o()) {
                            holderBuilder.r();
                        }
                        ListHolderMessage holderMessage = (ListHolderMessage) holderBuilder.b;
                        holderMessage.value = (NameMessage) nameBuilder.u();
                        holderMessage.valueCase = 5;
                        holder = (ListHolderMessage) holderBuilder.u();
                        break;
                    }
                    case 2: {
                        com.google.android.libraries.navigation.internal.proto.v_2 holderBuilder = (SegmentBuilder) ListHolderMessage.DEFAULT_INSTANCE.u();
                        com.google.android.libraries.navigation.internal.proto.v_2 textBuilder = (TextValueBuilder) TextValue.defaultInstance.u();
                        if (!textBuilder.b.o()) {
                            textBuilder.r();
                        }
                        ((TextValue) textBuilder.b).text = text;
                        // Side options map by ordinal: 0 to SIDE_LEFT, 1 to SIDE_RIGHT, 2 to
                        // SIDE_UNSPECIFIED. Any other ordinal throws IllegalArgumentException
                        // naming the value.
                        SideOption sideOption = item.side;
                        if (sideOption != null) {
                            int ordinal = sideOption.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        throw new IllegalArgumentException("unknown enum value: "
                                                .concat(String.valueOf(sideOption)));
                                    }
                                    side = Side.SIDE_UNSPECIFIED;
                                } else {
                                    side = Side.SIDE_RIGHT;
                                }
                            } else {
                                side = Side.SIDE_LEFT;
                            }
                        }
                        if (!textBuilder.b.o()) {
                            textBuilder.r();
                        }
                        ((TextValue) textBuilder.b).count = side.a();
                        if (!holderBuilder.b.o()) {
                            holderBuilder.r();
                        }
                        ListHolderMessage holderMessage = (ListHolderMessage) holderBuilder.b;
                        holderMessage.value = (TextValue) textBuilder.u();
                        holderMessage.valueCase = 6;
                        holder = (ListHolderMessage) holderBuilder.u();
                        break;
                    }
                    case 3: {
                        com.google.android.libraries.navigation.internal.proto.v_2 holderBuilder = (SegmentBuilder) ListHolderMessage.DEFAULT_INSTANCE.u();
                        com.google.android.libraries.navigation.internal.proto.v_2 nameBuilder = (NamesBuilder) Name.defaultInstance.u();
                        if (!nameBuilder.b.o()) {
                            nameBuilder.r();
                        }
                        ((Name) nameBuilder.b).label = text;
                        if (!holderBuilder.b.o()) {
                            holderBuilder.r();
                        }
                        ListHolderMessage holderMessage = (ListHolderMessage) holderBuilder.b;
                        holderMessage.value = (Name) nameBuilder.u();
                        holderMessage.valueCase = 9;
                        holder = (ListHolderMessage) holderBuilder.u();
                        break;
                    }
                    case 4: {
                        com.google.android.libraries.navigation.internal.proto.v_2 holderBuilder = (SegmentBuilder) ListHolderMessage.DEFAULT_INSTANCE.u();
                        com.google.android.libraries.navigation.internal.proto.v_2 attachmentBuilder = (AttachmentBuilder) Attachment.defaultInstance.u();
                        if (!attachmentBuilder.b.o()) {
                            attachmentBuilder.r();
                        }
                        ((Attachment) attachmentBuilder.b).name = text;
                        // The leg's maneuver is converted by ManeuverConverters.MANEUVER, and the
                        // result's a() value is stored as the leg's count.
                        LegData legData = item.leg;
                        if (legData != null) {
                            com.google.android.libraries.navigation.internal.proto.v_2 legBuilder = (LegBuilder) Leg.DEFAULT_INSTANCE.u();
                            Maneuver2 maneuver = (Maneuver2) ManeuverConverters.MANEUVER.convert(legData.maneuver);
                            if (!legBuilder.b.o()) {
                                legBuilder.r();
                            }
                            ((Leg) legBuilder.b).count = maneuver.a();
                            leg = (Leg) legBuilder.u();
                        }
                        if (!attachmentBuilder.b.o()) {
                            attachmentBuilder.r();
                        }
                        Attachment attachment = (Attachment) attachmentBuilder.b;
                        leg.getClass();
                        attachment.payload = leg;
                        attachment.kind |= 1;
                        if (!holderBuilder.b.o()) {
                            holderBuilder.r();
                        }
                        ListHolderMessage holderMessage = (ListHolderMessage) holderBuilder.b;
                        holderMessage.value = (Attachment) attachmentBuilder.u();
                        holderMessage.valueCase = 10;
                        holder = (ListHolderMessage) holderBuilder.u();
                        break;
                    }
                    case 5: {
                        com.google.android.libraries.navigation.internal.proto.v_2 holderBuilder = (SegmentBuilder) ListHolderMessage.DEFAULT_INSTANCE.u();
                        com.google.android.libraries.navigation.internal.proto.v_2 labelBuilder = (ConfigMessageBuilder) LabelMessage.DEFAULT_INSTANCE.u();
                        if (!labelBuilder.b.o()) {
                            labelBuilder.r();
                        }
                        b0_2 labelMessage = labelBuilder.b;
                        ((LabelMessage) labelMessage).title = text;
                        if (!labelMessage.o()) {
                            labelBuilder.r();
                        }
                        b0_2 labelMessage2 = labelBuilder.b;
                        ((LabelMessage) labelMessage2).flag = flag;
                        if (!labelMessage2.o()) {
                            labelBuilder.r();
                        }
                        ((LabelMessage) labelBuilder.b).count = TypeMapping.labelKind(4);
                        if (!holderBuilder.b.o()) {
                            holderBuilder.r();
                        }
                        ListHolderMessage holderMessage = (ListHolderMessage) holderBuilder.b;
                        holderMessage.value = (LabelMessage) labelBuilder.u();
                        holderMessage.valueCase = 1;
                        holder = (ListHolderMessage) holderBuilder.u();
                        break;
                    }
                    case 6: {
                        com.google.android.libraries.navigation.internal.proto.v_2 holderBuilder = (SegmentBuilder) ListHolderMessage.DEFAULT_INSTANCE.u();
                        com.google.android.libraries.navigation.internal.proto.v_2 labelBuilder = (ConfigMessageBuilder) LabelMessage.DEFAULT_INSTANCE.u();
                        if (!labelBuilder.b.o()) {
                            labelBuilder.r();
                        }
                        b0_2 labelMessage = labelBuilder.b;
                        ((LabelMessage) labelMessage).title = text;
                        if (!labelMessage.o()) {
                            labelBuilder.r();
                        }
                        b0_2 labelMessage2 = labelBuilder.b;
                        ((LabelMessage) labelMessage2).flag = flag;
                        if (!labelMessage2.o()) {
                            labelBuilder.r();
                        }
                        ((LabelMessage) labelBuilder.b).count = TypeMapping.labelKind(5);
                        if (!holderBuilder.b.o()) {
                            holderBuilder.r();
                        }
                        ListHolderMessage holderMessage = (ListHolderMessage) holderBuilder.b;
                        holderMessage.value = (LabelMessage) labelBuilder.u();
                        holderMessage.valueCase = 1;
                        holder = (ListHolderMessage) holderBuilder.u();
                        break;
                    }
                    // An unknown item kind still adds an entry, the shared default instance, so
                    // each Directions message holds exactly as many holders as its input had
                    // items.
                    default:
                        holder = ListHolderMessage.DEFAULT_INSTANCE;
                        break;
                }
                if (!directionsBuilder.b.o()) {
                    directionsBuilder.r();
                }
                Directions directions = (Directions) directionsBuilder.b;
                holder.getClass();
                // Before each add, the list's a flag is checked. When it is false, the list is
                // replaced by ProtoLists.mutableCopy of itself, and the holder is appended to the
                // replacement.
                com.google.android.libraries.navigation.internal.proto.s0 directionItems = directions.holders;
                if (!((a2_2) directionItems).a) {
                    directions.holders = ProtoLists.mutableCopy(directionItems);
                }
                directions.holders.add(holder);
            }
            if (!itineraryBuilder.b.o()) {
                itineraryBuilder.r();
            }
            Itinerary itinerary = (Itinerary) itineraryBuilder.b;
            // Each Directions message is finished only after all its items are added, then
            // appended to the itinerary with the same list-replacement step.
            Directions builtDirections = (Directions) directionsBuilder.u();
            com.google.android.libraries.navigation.internal.proto.s0 itineraryDirections = itinerary.directions;
            if (!((a2_2) itineraryDirections).a) {
                itinerary.directions = ProtoLists.mutableCopy(itineraryDirections);
            }
            itinerary.directions.add(builtDirections);
        }
        return (Itinerary) itineraryBuilder.u();
    }

    /**
     * Uses the same layout as formatPairParens (str, obj2, str2, obj and ")"), except
     * obj2.toString() is called directly. A null obj2 therefore throws, while a null obj still
     * prints as "null".
     */
    public static String formatVersionPair(Object obj, Object obj2, byte b, String str, String str2) {
        return new StringBuilder(obj2.toString().length() + b + String.valueOf(obj).length() + 1).append(str).append(obj2).append(str2).append(obj).append(")").toString();
    }

    /**
     * Gives "R." followed by the resource type, a dot and the entry name, such as
     * "R.drawable.pin". An id the resources do not know throws Resources.NotFoundException, and
     * the fallback text is "Unknown Android resource (" plus the decimal id plus ")".
     */
    public static String getResourceName(Context context, int i) {
        try {
            Locale locale = Locale.US;
            return "R." + context.getResources().getResourceTypeName(i) + "." + context.getResources().getResourceEntryName(i);
        } catch (Resources.NotFoundException unused) {
            return concatIntWithStrings((byte) 27, i, "Unknown Android resource (", ")");
        }
    }

    /**
     * Parses a slash-separated class id. A leading dot marks the id as local and is removed.
     * Everything before the last '/' becomes the package, with slashes turned into dots;
     * everything after it becomes the relative class name, which keeps its dots. So
     * "a/b/Outer.Inner" gives package "a.b", class "Outer.Inner", not local. With no slash, the
     * package is empty and the whole string is the class name.
     */
    public static final ClassIdentifier parseClassIdString(String str) {
        boolean isLocal = StringOps.startsWith(str, ".");
        if (isLocal) {
            str = str.substring(1);
            Preconditions.checkValueNotNull("substring(...)", str);
        }
        Object root = QualifiedName.ROOT;
        int lastSlash = StringOps.lastIndexOf(str, '/');
        String packagePath;
        if (lastSlash == -1) {
            packagePath = "";
        } else {
            packagePath = str.substring(0, lastSlash);
            Preconditions.checkValueNotNull("substring(...)", packagePath);
        }
        String packageName = StringOps.replace(packagePath, '/', '.');
        QualifiedName packageFqName = new QualifiedName(packageName);
        String className = StringOps.substringAfterLast(str, '/', str);
        QualifiedName relativeName = new QualifiedName(className);
        return new ClassIdentifier(packageFqName, relativeName, isLocal);
    }

    /**
     * Rounds to whole seconds with Math.round on the double second count, so halves round toward
     * positive infinity: 2.5 s gives 3 s and -2.5 s gives -2 s.
     */
    public static Duration roundDurationToSeconds(Duration duration) {
        return Duration.ofSeconds(Math.round(DurationConverter.toSecondsDouble(duration)));
    }

    /**
     * Builds a MetadataNode tree from an expression proto. Each and-argument becomes a child in
     * primaryList and each or-argument a child in secondaryList, both in proto order and by
     * recursion, so the depth follows the nesting of the expression. An instance type, when
     * present, is passed through loadTypeDescriptor, so its metadata errors are thrown from here.
     */
    public static final MetadataNode buildSpanList(ExpressionProto expression, LabelRequest labelRequest) {
        MetadataNode node = new MetadataNode(1);
        int flags = expression.flags;
        if ((expression.bitField & 4) == 4) {
            ConstantValueProto constantValue = expression.constantValue;
            // When bit 4 is set, a null constant throws IllegalArgumentException, and an ordinal
            // outside 0 to 2 throws UnmatchedBranchException.
            if (constantValue == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            int ordinal = constantValue.ordinal();
            if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                throw new UnmatchedBranchException(8);
            }
        }
        TypeTable typeTable = labelRequest.typeTable;
        int bitField = expression.bitField;
        TypeProto instanceType;
        // The instance type is taken inline when bit 8 is set, otherwise from the type table by id
        // when bit 0x10 is set; inline wins when both are set.
        if ((bitField & 8) == 8) {
            instanceType = expression.isInstanceType;
        } else if ((bitField & 0x10) == 16) {
            instanceType = typeTable.get(expression.isInstanceTypeId);
        } else {
            instanceType = null;
        }
        if (instanceType != null) {
            loadTypeDescriptor(instanceType, labelRequest);
        }
        List andArguments = expression.andArguments;
        Preconditions.checkValueNotNull("getAndArgumentList(...)", andArguments);
        for (ExpressionProto argument : (List<ExpressionProto>) andArguments) {
            Preconditions.checkNotNull(argument);
            MetadataNode child = buildSpanList(argument, labelRequest);
            node.primaryList.add(child);
        }
        List orArguments = expression.orArguments;
        Preconditions.checkValueNotNull("getOrArgumentList(...)", orArguments);
        for (ExpressionProto argument : (List<ExpressionProto>) orArguments) {
            Preconditions.checkNotNull(argument);
            MetadataNode child = buildSpanList(argument, labelRequest);
            node.secondaryList.add(child);
        }
        return node;
    }

    /**
     * Copies selected saved-state entries from bundle into bundle2; if either is null, nothing
     * happens. Inside the "map_state" sub-bundle only listed keys move: the three option and
     * camera parcelables when non-null, and the indoor state, bounds, paddings, compass flag and
     * zoom preferences whenever their key exists. The destination's own "map_state" is reused if
     * present, so its other entries survive and matching keys are overwritten.
     */
    public static void copyMapState(Bundle bundle, Bundle bundle2) {
        if (bundle == null || bundle2 == null) {
            return;
        }
        // Each bundle gets this class's class loader before it is read, so the stored Parcelables
        // are unparceled with classes from this loader.
        bundle.setClassLoader(MapsUtils.class.getClassLoader());
        Bundle bundle3 = bundle.getBundle("map_state");
        if (bundle3 == null) {
            bundle3 = null;
        } else {
            bundle3.setClassLoader(MapsUtils.class.getClassLoader());
        }
        if (bundle3 != null) {
            bundle2.setClassLoader(MapsUtils.class.getClassLoader());
            Bundle bundleInstrument = bundle2.getBundle("map_state");
            if (bundleInstrument == null) {
                bundleInstrument = new Bundle();
            }
            bundleInstrument.setClassLoader(MapsUtils.class.getClassLoader());
            Parcelable parcelable = bundle3.getParcelable("MapOptions");
            if (parcelable != null) {
                bundleInstrument.putParcelable("MapOptions", parcelable);
            }
            Parcelable parcelable2 = bundle3.getParcelable("StreetViewPanoramaOptions");
            if (parcelable2 != null) {
                bundleInstrument.putParcelable("StreetViewPanoramaOptions", parcelable2);
            }
            Parcelable parcelable3 = bundle3.getParcelable("camera");
            if (parcelable3 != null) {
                bundleInstrument.putParcelable("camera", parcelable3);
            }
            if (bundle3.containsKey("indoor_state")) {
                bundleInstrument.putBundle("indoor_state", bundle3.getBundle("indoor_state"));
            }
            if (bundle3.containsKey("lat_lng_bounds")) {
                bundleInstrument.putParcelable("lat_lng_bounds", bundle3.getParcelable("lat_lng_bounds"));
            }
            if (bundle3.containsKey("paddings")) {
                bundleInstrument.putIntegerArrayList("paddings", bundle3.getIntegerArrayList("paddings"));
            }
            if (bundle3.containsKey("compass_enabled")) {
                bundleInstrument.putBoolean("compass_enabled", bundle3.getBoolean("compass_enabled"));
            }
            if (bundle3.containsKey("min_zoom_preference")) {
                bundleInstrument.putFloat("min_zoom_preference", bundle3.getFloat("min_zoom_preference"));
            }
            if (bundle3.containsKey("max_zoom_preference")) {
                bundleInstrument.putFloat("max_zoom_preference", bundle3.getFloat("max_zoom_preference"));
            }
            // The sub-bundle is put back even when it was reused, which also stores one that was
            // created fresh above.
            bundle2.putBundle("map_state", bundleInstrument);
        }
        // Outside map_state, only the position string and the ambient flag key are copied. The
        // ambient flag reads as false if the stored value is not a boolean.
        if (bundle.containsKey("position")) {
            bundle2.putString("position", bundle.getString("position"));
        }
        if (bundle.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
            bundle2.putBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", bundle.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false));
        }
    }

    /**
     * Builds a PropertyModel from a property proto. The name is resolved in the string table, and
     * everything after the flags is loaded with a child request that also covers the property's
     * type parameters. Type parameters, context receiver types and version requirements are added
     * to the model, while the receiver, setter parameter and return type go through the same
     * loaders. For each metadata extension, the property's annotation lists are read and its JVM
     * signatures are looked up.
     */
    public static final PropertyModel loadPropertyDescriptor(PropertyProto property, LabelRequest labelRequest) {
        Preconditions.checkParameterNotNull("<this>", property);
        Object defaults = PropertyModel.DEFAULTS;
        int flags = property.flags;
        int nameIndex = property.name;
        String name = labelRequest.strings.getString(nameIndex);
        // Bit 0x100 marks explicit getter flags and bit 0x200 explicit setter flags. A missing one
        // falls back to toVersionFlags(property.flags), so a proto with only getter flags gets
        // derived setter flags.
        int getterFlags = (property.bitField & 0x100) == 256 ? property.getterFlags : toVersionFlags(property.flags);
        int setterFlags = (property.bitField & 0x200) == 512 ? property.setterFlags : toVersionFlags(property.flags);
        PropertyModel model = new PropertyModel(name, flags, getterFlags, setterFlags);
        List typeParameters = property.typeParameters;
        Preconditions.checkValueNotNull("getTypeParameterList(...)", typeParameters);
        // Every later loader call uses childRequest, not labelRequest, so type parameter names met
        // in loadTypeDescriptor are looked up through the request built from this property's list.
        LabelRequest childRequest = labelRequest.withTypeParameters(typeParameters);
        TypeTable typeTable = childRequest.typeTable;
        List typeParameterList = property.typeParameters;
        Preconditions.checkValueNotNull("getTypeParameterList(...)", typeParameterList);
        for (TypeParameterProto typeParameter : (List<TypeParameterProto>) typeParameterList) {
            Preconditions.checkNotNull(typeParameter);
            MetadataNode typeParameterNode = loadTypeParameterSpan(typeParameter, childRequest);
            model.typeParameters.add(typeParameterNode);
        }
        TypeProto receiverType = CommonHelpers.receiverType(property, typeTable);
        if (receiverType != null) {
            loadTypeDescriptor(receiverType, childRequest);
        }
        for (TypeProto contextReceiver : (List<TypeProto>) CommonHelpers.contextReceiverTypes(property, typeTable)) {
            TypeModel contextReceiverModel = loadTypeDescriptor(contextReceiver, childRequest);
            model.contextReceiverTypes.add(contextReceiverModel);
        }
        if ((property.bitField & 0x80) == 128) {
            ValueParameterProto setterParameter = property.setterValueParameter;
            Preconditions.checkValueNotNull("getSetterValueParameter(...)", setterParameter);
            loadValueParameter(setterParameter, childRequest);
        }
        loadTypeDescriptor(CommonHelpers.returnType(property, typeTable), childRequest);
        List versionRequirements = property.versionRequirements;
        Preconditions.checkValueNotNull("getVersionRequirementList(...)", versionRequirements);
        for (Integer requirementId : (List<Integer>) versionRequirements) {
            Preconditions.checkNotNull(requirementId);
            DataHolder requirement = loadVersionRequirement(requirementId, childRequest);
            model.versionRequirements.add(requirement);
        }
        // The loop runs once per extension in the request and casts each one to
        // JvmMetadataExtensions, so a request holding another kind of extension throws
        // ClassCastException. An empty extension list skips all annotation and signature reading.
        for (MetadataExtension extension : (List<MetadataExtension>) childRequest.extensions) {
            ((JvmMetadataExtensions) extension).getClass();
            StringTable strings = childRequest.strings;
            ExtensionType extensionType = JvmPropertyExtension.TYPE;
            Preconditions.checkParameterNotNull("type", extensionType);
            JvmPropertyExtension jvmExtension = (JvmPropertyExtension) (PropertyExtension) ExtensionLists.getOrCreate(model.extensions, extensionType);
            List annotations = property.annotations;
            Preconditions.checkValueNotNull("getAnnotationList(...)", annotations);
            for (AnnotationProto annotation : (List<AnnotationProto>) annotations) {
                Preconditions.checkNotNull(annotation);
                AnnotationModel annotationModel = MetadataReaders.readAnnotation(annotation, strings);
                model.annotations.add(annotationModel);
            }
            List getterAnnotations = property.getterAnnotations;
            Preconditions.checkValueNotNull("getGetterAnnotationList(...)", getterAnnotations);
            ArrayList getterTarget = model.getter.annotations;
            for (AnnotationProto annotation : (List<AnnotationProto>) getterAnnotations) {
                Preconditions.checkNotNull(annotation);
                getterTarget.add(MetadataReaders.readAnnotation(annotation, strings));
            }
            AccessorModel setter = model.setter;
            // Setter annotations are read only when the model has a setter object; without one,
            // setterAnnotations is not visited.
            if (setter != null) {
                List setterAnnotations = property.setterAnnotations;
                Preconditions.checkValueNotNull("getSetterAnnotationList(...)", setterAnnotations);
                ArrayList setterTarget = setter.annotations;
                for (AnnotationProto annotation : (List<AnnotationProto>) setterAnnotations) {
                    Preconditions.checkNotNull(annotation);
                    setterTarget.add(MetadataReaders.readAnnotation(annotation, strings));
                }
            }
            List receiverAnnotations = property.extensionReceiverAnnotations;
            Preconditions.checkValueNotNull("getExtensionReceiverAnnotationList(...)", receiverAnnotations);
            for (AnnotationProto annotation : (List<AnnotationProto>) receiverAnnotations) {
                Preconditions.checkNotNull(annotation);
                AnnotationModel annotationModel = MetadataReaders.readAnnotation(annotation, strings);
                model.extensionReceiverAnnotations.add(annotationModel);
            }
            List backingFieldAnnotations = property.backingFieldAnnotations;
            Preconditions.checkValueNotNull("getBackingFieldAnnotationList(...)", backingFieldAnnotations);
            for (AnnotationProto annotation : (List<AnnotationProto>) backingFieldAnnotations) {
                Preconditions.checkNotNull(annotation);
                AnnotationModel annotationModel = MetadataReaders.readAnnotation(annotation, strings);
                model.backingFieldAnnotations.add(annotationModel);
            }
            List delegateFieldAnnotations = property.delegateFieldAnnotations;
            Preconditions.checkValueNotNull("getDelegateFieldAnnotationList(...)", delegateFieldAnnotations);
            for (AnnotationProto annotation : (List<AnnotationProto>) delegateFieldAnnotations) {
                Preconditions.checkNotNull(annotation);
                AnnotationModel annotationModel = MetadataReaders.readAnnotation(annotation, strings);
                model.delegateFieldAnnotations.add(annotationModel);
            }
            ExtensionRegistry registry = JvmSignatures.EXTENSION_REGISTRY;
            // The JVM signature is read both in resolved form through
            // JvmSignatures.propertySignature and as the raw PROPERTY_SIGNATURE extension. The
            // field, synthetic, delegate and accessor signatures are each taken only when their
            // marker is set: hasField(), then bits 8, 2 and 0x10.
            FieldSignature fieldSignature = JvmSignatures.propertySignature(property, strings, typeTable, true);
            GeneratedExtension signatureExtension = JvmExtensions.PROPERTY_SIGNATURE;
            Preconditions.checkValueNotNull("propertySignature", signatureExtension);
            PropertySignatureProto signature = (PropertySignatureProto) ExtensionAccess.getExtensionOrNull(property, signatureExtension);
            MemberSignatureProto accessorSignature = null;
            MemberSignatureProto fieldSignatureProto;
            if (signature != null && signature.hasField()) {
                fieldSignatureProto = signature.fieldSignature;
            } else {
                fieldSignatureProto = null;
            }
            MemberSignatureProto syntheticSignature;
            if (signature != null && (signature.bitField & 8) == 8) {
                syntheticSignature = signature.syntheticSignature;
            } else {
                syntheticSignature = null;
            }
            Object propertyFlags = property.getExtension(JvmExtensions.FLAGS);
            Preconditions.checkValueNotNull("getExtension(...)", propertyFlags);
            ((Number) propertyFlags).intValue();
            if (fieldSignature != null) {
                String fieldName = fieldSignature.name;
                String fieldDescriptor = fieldSignature.desc;
                Preconditions.checkParameterNotNull("name", fieldName);
                Preconditions.checkParameterNotNull("descriptor", fieldDescriptor);
            }
            if (fieldSignatureProto != null) {
                strings.getString(fieldSignatureProto.name);
                strings.getString(fieldSignatureProto.desc);
            }
            if (syntheticSignature != null) {
                strings.getString(syntheticSignature.name);
                strings.getString(syntheticSignature.desc);
            }
            MemberSignatureProto delegateSignature;
            if (signature != null && (signature.bitField & 2) == 2) {
                delegateSignature = signature.delegateSignature;
            } else {
                delegateSignature = null;
            }
            if (delegateSignature != null) {
                strings.getString(delegateSignature.name);
                strings.getString(delegateSignature.desc);
            }
            if (signature != null && (signature.bitField & 0x10) == 16) {
                accessorSignature = signature.accessorSignature;
            }
            if (accessorSignature != null) {
                strings.getString(accessorSignature.name);
                strings.getString(accessorSignature.desc);
            }
        }
        return model;
    }

    /**
     * Passes silently when z is true. When z is false, the message object is first checked by
     * MetadataReaders.checkMessageNotNull, then a DeveloperArgumentException with
     * String.valueOf(obj) as its text is thrown.
     */
    public static void checkDeveloperErrorState(Object obj, boolean z) {
        if (!z) {
            MetadataReaders.checkMessageNotNull("Developer error message cannot be null.", obj);
            throw new DeveloperArgumentException(String.valueOf(obj));
        }
    }

    /**
     * Builds a TypeModel from a type proto, recursing with the same request for the arguments, the
     * outer type, the abbreviated type and the flexible upper bound. The flags pack nullability
     * into bit 0 and the proto flags above it: a nullable type with proto flags 2 gives 1 + 4 = 5.
     */
    public static final TypeModel loadTypeDescriptor(TypeProto type, LabelRequest labelRequest) {
        TypeTable typeTable = labelRequest.typeTable;
        StringTable strings = labelRequest.strings;
        int flags = (type.nullable ? 1 : 0) + (type.flags << 1);
        TypeModel model = new TypeModel(flags);
        Classifier classifier;
        // The classifier is chosen in this order: class name first, then type alias (bit 0x80),
        // then a type parameter by id (bit 0x20), then one by name (bit 0x40) resolved through the
        // request. A type with none of these throws MetadataException, and so does a name the
        // request cannot resolve.
        if (type.hasClassName()) {
            String className = MetadataReaders.className(strings, type.className);
            classifier = new ClassClassifier(className);
        } else {
            int bitField = type.bitField;
            if ((bitField & 0x80) == 128) {
                String aliasName = MetadataReaders.className(strings, type.typeAliasName);
                classifier = new TypeAliasClassifier(aliasName);
            } else if ((bitField & 0x20) == 32) {
                int typeParameter = type.typeParameter;
                classifier = new TypeParameterClassifier(typeParameter);
            } else {
                if ((bitField & 0x40) != 64) {
                    throw new MetadataException("No classifier (class, type alias or type parameter) recorded for Type");
                }
                Integer typeParameterId = labelRequest.getTypeParameterId(type.typeParameterName);
                if (typeParameterId == null) {
                    String message = "No type parameter id for ".concat(strings.getString(type.typeParameterName));
                    throw new MetadataException(message);
                }
                int id = typeParameterId;
                classifier = new TypeParameterClassifier(id);
            }
        }
        model.classifier = classifier;
        FlexibleUpperBound upperBound = null;
        Iterator iterator = type.arguments.iterator();
        while (iterator.hasNext()) {
            VarianceKind variance = null;
            TypeArgumentProto argument = (TypeArgumentProto) iterator.next();
            ProjectionProto projection = argument.projection;
            if (projection == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // Projection ordinals 0, 1 and 2 map to IN, OUT and INVARIANT. Ordinal 3 leaves
            // variance null and adds the shared STAR projection, and any other ordinal throws.
            int ordinal = projection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new UnmatchedBranchException(8);
                        }
                    } else {
                        variance = VarianceKind.INVARIANT;
                    }
                } else {
                    variance = VarianceKind.OUT;
                }
            } else {
                variance = VarianceKind.IN;
            }
            ArrayList arguments = model.arguments;
            if (variance != null) {
                TypeProto argumentType = CommonHelpers.argumentType(argument, typeTable);
                // A non-star projection must come with an argument type; otherwise
                // MetadataException is thrown.
                if (argumentType == null) {
                    throw new MetadataException("No type argument for non-STAR projection in Type");
                }
                TypeModel argumentModel = loadTypeDescriptor(argumentType, labelRequest);
                arguments.add(new TypeProjectionModel(variance, argumentModel));
                continue;
            }
            arguments.add(TypeProjectionModel.STAR);
        }
        TypeProto outerType = CommonHelpers.outerType(type, typeTable);
        model.outerType = outerType != null ? loadTypeDescriptor(outerType, labelRequest) : null;
        TypeProto abbreviatedType = CommonHelpers.abbreviatedType(type, typeTable);
        model.abbreviatedType = abbreviatedType != null ? loadTypeDescriptor(abbreviatedType, labelRequest) : null;
        TypeProto flexibleUpperBound = CommonHelpers.flexibleUpperBound(type, typeTable);
        if (flexibleUpperBound != null) {
            TypeModel upperBoundModel = loadTypeDescriptor(flexibleUpperBound, labelRequest);
            // The flexibility id is kept only when bit 2 is set and is otherwise null, even when
            // an upper bound exists.
            String typeFlexibilityId = (type.bitField & 2) == 2 ? strings.getString(type.flexibleTypeCapabilitiesId) : null;
            upperBound = new FlexibleUpperBound();
            upperBound.type = upperBoundModel;
            upperBound.typeFlexibilityId = typeFlexibilityId;
        }
        model.flexibleUpperBound = upperBound;
        // For each extension, the raw flag and the type annotations are copied from the proto's
        // JVM extensions into the JvmTypeExtension held in model.extensions.
        for (MetadataExtension extension : (List<MetadataExtension>) labelRequest.extensions) {
            ((JvmMetadataExtensions) extension).getClass();
            ExtensionType extensionType = JvmTypeExtension.TYPE;
            Preconditions.checkParameterNotNull("type", extensionType);
            JvmTypeExtension jvmExtension = (JvmTypeExtension) (TypeExtension) ExtensionLists.getOrCreate(model.extensions, extensionType);
            Object isRaw = type.getExtension(JvmExtensions.IS_RAW);
            Preconditions.checkValueNotNull("getExtension(...)", isRaw);
            jvmExtension.isRaw = (Boolean) isRaw;
            for (AnnotationProto annotation : (List<AnnotationProto>) type.getExtension(JvmExtensions.TYPE_ANNOTATIONS)) {
                ArrayList annotations = jvmExtension.annotations;
                Preconditions.checkNotNull(annotation);
                annotations.add(MetadataReaders.readAnnotation(annotation, strings));
            }
        }
        return model;
    }

    /**
     * True only when the account type equals the fixed account type string; for a null account,
     * null is compared against it.
     */
    public static final boolean isGoogleAccount(Account account) {
        return Preconditions.areEqual(account != null ? account.type : null, "com.google");
    }

    /**
     * Builds a MetadataNode for a type parameter holding 1 or 0 for reified, its name and its
     * variance, then adds each upper bound's TypeModel to primaryList in order. Variance ordinals
     * 0, 1 and 2 map to IN, OUT and INVARIANT; there is no star case, so any other ordinal throws
     * UnmatchedBranchException. The JVM extension goes into secondaryList, and its annotations
     * come from TYPE_PARAMETER_ANNOTATIONS.
     */
    public static final MetadataNode loadTypeParameterSpan(TypeParameterProto typeParameter, LabelRequest labelRequest) {
        StringTable strings = labelRequest.strings;
        VarianceProto varianceProto = typeParameter.variance;
        if (varianceProto == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        int ordinal = varianceProto.ordinal();
        VarianceKind variance;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new UnmatchedBranchException(8);
                }
                variance = VarianceKind.INVARIANT;
            } else {
                variance = VarianceKind.OUT;
            }
        } else {
            variance = VarianceKind.IN;
        }
        MetadataNode node = new MetadataNode(typeParameter.reified ? 1 : 0, strings.getString(typeParameter.name), variance);
        for (TypeProto bound : (List<TypeProto>) CommonHelpers.upperBounds(typeParameter, labelRequest.typeTable)) {
            TypeModel boundModel = loadTypeDescriptor(bound, labelRequest);
            node.primaryList.add(boundModel);
        }
        for (MetadataExtension extension : (List<MetadataExtension>) labelRequest.extensions) {
            ((JvmMetadataExtensions) extension).getClass();
            ExtensionType extensionType = JvmTypeParameterExtension.TYPE;
            Preconditions.checkParameterNotNull("type", extensionType);
            JvmTypeParameterExtension jvmExtension = (JvmTypeParameterExtension) (TypeParameterExtension) ExtensionLists.getOrCreate(node.secondaryList, extensionType);
            for (AnnotationProto annotation : (List<AnnotationProto>) typeParameter.getExtension(JvmExtensions.TYPE_PARAMETER_ANNOTATIONS)) {
                ArrayList annotations = jvmExtension.annotations;
                Preconditions.checkNotNull(annotation);
                annotations.add(MetadataReaders.readAnnotation(annotation, strings));
            }
        }
        return node;
    }

    /**
     * Compares by identity; a null mode is simply false.
     */
    public static boolean isWalkMode(RateValue travelMode) {
        return travelMode == RateValue.WALK;
    }

    /** Whether the travel mode is a driving one (DRIVE, TWO_WHEELER: the modes ProviderSwitcher treats as driving). */
    public static boolean isDrivingMode(RateValue travelMode) {
        return travelMode == RateValue.DRIVE || travelMode == RateValue.TWO_WHEELER;
    }

    /**
     * Builds a ValueParameterModel from the proto's flags and the resolved name. The parameter
     * type, a vararg element type if present, and an annotation default value when bit 0x40 is set
     * all go through the type and annotation readers with the same request. Only the annotations,
     * read once per extension, are added to the model.
     */
    public static final ValueParameterModel loadValueParameter(ValueParameterProto parameter, LabelRequest labelRequest) {
        int flags = parameter.flags;
        int nameIndex = parameter.name;
        StringTable strings = labelRequest.strings;
        String name = strings.getString(nameIndex);
        ValueParameterModel model = new ValueParameterModel(flags, name);
        TypeTable typeTable = labelRequest.typeTable;
        loadTypeDescriptor(CommonHelpers.parameterType(parameter, typeTable), labelRequest);
        TypeProto varargElementType = CommonHelpers.varargElementType(parameter, typeTable);
        if (varargElementType != null) {
            loadTypeDescriptor(varargElementType, labelRequest);
        }
        if ((parameter.bitField & 0x40) == 64) {
            AnnotationArgumentValue defaultValue = parameter.defaultValue;
            Preconditions.checkValueNotNull("getAnnotationParameterDefaultValue(...)", defaultValue);
            MetadataReaders.readAnnotationArgument(defaultValue, strings);
        }
        for (MetadataExtension extension : (List<MetadataExtension>) labelRequest.extensions) {
            ((JvmMetadataExtensions) extension).getClass();
            List annotations = parameter.annotations;
            Preconditions.checkValueNotNull("getAnnotationList(...)", annotations);
            for (AnnotationProto annotation : (List<AnnotationProto>) annotations) {
                Preconditions.checkNotNull(annotation);
                AnnotationModel annotationModel = MetadataReaders.readAnnotation(annotation, strings);
                model.annotations.add(annotationModel);
            }
        }
        return model;
    }

    /**
     * The reader paired with writeParcelable. A 0 int yields null without touching the creator;
     * any other value hands the parcel at its current position to creator.createFromParcel.
     */
    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }

    /**
     * Converts to milliseconds, rounding the sub-millisecond remainder half up. 1.0015 s is 1 s
     * plus 1,500,000 ns, giving 1000 + 1 + 1 = 1002 ms. Because Duration keeps nanos non-negative
     * even for negative values, -0.0005 s is -1 s plus 999,500,000 ns and gives -1000 + 999 + 1 =
     * 0.
     */
    public static Duration roundDurationToMillis(Duration duration) {
        long seconds = duration.getSeconds() * 1000;
        long nano = duration.getNano();
        return Duration.ofMillis(((nano % 1000000) >= 500000 ? 1 : 0) + seconds + (nano / 1000000));
    }

    /**
     * Gives str2, str and str3; the char c only enters the capacity.
     */
    public static String concatCharStrings(char c, String str, String str2, String str3) {
        return new StringBuilder(EnumMappings.combineWithStringLength(c, str)).append(str2).append(str).append(str3).toString();
    }

    /**
     * The counterpart of checkDeveloperErrorState that throws DeveloperStateException instead.
     */
    public static void checkDeveloperState(Object obj, boolean z) {
        if (!z) {
            MetadataReaders.checkMessageNotNull("Developer error message cannot be null.", obj);
            throw new DeveloperStateException(String.valueOf(obj));
        }
    }

    /**
     * Gives str2 followed by str; b only enters the capacity.
     */
    public static String concatByteStrings(byte b, String str, String str2) {
        return new StringBuilder(EnumMappings.combineWithStringLength(b, str)).append(str2).append(str).toString();
    }

    /**
     * True only for an account of the fixed maps type whose name starts with the incognito prefix.
     * A null account, or one of any other type, returns false without reading the name.
     */
    public static final boolean isIncognitoMapsAccount(Account account) {
        if (Preconditions.areEqual(account != null ? account.type : null, "com.google.android.apps.maps")) {
            String name = account.name;
            Preconditions.checkValueNotNull("name", name);
            if (StringOps.startsWith(name, "incognito@")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives str, decimal i, then str2; getResourceName uses it for its fallback text.
     */
    public static String concatIntWithStrings(byte b, int i, String str, String str2) {
        return new StringBuilder(Appender.lengthWith(i, b)).append(str).append(i).append(str2).toString();
    }

    /**
     * Only NaN is rejected; infinities and negative zoom values pass. The message appends ": " and
     * str to a fixed prefix.
     */
    public static void checkZoomValid(float f, String str) {
        if (Float.isNaN(f)) {
            throw new DeveloperArgumentException("Zoom value is Float.NaN".concat(": ".concat(str)));
        }
    }

    /**
     * A null bundle leaves the field out; an empty bundle is still framed and written.
     */
    public static void writeBundleField(Parcel parcel, int i, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int writeHeaderStart = writeHeaderStart(parcel, i);
        parcel.writeBundle(bundle);
        writeHeaderEnd(parcel, writeHeaderStart);
    }

    /**
     * Subclass hooks for view position metrics and for scroll and layout events; none of this
     * class's own methods call them.
     */
    public abstract int getPositionExtent(View view, int i);

    public abstract int getPositionOffset(View view, int i);

    /**
     * Defaults to 0 for subclasses that do not override it.
     */
    public int getFixedCount() {
        return 0;
    }

    /**
     * Input events are ignored unless a subclass overrides this.
     */
    @Override
    public void onInput(AsyncRenderTask inputEvent) {
    }

    public abstract void onScrollStateChanged(int i);

    public abstract void onViewLaidOut(View view, int i, int i2);

    public abstract void onViewScrolled(View view, float f, float f2);

    /**
     * Defaults to an offset of 0 for any view.
     */
    public int getItemOffsetFor(View view) {
        return 0;
    }

    public void onItemBound(View view, int i) {
    }

    public abstract boolean isViewAttached(View view, int i);

    /**
     * Builds a LatLngProto whose latitude comes from the static n0_2.J applied to point.b and
     * whose longitude comes from point.P(). Both are stored as doubles, one field at a time.
     */
    public static LatLngProto toLatLngProto(com.google.android.libraries.navigation.internal.pk.n0_2 point) {
        com.google.android.libraries.navigation.internal.proto.v_2 builder = (LatLngProtoBuilder) LatLngProto.DEFAULT_INSTANCE.u();
        double latitude = com.google.android.libraries.navigation.internal.pk.n0_2.J(point.b);
        if (!builder.b.o()) {
            builder.r();
        }
        ((LatLngProto) builder.b).latitude = latitude;
        double longitude = point.P();
        if (!builder.b.o()) {
            builder.r();
        }
        ((LatLngProto) builder.b).longitude = longitude;
        return (LatLngProto) builder.u();
    }
}
