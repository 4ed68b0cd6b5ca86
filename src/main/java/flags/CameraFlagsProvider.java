/*
 * Singleton endpoint over a CameraFlagValues object; get returns it as CameraFlagsType.
 */
package flags;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class CameraFlagsProvider implements Endpoint {
    public static final CameraFlagsProvider INSTANCE = new CameraFlagsProvider();
    public final LazyValue holder;

    public CameraFlagsProvider() {
        this.holder = new LazyValue(new CameraFlagValues());
    }

    public static void checkCameraFlag() {
        // Reads cached boolean slot 1 of the camera factory, which has an empty name and a default
        // of true.
        Boolean result = (Boolean)CameraFlagValues.cameraValues.cachedBooleanFlag(1, "", true).get();
    }

    @Override
    public final Object get() {
        return (CameraFlagsType)this.holder.instance;
    }
}
