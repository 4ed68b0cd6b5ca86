package app.renlatro;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

/** The user-history options carried on the map-options store: the image capture controls (imageCapture) the map options take. (Not app.renlatro.RoutePointMessage, another message.) Its extension on the store waits out with its reader, NavigationHelpersKinds (its field number is not given by the tree). */
public final class UserHistoryOptions extends b0_2 implements h1_2 {
    public static final UserHistoryOptions defaultInstance;
    private static volatile m1_2 parser;
    public imagecapture.ImageCaptureControlProtos2 imageCapture;

    static {
        UserHistoryOptions instance = new UserHistoryOptions();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(UserHistoryOptions.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                return new UserHistoryOptions();
            case 4:
                return new UserHistoryOptionsBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                m1_2 result = parser;
                if (result == null) {
                    synchronized (UserHistoryOptions.class) {
                        result = parser;
                        if (result == null) {
                            result = new w_2(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }
}
