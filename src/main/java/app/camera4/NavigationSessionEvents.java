/*
 * Sends navigation session events to Flutter, each as a one-element list over a message channel.
 * Every send method builds the channel name from a fixed NavigationSessionEventApi base plus "."
 * and the API's suffix when the suffix is non-empty. It then takes the shared, lazily created
 * codec and sends through the plugin's binary messenger with a fresh ResultCallback. equals and
 * hashCode depend only on the wrapped handler.
 */
package app.camera4;

import android.location.Location;
import android.os.Bundle;

import bridge.GpsAvailabilityData;
import bridge.LatLngData;
import bridge.ReplyCallback;
import bridge.ResultCallback;
import bridge.SessionEventApi;
import bridge.SessionEventHandler;
import channels.MessageChannel;
import checks.Preconditions;
import gps.GpsAvailability;
import lazy.LazyValue;
import app.maps.MapUtils;
import messaging.MessageCodec;
import messaging.Messenger;
import positioning.CameraState;
import positioning.LocationConverter;
import unnamed.StringUtils;

public final class NavigationSessionEvents {
    public final SessionEventHandler flutterApi;

    public NavigationSessionEvents(SessionEventHandler flutterApi) {
        this.flutterApi = flutterApi;
    }

    /**
     * Converts the camera update to a Location and records on it whether the update is
     * road-snapped. Only latitude and longitude are put on the channel.
     */
    public final void sendRoadSnappedLocation(CameraState roadSnappedCameraUpdate) {
        Location location = LocationConverter.toLocation(roadSnappedCameraUpdate);
        Bundle extras;
        if (location.getExtras() != null) {
            // The extras are cloned before the flag is added, so the Bundle returned by getExtras
            // is not changed in place.
            extras = (Bundle) location.getExtras().clone();
        } else {
            extras = new Bundle();
        }
        extras.putBoolean("is_road_snapped", roadSnappedCameraUpdate.getSnapInfo().isRoadSnapped);
        location.setExtras(extras);
        SessionEventHandler handler = this.flutterApi;
        // getClass() here is a null check: a null flutterApi throws NullPointerException before
        // anything is sent.
        handler.getClass();
        SessionEventApi api = handler.plugin.eventApi;
        LatLngData position = new LatLngData(location.getLatitude(), location.getLongitude());
        ResultCallback callback = new ResultCallback(0);
        String suffix = api.messageChannelSuffix;
        // With suffix "a" the name ends in "onRoadSnappedLocationUpdated.a". With an empty suffix
        // the base name is used alone.
        String channelName = StringUtils.concat("dev.flutter.pigeon.google_navigation_flutter.NavigationSessionEventApi.onRoadSnappedLocationUpdated",
                suffix.length() > 0 ? ".".concat(suffix) : "");
        Messenger messenger = api.binaryMessenger;
        LazyValue codec = SessionEventApi.codec;
        MessageCodec messageCodec = (MessageCodec) codec.getValue();
        // A one-shot channel is built for each send. The last ReplyCallback argument differs
        // between the four send methods (7, 6, 5, 4).
        new MessageChannel(messenger, channelName, messageCodec, null, 23).send(MapUtils.singletonListOf(position), new ReplyCallback(callback, channelName, 7));
    }

    public final void sendRawLocation(Location location) {
        SessionEventHandler handler = this.flutterApi;
        handler.getClass();
        // Runs after the handler null check, so a null handler is reported before a null location.
        Preconditions.checkNotNull("location", location);
        SessionEventApi api = handler.plugin.eventApi;
        // The raw location is sent as a latitude/longitude pair only; no extras or road-snap flag
        // are added here.
        LatLngData position = new LatLngData(location.getLatitude(), location.getLongitude());
        ResultCallback callback = new ResultCallback(0);
        String suffix = api.messageChannelSuffix;
        String channelName = StringUtils.concat("dev.flutter.pigeon.google_navigation_flutter.NavigationSessionEventApi.onRoadSnappedRawLocationUpdated",
                suffix.length() > 0 ? ".".concat(suffix) : "");
        Messenger messenger = api.binaryMessenger;
        LazyValue codec = SessionEventApi.codec;
        MessageCodec messageCodec = (MessageCodec) codec.getValue();
        new MessageChannel(messenger, channelName, messageCodec, null, 23).send(MapUtils.singletonListOf(position), new ReplyCallback(callback, channelName, 6));
    }

    public final void sendGpsAvailability(boolean isAvailable) {
        SessionEventHandler handler = this.flutterApi;
        // instanceof is false for null, so a null flutterApi makes this a silent no-op rather than
        // a throw, unlike the two location methods.
        if (handler instanceof SessionEventHandler) {
            SessionEventApi api = handler.plugin.eventApi;
            ResultCallback callback = new ResultCallback(0);
            String suffix = api.messageChannelSuffix;
            String channelName = StringUtils.concat("dev.flutter.pigeon.google_navigation_flutter.NavigationSessionEventApi.onGpsAvailabilityUpdate",
                    suffix.length() > 0 ? ".".concat(suffix) : "");
            Messenger messenger = api.binaryMessenger;
            LazyValue codec = SessionEventApi.codec;
            MessageCodec messageCodec = (MessageCodec) codec.getValue();
            // The boolean itself, boxed, is the single list element.
            new MessageChannel(messenger, channelName, messageCodec, null, 23).send(MapUtils.singletonListOf(isAvailable), new ReplyCallback(callback, channelName, 5));
        }
    }

    public final void sendGpsAvailabilityChange(GpsAvailability change) {
        SessionEventHandler handler = this.flutterApi;
        if (handler instanceof SessionEventHandler) {
            // Only the lost and valid flags of the change are carried across, packed into
            // GpsAvailabilityData.
            boolean lost = change.lost;
            boolean valid = change.valid;
            SessionEventApi api = handler.plugin.eventApi;
            GpsAvailabilityData data = new GpsAvailabilityData(lost, valid);
            ResultCallback callback = new ResultCallback(0);
            String suffix = api.messageChannelSuffix;
            String channelName = StringUtils.concat("dev.flutter.pigeon.google_navigation_flutter.NavigationSessionEventApi.onGpsAvailabilityChange",
                    suffix.length() > 0 ? ".".concat(suffix) : "");
            Messenger messenger = api.binaryMessenger;
            LazyValue codec = SessionEventApi.codec;
            MessageCodec messageCodec = (MessageCodec) codec.getValue();
            new MessageChannel(messenger, channelName, messageCodec, null, 23).send(MapUtils.singletonListOf(data), new ReplyCallback(callback, channelName, 4));
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof NavigationSessionEvents)) {
            return false;
        }
        SessionEventHandler handler = this.flutterApi;
        // Two instances with null handlers are equal, which matches hashCode returning 0 for both.
        if (handler == null) {
            if (((NavigationSessionEvents) that).flutterApi != null) {
                return false;
            }
            return true;
        }
        return handler.equals(((NavigationSessionEvents) that).flutterApi);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.flutterApi == null ? 0 : this.flutterApi.hashCode();
    }
}
