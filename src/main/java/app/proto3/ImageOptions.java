/*
 * Defines a message type with four public int settings whose fresh instances start at non-zero
 * values rather than Java's zero default. bo serves runtime requests by operation code. It passes
 * the shared default instance, built in the static block with those same starting values, to a
 * q1_2 with a five-entry array, to a WrappedMessage, or to a once-created w_2.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ImageOptions extends b0_2 implements h1_2 {
    public static final ImageOptions defaultInstance;
    private static volatile m1_2 parser;
    public int quality;
    public int retryCount;
    public int maxHeight;
    private int bitField0;
    public int maxWidth;

    public ImageOptions() {
        super();

        // The starting values are maxWidth and maxHeight 100 (0x64), quality 30 and retryCount 10.
        // The default instance created in the static block carries them too.
        this.maxWidth = 0x64;
        this.maxHeight = 0x64;
        this.quality = 30;
        this.retryCount = 10;
    }

    // Message runtime entry point; the operation code selects what is returned.
    @Override
    public final Object bo(int operation, b0_2 message) {
        m1_2 created;
        int one = 1;
        // The value operation - 1 picks the case: 3 gives the q1_2 and 4 gives a new ImageOptions
        // with the starting values above. Operation 2 throws NullPointerException via throw null.
        switch(operation - one) {
            case 0: {
                return Byte.valueOf(((byte)one));
            }
            case 2: {
                return new q1_2(ImageOptions.defaultInstance, "", new Object[]{"", "", "", "", ""});
            }
            case 3: {
                return new ImageOptions();
            }
            case 4: {
                return new WrappedMessage(ImageOptions.defaultInstance);
            }
            case 5: {
                return ImageOptions.defaultInstance;
            }
            case 6: {
                m1_2 current = ImageOptions.parser;
                if(current == null) {
                    synchronized(ImageOptions.class) {
                        created = ImageOptions.parser;
                        if(created == null) {
                            created = new w_2(ImageOptions.defaultInstance);
                            ImageOptions.parser = created;
                        }
                    }

                    return created;
                }

                return current;
            }
        }

        throw null;
    }

    static {
        ImageOptions instance = new ImageOptions();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(ImageOptions.class, ImageOptions.defaultInstance);
    }
}
