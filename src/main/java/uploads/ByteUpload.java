package uploads;

import clocks.TimeSource;

import http.UploadProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Instant;

import scheduling.PendingTask;

/**
 * A request body held in memory. A failed write also fails the pending task the request serves;
 * sentAt is when the body was last written (by the time source).
 */
public final class ByteUpload implements UploadProvider {
  public final ByteArrayOutputStream bytes;
  public final PendingTask task;
  public final TimeSource timeSource;
  public volatile Instant sentAt;

  public ByteUpload(ByteArrayOutputStream bytes, PendingTask task, TimeSource timeSource) {
    this.bytes = bytes;
    this.task = task;
    this.timeSource = timeSource;
  }

  @Override
  public long length() {
    return bytes.size();
  }

  @Override
  public void writeTo(OutputStream out) throws IOException {
    try {
      bytes.writeTo(out);
      sentAt = timeSource.now();
    } catch (IOException e) {
      task.future.setException(e);
      throw e;
    }
  }
}
