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
    public PickListener() {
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
