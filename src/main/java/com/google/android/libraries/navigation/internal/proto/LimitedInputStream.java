/*
 * Caps how many bytes can be read or skipped from the wrapped stream, with remaining as the
 * budget. In mode 1, mark sets the budget to its read limit and reset lifts it again, while limit
 * and consume clip each request and charge the bytes actually moved. In any other mode the budget
 * comes from the constructor, and each read or skip takes from it until reads return -1 at zero.
 */
package com.google.android.libraries.navigation.internal.proto;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import streams.RewindableInputStream;

public final class LimitedInputStream extends FilterInputStream {
    /**
     * A value of 1 selects the mark-driven budget; every other value uses the fixed budget.
     */
    public final int mode;
    public int remaining;

    public LimitedInputStream(InputStream stream, int remaining, int mode) {
        super(stream);
        this.mode = mode;
        this.remaining = remaining;
    }

    // In mode 1 the limit is set by mark(); Integer.MIN_VALUE means no limit.
    public LimitedInputStream(RewindableInputStream stream) {
        super(stream);
        this.mode = 1;
        this.remaining = Integer.MIN_VALUE;
    }

    /**
     * Clips a request to the budget: remaining 10 turns 25 into 10 and leaves 4 as 4, and an
     * unlimited budget passes count through; -1 means the budget is used up.
     */
    public long limit(long count) {
        int remaining = this.remaining;
        if (remaining == 0) {
            return -1L;
        } else {
            return remaining != Integer.MIN_VALUE && count > remaining ? remaining : count;
        }
    }

    public void consume(long count) {
        int remaining = this.remaining;
        // A -1 result from an underlying read is not charged, so end of stream never raises the
        // budget.
        if (remaining != Integer.MIN_VALUE && count != -1L) {
            this.remaining = (int) (remaining - count);
        }
    }

    @Override
    public final int available() throws IOException {
        if (this.mode == 1) {
            int remaining = this.remaining;
            return remaining == Integer.MIN_VALUE ? super.available() : Math.min(remaining, super.available());
        }
        return Math.min(super.available(), this.remaining);
    }

    @Override
    public void mark(int readLimit) {
        if (this.mode == 1) {
            synchronized (this) {
                super.mark(readLimit);
                // Set under the same lock as super.mark, so later reads are bounded to readLimit
                // bytes from the mark.
                this.remaining = readLimit;
            }
        } else {
            super.mark(readLimit);
        }
    }

    @Override
    public final int read() throws IOException {
        if (this.mode == 1) {
            if (limit(1L) == -1L) {
                return -1;
            }
            int result = super.read();
            consume(1L);
            return result;
        }
        if (this.remaining <= 0) {
            return -1;
        }
        int result = super.read();
        if (result >= 0) {
            this.remaining--;
        }
        return result;
    }

    @Override
    public void reset() throws IOException {
        if (this.mode == 1) {
            synchronized (this) {
                super.reset();
                this.remaining = Integer.MIN_VALUE;
            }
        } else {
            super.reset();
        }
    }

    @Override
    public final long skip(long count) throws IOException {
        if (this.mode == 1) {
            long limited = limit(count);
            if (limited == -1L) {
                // An exhausted budget skips nothing and returns 0 rather than -1.
                return 0L;
            }
            long skipped = super.skip(limited);
            consume(skipped);
            return skipped;
        }
        // The skip request never exceeds remaining, and only a non-negative count is taken off the
        // budget.
        long skipped = super.skip(Math.min(count, (long) this.remaining));
        if (skipped >= 0L) {
            this.remaining = (int) (this.remaining - skipped);
        }
        return skipped;
    }

    @Override
    public long transferTo(OutputStream out) throws IOException {
        return super.transferTo(out);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (this.mode == 1) {
            int limited = (int) limit(length);
            int result = -1;
            if (limited != -1) {
                result = super.read(buffer, offset, limited);
                consume(result);
            }
            return result;
        }
        int remaining = this.remaining;
        if (remaining <= 0) {
            return -1;
        }
        // Example: remaining 100 and length 512 read at most 100 bytes; a -1 result leaves
        // remaining as it was.
        int result = super.read(buffer, offset, Math.min(length, remaining));
        if (result >= 0) {
            this.remaining -= result;
        }
        return result;
    }
}
