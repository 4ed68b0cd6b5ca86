package app.trace;

import android.os.StrictMode;

import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class TraceIdGenerator {

  public static final TraceIdGenerator SHARED;

  static {
    // UUID.randomUUID and SecureRandom may read from disk. The previous thread policy is restored
    // in finally.
    StrictMode.ThreadPolicy previousPolicy = StrictMode.allowThreadDiskReads();
    try {
      SHARED = new TraceIdGenerator(UUID.randomUUID(), new SecureRandom().nextLong());
    } finally {
      StrictMode.setThreadPolicy(previousPolicy);
    }
  }

  public final UUID uuid;
  public final AtomicLong seed;

  public TraceIdGenerator(UUID uuid, long seed) {
    this.uuid = uuid;
    // Scrambles the seed the way java.util.Random does and keeps only the low 48 bits.
    this.seed = new AtomicLong((seed ^ 0x5deece66dL) & ((1L << 48) - 1));
  }

  // Clears the version nibble and the two top variant bits so the base UUID's ones survive the XOR.
  public UUID randomUuid() {
    long msb = nextRandomBits();
    long lsb = -1L ^ 0xFL << 12;
    long mostSigBits = msb & lsb;
    msb = nextRandomBits();
    lsb = -1L ^ 0x3L << 62;
    long leastSigBits = (msb >>> 2) & lsb;

    long leastSigBits2 = uuid.getLeastSignificantBits();
    return new UUID(uuid.getMostSignificantBits() ^ mostSigBits,
        leastSigBits2 ^ leastSigBits);
  }

  // Two steps of a 48-bit linear congruential generator; each step supplies 32 bits of the result.
  public long nextRandomBits() {
    long oldSeed, midSeed, nextSeed;
    AtomicLong seed = this.seed;
    do {
      oldSeed = seed.get();
      midSeed = (oldSeed * 0x5deece66dL + 0xbL) & ((1L << 48) - 1);
      nextSeed = (midSeed * 0x5deece66dL + 0xBL) & ((1L << 48) - 1);
    } while (!seed.compareAndSet(oldSeed, nextSeed));
    // The low int is sign-extended, so a negative value borrows from the high half. For example,
    // -1 lowers it by 1.
    return ((long) (int) (midSeed >>> 16) << 32) + (int) (nextSeed >>> 16);
  }
}
