package app.storage;

import java.io.IOException;

/** A stored proto file that cannot be read back: its bytes are not a valid message. */
public class ProtoInputException extends IOException {
    public ProtoInputException(String message, Throwable cause) {
        super(message, cause);
    }
}
