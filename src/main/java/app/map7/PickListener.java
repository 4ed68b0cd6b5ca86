package app.map7;

import com.google.android.libraries.navigation.internal.proto.b0_2;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes event records to a stream: a message record as its wire bytes, any other record as its
 * text in UTF-8.
 */
public class PickListener {
    /**
     * The role-specific values of a (first, second, third, kind) PickListener: for kind 9,
     * IncidentHelper.createMarker's marker decorator, the marker's request, background and foreground.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public PickListener() {
        this(null, null, null, 0);
    }

    public PickListener(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public void encode(Object record, OutputStream out) throws IOException {
        if (record instanceof b0_2) {
            out.write(((b0_2) record).toByteArray());
        } else {
            out.write(String.valueOf(record).getBytes(StandardCharsets.UTF_8));
        }
        out.flush();
    }
}
