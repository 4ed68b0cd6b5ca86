/*
 * Holds a bitField0 flag word, status and payload references, a private header, and a cached
 * initialization byte. The static block prepares DEFAULT_INSTANCE and stores it in b0_2.aC under
 * this class. bo dispatches on request code minus one. It returns the cached byte, a q1_2 object,
 * a fresh instance, a VehicleBuilder around the default, the default itself or a w_2 parser built
 * once.
 */
package app.proto13;

import app.imaging.ImageThumbnail;
import app.model5.VehicleBuilder;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ResultMessage extends b0_2 implements h1_2 {
    public int bitField0;
    public TrafficRequest status;
    public RouteResult payload;
    private ImageThumbnail header;
    private byte memoizedIsInitialized;
    private static volatile m1_2 PARSER;
    public static final ResultMessage DEFAULT_INSTANCE = new ResultMessage();

    public ResultMessage() {
        // Sets the initialization cache to 2, its value before bo's fallback branch records 0 or
        // 1.
        this.memoizedIsInitialized = (byte) 2;
        Object[] objArr = p1_2.d;
    }

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(ResultMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object bo(int i, b0_2 generatedMessage) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                // Four empty-string entries are passed to q1_2 in order together with
                // DEFAULT_INSTANCE.
                Object[] objArr = {"", "", "", ""};
                ResultMessage resultMessage = DEFAULT_INSTANCE;
                return new q1_2(resultMessage, "", objArr);
            }
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 != 6) {
                            // Handles i = 2 and any code outside 1 to 7. It stores 0 when the
                            // argument is null and 1 otherwise, then returns null instead of a
                            // result object.
                            this.memoizedIsInitialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        m1_2 liteParser = PARSER;
                        // Double-checked locking: the second read inside the synchronized block
                        // stops two threads from each creating a w_2.
                        if (liteParser == null) {
                            synchronized (ResultMessage.class) {
                                liteParser = PARSER;
                                if (liteParser == null) {
                                    liteParser = new w_2(DEFAULT_INSTANCE);
                                    PARSER = liteParser;
                                }
                            }
                        }
                        return liteParser;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new VehicleBuilder(DEFAULT_INSTANCE);
            }
            return new ResultMessage();
        }
        // The byte is autoboxed, so request code 1 yields the cached value: 2, 0 or 1.
        return this.memoizedIsInitialized;
    }
}
