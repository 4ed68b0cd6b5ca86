/*
 * Builder type that only forwards its message to the x_2 constructor; SensorReading creates one
 * over its default instance.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.x_2;

public final class SensorReadingBuilder extends x_2 {
    public SensorReadingBuilder(b0_2 generatedMessage) {
        super(generatedMessage);
    }
}
