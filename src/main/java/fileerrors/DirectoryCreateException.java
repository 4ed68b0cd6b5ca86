package fileerrors;

import java.io.File;
import java.io.IOException;

/** A file operation on file (and other, when given) failed for the reason given. */
public class DirectoryCreateException extends IOException {
    public final File file;
    public final File other;
    public final String reason;

    public DirectoryCreateException(File file, File other, String reason) {
        super(describe(file, other, reason));
        this.file = file;
        this.other = other;
        this.reason = reason;
    }

    /** e.g. "/a/x.png -> /share/x.png: Failed to create target directory." */
    static String describe(File file, File other, String reason) {
        StringBuilder message = new StringBuilder(file.toString());
        if (other != null) {
            message.append(" -> ").append(other);
        }
        if (reason != null) {
            message.append(": ").append(reason);
        }
        return message.toString();
    }
}
