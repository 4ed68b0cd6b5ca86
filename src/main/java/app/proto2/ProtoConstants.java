/*
 * Reads values out of extensions on RouteRequest2 messages and builds a camera option list once at
 * class load. Every extension read follows one pattern: call e with the descriptor, look the
 * descriptor's d up in z, then use the descriptor's b when nothing is stored or pass the stored
 * value through the descriptor's a otherwise. getSizeBytes and needsUpdate chain several such
 * reads, and needsUpdate falls back to getOptions. toText works on a WaypointList alone.
 */
package app.proto2;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;

import app.messages4.MessageExtensions;
import app.messages4.RecordMessage;
import app.messages4.RouteRequest2;
import app.messages4.Waypoint;
import app.messages4.WaypointList;

import app.proto11.CameraProto;
import app.proto11.ExtensionDescriptors;
import app.proto11.ItemList;
import app.proto11.ItemListBuilder;
import app.proto11.NavigationStepProto;
import app.proto11.OptionBuilder;

import app.proto12.Update;

import java.util.Iterator;

// Constants and static helpers for route proto messages
public abstract class ProtoConstants {

    /**
     * Zero flag: hasFlag(x, NONE) is false for every x, since x & 0 is 0.
     */
    public static final int NONE = 0;

    public static boolean hasFlag(int value, int flag) {
        // True when any bit of flag is set in value: hasFlag(6, 2) is true and hasFlag(4, 2) is
        // false.
        return (value & flag) != 0;
    }

    // reads endTime from the record extension, else the value parsed from the update details
    public static long getSizeBytes(RouteRequest2 routeRequest) {
        // A null request yields 0 rather than throwing.
        if (routeRequest == null) {
            return 0L;
        }

        a0_2 recordExt = MessageExtensions.routeRequestRecord;
        routeRequest.e(recordExt);
        // z.i decides presence, so a record that is set wins even when its endTime is 0; only when
        // it is absent is the update extension consulted.
        boolean hasRecord = routeRequest.z.i(recordExt.d);
        if (hasRecord) {
            routeRequest.e(recordExt);
            Object rawRecord = routeRequest.z.a.get(recordExt.d);
            RecordMessage record = (RecordMessage) (rawRecord == null ? recordExt.b : recordExt.a(rawRecord));
            return record.endTime;
        }
        a0_2 waypointExt = MessageExtensions.routeRequestUpdate;
        routeRequest.e(waypointExt);
        Object rawWaypoint = routeRequest.z.a.get(waypointExt.d);
        navigation.messages2.Waypoint wp = ((Update) (rawWaypoint == null ? waypointExt.b : waypointExt.a(rawWaypoint))).details;
        // Missing details fall back to the default Waypoint so the flags test below reads a value
        // without a null check.
        if (wp == null) {
            wp = navigation.messages2.Waypoint.defaultInstance;
        }
        // Bit 2 of flags gates the parse of name; with it clear the result is 0.
        if ((wp.flags & 2) != 0) {
            return com.google.android.libraries.navigation.internal.pk.b0_2.b(wp.name).b;
        }
        return 0L;
    }

    // returns true if the record is set and open, the marker extension is set, or the options are enabled
    public static boolean needsUpdate(RouteRequest2 routeRequest) {
        a0_2 recordExt = MessageExtensions.routeRequestRecord;
        Object rawRecord = routeRequest.a(recordExt);
        RecordMessage record = (RecordMessage) rawRecord;
        // A record equal to the descriptor default counts as absent even if open, and a closed
        // record counts as absent too; any other open record returns true at once without the
        // later checks.
        boolean recordMissing = record.equals(recordExt.b) || !record.open;
        if (!recordMissing) {
            return true;
        }

        a0_2 markerExt = MessageExtensions.routeRequestMarkerStyle;
        routeRequest.e(markerExt);
        // The marker style only has to be present; its contents are not read.
        boolean hasMarker = routeRequest.z.i(markerExt.d);
        if (hasMarker) {
            return true;
        }

        // Last check: the enabled field of the options, which comes from the default message when
        // the extension is unset.
        NavigationStepProto options = getOptions(routeRequest);
        return options.enabled;
    }

    // joins waypoint labels, starting a new line before each reached entry
    public static String toText(WaypointList waypointList) {
        StringBuilder sb = new StringBuilder();
        Iterator<Waypoint> iter = ((Iterable<Waypoint>) waypointList.waypoints).iterator();
        while (iter.hasNext()) {
            Waypoint wp = iter.next();
            // The newline is written for a reached waypoint even when its label is skipped below.
            if (wp.reached) {
                sb.append('\n');
            }
            // Labels are kept only when bit 1 of sequence is set: reached A with sequence 1,
            // unreached B with 0 and reached C with 3 give a newline, A, a newline, C.
            if ((wp.sequence & 1) != 0) {
                sb.append(wp.label);
            }
        }
        return sb.toString();
    }

    // pulls the NavigationStepProto out of the routeId extension on a RouteRequest2
    public static NavigationStepProto getOptions(RouteRequest2 routeRequest) {
        a0_2 optionsExt = ExtensionDescriptors.routeIdExt;
        routeRequest.e(optionsExt);
        Object rawOptions = routeRequest.z.a.get(optionsExt.d);
        // Falls back to the descriptor's default instance when nothing is stored for the
        // extension.
        return (NavigationStepProto) (rawOptions == null ? optionsExt.b : optionsExt.a(rawOptions));
    }

