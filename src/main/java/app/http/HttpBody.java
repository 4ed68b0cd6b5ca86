package app.http;

import java.io.InputStream;

/** The body of an HTTP response: its length as the server reported it and the bytes to read. */
public abstract class HttpBody {

    /** The reported length in bytes, or -1 when unknown. */
    public abstract long contentLength();

    /** Where the body's bytes are read from. */
    public abstract Source source();

    /** A readable source of body bytes. */
    public interface Source {
        InputStream inputStream();
    }
}
