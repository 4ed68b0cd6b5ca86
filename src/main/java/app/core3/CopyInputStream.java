package app.core3;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A copy of a whole input stream in memory (TypedHolder's kind 27, moved with its same lines):
 * payload is the source stream, extra the ByteArrayOutputStream of its bytes, so the bytes can be
 * read more than once (the SVG parser's two passes, app.gps.SvgPictureParser).
 */
public final class CopyInputStream {

    public final int kind;
    public Object payload;
    public Object extra;

    /**
     * Drains the whole stream into extra in 256-byte reads at construction. On IOException the
     * error is printed, the holder keeps the bytes read so far, and nothing is thrown. The stream
     * is not closed here.
     */
    public CopyInputStream(InputStream inputStream) {
        this.kind = 27;
        this.payload = inputStream;
        try {
            this.extra = new ByteArrayOutputStream();
            byte[] buffer = new byte[256];
            while (true) {
                int read = ((InputStream) this.payload).read(buffer);
                if (read == -1) {
                    break;
                } else {
                    ((ByteArrayOutputStream) this.extra).write(buffer, 0, read);
                }
            }
            ((ByteArrayOutputStream) this.extra).flush();
        } catch (IOException e) {
            System.out.println("IOException in CopyInputStream");
            System.out.println(e.toString());
        }
    }
}
