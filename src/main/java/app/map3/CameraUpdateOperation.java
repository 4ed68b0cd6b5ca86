package app.map3;

import events.MapEventType;

public final class CameraUpdateOperation implements HeaderMessage {
    public final int type;
    public final du.a_2 value;

    public CameraUpdateOperation(MapsComponentFactory factory, du.a_2 operationType, int type) {
        this.type = type;
        this.value = operationType;
    }

    @Override
    public final void apply(CameraController cc, int animateMode, MapHandle handle) {
        // Type 0 expects value to be a k6.c_2, and every other type casts it to k6.l_2, so a
        // mismatched pair throws ClassCastException here. toString follows the same split.
        switch (this.type) {
            case 0:
                handle.addListener(MapEventType.CAMERA_UPDATE_NEW_CAMERA_POSITION);
                cc.moveToCameraPosition((k6.c_2) this.value, animateMode);
                break;

            default:
                handle.addListener(MapEventType.CAMERA_UPDATE_NEW_LATLNG);
                cc.moveToLatLng((k6.l_2) this.value, animateMode);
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
