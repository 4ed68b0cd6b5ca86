/*
 * Turns a Parcel back into one of many value types, chosen by the type number fixed at
 * construction, and writes one of them with writeEntityToParcel. Every branch but type 19 reads a
 * framed layout. An object header gives the end position, and a loop of field headers follows,
 * each header's low 16 bits picking the field. Unhandled ids are skipped, and an end check closes
 * the object. The branches use either MapUtils or ParcelReaderCompat for these steps. Types 1 and
 * 21 have no case in either switch and are read as SettingState.
 */
package creators;

import android.accounts.Account;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import actions.ActionResult;
import actions.StringListEntry;
import core.Node;
import core.ThreadLocalHolder;
import details.DetailsBlob;
import details.DetailsBundle;
import details.DetailsEntry;
import details.DetailsInfo;
import details.DetailsItem;
import details.DetailsMessage;
import errors.ErrorReporter;
import factory.InstanceFactory;
import identity.IdentityRecord;
import maneuver.ManeuverDescriptor;
import app.maps.MapUtils;
import notification.Defaults;
import notification.NotificationAction;
import notification.ResourceRef;
import parcelcompat.ParcelReaderCompat;
import requests.DescriptorRequest;
import requests.DescriptorResponse;
import service.LabelState;
import service.LogTag;
import service.ServiceDetails;
import service.ServiceEvent;
import service.ServiceRequest;
import service.StatusEntry;
import settings.SettingItem;
import settings.SettingList;
import settings.SettingState;
import signature.SignatureEntry;
import signature.SignatureResult;
import status.StatusData;
import wire.WireConfig;
import wire.WireFlag;
import wire.WireHeader;
import wire.WireItem;
import wire.WireList;
import writer.ParcelWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * creators.ParcelableCreator's types other than 1 and 21 (nothing in the build creates them and their
 * classes are not in the build), with writeEntityToParcel. Their creators name the hub; each kind's lines
 * go back into it when its classes exist. Out of the build.
 */
/**
 * One Creator serves 26 types, chosen by type. createFromParcel and newArray switch on the same
 * values and must stay in step: a type outside 0..25 reaches the default branch in both and yields
 * SettingState.
 */
public final class ParcelableCreatorKinds implements Parcelable.Creator {
    /**
     * The type is final, so one creator instance always reads the same layout and builds the same
     * array class.
     */
    public final int type;

    public ParcelableCreatorKinds(int type) {
        this.type = type;
    }

