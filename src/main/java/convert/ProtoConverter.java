/*
 * Copies a Duration into a new l_2, with whole seconds in a and nanoseconds in b. For example,
 * -1.5 seconds gives a = -2 and b = 500,000,000.
 */
package convert;

import com.google.android.libraries.navigation.internal.proto.l_2;

import java.time.Duration;

/** A duration as its message (seconds and nanoseconds). */
public final class ProtoConverter {
    private ProtoConverter() {
    }

    public static l_2 convert(Duration duration) {
        l_2 message = new l_2();
        message.a = duration.getSeconds();
        message.b = duration.getNano();
        return message;
    }
}
