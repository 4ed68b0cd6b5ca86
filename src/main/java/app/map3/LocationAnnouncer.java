/*
 * Overlay request that encodes a position and zoom level, parses a list of names from the reply,
 * and reads the first name aloud through accessibility. writeRequest builds the request protobuf
 * from latLng and zoomLevel and writes it behind an int prefix; readResponse reads a reply behind
 * a length prefix, gunzipping it when the prefix is negative, and fills levels. onComplete reads
 * levels, so it announces something only after readResponse has filled them and only when
 * floorLabel has been set.
 */
package app.map3;

import android.view.View;

import beyondHal2000.hanyan.R;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.util.Iterator;
import java.util.zip.GZIPInputStream;

import app.config7.ListHolder;
import app.config7.NamedMessage;
import app.config7.NavOptionsBuilder;
import app.config7.TrafficInfo;
import app.delegate.MiscUtils;
import app.model5.Coordinates;
import app.model5.HeaderBuilder;
import app.model5.LabelBuilder;
import app.model5.PathState;
import app.model5.RouteState;
import app.model5.StatusBuilder;
import app.navigation.bridge2.BoundedInputStream;
import app.phenotype2.EnumMappings;
import k6.LatLng;
import kv.EncoderBuilder;
import ld.CacheableOverlay;
import unnamed.RuntimeUtils;

public final class LocationAnnouncer extends CacheableOverlay {
    public LocationAnnouncer(LatLng location, float zoom) {
        this.latLng = location;
        this.zoomLevel = zoom;
    }

    /**
     * Converts degrees to integers in millionths, rounding to nearest; e.g. latitude 37.4219999
     * becomes 37421999.9 and then 37422000. Presence bits 1 and 2 mark the two fields as set.
     */
    public static Coordinates toProto(LatLng coord) {
        com.google.android.libraries.navigation.internal.akp.v_2 builder = (LabelBuilder) Coordinates.DEFAULT_INSTANCE.u();
        int latitude = (int) Math.round(coord.latitude * 1000000.0d);
        // Makes sure the builder holds a writable message before a field is set; the same check
        // precedes every field write in this class.
        if (!builder.b.o()) {
            builder.r();
        }
        Coordinates proto = (Coordinates) builder.b;
        proto.bitField0 = 1 | proto.bitField0;
        proto.latitudeE6 = latitude;
        int longitude = (int) Math.round(coord.longitude * 1000000.0d);
        if (!builder.b.o()) {
            builder.r();
        }
        Coordinates proto2 = (Coordinates) builder.b;
        proto2.bitField0 = 2 | proto2.bitField0;
        proto2.longitudeE6 = longitude;
        return (Coordinates) builder.u();
    }

    @Override // ld.CacheableOverlay
    public final void onComplete() {
        markComplete();
        EncoderBuilder encoderBuilder = this.floorLabel;
        if (encoderBuilder != null) {
            ValueHolder[] valueHolderArr = this.levels;
            if ((valueHolderArr != null ? valueHolderArr.length : 0) > 0) {
                View view = (View) encoderBuilder.view;
                BaseListener baseListenerVar = (BaseListener) encoderBuilder.listener;
                ValueHolder valueHolder = valueHolderArr.length > 0 ? valueHolderArr[0] : null;
                MiscUtils.checkNotNull(valueHolder);
                String label = baseListenerVar.strings.getString(R.string.maps_YOUR_LOCATION);
                String str = (String) valueHolder.value;
                String locationText = RuntimeUtils.concat(new StringBuilder(String.valueOf(str).length() + 2), str, ", ");
                int i = EnumMappings.combineWithStringLength(2, label);
                StringBuilder sb = new StringBuilder(i + locationText.length());
                sb.append(label);
                sb.append(": ");
                sb.append(locationText);
                view.announceForAccessibility(sb.toString());
            }
        }
    }

    @Override // ld.CacheableOverlay
    public final int getRequestType() {
        return 50;
    }

