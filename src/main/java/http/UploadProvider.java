package http;

import java.io.IOException;
import java.io.OutputStream;

/** The body a request sends: its length (-1 when unknown) and the bytes, written to the connection. */
public interface UploadProvider {
  long length();

  void writeTo(OutputStream out) throws IOException;
}