    /**
     * This writes the layout that case 11 of createFromParcel reads. Field ids 1–8 and 10–15 match
     * there. Id 9 is never written, and the reader skips it if present. Each fixed-size int gets a
     * header with size 4, followed by the value.
     */
    public static void writeEntityToParcel(ServiceRequest request, Parcel parcel, int flags) {
        // The position returned here must be passed to finishObjectHeader after the last field.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        int version = request.version;
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        int serviceId = request.serviceId;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(serviceId);
        int clientVersion = request.clientVersion;
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(clientVersion);
        // writeString takes the field id before the parcel, unlike the other ParcelWriter helpers
        // here, so arguments are easy to swap by mistake when editing these lines.
        ParcelWriter.writeString(4, parcel, request.packageName);
        ParcelWriter.writeIBinder(parcel, 5, request.binder);
        // The incoming flags are passed on to every typed-array and parcelable writer, so nested
        // objects are written with the same flags as this one.
        ParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags);
        ParcelWriter.writeBundle(parcel, 7, request.extras);
        ParcelWriter.writeParcelable(parcel, 8, request.account, flags);
        // features goes out as id 10 and requiredFeatures as id 11. Case 11 assigns the arrays by
        // those ids, so swapping the ids here would swap the two arrays on the reading side.
        ParcelWriter.writeTypedArray(parcel, 10, request.features, flags);
        ParcelWriter.writeTypedArray(parcel, 11, request.requiredFeatures, flags);
        boolean enabled = request.enabled;
        ParcelWriter.writeHeader(parcel, 12, 4);
        // Booleans go out as int 1 or 0 in a 4-byte field.
        parcel.writeInt(enabled ? 1 : 0);
        // mode is the int field 13, written between the booleans 12 and 14 so that the ids stay in
        // ascending order on the wire.
        int mode = request.mode;
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(mode);
        boolean restricted = request.restricted;
        ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(restricted ? 1 : 0);
        ParcelWriter.writeString(15, parcel, request.tag);
        // This must stay the final call, so that every field above falls inside the object.
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                // The returned value is the position where this object's fields stop; the loop
                // condition and the closing ensureAtEnd both compare against it.
                int end = MapUtils.readHeader(parcel);
                // Without field 1 the route keeps the shared RouteStore.DEFAULT_LOCATIONS list
                // rather than a new empty list.
                List locations = RouteStore.DEFAULT_LOCATIONS;
                // Each helper call consumes one whole field, so the loop reads the next header
                // from the position where the previous field ended, until end.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits of the header as the field id, so
                    // header 0x00040001 is field 1. Every branch below dispatches this way.
                    if (((char) header) != 1) {
                        // Unknown ids are skipped rather than rejected, so a parcel carrying extra
                        // fields still reads. Fields that never appear keep the initial values set
                        // above the loop.
                        MapUtils.skipField(parcel, header);
                    } else {
                        // If field 1 appears twice, the second read replaces the first list.
                        // Repeated ids behave this way in every branch: the last occurrence wins.
                        locations = MapUtils.createTypedList(parcel, header, Location.CREATOR);
                    }
                }
                // Every header-framed branch finishes this way, with the end computed from the
                // object header.
                MapUtils.ensureAtEnd(parcel, end);
                // Example: a parcel with only an object header and no fields builds RouteStore
                // with DEFAULT_LOCATIONS itself, the very same list object.
                return new RouteStore(locations);
            }
            case 2: {
                int end = MapUtils.readHeader(parcel);
                // Fields absent from the parcel leave these values: null for descriptors and
                // nodes, false for the four flags.
                Descriptors descriptors = null;
                ArrayList nodes = null;
                // Without field 14 the limit is Long.MAX_VALUE.
                long limit = Long.MAX_VALUE;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        descriptors = (Descriptors) MapUtils.createParcelable(parcel, header, Descriptors.CREATOR);
                    } else if (fieldId == 5) {
                        // nodes is read as a typed list, so each element is rebuilt by
                        // Node.CREATOR, and the list stays null when field 5 is absent.
                        nodes = MapUtils.createTypedList(parcel, header, Node.CREATOR);
                    } else if (fieldId == '\b') {
                        firstFlag = MapUtils.readBoolean(parcel, header);
                    } else if (fieldId == '\t') {
                        secondFlag = MapUtils.readBoolean(parcel, header);
                    } else if (fieldId == 11) {
                        thirdFlag = MapUtils.readBoolean(parcel, header);
                    } else if (fieldId == '\f') {
                        fourthFlag = MapUtils.readBoolean(parcel, header);
                    } else if (fieldId == '\r') {
                        // field 13 is read but not used
                        MapUtils.createString(parcel, header);
                    } else if (fieldId == 14) {
                        // Example: a parcel whose field 14 holds 500 gives a limit of 500, while
                        // one without field 14 keeps Long.MAX_VALUE.
                        limit = MapUtils.readLong(parcel, header);
                    } else {
                        MapUtils.skipField(parcel, header);
                    }
                }
                MapUtils.ensureAtEnd(parcel, end);
                // The flags reach the constructor in wire order 8, 9, 11 and 12, after descriptors
                // (field 1) and nodes (field 5).
                return new DescriptorRequest(descriptors, nodes, firstFlag, secondFlag, thirdFlag, fourthFlag, limit);
            }
            case 3: {
                int end = MapUtils.readHeader(parcel);
                StatusData statusData = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        MapUtils.skipField(parcel, header);
                    } else {
                        // Field 1 is the only id read here. Every other id is skipped, so this
                        // branch accepts any parcel whose extra fields have valid headers.
                        statusData = (StatusData) MapUtils.createParcelable(parcel, header, StatusData.CREATOR);
                    }
                }
                MapUtils.ensureAtEnd(parcel, end);
                return new DescriptorResponse(statusData);
            }
            case 4: {
                // Cases 4, 5 and 7 through 11 use ParcelReaderCompat's helpers for the header,
                // field and end steps that the other framed branches do with MapUtils.
                int end = ParcelReaderCompat.readHeader(parcel);
                String name = null;
                // value stays -1 when field 3 is absent.
                long value = -1;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        name = ParcelReaderCompat.createString(parcel, header);
                    } else if (fieldId == 2) {
                        version = ParcelReaderCompat.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelReaderCompat.skipField(parcel, header);
                    } else {
                        value = ParcelReaderCompat.readLong(parcel, header);
                    }
                }
                ParcelReaderCompat.ensureAtEnd(parcel, end);
                // The constructor takes value, version and name, which are wire fields 3, 2 and 1.
                // This is the reverse of the field-id order.
                return new SignatureEntry(value, version, name);
            }
            case 5: {
                int end = ParcelReaderCompat.readHeader(parcel);
                // version and scopeUri stay 0 and null when fields 1 and 2 are missing.
                int version = 0;
                String scopeUri = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        version = ParcelReaderCompat.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReaderCompat.skipField(parcel, header);
                    } else {
                        scopeUri = ParcelReaderCompat.createString(parcel, header);
                    }
                }
                ParcelReaderCompat.ensureAtEnd(parcel, end);
                // Scope takes the version and then the URI, the same order as wire fields 1 and 2.
                return new Scope(version, scopeUri);
            }
            case 6: {
                int end = MapUtils.readHeader(parcel);
                WireConfig config = null;
                byte[] payload = null;
                int[] firstIds = null;
                String[] names = null;
                int[] secondIds = null;
                byte[][] chunks = null;
                DetailsBlob[] blobs = null;
                WireFlag flag = null;
                String[] labels = null;
                WireHeader wireHeader = null;
                WireList wireList = null;
                byte[] extra = null;
                Long timestamp = null;
                // count stays 0 without field 13, and timestamp stays null without field 17.
                int count = 0;
                // Unlike the other branches, enabled defaults to true here, so a missing field 8
                // means enabled.
                boolean enabled = true;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // No branch handles field 1 or 10, so those ids fall to the default and are
                    // skipped.
                    switch ((char) header) {
                        case 2:
                            // Nested objects in this branch, such as config, flag, wireHeader and
                            // wireList, are each rebuilt by their class's CREATOR inside their own
                            // field.
                            config = (WireConfig) MapUtils.createParcelable(parcel, header, WireConfig.CREATOR);
                            break;
                        case 3:
                            payload = MapUtils.createByteArray(parcel, header);
                            break;
                        case 4:
                            firstIds = MapUtils.createIntArray(parcel, header);
                            break;
                        case 5:
                            names = MapUtils.createStringArray(parcel, header);
                            break;
                        case 6:
                            secondIds = MapUtils.createIntArray(parcel, header);
                            break;
                        case 7:
                            chunks = MapUtils.createByteArrayArray(parcel, header);
                            break;
                        case 8:
                            enabled = MapUtils.readBoolean(parcel, header);
                            break;
                        case 9:
                            // blobs is an array built element by element with DetailsBlob.CREATOR,
                            // and it stays null when field 9 is absent.
                            blobs = (DetailsBlob[]) MapUtils.createTypedArray(parcel, header, DetailsBlob.CREATOR);
                            break;
                        case 11:
                            flag = (WireFlag) MapUtils.createParcelable(parcel, header, WireFlag.CREATOR);
                            break;
                        case 12:
                            labels = MapUtils.createStringArray(parcel, header);
                            break;
                        case 13:
                            count = MapUtils.readInt(parcel, header);
                            break;
                        case 14:
                            wireHeader = (WireHeader) MapUtils.createParcelable(parcel, header, WireHeader.CREATOR);
                            break;
                        case 15:
                            wireList = (WireList) MapUtils.createParcelable(parcel, header, WireList.CREATOR);
                            break;
                        case 16:
                            extra = MapUtils.createByteArray(parcel, header);
                            break;
                        case 17:
                            // Field 17 is a nullable long. A zero-length field yields null, which
                            // is distinct from a stored 0. A non-empty field is checked against
                            // the 8 bytes of a long before it is read.
                            int size = MapUtils.readSize(parcel, header);
                            if (size != 0) {
                                MapUtils.ensureSize(parcel, size, 8);
                                // The value is boxed into the Long timestamp here, which is how a
                                // stored 0 stays distinct from the null of an empty field.
                                timestamp = parcel.readLong();
                                break;
                            } else {
                                timestamp = null;
                                break;
                            }
                        default:
                            MapUtils.skipField(parcel, header);
                            break;
                    }
                }
                MapUtils.ensureAtEnd(parcel, end);
                // The arguments follow field ids 2 through 17 in ascending order, with 10 left
                // out.
                return new IdentityRecord(config, payload, firstIds, names, secondIds, chunks, enabled, blobs, flag, labels, count, wireHeader, wireList, extra, timestamp);
            }
            case 7: {
                int end = ParcelReaderCompat.readHeader(parcel);
                // Absent fields give code 0 and a null message.
                int code = 0;
                String message = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        code = ParcelReaderCompat.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReaderCompat.skipField(parcel, header);
                    } else {
                        message = ParcelReaderCompat.createString(parcel, header);
                    }
                }
                ParcelReaderCompat.ensureAtEnd(parcel, end);
                // StatusEntry takes code and message in wire order 1, 2.
                return new StatusEntry(code, message);
            }
            case 8: {
                int end = ParcelReaderCompat.readHeader(parcel);
                // sourceId stays -1 when field 9 is absent. The other ints default to 0.
                int sourceId = -1;
                // With no fields at all, the event has kind, code, state and extraCode of 0, null
                // strings, zero times and sourceId of -1.
                int kind = 0;
                int code = 0;
                int state = 0;
                int extraCode = 0;
                String name = null;
                String detail = null;
                long startTime = 0;
                long endTime = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            kind = ParcelReaderCompat.readInt(parcel, header);
                            break;
                        case 2:
                            code = ParcelReaderCompat.readInt(parcel, header);
                            break;
                        case 3:
                            state = ParcelReaderCompat.readInt(parcel, header);
                            break;
                        case 4:
                            // Fields 4 and 5 are longs, so they are read with readLong. The other
                            // numeric fields in this branch are ints.
                            startTime = ParcelReaderCompat.readLong(parcel, header);
                            break;
                        case 5:
                            endTime = ParcelReaderCompat.readLong(parcel, header);
                            break;
                        case 6:
                            name = ParcelReaderCompat.createString(parcel, header);
                            break;
                        case 7:
                            detail = ParcelReaderCompat.createString(parcel, header);
                            break;
                        case 8:
                            extraCode = ParcelReaderCompat.readInt(parcel, header);
                            break;
                        case 9:
                            sourceId = ParcelReaderCompat.readInt(parcel, header);
                            break;
                        default:
                            ParcelReaderCompat.skipField(parcel, header);
                            break;
                    }
                }
                // The end check runs after the switch loop. A field that ran past end fails here
                // before a ServiceEvent is built.
                ParcelReaderCompat.ensureAtEnd(parcel, end);
                // The arguments follow wire fields 1 through 9 in order.
                return new ServiceEvent(kind, code, state, startTime, endTime, name, detail, extraCode, sourceId);
            }
            case 9: {
                int end = ParcelReaderCompat.readHeader(parcel);
                // Without fields 4 and 5 both flags are false, and without field 2 the binder is
                // null.
                int version = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                IBinder binder = null;
                SignatureResult result = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Field 2 (the binder) is handled by the outer else. Ids 3, 4 and 5 are tested
                    // inside the "not 2" branch, and anything else is skipped.
                    if (fieldId == 1) {
                        version = ParcelReaderCompat.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        if (fieldId == 3) {
                            // Field 3 is one nested SignatureResult rebuilt by its CREATOR, and it
                            // stays null when absent.
                            result = (SignatureResult) ParcelReaderCompat.createParcelable(parcel, header, SignatureResult.CREATOR);
                        } else if (fieldId == 4) {
                            firstFlag = ParcelReaderCompat.readBoolean(parcel, header);
                        } else if (fieldId != 5) {
                            ParcelReaderCompat.skipField(parcel, header);
                        } else {
                            secondFlag = ParcelReaderCompat.readBoolean(parcel, header);
                        }
                    } else {
                        binder = ParcelReaderCompat.readIBinder(parcel, header);
                    }
                }
                ParcelReaderCompat.ensureAtEnd(parcel, end);
                // The constructor takes version, binder, result and the two flags, which is wire
                // order 1 to 5.
                return new LogTag(version, binder, result, firstFlag, secondFlag);
            }
            case 10: {
                int end = ParcelReaderCompat.readHeader(parcel);
                // bundle, entries and details stay null, and count stays 0, when their fields 1 to
                // 4 are missing.
                Bundle bundle = null;
                SignatureEntry[] entries = null;
                int count = 0;
                ServiceDetails details = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        bundle = ParcelReaderCompat.createBundle(parcel, header);
                    } else if (fieldId == 2) {
                        // Field 2 is an array whose elements are each rebuilt by
                        // SignatureEntry.CREATOR.
                        entries = (SignatureEntry[]) ParcelReaderCompat.createTypedArray(parcel, header, SignatureEntry.CREATOR);
                    } else if (fieldId == 3) {
                        count = ParcelReaderCompat.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelReaderCompat.skipField(parcel, header);
                    } else {
                        details = (ServiceDetails) ParcelReaderCompat.createParcelable(parcel, header, ServiceDetails.CREATOR);
                    }
                }
                ParcelReaderCompat.ensureAtEnd(parcel, end);
                // LabelState is built with 1 and its fields are assigned only after the end check.
                // Absent fields leave null or 0.
                LabelState labelState = new LabelState(1);
                // The four fields map onto extras, features, count and details in wire order 1 to
                // 4.
                labelState.extras = bundle;
                labelState.features = entries;
                labelState.count = count;
                labelState.details = details;
                return labelState;
            }
            case 11: {
                int end = ParcelReaderCompat.readHeader(parcel);
                // Extras start as a fresh empty Bundle, so a missing field 7 yields an empty
                // Bundle rather than null. Scopes and features start as the shared ServiceRequest
                // default arrays.
                Bundle extras = new Bundle();
                // These defaults are shared arrays taken from ServiceRequest, not copies, so a
                // request read without field 6 or 10 holds those same array objects.
                Scope[] scopes = ServiceRequest.defaultScopes;
                SignatureEntry[] features = ServiceRequest.defaultClients;
                String packageName = null;
                IBinder binder = null;
                Account account = null;
                String tag = null;
                // The int and boolean fields start at 0 and false, so a parcel without fields 1 to
                // 3 and 12 to 14 gives zeros and false for all of them.
                int version = 0;
                int serviceId = 0;
                int clientVersion = 0;
                boolean enabled = false;
                int mode = 0;
                boolean restricted = false;
                // requiredFeatures starts as the same default array as features. Reading field 10
                // replaces only features, so without field 11 the two can differ.
                SignatureEntry[] requiredFeatures = features;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReaderCompat.readInt(parcel, header);
                            break;
                        case 2:
                            serviceId = ParcelReaderCompat.readInt(parcel, header);
                            break;
                        case 3:
                            clientVersion = ParcelReaderCompat.readInt(parcel, header);
                            break;
                        case 4:
                            packageName = ParcelReaderCompat.createString(parcel, header);
                            break;
                        case 5:
                            // Field 5 is read as an IBinder and stays null when absent, matching
                            // writeIBinder with id 5 in writeEntityToParcel.
                            binder = ParcelReaderCompat.readIBinder(parcel, header);
                            break;
                        case 6:
                            scopes = (Scope[]) ParcelReaderCompat.createTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            extras = ParcelReaderCompat.createBundle(parcel, header);
                            break;
                        case 8:
                            account = (Account) ParcelReaderCompat.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        // The char literals are plain field ids: '\n' is 10, '\f' is 12, '\r' is
                        // 13.
                        case '\n':
                            features = (SignatureEntry[]) ParcelReaderCompat.createTypedArray(parcel, header, SignatureEntry.CREATOR);
                            break;
                        case 11:
                            // Example: a parcel with field 10 but no field 11 gives a features
                            // array freshly read from the parcel, while requiredFeatures remains
                            // ServiceRequest.defaultClients.
                            requiredFeatures = (SignatureEntry[]) ParcelReaderCompat.createTypedArray(parcel, header, SignatureEntry.CREATOR);
                            break;
                        case '\f':
                            enabled = ParcelReaderCompat.readBoolean(parcel, header);
                            break;
                        case '\r':
                            mode = ParcelReaderCompat.readInt(parcel, header);
                            break;
                        case 14:
                            restricted = ParcelReaderCompat.readBoolean(parcel, header);
                            break;
                        case 15:
                            tag = ParcelReaderCompat.createString(parcel, header);
                            break;
                        // Field 9 has no branch and is skipped, consistent with
                        // writeEntityToParcel never writing it.
                        default:
                            ParcelReaderCompat.skipField(parcel, header);
                            break;
                    }
                }
                // All fifteen reads above happen before this check, so a field that overran end
                // fails the whole read before a ServiceRequest is built.
                ParcelReaderCompat.ensureAtEnd(parcel, end);
                // The arguments follow wire-id order 1–8, then 10–15.
                return new ServiceRequest(version, serviceId, clientVersion, packageName, binder, scopes, extras, account, features, requiredFeatures, enabled, mode, restricted, tag);
            }
            case 12: {
                int end = MapUtils.readHeader(parcel);
                String first = null;
                String second = null;
                DetailsItem[] items = null;
                byte[] data = null;
                // timestamp defaults to 0 here, unlike case 22, where a missing long field gives
                // -1.
                long timestamp = 0;
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            first = MapUtils.createString(parcel, header);
                            break;
                        case 3:
                            second = MapUtils.createString(parcel, header);
                            break;
                        case 4:
                            // items is a typed array of DetailsItem, each element rebuilt by its
                            // CREATOR, and it stays null when field 4 is absent.
                            items = (DetailsItem[]) MapUtils.createTypedArray(parcel, header, DetailsItem.CREATOR);
                            break;
                        case 5:
                            enabled = MapUtils.readBoolean(parcel, header);
                            break;
                        case 6:
                            data = MapUtils.createByteArray(parcel, header);
                            break;
                        case 7:
                            timestamp = MapUtils.readLong(parcel, header);
                            break;
                        default:
                            MapUtils.skipField(parcel, header);
                            break;
                    }
                }
                MapUtils.ensureAtEnd(parcel, end);
                // The arguments follow wire fields 2 through 7 in order.
                return new DetailsBundle(first, second, items, enabled, data, timestamp);
            }
            case 13: {
                int end = MapUtils.readHeader(parcel);
                // All ten fields are objects or arrays, so each one missing from the parcel
                // reaches the constructor as null.
                String name = null;
                byte[] data = null;
                byte[][] firstChunks = null;
                byte[][] secondChunks = null;
                byte[][] thirdChunks = null;
                byte[][] fourthChunks = null;
                int[] firstIds = null;
                byte[][] fifthChunks = null;
                int[] secondIds = null;
                byte[][] sixthChunks = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Field ids start at 2, so a field 1 is skipped. Cases 6, 12 and 14 likewise
                    // start at 2.
                    switch ((char) header) {
                        case 2:
                            name = MapUtils.createString(parcel, header);
                            break;
                        case 3:
                            data = MapUtils.createByteArray(parcel, header);
                            break;
                        case 4:
                            firstChunks = MapUtils.createByteArrayArray(parcel, header);
                            break;
                        case 5:
                            secondChunks = MapUtils.createByteArrayArray(parcel, header);
                            break;
                        case 6:
                            thirdChunks = MapUtils.createByteArrayArray(parcel, header);
                            break;
                        case 7:
                            fourthChunks = MapUtils.createByteArrayArray(parcel, header);
                            break;
                        case 8:
                            firstIds = MapUtils.createIntArray(parcel, header);
                            break;
                        case 9:
                            fifthChunks = MapUtils.createByteArrayArray(parcel, header);
                            break;
                        case 10:
                            secondIds = MapUtils.createIntArray(parcel, header);
                            break;
                        case 11:
                            sixthChunks = MapUtils.createByteArrayArray(parcel, header);
                            break;
                        default:
                            MapUtils.skipField(parcel, header);
                            break;
                    }
                }
                MapUtils.ensureAtEnd(parcel, end);
                // The arguments follow wire fields 2 through 11 in order.
                return new DetailsBlob(name, data, firstChunks, secondChunks, thirdChunks, fourthChunks, firstIds, fifthChunks, secondIds, sixthChunks);
            }
            case 14: {
                int end = MapUtils.readHeader(parcel);
                String first = null;
                // Missing fields give null strings, a null info and enabled false.
                DetailsInfo info = null;
                String second = null;
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        first = MapUtils.createString(parcel, header);
                    } else if (fieldId == 3) {
                        second = MapUtils.createString(parcel, header);
                    } else if (fieldId == 4) {
                        info = (DetailsInfo) MapUtils.createParcelable(parcel, header, DetailsInfo.CREATOR);
                    } else if (fieldId != 5) {
                        MapUtils.skipField(parcel, header);
                    } else {
                        enabled = MapUtils.readBoolean(parcel, header);
                    }
                }
                MapUtils.ensureAtEnd(parcel, end);
                // The constructor order first, second, info, enabled is wire order 2, 3, 4, 5.
                return new DetailsEntry(first, second, info, enabled);
            }
            case 15: {
                int end = MapUtils.readHeader(parcel);
                // Both ints stay 0 when fields 1 and 2 are absent.
                int first = 0;
                int second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        first = MapUtils.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        MapUtils.skipField(parcel, header);
                    } else {
                        second = MapUtils.readInt(parcel, header);
                    }
                }
                MapUtils.ensureAtEnd(parcel, end);
                return new DetailsMessage(first, second);
            }
            case 16: {
                int end = MapUtils.readHeader(parcel);
                // Without field 1 the flag stays false.
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        MapUtils.skipField(parcel, header);
                    } else {
                        enabled = MapUtils.readBoolean(parcel, header);
                    }
                }
                MapUtils.ensureAtEnd(parcel, end);
                return new WireFlag(enabled);
            }
            case 17: {
                int end = MapUtils.readHeader(parcel);
                // items stays null rather than an empty list when field 1 is absent. Otherwise
                // each element is rebuilt by WireItem.CREATOR.
                ArrayList items = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        MapUtils.skipField(parcel, header);
                    } else {
                        items = MapUtils.createTypedList(parcel, header, WireItem.CREATOR);
                    }
                }
                MapUtils.ensureAtEnd(parcel, end);
                // The end check and construction match the other framed branches; WireList
                // receives whatever list field 1 produced.
                return new WireList(items);
            }
            case 18: {
                int end = MapUtils.readHeader(parcel);
                // Without fields 1 to 3, the item has a null name and both ints 0.
                String name = null;
                int first = 0;
                int second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        name = MapUtils.createString(parcel, header);
                    } else if (fieldId == 2) {
                        first = MapUtils.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        MapUtils.skipField(parcel, header);
                    } else {
                        second = MapUtils.readInt(parcel, header);
                    }
                }
                MapUtils.ensureAtEnd(parcel, end);
                // The name is wire field 1 but the last constructor argument.
                return new WireItem(first, second, name);
            }
            case 19:
                // Any failure while reading is passed to ErrorReporter and then rethrown
                // unchanged, so callers still see the original exception.
                try {
                    // Case 19 reads eight bare ints with no object header, no field ids and no end
                    // check, so its writer must emit exactly eight ints in this order. Java
                    // evaluates constructor arguments left to right, so the first int read becomes
                    // the first argument.
                    return new InstanceFactory(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
                } catch (Throwable th) {
                    ErrorReporter.report(th);
                    // Rethrowing th needs no throws clause, because the try body only throws
                    // unchecked exceptions and Java's precise rethrow carries that through.
                    throw th;
                }
            case 20: {
                int end = MapUtils.readHeader(parcel);
                // All four fields default to null or false when missing.
                String name = null;
                IBinder binder = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        name = MapUtils.createString(parcel, header);
                    } else if (fieldId == 2) {
                        // Field 2 is read as an IBinder and stays null when absent.
                        binder = MapUtils.readIBinder(parcel, header);
                    } else if (fieldId == 3) {
                        firstFlag = MapUtils.readBoolean(parcel, header);
                    } else if (fieldId != 4) {
                        MapUtils.skipField(parcel, header);
                    } else {
                        secondFlag = MapUtils.readBoolean(parcel, header);
                    }
                }
                MapUtils.ensureAtEnd(parcel, end);
                // ResourceRef takes name, binder and the two flags in wire order 1 to 4.
                return new ResourceRef(name, binder, firstFlag, secondFlag);
            }
            case 22: {
                int end = MapUtils.readHeader(parcel);
                // Example: a parcel holding only field 2 gives enabled false, first and second 0,
                // and timestamp -1.
                boolean enabled = false;
                String name = null;
                int first = 0;
                int second = 0;
                // timestamp stays -1 when field 5 is absent.
                long timestamp = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        enabled = MapUtils.readBoolean(parcel, header);
                    } else if (fieldId == 2) {
                        name = MapUtils.createString(parcel, header);
                    } else if (fieldId == 3) {
                        first = MapUtils.readInt(parcel, header);
                    } else if (fieldId == 4) {
                        second = MapUtils.readInt(parcel, header);
                    } else if (fieldId != 5) {
                        MapUtils.skipField(parcel, header);
                    } else {
                        timestamp = MapUtils.readLong(parcel, header);
                    }
                }
                // The end check comes before the reordered constructor call, so nothing is built
                // from an overrun parcel.
                MapUtils.ensureAtEnd(parcel, end);
                // The arguments are fields 3, 4, 5, 2 and 1 in that order, not field-id order.
                return new Defaults(first, second, timestamp, name, enabled);
            }
            case 23: {
                int end = MapUtils.readHeader(parcel);
                String name = null;
                // strings stays null when field 1 is absent, the same result as a field 1 of size
                // 0.
                ArrayList<String> strings = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        int size = MapUtils.readSize(parcel, header);
                        // The list is read with the plain Parcel API, so the position is saved
                        // here and then set to the field start plus its declared size. The next
                        // header is then read at the end of this field, whatever
                        // createStringArrayList consumed. A size of 0 gives null, not an empty
                        // list.
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            strings = null;
                        } else {
                            // createStringArrayList rebuilds the whole list from the field body.
                            // The position reset after it then depends only on size, not on what
                            // was consumed.
                            strings = parcel.createStringArrayList();
                            parcel.setDataPosition(dataPosition + size);
                        }
                    } else if (fieldId != 2) {
                        MapUtils.skipField(parcel, header);
                    } else {
                        // Field 2 is read with the MapUtils string helper, unlike field 1 above,
                        // so only field 1 needs the manual position handling.
                        name = MapUtils.createString(parcel, header);
                    }
                }
                MapUtils.ensureAtEnd(parcel, end);
                // StringListEntry takes the name (field 2) before the list (field 1).
                return new StringListEntry(name, strings);
            }
            case 24: {
                int end = MapUtils.readHeader(parcel);
                NotificationAction action = null;
                // code stays 0 and both nested objects stay null when fields 1 to 3 are missing.
                int code = 0;
                ThreadLocalHolder holder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        code = MapUtils.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        action = (NotificationAction) MapUtils.createParcelable(parcel, header, NotificationAction.CREATOR);
                    } else if (fieldId != 3) {
                        MapUtils.skipField(parcel, header);
                    } else {
                        holder = (ThreadLocalHolder) MapUtils.createParcelable(parcel, header, ThreadLocalHolder.CREATOR);
                    }
                }
                MapUtils.ensureAtEnd(parcel, end);
                // ActionResult takes code, action and holder, which is wire order 1 to 3.
                return new ActionResult(code, action, holder);
            }
            case 25: {
                int end = MapUtils.readHeader(parcel);
                // Without fields 2 and 3 both flags are false, and without field 1 items stays
                // null.
                boolean firstFlag = false;
                boolean secondFlag = false;
                ArrayList items = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        items = MapUtils.createTypedList(parcel, header, SettingItem.CREATOR);
                    } else if (fieldId == 2) {
                        firstFlag = MapUtils.readBoolean(parcel, header);
                    } else if (fieldId != 3) {
                        MapUtils.skipField(parcel, header);
                    } else {
                        secondFlag = MapUtils.readBoolean(parcel, header);
                    }
                }
                MapUtils.ensureAtEnd(parcel, end);
                // The arguments follow wire fields 1 to 3 in order.
                return new SettingList(items, firstFlag, secondFlag);
            }
            // This handles type 26 and every other value outside 0..25, including negatives.
            default: {
                // Types 1 and 21 have no case above, so they land here as well and are read as
                // SettingState.
                int end = MapUtils.readHeader(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        firstFlag = MapUtils.readBoolean(parcel, header);
                    } else if (fieldId == 3) {
                        secondFlag = MapUtils.readBoolean(parcel, header);
                    } else if (fieldId != 4) {
                        MapUtils.skipField(parcel, header);
                    } else {
                        value = MapUtils.readInt(parcel, header);
                    }
                }
                MapUtils.ensureAtEnd(parcel, end);
                // SettingState takes value (field 4) first, then the flags from fields 2 and 3.
                return new SettingState(value, firstFlag, secondFlag);
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Each case must return an array of the same class that createFromParcel builds for that
        // type.
        switch (this.type) {
            case 0:
                return new RouteStore[size];
            case 2:
                return new DescriptorRequest[size];
            case 3:
                return new DescriptorResponse[size];
            case 4:
                return new SignatureEntry[size];
            case 5:
                return new Scope[size];
            case 6:
                return new IdentityRecord[size];
            case 7:
                return new StatusEntry[size];
            case 8:
                return new ServiceEvent[size];
            case 9:
                return new LogTag[size];
            case 10:
                return new LabelState[size];
            case 11:
                return new ServiceRequest[size];
            case 12:
                return new DetailsBundle[size];
            case 13:
                return new DetailsBlob[size];
            case 14:
                return new DetailsEntry[size];
            case 15:
                return new DetailsMessage[size];
            case 16:
                return new WireFlag[size];
            case 17:
                return new WireList[size];
            case 18:
                return new WireItem[size];
            // The try wrapper is only here: no other case reports before throwing, so a failure in
            // any other newArray case reaches the caller without ErrorReporter.
            case 19:
                // This case is wrapped like the read in createFromParcel. A negative size throws
                // NegativeArraySizeException, which is reported and then rethrown.
                try {
                    return new InstanceFactory[size];
                } catch (Throwable th) {
                    ErrorReporter.report(th);
                    throw th;
                }
            case 20:
                // Type 21 is skipped between cases 20 and 22, as in createFromParcel, so it
                // reaches the default and gets a SettingState array.
                return new ResourceRef[size];
            case 22:
                return new Defaults[size];
            case 23:
                return new StringListEntry[size];
            case 24:
                return new ActionResult[size];
            case 25:
                return new SettingList[size];
            default:
                // This matches the default branch of createFromParcel, so any unlisted type gets a
                // SettingState array.
                return new SettingState[size];
        }
    }
}
