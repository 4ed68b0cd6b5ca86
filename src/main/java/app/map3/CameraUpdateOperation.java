package app.map3;

import events.MapEventType;

public final class CameraUpdateOperation implements HeaderMessage {
    public final int type;
    public final Object value; // a model.CameraPosition (type 0) or a model.LatLng

    public CameraUpdateOperation(MapsComponentFactory factory, Object operationType, int type) {
        this.type = type;
        this.value = operationType;
    }

    @Override
    public final void apply(CameraController cc, int animateMode, MapHandle handle) {
        // Type 0 expects value to be a CameraPosition, and every other type casts it to LatLng, so a
        // mismatched pair throws ClassCastException here. toString follows the same split.
        switch (this.type) {
            case 0:
                handle.addListener(MapEventType.CAMERA_UPDATE_NEW_CAMERA_POSITION);
                cc.moveCameraPosition((model.CameraPosition) this.value, animateMode);
                break;

            default:
                handle.addListener(MapEventType.CAMERA_UPDATE_NEW_LATLNG);
                cc.moveCameraTo((model.LatLng) this.value, animateMode);
                break;
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 0:
                return "CAMERA_UPDATE_NEW_CAMERA_POSITION";

            default:
                return "CAMERA_UPDATE_NEW_LATLNG";
        }
    }
}