    @Override // ld.CacheableOverlay
    public final void writeRequest(DataOutputStream out) {
        try {
            com.google.android.libraries.navigation.internal.akp.v_2 requestBuilder = (NavOptionsBuilder) TrafficInfo.DEFAULT_INSTANCE.u();
            com.google.android.libraries.navigation.internal.akp.v_2 positionBuilder = (HeaderBuilder) RouteState.DEFAULT_INSTANCE.u();
            if (!positionBuilder.b.o()) {
                positionBuilder.r();
            }
            RouteState actualPosition = (RouteState) positionBuilder.b;
            actualPosition.mode = 1;
            actualPosition.bitField0 = 1 | actualPosition.bitField0;
            LatLng latLng = this.latLng;
            Coordinates coordinates = toProto(latLng);
            if (!positionBuilder.b.o()) {
                positionBuilder.r();
            }
            RouteState positionProto = (RouteState) positionBuilder.b;
            positionProto.coordinates = coordinates;
            positionProto.bitField0 |= 2;
            RouteState actualNavInfo = (RouteState) positionBuilder.u();
            if (!requestBuilder.b.o()) {
                requestBuilder.r();
            }
            TrafficInfo info = (TrafficInfo) requestBuilder.b;
            info.origin = actualNavInfo;
            info.bitField0 = 1 | info.bitField0;
            com.google.android.libraries.navigation.internal.akp.v_2 zoomBuilder = (StatusBuilder) PathState.DEFAULT_INSTANCE.u();
            Coordinates coordinates2 = toProto(latLng);
            if (!zoomBuilder.b.o()) {
                zoomBuilder.r();
            }
            PathState zoomMessage = (PathState) zoomBuilder.b;
            zoomMessage.coordinates = coordinates2;
            zoomMessage.bitField0 |= 1;
            // Math.round(1.0d) is simply 1, so hours and minutes are both fixed at 1.
            int hours = (int) Math.round(1.0d);
            if (!zoomBuilder.b.o()) {
                zoomBuilder.r();
            }
            PathState zoomStatus = (PathState) zoomBuilder.b;
            zoomStatus.bitField0 |= 2;
            zoomStatus.hours = hours;
            int minutes = (int) Math.round(1.0d);
            if (!zoomBuilder.b.o()) {
                zoomBuilder.r();
            }
            com.google.android.libraries.navigation.internal.akp.b0_2 zoomOptionsMessage = zoomBuilder.b;
            PathState zoomOptions = (PathState) zoomOptionsMessage;
            zoomOptions.bitField0 = 4 | zoomOptions.bitField0;
            zoomOptions.minutes = minutes;
            float zoom = this.zoomLevel;
            // A zoom of 0 or below leaves seconds unset; a positive zoom is truncated, not
            // rounded, e.g. 15.7 becomes 15.
            if (zoom > 0.0f) {
                int zoomInt = (int) zoom;
                if (!zoomOptionsMessage.o()) {
                    zoomBuilder.r();
                }
                PathState zoomInfo2 = (PathState) zoomBuilder.b;
                zoomInfo2.bitField0 |= 8;
                zoomInfo2.seconds = zoomInt;
            }
            PathState zoomInfo3 = (PathState) zoomBuilder.u();
            if (!requestBuilder.b.o()) {
                requestBuilder.r();
            }
            com.google.android.libraries.navigation.internal.akp.b0_2 requestMessage = requestBuilder.b;
            TrafficInfo finalZoomInfo = (TrafficInfo) requestMessage;
            finalZoomInfo.destination = zoomInfo3;
            finalZoomInfo.bitField0 = 4 | finalZoomInfo.bitField0;
            if (!requestMessage.o()) {
                requestBuilder.r();
            }
            TrafficInfo finalZoomBuilder = (TrafficInfo) requestBuilder.b;
            finalZoomBuilder.bitField0 = 8 | finalZoomBuilder.bitField0;
            finalZoomBuilder.enabled = true;
            TrafficInfo zoomInfoBuilt = (TrafficInfo) requestBuilder.u();
            // writeInt emits 4 big-endian bytes before the message bytes, the same int-prefixed
            // framing readResponse reads back.
            new DataOutputStream(out).writeInt(zoomInfoBuilt.x());
            zoomInfoBuilt.m(out);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override // ld.CacheableOverlay
    public final void readResponse(DataInputStream dataInputStream) {
        try {
            com.google.android.libraries.navigation.internal.akp.m1_2 parser = (com.google.android.libraries.navigation.internal.akp.m1_2) NamedMessage.DEFAULT_INSTANCE.bo(7,
                    null);
            int readInt = dataInputStream.readInt();
            // Bounding the stream to the absolute prefix value stops parsing at the end of this
            // reply; e.g. a prefix of -120 limits it to 120 bytes, which are then gunzipped.
            InputStream boundedInputStream = new BoundedInputStream(dataInputStream, Math.abs(readInt));
            // A negative length marks a gzip-compressed payload.
            if (readInt < 0) {
                boundedInputStream = new GZIPInputStream(boundedInputStream);
            }
            com.google.android.libraries.navigation.internal.akp.b0_2 message;
            try {
                message = ((com.google.android.libraries.navigation.internal.akp.w_2) parser)
                        .b(boundedInputStream, com.google.android.libraries.navigation.internal.akp.w_2.b);
            } finally {
                // Closing in finally releases the wrapped streams even when parsing throws.
                boundedInputStream.close();
            }
            NamedMessage namedMessage = (NamedMessage) message;
            int versionInt = namedMessage.status;
            // Maps status 0 to 1, 1 to 2, 2 to 3, 3 to 4 and any other value to 0, which the next
            // check turns into 1; so only status 0 or an unlisted status fills levels.
            int i = 2;
            if (versionInt != 0) {
                if (versionInt != 1) {
                    if (versionInt != 2) {
                        if (versionInt != 3) {
                            i = 0;
                        } else {
                            i = 4;
                        }
                    } else {
                        i = 3;
                    }
                }
            } else {
                i = 1;
            }
            if (i == 0) {
                i = 1;
            }
            if (i == 1) {
                // levels is sized to the name count, so an empty name list yields a zero-length
                // array and onComplete announces nothing.
                this.levels = new ValueHolder[namedMessage.names.size()];
                Iterator iterator = namedMessage.names.iterator();
                int variety = 0;
                while (iterator.hasNext()) {
                    ListHolder nameMsg = (ListHolder) iterator.next();
                    // Takes the second item when an entry has two or more, else the first, else an
                    // empty string; a null item is stored as an empty string.
                    String name = nameMsg.items.size() > 0 ? (String) nameMsg.items.get(0) : "";
                    if (nameMsg.items.size() > 1) {
                        name = (String) nameMsg.items.get(1);
                    }
                    ValueHolder holder = new ValueHolder();
                    if (name == null) {
                        name = "";
                    }
                    holder.value = name;
                    this.levels[variety] = holder;
                    variety++;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to an inferred type lets a checked exception be thrown without a throws
     * clause; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Supplies the view to announce on and the listener whose strings provide the label.
     */
    public EncoderBuilder floorLabel;
    public final LatLng latLng;
    /**
     * Stays null until a reply with a usable status is read.
     */
    public ValueHolder[] levels = null;
    public final float zoomLevel;
}