    // builds a list of six camera zoom/tilt options; the built list is not kept
    static {
        // Six entries are built the same way: a CameraProto builder from the default instance,
        // zoomLevel written together with bit 1 of bitField0 and tiltLevel with bit 2, then added
        // to the list.
        ItemListBuilder optionsList = (ItemListBuilder) ItemList.DEFAULT_INSTANCE.u();

        b0_2 cameraDefaults = CameraProto.DEFAULT_INSTANCE;

        OptionBuilder nestedCameraOptions = (OptionBuilder) cameraDefaults.u();
        // r runs whenever b.o() is false, before b is written; the check is repeated before the
        // tilt write, which re-reads b.
        if (!nestedCameraOptions.b.o()) {
            nestedCameraOptions.r();
        }
        b0_2 cameraMsg = nestedCameraOptions.b;
        ((CameraProto) cameraMsg).zoomLevel = 6;
        ((CameraProto) cameraMsg).bitField0 |= 1;
        if (!cameraMsg.o()) {
            nestedCameraOptions.r();
        }
        ((CameraProto) nestedCameraOptions.b).tiltLevel = 3;
        ((CameraProto) nestedCameraOptions.b).bitField0 |= 2;
        // Zoom and tilt pairs in order are 6/3, 9/2, 1/3, 3/2, 12/3 and 14/2, so tilt alternates
        // between 3 and 2.
        optionsList.addEntry(nestedCameraOptions);

        OptionBuilder nestedCameraOptions2 = (OptionBuilder) cameraDefaults.u();
        if (!nestedCameraOptions2.b.o()) {
            nestedCameraOptions2.r();
        }
        b0_2 msg2 = nestedCameraOptions2.b;
        ((CameraProto) msg2).zoomLevel = 9;
        ((CameraProto) msg2).bitField0 |= 1;
        if (!msg2.o()) {
            nestedCameraOptions2.r();
        }
        ((CameraProto) nestedCameraOptions2.b).tiltLevel = 2;
        ((CameraProto) nestedCameraOptions2.b).bitField0 |= 2;
        optionsList.addEntry(nestedCameraOptions2);

        OptionBuilder nestedCameraOptions3 = (OptionBuilder) cameraDefaults.u();
        if (!nestedCameraOptions3.b.o()) {
            nestedCameraOptions3.r();
        }
        b0_2 msg3 = nestedCameraOptions3.b;
        ((CameraProto) msg3).zoomLevel = 1;
        ((CameraProto) msg3).bitField0 |= 1;
        if (!msg3.o()) {
            nestedCameraOptions3.r();
        }
        ((CameraProto) nestedCameraOptions3.b).tiltLevel = 3;
        ((CameraProto) nestedCameraOptions3.b).bitField0 |= 2;
        optionsList.addEntry(nestedCameraOptions3);

        OptionBuilder nestedCameraOptions4 = (OptionBuilder) cameraDefaults.u();
        if (!nestedCameraOptions4.b.o()) {
            nestedCameraOptions4.r();
        }
        b0_2 msg4 = nestedCameraOptions4.b;
        ((CameraProto) msg4).zoomLevel = 3;
        ((CameraProto) msg4).bitField0 |= 1;
        if (!msg4.o()) {
            nestedCameraOptions4.r();
        }
        ((CameraProto) nestedCameraOptions4.b).tiltLevel = 2;
        ((CameraProto) nestedCameraOptions4.b).bitField0 |= 2;
        optionsList.addEntry(nestedCameraOptions4);

        OptionBuilder nestedCameraOptions5 = (OptionBuilder) cameraDefaults.u();
        if (!nestedCameraOptions5.b.o()) {
            nestedCameraOptions5.r();
        }
        b0_2 msg5 = nestedCameraOptions5.b;
        ((CameraProto) msg5).zoomLevel = 12;
        ((CameraProto) msg5).bitField0 |= 1;
        if (!msg5.o()) {
            nestedCameraOptions5.r();
        }
        ((CameraProto) nestedCameraOptions5.b).tiltLevel = 3;
        ((CameraProto) nestedCameraOptions5.b).bitField0 |= 2;
        optionsList.addEntry(nestedCameraOptions5);

        OptionBuilder nestedCameraOptions6 = (OptionBuilder) cameraDefaults.u();
        if (!nestedCameraOptions6.b.o()) {
            nestedCameraOptions6.r();
        }
        b0_2 msg6 = nestedCameraOptions6.b;
        ((CameraProto) msg6).zoomLevel = 14;
        ((CameraProto) msg6).bitField0 |= 1;
        if (!msg6.o()) {
            nestedCameraOptions6.r();
        }
        ((CameraProto) nestedCameraOptions6.b).tiltLevel = 2;
        ((CameraProto) nestedCameraOptions6.b).bitField0 |= 2;
        optionsList.addEntry(nestedCameraOptions6);

        // The same u call that produced builders from default instances yields an ItemList from
        // the list builder here.
        ItemList builtOptions = (ItemList) optionsList.u();
    }
}
