/*
 * Holds a public status int and private ResponseMessage and LatLng fields, and answers numbered bo
 * requests with a cached initialization byte. Code 3 gives a q1_2 over a three-entry array, and
 * code 5 gives a MessageBuilder2.
 */
package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import app.messages.ResponseMessage;
import navigation.messages2.LatLng;

public final class TrafficRequest extends b0_2 implements h1_2 {
    public int status;
    private ResponseMessage schedule;
    private LatLng region;

    @Override
    public final Object bo(int methodToInvoke, b0_2 other) {
        // Code 1 returns memoizedIsInitialized, which reads 2 until another call stores a value.
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] types = {"", "", ""};
                return new q1_2(defaultInstance, "", types);
            case 3:
                return new TrafficRequest();
            case 4:
                return new MessageBuilder2(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Once parser is set, later code 7 calls return it without taking the class lock.
                if (parser == null) {
                    synchronized(TrafficRequest.class) {
                        m1_2 cached = parser;
                        if (cached == null) {
                            cached = new w_2(defaultInstance);
                            parser = cached;
                        }
                        return cached;
                    }
                }

                return parser;
            default:
                // For code 2 or any code outside 1 to 7, a null other stores 0 and a non-null one
                // stores 1; the call itself returns null.
                this.memoizedIsInitialized = (byte) (other == null? 0: 1);
                return null;
        }
    }
    public static final TrafficRequest defaultInstance;
    private static volatile m1_2 parser;
    private byte memoizedIsInitialized = 2;

    static {
        defaultInstance = new TrafficRequest();
        defaultInstance.p$1();
        b0_2.aC.put(TrafficRequest.class, defaultInstance);
    }

}
