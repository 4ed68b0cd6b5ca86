package fileio;

import java.io.File;

/** Copying file to other failed: the source is missing or the target could not be replaced. */
public class FileCopyException extends fileerrors.DirectoryCreateException {
    public FileCopyException(File file, File other, String reason) {
        super(file, other, reason);
    }
}
